package alvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static projects.JobSupport.click;
import static projects.JobSupport.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import projects.JobSupport;
import pulltorefresh.widget.XListView;

@RunWith(RobolectricTestRunner.class)
public class XiangMuXinXiCaiJiTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 150: the collector adds a project, then submits her seeded draft for review. */
    @Test
    public void collectorAddsAProjectAndSubmitsHerDraft() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), XMXXCJ_Search.class);
        menu.putExtra("personInformation1", JobSupport.zhangsan());
        menu.putExtra("info", JobSupport.menu("502", "项目信息采集"));
        menu.putExtra("Message", "项目信息采集");
        XMXXCJ_Search search = Robolectric.buildActivity(XMXXCJ_Search.class, menu).setup().get();
        click(search.findViewById(R.id.xmxxcj_search));
        AlveVoCaiJi list = Robolectric.buildActivity(AlveVoCaiJi.class, shadowOf(search).getNextStartedActivity())
                .setup().get();
        final XListView lv = list.findViewById(R.id.XMXXCJ_XListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);

        click(list.findViewById(R.id.btn_add_HuaXiao));
        final AlveVoCaiJiXQ form = Robolectric.buildActivity(AlveVoCaiJiXQ.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
        ((EditText) form.findViewById(R.id.XMXXCJ_XQ_ProjectName)).setText("东港码头测量");
        ((EditText) form.findViewById(R.id.XMXXCJ_XQ_jsdw)).setText("东港集团");
        click(form.findViewById(R.id.btn_add_HuaXiao));
        waitFor(form::isFinishing);
        Map<String, String> where = new HashMap<>();
        where.put("XMName", "东港码头测量");
        List<Map<String, Object>> added = OaServer.current().store().select("PROJECT_CAIJI", where);
        assertEquals(1, added.size());
        assertEquals(JobSupport.ZHANGSAN, added.get(0).get("ShouJiRen"));
        assertEquals("编辑中", added.get(0).get("ShenHeState"));

        View row = lv.getAdapter().getView(1, null, lv);
        assertEquals("高新区综合楼勘察", ((TextView) row.findViewById(R.id.XMXXCJ_pj)).getText().toString());
        click(row.findViewById(R.id.XMXXCJ_TJSH));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        click(confirm.findViewById(R.id.street_sure));
        waitFor(() -> "待审核".equals(JobSupport.row("PROJECT_CAIJI", "c0000000-0000-0000-0000-000000000001").get("ShenHeState")));
    }
}
