package braberex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bean.Information;
import bean.ListBean;
import oaserver.OaServer;

/** What the attendance-form tests share: the seeded users, the extras the menu gives, waiting. */
final class KaoQinTests {
    static final String LISI = "u0000000-0000-0000-0000-000000000002";
    static final String ZHANGSAN = "u0000000-0000-0000-0000-000000000003";
    static final String WANGWU = "u0000000-0000-0000-0000-000000000004";

    static ListBean zhangsan() {
        return person(ZHANGSAN, "张三", "d0000000-0000-0000-0000-000000000003", "测量组");
    }

    static ListBean lisi() {
        return person(LISI, "李四", "d0000000-0000-0000-0000-000000000002", "勘察一所");
    }

    static ListBean wangwu() {
        return person(WANGWU, "王五", "d0000000-0000-0000-0000-000000000004", "设计所");
    }

    private static ListBean person(String id, String name, String depart, String departName) {
        ListBean p = new ListBean();
        p.setID(id);
        p.setName(name);
        p.setDepartID(depart);
        p.setDepartName(departName);
        p.setGangWeiName("测量员");
        return p;
    }

    /** The intent CommonUtils builds for a menu row: info, personInformation1 and Message. */
    static Intent menu(Class<?> screen, String menuId, String message, ListBean person) {
        Information info = new Information();
        info.setMenuID(menuId);
        info.setMenuName(message);
        info.setBtnView("1");
        info.setBtnAdd("1");
        info.setBtnEdit("1");
        info.setBtnDel("1");
        info.setBtnPrint("1");
        info.setBtnExport("1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        i.putExtra("info", info);
        i.putExtra("personInformation1", person);
        i.putExtra("Message", message);
        return i;
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1200 && !done.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    /** Waits until no request is running: the screens show a wait dialog while one is. */
    static void settle() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()
                || ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
    }

    /** Waits for the list to show at least n rows (XListView adds a header and a footer). */
    static ListView rows(Activity a, int id, int n) throws Exception {
        final ListView lv = a.findViewById(id);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() >= n + 2);
        return lv;
    }

    /** Taps the view as a user does, a frame after the last tap (ButterKnife lets one tap through per frame). */
    static void click(Activity a, int id) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // a frame has passed: ButterKnife's re-enable runs then (it is lost when a test ends first)
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        a.findViewById(id).performClick();
    }

    /** Taps row i (0-based) of the list and answers the screen it started. */
    static Intent open(Activity a, ListView lv, int i) {
        lv.performItemClick(null, i + 1, 0);
        return shadowOf(a).getNextStartedActivity();
    }

    /** The state of the record with this ID in the table. */
    static String state(String table, String id) throws Exception {
        return (String) row(table, id).get("SH_State");
    }

    /** Clicks the view id in row i (0-based) of the list. */
    static void clickInRow(ListView lv, int i, int id) {
        ListAdapter a = lv.getAdapter();
        View row = a.getView(i + 1, null, lv);
        row.findViewById(id).performClick();
    }

    /** Confirms the app's confirm dialog (dituxuanjielu_layout). */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.street_sure).performClick();
    }

    static Map<String, Object> row(String table, String id) throws Exception {
        Map<String, String> w = new HashMap<>();
        w.put("ID", id);
        List<Map<String, Object>> r = OaServer.current().store().select(table, w);
        return r.isEmpty() ? null : r.get(0);
    }
}
