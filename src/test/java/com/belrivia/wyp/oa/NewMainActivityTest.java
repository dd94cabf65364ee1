package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static projects.JobSupport.waitFor;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import java.util.HashMap;
import java.util.Map;

import login_ui.Logins;
import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 10: the menu groups of the logged-in user; a group, then a menu, opens that module's screen. */
    @Test
    public void menuOpensModuleScreen() throws Exception {
        final NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class,
                Logins.mainScreen("zhangsan", "123456")).setup().get();
        GridView groups = main.findViewById(R.id.newYY_GridView);
        assertEquals("任务管理", ((android.widget.TextView) groups.getAdapter().getView(0, null, groups)
                .findViewById(R.id.YY_MeauName)).getText().toString());
        groups.performItemClick(groups.getAdapter().getView(0, null, groups), 0, 0);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView menus = pop.getContentView().findViewById(R.id.newYY_popRecycler);
        menus.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        menus.layout(0, 0, 1080, 1920);
        menus.getChildAt(0).findViewById(R.id.ItemClick).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(JiHuaRenWuActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Job 2: opening the main screen records the login in the server's log. */
    @Test
    public void loginIsLogged() throws Exception {
        final Map<String, String> where = new HashMap<>();
        where.put("OP_UserID", projects.JobSupport.ZHANGSAN);
        where.put("OP_Content", "Android登录系统");
        final int before = OaServer.current().store().select("OP_LOG", where).size();
        Robolectric.buildActivity(NewMainActivity.class, Logins.mainScreen("zhangsan", "123456")).setup();
        waitFor(() -> OaServer.current().store().select("OP_LOG", where).size() == before + 1);
    }
}
