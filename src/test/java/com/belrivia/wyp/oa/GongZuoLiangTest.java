package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static tasks.Jobs.waitFor;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import bean.ListBean;

import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pulltorefresh.widget.XListView;
import tasks.Jobs;
import utils.ExpandListView;

@RunWith(RobolectricTestRunner.class)
public class GongZuoLiangTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 164: staff must pick a project; its workload reports list, and a report shows people and files. */
    @Test
    public void listsTheProjectsReportsAndShowsOne() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), GZLsousuo.class);
        menu.putExtra("personInformation1", Jobs.zhangsan());
        menu.putExtra("info", Jobs.menu("202", "工作量列表"));
        GZLsousuo search = Robolectric.buildActivity(GZLsousuo.class, menu).setup().get();
        Jobs.click(search.findViewById(R.id.gzlss_search));
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        Jobs.click(search.findViewById(R.id.gzlss_projectNmae));
        ListBean project = new ListBean();
        project.setID("p0000000-0000-0000-0000-000000000001");
        project.setProjectName("滨江花园岩土勘察");
        shadowOf(search).receiveResult(shadowOf(search).getNextStartedActivity(), 1077, new Intent().putExtra("item", project));
        Jobs.click(search.findViewById(R.id.gzlss_search));
        GZLLieBiao list = Robolectric.buildActivity(GZLLieBiao.class, shadowOf(search).getNextStartedActivity()).setup().get();
        final XListView lv = list.findViewById(R.id.mXListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1 + 2);

        lv.performItemClick(null, 1, 1);
        GZLLBXQ detail = Robolectric.buildActivity(GZLLBXQ.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("一号场地钻孔", ((TextView) detail.findViewById(R.id.GZLlb_XQ_JHXLNAME)).getText().toString());
        final ExpandListView people = detail.findViewById(R.id.GZLLB_RYNAME);
        final MyGridView files = detail.findViewById(R.id.GZl_detailsListView);
        waitFor(() -> people.getAdapter() != null && people.getAdapter().getCount() == 2
                && files.getAdapter() != null && files.getAdapter().getCount() == 1);
    }
}
