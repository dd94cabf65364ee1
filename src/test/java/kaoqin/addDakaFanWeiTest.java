/*
 * Fills the add-range form opened from screen 812 step by step. Saving without a map point must be
 * refused with a toast. The test then picks the point and a project, saves, and reads the stored
 * range and its project link back from the server. pickTime confirms whatever time the picker
 * shows, and tapMiddle sends one tap to the map's centre.
 */
package kaoqin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.*;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import braberex.GeRenBuZhuLbDetailsProject;
import oaserver.OaServer;

/** Job 25 (考勤范围设定, 812): a new clock-in range with its times, map point and projects. */
@RunWith(RobolectricTestRunner.class)
public class addDakaFanWeiTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void aCompleteRangeIsAddedWithItsProjects() throws Exception {
        // Granted up front, before any screen opens and well before the map screen is reached.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_FINE_LOCATION);
        SheDingDaKaFanWei ranges = open("admin", "812");
        settle();
        click(ranges, R.id.btn_add_HuaXiao);
        addDakaFanWei form = next(ranges);
        ((TextView) form.findViewById(R.id.addFW_FWName)).setText("滨江花园项目部");
        click(form, R.id.addFW_FWSBTime);
        pickTime(form);
        click(form, R.id.addFW_FWXBTime);
        pickTime(form);
        click(form, R.id.addFW_FWCJ);
        pickMenu("无");
        click(form, R.id.addFW_FWBZ);
        pickMenu("有");
        ((TextView) form.findViewById(R.id.addFW_FWR)).setText("200");
        // Every field but the map point is filled at this step, so the toast shows that the
        // missing map point is what stops the save.
        click(form, R.id.btn_add_HuaXiao);
        assertEquals("请选择地图打卡位置", ShadowToast.getTextOfLatestToast());

        click(form, R.id.addFW_FWMap);
        selectMapDian map = next(form);
        tapMiddle(map.findViewById(R.id.dain_mapview));   // the map opens on 41.774995, 123.298129
        click(map, R.id.sure_point);
        back(map, form);
        click(form, R.id.DKFW_XMRL);
        GeRenBuZhuLbDetailsProject projects = next(form);
        ListView lv = projects.findViewById(R.id.ZjX_XListView);
        waitFor(() -> rowWith(lv, "滨江花园岩土勘察") >= 0);
        settle();
        tapRow(lv, rowWith(lv, "滨江花园岩土勘察"));
        click(projects, R.id.btn_add_HuaXiao);
        back(projects, form);
        assertEquals("滨江花园岩土勘察", ((TextView) form.findViewById(R.id.addFW_XMName)).getText().toString());

        click(form, R.id.btn_add_HuaXiao);
        confirm();
        // The form finishes only after the confirmed save, so the server rows are read after that.
        waitFor(form::isFinishing);
        List<Map<String, Object>> added = rows("DAKA_FANWEI", "FW_Name", "滨江花园项目部");
        assertEquals(1, added.size());
        Map<String, Object> range = added.get(0);
        // With the map opening on 41.774995, 123.298129, FW_JW_X must hold 123.298129 and FW_JW_Y
        // 41.774995. The radius must be 200 as typed, and the two flags must hold the 无 and 有 menu
        // choices.
        assertEquals("123.298129/41.774995/200/无/有", range.get("FW_JW_X") + "/" + range.get("FW_JW_Y") + "/"
                + range.get("FW_JW_radius") + "/" + range.get("ISCunJia") + "/" + range.get("IsBuZhu"));
        // Compared with the text the form shows rather than a fixed time, because the picker
        // confirms whatever time it showed when opened.
        assertEquals(((TextView) form.findViewById(R.id.addFW_FWSBTime)).getText().toString(), range.get("DaKa_SBSJ"));
        // The link row is found through the new range's FW_ID, so it ties the chosen project to
        // this range and not to another.
        assertEquals("滨江花园岩土勘察/p0000000-0000-0000-0000-000000000001",
                rows("PROJECT_DAKA_FANWEI", "DaKa_FanWei_ID", (String) range.get("FW_ID")).get(0).get("ProjectName") + "/"
                        + rows("PROJECT_DAKA_FANWEI", "DaKa_FanWei_ID", (String) range.get("FW_ID")).get(0).get("Project_ID"));
    }

    /** Confirms the time shown in the time dialog the screen opened. */
    private static void pickTime(Activity screen) throws Exception {
        // Runs the fragment transaction that the click queued, so the picker can be found by its
        // tag.
        screen.getFragmentManager().executePendingTransactions();
        DialogFragment picker = (DialogFragment) screen.getFragmentManager().findFragmentByTag("Timepickerdialog");
        // Waits until the dialog exists and holds its OK button before clicking it.
        waitFor(() -> picker.getDialog() != null && picker.getDialog().findViewById(
                com.wdullaer.materialdatetimepicker.R.id.mdtp_ok) != null);
        click(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        // Completes the dismissal before the next click opens another picker under the same tag.
        screen.getFragmentManager().executePendingTransactions();
    }

    /** A tap in the middle of the map view. */
    private static void tapMiddle(View map) {
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events carry the same time and the centre point, e.g. (240, 400) on a 480 by
            // 800 view, so they form a tap rather than a drag or a long press.
            MotionEvent e = MotionEvent.obtain(t, t, action, map.getWidth() / 2f, map.getHeight() / 2f, 0);
            map.dispatchTouchEvent(e);
            // Each obtained event is handed back to the pool once it has been dispatched.
            e.recycle();
        }
    }
}
