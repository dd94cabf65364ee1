package braberex;

import static braberex.HrForms.LISI;
import static braberex.HrForms.ZHANGSAN;
import static braberex.HrForms.clickInRow;
import static braberex.HrForms.confirm;
import static braberex.HrForms.intent;
import static braberex.HrForms.menu;
import static braberex.HrForms.row;
import static braberex.HrForms.rows;
import static braberex.HrForms.start;
import static braberex.HrForms.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrivia.wyp.oa.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import bean.Information;
import oaserver.OaServer;
import pulltorefresh.widget.XListView;

/** Training applications (PeiXun): apply, approve, list. */
@RunWith(RobolectricTestRunner.class)
public class PeiXunLBTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** A new draft is saved from the form; the seeded draft is submitted from the list to lisi. */
    @Test
    public void applyAddsADraftAndSubmitsOne() throws Exception {
        Information info = menu(string(R.string.peixunshenqing), "培训申请");
        final PeiXunLB lb = start(PeiXunLB.class, intent(PeiXunLB.class, ZHANGSAN, info));
        final XListView list = lb.QJD_XListView;
        waitFor(() -> rows(list) > 0);

        lb.btn_add_HuaXiao.performClick();
        Intent add = shadowOf(lb).getNextStartedActivity();
        assertEquals(PeiXunLBDetails.class.getName(), add.getComponent().getClassName());
        final PeiXunLBDetails form = start(PeiXunLBDetails.class, add);
        form.ZPDetails_PXNR.setText("水准测量培训");
        form.ZPDetails_CPRS.setText("6");
        form.btn_add_HuaXiao.performClick();
        Map<String, String> added = new HashMap<>();
        added.put("PX_PXNR", "水准测量培训");
        waitFor(() -> form.isFinishing());
        Map<String, Object> draft = OaServer.current().store().select("PEIXUN", added).get(0);
        assertEquals("编辑中", draft.get("SH_State"));
        assertEquals(ZHANGSAN, draft.get("UserID"));

        // the list was loaded before the add: its one draft is the seeded one
        clickInRow(list, 0, R.id.XMXXCJ_TJSH);
        confirm(R.id.street_sure);
        waitFor(() -> "审批中".equals(row("PEIXUN", "hp000000-0000-0000-0000-000000000001").get("SH_State")));
        assertEquals(LISI, row("PEIXUN", "hp000000-0000-0000-0000-000000000001").get("SP_UserCur"));
    }
}
