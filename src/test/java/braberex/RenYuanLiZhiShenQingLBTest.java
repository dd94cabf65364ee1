package braberex;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.assertNoDeleteOffered;
import static support.JobSupport.LISI;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapInRow;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Resignation applications (LiZhi, 842-844): apply, approve, list. */
@RunWith(RobolectricTestRunner.class)
public class RenYuanLiZhiShenQingLBTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** A new draft is saved from the form; the seeded draft is submitted from the list to lisi. */
    @Test
    public void applyAddsADraftAndSubmitsOne() throws Exception {
        Activity lb = open("zhangsan", "842");
        ListView list = rows(lb, R.id.QJD_XListView, 1);
        click(lb, R.id.btn_add_HuaXiao);
        Activity form = next(lb);
        ((TextView) form.findViewById(R.id.lzd_LiZhiYuanYin)).setText("回老家发展");
        click(form, R.id.btn_add_HuaXiao);
        waitFor(form::isFinishing);
        Map<String, Object> draft = rows("LIZHI", "LiZhiYuanYin", "回老家发展").get(0);
        assertEquals("编辑中", draft.get("SH_State"));
        assertEquals(ZHANGSAN, draft.get("User_ID"));
        // the list was loaded before the add: its one draft is the seeded one
        tapInRow(list, 0, R.id.XMXXCJ_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(row("LIZHI", "hl000000-0000-0000-0000-000000000001").get("SH_State")));
        assertEquals(LISI, row("LIZHI", "hl000000-0000-0000-0000-000000000001").get("SP_UserCur"));
    }

    /** lisi opens the application waiting for him, grants the leaving date and approves it. */
    @Test
    public void approverPassesThePendingForm() throws Exception {
        Activity lb = open("lisi", "843");
        tapRow(rows(lb, R.id.QJD_XListView, 1), 0);
        Activity details = next(lb);
        assertEquals("hl000000-0000-0000-0000-000000000002", ((ListBean) details.getIntent().getSerializableExtra("lb")).getID());
        click(details, R.id.lzd_pass);
        Activity torn = next(details);
        // the approver grants the leaving date, which the record had none of
        ((TextView) torn.findViewById(R.id.TSRY_content)).setText("2026-03-31");
        ((TextView) torn.findViewById(R.id.JKD_spContent)).setText("同意");
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "审批完成".equals(row("LIZHI", "hl000000-0000-0000-0000-000000000002").get("SH_State")));
        assertEquals("2026-03-31", row("LIZHI", "hl000000-0000-0000-0000-000000000002").get("ZhunYuLiZhi_Date"));
        assertEquals("审批通过", rows("SHENPI_LIUCHENG", "DJ_ID", "hl000000-0000-0000-0000-000000000002").get(0).get("SP_State"));
    }

    /** The full list's rejected tab shows wangwu's rejected application, which opens read-only. */
    @Test
    public void listShowsRejectedForms() throws Exception {
        Activity lb = open("zhangsan", "844");
        ListView list = lb.findViewById(R.id.QJD_XListView);
        settle();
        click(lb, R.id.QJ_SPBTG);
        waitFor(() -> rows(list) == 1);
        tapRow(list, 0);
        Activity details = next(lb);
        assertEquals(RenYuanLiZhiShenQingDetails.class, details.getClass());
        assertEquals("hl000000-0000-0000-0000-000000000004", ((ListBean) details.getIntent().getSerializableExtra("lb")).getID());
        assertEquals("", details.getIntent().getStringExtra("state"));
    }

    /** zhangsan holds no delete right on this menu (USER_MENU btnDel 0): his drafts offer 提交审核, none 删除. */
    @Test
    public void draftsOfferNoDeleteWithoutTheRight() throws Exception {
        Activity lb = open("zhangsan", "842");
        ListView lv = rows(lb, R.id.QJD_XListView, 1);
        settle();
        assertNoDeleteOffered(lv);
    }
}
