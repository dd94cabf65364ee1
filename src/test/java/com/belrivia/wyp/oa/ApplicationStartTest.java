/*
 * Tests application start-up and crash handling under Robolectric against a local OA server. One
 * test checks that the manifest application is the same object the delegate and the network
 * library hold. The other logs in, lets a worker thread crash, and checks what is saved in the
 * "error" preferences and that the process was killed. It then fires the restart alarm, follows
 * the login screen to the legacy main screen, and waits for the crash to be uploaded to
 * APP_ERROR_LOG with its flag reset.
 */
package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.closeAll;
import static support.JobSupport.login;
import static support.JobSupport.next;
import static support.JobSupport.waitFor;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lanvibex.networklib.NetworkManager;

import login_ui.LoginActivity;
import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void manifestApplicationHandsOverToItsDelegate() {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest application must be this class for the delegate checks below to apply.
        assertTrue(app instanceof ExampleApplication);
        assertSame(app, SampleApplicationLike.getInstance());
        // The same application object has to be registered with the network library as its
        // default.
        assertSame(app, NetworkManager.getDefault().getApplication());
    }

    /**
     * Job 3: a crash is saved, the process ends and the app restarts at the legacy login, which
     * logs the remembered user in to the legacy main screen; that screen uploads the saved crash.
     */
    @Test
    public void aCrashIsSavedThenUploadedByTheRestartedApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Logging in first makes the saved crash record carry the login name.
        NewMainActivity main = login("zhangsan");
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("工作线程出错");
        });
        worker.start();
        // Joining makes sure the uncaught-exception handling has finished before the saved record
        // is read.
        worker.join();

        SharedPreferences error = app.getSharedPreferences("error", Context.MODE_PRIVATE);
        // BS set to "1" marks a crash waiting to be uploaded; the wait below expects it back at
        // "0" after the upload.
        assertEquals("1", error.getString("BS", ""));
        assertTrue(error.getString("erorr", "").contains("工作线程出错"));
        assertEquals("zhangsan", error.getString("LoginName", ""));
        // The crash handling ends the process rather than letting the app go on.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

        // the system fires the restart alarm that the handler set
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Firing the earliest scheduled alarm plays the part of the system restarting the app.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        LoginActivity restart = next(main);
        MainActivity legacy = next(restart);
        waitFor(() -> "0".equals(error.getString("BS", "")));
        // An empty filter map selects every row, so exactly one upload is expected.
        List<Map<String, Object>> logs = OaServer.current().store().select("APP_ERROR_LOG", new HashMap<>());
        assertEquals(1, logs.size());
        assertTrue(((String) logs.get(0).get("msg")).contains("登录人账号:zhangsan"));
        assertTrue(((String) logs.get(0).get("msg")).contains("工作线程出错"));
        // A non-empty menu list shows that the legacy main screen loaded after the restart.
        assertTrue(((android.widget.ListView) legacy.findViewById(R.id.YY_ListView)).getAdapter().getCount() > 0);
    }
}
