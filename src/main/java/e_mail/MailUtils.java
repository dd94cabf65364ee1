/*
 * Builds and sends mail through JavaMail and checks address syntax. Each send method makes a
 * Session from the MailSender's properties, with a MyAuthenticator when isValidate is true. It
 * then sets the sender, the recipients converted by Address, the subject and the current time. The
 * methods differ only in the body: plain text, a single HTML part, or an HTML part followed by
 * file attachments. Transport.send delivers the message, and each method returns true on success,
 * or prints the stack trace and returns false for the exceptions it catches.
 */
package e_mail;

import android.text.TextUtils;

import bean.Photo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Address;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

public class MailUtils {
    /**
     * 发送邮件
     *
     * @param mailSender
     * @return
     */
    public static boolean sendTextMail(MailSender mailSender) {
        // 判断是否需要用户名与密码
        javax.mail.Authenticator authenticator = null;
        // Session.getInstance makes a new session on every call, so the properties and the
        // authenticator of this mailSender are always the ones used.
        Properties pro = mailSender.getProperties();
        // When no validation is required, the authenticator stays null and the session is built
        // without one.
        if (mailSender.isValidate()) {
            //如果需要用户名与密码就创建Athenticator对象
            authenticator = new MyAuthenticator(mailSender.getUsername(), mailSender.getPassword());
        }
        // 根据邮件会话属性和授权信息创建邮件会话
        Session sendMailSession = Session.getInstance(pro, authenticator);

        try {
            // 用邮件会话对象来创建一个消息
            Message mailMessage = new MimeMessage(sendMailSession);
            // 设置发信人
            Address from = new InternetAddress(mailSender.getFromAddress());
            // A malformed sender address throws AddressException here, which ends in the false
            // return.
            mailMessage.setFrom(from);
            // 设置收件人
            InternetAddress[] to = Address(mailSender.getToAddress());
            mailMessage.setRecipients(Message.RecipientType.TO, to);
            // 设置邮件标题
            mailMessage.setSubject(mailSender.getSubject());
            // 设置邮件的发送时间,默认为当前系统时间
            mailMessage.setSentDate(new Date());

            // 设置邮件的文本内容
            String mailContent = mailSender.getContent();
            // setText gives a single text/plain body without naming a charset, unlike the HTML
            // variants, which declare utf-8.
            mailMessage.setText(mailContent);
            // 发送邮件
            Transport.send(mailMessage);
            return true;
        } catch (AddressException e) {
            // AddressException extends MessagingException, so its clause must come first or the
            // second clause would make it unreachable and the code would not compile.
            e.printStackTrace();
        } catch (MessagingException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 以HTML格式发送邮件
     *
     * @param mailSender 待发送的邮件的信息
     */
    public static boolean sendHtmlMail(MailSender mailSender) {
        // 判断是否需要身份认证
        MyAuthenticator authenticator = null;
        Properties pro = mailSender.getProperties();
        // 如果需要身份认证，则创建一个密码验证器
        if (mailSender.isValidate()) {
            authenticator = new MyAuthenticator(mailSender.getUsername(), mailSender.getPassword());
        }
        // 根据邮件会话属性和密码验证器构造一个发送邮件的session
        Session sendMailSession = Session.getInstance(pro, authenticator);
        try {
            // 根据session创建一个邮件消息
            Message mailMessage = new MimeMessage(sendMailSession);
            // 创建邮件发送者地址
            Address from = new InternetAddress(mailSender.getFromAddress());
            // 设置邮件消息的发送者
            mailMessage.setFrom(from);
            // 创建邮件的接收者地址，并设置到邮件消息中
            InternetAddress[] to = Address(mailSender.getToAddress());
            mailMessage.setRecipients(Message.RecipientType.TO, to);
            // 设置邮件消息的主题
            mailMessage.setSubject(mailSender.getSubject());
            // 设置邮件消息发送的时间
            mailMessage.setSentDate(new Date());
            // MimeMultipart类是一个容器类，包含MimeBodyPart类型的对象
            Multipart mainPart = new MimeMultipart();
            // 创建一个包含HTML内容的MimeBodyPart
            BodyPart html = new MimeBodyPart();
            // 设置HTML内容
            html.setContent(mailSender.getContent(), "text/html; charset=utf-8");
            // The HTML part is the only child, and a new MimeMultipart has subtype mixed by
            // default.
            mainPart.addBodyPart(html);


            // 将MimeMultipart对象设置为邮件内容
            mailMessage.setContent(mainPart);
            // 发送邮件
            Transport.send(mailMessage);
            return true;
        } catch (MessagingException ex) {
            ex.printStackTrace();
        }
        return false;
    }


    /**
     * bitmapPaths holds plain file paths, and filesPaths holds Photo entries whose getFileUrl
     * gives the path. Either list may be null or empty, which skips its attachments.
     */
    public static boolean sendMultMail(MailSender mailSender, List<String> bitmapPaths, List<Photo> filesPaths) {
        MyAuthenticator authenticator = null;
        Properties pro = mailSender.getProperties();
        if (mailSender.isValidate()) {
            //如果需要用户名与密码就创建Authenticator对象
            authenticator = new MyAuthenticator(mailSender.getUsername(), mailSender.getPassword());
        }
        // 根据邮件会话属性和授权信息创建邮件会话
        Session sendMailSession = Session.getInstance(pro, authenticator);
        String mailContent = "";
        try {
            // 用邮件会话对象来创建一个消息
            Message mailMessage = new MimeMessage(sendMailSession);
            // 设置发信人
            Address from = new InternetAddress(mailSender.getFromAddress());
            mailMessage.setFrom(from);
            // 设置收件人
            List<String> l = mailSender.getToAddress();
            InternetAddress[] to = Address(l);
            mailMessage.setRecipients(Message.RecipientType.TO, to);
            // 设置邮件标题
            mailMessage.setSubject(mailSender.getSubject());
            // 设置邮件的发送时间,默认为当前系统时间
            mailMessage.setSentDate(new Date());
            // 设置邮件的文本内容
            mailContent = mailSender.getContent();
            MimeBodyPart mailcontent = new MimeBodyPart();
            mailcontent.setContent(mailContent, "text/html; charset=utf-8");//使用HTML编写邮件
            // 图片节点
            MimeMultipart multipart = new MimeMultipart();
            // 添加图片&附件到邮件正文
            multipart.addBodyPart(mailcontent);
            if (bitmapPaths != null && bitmapPaths.size() > 0)
                for (int i = 0; i < bitmapPaths.size(); i++) {
                    MimeBodyPart file = new MimeBodyPart();
                    // FileDataSource reads the file only when the message is written out during
                    // the send, so a missing path fails there and is caught below. getName gives
                    // the last path component; for example, /sdcard/DCIM/a.jpg gives a.jpg.
                    DataHandler indFileDH = new DataHandler(new FileDataSource(bitmapPaths.get(i)));
                    file.setDataHandler(indFileDH);
                    file.setFileName(indFileDH.getName());
                    multipart.addBodyPart(file);
                }

            if (filesPaths != null && filesPaths.size() > 0)
                for (int i = 0; i < filesPaths.size(); i++) {
                    MimeBodyPart file = new MimeBodyPart();
                    DataHandler indFileDH = new DataHandler(new FileDataSource(filesPaths.get(i).getFileUrl()));
                    file.setDataHandler(indFileDH);
                    // encodeText leaves a pure ASCII name such as report.pdf unchanged and turns a
                    // name with other characters into an RFC 2047 encoded word, so non-ASCII names
                    // survive in the header.
                    file.setFileName(MimeUtility.encodeText(indFileDH.getName()));
                    multipart.addBodyPart(file);
                }
            // Mixed marks the body and each attachment as independent parts.
            multipart.setSubType("mixed");
            mailMessage.setContent(multipart);
            // saveChanges fills in headers such as Content-Type and Message-ID from the content
            // set above.
            mailMessage.saveChanges();
            // 发送邮件
            Transport.send(mailMessage, mailMessage.getAllRecipients());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 把String类型的接收邮箱地址转成InternetAddress类型
     *
     * @param ADRESS 接收邮箱地址
     * @return
     */
    public static InternetAddress[] Address(List<String> ADRESS) {
        InternetAddress[] address = null;
        try {
            List<InternetAddress> list = new ArrayList<InternetAddress>();
            for (int i = 0; i < ADRESS.size(); i++) {
                list.add(new InternetAddress(ADRESS.get(i).replaceAll(" ", "")));
            }
            address = list.toArray(new InternetAddress[list.size()]);

        } catch (AddressException e) {
            e.printStackTrace();
        }
        return address;
    }

    /**
     * 判断邮箱地址是否合法
     *
     * @param strEmail
     * @return
     */
    public static boolean isEmail(String strEmail) {
        String strPattern = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        // TextUtils.isEmpty is true for null as well as an empty string, so null returns false
        // without reaching matches.
        if (TextUtils.isEmpty(strEmail)) {
            return false;
        } else {
            return strEmail.matches(strPattern);
        }
    }


    /**
     * fileList entries become ordinary attachments. id and urlList are paired by index: each path
     * in urlList is attached with the matching Content-ID, so the HTML body can point at it with a
     * cid: reference. urlList needs at least as many entries as id; otherwise the index error is
     * caught and the method returns false.
     */
    public static boolean replyMail(MailSender mailSender, List<Photo> fileList, List<String> id, List<String> urlList) {
        // 判断是否需要用户名与密码
        javax.mail.Authenticator authenticator = null;
        if (mailSender.isValidate()) {
            //如果需要用户名与密码就创建Athenticator对象
            authenticator = new MyAuthenticator(mailSender.getUsername(), mailSender.getPassword());
        }
        Properties pro = mailSender.getProperties();

        // 根据邮件会话属性和授权信息创建邮件会话
        Session sendMailSession = Session.getInstance(pro, authenticator);

        try {
            // 用邮件会话对象来创建一个消息
            Message mailMessage = new MimeMessage(sendMailSession);

            // 设置发信人
            Address from = new InternetAddress(mailSender.getFromAddress());
            mailMessage.setFrom(from);

            // 设置收件人
            InternetAddress[] to = Address(mailSender.getToAddress());
            mailMessage.setRecipients(Message.RecipientType.TO, to);

            // 设置邮件标题
            mailMessage.setSubject(mailSender.getSubject());

            // 设置邮件的发送时间,默认为当前系统时间
            mailMessage.setSentDate(new Date());

            // 设置邮件的文本内容
            String mailContent = mailSender.getContent();
            MimeBodyPart mailcontent = new MimeBodyPart();
            mailcontent.setContent(mailContent, "text/html;charset=UTF-8");//使用HTML编写邮件

            // 图片节点
            MimeMultipart multipart = new MimeMultipart();

            // 添加图片&附件到邮件正文
            multipart.addBodyPart(mailcontent);
            if (fileList != null && fileList.size() > 0)
                for (int i = 0; i < fileList.size(); i++) {
                    MimeBodyPart file = new MimeBodyPart();
                    DataHandler indFileDH = new DataHandler(new FileDataSource(fileList.get(i).getFileUrl()));
                    file.setDataHandler(indFileDH);
                    // These files keep their raw names, unlike the Content-ID parts below, whose
                    // names go through encodeText.
                    file.setFileName(indFileDH.getName());
                    multipart.addBodyPart(file);
                }

            if (id != null && id.size() > 0) {
                for (int i = 0; i < id.size(); i++) {
                    MimeBodyPart file = new MimeBodyPart();
                    DataHandler indFileDH = new DataHandler(new FileDataSource(urlList.get(i)));
                    file.setDataHandler(indFileDH);
                    file.setFileName(MimeUtility.encodeText(indFileDH.getName()));//修改附件名称为中文，直接setFileName(name)则名称为英文
                    // The id string becomes the Content-ID header value exactly as given.
                    file.setContentID(id.get(i));
                    multipart.addBodyPart(file);
                }
            }
            multipart.setSubType("mixed");
            mailMessage.setContent(multipart);
            // The finishing steps match sendMultMail: the headers are updated, then the message
            // goes to the recipients already set.
            mailMessage.saveChanges();
            // 发送邮件
            Transport.send(mailMessage, mailMessage.getAllRecipients());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


}
