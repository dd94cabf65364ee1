package braberex;

import static braberex.HrForms.LISI;
import static braberex.HrForms.ZHANGSAN;
import static braberex.HrForms.confirm;
import static braberex.HrForms.loaded;
import static braberex.HrForms.menu;
import static braberex.HrForms.next;
import static braberex.HrForms.openRow;
import static braberex.HrForms.person;
import static braberex.HrForms.row;
import static braberex.HrForms.rows;
import static braberex.HrForms.start;
import static braberex.HrForms.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import bean.Information;

import com.belrivia.wyp.oa.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oaserver.OaServer;

/** The private-car report: the reviewer passes a completed form; a person sees her reviewed forms. */
@RunWith(RobolectricTestRunner.class)
public class SiCheGongYongBaoBiaoTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    private static Intent intent(Class<? extends Activity> screen, String who, Information info) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        i.putExtra("person", person(who));
        i.putExtra("info", info);
        return i;
    }

    /** lisi opens an unreviewed completed form from the report and passes it. */
    @Test
    public void reviewerPassesAnUnreviewedForm() throws Exception {
        Activity report = start(SiCheGongYongBaoBiao.class, intent(SiCheGongYongBaoBiao.class, LISI, menu("1302", "私车公用报表")));
        ListView list = loaded(report, R.id.QJD_XListView);
        openRow(list, 0);
        final String id = ((Information) shadowOf(report).peekNextStartedActivity().getSerializableExtra("item")).getID();
        assertEquals("", row("SICHEGONGYONG", id).get("ShenPi"));
        final Activity details = next(report);
        waitFor(() -> details.findViewById(R.id.SCGY_agree).isShown());
        ((TextView) details.findViewById(R.id.YGWCD_SPYJ)).setText("里程属实");
        details.findViewById(R.id.SCGY_agree).performClick();
        confirm(0);
        waitFor(() -> "是".equals(row("SICHEGONGYONG", id).get("ShenPi")));
        assertEquals(LISI, row("SICHEGONGYONG", id).get("ShenPi_User"));
        assertEquals("里程属实", row("SICHEGONGYONG", id).get("ShenPi_Content"));
    }

    /** zhangsan's reviewed tab lists only her own reviewed form, which opens with its record. */
    @Test
    public void personListsOwnReviewedForms() throws Exception {
        Activity mine = start(SiCheGongYongChaXunGeRen.class,
                intent(SiCheGongYongChaXunGeRen.class, ZHANGSAN, menu("836", "私车公用查询")));
        final ListView list = (ListView) mine.findViewById(R.id.QJD_XListView);
        waitFor(() -> list.getAdapter() != null || org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        mine.findViewById(R.id.QJ_SPZ).performClick();
        waitFor(() -> rows(list) > 0);
        for (int i = 0; i < rows(list); i++) {
            openRow(list, i);
            Information form = (Information) shadowOf(mine).getNextStartedActivity().getSerializableExtra("item");
            assertEquals(ZHANGSAN, form.getUserID());
            assertTrue(!"".equals(row("SICHEGONGYONG", form.getID()).get("ShenPi")));
        }
    }
}
