/*
 * Carries one key-information record as thirteen String fields, each read and written through its
 * own getter and setter pair, with no state shared between pairs. No method checks, trims or
 * converts a value, so whatever text is set, including null or empty, comes back unchanged.
 * Because it implements Serializable, a whole record can go into a Bundle or Intent extra in one
 * piece.
 */
package bean;

import java.io.Serializable;

/**
 * 关键信息收集
 */
public class GuanJianXinXiBean implements Serializable {
    /**
     * Every field stays null until its setter runs; no constructor fills them.
     */
    private String ID;
    private String Title;
    private String NeiRong;
    private String Name;
    private String SBRID;
    /**
     * SBTime is a String, not a date type, so its format is whatever the source sends.
     */
    private String SBTime;
    private String ProjectID;
    private String ProjectName;
    private String DepartID;
    private String DepartName;
    private String DepartPath;
    /**
     * YiDuType and MyYiDuType are stored separately; setting one never changes the other.
     */
    private String YiDuType;
    private String MyYiDuType;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getNeiRong() {
        return NeiRong;
    }

    public void setNeiRong(String NeiRong) {
        this.NeiRong = NeiRong;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getSBRID() {
        return SBRID;
    }

    public void setSBRID(String SBRID) {
        this.SBRID = SBRID;
    }

    public String getSBTime() {
        return SBTime;
    }

    public void setSBTime(String SBTime) {
        this.SBTime = SBTime;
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

    public String getDepartID() {
        return DepartID;
    }

    public void setDepartID(String DepartID) {
        this.DepartID = DepartID;
    }

    public String getDepartName() {
        return DepartName;
    }

    public void setDepartName(String DepartName) {
        this.DepartName = DepartName;
    }

    public String getDepartPath() {
        return DepartPath;
    }

    public void setDepartPath(String DepartPath) {
        this.DepartPath = DepartPath;
    }

    public String getYiDuType() {
        return YiDuType;
    }

    public void setYiDuType(String YiDuType) {
        this.YiDuType = YiDuType;
    }

    public String getMyYiDuType() {
        return MyYiDuType;
    }

    public void setMyYiDuType(String MyYiDuType) {
        this.MyYiDuType = MyYiDuType;
    }
}
