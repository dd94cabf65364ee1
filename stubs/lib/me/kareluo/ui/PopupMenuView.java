/*
 * Stand-in for popmenu's me.kareluo.ui.PopupMenuView (me.kareluo.ui:popmenu, not served by any
 * registry). A PopupWindow listing OptionMenu entries beside an anchor view. The entries come
 * from setMenuItems; a tap goes to the OnOptionMenuClickListener, and
 * the popup closes when that listener returns true. setSites gives the sides to try, in order
 * (SITE_LEFT, SITE_TOP, SITE_RIGHT, SITE_BOTTOM): the first side with room for the whole menu
 * is used, else the side with the most room, the menu scrolling within it.
 */
package me.kareluo.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class PopupMenuView extends PopupWindow {
    public static final int SITE_LEFT = 0;
    public static final int SITE_TOP = 1;
    public static final int SITE_RIGHT = 2;
    public static final int SITE_BOTTOM = 3;

    private final Context context;
    private final OptionMenuView menuView;
    private List<OptionMenu> menus = new ArrayList<>();
    private int[] sites = {SITE_BOTTOM, SITE_TOP, SITE_LEFT, SITE_RIGHT};
    private OptionMenuView.OnOptionMenuClickListener listener;

    public PopupMenuView(Context context) {
        this(context, 0, LinearLayout.HORIZONTAL);
    }

    /**
     * menuRes names a menu resource; the app passes 0 and gives the entries by setMenuItems, so
     * no resource is read here.
     */
    public PopupMenuView(Context context, int menuRes, int orientation) {
        super(context);
        this.context = context;
        menuView = new OptionMenuView(context);
        menuView.setOrientation(orientation);
        menuView.setOnOptionMenuClickListener(new OptionMenuView.OnOptionMenuClickListener() {
            @Override
            public boolean onOptionMenuClick(int position, OptionMenu menu) {
                boolean handled = listener != null && listener.onOptionMenuClick(position, menu);
                if (handled) {
                    dismiss();
                }
                return handled;
            }
        });
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setMenuItems(List<OptionMenu> menus) {
        this.menus = menus;
    }

    public void setOnMenuClickListener(OptionMenuView.OnOptionMenuClickListener listener) {
        this.listener = listener;
    }

    public void setOrientation(int orientation) {
        menuView.setOrientation(orientation);
    }

    public void setSites(int... sites) {
        if (sites != null && sites.length > 0) {
            this.sites = sites;
        }
    }

    public void show(View anchor) {
        menuView.setOptionMenus(menus);
        if (menuView.getParent() != null) {
            ((ViewGroup) menuView.getParent()).removeView(menuView);
        }
        FrameLayout scroller = menuView.getOrientation() == LinearLayout.VERTICAL
                ? new ScrollView(context) : new HorizontalScrollView(context);
        scroller.addView(menuView);
        setContentView(scroller);

        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        menuView.measure(unspecified, unspecified);
        int w = menuView.getMeasuredWidth();
        int h = menuView.getMeasuredHeight();
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        DisplayMetrics dm = anchor.getResources().getDisplayMetrics();
        int ax = loc[0], ay = loc[1], aw = anchor.getWidth(), ah = anchor.getHeight();
        // Room beside the anchor on each side, indexed by site.
        int[] room = {ax, ay, dm.widthPixels - ax - aw, dm.heightPixels - ay - ah};

        int site = -1;
        for (int s : sites) {
            if (s >= SITE_LEFT && s <= SITE_BOTTOM && room[s] >= (s == SITE_LEFT || s == SITE_RIGHT ? w : h)) {
                site = s;
                break;
            }
        }
        if (site < 0) {
            site = SITE_BOTTOM;
            for (int s : sites) {
                if (s >= SITE_LEFT && s <= SITE_BOTTOM && room[s] > room[site]) {
                    site = s;
                }
            }
            if (site == SITE_LEFT || site == SITE_RIGHT) {
                w = Math.min(w, room[site]);
            } else {
                h = Math.min(h, room[site]);
            }
        }
        w = Math.min(w, dm.widthPixels);
        h = Math.min(h, dm.heightPixels);

        int x, y;
        switch (site) {
            case SITE_LEFT:
                x = ax - w;
                y = ay + (ah - h) / 2;
                break;
            case SITE_TOP:
                x = ax + (aw - w) / 2;
                y = ay - h;
                break;
            case SITE_RIGHT:
                x = ax + aw;
                y = ay + (ah - h) / 2;
                break;
            default:
                x = ax + (aw - w) / 2;
                y = ay + ah;
                break;
        }
        x = Math.max(0, Math.min(x, dm.widthPixels - w));
        y = Math.max(0, Math.min(y, dm.heightPixels - h));
        setWidth(w);
        setHeight(h);
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
