package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.alert;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.login;
import static support.JobSupport.menu;
import static support.JobSupport.rows;
import static support.JobSupport.waitFor;

import android.app.Activity;
import android.view.KeyEvent;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** Job 10: the menu groups of the logged-in user; a group, then a menu, opens that module's screen. */
    @Test
    public void menuOpensModuleScreen() throws Exception {
        Activity screen = menu(login("zhangsan"), "201");
        assertEquals(JiHuaRenWuActivity.class, screen.getClass());
    }

    /** Job 10: the back key on the main screen asks before leaving the app; 确定 leaves. */
    @Test
    public void backKeyAsksBeforeLeaving() throws Exception {
        NewMainActivity main = login("zhangsan");
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("是否退出应用", alert());
        assertFalse(main.isFinishing());
        confirm();
        assertTrue(main.isFinishing());
    }

    /** Job 2: opening the main screen records the login in the server's log. */
    @Test
    public void loginIsLogged() throws Exception {
        final int before = rows("OP_LOG", "OP_UserID", ZHANGSAN).size();
        login("zhangsan");
        waitFor(() -> rows("OP_LOG", "OP_UserID", ZHANGSAN).size() == before + 1);
    }
}
