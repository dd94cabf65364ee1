package melleza;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.ADMIN;
import static support.JobSupport.alert;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.pickMenu;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bean.ListBean;
import oaserver.OaServer;

/** Fixed-asset purchase requests (1185-1187): the approver's steps, the applicant's requests, the list. */
@RunWith(RobolectricTestRunner.class)
public class GuDingZiChanCaiGouTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** Reopens ButterKnife's click debounce; kept for the tests of other areas that still call it. */
    public static void reopenClicks0() throws Exception {
        java.lang.reflect.Field open = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        open.setAccessible(true);
        open.setBoolean(null, true);
    }

    /** Lets the server's calls end and their answers be handled; kept for the tests of other areas that still call it. */
    public static void settle0() throws InterruptedException {
        for (int i = 0; i < 1200 && !OaServer.current().quietFor(300); i++) {
            Thread.sleep(25);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String stateOf(String id) throws Exception {
        Map<String, Object> r = row("ASSETS_CAIGOU", id);
        return r.get("SH_State") + "/" + r.get("SH_OrderIndex") + "/" + r.get("SH_YYXXBID");
    }

    /** The request that a screen started from this list shows. */
    private static String opened(Activity a) {
        return ((ListBean) a.getIntent().getSerializableExtra("lb")).getID();
    }

    /** Opens the row of the list (its first tab) that purchases this item. */
    private static <T extends Activity> T openRow(Activity list, String item) throws Exception {
        ListView lv = rows(list, R.id.QJD_XListView, 1);
        waitFor(() -> rowWith(lv, "采购物品名称: " + item) >= 0);
        tapRow(lv, rowWith(lv, "采购物品名称: " + item));
        return next(list);
    }

    /** admin, who holds the inquiry powers, sees the unquoted items at the department step and passes it. */
    @Test
    public void approverPassesTheDepartmentStep() throws Exception {
        Activity list = open("admin", R.string.xzgl_固定资产采购审批);
        GuDingZiChanFeiJiSuanJiDetails d = openRow(list, "激光打印机");
        assertEquals("cg-1", opened(d));
        rows(d, R.id.mListView_GDZC, 2);     // the title row and the one item
        click(d, R.id.GDZCCG_pass);
        Activity torn = next(d);
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> ("审批中/1/" + ADMIN).equals(stateOf("cg-1")));
        assertEquals("部门审批", support.JobSupport.rows("ASSETS_CAIGOU_LIUCHENG", "CG_ID", "cg-1").stream()
                .filter(s -> ADMIN.equals(s.get("SP_User"))).findFirst().get().get("SP_BZ"));
    }

    /**
     * lisi, who holds the pricing power, cannot pass cg-7, quoted at its inquiry, before pricing it; she takes
     * the second quote and another purchase method in the pricing dialog, then passes it to the stock-in step.
     */
    @Test
    public void approverPricesAQuotedRequestBeforePassingIt() throws Exception {
        Activity list = open("lisi", R.string.xzgl_固定资产采购审批);
        GuDingZiChanFeiJiSuanJiDetails d = openRow(list, "书柜");
        ListView items = rows(d, R.id.mListView_GDZC, 2);
        click(d, R.id.GDZCCG_pass);
        assertEquals("请先进行定价，点击产品条目-进入详情页面进行定价操作", alert());
        tapRow(items, 1);
        Activity item = next(d);
        click(item, R.id.GDZC_DJBtn);
        Dialog pricing = ShadowDialog.getLatestDialog();
        click(pricing.findViewById(R.id.ChangShang2_ck));
        click(pricing.findViewById(R.id.GDZC_CaiGouFangShiRL1));
        settle();
        pickMenu("线下");
        click(pricing.findViewById(R.id.DJ_qdbTN));
        confirm();
        waitFor(() -> "1400".equals(row("ASSETS_CAIGOU_DETAIL", "cgd-7").get("ChangShangPrice")));
        assertEquals("家具城", row("ASSETS_CAIGOU_DETAIL", "cgd-7").get("ChangShangName"));
        assertEquals("ct-2", row("ASSETS_CAIGOU_DETAIL", "cgd-7").get("Assets_CaiGouTypeID"));
        confirm();
        back(item, d);     // the details load the priced item again
        settle();
        waitFor(() -> rows(items) == 2);
        click(d, R.id.GDZCCG_pass);
        Activity torn = next(d);
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> ("审批中/2/" + ADMIN).equals(stateOf("cg-7")));
    }

    @Test
    public void myRequestsInApprovalAreTheApplicantsOwn() throws Exception {
        Activity mine = open("zhangsan", R.string.xzgl_固定资产采购);
        settle();
        click(mine, R.id.QJ_SPZ);
        ListView lv = rows(mine, R.id.QJD_XListView, 1);
        settle();
        assertEquals(1, rows(lv));     // cg-1, not wangwu's cg-4
        tapRow(lv, 0);
        assertEquals("cg-1", opened(next(mine)));
    }

    @Test
    public void listOpensTheStockInBillOfAnApprovedRequest() throws Exception {
        Activity all = open("admin", R.string.xzgl_固定资产采购列表);
        settle();
        click(all, R.id.QJ_SPTG);
        ListView lv = rows(all, R.id.QJD_XListView, 1);
        tapRow(lv, 0);
        Activity d = next(all);
        click(d, R.id.GDZC_RuKuDan);
        GuDingZiChanRuKuDanDetails rk = next(d);
        rows(rk, R.id.mListView_RK, 2);     // the title row and the one item
        assertEquals("RK-2024-002", ((TextView) rk.findViewById(R.id.GDZCCG_RuKuDanHao)).getText().toString());
    }

    /** admin, who holds the inquiry power, quotes a vendor for the item of cg-4 at the inquiry step. */
    @Test
    public void adminQuotesAVendorAtTheInquiryStep() throws Exception {
        Activity list = open("admin", R.string.xzgl_固定资产采购审批);
        GuDingZiChanFeiJiSuanJiDetails d = openRow(list, "绘图桌");
        tapRow(rows(d, R.id.mListView_GDZC, 2), 1);     // the title row, then the one item
        Activity item = next(d);
        click(item, R.id.GDZC_XJORBJ);
        Activity xj = next(item);
        ((EditText) xj.findViewById(R.id.GDZC_ChangShang1)).setText("办公家具城");
        click(xj, R.id.XJ_qdbTN);
        assertEquals("请填写厂商1的报价", ShadowToast.getTextOfLatestToast());
        ((EditText) xj.findViewById(R.id.GDZC_ChangShang1BAOJia)).setText("1500");
        click(xj, R.id.XJ_qdbTN);
        confirm();
        waitFor(() -> "1500".equals(row("ASSETS_CAIGOU_DETAIL", "cgd-4").get("Price1")));
        assertEquals("办公家具城", row("ASSETS_CAIGOU_DETAIL", "cgd-4").get("ChangShang1"));
    }

    /** At the stock-in step (cg-6) the bill can be passed only after it has been stocked in. */
    @Test
    public void stockInStepStocksInBeforePassing() throws Exception {
        Activity list = open("admin", R.string.xzgl_固定资产采购审批);
        GuDingZiChanRuKuDanDetails rk = openRow(list, "会议椅");
        rows(rk, R.id.mListView_RK, 2);
        click(rk, R.id.GDZCCG_RKspass1);
        assertEquals("请先入库", ShadowToast.getTextOfLatestToast());
        click(rk, R.id.GDZCCG_RKspass);
        confirm();
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("是", row("ASSETS_CAIGOU", "cg-6").get("ISRK"));
        settle();
        click(rk, R.id.GDZCCG_RKspass1);
        assertEquals(lornetra.GuDingZiChanFeiJiSuanJiDetails_TORN.class, next(rk).getClass());
    }
}
