package bean;

import java.io.Serializable;

/**
 * 计划图表的关键点
 */
public class Get_ChartPointJH implements Serializable {
    private String ID;
    private String JH_ID;
    private String JHName;
    private String ProjectID;
    private String ProjectName;
    private String YYXXBID;
    private String P_Date;
    private String P_Type;
    private String P_Value;
    private String P_State;
    private String P_SBRY;
    private String P_SBSJ;
    private int Limit;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getJH_ID() {
        return JH_ID;
    }

    public void setJH_ID(String JH_ID) {
        this.JH_ID = JH_ID;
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

    public void setProjectID(String ProjectID) {
        this.ProjectID = ProjectID;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public String getYYXXBID() {
        return YYXXBID;
    }

    public void setYYXXBID(String YYXXBID) {
        this.YYXXBID = YYXXBID;
    }

    public String getP_Date() {
        return P_Date;
    }

    public void setP_Date(String P_Date) {
        this.P_Date = P_Date;
    }

    public String getP_Type() {
        return P_Type;
    }

    public void setP_Type(String P_Type) {
        this.P_Type = P_Type;
    }

    public String getP_Value() {
        return P_Value;
    }

    public void setP_Value(String P_Value) {
        this.P_Value = P_Value;
    }

    public String getP_State() {
        return P_State;
    }

    public void setP_State(String P_State) {
        this.P_State = P_State;
    }

    public String getP_SBRY() {
        return P_SBRY;
    }

    public void setP_SBRY(String P_SBRY) {
        this.P_SBRY = P_SBRY;
    }

    public String getP_SBSJ() {
        return P_SBSJ;
    }

    public void setP_SBSJ(String P_SBSJ) {
        this.P_SBSJ = P_SBSJ;
    }

    public int getLimit() {
        return Limit;
    }

    public void setLimit(int Limit) {
        this.Limit = Limit;
    }
}
