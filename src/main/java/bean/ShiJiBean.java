/*
 * Mutable holder for eleven independent values, each kept in a private field behind a plain
 * getter/setter pair; no method reads another field, so values can be set in any order and nothing
 * is checked, derived or defaulted beyond Java's null, false and 0.
 */
package bean;

public class ShiJiBean {

    private String DJ_Date;
    private String DJ_UserName;
    private String DJ_Name;
    /**
     * Money-like values here and in PayMoney are Strings, so any arithmetic or sorting needs
     * parsing by the caller.
     */
    private String DJ_Money;

    /**
     * The accessors are named isVisable()/setVisable(), so JavaBeans-style tools see a property
     * called visable.
     */
    private boolean isVisable;

    private int color;

    /**
     * A long that stays 0 until setMill is called; the int color likewise starts at 0.
     */
    private long Mill;

    private String PayMonth;//月份
    private String PayMoney;//总额

    private String PayTypeNameFather;

    private String PayTypeName;


    public String getDJ_Date() {
        return DJ_Date;
    }

    public void setDJ_Date(String DJ_Date) {
        this.DJ_Date = DJ_Date;
    }

    public String getDJ_UserName() {
        return DJ_UserName;
    }

    public void setDJ_UserName(String DJ_UserName) {
        this.DJ_UserName = DJ_UserName;
    }

    public String getDJ_Name() {
        return DJ_Name;
    }

    public void setDJ_Name(String DJ_Name) {
        this.DJ_Name = DJ_Name;
    }

    public String getDJ_Money() {
        return DJ_Money;
    }

    public void setDJ_Money(String DJ_Money) {
        this.DJ_Money = DJ_Money;
    }

    public boolean isVisable() {
        return isVisable;
    }

    public void setVisable(boolean visable) {
        isVisable = visable;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public long getMill() {
        return Mill;
    }

    public void setMill(long mill) {
        Mill = mill;
    }

    public String getPayMonth() {
        return PayMonth;
    }

    public void setPayMonth(String payMonth) {
        PayMonth = payMonth;
    }

    public String getPayMoney() {
        return PayMoney;
    }

    public void setPayMoney(String payMoney) {
        PayMoney = payMoney;
    }

    public String getPayTypeNameFather() {
        return PayTypeNameFather;
    }

    public void setPayTypeNameFather(String payTypeNameFather) {
        PayTypeNameFather = payTypeNameFather;
    }

    public String getPayTypeName() {
        return PayTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        PayTypeName = payTypeName;
    }
}
