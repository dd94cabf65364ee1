/*
 * Gives JavaMail the fixed user name and password whenever a Session asks its Authenticator for
 * credentials during connect.
 */
package e_mail;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * 邮件服务器身份验证：用邮箱用户名和密码登录
 */
public class MyAuthenticator extends Authenticator {
    private final String userName;
    private final String password;

    public MyAuthenticator(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(userName, password);
    }
}
