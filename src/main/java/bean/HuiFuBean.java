/*
 * Mutable holder of six String properties with plain getters and setters, each null until set. It
 * does not implement Serializable, so unlike FuKuanJinDu it cannot be written with Java
 * serialization.
 */
package bean;

public class HuiFuBean {
    private String ID;
    private String GuanJianXinXiID;
    private String HuiFu_UserID;
    private String HuiFu_Time;
    private String HuiFu_NR;
    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getGuanJianXinXiID() {
        return GuanJianXinXiID;
    }

    public void setGuanJianXinXiID(String guanJianXinXiID) {
        GuanJianXinXiID = guanJianXinXiID;
    }

    public String getHuiFu_NR() {
        return HuiFu_NR;
    }

    public void setHuiFu_NR(String huiFu_NR) {
        HuiFu_NR = huiFu_NR;
    }

    public String getHuiFu_UserID() {
        return HuiFu_UserID;
    }

    public void setHuiFu_UserID(String huiFu_UserID) {
        HuiFu_UserID = huiFu_UserID;
    }

    /**
     * HuiFu_Time is a string, so any time ordering depends on the text format supplied by whoever
     * sets it.
     */
    public String getHuiFu_Time() {
        return HuiFu_Time;
    }

    public void setHuiFu_Time(String huiFu_Time) {
        HuiFu_Time = huiFu_Time;
    }
}
