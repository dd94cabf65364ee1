package braberex;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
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
import org.robolectric.shadows.ShadowToast;

import oaserver.OaServer;

import static braberex.JieKuanDanTest.ADMIN;
import static braberex.JieKuanDanTest.LISI;
import static braberex.JieKuanDanTest.ZHANGSAN;
import static braberex.JieKuanDanTest.await;
import static braberex.JieKuanDanTest.click;
import static braberex.JieKuanDanTest.person;
import static braberex.JieKuanDanTest.row;
import static braberex.JieKuanDanTest.rows;
import static braberex.JieKuanDanTest.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Payment forms (付款单): mine with the reimbursements they pay, forms to approve, all forms. */
@RunWith(RobolectricTestRunner.class)
public class FuKuanDanTest {
    static final String FK1 = "fk000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        // a fresh store: other classes' steps change the forms
        OaServer.stop();
        OaServer.start();
    }

    static FuKuanDan list(Intent search, int n) throws Exception {
        assertEquals(FuKuanDan.class.getName(), search.getComponent().getClassName());
        FuKuanDan lb = Robolectric.buildActivity(FuKuanDan.class, search).setup().get();
        final ListView lv = (ListView) lb.findViewById(R.id.FK_XListView);
        await(() -> rows(lv) == n);
        return lb;
    }

    static FuKuanDanXQ open(FuKuanDan lb) {
        ((ListView) lb.findViewById(R.id.FK_XListView)).performItemClick(null, 1, 0);
        return Robolectric.buildActivity(FuKuanDanXQ.class, shadowOf(lb).getNextStartedActivity()).setup().get();
    }

    @Test
    public void myPaymentFormAndTheReimbursementsItPays() throws Exception {
        FuKuanDanXQ d = open(list(search("付款单", person(ZHANGSAN, "张三")), 1));
        assertEquals("FK-2024-001", ((TextView) d.findViewById(R.id.fkd_BianHao)).getText().toString());
        click(d.findViewById(R.id.fkd_guanlian));
        FKD_BXD_Connection c = Robolectric.buildActivity(FKD_BXD_Connection.class, shadowOf(d).getNextStartedActivity())
                .setup().get();
        final ListView lv = (ListView) c.findViewById(R.id.CKHX_mListView);
        await(() -> rows(lv) == 1);
    }

    @Test
    public void rejectPaymentFormNeedsAReason() throws Exception {
        FuKuanDanXQ d = open(list(search("付款单审核", person(LISI, "李四")), 1));
        click(d.findViewById(R.id.btn_add_HuaXiao));
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        Intent reject = shadowOf(d).getNextStartedActivity();
        assertEquals("111", reject.getStringExtra("title1"));
        final JKDShenHeTongGuo t = Robolectric.buildActivity(JKDShenHeTongGuo.class, reject).setup().get();
        click(t.findViewById(R.id.btn_add_HuaXiao));
        assertEquals("请填写拒绝原因", ShadowToast.getTextOfLatestToast());
        assertFalse(t.isFinishing());
        ((EditText) t.findViewById(R.id.JKD_spContent)).setText("金额有误");
        click(t.findViewById(R.id.btn_add_HuaXiao));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(t::isFinishing);
        assertEquals("审批不通过", row("DANJU_FUKUAN", FK1).get("SH_State"));
    }

    @Test
    public void allPaymentFormsOfAWriter() throws Exception {
        list(search("付款单列表", person(ADMIN, "管理员")).putExtra("per", "张三"), 1);
    }
}
