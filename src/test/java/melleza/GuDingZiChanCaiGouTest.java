package melleza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static support.JobSupport.ADMIN;
import static support.JobSupport.QIANQI;
import static support.JobSupport.LISI;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.alert;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bean.ListBean;
import oaserver.OaServer;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** Fixed-asset purchase requests (1185-1187): the approvers' steps, the applicant's requests, the list. */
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

    /** The approver passes the step of the details d on the torn screen. */
    private static void pass(Activity d, int button) throws Exception {
        click(d, button);
        Activity torn = next(d);
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
    }

    /**
     * zhangsan's request cg-10 goes through every step from the approval list: lisi passes the department's step,
     * admin quotes a vendor and passes the inquiry, qianqi takes the quote at pricing and passes it, admin stocks
     * the item in and passes the stock-in step: the purchase is approved, and the stock-in query shows the item.
     */
    @Test
    public void purchaseGoesFromTheRequestToApproved() throws Exception {
        pass(openRow(open("lisi", R.string.xzgl_固定资产采购审批), "投影仪"), R.id.GDZCCG_pass);
        waitFor(() -> ("审批中/1/" + ADMIN).equals(stateOf("cg-10")));

        GuDingZiChanFeiJiSuanJiDetails d = openRow(open("admin", R.string.xzgl_固定资产采购审批), "投影仪");
        ListView items = rows(d, R.id.mListView_GDZC, 2);     // the title row and the one item
        tapRow(items, 1);
        Activity item = next(d);
        click(item, R.id.GDZC_XJORBJ);
        Activity xj = next(item);
        ((EditText) xj.findViewById(R.id.GDZC_ChangShang1)).setText("电器城");
        ((EditText) xj.findViewById(R.id.GDZC_ChangShang1BAOJia)).setText("3200");
        click(xj, R.id.XJ_qdbTN);
        confirm();
        waitFor(() -> "3200".equals(row("ASSETS_CAIGOU_DETAIL", "cgd-10").get("Price1")));
        settle();
        confirm();
        back(xj, item);
        back(item, d);     // the details load the quoted item again
        settle();
        waitFor(() -> rows(items) == 2);
        pass(d, R.id.GDZCCG_pass);
        waitFor(() -> ("审批中/1/" + QIANQI).equals(stateOf("cg-10")));

        d = openRow(open("qianqi", R.string.xzgl_固定资产采购审批), "投影仪");
        ListView priced = rows(d, R.id.mListView_GDZC, 2);
        tapRow(priced, 1);
        item = next(d);
        click(item, R.id.GDZC_DJBtn);
        Dialog pricing = ShadowDialog.getLatestDialog();
        click(pricing.findViewById(R.id.ChangShang1_ck));
        click(pricing.findViewById(R.id.DJ_qdbTN));
        confirm();
        waitFor(() -> "3200".equals(row("ASSETS_CAIGOU_DETAIL", "cgd-10").get("ChangShangPrice")));
        settle();
        confirm();
        back(item, d);
        settle();
        waitFor(() -> rows(priced) == 2);
        pass(d, R.id.GDZCCG_pass);
        waitFor(() -> ("审批中/2/" + ADMIN).equals(stateOf("cg-10")));

        GuDingZiChanRuKuDanDetails rk = openRow(open("admin", R.string.xzgl_固定资产采购审批), "投影仪");
        rows(rk, R.id.mListView_RK, 2);
        click(rk, R.id.GDZCCG_RKspass);
        confirm();
        waitFor(() -> "是".equals(row("ASSETS_CAIGOU", "cg-10").get("ISRK")));
        settle();
        pass(rk, R.id.GDZCCG_RKspass1);
        waitFor(() -> "审批完成/2/".equals(stateOf("cg-10")));
        assertEquals(new HashSet<>(Arrays.asList("部门审批/" + LISI, "询价/" + ADMIN, "定价/" + QIANQI, "入库/" + ADMIN)),
                rows("ASSETS_CAIGOU_LIUCHENG", "CG_ID", "cg-10").stream().map(r -> r.get("SP_BZ") + "/" + r.get("SP_User"))
                        .collect(Collectors.toSet()));
        assertEquals(0, rowWith(rows(open("zhangsan", R.string.XZgl_固定资产入库查询), R.id.QJD_XListView, 2), "投影仪"));
    }

    /**
     * A step holds until its work is done: the pricing holder cannot pass cg-7 (quoted) before pricing it, the
     * inquiry holder cannot pass cg-4 before quoting, nor quote a vendor without a price, and cg-6 at the stock-in
     * step cannot be passed before it is stocked in.
     */
    @Test
    public void stepsWaitForTheirWork() throws Exception {
        GuDingZiChanFeiJiSuanJiDetails quoted = openRow(open("qianqi", R.string.xzgl_固定资产采购审批), "书柜");
        rows(quoted, R.id.mListView_GDZC, 2);
        click(quoted, R.id.GDZCCG_pass);
        assertEquals("请先进行定价，点击产品条目-进入详情页面进行定价操作", alert());

        Activity list = open("admin", R.string.xzgl_固定资产采购审批);
        GuDingZiChanFeiJiSuanJiDetails d = openRow(list, "绘图桌");
        ListView items = rows(d, R.id.mListView_GDZC, 2);
        click(d, R.id.GDZCCG_pass);
        assertEquals("请先进行询价，点击产品条目-进入详情页面进行询价操作", alert());
        tapRow(items, 1);
        Activity item = next(d);
        click(item, R.id.GDZC_XJORBJ);
        Activity xj = next(item);
        ((EditText) xj.findViewById(R.id.GDZC_ChangShang1)).setText("办公家具城");
        click(xj, R.id.XJ_qdbTN);
        assertEquals("请填写厂商1的报价", ShadowToast.getTextOfLatestToast());

        GuDingZiChanRuKuDanDetails rk = openRow(list, "会议椅");
        rows(rk, R.id.mListView_RK, 2);
        click(rk, R.id.GDZCCG_RKspass1);
        assertEquals("请先入库", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myRequestsInApprovalAreTheApplicantsOwn() throws Exception {
        Activity mine = open("zhangsan", R.string.xzgl_固定资产采购);
        settle();
        click(mine, R.id.QJ_SPZ);
        ListView lv = rows(mine, R.id.QJD_XListView, 1);
        settle();
        long mineInApproval = rows("ASSETS_CAIGOU", "SBYID", ZHANGSAN).stream()
                .filter(r -> "审批中".equals(r.get("SH_State")) && "否".equals(r.get("IS_Computer"))).count();
        assertEquals(mineInApproval, rows(lv));     // cg-1 (and cg-10 until it is approved), not wangwu's cg-4
        tapRow(lv, rowWith(lv, "采购物品名称: 激光打印机"));
        assertEquals("cg-1", opened(next(mine)));
    }

    /** The approved request for the file cabinet, opened from the list's approved tab. */
    private static Activity approvedFileCabinet() throws Exception {
        Activity all = open("admin", R.string.xzgl_固定资产采购列表);
        settle();
        click(all, R.id.QJ_SPTG);
        ListView lv = rows(all, R.id.QJD_XListView, 1);
        waitFor(() -> rowWith(lv, "采购物品名称: 文件柜") >= 0);
        tapRow(lv, rowWith(lv, "采购物品名称: 文件柜"));
        return next(all);
    }

    @Test
    public void listOpensTheStockInBillOfAnApprovedRequest() throws Exception {
        Activity d = approvedFileCabinet();
        click(d, R.id.GDZC_RuKuDan);
        GuDingZiChanRuKuDanDetails rk = next(d);
        rows(rk, R.id.mListView_RK, 2);     // the title row and the one item
        assertEquals("RK-2024-002", ((TextView) rk.findViewById(R.id.GDZCCG_RuKuDanHao)).getText().toString());
    }

    /** The stock-in bill is left before its lookups answer: their answers no longer reach the closed screen. */
    @Test
    public void stockInBillLeftBeforeItsAnswersIsNotFilled() throws Exception {
        Activity d = approvedFileCabinet();
        settle();
        TestScheduler io = new TestScheduler();     // the lookups run only when this says so
        RxJavaHooks.setOnIOScheduler(s -> io);
        try {
            click(d, R.id.GDZC_RuKuDan);
            ActivityController<GuDingZiChanRuKuDanDetails> rk =
                    Robolectric.buildActivity(GuDingZiChanRuKuDanDetails.class, shadowOf(d).getNextStartedActivity()).setup();
            rk.pause().stop().destroy();
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(((ListView) rk.get().findViewById(R.id.mListView_RK)).getAdapter());
        } finally {
            RxJavaHooks.reset();
        }
    }
}
