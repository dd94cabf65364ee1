/*
 * Robolectric tests of the people in a clock-in range, run as admin. The helper people opens the
 * 812 list and taps the people button in the named range's row. The helper member counts the link
 * rows for one range and one user straight from the server's store. One test adds 王五 to 城北污水厂项目部
 * through the pick screen, and the other deletes 王五 from 院本部 with the row's delete button; both
 * check the dialog text and then the store. The server starts once for the class, and the two
 * tests change links of different ranges.
 */
package kaoqin;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.*;

import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import oaserver.OaServer;

/** Job 27 (考勤范围设定, 812): the people of a range; one added joins it, one removed leaves it. */
@RunWith(RobolectricTestRunner.class)
public class DaKaFanWeiRenYuanTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void anAddedPersonJoinsTheRange() throws Exception {
        DaKaFanWeiRenYuan people = people("城北污水厂项目部");
        ListView lv = people.findViewById(R.id.fwry_mListView);
        waitFor(() -> rowWith(lv, "张三") >= 0);
        settle();
        click(people, R.id.btn_add_HuaXiao);
        DaKaFanWeiXuanZeRenYuan pick = next(people);
        ListView found = pick.findViewById(R.id.listView_Ss1);
        waitFor(() -> rowWith(found, "王五") >= 0);
        settle();
        tapRow(found, rowWith(found, "王五"));
        // The dialog text is read before confirm closes it, and it quotes the range name.
        assertEquals("确定要添加到“城北污水厂项目部”范围么?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.street_name)).getText().toString());
        confirm();
        waitFor(pick::isFinishing);
        // Exactly one link row, so the add created no duplicate for this range and user.
        assertEquals(1, member("f0000000-0000-0000-0000-000000000002", WANGWU));
        back(pick, people);
        waitFor(() -> rowWith(lv, "王五") >= 0);   // the list reloads with him
    }

    @Test
    public void aRemovedPersonLeavesTheRange() throws Exception {
        DaKaFanWeiRenYuan people = people("院本部");
        ListView lv = people.findViewById(R.id.fwry_mListView);
        waitFor(() -> rowWith(lv, "王五") >= 0);
        settle();
        // The delete button inside 王五's row is tapped; tapping the row itself is not used for
        // this.
        tapInRow(lv, rowWith(lv, "王五"), R.id.DKRY_Delete);
        assertEquals("确定要将“王五”从“院本部”范围中删除吗?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.street_name)).getText().toString());
        confirm();
        waitFor(() -> member("f0000000-0000-0000-0000-000000000001", WANGWU) == 0);
        // After the delete, 5 link rows remain for 院本部.
        assertEquals(5, rows("DAKA_FANWEI_YYXXB", "FW_ID", "f0000000-0000-0000-0000-000000000001").size());
    }

    /** The people list of the range, opened from its row in 考勤范围设定. */
    private static DaKaFanWeiRenYuan people(String range) throws Exception {
        SheDingDaKaFanWei ranges = open("admin", "812");
        ListView lv = ranges.findViewById(R.id.DKFW_XListView);
        waitFor(() -> rowWith(lv, range) >= 0);
        settle();
        // The people button inside the row is tapped instead of the row, which in the range detail
        // test opens the range's detail.
        tapInRow(lv, rowWith(lv, range), R.id.DKFW2_per);
        return next(ranges);
    }

    private static int member(String range, String user) throws Exception {
        Map<String, String> w = new HashMap<>();
        w.put("FW_ID", range);
        w.put("YYXXB_ID", user);
        // Both conditions go in one map, so the size is how many link rows join this user to this
        // range: 1 after an add, 0 after a remove.
        return oaserver.OaServer.current().store().select("DAKA_FANWEI_YYXXB", w).size();
    }
}
