/*
 * Reads display fields from one MimeMessage; a missing header gives an empty string. The body goes
 * through the static recursive getMailTextContent into the shared bodytext buffer. getMailContent
 * or getMailTextContent(Message) clears the buffer and fills it, and must run before
 * getTextContent returns the result.
 */
package e_mail;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.mail.Address;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeUtility;

/**
 * 解析一封收到的邮件：发件人、抄送、主题、发送时间、正文文字和是否带附件。
 */
public class mailReceive {
    private final MimeMessage mimeMessage;
    /**
     * Result buffer shared by the body parsers; getTextContent returns whatever the last parse
     * left in it.
     */
    private final StringBuffer bodytext = new StringBuffer();

    public mailReceive(MimeMessage mimeMessage) {
        this.mimeMessage = mimeMessage;
    }

    /**
     * 发件人的名字，没有名字时为其邮箱地址
     */
    public String getFrom1() throws MessagingException {
        InternetAddress[] from = (InternetAddress[]) mimeMessage.getFrom();
        if (from == null || from.length == 0) {
            return "";
        }
        String personal = from[0].getPersonal();
        return personal == null || personal.equals("") ? from[0].getAddress() : personal;
    }

    /**
     * 发件人的邮箱地址
     */
    public String getFromAddress() throws MessagingException {
        InternetAddress[] from = (InternetAddress[]) mimeMessage.getFrom();
        return from == null || from.length == 0 ? "" : from[0].getAddress();
    }

    /**
     * 抄送人的邮箱地址，以逗号分隔；没有抄送时为空串
     */
    public String getCc() throws MessagingException {
        Address[] cc = mimeMessage.getRecipients(Message.RecipientType.CC);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; cc != null && i < cc.length; i++) {
            // A comma goes before every address except the first, e.g. two CC entries give
            // a@x,b@y.
            sb.append(i == 0 ? "" : ",").append(((InternetAddress) cc[i]).getAddress());
        }
        return sb.toString();
    }

    public String getSubject() throws MessagingException {
        String subject = mimeMessage.getSubject();
        if (subject == null) {
            return "";
        }
        try {
            // Decodes RFC 2047 encoded words; on an unsupported charset the raw header text is
            // returned.
            return MimeUtility.decodeText(subject);
        } catch (IOException e) {
            return subject;
        }
    }

    /**
     * 发送时间 yyyy-MM-dd HH:mm:ss
     */
    public String getSentDate() throws MessagingException {
        return format(mimeMessage.getSentDate(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 发送时间 yyyy-MM-dd HH:mm（列表显示）
     */
    public String getSentDate1() throws MessagingException {
        return format(mimeMessage.getSentDate(), "yyyy-MM-dd HH:mm");
    }

    private static String format(Date date, String pattern) {
        // Builds a new SimpleDateFormat on each call, using the default locale and time zone; a
        // missing date gives an empty string.
        return date == null ? "" : new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 解析邮件正文，之后由 getTextContent 取得
     */
    public void getMailContent() throws MessagingException, IOException {
        bodytext.setLength(0);
        // The mode follows the top-level type: a text/plain message collects plain text, and
        // anything else, multipart included, prefers HTML.
        getMailTextContent(mimeMessage, bodytext, mimeMessage.getContentType().startsWith("text/plain"));
    }

    public void getMailTextContent(Message message) throws MessagingException, IOException {
        bodytext.setLength(0);
        getMailTextContent(message, bodytext, message.getContentType().startsWith("text/plain"));
    }

    public String getTextContent() {
        return bodytext.toString();
    }

    /**
     * 把邮件正文文字追加到 content：plain 为 true 时取纯文本部分，否则取网页 (html) 部分；
     * 多部分的邮件逐部分查找，附件不算正文
     */
    public static void getMailTextContent(Part part, StringBuffer content, boolean plain)
            throws MessagingException, IOException {
        // A part marked attachment never adds text, even if it is text/plain or text/html.
        boolean isAttachment = part.getDisposition() != null && part.getDisposition().equalsIgnoreCase(Part.ATTACHMENT);
        if (isAttachment) {
            return;
        }
        if (part.isMimeType("text/plain") && plain || part.isMimeType("text/html") && !plain) {
            content.append(part.getContent().toString());
        } else if (part.isMimeType("text/*") && content.length() == 0) {
            // Fallback for other text types, or for the non-preferred one of plain and HTML: it
            // applies only while the buffer is still empty, so the first such part fills it.
            content.append(part.getContent().toString());
        } else if (part.isMimeType("message/rfc822")) {
            getMailTextContent((Part) part.getContent(), content, plain);
        } else if (part.isMimeType("multipart/*")) {
            Multipart multipart = (Multipart) part.getContent();
            // For multipart/alternative only the preferred variant is walked, so one body is not
            // added twice. For other multiparts, or when no variant has the preferred type, every
            // part is visited.
            int preferred = part.isMimeType("multipart/alternative") ? findPreferred(multipart, plain) : -1;
            for (int i = 0; i < multipart.getCount(); i++) {
                if (preferred < 0 || i == preferred) {
                    getMailTextContent(multipart.getBodyPart(i), content, plain);
                }
            }
        }
    }

    private static int findPreferred(Multipart multipart, boolean plain) throws MessagingException {
        // Searches from the end because alternative variants are ordered by increasing fidelity,
        // so the last match wins.
        for (int i = multipart.getCount() - 1; i >= 0; i--) {
            if (multipart.getBodyPart(i).isMimeType(plain ? "text/plain" : "text/html")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 邮件是否带附件
     */
    public boolean isContainAttach1(Message message) throws MessagingException, IOException {
        if (!message.isMimeType("multipart/*")) {
            return false;
        }
        Multipart multipart = (Multipart) message.getContent();
        for (int i = 0; i < multipart.getCount(); i++) {
            BodyPart part = multipart.getBodyPart(i);
            String disposition = part.getDisposition();
            // Inline parts count too, so a message with only an embedded image reports an
            // attachment, as does any part with a file name. Only top-level parts are checked.
            if (disposition != null && (disposition.equalsIgnoreCase(Part.ATTACHMENT) || disposition.equalsIgnoreCase(Part.INLINE))) {
                return true;
            }
            if (part.getFileName() != null) {
                return true;
            }
        }
        return false;
    }
}
