/*
 * Robolectric tests of the staff location screen 825, opened as lisi. The first test grants only
 * some permissions, switches to the list tab, searches a past day through a popup, then follows a
 * range to its people and one person's clock-in place on the map. The second test grants every
 * permission and has zhangsan clock in today at a fixed position. It then taps the centre of
 * lisi's map to open the people of that range. The server starts once for the class, so a clock-in
 * made by one test stays in the store for the other.
 */
package kaoqin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.*;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.belrivia.wyp.oa.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oaserver.OaServer;

/**
 * Job 28 (位置签到, 825): the list tab of the staff distribution for a day: the ranges of the
 * unit's people; a range opens its people (getPersonLB), a person the place of the clock-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonLocationTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void aRangeOfTheDayOpensItsPeopleAndTheirPlace() throws Exception {
        // Only three permissions are granted here, and the list tab is then opened by hand through
        // Location_LB.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_FINE_LOCATION);
        personLocation screen = open("lisi", "825");
        settle();
        click(screen, R.id.Location_LB);
        ListView ranges = screen.findViewById(R.id.FWLB_mListView);
        waitFor(() -> ranges.getAdapter() != null && ranges.getAdapter().getCount() == 2);   // 勘察一所's people's ranges
        assertEquals("院本部(0)人", ranges.getAdapter().getItem(0));   // nobody today
        click(screen, R.id.btn_add_HuaXiao);
        // The search opens as a popup window, not as a screen, so it is taken from the
        // application's shadow.
        PopupWindow search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(search.getContentView().findViewById(R.id.SS_XZTime));
        click(search.getContentView().findViewById(R.id.SS_Time_1));
        pickDate(2024, 5, 6);
        click(search.getContentView().findViewById(R.id.SS_search2));
        // After 2024-05-06 is picked, 院本部 shows one person; the wait covers the list reloading
        // from the server.
        waitFor(() -> "院本部(1)人".equals(ranges.getAdapter().getItem(0)));   // zhangsan clocked in there
        settle();
        tapRow(ranges, 0);

        getPersonLB people = next(screen);
        assertEquals("院本部", ((TextView) people.findViewById(R.id.tv_Maintitle)).getText().toString());
        ListView lv = people.findViewById(R.id.Location_mListView);
        waitFor(() -> rowWith(lv, "张三") >= 0 && rowWith(lv, "李四") >= 0);
        settle();
        // rowWith gives indexes, so equal indexes for 张三 and the timestamp put that time on his
        // row.
        assertEquals(rowWith(lv, "张三"), rowWith(lv, "2024-05-06 17:41:02"));   // his last clock-in that day
        tapInRow(lv, rowWith(lv, "张三"), R.id.DW_btn);

        DanDuPersonDaKaWeiZhi place = next(people);
        assertEquals("签到位置", ((TextView) place.findViewById(R.id.tv_Maintitle)).getText().toString());
        // The loop keeps the last Marker among the map's overlays; if there is none, at stays null
        // and the assertions below fail with a NullPointerException.
        Marker at = null;
        for (Overlay o : ((MapView) place.findViewById(R.id.Loaction1_mapview)).getMap().getOverlays()) {
            at = o instanceof Marker ? (Marker) o : at;
        }
        // A tolerance of 1e-9 makes the check exact: the marker must sit at 36.6501, 117.1201.
        assertEquals(36.6501, at.getPosition().latitude, 1e-9);
        assertEquals(117.1201, at.getPosition().longitude, 1e-9);
    }

    /** With every permission granted, the map first shows today's ranges; a tap on one opens its people. */
    @Test
    public void theMapShowsTodaysRangesAndTheirPeople() throws Exception {
        allowLocation(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // zhangsan clocks in today at 城北污水厂项目部 (117.05, 36.72, radius 500 m)
        LocationClient.setPosition(new BDLocation(36.7202, 117.0502, "城北污水厂", "济南市"));
        DaKaActivity daka = open("zhangsan", "813");
        waitFor(() -> ((TextView) daka.findViewById(R.id.distance_tv)).getText().toString().startsWith("星期"));
        click(daka, R.id.arriver_bt);
        confirm();   // bind this phone
        waitFor(() -> alert() != null && alert().startsWith("签到成功"));
        // zhangsan's screens are closed before lisi opens 825.
        closeAll();

        personLocation screen = open("lisi", "825");
        MapView map = screen.findViewById(R.id.Loaction_mapview);
        waitFor(() -> map.getVisibility() == View.VISIBLE);   // centred on the one range with people today
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart, both at the map's centre, form a tap; the map is centred
        // on the one range with people today, so the tap falls on that range.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        getPersonLB people = next(screen);
        assertEquals("城北污水厂项目部", ((TextView) people.findViewById(R.id.tv_Maintitle)).getText().toString());
        ListView lv = people.findViewById(R.id.Location_mListView);
        waitFor(() -> rowWith(lv, "张三") >= 0);
    }
}
