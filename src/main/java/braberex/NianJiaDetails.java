/*
 * Describes an annual-leave extension on the shared detail-form base class. rows() lays out the
 * leave's days, its original end date, the new date and the reason. In an editable form the days
 * row becomes a picker, opened with request code 2, whose result (code 1033) replaces the chosen
 * leave ID and both read-only rows. soap() checks that a leave and a new date are set, then fills
 * nianjiayanqibianji.xml from the same rows; approval() names the screen that approves it.
 */
package braberex;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

/**
 * An annual-leave extension (年假延期): the annual leave to extend (picked in
 * NianJiaDetailsXuanZe), the new end date and the reason. Started by NianJiaLB to add one, to
 * edit a draft or to view / approve one (approval through NianJia_TORN).
 */
public class NianJiaDetails extends KaoQinDanXQ {
    private String nianJiaID = "";

    @Override
    protected String title() {
        return "年假延期";
    }

    @Override
    protected void rows() {
        if (lb != null) {
            // Seeds the ID from the loaded row, so an edited draft keeps its leave unless the user
            // picks another one.
            nianJiaID = lb.getNianJia_ID();
        }
        // Only this row is kept as a variable, because it also serves as the picker's tap target.
        TextView days = field("年假天数", lb == null ? "" : lb.getNianJia_Days(), false);
        field("原到期日期", lb == null ? "" : lb.getNianJia_EndDate(), false);
        if (editable) {
            days.setHint("请选择年假");
            days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NianJiaDetails.this, NianJiaDetailsXuanZe.class);
                    intent.putExtra("person", person);
                    // Sends the current ID as NianJiaId; it is empty for a new form until a leave
                    // is picked.
                    intent.putExtra("NianJiaId", nianJiaID);
                    startActivityForResult(intent, 2);
                }
            });
        }
        date("延期至", lb == null ? "" : lb.getEnd_Date());
        field("延期原因", lb == null ? "" : lb.getYuanYin(), true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The rows are found by tag, using the same label strings passed to field(). Any other
        // result code goes on to the base class.
        if (resultCode == 1033 && data != null) {
            nianJiaID = data.getStringExtra("NJID");
            ((TextView) findViewById(R.id.XQ_Fields).findViewWithTag("年假天数")).setText(data.getStringExtra("NJDays"));
            ((TextView) findViewById(R.id.XQ_Fields).findViewWithTag("原到期日期")).setText(data.getStringExtra("End_Date"));
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected String soap() {
        // The checks run in order and stop at the first failure, so with both values missing only
        // the leave message appears. Returning null builds no request.
        if (empty(nianJiaID, "请选择年假") || empty(text("延期至"), "请填写延期日期")) {
            return null;
        }
        return template("nianjiayanqibianji.xml", lb == null ? "" : lb.getID(), person.getID(), person.getDepartID(),
                nianJiaID, text("年假天数"), text("原到期日期"), text("延期至"), text("延期原因"));
    }

    @Override
    protected String label() {
        return "年假延期编辑";
    }

    @Override
    protected Class<?> approval() {
        return NianJia_TORN.class;
    }
}
