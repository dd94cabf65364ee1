package braberex;

import com.belrivia.wyp.oa.R;

/**
 * A leave request seen by others (请假审批 / 请假列表 / a slip picked for a cancellation or swap):
 * the request read-only, approved through QJD_TGORBTG when it waits for the user (请假审批).
 */
public class QingJiaShenPiXQ extends KaoQinDanXQ {

    @Override
    protected String title() {
        return "请假单";
    }

    @Override
    protected void rows() {
        editable = false;
        findViewById(R.id.btn_add_HuaXiao).setVisibility(android.view.View.GONE);
        field("请假类型", lb.getQJ_TypeName(), false);
        field("开始日期", lb.getQJ_StartDate() + " " + lb.getQJ_StartTime(), false);
        field("结束日期", lb.getQJ_EndDate() + " " + lb.getQJ_EndTime(), false);
        field("请假天数", lb.getQJ_Days(), false);
        field("请假原因", lb.getQJ_Content(), false);
    }

    @Override
    protected String soap() {
        return null;
    }

    @Override
    protected String label() {
        return "";
    }

    @Override
    protected Class<?> approval() {
        return QJD_TGORBTG.class;
    }
}
