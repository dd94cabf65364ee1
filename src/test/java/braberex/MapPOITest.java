package braberex;

import static braberex.HrForms.start;
import static braberex.HrForms.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import bean.Information;

import com.belrivia.wyp.oa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Route planning for a private-car draft: the planned route's distance goes back to the form. */
@RunWith(RobolectricTestRunner.class)
public class MapPOITest {

    private static Information place(String name, double lat, double lon) {
        Information p = new Information();
        p.setCityName("");
        p.setAddressName(name);
        p.setLat(lat);
        p.setLot(lon);
        return p;
    }

    @Test
    public void plannedRouteReturnsItsDistance() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // as SiCheGongYongLBDetails opens it for a draft with both ends set
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MapPOI.class);
        i.putExtra("power", "路线");
        i.putExtra("idf", "详情");
        i.putExtra("SH_State", "编辑中");
        i.putExtra("info_start", place("院本部", 39.908, 116.397));
        i.putExtra("info_end", place("测区一期", 39.958, 116.497));
        final MapPOI map = start(MapPOI.class, i);
        waitFor(() -> !map.gl_C.getText().toString().matches("0?(\\.0)?"));
        map.findViewById(R.id.btn_add_HuaXiao).performClick();
        // lets the debounced click listeners take clicks again
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(map);
        assertEquals(111, shadow.getResultCode());
        double distance = shadow.getResultIntent().getDoubleExtra("distance", 0);
        assertEquals(Double.parseDouble(map.gl_C.getText().toString()), distance, 0.001);
        // 院本部 to 测区一期 is about 10 km on a straight line; a road is no shorter
        assertTrue(distance >= 9.9);
        assertEquals("测区一期", ((Information) shadow.getResultIntent().getSerializableExtra("info_end")).getAddressName());
    }
}
