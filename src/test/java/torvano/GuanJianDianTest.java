package torvano;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static tasks.Jobs.waitFor;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.Jobs;

@RunWith(RobolectricTestRunner.class)
public class GuanJianDianTest {

    private static final String PROJECT = "p0000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 167: the day's key points of a plan are listed; a new one goes on the project's first plan, open. */
    @Test
    public void addsAKeyPointOnTheChosenDay() throws Exception {
        Intent day = new Intent(RuntimeEnvironment.getApplication(), GuanJiDian.class);
        day.putExtra("projectid", PROJECT);
        day.putExtra("person", Jobs.lisi());
        day.putExtra("GJD", Jobs.menu("303", "关键点"));
        day.putExtra("Time", "2024-05-20");
        day.putExtra("JHName", "外业钻探");
        GuanJiDian list = Robolectric.buildActivity(GuanJiDian.class, day).setup().get();
        final ListView lv = list.findViewById(R.id.GJD_mListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);

        Jobs.click(list.findViewById(R.id.btn_add_HuaXiao));
        final GuanJianDianXiuGai form = Robolectric.buildActivity(GuanJianDianXiuGai.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
        waitFor(() -> "外业钻探".equals(((TextView) form.findViewById(R.id.GJD_BJPLAN_)).getText().toString()));
        ((EditText) form.findViewById(R.id.GJD_BJCONTENT_)).setText("完成前十个孔");
        Jobs.click(form.findViewById(R.id.btn_add_HuaXiao));
        Jobs.confirm();
        waitFor(form::isFinishing);
        Map<String, Object> p = Jobs.rows("CHART_POINT", "P_Value", "完成前十个孔").get(0);
        assertEquals("2024-05-20T00:00:00", p.get("P_Date"));
        assertEquals("j0000000-0000-0000-0000-000000000001", p.get("JH_ID"));
        assertEquals("关键点", p.get("P_Type"));
        assertEquals("未完成", p.get("P_State"));
        assertEquals(1, shadowOf(form).getResultCode());
    }
}
