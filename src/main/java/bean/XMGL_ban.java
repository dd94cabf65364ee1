/*
 * Holds one project record as eleven text fields, each reached through a plain getter and setter
 * pair with no checks, defaults or derived values. Every field starts null and keeps whatever
 * string is set, including null or empty.
 */
package bean;

public class XMGL_ban {

    private String ID;
    private String ProjectName;
    private String YYXXBID;
    private String ProjectType;
    /**
     * Both money fields are kept as text, so nothing here parses or sums them; comparing or
     * sorting them as strings is lexical, where "100" comes before "9".
     */
    private String ProjectMoney;
    private String ProjectJFRY;
    private String ProjectJFLXFS;
    private String Name;
    private String ProjectMoneyJH;
    private String BZ;
    private String ProjectAddress;

    /**
     * Under JavaBeans naming, getID and setID expose a property called ID, since a name whose
     * first two letters are capitals is not lowercased, while getProjectName exposes projectName.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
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

    public String getProjectType() {
        return ProjectType;
    }

    public void setProjectType(String ProjectType) {
        this.ProjectType = ProjectType;
    }

    public String getProjectMoney() {
        return ProjectMoney;
    }

    public void setProjectMoney(String ProjectMoney) {
        this.ProjectMoney = ProjectMoney;
    }

    public String getProjectJFRY() {
        return ProjectJFRY;
    }

    public void setProjectJFRY(String ProjectJFRY) {
        this.ProjectJFRY = ProjectJFRY;
    }

    public String getProjectJFLXFS() {
        return ProjectJFLXFS;
    }

    public void setProjectJFLXFS(String ProjectJFLXFS) {
        this.ProjectJFLXFS = ProjectJFLXFS;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getProjectMoneyJH() {
        return ProjectMoneyJH;
    }

    public void setProjectMoneyJH(String ProjectMoneyJH) {
        this.ProjectMoneyJH = ProjectMoneyJH;
    }

    public String getBZ() {
        return BZ;
    }

    public void setBZ(String BZ) {
        this.BZ = BZ;
    }

    public String getProjectAddress() {
        return ProjectAddress;
    }

    public void setProjectAddress(String ProjectAddress) {
        this.ProjectAddress = ProjectAddress;
    }
}
