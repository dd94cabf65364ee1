package melleza;

import static melleza.GuDingZiChanCaiGouTest.click;
import static melleza.GuDingZiChanCaiGouTest.listed;
import static melleza.GuDingZiChanCaiGouTest.open;
import static melleza.GuDingZiChanCaiGouTest.person;
import static melleza.GuDingZiChanCaiGouTest.stateOf;
import static melleza.GuDingZiChanCaiGouTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.belrivia.wyp.oa.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bean.ListBean;
import lornetra.GuDingZiChanFeiJiSuanJiDetails_TORN;
import oaserver.OaServer;

/** Computer purchases: the approver rejects one with a reason; my requests; the list and its stock-in bill. */
@RunWith(RobolectricTestRunner.class)
public class JiSuanJiCaiGouTest {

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

    @Test
    public void approverRejectsWithAReason() throws Exception {
        ListBean lisi = person(GuDingZiChanCaiGouTest.LISI, "李四", "");
        JiSuanJiCaiGouLieBiao list = Robolectric.buildActivity(JiSuanJiCaiGouLieBiao.class,
                open(JiSuanJiCaiGouLieBiao.class, "1190", lisi)).setup().get();
        listed(list, R.id.QJD_XListView, 1).performItemClick(null, 1, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals("cg-3", ((ListBean) detail.getSerializableExtra("lb")).getID());
        GuDingZiChanJiSuanJiDetails d = Robolectric.buildActivity(GuDingZiChanJiSuanJiDetails.class, detail).setup().get();
        click(d, R.id.GDZCCGJSJ_object);
        Intent reject = shadowOf(d).getNextStartedActivity();
        GuDingZiChanFeiJiSuanJiDetails_TORN torn = Robolectric.buildActivity(GuDingZiChanFeiJiSuanJiDetails_TORN.class, reject)
                .setup().get();
        click(torn, R.id.btn_add_HuaXiao);
        assertEquals("请填写拒绝原因", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((EditText) torn.findViewById(R.id.JKD_spContent)).setText("预算不足");
        click(torn, R.id.btn_add_HuaXiao);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> {
            try {
                return stateOf("cg-3").equals("审批不通过/0/");
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void myApprovedRequestsAreTheApplicantsComputers() throws Exception {
        JiSuanJiCaiGouLieBiao mine = GuDingZiChanCaiGouTest.started(JiSuanJiCaiGouLieBiao.class, "1188",
                person(GuDingZiChanCaiGouTest.ZHANGSAN, "张三", ""));
        click(mine, R.id.QJ_SPTG);
        listed(mine, R.id.QJD_XListView, 1).performItemClick(null, 1, 0);    // cg-5, not the furniture cg-2
        assertEquals("cg-5", ((ListBean) shadowOf(mine).getNextStartedActivity().getSerializableExtra("lb")).getID());
    }

    @Test
    public void listOpensTheStockInBillOfAnApprovedComputer() throws Exception {
        JiSuanJiCaiGouLieBiao all = GuDingZiChanCaiGouTest.started(JiSuanJiCaiGouLieBiao.class, "1189",
                person(GuDingZiChanCaiGouTest.ADMIN, "管理员", ""));
        click(all, R.id.QJ_SPTG);
        listed(all, R.id.QJD_XListView, 1).performItemClick(null, 1, 0);
        GuDingZiChanJiSuanJiDetails d = Robolectric.buildActivity(GuDingZiChanJiSuanJiDetails.class,
                shadowOf(all).getNextStartedActivity()).setup().get();
        click(d, R.id.GDZCJSJ_RuKuDan);
        Intent bill = shadowOf(d).getNextStartedActivity();
        JiSuanJiRuKuDanDetails rk = Robolectric.buildActivity(JiSuanJiRuKuDanDetails.class, bill).setup().get();
        listed(rk, R.id.mListView_RK, 2);     // the title row and the one item
    }
}
