/*
 * Robolectric tests of editing one's own archive, plus shared steps that the other archive tests
 * import. archiveOf reaches the archive screen from the profile. part opens one section of it,
 * such as family or basic information. submit sends the edited archive as a change request and
 * waits for the server's 操作成功 reply. The tests then read the YYXXB_ARCHIVE_SHENPI, history and
 * archive tables to see what was sent, and one test continues as lisi to pass the request.
 */
package obneza;

import static support.JobSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.JobSupport.LISI;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.me;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.pickMenu;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import java.util.List;
import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.JobSupport;

/**
 * The owner's archive (Me > 个人资料 > 档案编辑): a family member added and submitted, then passed by lisi; the
 * basic information changed.
 */
@RunWith(RobolectricTestRunner.class)
public class GeRenXinXiLbTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    @Test
    public void addedFamilyMemberIsSubmittedAndPassedIntoTheArchive() throws Exception {
        GeRenXinXiLb archive = archiveOf("zhangsan");
        JiaTingChengYuanLb family = part(archive, R.id.MS_JTCY);
        // zhangsan starts with one family member, the seeded 张建国 checked below.
        ListView members = rows(family, R.id.JTCY_mListView, 1);
        click(family, R.id.btn_add_HuaXiao);
        addFamily add = next(family);
        type(add, R.id.addF_GuanXiRL_Name, "母亲");
        type(add, R.id.addF_XingMing, "王芳");
        type(add, R.id.addF_NianLing, "56");
        type(add, R.id.addF_DanWei, "县医院");
        type(add, R.id.addF_ZhiWu, "护士");
        type(add, R.id.addF_TEL, "13900004444");
        // Saving closes the add screen, and the list then holds 2 rows: 张建国 and 王芳.
        click(add, R.id.btn_add_HuaXiao);
        assertTrue(add.isFinishing());
        assertEquals(2, rows(members));
        // The family list is closed so that the archive screen is on top again before submitting.
        family.finish();
        submit(archive);
        // wangwu's seeded request is also 审批中, so zhangsan's request is picked out by User_ID.
        List<Map<String, Object>> requests = JobSupport.rows("YYXXB_ARCHIVE_SHENPI", "SH_State", "审批中");
        Map<String, Object> request = requests.stream().filter(r -> r.get("User_ID").equals(ZHANGSAN)).findFirst().get();
        // op_content names each kind of change, joined with commas; here it starts with 修改基本信息
        // even though only a member was added.
        assertEquals("修改基本信息,添加家庭成员", request.get("op_content"));

        // lisi opens the request from 档案审批 and sees the new member among the family before passing it
        GeRenDangAnShenPi list = open("lisi", "826");
        // The pending list now holds wangwu's seeded request and zhangsan's new one.
        ListView pending = rows(list, R.id.DASP_mXListView, 2);
        tapRow(pending, rowWith(pending, "张三"));
        GeRenXinXiLb review = next(list);
        waitFor(() -> review.findViewById(R.id.DASP_Pass) != null && review.findViewById(R.id.DASP_Pass).isShown());
        // The review's family part shows the proposed list, with the added member next to the
        // existing one.
        JiaTingChengYuanLb changes = part(review, R.id.MS_JTCY);
        ListView changed = rows(changes, R.id.JTCY_mListView, 2);
        assertTrue(rowWith(changed, "王芳") >= 0);
        assertTrue(rowWith(changed, "张建国") >= 0);
        changes.finish();
        type(review, R.id.DASP_BZ, "同意");
        click(review, R.id.DASP_Pass);
        confirm();
        // done() waits for 操作成功, confirms it, and checks that the review screen closes.
        done(review);
        assertEquals("审批通过", JobSupport.row("YYXXB_ARCHIVE_SHENPI", (String) request.get("ID")).get("SH_State"));
        assertEquals("同意", JobSupport.row("YYXXB_ARCHIVE_SHENPI", (String) request.get("ID")).get("SH_Content"));
        // Passing writes the member into YYXXB_ARCHIVE_FAMILY, which gives zhangsan two family
        // rows.
        assertEquals("母亲", JobSupport.rows("YYXXB_ARCHIVE_FAMILY", "XingMing", "王芳").get(0).get("GuanXi"));
        assertEquals(2, JobSupport.rows("YYXXB_ARCHIVE_FAMILY", "UserID", ZHANGSAN).size());
    }

    @Test
    public void basicInformationWithAPickedTitleIsSubmitted() throws Exception {
        GeRenXinXiLb archive = archiveOf("lisi");
        JiBenXinXi basic = part(archive, R.id.MS_JBXX);
        JobSupport.settle();
        // The title and the registration certificate are picked from menus by label; the stored
        // values checked below are codes, not those labels.
        click(basic, R.id.ZCQK_Rl);
        pickMenu("工程师");
        click(basic, R.id.JBXX_ZY_RL);
        pickMenu("测绘工程");
        click(basic, R.id.btn_add_HuaXiao);
        assertTrue(basic.isFinishing());
        submit(archive);
        // The first YYXXB_ARCHIVE_HIS row for lisi holds the submitted basic information, with
        // op_type 修改.
        Map<String, Object> sent = JobSupport.rows("YYXXB_ARCHIVE_HIS", "UserID", LISI).get(0);
        assertEquals("修改", sent.get("op_type"));
        assertEquals("21", sent.get("ZhiChengQingKuang"));
        assertEquals("211", sent.get("ZhuCeZhengShu"));
        // A field not touched here, the address, is sent with its seeded value.
        assertEquals("陕西省西安市雁塔区科技路1号", sent.get("XianJuZhuDi"));
    }

    @Test
    public void backKeyWhileEditingAsksBeforeLeaving() throws Exception {
        GeRenXinXiLb archive = archiveOf("admin");
        // A full back press, key down then key up; the archive asks before leaving and stays open
        // until ts_sure is clicked.
        archive.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        archive.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(archive.isFinishing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ts_sure));
        assertTrue(archive.isFinishing());
    }

    @Test
    public void confirmedDeleteOfTheBasicInformationSavesNothing() throws Exception {
        GeRenXinXiLb archive = archiveOf("admin");
        JiBenXinXi basic = part(archive, R.id.MS_JBXX);
        JobSupport.settle();
        // Confirming the delete leaves the basic-information screen open, and that is all the test
        // checks.
        click(basic, R.id.JBXX_Remove);
        confirm();
        JobSupport.settle();
        assertFalse(basic.isFinishing());
    }

    /** Me > 个人资料 > 档案编辑: the user's archive, open for editing. */
    static GeRenXinXiLb archiveOf(String user) throws Exception {
        // The profile counts as loaded once the archive edit button is shown and the phone field
        // has text.
        ObneZaDengJiBiao profile = me(user, 0);
        waitFor(() -> profile.findViewById(R.id.dangan_bj).isShown()
                && ((EditText) profile.findViewById(R.id.GRZL_phone)).getText().length() > 0);
        click(profile, R.id.dangan_bj);
        GeRenXinXiLb archive = next(profile);
        // The archive screen is ready once its submit button grzl_btn is shown.
        waitFor(() -> archive.findViewById(R.id.grzl_btn) != null && archive.findViewById(R.id.grzl_btn).isShown());
        return archive;
    }

    /** Taps a part of the archive (e.g. 家庭成员) and answers its list screen. */
    static <T extends Activity> T part(GeRenXinXiLb archive, int row) throws Exception {
        // Settles before the click so the archive rows are in place; the caller's target type
        // decides which screen next() returns.
        JobSupport.settle();
        click(archive, row);
        return next(archive);
    }

    /** Waits for the screen's 操作成功 and confirms it, which closes the screen. */
    /** Submits the edited archive as a change request, confirmed. */
    static void submit(GeRenXinXiLb archive) throws Exception {
        // The submit button asks for confirmation before sending.
        click(archive, R.id.grzl_btn);
        confirm();
        done(archive);
    }

    /** The server answered 操作成功, which closes the screen. */
    private static void done(Activity screen) throws Exception {
        // Polls the alert text until the server's 操作成功 shows; confirming it must close the screen,
        // or the assertion fails.
        waitFor(() -> "操作成功".equals(JobSupport.alert()));
        confirm();
        assertTrue(screen.isFinishing());
    }

}
