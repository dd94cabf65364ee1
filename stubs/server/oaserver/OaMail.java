// Stand-in for the office mail server: GreenMail's IMAP and SMTP at free localhost ports, with a
// mailbox per seeded user (LoginName@oa.test, also its login; password 123456). start() points bean.Path's mail
// settings at it as the given user.
package oaserver;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

public final class OaMail {

    public static final String DOMAIN = "oa.test";
    public static final String PASSWORD = "123456";
    static final String[] USERS = {"admin", "lisi", "zhangsan", "wangwu", "zhaoliu"};

    private static GreenMail running;

    /** Starts the mail server (once) and sets bean.Path's mail settings for user (a LoginName). */
    public static synchronized GreenMail start(String user) {
        if (running == null) {
            running = new GreenMail(new ServerSetup[]{
                    new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort(),
                    new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_IMAP).dynamicPort()});
            running.start();
            for (String u : USERS) {
                running.setUser(u + "@" + DOMAIN, u + "@" + DOMAIN, PASSWORD);
            }
        }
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

    public static synchronized void stop() {
        if (running != null) {
            running.stop();
            running = null;
        }
    }
}
