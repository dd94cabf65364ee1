package pickers;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import bean.ListBean;
import butterknife.internal.DebouncingOnClickListener;
import oaserver.OaServer;

/** Starts a picker against the server stand-in, waits for its answers and taps its rows. */
final class Pick {

    static final String ZHANGSAN = "u0000000-0000-0000-0000-000000000003";

    private Pick() {
    }

    /** The logged-in user the callers pass: zhangsan of 测量组. */
    static ListBean zhangsan() {
        ListBean person = new ListBean();
        person.setID(ZHANGSAN);
        person.setName("张三");
        person.setDepartID("d0000000-0000-0000-0000-000000000003");
        person.setQXDM("2");
        return person;
    }

    static Intent intent(Class<? extends Activity> screen) throws Exception {
        OaServer.start();
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) throws Exception {
        // ButterKnife's click debounce reopens by a post to the main looper; a click in an
        // earlier test whose post was dropped with that test's looper leaves it closed.
        Field open = DebouncingOnClickListener.class.getDeclaredField("enabled");
        open.setAccessible(true);
        open.setBoolean(null, true);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the view and lets the main looper run, as the next frame on a device would. */
    static void click(Activity screen, int viewId) {
        screen.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the SOAP answers arrive off the main thread). */
    static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("the screen did not get its data");
            }
            Thread.sleep(20);
        }
    }

    /** Waits until the list shows more than extra rows (header and footer rows not counted). */
    static ListView rows(final Activity screen, int listId, final int extra) throws Exception {
        final ListView list = (ListView) screen.findViewById(listId);
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() > extra);
        return list;
    }

    /** Taps the row at position as a user would: the row's own view is handed to the listener. */
    static View tap(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        View row = adapter.getView(position, null, list);
        list.performItemClick(row, position, adapter.getItemId(position));
        return row;
    }

    static Intent result(Activity screen, int code) {
        if (shadowOf(screen).getResultCode() != code || !screen.isFinishing()) {
            fail("expected result " + code + ", got " + shadowOf(screen).getResultCode());
        }
        return shadowOf(screen).getResultIntent();
    }
}
