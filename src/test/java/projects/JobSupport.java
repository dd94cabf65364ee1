package projects;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import bean.Information;
import bean.ListBean;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import oaserver.OaServer;

/** Log-in state as the menu hands it to the module screens, and waiting for background work. */
public final class JobSupport {

    public static final String ZHANGSAN = "u0000000-0000-0000-0000-000000000003";
    public static final String LISI = "u0000000-0000-0000-0000-000000000002";

    private JobSupport() {
    }

    /** The seeded user as login puts it in "personInformation1". */
    public static ListBean person(String id, String name, String departID) {
        ListBean lb = new ListBean();
        lb.setID(id);
        lb.setName(name);
        lb.setDepartID(departID);
        lb.setTel("13800000003");
        return lb;
    }

    public static ListBean zhangsan() {
        return person(ZHANGSAN, "张三", "d0000000-0000-0000-0000-000000000003");
    }

    public static ListBean lisi() {
        return person(LISI, "李四", "d0000000-0000-0000-0000-000000000002");
    }

    /** The menu entry ("info") with every right, as V_USER_MENU gives it to admin and lisi. */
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

    /** A user's tap: ButterKnife's debounced clicks are enabled again once the main looper idles. */
    public static void click(android.view.View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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

    /** The stored row of table with this ID. */
    public static Map<String, Object> row(String table, String id) throws Exception {
        java.util.Map<String, String> where = new java.util.HashMap<>();
        where.put("ID", id);
        List<Map<String, Object>> rows = OaServer.current().store().select(table, where);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
