/*
 * Robolectric tests of the user admin screens, run as admin. The helper recordOf opens the 702
 * list, searches for a user by name and opens that user's record. The helper account runs one menu
 * action on the record, confirms it and waits for the success toast. The server is started once
 * for the class and never restarted, so the changes made here (a reset password, a stopped
 * clock-in, a resignation) stay in the store for the tests that follow, and the two tests work on
 * different users.
 */
package ixrano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.loginIntent;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.pickMenu;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.NewMainActivity;
import com.belrivia.wyp.oa.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import support.JobSupport;

/** 用户管理 (702): admin picks a user and changes the account from its record's menu. */
@RunWith(RobolectricTestRunner.class)
public class YongHuGuanLiTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    @Test
    public void resetPasswordLetsTheUserLogInWithTheNewOne() throws Exception {
        YongHuGuanLixQ record = recordOf("张三", "测量员");
        account(record, "重置密码");
        // After 重置密码, logging in as zhangsan with 123 must resolve to NewMainActivity.
        assertEquals(NewMainActivity.class.getName(), loginIntent("zhangsan", "123").getComponent().getClassName());
    }

    @Test
    public void phoneClockInStoppedAndResignationShowOnTheRecord() throws Exception {
        YongHuGuanLixQ record = recordOf("王五", "设计师");
        // The flag starts as 是; the checks after each action are waits because the record shows 否
        // only once the server has answered.
        assertEquals("是", text(record, R.id.YHGLXQ_QDVisable));
        account(record, "停用手机签到");
        waitFor(() -> text(record, R.id.YHGLXQ_QDVisable).equals("否"));
        account(record, "一键离职");
        waitFor(() -> text(record, R.id.YHGLXQ_UserVisable).equals("否"));
        // The resignation date must equal today's date in yyyy-MM-dd, taken from the clock of the
        // machine running the test.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(record, R.id.YHGLXQ_LiZhiDate));

        // the list leaves a resigned user out until 显示全部
        YongHuGuanLi users = open("admin", "702");
        ListView found = rows(users, R.id.listView_Ss1, 1);
        // -1 from rowWith means the resigned user has no row; clicking btn_add_HuaXiao on the list
        // brings him back.
        assertEquals(-1, rowWith(found, "王五(设计师)"));
        click(users, R.id.btn_add_HuaXiao);
        waitFor(() -> rowWith(found, "王五(设计师)") >= 0);
    }

    /** admin opens 用户管理, searches the user by name and opens the record (the row names the post). */
    private static YongHuGuanLixQ recordOf(String name, String post) throws Exception {
        YongHuGuanLi users = open("admin", "702");
        ListView found = rows(users, R.id.listView_Ss1, 1);
        // The click comes before the name is typed into the search field, and isShown then checks
        // that the result list is visible.
        click(users, R.id.clearEditText_J1);
        ((EditText) users.findViewById(R.id.clearEditText1)).setText(name);
        assertTrue(found.isShown());
        // Rows read as name(post), for example 张三(测量员), so the post tells apart users who share a
        // name.
        tapRow(found, rowWith(found, name + "(" + post + ")"));
        YongHuGuanLixQ record = next(users);
        // The record counts as loaded once its name field shows the searched user.
        waitFor(() -> text(record, R.id.YHGLXQ_Name).equals(name));
        return record;
    }

    /** Picks the action in the record's menu, confirms it and waits for 操作成功. */
    private static void account(YongHuGuanLixQ record, String action) throws Exception {
        // Settling and resetting toasts before the click mean the 操作成功 wait can match only this
        // action's toast, not one left by an earlier action on the same record.
        JobSupport.settle();
        ShadowToast.reset();
        click(record, R.id.btn_add_HuaXiao);
        pickMenu(action);
        confirm();
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // The second settle lets the record refresh before the caller reads its fields.
        JobSupport.settle();
    }

    /**
     * Reads one field of the record as a String; it is called inside waits as well as in direct
     * assertions.
     */
    private static String text(YongHuGuanLixQ record, int id) {
        return ((TextView) record.findViewById(id)).getText().toString();
    }
}
