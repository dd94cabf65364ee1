/*
 * Pairs a project name with the wcl value, both kept as plain strings with no range, format or
 * null check.
 */
package bean;

/**
 * 项目完成率
 */
public class XMWcl {
    private String ProjectName;
    private String wcl;

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getWcl() {
        return wcl;
    }

    public void setWcl(String wcl) {
        this.wcl = wcl;
    }
}
