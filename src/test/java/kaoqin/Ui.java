package kaoqin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import bean.ListBean;
import butterknife.internal.DebouncingOnClickListener;
import oaserver.OaServer;

/** Starts a screen against the server stand-in and waits for its answers (as pickers.Pick does). */
public final class Ui {

    public static final String ZHANGSAN = "u0000000-0000-0000-0000-000000000003";

    private Ui() {
    }

    /** The logged-in user the callers pass: zhangsan of 测量组. */
    public static ListBean zhangsan() {
        ListBean person = new ListBean();
        person.setID(ZHANGSAN);
        person.setName("张三");
        person.setDepartID("d0000000-0000-0000-0000-000000000003");
        person.setQXDM("2");
        return person;
    }

    public static Intent intent(Class<? extends Activity> screen) throws Exception {
        OaServer.start();
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) throws Exception {
        // ButterKnife's click debounce reopens by a post to the main looper (see pickers.Pick).
        Field open = DebouncingOnClickListener.class.getDeclaredField("enabled");
        open.setAccessible(true);
        open.setBoolean(null, true);
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        STARTED.add(c);
        return c.get();
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> STARTED =
            new java.util.ArrayList<>();

    /** Destroys the screens started so far: their background work (timers, mail IDLE) ends with them. */
    public static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<?> c : STARTED) {
            c.pause().stop().destroy();
        }
        STARTED.clear();
    }

    /** Clicks the view and lets the main looper run. */
    public static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers arrive off the main thread). */
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("the screen did not get its data; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            Thread.sleep(20);
        }
    }
}
