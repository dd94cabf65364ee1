/*
 * Authenticates with a user name and password, exactly as MyAuthenticator does.
 */
package e_mail;

/**
 * 转发邮件时的身份验证：用邮箱用户名和密码登录（与 MyAuthenticator 相同）
 */
public class Email_Autherticatorbean extends MyAuthenticator {

    public Email_Autherticatorbean(String userName, String password) {
        super(userName, password);
    }
}
