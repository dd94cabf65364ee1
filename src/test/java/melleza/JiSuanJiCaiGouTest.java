package melleza;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.ADMIN;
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

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import bean.ListBean;
import oaserver.OaServer;

/**
 * Computer purchases (1188-1190): the department's approver passes one or rejects one with a reason; admin quotes a
 * vendor at the inquiry step; my requests; the list and its stock-in bill.
 */
@RunWith(RobolectricTestRunner.class)
public class JiSuanJiCaiGouTest {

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

    private static String opened(Activity a) {
        return ((ListBean) a.getIntent().getSerializableExtra("lb")).getID();
    }

    /** The request waiting for the user that the approval list opens for this item. */
    private static GuDingZiChanJiSuanJiDetails openRow(String user, String item) throws Exception {
        Activity list = open(user, R.string.xzgl_计算机采购审批);
        ListView lv = rows(list, R.id.QJD_XListView, 1);
        waitFor(() -> rowWith(lv, "采购物品名称: " + item) >= 0);
        tapRow(lv, rowWith(lv, "采购物品名称: " + item));
        return next(list);
    }

    /** lisi, the unit head, who holds neither the inquiry nor the pricing power, passes zhangsan's cg-11 to the inquiry. */
    @Test
    public void departmentPassesAComputerToTheInquiry() throws Exception {
        GuDingZiChanJiSuanJiDetails d = openRow("lisi", "台式电脑");
        rows(d, R.id.mListView_JSJ, 2);     // the title row and the one item
        click(d, R.id.GDZCCGJSJ_pass);
        Activity torn = next(d);
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> stateOf("cg-11").equals("审批中/1/" + ADMIN));
    }

    @Test
    public void approverRejectsWithAReason() throws Exception {
        GuDingZiChanJiSuanJiDetails d = openRow("lisi", "图形工作站");
        assertEquals("cg-3", opened(d));
        settle();
        click(d, R.id.GDZCCGJSJ_object);
        Activity torn = next(d);
        click(torn, R.id.btn_add_HuaXiao);
        assertEquals("请填写拒绝原因", ShadowToast.getTextOfLatestToast());
        ((EditText) torn.findViewById(R.id.JKD_spContent)).setText("预算不足");
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> stateOf("cg-3").equals("审批不通过/0/"));
    }

    /**
     * admin, who holds the inquiry power, quotes a vendor for the monitor of cg-8 at the inquiry step, in the
     * computer's own inquiry screen, which asks for the display size first.
     */
    @Test
    public void adminQuotesAVendorAtTheInquiryStep() throws Exception {
        GuDingZiChanJiSuanJiDetails d = openRow("admin", "显示器");
        tapRow(rows(d, R.id.mListView_JSJ, 2), 1);     // the title row, then the one item
        Activity item = next(d);
        click(item, R.id.GDZCJSJ_XJORBJ);
        Activity xj = next(item);
        ((EditText) xj.findViewById(R.id.GDZCJSJ_ChangShang1)).setText("电脑城");
        ((EditText) xj.findViewById(R.id.GDZCJSJ_ChangShang1BAOJia)).setText("1200");
        click(xj, R.id.btn_add_HuaXiao);
        assertEquals("请填写显示器参数", ShadowToast.getTextOfLatestToast());
        ((EditText) xj.findViewById(R.id.GDZCCGBJB_XSQ_CSDX)).setText("27寸");
        click(xj, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "1200".equals(row("ASSETS_CAIGOU_DETAIL", "cgd-8").get("Price1")));
        assertEquals("电脑城", row("ASSETS_CAIGOU_DETAIL", "cgd-8").get("ChangShang1"));
        assertEquals("27寸", row("ASSETS_CAIGOU_DETAIL", "cgd-8").get("Display_Size"));
    }

    @Test
    public void myApprovedRequestsAreTheApplicantsComputers() throws Exception {
        Activity mine = open("zhangsan", R.string.xzgl_计算机采购);
        settle();
        click(mine, R.id.QJ_SPTG);
        ListView lv = rows(mine, R.id.QJD_XListView, 1);
        settle();
        assertEquals(1, rows(lv));     // cg-5, not the furniture cg-2
        tapRow(lv, 0);
        assertEquals("cg-5", opened(next(mine)));
    }

    /** The read-only detail of the list shows no approval panel; its stock-in bill lists the item. */
    @Test
    public void listOpensTheStockInBillOfAnApprovedComputer() throws Exception {
        Activity all = open("admin", R.string.xzgl_计算机采购列表);
        settle();
        click(all, R.id.QJ_SPTG);
        tapRow(rows(all, R.id.QJD_XListView, 1), 0);
        GuDingZiChanJiSuanJiDetails d = next(all);
        settle();
        assertEquals(android.view.View.GONE, d.findViewById(R.id.GDZCCGJSJ_sp).getVisibility());
        click(d, R.id.GDZCJSJ_RuKuDan);
        JiSuanJiRuKuDanDetails rk = next(d);
        rows(rk, R.id.mListView_RK, 2);     // the title row and the one item
    }
}
