/*
 * Drives an XListView under Robolectric with touch gestures and footer clicks, and counts how
 * often the listener's onRefresh and onLoadMore are called. setUp gives the list three rows, turns
 * on both pull refresh and pull load, and lays it out before any event arrives. The tests check
 * three things: a pull triggers only when it is long enough; a running refresh or load blocks
 * another until stopRefresh or stopLoadMore; and turning off pull load stops the footer from
 * loading.
 */
package pulltorefresh.widget;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XListViewTest {

    private XListView list;
    /**
     * These are listener call counts, and they start at zero in each test because JUnit builds a
     * new instance for every test method.
     */
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        list = new XListView(RuntimeEnvironment.getApplication());
        list.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, new String[]{"a", "b", "c"}));
        list.setPullRefreshEnable(true);
        list.setPullLoadEnable(true);
        list.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshes++;
            }

            @Override
            public void onLoadMore() {
                loads++;
            }
        });
        // A fixed 480x2000 layout attaches the three rows and the footer as children, which the
        // footer test reads with getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    /**
     * This is one full gesture at x=10: down at y=100, a single move, then up; for example,
     * pullDown(400) jumps straight to y=500, so any trigger distance below that is crossed in one
     * move event.
     */
    private void pullDown(float distance) {
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 100 + distance, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 100 + distance, 0));
    }

    /**
     * This mirrors pullDown but starts at y=500 and moves upward; pullUp(400) ends at y=100.
     */
    private void pullUp(float distance) {
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 500, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 500 - distance, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 500 - distance, 0));
    }

    @Test
    public void pullPastHeaderRefreshesOnceUntilStopped() {
        pullDown(40);
        assertEquals("a short pull does not refresh", 0, refreshes);
        pullDown(400);
        assertEquals(1, refreshes);
        pullDown(400);
        assertEquals("no second refresh while one runs", 1, refreshes);
        // Ending the running refresh clears the block, so the next long pull refreshes again.
        list.stopRefresh();
        pullDown(400);
        assertEquals(2, refreshes);
    }

    @Test
    public void pullUpPastFooterOfAShortListLoadsMore() {
        // With only three rows the list is already at its end, so the upward pull reaches the
        // footer and loads instead of scrolling.
        pullUp(400);
        assertEquals(1, loads);
        assertEquals("no refresh instead", 0, refreshes);
    }

    @Test
    public void footerLoadsMoreOnceUntilStoppedAndNotWhenDisabled() {
        // The last laid-out child is the footer; the second click comes while the first load is
        // still running, so it must not count.
        View footer = list.getChildAt(list.getChildCount() - 1);
        footer.performClick();
        footer.performClick();
        assertEquals(1, loads);
        list.stopLoadMore();
        footer.performClick();
        assertEquals(2, loads);
        list.stopLoadMore();
        // Once pull load is off, the same footer view no longer loads, even though stopLoadMore
        // has just ended the previous load.
        list.setPullLoadEnable(false);
        footer.performClick();
        assertEquals(2, loads);
    }
}
