package braberex;

/**
 * A missed-punch explanation (未打卡说明): the date and time not punched and the reason. Started
 * by WDK_LB to add one, to edit a draft or to view / approve one (approval through WDK_TORN).
 */
public class WDK_XQ extends KaoQinDanXQ {

    @Override
    protected String title() {
        return "未打卡说明";
    }

    @Override
    protected void rows() {
        date("未打卡日期", lb == null ? "" : lb.getWDK_Date());
        field("未打卡时间", lb == null ? "" : lb.getWDK_Time(), true);
        field("未打卡原因", lb == null ? "" : lb.getWDK_Conent(), true);
    }

    @Override
    protected String soap() {
        if (empty(text("未打卡日期"), "请选择未打卡日期") || empty(text("未打卡原因"), "请填写未打卡原因")) {
            return null;
        }
        return template(lb == null ? "weidakashuomingtianjia.xml" : "weidakashuomingxiugai.xml",
                lb == null ? "" : lb.getID(), person.getID(), person.getDepartID(),
                text("未打卡日期"), text("未打卡时间"), text("未打卡原因"));
    }

    @Override
    protected String label() {
        return lb == null ? "未打卡说明添加" : "未打卡说明修改";
    }

    @Override
    protected Class<?> approval() {
        return WDK_TORN.class;
    }
}
