/*
 * Serializable item of a post list, holding an ID, a name and a Check value kept as text, with
 * plain accessors and no logic of its own.
 */
package bean;

import java.io.Serializable;

/**
 * 岗位（选择岗位列表项）
 */
public class GangWeiName implements Serializable {
    private String ID;
    private String Name;
    private String Check;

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

    public String getCheck() {
        return Check;
    }

    public void setCheck(String Check) {
        this.Check = Check;
    }
}
