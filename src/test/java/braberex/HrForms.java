package braberex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import bean.Information;
import bean.ListBean;
import oaserver.OaServer;

/** What the HR form tests share: the logged-in people, the menu extras, waiting and the store. */
final class HrForms {
    static final String ZHANGSAN = "u0000000-0000-0000-0000-000000000003";
    static final String LISI = "u0000000-0000-0000-0000-000000000002";

    private HrForms() {
    }

    /** The person extra as the login builds it, from the seeded user. */
    static ListBean person(String id) throws Exception {
        Map<String, Object> u = OaServer.current().store().select("V_YYXXB", idIs(id)).get(0);
        ListBean p = new ListBean();
        p.setID(id);
        p.setName((String) u.get("Name"));
        p.setDepartID((String) u.get("DepartID"));
        p.setDepartName((String) u.get("DepartName"));
        return p;
    }

    /** The menu extra as CommonUtils.MeauItemClick passes it. */
    static Information menu(String id, String name) {
        Information info = new Information();
        info.setMenuID(id);
        info.setMenuName(name);
        info.setBtnView("1");
        info.setBtnAdd("1");
        info.setBtnEdit("1");
        info.setBtnDel("1");
        info.setBtnPrint("1");
        info.setBtnExport("1");
        return info;
    }

    static Intent intent(Class<? extends Activity> screen, String person, Information info) throws Exception {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen);
        i.putExtra("personInformation1", person(person));
        i.putExtra("info", info);
        return i;
    }

    static <T extends Activity> T start(Class<T> screen, Intent i) {
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    /** Idles the main looper until the condition holds (background threads and io() included). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("condition not reached");
    }

    /** Rows shown by a list screen's XListView (its header not counted). */
    static int rows(ListView list) {
        ListAdapter a = list.getAdapter();
        return a == null ? 0 : a.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Clicks the view id in row position of the list's adapter, as a tap on that row's button. */
    static void clickInRow(ListView list, int position, int id) {
        ListAdapter a = list.getAdapter();
        View row = a.getView(position + list.getHeaderViewsCount(), null, list);
        row.findViewById(id).performClick();
    }

    /** The position of the first row whose views show text, or -1. */
    static int rowWith(ListView list, String text) {
        for (int i = 0; i < rows(list); i++) {
            if (shows(list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list), text)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Confirms the latest dialog: its view's sure button, or the positive button of an AlertDialog. */
    static void confirm(int sureId) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (sureId != 0 && d.findViewById(sureId) != null) {
            d.findViewById(sureId).performClick();
        } else if (d instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the screen started last, with its intent. */
    @SuppressWarnings("unchecked")
    static Activity next(Activity from) throws Exception {
        Intent i = shadowOf(from).getNextStartedActivity();
        return start((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i);
    }

    /** Opens list row position (after the header) as a tap on it. */
    static void openRow(ListView list, int position) {
        list.performItemClick(null, position + list.getHeaderViewsCount(), 0);
    }

    /** Lists once the screen has loaded (lock query, then the first page). */
    static ListView loaded(Activity screen, int listId) throws Exception {
        final ListView list = (ListView) screen.findViewById(listId);
        waitFor(() -> rows(list) > 0);
        return list;
    }

    /**
     * Approves in the approval screen that the detail screen opened with its pass button: types
     * the opinion, confirms, and waits for the form's state to change in the store.
     */
    static void approve(Activity details, int passId, int opinionId, String table, final String id,
                        final String state) throws Exception {
        details.findViewById(passId).performClick();
        Activity torn = next(details);
        ((android.widget.TextView) torn.findViewById(opinionId)).setText("同意");
        torn.findViewById(com.belrivia.wyp.oa.R.id.btn_add_HuaXiao).performClick();
        confirm(0);
        waitFor(() -> state.equals(row(table, id).get("SH_State")));
    }

    static Map<String, Object> row(String table, String id) throws Exception {
        List<Map<String, Object>> rows = OaServer.current().store().select(table, idIs(id));
        return rows.isEmpty() ? null : rows.get(0);
    }

    static Map<String, String> idIs(String id) {
        Map<String, String> m = new HashMap<>();
        m.put("ID", id);
        return m;
    }
}
