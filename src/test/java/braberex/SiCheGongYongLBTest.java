package braberex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.allowLocation;
import static support.JobSupport.LISI;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapInRow;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import bean.Information;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Private-car-for-business forms (SiChe GongYong, 838-840): apply, approve, list. */
@RunWith(RobolectricTestRunner.class)
public class SiCheGongYongLBTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** A new draft is saved from the form; the seeded draft is submitted from the list to lisi. */
    @Test
    public void applyAddsADraftAndSubmitsOne() throws Exception {
        Activity lb = open("zhangsan", "838");
        ListView list = rows(lb, R.id.QJD_XListView, 1);
        click(lb, R.id.btn_add_HuaXiao);
        Activity form = next(lb);
        ((TextView) form.findViewById(R.id.SCGY_CPHM1)).setText("京C30003");
        click(form, R.id.btn_add_HuaXiao);
        waitFor(form::isFinishing);
        Map<String, Object> draft = rows("SICHEGONGYONG", "Car_No", "京C30003").get(0);
        assertEquals("编辑中", draft.get("SH_State"));
        assertEquals(ZHANGSAN, draft.get("UserID"));
        // the list was loaded before the add: its one draft is the seeded one
        tapInRow(list, 0, R.id.XMXXCJ_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(row("SICHEGONGYONG", "hs000000-0000-0000-0000-000000000001").get("SH_State")));
        assertEquals(LISI, row("SICHEGONGYONG", "hs000000-0000-0000-0000-000000000001").get("SP_UserCur"));
    }

    /** The route map that the form opens, once its route line is drawn. */
    private static Activity routeMap(Activity form) throws Exception {
        click(form, R.id.SCGY_CFD_RL2);
        Activity map = next(form);
        BaiduMap drawn = ((MapView) map.findViewById(R.id.poi_mapview)).getMap();
        waitFor(() -> drawn.getOverlays().stream().anyMatch(o -> !(o instanceof Marker)));
        return map;
    }

    /** The map's start and end, and the places that its markers name. */
    private static String marks(Activity map) {
        String shown = ((TextView) map.findViewById(R.id.startPoint)).getText() + " > "
                + ((TextView) map.findViewById(R.id.endPoint)).getText() + ":";
        for (Overlay o : ((MapView) map.findViewById(R.id.poi_mapview)).getMap().getOverlays()) {
            shown += o.getExtraInfo() == null ? "" : " " + o.getExtraInfo().getString("name");
        }
        return shown;
    }

    /** The mileage that the form shows, beside the one that its route map shows. */
    private static String mileage(Activity form, Activity map) {
        return ((TextView) form.findViewById(R.id.scgy_LCS2)).getText() + " " + ((TextView) map.findViewById(R.id.gl_C)).getText();
    }

    /**
     * lisi opens the form waiting for him, from the full list (840) and from his approvals (839), sees its saved
     * route on the map with the form's mileage, and approves it.
     */
    @Test
    public void approverPassesThePendingForm() throws Exception {
        allowLocation(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Activity all = open("lisi", "840");
        ListView list = all.findViewById(R.id.QJD_XListView);
        settle();
        click(all, R.id.QJ_SPZ);
        waitFor(() -> rowWith(list, "2026-03-02") >= 0);
        tapRow(list, rowWith(list, "2026-03-02"));
        Activity viewed = next(all);
        assertEquals("hs000000-0000-0000-0000-000000000002", ((Information) viewed.getIntent().getSerializableExtra("lb")).getID());
        Activity map = routeMap(viewed);
        assertEquals("院本部 > 测区一期: 院本部 测区一期", marks(map));
        assertEquals("12.3 12.3", mileage(viewed, map));
        closeAll();
        Activity lb = open("lisi", "839");
        tapRow(rows(lb, R.id.QJD_XListView, 1), 0);
        Activity details = next(lb);
        assertEquals("hs000000-0000-0000-0000-000000000002", ((Information) details.getIntent().getSerializableExtra("lb")).getID());
        map = routeMap(details);
        assertEquals("院本部 > 测区一期: 院本部 测区一期", marks(map));
        assertEquals("12.3 12.3", mileage(details, map));
        click(details, R.id.SCGY_agree);
        Activity torn = next(details);
        ((TextView) torn.findViewById(R.id.JKD_spContent)).setText("同意");
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "审批完成".equals(row("SICHEGONGYONG", "hs000000-0000-0000-0000-000000000002").get("SH_State")));
        assertEquals("审批通过", rows("SHENPI_LIUCHENG", "DJ_ID", "hs000000-0000-0000-0000-000000000002").get(0).get("SP_State"));
    }

    /** The real route of the first of zhangsan's completed forms (hs-3, hs-5) that the list opens. */
    private static ZhenShiLuJingActivity realRoute(Activity lb) throws Exception {
        settle();
        click(lb, R.id.QJ_SPTG);
        ListView list = lb.findViewById(R.id.QJD_XListView);
        waitFor(() -> rowWith(list, "张三") >= 0);
        tapRow(list, rowWith(list, "张三"));
        Activity details = next(lb);
        click(details, R.id.SCGY_ZSWLJ);
        ZhenShiLuJingActivity route = next(details);
        waitFor(() -> route.mMapView != null);
        return route;
    }

    /**
     * lisi, who holds the real-route and distance powers (848, 849), sees the map of a completed form's real
     * route and its real distance; zhangsan, its driver, sees neither.
     */
    @Test
    public void realRouteAndDistanceShowToTheirHolders() throws Exception {
        // the user lets the app locate the phone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_FINE_LOCATION);
        ZhenShiLuJingActivity route = realRoute(open("lisi", "840"));
        assertEquals(View.VISIBLE, route.mMapView.getVisibility());
        assertEquals(View.VISIBLE, route.findViewById(R.id.lc_Real).getVisibility());
        closeAll();
        route = realRoute(open("zhangsan", "838"));
        assertEquals(View.INVISIBLE, route.mMapView.getVisibility());
        assertEquals(View.GONE, route.findViewById(R.id.lc_Real).getVisibility());
    }

    /** The full list's rejected tab shows wangwu's rejected form, which opens read-only. */
    @Test
    public void listShowsRejectedForms() throws Exception {
        Activity lb = open("zhangsan", "840");
        ListView list = lb.findViewById(R.id.QJD_XListView);
        settle();
        click(lb, R.id.QJ_SPBTG);
        waitFor(() -> rows(list) == 1);
        tapRow(list, 0);
        Activity details = next(lb);
        assertEquals(SiCheGongYongLBDetails.class, details.getClass());
        assertEquals("hs000000-0000-0000-0000-000000000004", ((Information) details.getIntent().getSerializableExtra("lb")).getID());
        assertEquals("", details.getIntent().getStringExtra("state"));
        assertEquals(-1, rowWith(list, "张三"));
    }

    /** The full list's name search keeps the named person's forms only. */
    @Test
    public void nameSearchNarrowsTheList() throws Exception {
        Activity lb = open("zhangsan", "840");
        ListView list = lb.findViewById(R.id.QJD_XListView);
        settle();
        click(lb, R.id.QJ_SPBTG);
        waitFor(() -> rowWith(list, "王五") == 0);
        click(lb, R.id.btn_add_HuaXiao);
        View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) search.findViewById(R.id.SS_person_1)).setText("张三");
        click(search.findViewById(R.id.SS_search1));
        settle();
        assertEquals(0, rows(list));   // wangwu's rejected form is not 张三's
        click(lb, R.id.QJ_SPTG);
        waitFor(() -> rowWith(list, "张三") == 0);
    }

    /**
     * Two waypoints planned on a new form's route map are saved; the reopened draft and its map show them, with the
     * saved start and end and the route through them.
     */
    @Test
    public void savedWaypointsShowWhenTheDraftIsReopened() throws Exception {
        allowLocation(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Activity lb = open("wangwu", "838");   // who has no draft yet
        ListView list = lb.findViewById(R.id.QJD_XListView);
        settle();
        click(lb, R.id.btn_add_HuaXiao);
        Activity form = next(lb);
        ((TextView) form.findViewById(R.id.SCGY_CPHM1)).setText("京C30004");
        click(form, R.id.SCGY_CFD_RL2);
        Activity map = next(form);
        ListView points = map.findViewById(R.id.centerPoint);
        for (String place : new String[]{"加油站", "天安门"}) {
            click(map, R.id.add_TJD);
            MapPOITest.pick(map, points.getAdapter().getView(rows(points) - 1, null, points).findViewById(R.id.TJDPoint), place);
        }
        MapPOITest.pick(map, map.findViewById(R.id.startPoint), "院本部");
        MapPOITest.pick(map, map.findViewById(R.id.endPoint), "测区一期");
        waitFor(() -> !((TextView) map.findViewById(R.id.gl_C)).getText().toString().matches("0?(\\.0)?"));
        click(map, R.id.btn_add_HuaXiao);
        back(map, form);
        click(form, R.id.btn_add_HuaXiao);
        back(form, lb);
        waitFor(() -> rows(list) == 1);
        tapRow(list, 0);
        Activity draft = next(lb);
        ListView saved = draft.findViewById(R.id.tjd_mExpandListView);
        assertEquals("2 0 1", rows(saved) + " " + rowWith(saved, "加油站") + " " + rowWith(saved, "天安门"));
        Activity reopened = routeMap(draft);
        assertEquals("院本部 > 测区一期: 院本部 测区一期 加油站 天安门", marks(reopened));
        ListView onMap = reopened.findViewById(R.id.centerPoint);
        assertEquals("2 0 1", rows(onMap) + " " + rowWith(onMap, "加油站") + " " + rowWith(onMap, "天安门"));
    }

    /** zhangsan, who holds no delete right, is offered submitting her draft but not deleting it. */
    @Test
    public void draftOffersNoDeleteWithoutTheRight() throws Exception {
        ListView list = rows(open("zhangsan", "838"), R.id.QJD_XListView, 1);   // her drafts
        android.view.View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.XMXXCJ_TJSH).getVisibility());
        assertEquals(android.view.View.GONE, row.findViewById(R.id.XMXXCJ_SCXX).getVisibility());
    }

    /**
     * A waypoint picked on a new form's route screen (途经地) comes back to the form; the picker, typed into
     * faster than its searches answer, lists the places of the last keyword only.
     */
    @Test
    public void waypointPickedOnTheRouteScreenReachesTheForm() throws Exception {
        Activity lb = open("zhangsan", "838");
        settle();
        click(lb, R.id.btn_add_HuaXiao);
        Activity form = next(lb);
        click(form, R.id.SCGY_TJD_RL2);
        Activity route = next(form);
        click(route, R.id.add_TJD);
        tapInRow(rows(route, R.id.pt_mListView, 1), 0, R.id.TJDPoint);
        Activity picker = next(route);
        ((TextView) picker.findViewById(R.id.searchPoint)).setText("北");
        ((TextView) picker.findViewById(R.id.searchPoint)).setText("北京西");
        ListView places = rows(picker, R.id.pot_mListView, 1);
        assertEquals("1 0", rows(places) + " " + rowWith(places, "北京西站"));
        tapRow(places, 0);
        back(picker, route);
        MapPOITest.pick(route, route.findViewById(R.id.endPoint), "测区一期");
        click(route, R.id.btn_add_HuaXiao);
        back(route, form);
        ListView saved = form.findViewById(R.id.tjd_mExpandListView);
        assertEquals("1 0", rows(saved) + " " + rowWith(saved, "北京西站"));
    }
}
