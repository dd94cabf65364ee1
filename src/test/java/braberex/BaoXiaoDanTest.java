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
import static org.robolectric.Shadows.shadowOf;

/** Reimbursement forms (报销单): mine and one of them, forms to approve, all forms. */
@RunWith(RobolectricTestRunner.class)
public class BaoXiaoDanTest {
    static final String BX1 = "bx000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        // a fresh store: other classes' steps change the forms
        OaServer.stop();
        OaServer.start();
    }

    /** The list the search opens, loaded with n rows. */
    static BXD_ShenHeLBorLB list(Intent search, int n) throws Exception {
        assertEquals(BXD_ShenHeLBorLB.class.getName(), search.getComponent().getClassName());
        BXD_ShenHeLBorLB lb = Robolectric.buildActivity(BXD_ShenHeLBorLB.class, search).setup().get();
        final ListView lv = (ListView) lb.findViewById(R.id.JKD_ListView);
        await(() -> rows(lv) == n);
        return lb;
    }

    static BrabeRexDanShenHe open(BXD_ShenHeLBorLB lb) {
        ((ListView) lb.findViewById(R.id.JKD_ListView)).performItemClick(null, 1, 0);
        return Robolectric.buildActivity(BrabeRexDanShenHe.class, shadowOf(lb).getNextStartedActivity()).setup().get();
    }

    @Test
    public void myReimbursementFormAndItsExpenses() throws Exception {
        BrabeRexDanShenHe d = open(list(search("报销单", person(ZHANGSAN, "张三")), 1));
        assertEquals("BX-2024-001", ((TextView) d.findViewById(R.id.BX_BianHao)).getText().toString());
        click(d.findViewById(R.id.bxje_));
        Intent expenses = shadowOf(d).getNextStartedActivity();
        assertEquals(ChaKanHuaXiao.class.getName(), expenses.getComponent().getClassName());
        assertEquals(BX1, expenses.getStringExtra("djid"));
    }

    @Test
    public void approveReimbursementForm() throws Exception {
        BrabeRexDanShenHe d = open(list(search("报销单审核", person(LISI, "李四")), 1));
        click(d.findViewById(R.id.btn_add_HuaXiao));
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        Intent approve = shadowOf(d).getNextStartedActivity();
        assertEquals("000", approve.getStringExtra("title1"));
        final JKDShenHeTongGuo t = Robolectric.buildActivity(JKDShenHeTongGuo.class, approve).setup().get();
        ((EditText) t.findViewById(R.id.JKD_spContent)).setText("同意");
        click(t.findViewById(R.id.btn_add_HuaXiao));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(t::isFinishing);
        assertEquals(ADMIN, row("DANJU_BAOXIAO", BX1).get("SH_CurUser"));
    }

    @Test
    public void allReimbursementFormsOfAWriter() throws Exception {
        list(search("报销单列表", person(ADMIN, "管理员")).putExtra("per", "张三"), 1);
    }
}
