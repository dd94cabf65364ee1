/*
 * Holds the data of one mail as mutable properties. It keeps a javax.mail Message together with
 * strings for recipients, subject, body, sender, sent date and read state, plus the settings
 * strings in the public fields at the end. Each private field has a get/set pair that stores or
 * returns the value with no checks. So every String starts null, fj starts false and MessageNum
 * starts 0 until set. Nothing here ties the Message to the text fields, so they agree only if the
 * caller sets both.
 */
package e_mail;

import java.io.Serializable;

import javax.mail.Message;

public class emailBean implements Serializable {
    /**
     * The Message reference is kept as passed, so later changes the caller makes to that object
     * show through getMessage.
     */
    private Message message; 
    private String BodyText; 
    private String to; 
    private String Subject; 
    private String From;
    /**
     * The spelling Contetn carries into the accessor names, so JavaBeans property lookups must use
     * the name "contetn".
     */
    private String Contetn;
    
    
    /**
     * The fields to and to1 are separate, with separate accessors; setting one leaves the other
     * unchanged.
     */
    private String to1;
    private String cc;
    private String bcc;
    private String bcc1Person;
    private String ccPerson;
    
    
    private String address;
     
    private String read;
    
    private String SentDate;
    
    private boolean fj;
    /**
     * No range check is made on this int, and it stays 0 until setMessageNum is called.
     */
    private int MessageNum; 

 
    private String cid;
    private String fileUrl;

    public String getContetn()
    {
        return Contetn;
    }

    public void setContetn(String Contetn)
    {
        this.Contetn = Contetn;
    }

    public String getCcPerson() 
    {
        return ccPerson;
    }

    
    public void setCcPerson(String ccPerson) 
    {
        this.ccPerson = ccPerson;
    }

    public String getBcc1Person()
    {
        return bcc1Person;
    }

    public void setBcc1Person(String bcc1Person)
    {
        this.bcc1Person = bcc1Person;
    }
    
    public String getBcc() 
    {
        return bcc;
    }

    public void setBcc(String bcc) 
    {
        this.bcc = bcc;
    }

    public String getCc() 
    {
        return cc;
    }

    public void setCc(String cc)
    {
        this.cc = cc;
    }
    
    
    public String getTo1()
    {
        return to1;
    }

    public void setTo1(String to1)
    {
        this.to1 = to1;
    }
    public String getAddress()
    {
         return address;
    }

    public void setAddress(String address) 
    {
        this.address = address;
    }

    public String getTo() 
    {
        return to;
    }

    /**
     * The parameter is capitalised, but the value goes into the lowercase field to, not into to1.
     */
    public void setTo(String To)
    {
        this.to = To;
    }
    
    public Message getMessage() 
    {
        return message;
    }

  
    public void setMessage(Message message)
    {
        this.message = message;
    }

 
    /**
     * Both getFj and isFj read this same field, so either boolean accessor style sees the same
     * value.
     */
    public boolean getFj() 
    {
        return fj;
    }

   
    public void setFj(boolean fj) 
    {
        this.fj = fj;
    }


    public int getMessageNum()
    {
        return MessageNum;
    }

    public void setMessageNum(int MessageNum)
    {
        this.MessageNum = MessageNum;
    }
    public String getSubject() 
    {
        return Subject;
    }

    public void setSubject(String subject)
    {
        this.Subject = subject;
    }
     
    public String getBodyText() 
    {
        return BodyText;
    }
 
    public void setBodyText(String bodyText) 
    {
        this.BodyText = bodyText;
    }
 
    public String getRead()
    {
        return read;
    }
 
    public void setRead(String read)
    {
        this.read = read;
    }

    public String getFrom() 
    {
        return From;
    }

    public void setFrom(String from) 
    {
        this.From = from;
    }

    public String getSentDate() 
    {
        return SentDate;
    }

    public void setSentDate(String SentDate) 
    {
        this.SentDate = SentDate;
    }

    /**
     * This is a second reader of fj, alongside getFj, and it returns the identical value.
     */
    public boolean isFj() {
        return fj;
    }

    /**
     * This and the accessors below wrap the public fields declared at the end of the class.
     * Callers may also read or write those fields directly and skip the methods; both paths share
     * one value.
     */
    public String getDuanKou_Fa() {
        return DuanKou_Fa;
    }

    public void setDuanKou_Fa(String DuanKou_Fa) {
        this.DuanKou_Fa = DuanKou_Fa;
    }

    public String getMiMa_Fa() {
        return MiMa_Fa;
    }

    public void setMiMa_Fa(String MiMa_Fa) {
        this.MiMa_Fa = MiMa_Fa;
    }

    public String getZhangHao_Fa() {
        return ZhangHao_Fa;
    }

    public void setZhangHao_Fa(String ZhangHao_Fa) {
        this.ZhangHao_Fa = ZhangHao_Fa;
    }

    public String getFuWuQi_Fa() {
        return FuWuQi_Fa;
    }

    public void setFuWuQi_Fa(String FuWuQi_Fa) {
        this.FuWuQi_Fa = FuWuQi_Fa;
    }

    public String getDuanKou_Shou() {
        return DuanKou_Shou;
    }

    public void setDuanKou_Shou(String DuanKou_Shou) {
        this.DuanKou_Shou = DuanKou_Shou;
    }

    public String getMiMa_Shou() {
        return MiMa_Shou;
    }

    public void setMiMa_Shou(String MiMa_Shou) {
        this.MiMa_Shou = MiMa_Shou;
    }

    public String getZhangHao_Shou() {
        return ZhangHao_Shou;
    }

    public void setZhangHao_Shou(String ZhangHao_Shou) {
        this.ZhangHao_Shou = ZhangHao_Shou;
    }

    public String getFuWuQi_Shou() {
        return FuWuQi_Shou;
    }

    public void setFuWuQi_Shou(String FuWuQi_Shou) {
        this.FuWuQi_Shou = FuWuQi_Shou;
    }

    public String getBiaoTi() {
        return BiaoTi;
    }

    public void setBiaoTi(String BiaoTi) {
        this.BiaoTi = BiaoTi;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
    
    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
    
    
    /**
     * These fields are public, unlike the private ones above. Declaring them after the methods
     * that use them is legal because a Java field's scope covers the whole class body.
     */
    public String DuanKou_Fa;
    public String MiMa_Fa;
    public String ZhangHao_Fa;
    public String FuWuQi_Fa;
    
    public String DuanKou_Shou;
    public String MiMa_Shou;
    public String ZhangHao_Shou;
    public String FuWuQi_Shou;
    
    /**
     * Like the other public fields, these need no setter call: assigning them directly is seen at
     * once by their getters.
     */
    public String BiaoTi;
    public String UserID;
    public String ID;
}
