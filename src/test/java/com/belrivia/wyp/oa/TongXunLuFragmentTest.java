package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static projects.JobSupport.click;
import static projects.JobSupport.waitFor;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import login_ui.Logins;
import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import projects.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class TongXunLuFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 11: a colleague found by name in the contacts is called on their stored number. */
    @Test
    public void findAndCallColleague() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class,
                Logins.mainScreen("zhangsan", "123456")).setup().get();
        click(main.findViewById(R.id.main_TXL1));
        final ListView people = main.findViewById(R.id.listView_Ss1);
        waitFor(() -> people.getAdapter() != null && people.getAdapter().getCount() > 1);
        ((EditText) main.findViewById(R.id.clearEditText1)).setText("李四");
        assertEquals(1, people.getAdapter().getCount());
        people.performItemClick(people.getAdapter().getView(0, null, people), 0, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.street_sure));
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + JobSupport.row("YYXXB", JobSupport.LISI).get("tel"), call.getDataString());
    }
}
