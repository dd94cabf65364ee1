/*
 * Robolectric test of editing a clock-in range as admin. The range 城北污水厂项目部 is opened from the 812
 * list, and its 修改 button first unlocks the detail, then saves it. The radius is changed in
 * between. The test reads back the stored range and its project link to see that only the radius
 * changed.
 */
package kaoqin;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.*;

import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import oaserver.OaServer;

/** Job 26 (考勤范围设定, 812): a range opened from the list is unlocked, changed and saved with its projects. */
@RunWith(RobolectricTestRunner.class)
public class DaKaFanWeiItemXQTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void aChangedRadiusIsSavedAndTheProjectsStay() throws Exception {
        SheDingDaKaFanWei ranges = open("admin", "812");
        ListView lv = ranges.findViewById(R.id.DKFW_XListView);
        waitFor(() -> rowWith(lv, "城北污水厂项目部") >= 0);
        settle();
        // Tapping at the index rowWith found, rather than a fixed row, keeps the test independent
        // of the list's order.
        tapRow(lv, rowWith(lv, "城北污水厂项目部"));
        DaKaFanWeiItemXQ detail = next(ranges);
        assertEquals("城北污水厂测量", ((TextView) detail.findViewById(R.id.addFW_XMName)).getText().toString());
        TextView edit = detail.findViewById(R.id.btn_add_HuaXiao);
        assertEquals("修改", edit.getText().toString());
        click(edit);
        ((TextView) detail.findViewById(R.id.addFW_FWR)).setText("800");
        // The second click on the same button saves; confirm answers the save dialog, and the
        // detail finishing marks the save as done.
        click(edit);
        confirm();
        waitFor(detail::isFinishing);

        Map<String, Object> saved = rows("DAKA_FANWEI", "FW_ID", "f0000000-0000-0000-0000-000000000002").get(0);
        // Three fields are joined into one string: the radius is now 800, while the name and the
        // 18:00 time are unchanged.
        assertEquals("800/城北污水厂项目部/18:00", saved.get("FW_JW_radius") + "/" + saved.get("FW_Name") + "/" + saved.get("DaKa_XBSJ"));
        List<Map<String, Object>> projects = rows("PROJECT_DAKA_FANWEI", "DaKa_FanWei_ID", "f0000000-0000-0000-0000-000000000002");
        // The save keeps exactly one linked project, the same 城北污水厂测量.
        assertEquals(1, projects.size());
        assertEquals("p0000000-0000-0000-0000-000000000002/城北污水厂测量",
                projects.get(0).get("Project_ID") + "/" + projects.get(0).get("ProjectName"));
    }
}
