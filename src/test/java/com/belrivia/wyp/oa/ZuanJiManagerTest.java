package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static tasks.Jobs.waitFor;

import android.content.Intent;
import android.widget.EditText;

import java.util.Map;

import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pulltorefresh.widget.XListView;
import tasks.Jobs;

@RunWith(RobolectricTestRunner.class)
public class ZuanJiManagerTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 175: the picked survey project's holes are listed; a hole's crew and remark are changed. */
    @Test
    public void changesAHolesCrewAndRemark() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), ZuanJiXuanZeXiangMu.class);
        menu.putExtra("person", Jobs.lisi());
        menu.putExtra("info", Jobs.menu("1402", "钻机管理"));
        ZuanJiXuanZeXiangMu search = Robolectric.buildActivity(ZuanJiXuanZeXiangMu.class, menu).setup().get();
        Jobs.click(search.findViewById(R.id.SS_ProjectName1));
        Intent pick = shadowOf(search).getNextStartedActivity();
        ZuanJiXuanZeXiangMuActivity picker = Robolectric.buildActivity(ZuanJiXuanZeXiangMuActivity.class, pick).setup().get();
        final XListView projects = picker.findViewById(R.id.ZjX_XListView);
        waitFor(() -> projects.getAdapter() != null && projects.getAdapter().getCount() == 1 + 2);
        projects.performItemClick(null, 1, 1);
        shadowOf(search).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Jobs.click(search.findViewById(R.id.SS_search11));

        ZuanJiManager list = Robolectric.buildActivity(ZuanJiManager.class, shadowOf(search).getNextStartedActivity()).setup().get();
        final XListView lv = list.findViewById(R.id.ZJ_mListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2 + 2);
        lv.performItemClick(null, 2, 2);
        ZuanJiManagerDetails detail = Robolectric.buildActivity(ZuanJiManagerDetails.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
        final String hole = ((bean.ListBean) detail.getIntent().getSerializableExtra("item")).getID();
        Jobs.answered();     // its device types are in: their answer would close the save's wait dialog
        Jobs.click(detail.findViewById(R.id.ZJ_ZuanKongRYRL));
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivity(), 1,
                new Intent().putExtra("name", "张三").putExtra("id", Jobs.ZHANGSAN));
        ((EditText) detail.findViewById(R.id.ZJ_ZuanKongBZ)).setText("换张三带班");
        Jobs.click(detail.findViewById(R.id.btn_add_HuaXiao));
        Jobs.confirm();
        waitFor(() -> "换张三带班".equals(Jobs.rows("KANCHA_KONG", "ID", hole).get(0).get("KongBz")));
        Map<String, Object> row = Jobs.rows("KANCHA_KONG", "ID", hole).get(0);
        assertEquals(Jobs.ZHANGSAN, row.get("JoinUserID"));
        assertEquals("张三", row.get("JoinUserName"));
        Jobs.answered();
    }
}
