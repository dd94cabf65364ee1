/*
 * Serializable record of one punched-in person that can only be written: each of the eleven fields
 * has a setter and none has a getter.
 */
package bean;

import java.io.Serializable;

/**
 * One person who punched in, with the punch time and place (X, Y as the service gives them).
 */
public class renyuan implements Serializable {
    private String ID;
    private String Name;
    private String Sex;
    private String Tel;
    private String DepartName;
    private String ZhiWuName;
    private String GangWeiName;
    private String CunJia;
    /**
     * The punch time is kept as text; no parsing or time zone handling happens here.
     */
    private String DaKa_DateTime;
    /**
     * X and Y are Strings as well, so the coordinates stay exactly as given, with no numeric
     * rounding or range check.
     */
    private String X;
    private String Y;

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public void setDepartName(String departName) {
        DepartName = departName;
    }

    public void setZhiWuName(String zhiWuName) {
        ZhiWuName = zhiWuName;
    }

    public void setGangWeiName(String gangWeiName) {
        GangWeiName = gangWeiName;
    }

    public void setCunJia(String cunJia) {
        CunJia = cunJia;
    }

    public void setDaKa_DateTime(String daKa_DateTime) {
        DaKa_DateTime = daKa_DateTime;
    }

    public void setX(String x) {
        X = x;
    }

    public void setY(String y) {
        Y = y;
    }
}
