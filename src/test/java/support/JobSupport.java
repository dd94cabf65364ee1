package support;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrivia.wyp.oa.NewMainActivity;
import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import bean.Information;
import bean.ListBean;
import login_ui.NewLoginActivity;
import oaserver.OaServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the tests do as a user of the program: log a seeded user in through the login screen, open
 * a menu from the app grid or a row of the Me tab, tap, wait for the server's answers, confirm
 * dialogs, and read the server stand-in's store.
 */
public final class JobSupport {

    public static final String ADMIN = "u0000000-0000-0000-0000-000000000001";
    public static final String LISI = "u0000000-0000-0000-0000-000000000002";
    public static final String ZHANGSAN = "u0000000-0000-0000-0000-000000000003";
    public static final String WANGWU = "u0000000-0000-0000-0000-000000000004";
    /** qianqi, the accountant, who holds the purchases' pricing power. */
    public static final String QIANQI = "u0000000-0000-0000-0000-000000000006";

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private JobSupport() {
    }

    /** The intent with which the login screen starts the main screen, the remembered login cleared first. */
    public static Intent loginIntent(String user, String password) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().clear().commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        NewLoginActivity login = start(NewLoginActivity.class, null);
        settle();     // the update check's wait dialog covers the screen until its answer
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        click(login.findViewById(R.id.loginbutton));
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Logs the seeded user in (password 123456) and shows the main screen on its app grid. */
    public static NewMainActivity login(String user) throws Exception {
        return start(NewMainActivity.class, loginIntent(user, "123456"));
    }

    /** Logs the user in and opens the menu from the app grid; answers the screen that the menu started. */
    public static <T extends Activity> T open(String user, String menuId) throws Exception {
        return menu(login(user), menuId);
    }

    /** The same, for a menu whose ID is a string resource of the app. */
    public static <T extends Activity> T open(String user, int menuIdRes) throws Exception {
        return open(user, RuntimeEnvironment.getApplication().getString(menuIdRes));
    }

    /**
     * Taps the group of the app grid that holds the menu, then the menu in its popup, and starts
     * the screen that the tap started.
     */
    public static <T extends Activity> T menu(NewMainActivity main, String menuId) throws Exception {
        ListBean person = (ListBean) main.getIntent().getSerializableExtra("personInformation");
        int group = 0;
        for (Information g : person.getList_inf()) {
            List<String> children = new ArrayList<>();
            for (Information m : person.getList_inf()) {
                if (m.getParentID().equals(g.getMenuID()) && !m.getBtnView().equals("0")) {
                    children.add(m.getMenuID());
                }
            }
            if (!g.getParentID().equals("0") || children.isEmpty()) {
                continue;
            }
            if (children.contains(menuId)) {
                GridView grid = main.findViewById(R.id.newYY_GridView);
                grid.performItemClick(grid.getAdapter().getView(group, null, grid), group, group);
                PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                RecyclerView menus = pop.getContentView().findViewById(R.id.newYY_popRecycler);
                menus.scrollToPosition(children.indexOf(menuId));   // the grid lays out the rows in view only
                menus.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
                menus.layout(0, 0, 1080, menus.getMeasuredHeight());
                menus.findViewHolderForAdapterPosition(children.indexOf(menuId)).itemView
                        .findViewById(R.id.ItemClick).performClick();
                return next(main);
            }
            group++;
        }
        throw new AssertionError("menu " + menuId + " is not on the app grid of " + person.getName());
    }

    /** Logs the user in, taps the Me tab and its row at position; answers the screen it started. */
    public static <T extends Activity> T me(String user, int position) throws Exception {
        NewMainActivity main = login(user);
        click(main.findViewById(R.id.main_Me1));
        ListView rows = main.findViewById(R.id.Me_mListView);
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
        return next(main);
    }

    /** The same, for the Me tab's row that shows this text. */
    public static <T extends Activity> T me(String user, String row) throws Exception {
        NewMainActivity main = login(user);
        click(main.findViewById(R.id.main_Me1));
        ListView rows = main.findViewById(R.id.Me_mListView);
        int position = rowWith(rows, row);
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
        return next(main);
    }

