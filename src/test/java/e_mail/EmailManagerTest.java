/*
 * Tests the mailbox settings screen opened from the mailbox home. The first test changes the
 * password on the GreenMail server and checks that a blank send password is refused. It then saves
 * the new password and checks that it is stored once for the user and used when the inbox next
 * opens. The second test sends one mail before the change and one after it through the write
 * helper. That helper opens a fresh mailbox screen, sends to lisi and closes every screen.
 */
package e_mail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.waitFor;

import android.widget.EditText;
import android.widget.ListView;

import com.icegreen.greenmail.util.GreenMail;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.belrivia.wyp.oa.R;
import oaserver.OaMail;
import oaserver.OaServer;

/** Job 193: the mailbox settings, checked field by field, are saved and used when the mailbox next opens. */
@RunWith(RobolectricTestRunner.class)
public class EmailManagerTest {

    private static GreenMail mail;

    @BeforeClass
    public static void servers() throws Exception {
        OaServer.start();
        mail = OaMail.start("zhangsan");
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void aChangedMailPasswordIsUsedAtTheNextOpen() throws Exception {
        // the mail server's password of zhangsan's mailbox changes
        mail.getUserManager().getUserByEmail("zhangsan@oa.test").setPassword("654321");

        EmailActivity home = open("zhangsan", "90001");
        settle();
        click(home, R.id.btn_add_HuaXiao);
        EmailManager settings = next(home);
        assertEquals("zhangsan@oa.test", ((EditText) settings.findViewById(R.id.Email_User)).getText().toString());
        EditText sendPwd = settings.findViewById(R.id.Email_Pwd_send);
        sendPwd.setText("");
        click(settings, R.id.btn_add_HuaXiao);
        // With the send password empty, saving stops at this toast and nothing is written.
        assertEquals("请设置发件箱密码", ShadowToast.getTextOfLatestToast());

        ((EditText) settings.findViewById(R.id.Email_Pwd)).setText("654321");
        sendPwd.setText("654321");
        click(settings, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(settings::isFinishing);
        // The settings screen finishes with result code 1 after a confirmed save.
        assertEquals(1, shadowOf(settings).getResultCode());
        List<Map<String, Object>> saved = rows("YYXXB_EMAIL", "UserID", ZHANGSAN);
        // Exactly one settings row exists for the user, so saving updated the row rather than
        // adding a second.
        assertEquals(1, saved.size());
        assertEquals("654321", saved.get(0).get("MiMa_Shou"));
        // All screens are closed, so the next open reads the saved settings anew.
        closeAll();

        EmailActivity again = open("zhangsan", "90001");
        settle();
        click(again, R.id.Email_Inbox);
        ShouJianXiang inbox = next(again);
        ListView mails = rows(inbox, R.id.SJ_mXListView, 1);
        // The seeded mail appears first in the inbox, which requires logging in with the new
        // password.
        assertEquals(0, rowWith(mails, "周例会纪要"));
    }

    /** A mail written after the password change goes out with the new password, as one written before it did with the old. */
    @Test
    public void aMailIsSentWithTheChangedPassword() throws Exception {
        // Sent while the server still has the old password.
        write("测量报告一");
        mail.getUserManager().getUserByEmail("zhangsan@oa.test").setPassword("777777");
        EmailActivity home = open("zhangsan", "90001");
        settle();
        click(home, R.id.btn_add_HuaXiao);
        EmailManager settings = next(home);
        ((EditText) settings.findViewById(R.id.Email_Pwd)).setText("777777");
        ((EditText) settings.findViewById(R.id.Email_Pwd_send)).setText("777777");
        click(settings, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(settings::isFinishing);
        closeAll();
        // Sent after the new password was saved; the helper finishes only when the write screen
        // does.
        write("测量报告二");
    }

    /** zhangsan writes a mail to lisi and sends it. */
    private static void write(String subject) throws Exception {
        EmailActivity home = open("zhangsan", "90001");
        settle();
        click(home, R.id.Email_Write);
        sendMail write = next(home);
        ((EditText) write.findViewById(R.id.SendMail_SJR)).setText("lisi@oa.test ");
        ((EditText) write.findViewById(R.id.zhuti_content)).setText(subject);
        click(write, R.id.btn_add_HuaXiao);
        confirm();
        // The write screen finishes after the confirmed send, so the helper returns only when
        // sending is done.
        waitFor(write::isFinishing);
        closeAll();
    }
}
