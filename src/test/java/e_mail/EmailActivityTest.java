package e_mail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.belrivia.wyp.oa.R;
import kaoqin.Ui;
import oaserver.OaMail;

/** Job 191: the mailbox, the inbox read over IMAP, and a mail opened from it. */
@RunWith(RobolectricTestRunner.class)
public class EmailActivityTest {

    @org.junit.After
    public void close() {
        Ui.closeAll();
    }


    @Test
    public void theInboxListsTheMailAndOpensIt() throws Exception {
        GreenMail mail = OaMail.start("zhangsan");
        // The screens read the mail settings from the system properties: the stand-in's IMAP port.
        System.setProperty("mail.imap.port", String.valueOf(mail.getImap().getPort()));
        try {
            readTheInbox(mail);
        } finally {
            System.clearProperty("mail.imap.port");
        }
    }

    private static void readTheInbox(GreenMail mail) throws Exception {
        GreenMailUtil.sendTextEmail("zhangsan@oa.test", "lisi@oa.test", "周例会纪要", "本周例会纪要见正文",
                mail.getSmtp().getServerSetup());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        EmailActivity home = Ui.start(EmailActivity.class, Ui.intent(EmailActivity.class)
                .putExtra("person", Ui.zhangsan()).putExtra("inboxBadge", 1));
        assertEquals("收件箱(1)", ((TextView) home.findViewById(R.id.Email_Inbox)).getText().toString());
        Ui.click(home.findViewById(R.id.Email_Inbox));
        Intent inbox = shadowOf(home).getNextStartedActivity();

        ShouJianXiang list = Ui.start(ShouJianXiang.class, inbox);
        final ListView rows = (ListView) list.findViewById(R.id.SJ_mXListView);
        Ui.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 2);
        ListAdapter adapter = rows.getAdapter();
        View first = adapter.getView(1, null, rows);
        assertEquals("周例会纪要", ((TextView) first.findViewById(R.id.mail_title)).getText().toString());
        rows.performItemClick(first, 1, adapter.getItemId(1));

        emailDetail detail = Ui.start(emailDetail.class, shadowOf(list).getNextStartedActivity());
        assertEquals("发件人:lisi@oa.test<lisi@oa.test>", ((TextView) detail.findViewById(R.id.EmailXQ_From)).getText().toString());
        assertEquals("本周例会纪要见正文", ((TextView) detail.findViewById(R.id.EmailXQ_Content)).getText().toString().trim());
    }
}
