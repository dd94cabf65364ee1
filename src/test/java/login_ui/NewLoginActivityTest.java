package login_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static projects.JobSupport.click;
import static projects.JobSupport.waitFor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.belrivia.wyp.oa.NewMainActivity;
import com.belrivia.wyp.oa.R;

import bean.ListBean;
import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 8: the right password opens the main screen with the user and their menus. */
    @Test
    public void logIn() throws Exception {
        Intent next = Logins.mainScreen("zhangsan", "123456");
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        ListBean person = (ListBean) next.getSerializableExtra("personInformation");
        assertEquals("张三", person.getName());
        assertTrue(person.getList_inf().size() > 0);
    }

    /** Job 4: a tapped push opens the login screen, which logs the remembered user in and hands the push on. */
    @Test
    public void pushLogsRememberedUserIn() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("use", "zhangsan").putString("pwd", "123456")
                .putString("remberpwd", "true").putString("zdlogin", "true").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent push = new Intent(RuntimeEnvironment.getApplication(), NewLoginActivity.class)
                .putExtra("tuisong", "true").putExtra("myValue", "通知公告").putExtra("TargetID", "t1");
        final NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class, push).setup().get();
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(NewMainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("true", next[0].getStringExtra("tuisong"));
        assertEquals("通知公告", next[0].getStringExtra("myValue"));
        assertEquals("t1", next[0].getStringExtra("TargetID"));
    }

    /** A wrong password is refused. */
    @Test
    public void wrongPassword() throws Exception {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.password)).setText("654321");
        click(login.findViewById(R.id.loginbutton));
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
