/*
 * Serializable record of twenty-seven String properties and one int, OrderIndex, each exposed
 * through a plain getter and setter with no parsing, checks or derived values. Every String starts
 * as null and OrderIndex starts as 0. An unset text field therefore reads as null, but an unset
 * index reads as 0, which cannot be told apart from an explicit 0.
 */
package bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class; changing its fields or
 * methods makes previously serialized instances unreadable.
 */
public class Get_V_RWXXB_YYXXB_WCL implements Serializable{
    private String ID;
    private String JiXieShuLiang;
    private String ProjectName;
    private String JHName;
    private String KSSJ;
    private String SBSJ;
    private String RWSL;
    private String JHID;
    private String Name;
    private String JSSJ;
    private String ProjectID;
    private String JHXXBID;
    private String State;
    /**
     * maxTime and minTime are strings, so comparing them orders by text, which matches time order
     * only when both use the same fixed-width format.
     */
    private String maxTime;
    private String minTime;
    private String RYSL;
    private String JHZS;
    private String wcb;
    private String P_JH;
    private String RYNameLB;
    private String RYIDLB;
    private String JHXLQZ;
    private String JHDW;
    private String BZ;
    private String WaiPinRenYuan;
    /**
     * orderTime and OrderIndex are separate fields; setting one leaves the other unchanged.
     */
    private String orderTime;
    private String JHXLName;
    /**
     * The only primitive field: it can never hold null and always serializes as a number.
     */
    private  int OrderIndex;

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * RYSL, RWSL, JHZS and JiXieShuLiang are held as text, so a value such as "12" must be parsed
     * before any arithmetic, and parsing fails on null or non-numeric text.
     */
    public String getRYSL() {
        return RYSL;
    }

    public void setRYSL(String RYSL) {
        this.RYSL = RYSL;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getJiXieShuLiang() {
        return JiXieShuLiang;
    }

    public void setJiXieShuLiang(String jiXieShuLiang) {
        JiXieShuLiang = jiXieShuLiang;
    }

    public String getWaiPinRenYuan() {
        return WaiPinRenYuan;
    }

    public void setWaiPinRenYuan(String waiPinRenYuan) {
        WaiPinRenYuan = waiPinRenYuan;
    }

    /**
     * RYIDLB and RYNameLB are two independent strings; nothing here keeps them in step with each
     * other.
     */
    public String getRYIDLB() {
        return RYIDLB;
    }

    public void setRYIDLB(String RYIDLB) {
        this.RYIDLB = RYIDLB;
    }

    public String getRYNameLB() {
        return RYNameLB;
    }

    public void setRYNameLB(String RYNameLB) {
        this.RYNameLB = RYNameLB;
    }

    public String getBZ() {
        return BZ;
    }

    public void setBZ(String BZ) {
        this.BZ = BZ;
    }

    public String getP_JH() {
        return P_JH;
    }

    public void setP_JH(String p_JH) {
        P_JH = p_JH;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    public String getMinTime() {
        return minTime;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }

    public String getJHID() {
        return JHID;
    }

    public void setJHID(String JHID) {
        this.JHID = JHID;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getJHName() {
        return JHName;
    }

    public void setJHName(String JHName) {
        this.JHName = JHName;
    }

    public String getProjectID() {
        return ProjectID;
    }

    public void setProjectID(String projectID) {
        ProjectID = projectID;
    }

    public String getKSSJ() {
        return KSSJ;
    }

    public void setKSSJ(String KSSJ) {
        this.KSSJ = KSSJ;
    }

    public String getSBSJ() {
        return SBSJ;
    }

    public void setSBSJ(String SBSJ) {
        this.SBSJ = SBSJ;
    }

    public String getRWSL() {
        return RWSL;
    }

    public void setRWSL(String RWSL) {
        this.RWSL = RWSL;
    }

    public String getJHXXBID() {
        return JHXXBID;
    }

    public void setJHXXBID(String JHXXBID) {
        this.JHXXBID = JHXXBID;
    }

    public String getJHZS() {
        return JHZS;
    }

    public void setJHZS(String JHZS) {
        this.JHZS = JHZS;
    }
    public String getWcb() {
        return wcb;
    }

    public void setWcb(String wcb) {
        this.wcb = wcb;
    }

    public String getJHXLQZ() {
        return JHXLQZ;
    }

    public void setJHXLQZ(String JHXLQZ) {
        this.JHXLQZ = JHXLQZ;
    }

    /**
     * Returns 0 for an object whose setter was never called.
     */
    public   int  getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        OrderIndex = orderIndex;
    }



    public String getJHDW() {
        return JHDW;
    }

    public void setJHDW(String JHDW) {
        this.JHDW = JHDW;
    }

    public String getJHXLName() {
        return JHXLName;
    }

    public void setJHXLName(String JHXLName) {
        this.JHXLName = JHXLName;
    }

    /**
     * Like every accessor in this class, it returns the stored reference as it is.
     */
    public String getJSSJ() {
        return JSSJ;
    }

    public void setJSSJ(String JSSJ) {
        this.JSSJ = JSSJ;
    }
}
