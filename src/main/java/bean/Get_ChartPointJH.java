package bean;

import java.io.Serializable;

/**
 * One key point of a plan (JH_ID) in a project: its day P_Date, value, type and state, and who
 * reported it when (P_SBRY, P_SBSJ). Limit is the warning span in days that the chart compares
 * with the days left until P_Date. It is passed through Intents, so it is Serializable.
 */
public class Get_ChartPointJH implements Serializable {
    private String ID;
    private String ProjectID;
    private String ProjectName;
    private String JH_ID;
    private String JHName;
    private String YYXXBID;
    private String P_Date;
    private String P_Value;
    private String P_Type;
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

    public String getProjectID() {
        return ProjectID;
    }

    public void setProjectID(String projectID) {
        ProjectID = projectID;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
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

    public void setJHName(String jHName) {
        JHName = jHName;
    }

    public void setYYXXBID(String YYXXBID) {
        this.YYXXBID = YYXXBID;
    }

    public String getP_Date() {
        return P_Date;
    }

    public void setP_Date(String p_Date) {
        P_Date = p_Date;
    }

    public String getP_Value() {
        return P_Value;
    }

    public void setP_Value(String p_Value) {
        P_Value = p_Value;
    }

    public String getP_Type() {
        return P_Type;
    }

    public void setP_Type(String p_Type) {
        P_Type = p_Type;
    }

    public String getP_State() {
        return P_State;
    }

    public void setP_State(String p_State) {
        P_State = p_State;
    }

    public void setP_SBRY(String P_SBRY) {
        this.P_SBRY = P_SBRY;
    }

    public void setP_SBSJ(String P_SBSJ) {
        this.P_SBSJ = P_SBSJ;
    }

    public int getLimit() {
        return Limit;
    }

    public void setLimit(int limit) {
        Limit = limit;
    }
}
