package velverio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static projects.JobSupport.click;
import static projects.JobSupport.waitFor;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import projects.JobSupport;
import pulltorefresh.widget.XListView;

@RunWith(RobolectricTestRunner.class)
public class BiaoQianDengJiTest {

    private static final String DRAFT = "b0000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    private static BiaoQianDengJiLieBiao list(bean.ListBean person, String menuID) throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), BiaoQianDengJiLieBiao.class);
        menu.putExtra("personInformation1", person);
        menu.putExtra("info", JobSupport.menu(menuID, "标前登记"));
        BiaoQianDengJiLieBiao list = Robolectric.buildActivity(BiaoQianDengJiLieBiao.class, menu).setup().get();
        final XListView lv = list.findViewById(R.id.QJD_XListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
        return list;
    }

    /** Jobs 129 and 130: the applicant submits her draft; the unit head approves it. */
    @Test
    public void draftIsSubmittedThenApproved() throws Exception {
        BiaoQianDengJiLieBiao mine = list(JobSupport.zhangsan(), "1173");
        ListView lv = mine.findViewById(R.id.QJD_XListView);
        View row = lv.getAdapter().getView(1, null, lv);
        click(row.findViewById(R.id.XMXXCJ_TJSH));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.street_sure));
        waitFor(() -> "审批中".equals(JobSupport.row("BIAOQIANDENGJI", DRAFT).get("SH_State")));
        assertEquals(JobSupport.LISI, JobSupport.row("BIAOQIANDENGJI", DRAFT).get("SP_UserCur"));

        BiaoQianDengJiLieBiao todo = list(JobSupport.lisi(), "1172");
        ((ListView) todo.findViewById(R.id.QJD_XListView)).performItemClick(null, 1, 0);
        BiaoQianDengJiLieBiaoDetails detail = Robolectric.buildActivity(BiaoQianDengJiLieBiaoDetails.class,
                shadowOf(todo).getNextStartedActivity()).setup().get();
        click(detail.findViewById(R.id.BQDJ_pass));
        Intent pass = shadowOf(detail).getNextStartedActivity();
        assertEquals("审批通过", pass.getStringExtra("title"));
        BiaoQianDengJiLieBiaoDetails_torn torn = Robolectric.buildActivity(BiaoQianDengJiLieBiaoDetails_torn.class, pass)
                .setup().get();
        click(torn.findViewById(R.id.btn_add_HuaXiao));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "审批完成".equals(JobSupport.row("BIAOQIANDENGJI", DRAFT).get("SH_State")));
    }

    /** Job 131: the registrations list shows the applicant's registration by its state tab. */
    @Test
    public void listShowsRegistrations() throws Exception {
        BiaoQianDengJiLieBiao all = list(JobSupport.lisi(), "1171");
        ListView lv = all.findViewById(R.id.QJD_XListView);
        View row = lv.getAdapter().getView(1, null, lv);
        assertEquals("高新建设集团", ((android.widget.TextView) row.findViewById(R.id.XMXXCJ_pj)).getText().toString());
        assertEquals("王五", ((android.widget.TextView) row.findViewById(R.id.XMXXCJ_state)).getText().toString());
    }
}
