package braberex;

import static braberex.KaoQinTests.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import bean.ListBean;
import oaserver.OaServer;

/** Leave cancellations (the form with the leave picked, submitting a draft, the list) and shift swaps. */
@RunWith(RobolectricTestRunner.class)
public class XiaoJiaChuanXiuTest {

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
    public void cancellationDraftIsSubmitted() throws Exception {
        XioaJiaLB list = Robolectric.buildActivity(XioaJiaLB.class, menu(XioaJiaLB.class, "814", "销假", zhangsan())).setup().get();
        ListView lv = rows(list, R.id.XJ_XListView, 1);
        clickInRow(lv, 0, R.id.XMXXCJ_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(state("XIAOJIA", "x1000000-0000-0000-0000-000000000001")));
        assertEquals(LISI, row("XIAOJIA", "x1000000-0000-0000-0000-000000000001").get("SH_CurUser"));
    }

    @Test
    public void cancellationListOpensDetail() throws Exception {
        XioaJiaLB list = Robolectric.buildActivity(XioaJiaLB.class, menu(XioaJiaLB.class, "816", "销假列表", lisi())).setup().get();
        ListView lv = rows(list, R.id.XJ_XListView, 1);   // every state: the first tab of 816 sends none
        Intent detail = open(list, lv, 0);
        assertEquals(XiaoJiaXQ.class.getName(), detail.getComponent().getClassName());
        XiaoJiaXQ xq = Robolectric.buildActivity(XiaoJiaXQ.class, detail).setup().get();
        assertEquals(((ListBean) detail.getSerializableExtra("lb")).getQJ_Msg(), xq.text("假条"));
    }

    @Test
    public void swapDraftIsSubmitted() throws Exception {
        ChuanXiu list = Robolectric.buildActivity(ChuanXiu.class, menu(ChuanXiu.class, "822", "串休", zhangsan())).setup().get();
        ListView lv = rows(list, R.id.CuanXiu_XListView, 1);
        clickInRow(lv, 0, R.id.XMXXCJ_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(state("CHUANXIU", "c1000000-0000-0000-0000-000000000001")));
    }

    @Test
    public void cancellationOfPickedLeaveIsSavedAsDraft() throws Exception {
        XioaJiaLB list = Robolectric.buildActivity(XioaJiaLB.class, menu(XioaJiaLB.class, "814", "销假", wangwu())).setup().get();
        click(list, R.id.btn_add_HuaXiao);
        XiaoJiaXQ form = Robolectric.buildActivity(XiaoJiaXQ.class, shadowOf(list).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.XQ_Fields).findViewWithTag("假条").performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals("选择", pick.getStringExtra("XJ_jtNameBTN"));
        XiaoJia_JiaTiao slips = Robolectric.buildActivity(XiaoJia_JiaTiao.class, pick).setup().get();
        ListView lv = rows(slips, R.id.XJJT_XListView, 1);
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 0);
        shadowOf(form).receiveResult(pick, shadowOf(slips).getResultCode(), shadowOf(slips).getResultIntent());
        ((TextView) form.findViewById(R.id.XQ_Fields).findViewWithTag("销假开始日期")).setText("2024-03-14");
        ((TextView) form.findViewById(R.id.XQ_Fields).findViewWithTag("销假原因")).setText("提前返岗");
        click(form, R.id.btn_add_HuaXiao);
        waitFor(form::isFinishing);
        Map<String, String> w = new HashMap<>();
        w.put("UserID", WANGWU);
        Map<String, Object> saved = OaServer.current().store().select("XIAOJIA", w).get(0);
        assertEquals("t0000000-0000-0000-0000-000000000013/编辑中", saved.get("QJ_ID") + "/" + saved.get("SH_State"));
    }

    @Test
    public void swapListOpensDetail() throws Exception {
        ChuanXiu list = Robolectric.buildActivity(ChuanXiu.class, menu(ChuanXiu.class, "824", "串休列表", lisi())).setup().get();
        ListView lv = rows(list, R.id.CuanXiu_XListView, 1);   // 审批中, the first tab 824 shows
        Intent detail = open(list, lv, 0);
        ChuanXiuXiangQing xq = Robolectric.buildActivity(ChuanXiuXiangQing.class, detail).setup().get();
        assertEquals(((ListBean) detail.getSerializableExtra("lb")).getCX_KQDate(), xq.text("考勤日期"));
    }
}
