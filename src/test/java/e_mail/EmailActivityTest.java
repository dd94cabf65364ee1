package e_mail;

import static org.junit.Assert.assertEquals;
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

    @BeforeClass
    public static void servers() throws Exception {
        OaServer.start();
        OaMail.start("zhangsan");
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
        assertEquals("发件人:lisi@oa.test<lisi@oa.test>", ((TextView) mail.findViewById(R.id.EmailXQ_From)).getText().toString());
        assertEquals("本周例会纪要见附件", ((TextView) mail.findViewById(R.id.EmailXQ_Content)).getText().toString().trim());
        click(mail, R.id.EmailXQ_File);
        MailFileLB files = next(mail);
        ListView list = files.findViewById(R.id.email_file);
        assertEquals(1, rows(list));
        assertEquals(0, rowWith(list, "纪要.txt"));
    }
}
