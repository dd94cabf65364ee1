package braberex;

/**
 * A shift swap (串休): the attendance day worked, the days taken off instead and the reason.
 * Started by ChuanXiu to add one (串休申请), to edit a draft or to view one (串休详情).
 */
public class ChuanXiuXiangQing extends KaoQinDanXQ {

    @Override
    protected String title() {
        return "串休";
    }

    @Override
    protected void rows() {
        field("考勤日期", lb == null ? "" : lb.getCX_KQDate(), true);
        field("串休开始日期", lb == null ? "" : lb.getCX_StartDate(), true);
        field("串休结束日期", lb == null ? "" : lb.getCX_EndDate(), true);
        field("串休天数", lb == null ? "" : lb.getCX_Days(), true);
        field("串休原因", lb == null ? "" : lb.getCX_Content(), true);
    }

    @Override
    protected String soap() {
        if (empty(text("考勤日期"), "请选择考勤") || empty(text("串休开始日期"), "请选择串休日期")) {
            return null;
        }
        return template(lb == null ? "chuanxiutianjia.xml" : "chuanxiuxiugai.xml", lb == null ? "" : lb.getID(),
                person.getID(), person.getDepartID(), text("考勤日期"), text("串休开始日期"), text("串休结束日期"),
                text("串休天数"), text("串休原因"));
    }

    @Override
    protected String label() {
        return lb == null ? "串休添加" : "串休修改";
    }
}
