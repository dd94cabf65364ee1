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
import org.robolectric.shadows.ShadowToast;

import bean.ListBean;
import oaserver.OaServer;

/** Missed-punch explanations: the form, submitting a draft, approving one from its detail, the full list. */
@RunWith(RobolectricTestRunner.class)
public class WeiDaKaTest {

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
    public void applicantSubmitsDraft() throws Exception {
        WDK_LB list = Robolectric.buildActivity(WDK_LB.class, menu(WDK_LB.class, "807", "未打卡说明", zhangsan())).setup().get();
        ListView lv = rows(list, R.id.QJD_XListView, 1);
        clickInRow(lv, 0, R.id.XMXXCJ_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(state("WEIDAKA", "w0000000-0000-0000-0000-000000000001")));
        assertEquals(LISI, row("WEIDAKA", "w0000000-0000-0000-0000-000000000001").get("SH_CurUser"));
    }

    @Test
    public void approverPassesFromDetail() throws Exception {
        WDK_LB list = Robolectric.buildActivity(WDK_LB.class, menu(WDK_LB.class, "808", "未打卡说明审批", lisi())).setup().get();
        ListView lv = rows(list, R.id.QJD_XListView, 1);
        Intent detail = open(list, lv, 0);
        assertEquals("待审批", detail.getStringExtra("state"));
        String id = ((ListBean) detail.getSerializableExtra("lb")).getID();
        WDK_XQ xq = Robolectric.buildActivity(WDK_XQ.class, detail).setup().get();
        click(xq, R.id.XQ_TG);
        Intent pass = shadowOf(xq).getNextStartedActivity();
        WDK_TORN torn = Robolectric.buildActivity(WDK_TORN.class, pass).setup().get();
        click(torn, R.id.btn_add_HuaXiao);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "审批完成".equals(state("WEIDAKA", id)));
        assertEquals(LISI + ",", row("WEIDAKA", id).get("SH_Users"));
    }

    @Test
    public void newExplanationNeedsDateAndReason() throws Exception {
        WDK_LB list = Robolectric.buildActivity(WDK_LB.class, menu(WDK_LB.class, "807", "未打卡说明", zhangsan())).setup().get();
        click(list, R.id.btn_add_HuaXiao);
        WDK_XQ form = Robolectric.buildActivity(WDK_XQ.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((TextView) form.findViewById(R.id.XQ_Fields).findViewWithTag("未打卡日期")).setText("2024-05-20");
        click(form, R.id.btn_add_HuaXiao);
        assertEquals("请填写未打卡原因", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.XQ_Fields).findViewWithTag("未打卡原因")).setText("外业");
        click(form, R.id.btn_add_HuaXiao);
        waitFor(form::isFinishing);
        Map<String, String> w = new HashMap<>();
        w.put("WDK_Date", "2024-05-20");
        assertEquals("编辑中", OaServer.current().store().select("WEIDAKA", w).get(0).get("SH_State"));
    }

    @Test
    public void fullListOpensDetailWithoutApproval() throws Exception {
        WDK_LB list = Robolectric.buildActivity(WDK_LB.class, menu(WDK_LB.class, "809", "未打卡说明列表", lisi())).setup().get();
        ListView lv = list.findViewById(R.id.QJD_XListView);
        waitFor(() -> lv.getAdapter() != null || ShadowToast.getLatestToast() != null);
        click(list, R.id.QJ_SPTG);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2
                && "审批完成".equals(((ListBean) open(list, lv, 0).getSerializableExtra("lb")).getSH_State()));
        Intent detail = open(list, lv, 0);
        WDK_XQ xq = Robolectric.buildActivity(WDK_XQ.class, detail).setup().get();
        assertEquals(android.view.View.GONE, xq.findViewById(R.id.XQ_SP).getVisibility());
    }
}
