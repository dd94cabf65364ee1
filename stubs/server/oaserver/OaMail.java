// Stand-in for the office mail server: GreenMail's IMAP and SMTP at free localhost ports, with a
// mailbox per seeded user (LoginName@oa.test, also its login; password 123456) with the folder Sent, which keeps a
// copy of each mail a user sends through it, as a mail server does; zhangsan's inbox holds one mail from lisi
// (copied to wangwu, with an attachment). start() points bean.Path's mail settings at it as the given user;
// setting() answers its host and ports to the OA server's seeded mail settings (seed-email.sql).
package oaserver;

import jakarta.mail.Message;
import jakarta.mail.Part;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;
import jakarta.mail.internet.MimeUtility;

import com.icegreen.greenmail.mail.MovingMessage;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.user.MessageDeliveryHandler;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

public final class OaMail {

    public static final String DOMAIN = "oa.test";
    public static final String PASSWORD = "123456";
    static final String[] USERS = {"admin", "lisi", "zhangsan", "wangwu", "zhaoliu", "qianqi"};
    /** The folder the app opens for sent mail. */
    public static final String SENT = "Sent";

    private static GreenMail running;

    /** Starts the mail server (once) and sets bean.Path's mail settings for user (a LoginName). */
    public static synchronized GreenMail start(String user) {
        running();
        bean.Path.set_mailService("127.0.0.1");
        bean.Path.set_mailHost(String.valueOf(running.getImap().getPort()));
        bean.Path.set_mailUser(user + "@" + DOMAIN);
        bean.Path.set_mailPwd(PASSWORD);
        bean.Path.set_sendmailService("127.0.0.1");
        bean.Path.set_sendmailHost(String.valueOf(running.getSmtp().getPort()));
        bean.Path.set_sendmailUser(user + "@" + DOMAIN);
        bean.Path.set_sendmailPwd(PASSWORD);
        return running;
    }

    /** The server's host ("host") or the port of its "imap" or "smtp"; starts it (once). */
    public static synchronized String setting(String name) {
        running();
        return name.equals("host") ? running.getImap().getBindTo()
                : String.valueOf((name.equals("smtp") ? running.getSmtp() : running.getImap()).getPort());
    }

    private static void running() {
        if (running == null) {
            running = new GreenMail(new ServerSetup[]{
                    new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort(),
                    new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_IMAP).dynamicPort()});
            running.start();
            try {
                for (String u : USERS) {
                    GreenMailUser account = running.setUser(u + "@" + DOMAIN, u + "@" + DOMAIN, PASSWORD);
                    running.getManagers().getImapHostManager().createMailbox(account, SENT);
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            keepSentCopies(running);
            seed(running);
        }
    }

    /** The mail in zhangsan's inbox. */
    private static void seed(GreenMail mail) {
        try {
            MimeMessage m = new MimeMessage(GreenMailUtil.getSession(mail.getSmtp().getServerSetup()));
            m.setFrom("lisi@" + DOMAIN);
            m.setRecipients(Message.RecipientType.TO, "zhangsan@" + DOMAIN);
            m.setRecipients(Message.RecipientType.CC, "wangwu@" + DOMAIN);
            m.setSubject("周例会纪要", "UTF-8");
            m.setSentDate(new java.util.Date());
            MimeBodyPart text = new MimeBodyPart();
            text.setText("本周例会纪要见附件", "UTF-8");
            MimeBodyPart file = new MimeBodyPart();
            file.setText("一、测量任务安排\n二、下周计划\n", "UTF-8");
            file.setFileName(MimeUtility.encodeText("纪要.txt", "UTF-8", "B"));
            file.setDisposition(Part.ATTACHMENT);
            MimeMultipart body = new MimeMultipart();
            body.addBodyPart(text);
            body.addBodyPart(file);
            m.setContent(body);
            m.saveChanges();
            mail.getUserManager().getUserByEmail("zhangsan@" + DOMAIN).deliver(m);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each mail is delivered to its recipients, and once to its sender's Sent when the sender has a mailbox here. */
    private static void keepSentCopies(GreenMail mail) {
        final MessageDeliveryHandler deliver = mail.getUserManager().getMessageDeliveryHandler();
        mail.getUserManager().setMessageDeliveryHandler(new MessageDeliveryHandler() {
            private MovingMessage copied;

            @Override
            public GreenMailUser handle(MovingMessage msg, com.icegreen.greenmail.mail.MailAddress to) throws
                    jakarta.mail.MessagingException, com.icegreen.greenmail.user.UserException {
                if (msg != copied && msg.getReturnPath() != null) {
                    copied = msg;
                    GreenMailUser sender = mail.getUserManager().getUserByEmail(msg.getReturnPath().getEmail());
                    if (sender != null) {
                        try {
                            mail.getManagers().getImapHostManager().getFolder(sender, SENT).store(msg.getMessage());
                        } catch (Exception e) {
                            throw new jakarta.mail.MessagingException("Sent copy", e);
                        }
                    }
                }
                return deliver.handle(msg, to);
            }
        });
    }

    public static synchronized void stop() {
        if (running != null) {
            running.stop();
            running = null;
        }
    }
}
