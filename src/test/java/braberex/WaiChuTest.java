package braberex;

import static braberex.KaoQinTests.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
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

import bean.ListBean;
import oaserver.OaServer;

/** Outings on business: the form, submitting a draft, approving from the detail, the full list. */
@RunWith(RobolectricTestRunner.class)
public class WaiChuTest {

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
    public void newOutingIsSavedAsDraft() throws Exception {
        YGWCD_WaiChuDanLB list = Robolectric.buildActivity(YGWCD_WaiChuDanLB.class,
                menu(YGWCD_WaiChuDanLB.class, "804", "因公外出单", zhangsan())).setup().get();
        click(list, R.id.btn_add_HuaXiao);
        YGWCD_WaiChuDanLBXQ form = Robolectric.buildActivity(YGWCD_WaiChuDanLBXQ.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
        click(form, R.id.YGWCD_WCDATA);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(form, R.id.YGWCD_FHDATA);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) form.findViewById(R.id.YGWCD_WCDD)).setText("济南西站");
        ((EditText) form.findViewById(R.id.YGWCD_BLSX)).setText("接待专家");
        click(form, R.id.btn_add_HuaXiao);
        waitFor(form::isFinishing);
        Map<String, String> w = new HashMap<>();
        w.put("WC_ShiXiang", "接待专家");
        Map<String, Object> saved = OaServer.current().store().select("YINGONGWAICHU", w).get(0);
        assertEquals("1/编辑中", saved.get("WC_Days") + "/" + saved.get("SH_State"));
    }

    @Test
    public void applicantSubmitsDraft() throws Exception {
        YGWCD_WaiChuDanLB list = Robolectric.buildActivity(YGWCD_WaiChuDanLB.class,
                menu(YGWCD_WaiChuDanLB.class, "804", "因公外出单", zhangsan())).setup().get();
        ListView lv = rows(list, R.id.QJD_XListView, 1);
        String id = ((ListBean) open(list, lv, 0).getSerializableExtra("lb")).getID();
        clickInRow(lv, 0, R.id.XMXXCJ_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(state("YINGONGWAICHU", id)));
        assertEquals(LISI, row("YINGONGWAICHU", id).get("SH_CurUser"));
    }

    @Test
    public void approverRejectsFromDetail() throws Exception {
        YGWAD_ShenPiLB list = Robolectric.buildActivity(YGWAD_ShenPiLB.class,
                menu(YGWAD_ShenPiLB.class, "805", "因公外出单审批", lisi())).setup().get();
        ListView lv = rows(list, R.id.QJD_XListView1, 1);
        clickInRow(lv, 0, R.id.LLLL2);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals("待审批", detail.getStringExtra("state"));
        String id = ((ListBean) detail.getSerializableExtra("lb")).getID();
        YGWCD_WaiChuDanLBXQ xq = Robolectric.buildActivity(YGWCD_WaiChuDanLBXQ.class, detail).setup().get();
        click(xq, R.id.YGWCD_object);
        YGWCD_TORN torn = Robolectric.buildActivity(YGWCD_TORN.class, shadowOf(xq).getNextStartedActivity()).setup().get();
        ((EditText) torn.findViewById(R.id.JKD_spContent)).setText("改期");
        click(torn, R.id.btn_add_HuaXiao);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "审批不通过".equals(state("YINGONGWAICHU", id)));
    }

    @Test
    public void fullListOpensDetail() throws Exception {
        YGWCD_WaiChuDanLB list = Robolectric.buildActivity(YGWCD_WaiChuDanLB.class,
                menu(YGWCD_WaiChuDanLB.class, "806", "因公外出单列表", lisi())).setup().get();
        ListView lv = rows(list, R.id.QJD_XListView, 1);
        Intent detail = open(list, lv, 0);
        assertEquals(YGWCD_WaiChuDanLBXQ.class.getName(), detail.getComponent().getClassName());
        YGWCD_WaiChuDanLBXQ xq = Robolectric.buildActivity(YGWCD_WaiChuDanLBXQ.class, detail).setup().get();
        assertEquals(android.view.View.GONE, xq.findViewById(R.id.btn_add_HuaXiao).getVisibility());
    }
}
