/*
 * Tests the mailbox opened from menu 90001 against the OA test server and a local GreenMail server
 * seeded for zhangsan. Each test walks from the mailbox home to the inbox, then to a mail's
 * details and its attachment list. The tests check the sender, the body and the attachment, and
 * how the attachment size is shown under a German locale. One test delivers a multipart
 * alternative mail straight into the mailbox and checks that its text is shown once.
 */
package e_mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapRow;

import android.widget.ListView;
import android.widget.TextView;

import java.util.Locale;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;

import jakarta.mail.Message;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.belrivia.wyp.oa.R;
import oaserver.OaMail;
import oaserver.OaServer;

/** Job 191: the mailbox from the app grid (menu 90001), its inbox over IMAP, and a mail with its attachment. */
@RunWith(RobolectricTestRunner.class)
public class EmailActivityTest {

    /**
     * One GreenMail server shared by every test in the class, also used to deliver mail directly.
     */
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
    public void theInboxOpensAMailAndItsAttachment() throws Exception {
        EmailActivity home = open("zhangsan", "90001");
        settle();
        click(home, R.id.Email_Inbox);
        ShouJianXiang inbox = next(home);
        assertEquals("收件箱", ((TextView) inbox.findViewById(R.id.tv_Maintitle)).getText().toString());
        ListView mails = rows(inbox, R.id.SJ_mXListView, 1);
        tapRow(mails, rowWith(mails, "周例会纪要"));

        emailDetail mail = next(inbox);
        // The sender is shown as a display part followed by the address in angle brackets.
        assertEquals("发件人:lisi@oa.test<lisi@oa.test>", ((TextView) mail.findViewById(R.id.EmailXQ_From)).getText().toString());
        assertEquals("本周例会纪要见附件", ((TextView) mail.findViewById(R.id.EmailXQ_Content)).getText().toString().trim());
        click(mail, R.id.EmailXQ_File);
        MailFileLB files = next(mail);
        ListView list = files.findViewById(R.id.email_file);
        assertEquals(1, rows(list));
        assertEquals(0, rowWith(list, "纪要.txt"));
    }

    /** On a device whose locale writes decimals with a comma the attachment still lists with its size. */
    @Test
    public void theAttachmentListsItsSizeUnderACommaLocale() throws Exception {
        Locale before = Locale.getDefault();
        // The default locale is switched to German, which writes decimals with a comma. The
        // finally block restores the previous locale so later tests do not run under it.
        Locale.setDefault(Locale.GERMANY);
        try {
            EmailActivity home = open("zhangsan", "90001");
            settle();
            click(home, R.id.Email_Inbox);
            ShouJianXiang inbox = next(home);
            ListView mails = rows(inbox, R.id.SJ_mXListView, 1);
            tapRow(mails, rowWith(mails, "周例会纪要"));
            emailDetail mail = next(inbox);
            click(mail, R.id.EmailXQ_File);
            ListView list = ((MailFileLB) next(mail)).findViewById(R.id.email_file);
            String size = ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.email_fileSize)).getText().toString();
            // The size must use a dot as its decimal mark and end in KB; a comma-formatted size
            // fails this pattern.
            assertTrue(size, size.matches("\\d+\\.\\d+KB"));
        } finally {
            Locale.setDefault(before);
        }
    }

    /** A mail sent both as plain text and as HTML shows its text once. */
    @Test
    public void aMailInTextAndHtmlShowsItsTextOnce() throws Exception {
        // The message is built on a session for the GreenMail SMTP setup but is delivered below
        // without going through SMTP.
        MimeMessage m = new MimeMessage(GreenMailUtil.getSession(mail.getSmtp().getServerSetup()));
        m.setFrom("lisi@oa.test");
        m.setRecipients(Message.RecipientType.TO, "zhangsan@oa.test");
        m.setSubject("放假通知", "UTF-8");
        m.setSentDate(new java.util.Date());
        MimeBodyPart text = new MimeBodyPart();
        text.setText("周五放假", "UTF-8");
        MimeBodyPart html = new MimeBodyPart();
        html.setContent("<div>周五放假</div>", "text/html; charset=UTF-8");
        // A multipart/alternative with a text part and an HTML part carrying the same words; the
        // detail screen must show them only once.
        m.setContent(new MimeMultipart("alternative", text, html));
        m.saveChanges();
        // Delivers straight into zhangsan's stored mailbox, so the inbox now holds this mail
        // beside the seeded one.
        mail.getUserManager().getUserByEmail("zhangsan@oa.test").deliver(m);

        EmailActivity home = open("zhangsan", "90001");
        settle();
        click(home, R.id.Email_Inbox);
        ShouJianXiang inbox = next(home);
        // Two rows are expected: the seeded mail and this one.
        ListView mails = rows(inbox, R.id.SJ_mXListView, 2);
        tapRow(mails, rowWith(mails, "放假通知"));
        emailDetail detail = next(inbox);
        assertEquals("周五放假", ((TextView) detail.findViewById(R.id.EmailXQ_Content)).getText().toString().trim());
    }
}
