/*
 * Robolectric tests of the Me tab: changing the password through its form, dismissing the form's
 * save question, and logging out. Each test reaches its screen from a fresh login. The OA server
 * is started once per class, and screens are closed after every test. The password test reads the
 * user's stored row to see the new password arrive.
 */
package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.WANGWU;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.login;
import static support.JobSupport.me;
import static support.JobSupport.next;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import login_ui.NewLoginActivity;
import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** Job 13: the old password is checked, then the new one reaches the store (as its MD5). */
    @Test
    public void changePassword() throws Exception {
        // The first attempt uses a wrong old password, so the old-password check must refuse it
        // with a toast before the same form is tried again.
        XiuGaiMiMa change = me("wangwu", "修改密码");
        ((EditText) change.findViewById(R.id.Y_PASSWORD)).setText("000000");
        ((EditText) change.findViewById(R.id.X_PASSWORD)).setText("abc123");
        ((EditText) change.findViewById(R.id.Sure_PASSWORD)).setText("abc123");
        click(change, R.id.btn_add_HuaXiao);
        confirm();
        assertEquals("原始密码输入错误", ShadowToast.getTextOfLatestToast());

        ((EditText) change.findViewById(R.id.Y_PASSWORD)).setText("123456");
        click(change, R.id.btn_add_HuaXiao);
        confirm();
        // The stored hash is compared without regard to case, so either case of hex digits
        // matches, and the wait covers the round trip to the server.
        waitFor(() -> MD5Utils.md5Password("abc123").equalsIgnoreCase((String) row("YYXXB", WANGWU).get("LoginPwd")));
    }

    /** Job 13: the save question dismissed with back leaves Save usable. */
    @Test
    public void dismissedSaveQuestionLeavesSaveUsable() throws Exception {
        XiuGaiMiMa change = me("zhangsan", "修改密码");
        click(change, R.id.btn_add_HuaXiao);
        // Back on the dialog dismisses it without an answer, and idling the looper runs the
        // dismissal's pending work before the check.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // If dismissing the question left the button unclickable, the user could not save again
        // without leaving the screen.
        assertTrue(change.findViewById(R.id.btn_add_HuaXiao).isClickable());
    }

    /** Job 16: logging out deletes the push alias, then the login screen opens to switch accounts. */
    @Test
    public void logOut() throws Exception {
        NewMainActivity main = login("wangwu");
        click(main, R.id.main_Me1);
        ListView rows = main.findViewById(R.id.Me_mListView);
        // The logout row is found by its text and confirmed; the next screen must be the login
        // screen, started with the switch-account extra.
        tapRow(rows, rowWith(rows, "退出账号"));
        confirm();
        Activity login = next(main);
        assertEquals(NewLoginActivity.class, login.getClass());
        assertEquals("切换账号", login.getIntent().getStringExtra("bs"));
    }
}
