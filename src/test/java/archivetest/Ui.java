package archivetest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.Map;
import java.util.concurrent.Callable;

import oaserver.OaServer;

import org.robolectric.shadows.ShadowDialog;

/** What the archive tests do as a user: wait for background work, tap rows and dialogs, read the store. */
public final class Ui {

    private Ui() {
    }

    /**
     * Lets the next tap through: ButterKnife drops a tap until the main looper has run after the
     * previous one, and that flag is process-wide, so a test ending right after a tap would
     * swallow the next test's first tap.
     */
    public static void freshTaps() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Idles the main looper until the condition holds (background threads post to it), at most 10 s. */
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            Thread.sleep(20);
        }
    }

    /** Taps the view and lets the main looper run, as the time between two taps of a user does. */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The number of data rows the list shows (its header and footer left out). */
    public static int rows(ListView list) {
        ListAdapter a = list.getAdapter();
        return a == null ? 0 : a.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Taps the view id inside data row i of the list. */
    public static void tapInRow(ListView list, int i, int id) {
        View row = list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
        row.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps data row i of the list. */
    public static void tapRow(ListView list, int i) {
        int p = i + list.getHeaderViewsCount();
        list.performItemClick(null, p, list.getAdapter().getItemId(p));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view of the dialog shown last. */
    public static void tapInDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the positive button of the AlertDialog shown last. */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a date in the DatePickerDialog shown last (month 1-12) and confirms it. */
    public static void pickDate(int year, int month, int day) {
        android.app.DatePickerDialog d = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month - 1, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the entry with this text in the popup menu shown last. */
    public static void pickMenu(String text) {
        android.widget.PopupWindow p = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        p.getContentView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A field of the row of the server's table with this ID. */
    public static String field(String table, String id, String column) throws Exception {
        java.util.HashMap<String, String> where = new java.util.HashMap<>();
        where.put("ID", id);
        Map<String, Object> row = OaServer.current().store().select(table, where).get(0);
        return (String) row.get(column);
    }
}
