/*
 * Serializable holder with the same eleven String properties as FuKuanBean, each behind a plain
 * getter and setter, so instances can be written and read back with Java serialization.
 */
package bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field therefore makes data written under the older shape fail to read back, with
 * InvalidClassException.
 */
public class FuKuanJinDu implements Serializable
{
    /**
     * Field order differs from FuKuanBean and from the accessors below; default serialization
     * matches fields by name, so reordering them is harmless.
     */
    private String ProjectID;
    private String DanWeiName;
    private String ShiFuKuan;
    private String FuKuanDanWei;
    private String op_user;
    private String ProjectName;
    private String Name;
    private String ID;
    private String YingFuKuan;
    private String op_time;
    /**
     * Every field, including this one, starts as null and is serialized as null if never set, so
     * readers must handle missing values.
     */
    private  String  bz;
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getFuKuanDanWei() {
        return FuKuanDanWei;
    }

    public void setFuKuanDanWei(String fuKuanDanWei) {
        FuKuanDanWei = fuKuanDanWei;
    }

    public String getYingFuKuan() {
        return YingFuKuan;
    }

    public void setYingFuKuan(String yingFuKuan) {
        YingFuKuan = yingFuKuan;
    }

    public String getOp_user() {
        return op_user;
    }

    public void setOp_user(String op_user) {
        this.op_user = op_user;
    }

    public String getOp_time() {
        return op_time;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }

    public String getShiFuKuan() {
        return ShiFuKuan;
    }

    public void setShiFuKuan(String shiFuKuan) {
        ShiFuKuan = shiFuKuan;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDanWeiName() {
        return DanWeiName;
    }

    public void setDanWeiName(String danWeiName) {
        DanWeiName = danWeiName;
    }

    public String getProjectID() {
        return ProjectID;
    }

    public void setProjectID(String projectID) {
        ProjectID = projectID;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }
}
