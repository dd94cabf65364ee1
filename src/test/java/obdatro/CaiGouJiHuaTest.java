package obdatro;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.alert;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.login;
import static support.JobSupport.menu;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class CaiGouJiHuaTest {

    private static final String PLAN = "cg000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    /**
     * Jobs 1162-1164: the approver's pending tab holds the purchase plan waiting on him, which opens with its
     * material lines; he passes it with his opinion, and the maker finds it among his passed plans.
     */
    @Test
    public void approverPassesAPurchasePlanAndTheMakerSeesItPassed() throws Exception {
        CaiGouJiHuaLB pending = open("lisi", R.string.rwgl_采购计划采集审批);
        ListView plans = rows(pending, R.id.QJD_XListView, 1);
        assertEquals(1, JobSupport.rows(plans));
        tapRow(plans, 0);
        CaiGouJiHuaLBDetails plan = next(pending);
        assertEquals("CG-2024-001", ((TextView) plan.findViewById(R.id.CGJHDetails_BH)).getText().toString());
        ListView lines = plan.findViewById(R.id.mListView_JHCG);
        waitFor(() -> lines.getAdapter() != null && lines.getAdapter().getCount() == 1 + 2);
        assertEquals(View.VISIBLE, plan.findViewById(R.id.CGJH_sp).getVisibility());

        click(plan, R.id.CGJH_pass);
        CaiGouJiHuaLBDetails_torn opinion = next(plan);
        ((EditText) opinion.findViewById(R.id.JKD_spContent)).setText("同意采购");
        click(opinion, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "操作成功".equals(alert()));
        confirm();
        back(opinion, plan);
        Map<String, Object> stored = row("CAIGOUJIHUA", PLAN);
        assertEquals("审批通过", stored.get("SPType"));
        assertEquals("同意采购", stored.get("SPYJ"));
        settle();

        CaiGouJiHuaLB mine = menu(login("zhangsan"), RuntimeEnvironment.getApplication().getString(R.string.rwgl_采购计划采集));
        settle();
        click(mine, R.id.QJ_SPTG);
        ListView passed = rows(mine, R.id.QJD_XListView, 2);
        tapRow(passed, rowWith(passed, "滨江花园地基处理"));
        CaiGouJiHuaLBDetails seen = next(mine);
        assertEquals("同意采购", ((TextView) seen.findViewById(R.id.CGJHDetails_SPADVICE)).getText().toString());
        assertEquals(View.GONE, seen.findViewById(R.id.CGJH_sp).getVisibility());
    }
}
