package tasks;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import bean.Information;
import bean.ListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import oaserver.OaServer;

/** Log-in state as the menu hands it to the task screens, and waiting for background work. */
public final class Jobs {

    public static final String ZHANGSAN = "u0000000-0000-0000-0000-000000000003";
    public static final String LISI = "u0000000-0000-0000-0000-000000000002";

    private Jobs() {
    }

    /** The seeded user as login hands it on ("person" / "personInformation1"). */
    public static ListBean person(String id, String name, String departID) {
        ListBean lb = new ListBean();
        lb.setID(id);
        lb.setName(name);
        lb.setDepartID(departID);
        lb.setQXDM("2");
        return lb;
    }

    public static ListBean zhangsan() {
        return person(ZHANGSAN, "张三", "d0000000-0000-0000-0000-000000000003");
    }

    public static ListBean lisi() {
        return person(LISI, "李四", "d0000000-0000-0000-0000-000000000002");
    }

    /** The menu entry ("info") with every right. */
    public static Information menu(String menuID, String name) {
        Information info = new Information();
        info.setMenuID(menuID);
        info.setMenuName(name);
        info.setBtnView("1");
        info.setBtnAdd("1");
        info.setBtnEdit("1");
        info.setBtnDel("1");
        return info;
    }

    /** Idles the main looper until the condition holds (background threads answer meanwhile). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Clicks a view as the user does: ButterKnife's click listener takes one click per main-loop
     * turn, so the turn is let run (and a turn lost with an earlier test is forgiven).
     */
    public static void click(android.view.View v) throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the positive button of the latest (appcompat) dialog and answers its message. */
    public static String confirm() {
        String text = alert();
        latestAlert().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return text;
    }

    /** The message of the latest (appcompat) alert still showing, or null. */
    public static String alert() {
        android.support.v7.app.AlertDialog d = latestAlert();
        android.widget.TextView message = d == null ? null : (android.widget.TextView) d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static android.support.v7.app.AlertDialog latestAlert() {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof android.support.v7.app.AlertDialog && shown.get(i).isShowing()) {
                return (android.support.v7.app.AlertDialog) shown.get(i);
            }
        }
        return null;
    }

    /** Waits until the screens' progress dialogs are gone: the server's answer has been handled. */
    public static void answered() throws Exception {
        waitFor(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.getClass() == android.app.Dialog.class && d.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    /** The stored rows of table whose column equals value. */
    public static List<Map<String, Object>> rows(String table, String column, String value) throws Exception {
        Map<String, String> where = new HashMap<>();
        where.put(column, value);
        return OaServer.current().store().select(table, where);
    }
}
