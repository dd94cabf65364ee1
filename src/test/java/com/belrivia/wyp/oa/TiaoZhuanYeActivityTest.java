/*
 * Robolectric tests of the splash screen. The first test agrees to the privacy dialog, checks that
 * the agreement is stored in preferences, and moves on to the next screen. The second test logs a
 * user in and closes every screen, then starts the splash again. It expects agreement, login and
 * the main screen to follow in turn without any typing, and waits for the main screen's person
 * data to arrive.
 */
package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.login;
import static support.JobSupport.next;
import static support.JobSupport.start;
import static support.JobSupport.waitFor;

import android.content.Context;
import android.widget.Button;

import login_ui.NewLoginActivity;
import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TiaoZhuanYeActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        // Being in @BeforeClass, the server starts once for the class, and both tests use its
        // data.
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** Job 7: the privacy policy is agreed to once, then the countdown opens the login screen. */
    @Test
    public void agreeThenCountdownOpensLogin() throws Exception {
        TiaoZhuanYeActivity splash = start(TiaoZhuanYeActivity.class, null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ys_agreeBtn));
        // The agreement is kept under isRead in the private YSZC preferences, so the agree click
        // must have written "yes" there.
        assertEquals("yes", splash.getSharedPreferences("YSZC", Context.MODE_PRIVATE).getString("isRead", ""));
        next(splash);
        // After the screen has moved on, the skip button's countdown reads 0s, which shows the
        // countdown ran to its end.
        assertEquals("跳过(0s)", ((Button) splash.findViewById(R.id.in)).getText().toString());
    }

    /** Job 4: at the next start the login screen logs the remembered user in by itself. */
    @Test
    public void theNextStartLogsTheRememberedUserIn() throws Exception {
        login("zhangsan");
        // Closing everything after login leaves only what was remembered, so the fresh start below
        // must log in by itself.
        closeAll();
        TiaoZhuanYeActivity splash = start(TiaoZhuanYeActivity.class, null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ys_agreeBtn));
        NewLoginActivity login = next(splash);
        NewMainActivity main = next(login);
        // The user's details arrive later than the screen, so the name is read only once
        // personInformation is set.
        waitFor(() -> main.personInformation != null);
        assertEquals("张三", main.personInformation.getName());
    }
}
