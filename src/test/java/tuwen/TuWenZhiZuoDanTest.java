package tuwen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static tasks.Jobs.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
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

import pulltorefresh.widget.XListView;
import tasks.Jobs;

@RunWith(RobolectricTestRunner.class)
public class TuWenZhiZuoDanTest {

    private static final String ORDER = "t0000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    private static TuWenZhiZuoDanLieBiao open(String menuId, String name, ListBean person) {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), TuWenZhiZuoDanLieBiao.class);
        menu.putExtra("personInformation1", person);
        menu.putExtra("info", Jobs.menu(menuId, name));
        menu.putExtra("Message", name);
        return Robolectric.buildActivity(TuWenZhiZuoDanLieBiao.class, menu).setup().get();
    }

    /** Job 182: the approver's pending tab holds the order waiting on him; passing it completes it. */
    @Test
    public void approverPassesTheOrderWaitingOnHim() throws Exception {
        ListBean lisi = Jobs.lisi();
        lisi.setSignImgUrl("http://127.0.0.1/sign/lisi.png");
        TuWenZhiZuoDanLieBiao list = open("1124", "打印制作单审批", lisi);
        final XListView lv = list.findViewById(R.id.QJD_XListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1 + 2);
        lv.performItemClick(null, 1, 1);
        final TuWenZhiZuoDanLieBiaoDetails detail = Robolectric.buildActivity(TuWenZhiZuoDanLieBiaoDetails.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tuwen_sp).getVisibility());
        Jobs.click(detail.findViewById(R.id.tuwen_pass));
        Jobs.confirm();
        waitFor(() -> "审批完成".equals(Jobs.rows("TUWENPRINT", "ID", ORDER).get(0).get("SH_State"))
                && !Jobs.rows("TUWENPRINT_LIUCHENG", "CG_ID", ORDER).isEmpty());
        Map<String, Object> step = Jobs.rows("TUWENPRINT_LIUCHENG", "CG_ID", ORDER).get(0);
        assertEquals(Jobs.LISI, step.get("SP_User"));
    }

    /** Job 183: the list's completed tab shows the orders; one opens with its customer and lines. */
    @Test
    public void listShowsACompletedOrderWithItsLines() throws Exception {
        TuWenZhiZuoDanLieBiao list = open("1123", "打印制作单列表", Jobs.zhangsan());
        final XListView lv = list.findViewById(R.id.QJD_XListView);
        Jobs.click(list.findViewById(R.id.QJ_SPTG));
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() >= 1 + 2);
        lv.performItemClick(null, 1, 1);
        final TuWenZhiZuoDanLieBiaoDetails detail = Robolectric.buildActivity(TuWenZhiZuoDanLieBiaoDetails.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        final ListView lines = detail.findViewById(R.id.mListView_tw);
        waitFor(() -> lines.getAdapter() != null && lines.getAdapter().getCount() == 1 + 1);
        assertEquals("张三", ((TextView) detail.findViewById(R.id.tuwen_KeHuMC)).getText().toString());
    }
}
