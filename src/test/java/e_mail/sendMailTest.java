package e_mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.icegreen.greenmail.util.GreenMail;

import jakarta.mail.internet.MimeMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.belrivia.wyp.oa.R;
import kaoqin.Ui;
import oaserver.OaMail;

/** Job 192: write a mail and send it through the office SMTP server. */
@RunWith(RobolectricTestRunner.class)
public class sendMailTest {

    @Test
    public void aSentMailReachesTheRecipientsMailbox() throws Exception {
        GreenMail mail = OaMail.start("zhangsan");
        final sendMail screen = Ui.start(sendMail.class, Ui.intent(sendMail.class).putExtra("person", Ui.zhangsan()));
        ((EditText) screen.findViewById(R.id.SendMail_SJR)).setText("lisi@oa.test ");
        ((EditText) screen.findViewById(R.id.zhuti_content)).setText("测量报告");
        ((EditText) screen.findViewById(R.id.SendMail_T)).setText("报告已上传，请查收");
        Ui.click(screen.findViewById(R.id.btn_add_HuaXiao));
        Ui.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Ui.until(screen::isFinishing);

        assertEquals(1, shadowOf(screen).getResultCode());
        MimeMessage[] got = mail.getReceivedMessagesForDomain("lisi@oa.test");
        assertEquals(1, got.length);
        assertEquals("测量报告", got[0].getSubject());
        assertEquals("zhangsan@oa.test", got[0].getFrom()[0].toString());
        jakarta.mail.Multipart body = (jakarta.mail.Multipart) got[0].getContent();
        assertTrue(body.getBodyPart(0).getContent().toString().contains("报告已上传，请查收"));
    }
}
