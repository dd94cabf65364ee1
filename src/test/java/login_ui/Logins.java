package login_ui;

import static org.robolectric.Shadows.shadowOf;
import static projects.JobSupport.click;
import static projects.JobSupport.waitFor;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.belrivia.wyp.oa.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Logs a seeded user in through the login screen (the server stand-in must be running). */
public final class Logins {

    private Logins() {
    }

    /** The intent with which the login screen starts the main screen. */
    public static Intent mainScreen(String user, String password) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        final NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        click(login.findViewById(R.id.loginbutton));
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }
}
