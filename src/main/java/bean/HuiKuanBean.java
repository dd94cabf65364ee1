/*
 * Mutable holder of fourteen String properties, each behind a plain getter and setter, with no
 * validation and no Serializable marker; every property is null until its setter runs.
 */
package bean;

public class HuiKuanBean {
    private String ID;
    /**
     * DepartID and DepartName are stored separately, and setting one never updates the other; the
     * same holds for ProjectID with ProjectName and HK_PlanID with HK_PlanName.
     */
    private String DepartID;
    private String DepartName;
    /**
     * The extra spaces before the semicolon have no effect; the property is still read and written
     * as WeiTuoDanWei.
     */
    private String WeiTuoDanWei    ;
    private String HeTongBianHao;
    private String ProjectName;
    private String ProjectID;
    /**
     * ProjectMoney and HK_Money are text, so they must be parsed before any sum or comparison, and
     * a null value fails that parse.
     */
    private String ProjectMoney;
    private String Name;
    private String HK_PlanName;
    private String HK_Money;
    private String HK_User;
    /**
     * HK_Time is text, so sorting by it orders characters rather than instants unless every value
     * shares one fixed-width format.
     */
    private String HK_Time;
    private String HK_PlanID;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getDepartName() {
        return DepartName;
    }

    public void setDepartName(String departName) {
        DepartName = departName;
    }

    public String getDepartID() {
        return DepartID;
    }

    public void setDepartID(String departID) {
        DepartID = departID;
    }

    public String getWeiTuoDanWei() {
        return WeiTuoDanWei;
    }

    public void setWeiTuoDanWei(String weiTuoDanWei) {
        WeiTuoDanWei = weiTuoDanWei;
    }

    public String getHeTongBianHao() {
        return HeTongBianHao;
    }

    public void setHeTongBianHao(String heTongBianHao) {
        HeTongBianHao = heTongBianHao;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getProjectID() {
        return ProjectID;
    }

    public void setProjectID(String projectID) {
        ProjectID = projectID;
    }

    public String getProjectMoney() {
        return ProjectMoney;
    }

    public void setProjectMoney(String projectMoney) {
        ProjectMoney = projectMoney;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getHK_PlanName() {
        return HK_PlanName;
    }

    public void setHK_PlanName(String HK_PlanName) {
        this.HK_PlanName = HK_PlanName;
    }

    public String getHK_Money() {
        return HK_Money;
    }

    public void setHK_Money(String HK_Money) {
        this.HK_Money = HK_Money;
    }

    public String getHK_User() {
        return HK_User;
    }

    public void setHK_User(String HK_User) {
        this.HK_User = HK_User;
    }

    public String getHK_Time() {
        return HK_Time;
    }

    public void setHK_Time(String HK_Time) {
        this.HK_Time = HK_Time;
    }

    public String getHK_PlanID() {
        return HK_PlanID;
    }

    /**
     * Stores the reference it receives without copying, like every setter here; Strings are
     * immutable, so later changes cannot reach this field.
     */
    public void setHK_PlanID(String HK_PlanID) {
        this.HK_PlanID = HK_PlanID;
    }
}
