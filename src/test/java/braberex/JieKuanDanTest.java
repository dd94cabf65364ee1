package braberex;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import bean.ListBean;
import oaserver.OaServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Loan forms (借款单): my forms and one of them, forms to approve, all forms. */
@RunWith(RobolectricTestRunner.class)
public class JieKuanDanTest {
    public static final String ZHANGSAN = "u0000000-0000-0000-0000-000000000003";
    public static final String LISI = "u0000000-0000-0000-0000-000000000002";
    public static final String ADMIN = "u0000000-0000-0000-0000-000000000001";
    static final String JK1 = "jk000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        // a fresh store: other classes' steps change the forms
        OaServer.stop();
        OaServer.start();
    }

    /** The logged-in user as the menu hands it on ("personInformation1"). */
    public static ListBean person(String id, String name) {
        ListBean p = new ListBean();
        p.setID(id);
        p.setName(name);
        p.setSignImgUrl("http://127.0.0.1/sign.png");
        return p;
    }

    /** Idles the main looper until the condition holds (the SOAP calls run on other threads). */
    public static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /** The search form (SouSuo) with the menu's title, searched with no filters: the list it opens. */
    static Intent search(String message, ListBean person) {
        Intent i = new Intent().putExtra("Message", message).putExtra("personInformation1", person);
        SouSuo s = Robolectric.buildActivity(SouSuo.class, i).setup().get();
        click(s.findViewById(R.id.SS_search));
        return shadowOf(s).getNextStartedActivity();
    }

    /** A click as the user makes it: ButterKnife's debounced listeners wait for the main looper. */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static int rows(ListView lv) {
        return lv.getAdapter() == null ? 0 : lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }

    public static Map<String, Object> row(String table, String id) throws Exception {
        Map<String, String> w = new HashMap<>();
        w.put("ID", id);
        return OaServer.current().store().select(table, w).get(0);
    }

    @Test
    public void myLoanFormsAndOne() throws Exception {
        Intent list = search("借款单", person(ZHANGSAN, "张三"));
        assertEquals(JieKuanDanLieBiao.class.getName(), list.getComponent().getClassName());
        final JieKuanDanLieBiao lb = Robolectric.buildActivity(JieKuanDanLieBiao.class, list).setup().get();
        final ListView lv = (ListView) lb.findViewById(R.id.JKD_ListView);
        await(() -> rows(lv) == 2);

        lv.performItemClick(null, 1, 0);
        Intent detail = shadowOf(lb).getNextStartedActivity();
        assertEquals(JK1, detail.getStringExtra("djid"));
        final JieKuanDanSHenHe d = Robolectric.buildActivity(JieKuanDanSHenHe.class, detail).setup().get();
        await(() -> "JK-2024-001".equals(((TextView) d.findViewById(R.id.JKD_BianHao)).getText().toString()));
        assertEquals("5000", ((EditText) d.findViewById(R.id.JKD_JINE)).getText().toString());
    }

    @Test
    public void approveLoanFormHandsItToTheNextApprover() throws Exception {
        Intent list = search("借款单审核", person(LISI, "李四"));
        final JieKuanDanShenHeLieBiao lb = Robolectric.buildActivity(JieKuanDanShenHeLieBiao.class, list).setup().get();
        final ListView lv = (ListView) lb.findViewById(R.id.JKD_ListView);
        await(() -> rows(lv) == 1);
        lv.performItemClick(null, 1, 0);
        final JieKuanDanSHenHe d = Robolectric.buildActivity(JieKuanDanSHenHe.class, shadowOf(lb).getNextStartedActivity())
                .setup().get();
        await(() -> "JK-2024-001".equals(((TextView) d.findViewById(R.id.JKD_BianHao)).getText().toString()));

        click(d.findViewById(R.id.JKD_SHtg));
        Intent approve = shadowOf(d).getNextStartedActivity();
        assertEquals("审批意见", approve.getStringExtra("title"));
        JKDShenHeTongGuo t = Robolectric.buildActivity(JKDShenHeTongGuo.class, approve).setup().get();
        ((EditText) t.findViewById(R.id.JKD_spContent)).setText("同意");
        click(t.findViewById(R.id.btn_add_HuaXiao));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(t::isFinishing);

        Map<String, Object> form = row("DANJU_JIEKUAN", JK1);
        assertEquals("审批中", form.get("SH_State"));
        assertEquals(ADMIN, form.get("SH_CurUser"));
        Map<String, String> w = new HashMap<>();
        w.put("DJ_ID", JK1);
        w.put("SP_User", LISI);
        List<Map<String, Object>> steps = OaServer.current().store().select("SHENPI_LIUCHENG", w);
        assertEquals("审批通过", steps.get(0).get("SP_State"));
        assertEquals("同意", steps.get(0).get("SP_Content"));
    }

    @Test
    public void allLoanFormsOfAWriter() throws Exception {
        ListBean admin = person(ADMIN, "管理员");
        Intent list = search("借款单列表", admin).putExtra("per", "张三");
        final JieKuanDanLB lb = Robolectric.buildActivity(JieKuanDanLB.class, list).setup().get();
        final ListView lv = (ListView) lb.findViewById(R.id.JKD_ListView);
        await(() -> rows(lv) == 2);
    }
}
