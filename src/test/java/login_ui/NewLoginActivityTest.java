/*
 * Runs the login screen against the test server. The right password leads to a main screen holding
 * the user's name and menus. A wrong one gets the error toast. A remembered login survives a
 * refused storage permission.
 */
package login_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.login;
import static support.JobSupport.start;
import static support.JobSupport.waitFor;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.belrivia.wyp.oa.NewMainActivity;
import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** Job 8: the right password opens the main screen with the user and their menus. */
    @Test
    public void logIn() throws Exception {
        NewMainActivity main = login("zhangsan");
        assertEquals("张三", main.personInformation.getName());
        assertTrue(main.personInformation.getList_inf().size() > 0);
    }

    /** A user who refuses storage at the first start still finds the remembered login filled in. */
    @Test
    public void refusedStorageKeepsTheRememberedLogin() throws Exception {
        // The preferences are cleared first so nothing left from another test mixes in. commit
        // writes them before the screen starts and reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().clear()
                .putString("use", "zhangsan").putString("pwd", "123456").putString("remberpwd", "true").commit();
        NewLoginActivity login = start(NewLoginActivity.class, null);
        // Request code 1 with a denied result is delivered directly, as the screen would receive
        // it when the user refuses the storage request.
        login.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // The name field must still come from the remembered use value.
        assertEquals("zhangsan", ((EditText) login.findViewById(R.id.username)).getText().toString());
    }

    /** A wrong password is refused. */
    @Test
    public void wrongPassword() throws Exception {
        NewLoginActivity login = start(NewLoginActivity.class, null);
        ((EditText) login.findViewById(R.id.username)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.password)).setText("654321");
        click(login, R.id.loginbutton);
        // The toast is awaited because the check against the server ends after the click returns.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
