package alvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static projects.JobSupport.click;
import static projects.JobSupport.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projects.JobSupport;
import pulltorefresh.widget.XListView;

@RunWith(RobolectricTestRunner.class)
public class XiangMuXinXiFanKuiTest {

    private static final String REVIEWED = "c0000000-0000-0000-0000-000000000002";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 152: the person responsible gives feedback on a reviewed project. */
    @Test
    public void feedbackOnAReviewedProject() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), XMXXFK_LIEBIAO.class);
        menu.putExtra("personInformation1", JobSupport.person("u0000000-0000-0000-0000-000000000004", "王五",
                "d0000000-0000-0000-0000-000000000004"));
        menu.putExtra("info", JobSupport.menu("504", "项目信息反馈"));
        menu.putExtra("Message", "项目信息反馈");
        menu.putExtra("ProjectName", "");
        XMXXFK_LIEBIAO list = Robolectric.buildActivity(XMXXFK_LIEBIAO.class, menu).setup().get();
        final XListView lv = list.findViewById(R.id.XMXXFK_XListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
        Intent open = null;
        for (int i = 1; open == null && i < lv.getAdapter().getCount() - 1; i++) {
            lv.performItemClick(null, i, 0);
            Intent next = shadowOf(list).getNextStartedActivity();
            open = REVIEWED.equals(((ListBean) next.getSerializableExtra("lb")).getID()) ? next : null;
        }
        FK_Content fk = Robolectric.buildActivity(FK_Content.class, open).setup().get();
        click(fk.findViewById(R.id.btn_add_HuaXiao));
        assertEquals("审核通过", JobSupport.row("PROJECT_CAIJI", REVIEWED).get("ShenHeState"));
        ((EditText) fk.findViewById(R.id.FK_Content_FKNR)).setText("已联系甲方，下周投标");
        click(fk.findViewById(R.id.btn_add_HuaXiao));
        waitFor(fk::isFinishing);
        assertEquals(1001, shadowOf(fk).getResultCode());
        Map<String, Object> row = JobSupport.row("PROJECT_CAIJI", REVIEWED);
        assertEquals("已反馈", row.get("ShenHeState"));
        assertEquals("已联系甲方，下周投标", row.get("FanKuiNeiRong"));
    }

    private static String text(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText());
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                sb.append(text(((android.view.ViewGroup) v).getChildAt(i))).append('|');
            }
        }
        return sb.toString();
    }
}
