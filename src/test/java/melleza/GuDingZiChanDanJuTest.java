package melleza;

import static melleza.GuDingZiChanCaiGouTest.ADMIN;
import static melleza.GuDingZiChanCaiGouTest.LISI;
import static melleza.GuDingZiChanCaiGouTest.ZHANGSAN;
import static melleza.GuDingZiChanCaiGouTest.click;
import static melleza.GuDingZiChanCaiGouTest.listed;
import static melleza.GuDingZiChanCaiGouTest.open;
import static melleza.GuDingZiChanCaiGouTest.person;
import static melleza.GuDingZiChanCaiGouTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.belrivia.wyp.oa.R;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bean.ListBean;
import oaserver.OaServer;
import oaserver.Store;

/** Outbound, return and scrapping forms: the approver's steps, the filler's forms and the list. */
@RunWith(RobolectricTestRunner.class)
public class GuDingZiChanDanJuTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void settle() throws InterruptedException {
        GuDingZiChanCaiGouTest.settle0();
    }

    @Before
    public void reopenClicks() throws Exception {
        GuDingZiChanCaiGouTest.reopenClicks0();
    }

    static String state(String table, String id) throws Exception {
        List<Store.Cond> w = new java.util.ArrayList<>();
        w.add(new Store.Cond("ID", "=", id));
        Map<String, Object> f = OaServer.current().store().select(table, w, null, 0, 1).get(0);
        return f.get("SH_State") + "/" + f.get("SP_UserCur");
    }

    /** The approver opens the only pending form, answers it on the torn screen and confirms. */
    static void answer(Class<? extends Activity> list, String menu, Class<? extends Activity> details, int items, int button,
                       String reason, String table, String id, String expected) throws Exception {
        Activity lb = Robolectric.buildActivity(list, open(list, menu, person(LISI, "李四", "http://127.0.0.1:9/sign/lisi.png")))
                .setup().get();
        listed(lb, R.id.QJD_XListView, 1).performItemClick(null, 1, 0);
        Intent detail = shadowOf(lb).getNextStartedActivity();
        assertEquals(id, ((ListBean) detail.getSerializableExtra("lb")).getID());
        Activity d = Robolectric.buildActivity(details, detail).setup().get();
        listed(d, items, 2);                       // the title row and the one item
        click(d, button);
        Intent answer = shadowOf(d).getNextStartedActivity();
        Activity torn = Robolectric.buildActivity(Class.forName(answer.getComponent().getClassName()).asSubclass(Activity.class),
                answer).setup().get();
        ((EditText) torn.findViewById(R.id.JKD_spContent)).setText(reason);
        click(torn, R.id.btn_add_HuaXiao);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> {
            try {
                return state(table, id).equals(expected);
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void departmentPassesAnOutboundFormToAdministration() throws Exception {
        answer(GuDingZiChanChuKu.class, "1107", GuDingZiChanChuKuDetails.class, R.id.mListView_CK, R.id.GDZCCK_pass, "同意",
                "ASSETS_CHUKUDAN", "ck-1", "审批中/" + ADMIN);
    }

    @Test
    public void departmentRejectsAReturnForm() throws Exception {
        answer(GuDingZiChanGuiHuaLieBiao.class, "1112", GuDingZiChanGuiHuaLieBiaoDetails.class, R.id.mListView_GH,
                R.id.GDZCGH_object, "资产未到库", "ASSETS_GUIHUAN", "ghd-2", "审批不通过/");
    }

    @Test
    public void departmentPassesAScrappingForm() throws Exception {
        answer(GuDingZiChanBaoFeiLieBiao.class, "1115", GuDingZiChanBaoFeiLieBiaoDetails.class, R.id.mListView_BF,
                R.id.GDZCBF_pass, "同意", "ASSETS_BAOFEI", "bfd-2", "审批中/" + ADMIN);
    }

    @Test
    public void fillerSeesTheApprovedOutboundFormWithItsSignatures() throws Exception {
        Activity mine = GuDingZiChanCaiGouTest.started(GuDingZiChanChuKu.class, "1105", person(ZHANGSAN, "张三", ""));
        click(mine, R.id.QJ_SPTG);
        listed(mine, R.id.QJD_XListView, 1).performItemClick(null, 1, 0);
        Activity d = Robolectric.buildActivity(GuDingZiChanChuKuDetails.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        listed(d, R.id.GDZC_BuMenSign, 1);           // the department's signature
        listed(d, R.id.GDZC_XingZhengBuSign, 1);     // the administration's signature
    }

    @Test
    public void outboundListShowsFormsInApproval() throws Exception {
        Activity all = Robolectric.buildActivity(GuDingZiChanChuKu.class,
                open(GuDingZiChanChuKu.class, "1106", person(ADMIN, "管理员", ""))).setup().get();
        listed(all, R.id.QJD_XListView, 1).performItemClick(null, 1, 0);
        assertEquals("ck-1", ((ListBean) shadowOf(all).getNextStartedActivity().getSerializableExtra("lb")).getID());
    }

    /** The approved form in the filler's tab 审批完成 (menu mine) and in the list's (menu all). */
    static void approvedFormListed(Class<? extends Activity> list, String mine, String all, String id) throws Exception {
        for (String menu : new String[]{mine, all}) {
            Activity a = GuDingZiChanCaiGouTest.started(list, menu, person(ZHANGSAN, "张三", ""));
            click(a, R.id.QJ_SPTG);
            listed(a, R.id.QJD_XListView, 1).performItemClick(null, 1, 0);
            assertEquals(menu, id, ((ListBean) shadowOf(a).getNextStartedActivity().getSerializableExtra("lb")).getID());
        }
    }

    @Test
    public void approvedReturnFormInMineAndInTheList() throws Exception {
        approvedFormListed(GuDingZiChanGuiHuaLieBiao.class, "1109", "1110", "ghd-3");
    }

    @Test
    public void approvedScrappingFormInMineAndInTheList() throws Exception {
        approvedFormListed(GuDingZiChanBaoFeiLieBiao.class, "1113", "1114", "bfd-3");
    }

    @Test
    public void residualValueStepSetsAReturnedAssetsValue() throws Exception {
        Activity lb = Robolectric.buildActivity(GuDingZiChanGuiHuaLieBiao.class,
                open(GuDingZiChanGuiHuaLieBiao.class, "1112", person(ADMIN, "管理员", ""))).setup().get();
        listed(lb, R.id.QJD_XListView, 1).performItemClick(null, 1, 0);     // ghd-4 at step 2 (残值评定)
        Activity d = Robolectric.buildActivity(GuDingZiChanGuiHuaLieBiaoDetails.class, shadowOf(lb).getNextStartedActivity())
                .setup().get();
        listed(d, R.id.mListView_GH, 2).performItemClick(null, 1, 0);
        Intent asset = shadowOf(d).getNextStartedActivity();
        assertEquals("残值", asset.getStringExtra("gdzc_TZXXZG"));
        Activity item = Robolectric.buildActivity(GuDingZiChanHuiHuanDetails_Item.class, asset).setup().get();
        click(item, R.id.CanZhiGH_Btn);
        android.app.Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.GDZCBJB_XCanZhi)).setText("18000");
        edit.findViewById(R.id.CZ_qdbTN).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Map<String, String> w = new java.util.HashMap<>();
        w.put("ID", "ghdd-4");
        waitFor(() -> {
            try {
                return "18000".equals(OaServer.current().store().select("ASSETS_GUIHUAN_DETAIL", w).get(0).get("CanZhi"));
            } catch (Exception e) {
                return false;
            }
        });
    }
}
