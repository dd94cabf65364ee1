/*
 * Robolectric tests of the contacts tab on the main screen, run as zhangsan against the OaServer
 * started once per class. One test filters the flat people list by name, taps the only match and
 * confirms the dialog. It then checks that a call intent dials the number stored for that person.
 * The other test walks the department tree, where a tapped row opens in place, so its people and
 * sub-groups appear below it.
 */
package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.LISI;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.login;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TongXunLuFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** Job 11: a colleague found by name in the contacts is called on their stored number. */
    @Test
    public void findAndCallColleague() throws Exception {
        // The call permission is granted before any tap, so that confirming the dialog can start
        // the call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        NewMainActivity main = login("zhangsan");
        click(main, R.id.main_TXL1);
        final ListView people = main.findViewById(R.id.listView_Ss1);
        // More than one row shows the full list has loaded, so the filter below has something to
        // narrow.
        waitFor(() -> people.getAdapter() != null && people.getAdapter().getCount() > 1);
        ((EditText) main.findViewById(R.id.clearEditText1)).setText("李四");
        // The filter takes effect as soon as the text is set, leaving exactly one row for 李四.
        assertEquals(1, people.getAdapter().getCount());
        people.performItemClick(people.getAdapter().getView(0, null, people), 0, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.street_sure));
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The expected number is read from the YYXXB row of LISI, so the check follows the stored
        // data rather than a fixed number.
        assertEquals("tel:" + row("YYXXB", LISI).get("tel"), call.getDataString());
    }

    /** Job 12: the tree counts the people under each department; a tapped department shows its own people and groups. */
    @Test
    public void aDepartmentShowsItsPeople() throws Exception {
        NewMainActivity main = login("zhangsan");
        click(main, R.id.main_TXL1);
        final ListView tree = main.findViewById(R.id.listView1);
        waitFor(() -> rowWith(tree, "勘察一所") >= 0);
        // Before any tap, the top row carries the head count, and no person row is shown yet.
        assertEquals(0, rowWith(tree, "(5人)"));
        assertEquals(-1, rowWith(tree, "李四"));

        tapRow(tree, rowWith(tree, "勘察一所"));
        assertTrue(rowWith(tree, "李四") > rowWith(tree, "勘察一所"));
        assertTrue(rowWith(tree, "测量组") > rowWith(tree, "勘察一所"));
        // 张三 sits one level deeper, under 测量组, so he stays hidden until that group is opened as
        // well.
        assertEquals(-1, rowWith(tree, "张三"));

        tapRow(tree, rowWith(tree, "测量组"));
        assertTrue(rowWith(tree, "张三") > rowWith(tree, "测量组"));
        tapRow(tree, rowWith(tree, "张三"));
        // A tapped person opens a dialog whose street_name view holds that person's phone number.
        assertEquals("13800000003", ((android.widget.TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.street_name)).getText().toString());
    }
}
