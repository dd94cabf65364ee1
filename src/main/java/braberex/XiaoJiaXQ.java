/*
 * Fills the shared attendance-form screen from KaoQinDanXQ with leave-cancellation rows and
 * checks, keeping the chosen leave slip's ID separate from its displayed text.
 */
package braberex;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import bean.GongGongLei;
import bean.ListBean;

/**
 * A leave cancellation (销假): the leave slip it cancels (picked in XiaoJia_JiaTiao, or viewed there
 * in 查看 mode), the dates back and the reason. Started by XioaJiaLB to add one (销假申请), to edit
 * a draft or to view / approve one (销假详情; approval through XJ_TGORBTG).
 */
public class XiaoJiaXQ extends KaoQinDanXQ {
    /**
     * ID of the leave slip; it starts empty, so soap() refuses to build until a slip is chosen or
     * loaded from lb.
     */
    private String qjID = "";
    private TextView slip;

    @Override
    protected String title() {
        return "销假";
    }

    @Override
    protected void rows() {
        if (lb != null) {
            qjID = lb.getQJ_ID();
        }
        // Not typed into; tapping it opens the slip screen with request code 2, in 选择 mode when
        // editable and 查看 otherwise.
        slip = field("假条", lb == null ? "" : lb.getQJ_Msg(), false);
        slip.setHint("请选择假条");
        slip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(XiaoJiaXQ.this, XiaoJia_JiaTiao.class);
                intent.putExtra("person", person);
                intent.putExtra("lb", lb);
                intent.putExtra("QJ_ID", qjID);
                intent.putExtra("XJ_jtNameBTN", editable ? "选择" : "查看");
                startActivityForResult(intent, 2);
            }
        });
        date("销假开始日期", lb == null ? "" : lb.getXJ_StartDate());
        date("销假结束日期", lb == null ? "" : lb.getXJ_EndDate());
        field("销假天数", lb == null ? "" : lb.getXJ_Days(), true);
        field("销假原因", lb == null ? "" : lb.getXJ_Content(), true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 2 is consumed here and never reaches the base class; only result 1 with data
        // changes the slip, storing its ID and showing its type and date range.
        if (requestCode == 2) {
            if (resultCode == 1 && data != null) {
                ListBean qj = (ListBean) data.getSerializableExtra("qj_id");
                qjID = qj.getID();
                slip.setText(qj.getQJ_TypeName() + " " + qj.getQJ_StartDate() + "~" + qj.getQJ_EndDate());
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected String soap() {
        if (empty(qjID, "请选择假条") || empty(text("销假开始日期"), "请选择销假日期")) {
            return null;
        }
        // The argument order fixes the template numbering; the last value is the current time from
        // GongGongLei.
        return template(lb == null ? "xiaojiatianjia.xml" : "xiaojiaxiugai.xml", lb == null ? "" : lb.getID(),
                person.getID(), person.getDepartID(), qjID, slip.getText().toString(), text("销假开始日期"),
                text("销假结束日期"), text("销假天数"), text("销假原因"), GongGongLei.getTime2());
    }

    @Override
    protected String label() {
        return lb == null ? "销假添加" : "销假修改";
    }

    @Override
    protected Class<?> approval() {
        return XJ_TGORBTG.class;
    }
}
