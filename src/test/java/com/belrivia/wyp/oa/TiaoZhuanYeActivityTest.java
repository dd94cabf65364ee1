package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static projects.JobSupport.click;
import static projects.JobSupport.waitFor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import login_ui.NewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TiaoZhuanYeActivityTest {

    /** Job 7: the privacy policy is agreed to once, then the countdown opens the login screen. */
    @Test
    public void agreeThenCountdownOpensLogin() throws Exception {
        final TiaoZhuanYeActivity splash = Robolectric.buildActivity(TiaoZhuanYeActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        click(privacy.findViewById(R.id.ys_agreeBtn));
        assertEquals("yes", splash.getSharedPreferences("YSZC", Context.MODE_PRIVATE).getString("isRead", ""));
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(NewLoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("跳过(0s)", ((android.widget.Button) splash.findViewById(R.id.in)).getText().toString());
    }
}
