package lornetra;

import static org.junit.Assert.assertEquals;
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
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.belrivia.wyp.oa.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bean.ListBean;
import oaserver.OaServer;

/** Asset adjustments (1118-1120): the approver with the residual-value power sets it and passes the form; mine; the list. */
@RunWith(RobolectricTestRunner.class)
public class GuDingZiChanTiaoZhengTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    private static String opened(Activity a) {
        return ((ListBean) a.getIntent().getSerializableExtra("lb")).getID();
    }

    /** The detail of the first pending form of the approver's list (1120). */
    private static GuDingZiChanTiaoZhengDetails pending(String user, String form) throws Exception {
        Activity list = open(user, R.string.XZgl_固定资产调整审批);
        tapRow(rows(list, R.id.QJD_XListView, 1), 0);
        GuDingZiChanTiaoZhengDetails d = next(list);
        assertEquals(form, opened(d));
        return d;
    }

    /** The item screen of the form's one asset. */
    private static GuDingZiChanTiaoZhengDetails_Item item(GuDingZiChanTiaoZhengDetails d) throws Exception {
        tapRow(rows(d, R.id.mListView_TZ, 2), 1);     // the title row and the one asset
        return next(d);
    }

    /**
     * admin holds the residual-value power: at the administration step (tzd-2) he sets it and passes the form, which
     * then shows in the adjustment query and, with its residual value, in the residual-value query.
     */
    @Test
    public void approverWithThePowerSetsTheResidualValueAndPasses() throws Exception {
        GuDingZiChanTiaoZhengDetails d = pending("admin", "tzd-2");
        GuDingZiChanTiaoZhengDetails_Item item = item(d);
        assertEquals(View.VISIBLE, item.findViewById(R.id.CanZhi_Btn).getVisibility());
        click(item, R.id.CanZhi_Btn);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.GDZCBJB_XCanZhi)).setText("26000");
        click(edit.findViewById(R.id.CZ_qdbTN));
        confirm();
        waitFor(() -> "26000".equals(row("ASSETS_TZD_DETAIL", "tzdd-2").get("CanZhi")));

        settle();
        click(d, R.id.GDZCTZ_pass);
        Activity torn = next(d);
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "审批完成".equals(row("ASSETS_TZD", "tzd-2").get("SH_State")));
        assertEquals(0, rowWith(rows(open("zhangsan", R.string.XZgl_固定资产调整查询), R.id.QJD_XListView, 2), "全站仪"));
        assertEquals(0, rowWith(rows(open("zhangsan", R.string.xzgl_固定资产残值变化查询), R.id.QJD_XListView, 2), "26000"));
    }

    /** lisi, the department approver of tzd-1, holds no residual-value power: the item shows no button. */
    @Test
    public void approverWithoutThePowerSeesNoResidualValueButton() throws Exception {
        assertEquals(View.GONE, item(pending("lisi", "tzd-1")).findViewById(R.id.CanZhi_Btn).getVisibility());
    }

    /** The filler's form in approval (mine) and the list open it with its asset. */
    @Test
    public void myAdjustmentInApprovalAndTheListOpenIt() throws Exception {
        for (int menu : new int[]{R.string.XZgl_固定资产调整, R.string.XZgl_固定资产调整列表}) {
            Activity a = open("zhangsan", menu);
            if (menu == R.string.XZgl_固定资产调整) {
                settle();
                click(a, R.id.QJ_SPZ);
            }
            tapRow(rows(a, R.id.QJD_XListView, 1), 0);
            GuDingZiChanTiaoZhengDetails d = next(a);
            assertEquals("tzd-1", opened(d));
            rows(d, R.id.mListView_TZ, 2);
            closeAll();
        }
    }
}
