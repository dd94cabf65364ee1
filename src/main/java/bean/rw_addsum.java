/*
 * Holds a task's ID, name and quantity.
 */
package bean;

import java.io.Serializable;

/**
 * 任务及其数量
 */
public class rw_addsum implements Serializable {
    private String ID;
    private String Name;
    /**
     * A float: an unset quantity reads 0, and values keep only about seven significant digits.
     */
    private float Num;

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

    public float getNum() {
        return Num;
    }

    public void setNum(float Num) {
        this.Num = Num;
    }
}
