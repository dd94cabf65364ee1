package melleza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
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
import lornetra.GuDingZiChanFeiJiSuanJiDetails_TORN;
import oaserver.OaServer;

/** Fixed-asset purchase requests: the approver's list, the detail and one approval step; the list. */
@RunWith(RobolectricTestRunner.class)
public class GuDingZiChanCaiGouTest {
    public static final String LISI = "u0000000-0000-0000-0000-000000000002";
    public static final String ADMIN = "u0000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /**
     * Reopens ButterKnife's click debounce: it reopens by a post to the main looper, and a click
     * in an earlier test whose post went with that test's looper leaves it closed.
     */
    @Before
    public void reopenClicks() throws Exception {
        reopenClicks0();
    }

    public static void reopenClicks0() throws Exception {
        java.lang.reflect.Field open = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        open.setAccessible(true);
        open.setBoolean(null, true);
    }

    public static ListBean person(String id, String name, String sign) {
        ListBean p = new ListBean();
        p.setID(id);
        p.setName(name);
        p.setSignImgUrl(sign);
        return p;
    }

    public static Intent open(Class<?> screen, String menuId, ListBean person) {
        Information info = new Information();
        info.setMenuID(menuId);
        info.setMenuName("固定资产");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        i.putExtra("info", info);
        i.putExtra("person", person);
        i.putExtra("Message", "");
        return i;
    }

    /**
     * Lets the screens' server calls end and their answers be handled in this test, not in the
     * next one's: the server has been quiet for a while and the main looper is idle.
     */
    @After
    public void settle() throws InterruptedException {
        settle0();
    }

