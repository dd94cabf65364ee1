package velverio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static projects.JobSupport.click;
import static projects.JobSupport.waitFor;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import projects.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class HuiKuanXinXiTest {

    private static final String RECEIPT = "h0000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    private static HuiKuanXinXiLuRuLieBiaoDetails open(String menuID, String userID) throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), HuiKuanXinXiLuRuLieBiao.class);
        menu.putExtra("person", JobSupport.person(userID, "", "d0000000-0000-0000-0000-000000000005"));
        menu.putExtra("info", JobSupport.menu(menuID, "回款信息"));
        HuiKuanXinXiLuRuLieBiao list = Robolectric.buildActivity(HuiKuanXinXiLuRuLieBiao.class, menu).setup().get();
        final ListView lv = list.findViewById(R.id.FJManager_mListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
        lv.performItemClick(null, 1, 0);
        return Robolectric.buildActivity(HuiKuanXinXiLuRuLieBiaoDetails.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
    }

    /** Job 132: finance corrects the amount of a receipt it entered. */
    @Test
    public void financeEditsAReceipt() throws Exception {
        HuiKuanXinXiLuRuLieBiaoDetails form = open("1170", "u0000000-0000-0000-0000-000000000001");
        ((EditText) form.findViewById(R.id.HKMoney)).setText("210000");
        click(form.findViewById(R.id.btn_add_HuaXiao));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "210000".equals(JobSupport.row("HKXXB", RECEIPT).get("HK_Money")));
        assertEquals("滨江置业有限公司", JobSupport.row("HKXXB", RECEIPT).get("HKDW"));
    }

    /** Job 133: the receipts list opens a receipt read-only. */
    @Test
    public void listShowsReceiptsReadOnly() throws Exception {
        HuiKuanXinXiLuRuLieBiaoDetails form = open("1169", JobSupport.LISI);
        assertEquals("滨江置业有限公司", ((EditText) form.findViewById(R.id.HK_DanWei)).getText().toString());
        assertEquals(View.INVISIBLE, form.findViewById(R.id.btn_add_HuaXiao).getVisibility());
        assertEquals(false, form.findViewById(R.id.HKMoney).isEnabled());
    }
}
