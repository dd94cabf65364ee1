package braberex;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.LISI;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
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
import org.robolectric.shadows.ShadowToast;

/** Resignation handovers (LiZhi JiaoJie, 845-847): apply, sign per department, list. */
@RunWith(RobolectricTestRunner.class)
public class RenYuanLiZhiJiaoJieLBTest {

    private static final String PENDING = "hk000000-0000-0000-0000-000000000002";
    private static final String LAST_SIGNATURE = "hk000000-0000-0000-0000-000000000005";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** lisi opens the handover (by its date) from his pending tab. */
    private static Activity pending(String opTime) throws Exception {
        Activity lb = open("lisi", "846");
        ListView list = lb.findViewById(R.id.QJD_XListView);
        waitFor(() -> rowWith(list, opTime) >= 0);
        tapRow(list, rowWith(list, opTime));
        return next(lb);
    }

    /**
     * zhangsan fills in a new handover and saves it: it goes to the departments (审批中, waiting for
     * lisi) with its submission step, and her in-approval tab shows it.
     */
    @Test
    public void applicantCreatesAndSubmitsAHandover() throws Exception {
        Activity lb = open("zhangsan", "845");
        ListView list = rows(lb, R.id.QJD_XListView, 1);
        int before = rows(list);
        click(lb, R.id.btn_add_HuaXiao);
        Activity form = next(lb);
        assertEquals("张三", ((TextView) form.findViewById(R.id.RYLZJJ_Name)).getText().toString());
        ((TextView) form.findViewById(R.id.BR_SureTel)).setText("13900000003");
        click(form, R.id.RYLZJJ_XM1JJQK_YQ);
        click(form, R.id.btn_add_HuaXiao);
        back(form, lb);
        Map<String, Object> handover = rows("LIZHI_JIAOJIEDAN", "User_Tel", "13900000003").get(0);
        assertEquals(ZHANGSAN, handover.get("User_ID"));
        assertEquals("已清", handover.get("BM_WenJian"));
        assertEquals("审批中", handover.get("SH_State"));
        assertEquals(LISI, handover.get("SP_UserCur"));
        assertEquals("提交审批", rows("SHENPI_LIUCHENG", "DJ_ID", (String) handover.get("ID")).get(0).get("SP_State"));
        waitFor(() -> rows(list) == before + 1);
    }

    /**
     * lisi fills in and saves the office's part of a pending handover, then signs for the files of
     * the department: that signature alone is kept and the handover stays in approval; the same
     * signature is refused a second time.
     */
    @Test
    public void departmentSignsItsOwnPart() throws Exception {
        Activity details = pending("2026-03-02 09:00:00");
        ((TextView) details.findViewById(R.id.RYLZJJ_XZBReson)).setText("办公用品已归还");
        click(details, R.id.btn_add_HuaXiao);
        waitFor(details::isFinishing);
        assertEquals("办公用品已归还", row("LIZHI_JIAOJIEDAN", PENDING).get("XZ_BanGongYongPin"));

        details = pending("2026-03-02 09:00:00");
        click(details, R.id.BM_wenjianBtn);
        waitFor(details::isFinishing);
        assertEquals(LISI, row("LIZHI_JIAOJIEDAN", PENDING).get("BM_WenJian_JingBanRen"));
        assertEquals("", row("LIZHI_JIAOJIEDAN", PENDING).get("BM_FuZheRen"));
        assertEquals("审批中", row("LIZHI_JIAOJIEDAN", PENDING).get("SH_State"));

        details = pending("2026-03-02 09:00:00");
        click(details, R.id.BM_wenjianBtn);
        settle();
        assertEquals("该栏已签字", ShadowToast.getTextOfLatestToast());
    }

    /**
     * lisi, who holds the signature powers of the 行政, 人力 (证件, 关系) and 财务 columns, signs them (the
     * certificate column once two returned certificates are picked, their names kept with the step); the
     * handover stays in approval until the signature that completes the set (the head of the institute's) passes it.
     */
    @Test
    public void lastSignaturePassesTheHandover() throws Exception {
        Activity lb = open("lisi", "846");
        ListView list = lb.findViewById(R.id.QJD_XListView);
        waitFor(() -> rowWith(list, "2026-03-03 09:00:00") >= 0);
        for (int button : new int[]{R.id.XZ_SignBtn, R.id.RL_zhengjianBtn, R.id.RL_guanxiBtn, R.id.CW_jingbanrenBtn}) {
            tapRow(list, rowWith(list, "2026-03-03 09:00:00"));
            Activity details = next(lb);
            click(details, button);
            if (button == R.id.RL_zhengjianBtn) {
                Activity certificates = next(details);
                ListView rows = rows(certificates, R.id.DX_mListView, 2);
                click(rows.getAdapter().getView(0, null, rows));
                click(rows.getAdapter().getView(1, null, rows));
                click(certificates, R.id.btn_add_HuaXiao);
                back(certificates, details);
                waitFor(details::isFinishing);
                assertEquals(LAST_SIGNATURE, rows("SHENPI_LIUCHENG", "SP_Content", name(rows, 0) + "," + name(rows, 1)).get(0).get("DJ_ID"));
            }
            waitFor(details::isFinishing);
        }
        Map<String, Object> handover = row("LIZHI_JIAOJIEDAN", LAST_SIGNATURE);
        for (String column : new String[]{"XZ_JingBanRen", "RL_ZhengJian_JingBanRen", "RL_GuanXi_JingBanRen", "CW_JingBanRen"}) {
            assertEquals(column, LISI, handover.get(column));
        }
        assertEquals("审批中", handover.get("SH_State"));
        tapRow(list, rowWith(list, "2026-03-03 09:00:00"));
        click(next(lb), R.id.op_yuanzhangBtn);
        waitFor(() -> "审批完成".equals(row("LIZHI_JIAOJIEDAN", LAST_SIGNATURE).get("SH_State")));
        assertEquals(LISI, row("LIZHI_JIAOJIEDAN", LAST_SIGNATURE).get("YuanZhang_ID"));
        assertEquals("", row("LIZHI_JIAOJIEDAN", LAST_SIGNATURE).get("SP_UserCur"));
    }

    private static String name(ListView rows, int i) {
        return ((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.duoxuan_name)).getText().toString();
    }

    /** The applicant's completed tab shows only her own completed handovers. */
    @Test
    public void applicantListsOwnHandovers() throws Exception {
        Activity lb = open("zhangsan", "845");
        ListView list = lb.findViewById(R.id.QJD_XListView);
        settle();
        click(lb, R.id.QJ_SPTG);
        waitFor(() -> rows(list) > 0);
        for (int i = 0; i < rows(list); i++) {
            tapRow(list, i);
            ListBean form = (ListBean) next(lb).getIntent().getSerializableExtra("lb");
            assertEquals(ZHANGSAN, form.getUser_ID());
            assertEquals("审批完成", form.getSH_State());
        }
    }
}
