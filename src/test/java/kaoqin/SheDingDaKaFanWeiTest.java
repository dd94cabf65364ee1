package kaoqin;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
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

/** Job 24: the clock-in ranges, and stopping one from its row. */
@RunWith(RobolectricTestRunner.class)
public class SheDingDaKaFanWeiTest {

    @Test
    public void aStoppedRangeIsStoppedOnTheServerAndShownSo() throws Exception {
        Information info = new Information();
        info.setMenuName("打卡范围设定");
        info.setBtnAdd("1");
        info.setBtnEdit("1");
        info.setBtnDel("1");
        SheDingDaKaFanWei screen = Ui.start(SheDingDaKaFanWei.class, Ui.intent(SheDingDaKaFanWei.class)
                .putExtra("info", info).putExtra("person", Ui.zhangsan()));
        final ListView list = (ListView) screen.findViewById(R.id.DKFW_XListView);
        Ui.until(() -> row(list, "城北污水厂项目部") != null);

        View toggle = row(list, "城北污水厂项目部").findViewById(R.id.DKFW2_Delete);
        assertEquals("点击\n停用", ((TextView) toggle).getText().toString());
        Ui.click(toggle);
        assertEquals("确定停用么?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.street_show)).getText());
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.street_sure));
        Ui.until(() -> row(list, "城北污水厂项目部") != null
                && ((TextView) row(list, "城北污水厂项目部").findViewById(R.id.DKFW2_Delete)).getText().toString().equals("点击\n启用"));

        Map<String, String> range = new HashMap<>();
        range.put("FW_Name", "城北污水厂项目部");
        assertEquals("是", OaServer.current().store().select("DAKA_FANWEI", range).get(0).get("ISDELETE"));
        range.put("FW_Name", "院本部");
        assertEquals("否", OaServer.current().store().select("DAKA_FANWEI", range).get(0).get("ISDELETE"));
    }

    /** The row of the range named name, or null while the list lacks it. */
    private static View row(ListView list, String name) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItemViewType(i) >= 0) {
                View row = adapter.getView(i, null, list);
                TextView title = (TextView) row.findViewById(R.id.DKFW1_tv1);
                if (title != null && title.getText().toString().equals(name)) {
                    return row;
                }
            }
        }
        return null;
    }
}
