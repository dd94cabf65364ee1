package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static projects.JobSupport.click;
import static projects.JobSupport.waitFor;

import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import login_ui.Logins;
import login_ui.NewLoginActivity;
import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import projects.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** The main screen's 个人中心 tab after logging in as wangwu. */
    private static NewMainActivity meTab() throws Exception {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class,
                Logins.mainScreen("wangwu", "123456")).setup().get();
        click(main.findViewById(R.id.main_Me1));
        return main;
    }

    /** Taps the row at this position (0 个人资料, 1 打卡记录, 2 修改密码, 3 规章制度, 4 版本信息, 5 退出账号). */
    private static void tapRow(NewMainActivity main, int position) {
        ListView rows = main.findViewById(R.id.Me_mListView);
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Job 13: the old password is checked, then the new one reaches the store (as its MD5). */
    @Test
    public void changePassword() throws Exception {
        NewMainActivity main = meTab();
        tapRow(main, 2);
        XiuGaiMiMa change = Robolectric.buildActivity(XiuGaiMiMa.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) change.findViewById(R.id.Y_PASSWORD)).setText("000000");
        ((EditText) change.findViewById(R.id.X_PASSWORD)).setText("abc123");
        ((EditText) change.findViewById(R.id.Sure_PASSWORD)).setText("abc123");
        click(change.findViewById(R.id.btn_add_HuaXiao));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.street_sure));
        assertEquals("原始密码输入错误", ShadowToast.getTextOfLatestToast());

        ((EditText) change.findViewById(R.id.Y_PASSWORD)).setText("123456");
        click(change.findViewById(R.id.btn_add_HuaXiao));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.street_sure));
        final String wangwu = ((bean.ListBean) main.getIntent().getSerializableExtra("personInformation")).getID();
        waitFor(() -> MD5Utils.md5Password("abc123").equalsIgnoreCase(
                (String) JobSupport.row("YYXXB", wangwu).get("LoginPwd")));
    }

    /** Job 16: logging out deletes the push alias, then the login screen opens to switch accounts. */
    @Test
    public void logOut() throws Exception {
        NewMainActivity main = meTab();
        tapRow(main, 5);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && NewLoginActivity.class.getName().equals(next[0].getComponent().getClassName()));
        assertEquals("切换账号", next[0].getStringExtra("bs"));
    }
}
