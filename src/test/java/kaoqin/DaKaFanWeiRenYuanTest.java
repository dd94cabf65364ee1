package kaoqin;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bean.Information;
import com.belrivia.wyp.oa.R;
import oaserver.OaServer;

/** Job 27: the people of a range; one removed leaves the range. */
@RunWith(RobolectricTestRunner.class)
public class DaKaFanWeiRenYuanTest {

    @Test
    public void aRemovedPersonLeavesTheRange() throws Exception {
        Information info = new Information();
        info.setBtnAdd("1");
        info.setBtnEdit("1");
        info.setBtnDel("1");
        DaKaFanWeiRenYuan screen = Ui.start(DaKaFanWeiRenYuan.class, Ui.intent(DaKaFanWeiRenYuan.class)
                .putExtra("person", Ui.zhangsan()).putExtra("info", info)
                .putExtra("fw_id", "f0000000-0000-0000-0000-000000000001").putExtra("fw_name", "院本部"));
        // The pull list adds a header and a footer row.
        final ListView people = (ListView) screen.findViewById(R.id.fwry_mListView);
        Ui.until(() -> people.getAdapter() != null && people.getAdapter().getCount() == 7);
        android.view.View row = null;
        for (int i = 1; i <= 5; i++) {
            android.view.View r = people.getAdapter().getView(i, null, people);
            if (((TextView) r.findViewById(R.id.DKRY_name)).getText().toString().equals("王五")) {
                row = r;
            }
        }

        Ui.click(row.findViewById(R.id.DKRY_Delete));
        assertEquals("确定要将“王五”从“院本部”范围中删除吗?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.street_name)).getText().toString());
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.street_sure));
        Ui.until(() -> "操作成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        Map<String, String> member = new HashMap<>();
        member.put("FW_ID", "f0000000-0000-0000-0000-000000000001");
        assertEquals(4, OaServer.current().store().select("DAKA_FANWEI_YYXXB", member).size());
        member.put("YYXXB_ID", "u0000000-0000-0000-0000-000000000004");
        assertEquals(0, OaServer.current().store().select("DAKA_FANWEI_YYXXB", member).size());
    }
}
