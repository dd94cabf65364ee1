/*
 * Supplies the shift-swap parts of the KaoQinDanXQ form: title, rows, SOAP text, operation label
 * and approval screen. rows() adds the worked-days field, which, when editable, opens
 * XuanZeChuanXiuLB with the days already listed; onActivityResult writes the picked days back as
 * one comma-joined string. soap() checks two fields, then picks the add or edit template depending
 * on whether lb is null.
 */
package braberex;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import bean.GongGongLei;
import bean.ListBean;

/**
 * A shift swap (串休): the attendance days worked (picked in XuanZeChuanXiuLB from the user's
 * enabled days), the days taken off instead and the reason. Started by ChuanXiu to add one
 * (串休申请), to edit a draft or to view / approve one (串休详情; approval through ChunJiaTorn).
 */
public class ChuanXiuXiangQing extends KaoQinDanXQ {
    /**
     * Kept so that onActivityResult can write the picker's answer into it; set in rows().
     */
    private TextView days;

    @Override
    protected String title() {
        return "串休";
    }

    @Override
    protected void rows() {
        // A null lb means a new swap, so every row starts empty.
        days = field("考勤日期", lb == null ? "" : lb.getCX_KQDate(), false);
        if (editable) {
            days.setHint("请选择考勤");
            days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChuanXiuXiangQing.this, XuanZeChuanXiuLB.class);
                    intent.putExtra("person", person);
                    intent.putExtra("lb", lb);
                    intent.putExtra("XJ_jtNameBTN", "选择");
                    // An empty field gives zero days rather than one empty entry. Two days "a,b"
                    // give Sum "2", id0 "a" and id1 "b".
                    String[] have = text("考勤日期").isEmpty() ? new String[0] : text("考勤日期").split(",");
                    intent.putExtra("isHave", "true");
                    intent.putExtra("Sum", String.valueOf(have.length));
                    for (int i = 0; i < have.length; i++) {
                        intent.putExtra("id" + i, have[i]);
                    }
                    startActivityForResult(intent, 2);
                }
            });
        }
        date("串休开始日期", lb == null ? "" : lb.getCX_StartDate());
        date("串休结束日期", lb == null ? "" : lb.getCX_EndDate());
        field("串休天数", lb == null ? "" : lb.getCX_Days(), true);
        field("串休原因", lb == null ? "" : lb.getCX_Content(), true);
    }

    /** The picker answers the checked days (1001: size, str0..) or the one row tapped (1: cx_id). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 2 returns early whatever the result, so a cancelled pick leaves the field as it
        // was; other codes go to the base class.
        if (requestCode == 2) {
            if (resultCode == 1001 && data != null) {
                String picked = "";
                // Joins the days with commas, the same format the click handler splits.
                for (int i = 0; i < Integer.parseInt(data.getStringExtra("size")); i++) {
                    picked += (i == 0 ? "" : ",") + ((ListBean) data.getSerializableExtra("str" + i)).getCX_KaoQinDate();
                }
                days.setText(picked);
            } else if (resultCode == 1 && data != null) {
                // One tapped row replaces the whole field with its single day.
                days.setText(((ListBean) data.getSerializableExtra("cx_id")).getCX_KaoQinDate());
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected String soap() {
        if (empty(text("考勤日期"), "请选择考勤") || empty(text("串休开始日期"), "请选择串休日期")) {
            return null;
        }
        // With no row this uses the add template and an empty ID; with an existing row it uses the
        // edit template and that row's ID.
        return template(lb == null ? "chuanxiutianjia.xml" : "chuanxiuxiugai.xml", lb == null ? "" : lb.getID(),
                person.getID(), person.getDepartID(), text("考勤日期"), text("串休开始日期"), text("串休结束日期"),
                text("串休天数"), text("串休原因"), GongGongLei.getTime2());
    }

    @Override
    protected String label() {
        return lb == null ? "串休添加" : "串休修改";
    }

    @Override
    protected Class<?> approval() {
        return ChunJiaTorn.class;
    }
}
