package tuwen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static tasks.Jobs.waitFor;

import android.content.Intent;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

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
public class ZhangDanHuiZongTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 186: the summary list's pending tab shows a summary; it opens with its units' total. */
    @Test
    public void listedSummaryOpensWithTheUnitsTotal() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), ZangDanMingXiHuiZongLiebiao.class);
        menu.putExtra("personInformation1", Jobs.zhangsan());
        menu.putExtra("info", Jobs.menu("1166", "账单明细汇总单列表"));
        menu.putExtra("Message", "账单明细汇总单列表");
        ZangDanMingXiHuiZongLiebiao list = Robolectric.buildActivity(ZangDanMingXiHuiZongLiebiao.class, menu).setup().get();
        final XListView lv = list.findViewById(R.id.QJD_XListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1 + 2);
        lv.performItemClick(null, 1, 1);
        final ZangDanMingXiHuiZongLiebiaoDetails detail = Robolectric.buildActivity(ZangDanMingXiHuiZongLiebiaoDetails.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> "300.0".equals(((TextView) detail.findViewById(R.id.tuwenZD_HJJE)).getText().toString()));
    }
}
