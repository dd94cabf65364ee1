package alvevo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static projects.JobSupport.click;
import static projects.JobSupport.waitFor;

import android.content.Intent;

import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.Arrays;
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
public class XiangMuXinXiShenHeTest {

    private static final String PENDING = "c0000000-0000-0000-0000-000000000003";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 151: the reviewer passes a pending record, naming who follows it up. */
    @Test
    public void reviewerPassesAPendingRecord() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), XaingMuXinXiSH.class);
        menu.putExtra("personInformation1", JobSupport.lisi());
        menu.putExtra("info", JobSupport.menu("503", "项目信息审核"));
        menu.putExtra("Message", "项目信息审核");
        XaingMuXinXiSH list = Robolectric.buildActivity(XaingMuXinXiSH.class, menu).setup().get();
        final XListView lv = list.findViewById(R.id.XMXXSH_ListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
        Intent open = null;
        for (int i = 1; open == null && i < lv.getAdapter().getCount() - 1; i++) {
            lv.performItemClick(null, i, 0);
            Intent next = shadowOf(list).getNextStartedActivity();
            open = PENDING.equals(((bean.ListBean) next.getSerializableExtra("information")).getID()) ? next : null;
        }
        AlveVoSHXQ review = Robolectric.buildActivity(AlveVoSHXQ.class, open).setup().get();

        click(review.findViewById(R.id.btn_add_HuaXiao));
        assertEquals("待审核", JobSupport.row("PROJECT_CAIJI", PENDING).get("ShenHeState"));

        click(review.findViewById(R.id.XMXXSH_person));
        Intent pick = shadowOf(review).getNextStartedActivity();
        assertEquals(XZPerson.class.getName(), pick.getComponent().getClassName());
        Intent picked = new Intent();
        picked.putStringArrayListExtra("name", new ArrayList<>(Arrays.asList("张三")));
        picked.putStringArrayListExtra("id", new ArrayList<>(Arrays.asList(JobSupport.ZHANGSAN)));
        shadowOf(review).receiveResult(pick, 1, picked);
        click(review.findViewById(R.id.btn_add_HuaXiao));
        waitFor(review::isFinishing);
        Map<String, Object> row = JobSupport.row("PROJECT_CAIJI", PENDING);
        assertEquals("审核通过", row.get("ShenHeState"));
        assertEquals(JobSupport.ZHANGSAN, row.get("FuZeRen"));
        assertEquals(JobSupport.LISI, row.get("ShenPiUser"));
    }
}
