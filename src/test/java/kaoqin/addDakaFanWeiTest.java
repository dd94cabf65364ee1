package kaoqin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bean.Information;
import com.belrivia.wyp.oa.R;
import oaserver.OaServer;

/** Job 25: a new clock-in range with its map point and projects. */
@RunWith(RobolectricTestRunner.class)
public class addDakaFanWeiTest {

    @Test
    public void aCompleteRangeIsAddedWithItsProjects() throws Exception {
        addDakaFanWei screen = Ui.start(addDakaFanWei.class, Ui.intent(addDakaFanWei.class)
                .putExtra("personInformation1", Ui.zhangsan()).putExtra("info", new Information()).putExtra("Message", "添加"));
        ((TextView) screen.findViewById(R.id.addFW_FWName)).setText("滨江花园项目部");
        // the time pickers' and the 是/否 menus' choices
        ((TextView) screen.findViewById(R.id.addFW_FWSBTime)).setText("08:30");
        ((TextView) screen.findViewById(R.id.addFW_FWXBTime)).setText("17:30");
        ((TextView) screen.findViewById(R.id.addFW_FWCJ)).setText("否");
        ((TextView) screen.findViewById(R.id.addFW_FWBZ)).setText("是");
        ((TextView) screen.findViewById(R.id.addFW_FWR)).setText("200");
        Ui.click(screen.findViewById(R.id.btn_add_HuaXiao));
        assertEquals("请选择地图打卡位置", ShadowToast.getTextOfLatestToast());

        Ui.click(screen.findViewById(R.id.addFW_FWMap));
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(selectMapDian.class.getName(), map.getComponent().getClassName());
        shadowOf(screen).receiveResult(map, 1, new Intent().putExtra("point", "36.680000,117.150000"));
        Ui.click(screen.findViewById(R.id.DKFW_XMRL));
        Intent projects = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(projects, 10030, new Intent()
                .putStringArrayListExtra("name", new ArrayList<>(Arrays.asList("滨江花园岩土勘察")))
                .putStringArrayListExtra("id", new ArrayList<>(Arrays.asList("p0000000-0000-0000-0000-000000000001"))));

        Ui.click(screen.findViewById(R.id.btn_add_HuaXiao));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.street_sure));
        Ui.until(screen::isFinishing);
        assertEquals(1, shadowOf(screen).getResultCode());

        Map<String, String> named = new HashMap<>();
        named.put("FW_Name", "滨江花园项目部");
        List<Map<String, Object>> ranges = OaServer.current().store().select("DAKA_FANWEI", named);
        assertEquals(1, ranges.size());
        assertEquals("117.150000", ranges.get(0).get("FW_JW_X"));
        assertEquals("36.680000", ranges.get(0).get("FW_JW_Y"));
        assertEquals("200", ranges.get(0).get("FW_JW_radius"));
        Map<String, String> served = new HashMap<>();
        served.put("DaKa_FanWei_ID", (String) ranges.get(0).get("FW_ID"));
        assertEquals("滨江花园岩土勘察", OaServer.current().store().select("PROJECT_DAKA_FANWEI", served).get(0).get("ProjectName"));
    }
}
