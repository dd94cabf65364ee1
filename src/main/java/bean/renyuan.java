package bean;

import java.io.Serializable;

/**
 * 打卡人员
 */
public class renyuan implements Serializable {
    private String ID;
    private String Name;
    private String Sex;
    private String Tel;
    private String DepartName;
    private String GangWeiName;
    private String ZhiWuName;
    private String CunJia;
    private String DaKa_DateTime;
    private String X;
    private String Y;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public String getDepartName() {
        return DepartName;
    }

    public void setDepartName(String DepartName) {
        this.DepartName = DepartName;
    }

    public String getGangWeiName() {
        return GangWeiName;
    }

    public void setGangWeiName(String GangWeiName) {
        this.GangWeiName = GangWeiName;
    }

    public String getZhiWuName() {
        return ZhiWuName;
    }

    public void setZhiWuName(String ZhiWuName) {
        this.ZhiWuName = ZhiWuName;
    }

    public String getCunJia() {
        return CunJia;
    }

    public void setCunJia(String CunJia) {
        this.CunJia = CunJia;
    }

    public String getDaKa_DateTime() {
        return DaKa_DateTime;
    }

    public void setDaKa_DateTime(String DaKa_DateTime) {
        this.DaKa_DateTime = DaKa_DateTime;
    }

    public String getX() {
        return X;
    }

    public void setX(String X) {
        this.X = X;
    }

    public String getY() {
        return Y;
    }

    public void setY(String Y) {
        this.Y = Y;
    }
}
