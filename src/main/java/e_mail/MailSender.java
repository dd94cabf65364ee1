/*
 * Holds the settings of one outgoing message and turns host, port and the auth flag into the
 * Properties for a mail Session. The credentials, addresses, subject and body are read back
 * through getters when the message is built and sent.
 */
package e_mail;

import java.util.List;
import java.util.Properties;

/**
 * 一封待发邮件的设置：发件服务器 (SMTP) 地址和端口、登录用户名和密码、发件人、收件人、是否需要身份验证、
 * 主题、内容和附件名。MailUtils 按它建立会话并发送。
 */
public class MailSender {
    private final String mailServerHost;
    private final String mailServerPort;
    private final String username;
    private final String password;
    private final String fromAddress;
    private final List<String> toAddress;
    private final boolean validate;
    private final String subject;
    private final String content;
    private final String[] attachFileNames;

    public MailSender(String mailServerHost, String mailServerPort, String username, String password,
                      String fromAddress, List<String> toAddress, boolean validate, String subject,
                      String content, String[] attachFileNames) {
        this.mailServerHost = mailServerHost;
        this.mailServerPort = mailServerPort;
        this.username = username;
        this.password = password;
        this.fromAddress = fromAddress;
        this.toAddress = toAddress;
        this.validate = validate;
        this.subject = subject;
        this.content = content;
        this.attachFileNames = attachFileNames;
    }

    /**
     * 邮件会话属性：SMTP 服务器地址、端口，以及是否需要身份验证
     */
    public Properties getProperties() {
        // Every value is put as a String, the form JavaMail reads for these keys; host and port go
        // in exactly as passed, with no check or default.
        Properties p = new Properties();
        p.put("mail.transport.protocol", "smtp");
        p.put("mail.smtp.host", mailServerHost);
        p.put("mail.smtp.port", mailServerPort);
        // The flag becomes the literal true or false, which decides whether the SMTP transport
        // logs in with the Session's Authenticator.
        p.put("mail.smtp.auth", validate ? "true" : "false");
        return p;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public List<String> getToAddress() {
        return toAddress;
    }

    public boolean isValidate() {
        return validate;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }
}
