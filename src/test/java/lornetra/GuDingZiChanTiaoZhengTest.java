package lornetra;

import static melleza.GuDingZiChanCaiGouTest.ADMIN;
import static melleza.GuDingZiChanCaiGouTest.LISI;
import static melleza.GuDingZiChanCaiGouTest.ZHANGSAN;
import static melleza.GuDingZiChanCaiGouTest.click;
import static melleza.GuDingZiChanCaiGouTest.listed;
import static melleza.GuDingZiChanCaiGouTest.open;
import static melleza.GuDingZiChanCaiGouTest.person;
import static melleza.GuDingZiChanCaiGouTest.started;
import static melleza.GuDingZiChanCaiGouTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.belrivia.wyp.oa.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bean.Information;
import bean.ListBean;
import oaserver.OaServer;

/** Asset adjustments: the approver sets a residual value and passes the form; mine; the list. */
@RunWith(RobolectricTestRunner.class)
public class GuDingZiChanTiaoZhengTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @Before
    public void reopenClicks() throws Exception {
        melleza.GuDingZiChanCaiGouTest.reopenClicks0();
    }

    static String value(String table, String id, String column) throws Exception {
        Map<String, String> w = new HashMap<>();
        w.put("ID", id);
        return String.valueOf(OaServer.current().store().select(table, w).get(0).get(column));
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void approverSetsTheResidualValueAndPasses() throws Exception {
        Intent start = open(GuDingZiChanTiaoZheng.class, "1120", person(LISI, "李四", "http://127.0.0.1:9/sign/lisi.png"));
        start.putExtra("gdzc_TZXXZG", new Information());
        GuDingZiChanTiaoZheng list = Robolectric.buildActivity(GuDingZiChanTiaoZheng.class, start).setup().get();
        listed(list, R.id.QJD_XListView, 1).performItemClick(null, 1, 0);
        GuDingZiChanTiaoZhengDetails d = Robolectric.buildActivity(GuDingZiChanTiaoZhengDetails.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        listed(d, R.id.mListView_TZ, 2).performItemClick(null, 1, 0);     // the title row and the one asset

        GuDingZiChanTiaoZhengDetails_Item item = Robolectric.buildActivity(GuDingZiChanTiaoZhengDetails_Item.class,
                shadowOf(d).getNextStartedActivity()).setup().get();
        click(item, R.id.CanZhi_Btn);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.GDZCBJB_XCanZhi)).setText("650");
        edit.findViewById(R.id.CZ_qdbTN).performClick();
        confirm();
        waitFor(() -> {
            try {
                return value("ASSETS_TZD_DETAIL", "tzdd-1", "CanZhi").equals("650");
            } catch (Exception e) {
                return false;
            }
        });

        click(d, R.id.GDZCTZ_pass);
        GuDingZiChanTiaoZhengDetails_Torn torn = Robolectric.buildActivity(GuDingZiChanTiaoZhengDetails_Torn.class,
                shadowOf(d).getNextStartedActivity()).setup().get();
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> {
            try {
                return value("ASSETS_TZD", "tzd-1", "SP_UserCur").equals(ADMIN);
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void myAdjustmentInApprovalAndTheListOpenIt() throws Exception {
        for (String menu : new String[]{"1118", "1119"}) {
            GuDingZiChanTiaoZheng a = started(GuDingZiChanTiaoZheng.class, menu, person(ZHANGSAN, "张三", ""));
            if (menu.equals("1118")) {
                click(a, R.id.QJ_SPZ);
            }
            listed(a, R.id.QJD_XListView, 1).performItemClick(null, 1, 0);
            Intent detail = shadowOf(a).getNextStartedActivity();
            assertEquals(menu, "tzd-1", ((ListBean) detail.getSerializableExtra("lb")).getID());
            listed(Robolectric.buildActivity(GuDingZiChanTiaoZhengDetails.class, detail).setup().get(), R.id.mListView_TZ, 2);
        }
    }
}
