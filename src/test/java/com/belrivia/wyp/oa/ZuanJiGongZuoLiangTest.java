package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static tasks.Jobs.waitFor;

import android.content.Intent;
import android.widget.TextView;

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
public class ZuanJiGongZuoLiangTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 176: the holes of the picked survey project in the date range are listed; one shows its files. */
    @Test
    public void listsTheProjectsHolesInTheRange() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), ZuanJiGzLSS.class);
        menu.putExtra("person", Jobs.zhangsan());
        menu.putExtra("info", Jobs.menu("1405", "钻机工作量"));
        ZuanJiGzLSS search = Robolectric.buildActivity(ZuanJiGzLSS.class, menu).setup().get();
        Jobs.click(search.findViewById(R.id.zjgzl_ProName_Rl));
        Intent pick = shadowOf(search).getNextStartedActivity();
        ZuanJiXuanZeXiangMuActivity picker = Robolectric.buildActivity(ZuanJiXuanZeXiangMuActivity.class, pick).setup().get();
        final XListView projects = picker.findViewById(R.id.ZjX_XListView);
        waitFor(() -> projects.getAdapter() != null && projects.getAdapter().getCount() == 1 + 2);
        projects.performItemClick(null, 1, 1);
        shadowOf(search).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("滨江花园岩土勘察", ((TextView) search.findViewById(R.id.zjgzl_ProName)).getText().toString());
        ((TextView) search.findViewById(R.id.zjgzl_DKData)).setText("2024-05-01");
        ((TextView) search.findViewById(R.id.zjgzl_endData)).setText("2024-05-08");

        Jobs.click(search.findViewById(R.id.zjgzl_Btn));
        ZuanJiGzL list = Robolectric.buildActivity(ZuanJiGzL.class, shadowOf(search).getNextStartedActivity()).setup().get();
        final XListView lv = list.findViewById(R.id.ZJ_mListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1 + 2);

        lv.performItemClick(null, 1, 1);
        ZuanJiGzlDetails detail = Robolectric.buildActivity(ZuanJiGzlDetails.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("ZK1", ((TextView) detail.findViewById(R.id.ZJ_ZuanKongBH)).getText().toString());
        final android.widget.AdapterView<?> files = detail.findViewById(R.id.ZJ_detailsListView);
        waitFor(() -> files.getAdapter() != null && files.getAdapter().getCount() == 1);
    }
}
