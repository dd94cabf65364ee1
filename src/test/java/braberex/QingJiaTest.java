package braberex;

import static braberex.KaoQinTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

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

import bean.Information;
import bean.ListBean;
import oaserver.OaServer;

/** Leave requests: the form, submitting a draft, batch approval and the full list. */
@RunWith(RobolectricTestRunner.class)
public class QingJiaTest {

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
    public void newRequestIsSavedAsDraft() throws Exception {
        QingJiaDanLB list = Robolectric.buildActivity(QingJiaDanLB.class, menu(QingJiaDanLB.class, "801", "请假单", zhangsan()))
                .setup().get();
        click(list, R.id.btn_add_HuaXiao);
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals("添加", add.getStringExtra("Message"));
        QingJiaDanXQ form = Robolectric.buildActivity(QingJiaDanXQ.class, add).setup().get();
        click(form, R.id.QJD_type);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);   // 病假
        click(form, R.id.QJD_startTiemYear);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(form, R.id.QJD_endTiemYear);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) form.findViewById(R.id.QJD_dayNum)).setText("1");
        ((EditText) form.findViewById(R.id.QJD_reason)).setText("牙痛就医 <急>");
        click(form, R.id.btn_add_HuaXiao);
        waitFor(form::isFinishing);
        assertEquals(1, shadowOf(form).getResultCode());
        Map<String, String> w = new HashMap<>();
        w.put("QJ_Content", "牙痛就医 <急>");
        Map<String, Object> saved = OaServer.current().store().select("QINGJIA", w).get(0);
        assertEquals("2/编辑中/" + ZHANGSAN, saved.get("QJ_Type") + "/" + saved.get("SH_State") + "/" + saved.get("UserID"));
    }

    @Test
    public void applicantSubmitsDraftToUnitHead() throws Exception {
        QingJiaDanLB list = Robolectric.buildActivity(QingJiaDanLB.class, menu(QingJiaDanLB.class, "801", "请假单", zhangsan()))
                .setup().get();
        ListView lv = rows(list, R.id.QJD_XListView, 1);
        String id = ((ListBean) open(list, lv, 0).getSerializableExtra("lb")).getID();
        clickInRow(lv, 0, R.id.XMXXCJ_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(state("QINGJIA", id)));
        assertEquals(LISI, row("QINGJIA", id).get("SH_CurUser"));
    }

    @Test
    public void approverPassesCheckedRequestsInBatch() throws Exception {
        Intent i = menu(QingJiaShenPiLieBiao.class, "802", "请假审核", lisi());
        i.putExtra("qj_spPower", new Information());
        QingJiaShenPiLieBiao list = Robolectric.buildActivity(QingJiaShenPiLieBiao.class, i).setup().get();
        ListView lv = rows(list, R.id.QJSP_XListView1, 1);
        for (int r = 1; r < lv.getAdapter().getCount() - 1; r++) {
            ((CheckBox) lv.getAdapter().getView(r, null, lv).findViewById(R.id.sp_plCK)).performClick();
        }
        click(list, R.id.SPLB_TGBtn);
        Intent submit = shadowOf(list).getNextStartedActivity();
        assertTrue(submit.getStringExtra("itemID").contains("t0000000-0000-0000-0000-000000000001"));
        QingJiaShenPiSubmit s = Robolectric.buildActivity(QingJiaShenPiSubmit.class, submit).setup().get();
        click(s, R.id.btn_add_HuaXiao);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "审批完成".equals(state("QINGJIA", "t0000000-0000-0000-0000-000000000001")));
        Map<String, String> w = new HashMap<>();
        w.put("DJ_ID", "t0000000-0000-0000-0000-000000000001");
        w.put("SP_User", LISI);
        assertEquals("审批通过", OaServer.current().store().select("SHENPI_LIUCHENG", w).get(0).get("SP_State"));
    }

    @Test
    public void fullListOpensApprovedRequest() throws Exception {
        QingJiaShenPiLB list = Robolectric.buildActivity(QingJiaShenPiLB.class, menu(QingJiaShenPiLB.class, "803", "请假列表", lisi()))
                .setup().get();
        ListView lv = list.findViewById(R.id.QJSP_XListView);
        waitFor(() -> lv.getAdapter() != null || ShadowToast.getLatestToast() != null);   // 审批中 shown
        click(list, R.id.QJSP_SPTG);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2
                && "审批完成".equals(((ListBean) open(list, lv, 0).getSerializableExtra("lb")).getSH_State()));
        lv.performItemClick(null, 1, 0);
        assertEquals(QingJiaShenPiXQ.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyDraftsAreDeleted() throws Exception {
        Map<String, String> draft = new HashMap<>();
        draft.put("UserID", WANGWU);
        draft.put("QJ_Type", "1");
        draft.put("SH_State", "编辑中");
        String id = OaServer.current().store().insert("QINGJIA", draft);
        QingJiaDanLB list = Robolectric.buildActivity(QingJiaDanLB.class, menu(QingJiaDanLB.class, "801", "请假单", wangwu()))
                .setup().get();
        ListView lv = rows(list, R.id.QJD_XListView, 1);
        clickInRow(lv, 0, R.id.XMXXCJ_SCXX);
        confirm();
        waitFor(() -> row("QINGJIA", id) == null);
    }
}
