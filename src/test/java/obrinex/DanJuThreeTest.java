package obrinex;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.Util;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

import bean.Information;
import oaserver.OaServer;

import static braberex.JieKuanDanTest.LISI;
import static braberex.JieKuanDanTest.await;
import static braberex.JieKuanDanTest.click;
import static braberex.JieKuanDanTest.person;
import static braberex.JieKuanDanTest.row;
import static braberex.JieKuanDanTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The other bill screens (DanJuThree): search the bills to approve, open one, approve it. */
@RunWith(RobolectricTestRunner.class)
public class DanJuThreeTest {

    @BeforeClass
    public static void server() throws Exception {
        // a fresh store: other classes' steps change the forms
        OaServer.stop();
        OaServer.start();
        // Util.isFastDoubleClick's last tap time is static: start as a fresh app would
        Field last = Util.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000L);
    }

    @Test
    public void approveBillGoesToTheNextPosition() throws Exception {
        Information info = new Information();
        info.setMenuID("611");
        Intent i = new Intent().putExtra("Message", "单据审批").putExtra("info", info)
                .putExtra("personInformation1", person(LISI, "李四"));
        DanJuThree_SS ss = Robolectric.buildActivity(DanJuThree_SS.class, i).setup().get();
        click(ss.findViewById(R.id.SS_search));
        DanJuThree list = Robolectric.buildActivity(DanJuThree.class, shadowOf(ss).getNextStartedActivity()).setup().get();
        final ListView lv = (ListView) list.findViewById(R.id.DJ_ListView);
        await(() -> rows(lv) == 1);
        lv.performItemClick(null, 1, 0);
        DanJuThree_XQ xq = Robolectric.buildActivity(DanJuThree_XQ.class, shadowOf(list).getNextStartedActivity())
                .setup().get();

        click(xq.findViewById(R.id.JKD_SHtg1));
        final DanJuThree_SP sp = Robolectric.buildActivity(DanJuThree_SP.class, shadowOf(xq).getNextStartedActivity())
                .setup().get();
        ((EditText) sp.findViewById(R.id.JKD_spContent)).setText("同意");
        click(sp.findViewById(R.id.btn_add_HuaXiao));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(sp::isFinishing);

        Map<String, Object> bill = row("DANJU", "dj000000-0000-0000-0000-000000000002");
        assertEquals("审批中", bill.get("SH_State"));
        assertEquals("zw-01", bill.get("SH_CurZW"));
    }
}
