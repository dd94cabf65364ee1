/*
 * Stand-in for BadgeView's q.rorbin.badgeview.Badge (q.rorbin:badgeview, not served by any
 * registry; the repo keeps only its generated R). A number badge shown on a target view.
 */
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    /** Shows the number on the target; 0 or less hides the badge. */
    Badge setBadgeNumber(int badgeNumber);

    int getBadgeNumber();

    /** The text size, in sp when scaled is true, else in pixels. */
    Badge setBadgeTextSize(float size, boolean scaled);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener listener);

    interface OnDragStateChangedListener {
        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
