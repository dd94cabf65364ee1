package kaoqin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bean.Information;
import bean.ListBean;
import com.belrivia.wyp.oa.R;
import oaserver.OaServer;

/** Job 26: a range opened from the list is unlocked, changed and saved. */
@RunWith(RobolectricTestRunner.class)
public class DaKaFanWeiItemXQTest {

    @Test
    public void aChangedRadiusIsSaved() throws Exception {
        Information info = new Information();
        info.setBtnAdd("1");
        info.setBtnEdit("1");
        info.setBtnDel("1");
        // the row of 城北污水厂项目部 as the range list reads it
        ListBean lb = new ListBean();
        lb.setFW_ID("f0000000-0000-0000-0000-000000000002");
        lb.setFW_Name("城北污水厂项目部");
        lb.setFW_JW_X("117.050000");
        lb.setFW_JW_Y("36.720000");
        lb.setFW_JW_radius("500");
        lb.setFW_BD_X("117.056500");
        lb.setFW_BD_Y("36.726100");
        lb.setFW_BD_radius("500");
        lb.setFW_Date("2024-01-20");
        lb.setFW_RY("");
        lb.setDaKa_SBSJ("08:00");
        lb.setDaKa_XBSJ("18:00");
        lb.setISCunJia("否");
        lb.setIsBuZhu("是");
        lb.setSl("1");
        DaKaFanWeiItemXQ screen = Ui.start(DaKaFanWeiItemXQ.class, Ui.intent(DaKaFanWeiItemXQ.class)
                .putExtra("lb", lb).putExtra("personInformation1", Ui.zhangsan()).putExtra("info", info));
        TextView edit = (TextView) screen.findViewById(R.id.btn_add_HuaXiao);
        assertEquals("修改", edit.getText().toString());
        Ui.click(edit);
        ((TextView) screen.findViewById(R.id.addFW_FWR)).setText("800");
        Ui.click(edit);
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.street_sure));
        Ui.until(screen::isFinishing);
        assertEquals(1, shadowOf(screen).getResultCode());

        Map<String, String> range = new HashMap<>();
        range.put("FW_ID", "f0000000-0000-0000-0000-000000000002");
        Map<String, Object> saved = OaServer.current().store().select("DAKA_FANWEI", range).get(0);
        assertEquals("800", saved.get("FW_JW_radius"));
        assertEquals("城北污水厂项目部", saved.get("FW_Name"));
        assertEquals("18:00", saved.get("DaKa_XBSJ"));
    }
}