    /** Starts the activity that the screen (or, failing that, the application) started last, with its intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        final Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null
                || (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return start((Class<T>) Class.forName(i[0].getComponent().getClassName()), i[0]);
    }

    /**
     * Does for one of the app's services what Android does and Robolectric doesn't: creates it and
     * answers the app's bindService with its binder.
     */
    public static void host(Class<? extends Service> service) {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, service);
        IBinder binder = Robolectric.buildService(service, bind).create().get().onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, service), binder);
    }

    /** Hands the result of a screen that finished (a picker) back to the screen that started it. */
    public static void back(Activity screen, Activity caller) throws Exception {
        waitFor(screen::isFinishing);
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates, starts and shows the screen; closeAll ends it. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        STARTED.add(c);
        return c.get();
    }

    /** Ends the screens started so far and lets the server's running answers be handled (call in @After). */
    public static void closeAll() throws Exception {
        settle();
        for (ActivityController<?> c : STARTED) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that finished itself
            }
        }
        STARTED.clear();
    }

    /**
     * A user's tap, a frame after the last one: ButterKnife lets one tap through per main-loop turn,
     * and a turn lost with an earlier test would swallow this one.
     */
    public static void click(View v) throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity screen, int id) throws Exception {
        click(screen.findViewById(id));
    }

    /** Idles the main looper until the condition holds (background threads answer meanwhile), at most 30 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached in 30 s; last toast: "
                        + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            Thread.sleep(20);
        }
    }

    /** The same, with the main looper's clock running in step (for libraries that post delayed messages). */
    public static void waitRunning(Callable<Boolean> condition) throws Exception {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return condition.call();
        });
    }

    /** Waits until the screens' wait dialogs are gone: the server's answers have been handled. */
    public static void settle() throws Exception {
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.getClass() == Dialog.class && d.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Confirms the dialog shown last: the app's own sure button, else the positive button. */
    public static void confirm() throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d.findViewById(R.id.street_sure) != null) {
            click(d.findViewById(R.id.street_sure));
        } else if (d instanceof android.support.v7.app.AlertDialog) {
            click(((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
        } else {
            click(((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
        }
    }

    /** Types the text into the screen's field. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The message of the (appcompat) alert shown last, or null. */
    public static String alert() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null ? null : (TextView) d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Picks a date in the DatePickerDialog shown last (month 1-12) and confirms it. */
    public static void pickDate(int year, int month, int day) throws Exception {
        android.app.DatePickerDialog d = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month - 1, day);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps the entry with this text in the list of the (appcompat) alert shown last. */
    public static void pickItem(String text) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ListView items = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(text + " is not in the list");
    }

    /** Taps the entry with this text in the popup shown last, once it shows. */
    public static void pickMenu(String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        waitFor(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (p != null) {
                p.getContentView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            }
            return !found.isEmpty();
        });
        View row = found.get(0);
        while (row.getParent() instanceof View && !(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof android.widget.AdapterView) {
            // an entry of a list in the popup: the list takes the tap
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
            int i = list.getPositionForView(row);
            list.performItemClick(row, i, list.getItemIdAtPosition(i));
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            click(found.get(0));
        }
    }

    /** The number of data rows the list shows (its header and footer left out). */
    public static int rows(ListView list) {
        ListAdapter a = list.getAdapter();
        return a == null ? 0 : a.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * No row of the list offers delete (XMXXCJ_SCXX), and at least one draft offers submit
     * (XMXXCJ_TJSH): the list as a user without the delete right sees it.
     */
    public static void assertNoDeleteOffered(ListView list) {
        int drafts = 0;
        for (int i = 0; i < rows(list); i++) {
            View row = list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
            drafts += row.findViewById(R.id.XMXXCJ_TJSH).getVisibility() == View.VISIBLE ? 1 : 0;
            org.junit.Assert.assertEquals(View.GONE, row.findViewById(R.id.XMXXCJ_SCXX).getVisibility());
        }
        org.junit.Assert.assertTrue(drafts > 0);
    }

    /** The list once it shows at least n data rows. */
    public static ListView rows(Activity screen, int listId, int n) throws Exception {
        ListView list = screen.findViewById(listId);
        waitFor(() -> rows(list) >= n);
        return list;
    }

    /** Taps data row i of the list. */
    public static void tapRow(ListView list, int i) {
        int p = i + list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(p, null, list), p, list.getAdapter().getItemId(p));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view id inside data row i of the list. */
    public static void tapInRow(ListView list, int i, int id) throws Exception {
        click(list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list).findViewById(id));
    }

    /** The position of the first data row that shows this text, or -1. */
    public static int rowWith(ListView list, String text) {
        for (int i = 0; i < rows(list); i++) {
            if (shows(list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list), text)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The stored rows of the table whose column equals value. */
    public static List<Map<String, Object>> rows(String table, String column, String value) throws Exception {
        Map<String, String> where = new HashMap<>();
        where.put(column, value);
        return OaServer.current().store().select(table, where);
    }

    /** The stored row of the table with this ID, or null. */
    public static Map<String, Object> row(String table, String id) throws Exception {
        List<Map<String, Object>> rows = rows(table, "ID", id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The user lets the app locate the phone: grants the permissions and turns GPS on. */
    public static void allowLocation(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }
}