    public static void settle0() throws InterruptedException {
        waitFor(() -> OaServer.current().quietFor(300));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    public static String stateOf(String id) throws Exception {
        Map<String, String> w = new HashMap<>();
        w.put("ID", id);
        List<Map<String, Object>> r = OaServer.current().store().select("ASSETS_CAIGOU", w);
        return r.get(0).get("SH_State") + "/" + r.get(0).get("SH_OrderIndex") + "/" + r.get(0).get("SH_YYXXBID");
    }

    @Test
    public void approverPassesTheDepartmentStep() throws Exception {
        ListBean lisi = person(LISI, "李四", "http://127.0.0.1:9/sign/lisi.png");
        GuDingZiChanCaiGouLieBiao list = Robolectric.buildActivity(GuDingZiChanCaiGouLieBiao.class,
                open(GuDingZiChanCaiGouLieBiao.class, "1187", lisi)).setup().get();
        ListView lv = list.findViewById(R.id.QJD_XListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);   // header, 1 row, footer
        lv.performItemClick(null, 1, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(GuDingZiChanFeiJiSuanJiDetails.class.getName(), detail.getComponent().getClassName());
        assertEquals("cg-1", ((ListBean) detail.getSerializableExtra("lb")).getID());
        assertEquals("待审批", detail.getStringExtra("state"));

        GuDingZiChanFeiJiSuanJiDetails d = Robolectric.buildActivity(GuDingZiChanFeiJiSuanJiDetails.class, detail)
                .setup().get();
        ListView items = d.findViewById(R.id.mListView_GDZC);
        waitFor(() -> items.getAdapter() != null && items.getAdapter().getCount() > 0);
        d.findViewById(R.id.GDZCCG_pass).performClick();
        Intent pass = shadowOf(d).getNextStartedActivity();
        assertEquals(GuDingZiChanFeiJiSuanJiDetails_TORN.class.getName(), pass.getComponent().getClassName());

        GuDingZiChanFeiJiSuanJiDetails_TORN torn = Robolectric.buildActivity(GuDingZiChanFeiJiSuanJiDetails_TORN.class, pass)
                .setup().get();
        torn.findViewById(R.id.btn_add_HuaXiao).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Map<String, String> w = new HashMap<>();
        w.put("CG_ID", "cg-1");
        w.put("SP_User", LISI);
        waitFor(() -> {
            try {
                return ("审批中/1/" + ADMIN).equals(stateOf("cg-1"));     // the server writes the state after the step
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals("部门审批", OaServer.current().store().select("ASSETS_CAIGOU_LIUCHENG", w).get(0).get("SP_BZ"));
    }

    public static final String ZHANGSAN = "u0000000-0000-0000-0000-000000000003";

    /**
     * Starts the list screen and waits for its first page (its wait dialog closes): the screen
     * reads its tab when the request runs, so a tab clicked before would be asked for twice.
     */
    public static <T extends android.app.Activity> T started(Class<T> screen, String menu, ListBean person)
            throws InterruptedException {
        T a = Robolectric.buildActivity(screen, open(screen, menu, person)).setup().get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return a;
    }

    /** Clicks a view once the click debounce of the previous click has passed. */
    public static void click(android.app.Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /** Waits for the list to show rows rows (besides its header and footer views). */
    public static ListView listed(android.app.Activity a, int id, int rows) throws InterruptedException {
        ListView lv = a.findViewById(id);
        try {
            waitFor(() -> lv.getAdapter() != null
                    && lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount() == rows);
        } catch (AssertionError e) {
            throw new AssertionError("rows: " + (lv.getAdapter() == null ? "none" : lv.getAdapter().getCount() + "-"
                    + lv.getHeaderViewsCount() + "-" + lv.getFooterViewsCount()) + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        return lv;
    }

    @Test
    public void myRequestsInApprovalAreTheApplicantsOwn() throws Exception {
        GuDingZiChanCaiGouLieBiao mine = started(GuDingZiChanCaiGouLieBiao.class, "1185", person(ZHANGSAN, "张三", ""));
        click(mine, R.id.QJ_SPZ);
        listed(mine, R.id.QJD_XListView, 1).performItemClick(null, 1, 0);     // cg-1, not wangwu's cg-4
        assertEquals("cg-1", ((ListBean) shadowOf(mine).getNextStartedActivity().getSerializableExtra("lb")).getID());
    }

    @Test
    public void listOpensTheStockInBillOfAnApprovedRequest() throws Exception {
        GuDingZiChanCaiGouLieBiao all = started(GuDingZiChanCaiGouLieBiao.class, "1186", person(ADMIN, "管理员", ""));
        listed(all, R.id.QJD_XListView, 3);     // 审批中: cg-1, cg-4 and cg-6, not the computer cg-3
        click(all, R.id.QJ_SPTG);
        listed(all, R.id.QJD_XListView, 1).performItemClick(null, 1, 0);
        Intent detail = shadowOf(all).getNextStartedActivity();
        GuDingZiChanFeiJiSuanJiDetails d = Robolectric.buildActivity(GuDingZiChanFeiJiSuanJiDetails.class, detail).setup().get();
        click(d, R.id.GDZC_RuKuDan);
        Intent bill = shadowOf(d).getNextStartedActivity();
        assertEquals(GuDingZiChanRuKuDanDetails.class.getName(), bill.getComponent().getClassName());
        GuDingZiChanRuKuDanDetails rk = Robolectric.buildActivity(GuDingZiChanRuKuDanDetails.class, bill).setup().get();
        listed(rk, R.id.mListView_RK, 2);     // the title row and the one item
        assertEquals("RK-2024-002", ((android.widget.TextView) rk.findViewById(R.id.GDZCCG_RuKuDanHao)).getText().toString());
    }

    @Test
    public void inquiryStepQuotesAVendorForAnItem() throws Exception {
        Intent start = open(GuDingZiChanCaiGouLieBiao.class, "1187", person(ADMIN, "管理员", "http://127.0.0.1:9/sign/admin.png"));
        start.putExtra("gdzc_xunJia", new Information());
        GuDingZiChanCaiGouLieBiao list = Robolectric.buildActivity(GuDingZiChanCaiGouLieBiao.class, start).setup().get();
        ListView lv = list.findViewById(R.id.QJD_XListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
        Intent detail = null;
        for (int row = 1; detail == null || !"cg-4".equals(((ListBean) detail.getSerializableExtra("lb")).getID()); row++) {
            lv.performItemClick(null, row, 0);       // cg-4 waits at the inquiry step (1)
            detail = shadowOf(list).getNextStartedActivity();
        }
        GuDingZiChanFeiJiSuanJiDetails d = Robolectric.buildActivity(GuDingZiChanFeiJiSuanJiDetails.class, detail).setup().get();
        listed(d, R.id.mListView_GDZC, 2).performItemClick(null, 1, 0);     // the title row and the one item
        GuDingZiChanCaiGou_CaiLiao item = Robolectric.buildActivity(GuDingZiChanCaiGou_CaiLiao.class,
                shadowOf(d).getNextStartedActivity()).setup().get();
        click(item, R.id.GDZC_XJORBJ);
        GuDingZiChanFeiJiSuanJiXunJia xj = Robolectric.buildActivity(GuDingZiChanFeiJiSuanJiXunJia.class,
                shadowOf(item).getNextStartedActivity()).setup().get();
        ((android.widget.EditText) xj.findViewById(R.id.GDZC_ChangShang1)).setText("办公家具城");
        click(xj, R.id.XJ_qdbTN);
        assertEquals("请填写厂商1的报价", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) xj.findViewById(R.id.GDZC_ChangShang1BAOJia)).setText("1500");
        click(xj, R.id.XJ_qdbTN);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Map<String, String> w = new HashMap<>();
        w.put("ID", "cgd-4");
        waitFor(() -> {
            try {
                return "1500".equals(OaServer.current().store().select("ASSETS_CAIGOU_DETAIL", w).get(0).get("Price1"));
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals("办公家具城", OaServer.current().store().select("ASSETS_CAIGOU_DETAIL", w).get(0).get("ChangShang1"));
    }

    @Test
    public void stockInStepStocksInBeforePassing() throws Exception {
        Intent start = open(GuDingZiChanCaiGouLieBiao.class, "1187", person(ADMIN, "管理员", "http://127.0.0.1:9/sign/admin.png"));
        start.putExtra("gdzc_cgruku", new Information());
        GuDingZiChanCaiGouLieBiao list = Robolectric.buildActivity(GuDingZiChanCaiGouLieBiao.class, start).setup().get();
        ListView lv = list.findViewById(R.id.QJD_XListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
        Intent bill = null;
        for (int row = 1; bill == null || !"cg-6".equals(((ListBean) bill.getSerializableExtra("lb")).getID()); row++) {
            lv.performItemClick(null, row, 0);       // cg-6 waits at the stock-in step (2)
            bill = shadowOf(list).getNextStartedActivity();
        }
        assertEquals(GuDingZiChanRuKuDanDetails.class.getName(), bill.getComponent().getClassName());
        GuDingZiChanRuKuDanDetails rk = Robolectric.buildActivity(GuDingZiChanRuKuDanDetails.class, bill).setup().get();
        listed(rk, R.id.mListView_RK, 2);
        click(rk, R.id.GDZCCG_RKspass1);
        assertEquals("请先入库", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(rk, R.id.GDZCCG_RKspass);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "操作成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        Map<String, String> w = new HashMap<>();
        w.put("ID", "cg-6");
        assertEquals("是", OaServer.current().store().select("ASSETS_CAIGOU", w).get(0).get("ISRK"));
        listed(rk, R.id.mListView_RK, 2);     // reloaded after the stock-in
        click(rk, R.id.GDZCCG_RKspass1);
        assertEquals(GuDingZiChanFeiJiSuanJiDetails_TORN.class.getName(),
                shadowOf(rk).getNextStartedActivity().getComponent().getClassName());
    }
}
