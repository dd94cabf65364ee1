package kaoqin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.belrivia.wyp.oa.R;
import oaserver.OaServer;

/** Job 23: clock in inside an allowed range; the first clock-in binds the phone. */
@RunWith(RobolectricTestRunner.class)
public class DaKaActivityTest {

    @org.junit.After
    public void close() {
        Ui.closeAll();
    }


    @Test
    public void clockInsideTheRangeBindsThePhoneAndIsRecorded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // 院本部 is at 117.12, 36.65 with a radius of 300 m.
        LocationClient.setPosition(new BDLocation(36.6502, 117.1203, "院本部大楼", "济南市"));

        final DaKaActivity screen = Ui.start(DaKaActivity.class,
                Ui.intent(DaKaActivity.class).putExtra("personInformation1", Ui.zhangsan()));
        final TextView date = (TextView) screen.findViewById(R.id.distance_tv);
        Ui.until(() -> date.getText().toString().startsWith("星期"));

        Ui.click(screen.findViewById(R.id.arriver_bt));
        Dialog bind = ShadowDialog.getLatestDialog();
        Ui.click(bind.findViewById(R.id.street_sure));
        Ui.until(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith("签到成功"));

        Map<String, String> me = new HashMap<>();
        me.put("ID", Ui.ZHANGSAN);
        String bound = (String) OaServer.current().store().select("YYXXB", me).get(0).get("IMEI");
        assertTrue(bound.length() > 10);
        Map<String, String> mine = new HashMap<>();
        mine.put("YYXXB_ID", Ui.ZHANGSAN);
        mine.put("DaKa_IMEI", bound);
        List<Map<String, Object>> punches = OaServer.current().store().select("DAKA_XXB", mine);
        assertEquals(1, punches.size());
        assertEquals("f0000000-0000-0000-0000-000000000001", punches.get(0).get("FanWei_ID"));
    }
}
