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
    static final String LISI = "u0000000-0000-0000-0000-000000000002";
    static final String ADMIN = "u0000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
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

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static String stateOf(String id) throws Exception {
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
        waitFor(() -> {
            try {
                return stateOf("cg-1").equals("审批中/1/" + ADMIN);
            } catch (Exception e) {
                return false;
            }
        });
        Map<String, String> w = new HashMap<>();
        w.put("CG_ID", "cg-1");
        w.put("SP_User", LISI);
        assertEquals("部门审批", OaServer.current().store().select("ASSETS_CAIGOU_LIUCHENG", w).get(0).get("SP_BZ"));
    }
}
