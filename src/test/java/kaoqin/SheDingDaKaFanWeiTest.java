/*
 * Checks, against the test server, that stopping a clock-in range from its row in screen 812 asks
 * for confirmation first. It then expects the row's button to turn from stop to enable, and only
 * that range to be marked deleted on the server. The server starts once for the class, and the
 * screens are closed after each test.
 */
package kaoqin;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.*;

import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import oaserver.OaServer;

/** Job 24 (考勤范围设定, 812): the clock-in ranges, and stopping one from its row. */
@RunWith(RobolectricTestRunner.class)
public class SheDingDaKaFanWeiTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void aStoppedRangeIsStoppedOnTheServerAndShownSo() throws Exception {
        SheDingDaKaFanWei screen = open("admin", "812");
        ListView list = screen.findViewById(R.id.DKFW_XListView);
        waitFor(() -> rowWith(list, "城北污水厂项目部") >= 0);
        settle();
        assertEquals("点击\n停用", toggle(list).getText().toString());
        click(toggle(list));
        assertEquals("确定停用么?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.street_show)).getText());
        confirm();
        // Waits for the list to reload, because the button reads enable only once the row is
        // rebuilt from the changed data.
        waitFor(() -> rowWith(list, "城北污水厂项目部") >= 0 && toggle(list).getText().toString().equals("点击\n启用"));

        assertEquals("是", rows("DAKA_FANWEI", "FW_Name", "城北污水厂项目部").get(0).get("ISDELETE"));
        // 院本部 stays 否, so the stop reached only the tapped range.
        assertEquals("否", rows("DAKA_FANWEI", "FW_Name", "院本部").get(0).get("ISDELETE"));
    }

    /** The stop / enable button in the row of 城北污水厂项目部. */
    private static TextView toggle(ListView list) {
        int i = rowWith(list, "城北污水厂项目部");
        // getView gets no view to reuse, so it builds the row afresh from the adapter's current
        // data. The row index is moved past the list's header views, which its adapter counts
        // first.
        return list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list).findViewById(R.id.DKFW2_Delete);
    }
}
