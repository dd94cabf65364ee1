package e_mail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.belrivia.wyp.oa.R;
import kaoqin.Ui;
import oaserver.OaMail;
import oaserver.OaServer;

/** Job 193: the mailbox settings, checked field by field, are saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class EmailManagerTest {

    @Test
    public void completeSettingsAreSavedForTheUser() throws Exception {
        OaMail.start("zhangsan");
        EmailManager screen = Ui.start(EmailManager.class, Ui.intent(EmailManager.class)
                .putExtra("person", Ui.zhangsan()).putExtra("biaoti", "张三的邮箱"));
        EditText sendPwd = (EditText) screen.findViewById(R.id.Email_Pwd_send);
        sendPwd.setText("");
        Ui.click(screen.findViewById(R.id.btn_add_HuaXiao));
        assertEquals("请设置发件箱密码", ShadowToast.getTextOfLatestToast());

        sendPwd.setText("123456");
        Ui.click(screen.findViewById(R.id.btn_add_HuaXiao));
        Ui.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Ui.until(screen::isFinishing);
        assertEquals(1, shadowOf(screen).getResultCode());

        Map<String, String> mine = new HashMap<>();
        mine.put("UserID", Ui.ZHANGSAN);
        List<Map<String, Object>> rows = OaServer.current().store().select("YYXXB_EMAIL", mine);
        assertEquals(1, rows.size());
        assertEquals("张三的邮箱", rows.get(0).get("BiaoTi"));
        assertEquals("zhangsan@oa.test", rows.get(0).get("ZhangHao_Fa"));
        assertEquals("123456", rows.get(0).get("MiMa_Fa"));
    }
}
