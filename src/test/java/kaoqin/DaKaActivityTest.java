/*
 * Robolectric test of clocking in. It grants the permissions, feeds the location client a fixed
 * position, and has zhangsan clock in from the 813 screen. It then checks the phone bound to his
 * user row and the single punch stored under that phone.
 */
package kaoqin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.JobSupport.*;

import android.Manifest;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.belrivia.wyp.oa.R;
import oaserver.OaServer;

/** Job 23 (考勤模块的打卡, 813): clock in inside an allowed range; the first clock-in binds the phone. */
@RunWith(RobolectricTestRunner.class)
public class DaKaActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void clockInsideTheRangeBindsThePhoneAndIsRecorded() throws Exception {
        allowLocation(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // the phone stands at 院本部 (117.12, 36.65, radius 300 m)
        LocationClient.setPosition(new BDLocation(36.6502, 117.1203, "院本部大楼", "济南市"));

        DaKaActivity screen = open("zhangsan", "813");
        TextView date = screen.findViewById(R.id.distance_tv);
        // The screen is treated as ready to clock in once the distance text starts with 星期.
        waitFor(() -> date.getText().toString().startsWith("星期"));
        click(screen, R.id.arriver_bt);
        confirm();   // bind this phone
        waitFor(() -> alert() != null && alert().startsWith("签到成功"));

        String bound = (String) row("YYXXB", ZHANGSAN).get("IMEI");
        // Only the bound IMEI's length is checked; its value then serves as the key for the punch
        // lookup.
        assertTrue(bound.length() > 10);
        List<Map<String, Object>> punches = rows("DAKA_XXB", "DaKa_IMEI", bound);
        assertEquals(1, punches.size());
        // The one punch ties zhangsan's user key to the seeded range key, compared as a single
        // joined string.
        assertEquals(ZHANGSAN + "/f0000000-0000-0000-0000-000000000001",
                punches.get(0).get("YYXXB_ID") + "/" + punches.get(0).get("FanWei_ID"));
    }
}
