/*
 * Covers the private-car report under menu code 1302 and a person's reviewed forms under 836. The
 * form list (838) and the approval list (839) are used to produce a new report entry. The test
 * server starts once per class, and closeAll runs after each test. The first test chains a draft
 * linked to an outing, its submission and its approval, then waits for the amount to appear in the
 * report. The second passes a completed form from the report. The third opens every row of the
 * reviewed tab and checks each form's owner and review mark in the server data.
 */
package braberex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.JobSupport.LISI;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapInRow;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import bean.Information;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The private-car report (1302) and a person's reviewed forms (836). */
@RunWith(RobolectricTestRunner.class)
public class SiCheGongYongBaoBiaoTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /**
     * zhangsan links a new form to her outing of today and submits it, lisi approves it: the form
     * keeps the outing's date and the report, which covers the days up to today, lists it.
     */
    @Test
    public void newFormReachesTheReport() throws Exception {
        // The outing's date is read from the seeded record rather than written in, because the
        // report covers only days up to today and the form must carry this same date.
        String today = (String) row("YINGONGWAICHU", "hw000000-0000-0000-0000-000000000001").get("WC_Date");
        Activity lb = open("zhangsan", "838");
        ListView list = rows(lb, R.id.QJD_XListView, 1);
        click(lb, R.id.btn_add_HuaXiao);
        Activity form = next(lb);
        ((TextView) form.findViewById(R.id.SCGY_CPHM1)).setText("京C30003");
        ((TextView) form.findViewById(R.id.SCGY_BXJE2)).setText("66.6");
        click(form, R.id.SCGY_YGWCD_RL1);
        Activity outings = next(form);
        // Tapping the first row's icon links that outing to the form; back then returns to the
        // form with the choice kept.
        tapInRow(rows(outings, R.id.SCGYAndYGWCD, 1), 0, R.id.scgy_iv);
        back(outings, form);
        click(form, R.id.btn_add_HuaXiao);
        back(form, lb);
        Map<String, Object> draft = rows("SICHEGONGYONG", "Car_No", "京C30003").get(0);
        // The saved draft must reference the chosen outing and copy its date.
        assertEquals("hw000000-0000-0000-0000-000000000001", draft.get("WC_ID"));
        assertEquals(today, draft.get("WC_Date"));
        // The list was loaded before the add, so the test waits for the new row, found by the
        // outing date, before submitting it.
        waitFor(() -> rowWith(list, today) >= 0);
        tapInRow(list, rowWith(list, today), R.id.XMXXCJ_TJSH);
        confirm();
        String id = (String) draft.get("ID");
        waitFor(() -> "审批中".equals(row("SICHEGONGYONG", id).get("SH_State")));

        Activity pending = open("lisi", "839");
        ListView forms = pending.findViewById(R.id.QJD_XListView);
        waitFor(() -> rowWith(forms, today) >= 0);
        tapRow(forms, rowWith(forms, today));
        Activity details = next(pending);
        click(details, R.id.SCGY_agree);
        Activity torn = next(details);
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "审批完成".equals(row("SICHEGONGYONG", id).get("SH_State")));

        // The report is opened only after approval completes; the amount typed earlier identifies
        // the new entry.
        Activity report = open("lisi", "1302");
        ListView reported = report.findViewById(R.id.QJD_XListView);
        waitFor(() -> rowWith(reported, "报销金额:66.6元") >= 0);
    }

    /** lisi opens an unreviewed completed form (hs-3) from the report, sees its planned waypoint and passes it. */
    @Test
    public void reviewerPassesAnUnreviewedForm() throws Exception {
        Activity report = open("lisi", "1302");
        ListView list = rows(report, R.id.QJD_XListView, 1);
        // The row is chosen by its displayed amount, which picks the seeded form; the details
        // screen receives it as the item extra.
        tapRow(list, rowWith(list, "报销金额:9.84元"));
        Activity details = next(report);
        String id = ((Information) details.getIntent().getSerializableExtra("item")).getID();
        // An empty ShenPi column marks the form as not yet reviewed, which is the precondition for
        // the pass below.
        assertEquals("", row("SICHEGONGYONG", id).get("ShenPi"));
        // Both waits cover data that fills in after the screen opens: the planned waypoint's name,
        // and the agree button, which must be shown before it is clicked.
        waitFor(() -> "加油站".equals(((TextView) details.findViewById(R.id.YGWCD_TJD2)).getText().toString()));
        waitFor(() -> details.findViewById(R.id.SCGY_agree).isShown());
        ((TextView) details.findViewById(R.id.YGWCD_SPYJ)).setText("里程属实");
        click(details, R.id.SCGY_agree);
        confirm();
        // Passing sets ShenPi to 是 and records both the reviewer and the opinion typed into the
        // form.
        waitFor(() -> "是".equals(row("SICHEGONGYONG", id).get("ShenPi")));
        assertEquals(LISI, row("SICHEGONGYONG", id).get("ShenPi_User"));
        assertEquals("里程属实", row("SICHEGONGYONG", id).get("ShenPi_Content"));
    }

    /** zhangsan's reviewed tab lists only her own reviewed forms. */
    @Test
    public void personListsOwnReviewedForms() throws Exception {
        Activity mine = open("zhangsan", "836");
        ListView list = mine.findViewById(R.id.QJD_XListView);
        settle();
        click(mine, R.id.QJ_SPZ);
        waitFor(() -> rows(list) > 0);
        // The row count is read again on each pass. Each tap opens that form's details, and its
        // item extra gives the owner and ID to check.
        for (int i = 0; i < rows(list); i++) {
            tapRow(list, i);
            Information form = (Information) next(mine).getIntent().getSerializableExtra("item");
            assertEquals(ZHANGSAN, form.getUserID());
            // A non-empty ShenPi shows that the form has been reviewed.
            assertTrue(!"".equals(row("SICHEGONGYONG", form.getID()).get("ShenPi")));
        }
    }
}
