package welsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bean.Information;
import bean.ListBean;
import oaserver.OaServer;

/** Project receipt plan: pick one of the user's projects, list its planned receipts. */
@RunWith(RobolectricTestRunner.class)
public class XMHuikuanTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @Before
    public void reopenClicks() throws Exception {
        melleza.GuDingZiChanCaiGouTest.reopenClicks0();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pickedProjectListsItsReceiptPlan() throws Exception {
        ListBean lisi = new ListBean();
        lisi.setID("u0000000-0000-0000-0000-000000000002");
        lisi.setQXDM("1");
        Information info = new Information();
        info.setMenuID("404");
        info.setBtnAdd("1");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), XMHuikuanss.class);
        start.putExtra("Message", "项目回款");
        start.putExtra("personInformation1", lisi);
        start.putExtra("info", info);
        XMHuikuanss ss = Robolectric.buildActivity(XMHuikuanss.class, start).setup().get();
        ss.findViewById(R.id.XMHK_search).performClick();
        assertEquals(null, shadowOf(ss).getNextStartedActivity());   // 请选择项目

        shadowOf(Looper.getMainLooper()).idle();   // the click debounce lets the next click through
        ss.findViewById(R.id.XMHK_ProjectName).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, choices.getCount());    // lisi's projects only
        int pick = choices.getAdapter().getItem(0).equals("滨江花园岩土勘察") ? 0 : 1;
        choices.performItemClick(null, pick, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ss.findViewById(R.id.XMHK_search).performClick();
        Intent lb = shadowOf(ss).getNextStartedActivity();
        assertEquals("p0000000-0000-0000-0000-000000000001", lb.getStringExtra("projectID"));

        XMHuikuanLB plans = Robolectric.buildActivity(XMHuikuanLB.class, lb).setup().get();
        ListView rows = plans.findViewById(R.id.XMHK_mListView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        assertEquals("滨江花园岩土勘察", ((TextView) plans.findViewById(R.id.tv_Maintitle)).getText().toString());
    }
}
