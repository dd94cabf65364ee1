package braberex;

import static braberex.KaoQinTests.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bean.ListBean;
import oaserver.OaServer;

/** Annual-leave extensions: the form with the leave picked, submitting a draft, approving from the detail. */
@RunWith(RobolectricTestRunner.class)
public class NianJiaTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** No screen's request outlives its test. */
    @After
    public void settle() throws Exception {
        KaoQinTests.settle();
    }

    @Test
    public void extensionOfPickedLeaveIsSaved() throws Exception {
        NianJiaLB list = Robolectric.buildActivity(NianJiaLB.class, menu(NianJiaLB.class, "853", "年假延期", zhangsan())).setup().get();
        click(list, R.id.btn_add_HuaXiao);
        NianJiaDetails form = Robolectric.buildActivity(NianJiaDetails.class, shadowOf(list).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.XQ_Fields).findViewWithTag("年假天数").performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        NianJiaDetailsXuanZe xz = Robolectric.buildActivity(NianJiaDetailsXuanZe.class, pick).setup().get();
        ListView lv = xz.findViewById(R.id.NJXZ_mListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        lv.performItemClick(null, 0, 0);
        shadowOf(form).receiveResult(pick, shadowOf(xz).getResultCode(), shadowOf(xz).getResultIntent());
        ((TextView) form.findViewById(R.id.XQ_Fields).findViewWithTag("延期至")).setText("2024-12-31");
        click(form, R.id.btn_add_HuaXiao);
        waitFor(form::isFinishing);
        Map<String, String> w = new HashMap<>();
        w.put("End_Date", "2024-12-31");
        Map<String, Object> saved = OaServer.current().store().select("NIANJIA_SHENQING", w).get(0);
        assertEquals("n0000000-0000-0000-0000-000000000001/3/编辑中",
                saved.get("NianJia_ID") + "/" + saved.get("NianJia_Days") + "/" + saved.get("SH_State"));
    }

    @Test
    public void approverPassesFromDetail() throws Exception {
        NianJiaLB list = Robolectric.buildActivity(NianJiaLB.class, menu(NianJiaLB.class, "854", "年假延期审批", lisi())).setup().get();
        ListView lv = rows(list, R.id.QJD_XListView, 1);
        Intent detail = open(list, lv, 0);
        String id = ((ListBean) detail.getSerializableExtra("lb")).getID();
        NianJiaDetails xq = Robolectric.buildActivity(NianJiaDetails.class, detail).setup().get();
        click(xq, R.id.XQ_BTG);
        NianJia_TORN torn = Robolectric.buildActivity(NianJia_TORN.class, shadowOf(xq).getNextStartedActivity()).setup().get();
        ((TextView) torn.findViewById(R.id.JKD_spContent)).setText("人手紧张");
        click(torn, R.id.btn_add_HuaXiao);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "审批不通过".equals(state("NIANJIA_SHENQING", id)));
    }

    @Test
    public void draftIsSubmitted() throws Exception {
        NianJiaLB list = Robolectric.buildActivity(NianJiaLB.class, menu(NianJiaLB.class, "853", "年假延期", zhangsan())).setup().get();
        ListView lv = rows(list, R.id.QJD_XListView, 1);
        String id = ((ListBean) open(list, lv, 0).getSerializableExtra("lb")).getID();
        clickInRow(lv, 0, R.id.XMXXCJ_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(state("NIANJIA_SHENQING", id)));
    }
}
