/*
 * Tests writing, replying to and forwarding mail through the local GreenMail server seeded for
 * zhangsan. Each test drives the screens through JobSupport. It then looks up the delivered
 * message by recipient and subject in GreenMail's IMAP store with received, and reads its first
 * body part with text. lisisMail opens the seeded mail from lisi, which reply and forward tests
 * start from. One forward test logs in as wangwu afterwards to check his own mailbox.
 */
package e_mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.store.StoredMessage;

import jakarta.mail.Multipart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeUtility;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.belrivia.wyp.oa.R;
import oaserver.OaMail;
import oaserver.OaServer;

/** Job 192: write a mail, or answer or forward one, and send it through the office SMTP server. */
@RunWith(RobolectricTestRunner.class)
public class sendMailTest {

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
    public void aSentMailReachesTheRecipientAndTheSentFolder() throws Exception {
        EmailActivity home = open("zhangsan", "90001");
        settle();
        click(home, R.id.Email_Write);
        sendMail write = next(home);
        ((EditText) write.findViewById(R.id.SendMail_SJR)).setText("lisi@oa.test ");
        ((EditText) write.findViewById(R.id.zhuti_content)).setText("测量报告");
        ((EditText) write.findViewById(R.id.SendMail_T)).setText("报告已上传，请查收");
        click(write, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(write::isFinishing);

        // The mail must have reached lisi's inbox with zhangsan as the sender.
        MimeMessage got = received("lisi@oa.test", "测量报告");
        assertEquals("zhangsan@oa.test", got.getFrom()[0].toString());
        assertTrue(text(got).contains("报告已上传，请查收"));

        // The sent folder opens the same list screen as the inbox, listing the mail just sent.
        click(home, R.id.Email_Sent);
        ShouJianXiang sent = next(home);
        ListView mails = rows(sent, R.id.SJ_mXListView, 1);
        assertTrue(rowWith(mails, "测量报告") >= 0);
    }

    /** The reply quotes the mail with its copy line and goes to its sender. */
    @Test
    public void aReplyReachesTheSender() throws Exception {
        emailDetail detail = lisisMail();
        click(detail, R.id.btn_add_HuaXiao);
        Email_replyMail reply = next(detail);
        ((EditText) reply.findViewById(R.id.SendMail_T)).setText("收到，按计划执行");
        click(reply, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(reply::isFinishing);

        // The reply's subject is prefixed with 回复:. Its body holds the typed text and the quoted
        // copy line, which names wangwu's address.
        String body = text(received("lisi@oa.test", "回复:周例会纪要"));
        assertTrue(body.contains("收到，按计划执行"));
        assertTrue(body.contains("wangwu@oa.test"));
    }

    /** A dollar sign in the reply's subject is quoted as typed, and the reply goes out. */
    @Test
    public void aReplyKeepsADollarInItsSubject() throws Exception {
        emailDetail detail = lisisMail();
        click(detail, R.id.btn_add_HuaXiao);
        Email_replyMail reply = next(detail);
        ((EditText) reply.findViewById(R.id.zhuti_content)).setText("回复:周例会纪要 $1");
        click(reply, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(reply::isFinishing);
        assertTrue(text(received("lisi@oa.test", "回复:周例会纪要 $1")).contains("周例会纪要 $1"));
    }

    /** zhangsan forwards lisi's mail with its attachment to wangwu, who, logging in next, finds it in his own mailbox. */
    @Test
    public void aForwardReachesWangwusOwnMailbox() throws Exception {
        emailDetail detail = lisisMail();
        click(detail, R.id.EmailXQ_ZhuanFa);
        ZhuanFaMail forward = next(detail);
        ListView files = forward.findViewById(R.id.ZF_mListView);
        // The forward screen fetches the attachment first; the test waits until the first row's
        // progress bar is GONE before sending.
        waitFor(() -> files.getAdapter().getView(0, null, files).findViewById(R.id.ZF_ProgressBar).getVisibility() == View.GONE);
        ((EditText) forward.findViewById(R.id.SendMail_SJR)).setText("wangwu@oa.test ");
        click(forward, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(forward::isFinishing);
        Multipart got = (Multipart) received("wangwu@oa.test", "转发:周例会纪要").getContent();
        // Part 0 is the text and part 1 the attachment, whose file name arrives MIME-encoded and
        // is decoded here.
        assertEquals("纪要.txt", MimeUtility.decodeText(got.getBodyPart(1).getFileName()));
        // All of zhangsan's screens are closed before the mailbox is opened as wangwu.
        closeAll();

        EmailActivity home = open("wangwu", "90001");
        settle();
        // The inbox label carries its mail count, (1), while the sent label has none.
        assertEquals("收件箱(1)", ((TextView) home.findViewById(R.id.Email_Inbox)).getText().toString());
        assertEquals("发件箱", ((TextView) home.findViewById(R.id.Email_Sent)).getText().toString());
        click(home, R.id.Email_Inbox);
        ListView mails = rows(next(home), R.id.SJ_mXListView, 1);
        assertEquals(0, rowWith(mails, "转发:周例会纪要"));
    }

    /** A dollar sign in the forward's subject is quoted as typed, and the forward goes out. */
    @Test
    public void aForwardKeepsADollarInItsSubject() throws Exception {
        emailDetail detail = lisisMail();
        click(detail, R.id.EmailXQ_ZhuanFa);
        ZhuanFaMail forward = next(detail);
        ListView files = forward.findViewById(R.id.ZF_mListView);
        waitFor(() -> files.getAdapter().getView(0, null, files).findViewById(R.id.ZF_ProgressBar).getVisibility() == View.GONE);
        ((EditText) forward.findViewById(R.id.SendMail_SJR)).setText("wangwu@oa.test ");
        ((EditText) forward.findViewById(R.id.zhuti_content)).setText("转发:周例会纪要 $1");
        click(forward, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(forward::isFinishing);
        assertTrue(text(received("wangwu@oa.test", "转发:周例会纪要 $1")).contains("周例会纪要 $1"));
    }

    /** The forward screen names lisi's attachment with its size in KB (the mail server reports its part at 0.24 KB). */
    @Test
    public void aForwardShowsTheAttachmentsSize() throws Exception {
        emailDetail detail = lisisMail();
        click(detail, R.id.EmailXQ_ZhuanFa);
        ListView files = ((ZhuanFaMail) next(detail)).findViewById(R.id.ZF_mListView);
        // The row joins the file name, a hyphen and the size in KB with two decimals, 0.24KB here.
        assertEquals("纪要.txt-0.24KB", ((TextView) files.getAdapter().getView(0, null, files).findViewById(R.id.ZF_fileName))
                .getText().toString());
    }

    /** zhangsan's mailbox, its inbox, and lisi's mail there. */
    private static emailDetail lisisMail() throws Exception {
        EmailActivity home = open("zhangsan", "90001");
        settle();
        click(home, R.id.Email_Inbox);
        ShouJianXiang inbox = next(home);
        ListView mails = rows(inbox, R.id.SJ_mXListView, 1);
        tapRow(mails, rowWith(mails, "周例会纪要"));
        return next(inbox);
    }

    /** The mail with this subject in the inbox of to. */
    private static MimeMessage received(String to, String subject) throws Exception {
        // Walks the recipient's GreenMail inbox and returns the first message whose subject
        // matches exactly. If none matches, the test fails with an AssertionError naming the
        // subject and recipient.
        for (StoredMessage m : mail.getManagers().getImapHostManager()
                .getInbox(mail.getUserManager().getUserByEmail(to)).getMessages()) {
            if (subject.equals(m.getMimeMessage().getSubject())) {
                return m.getMimeMessage();
            }
        }
        throw new AssertionError("no mail " + subject + " to " + to);
    }

    private static String text(MimeMessage m) throws Exception {
        // Assumes the mail is multipart and that its first part holds the text body, which is
        // returned as a string.
        return ((Multipart) m.getContent()).getBodyPart(0).getContent().toString();
    }
}
