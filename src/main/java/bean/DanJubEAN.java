/*
 * Mutable record of four String properties, each read and written through a plain getter and
 * setter with no checks, so every property is null until its setter runs.
 */
package bean;

public class DanJubEAN {

    private String ID;
    private String DanJu_TypeName;
    private String DanJu_TypeState;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getDanJu_TypeName() {
        return DanJu_TypeName;
    }

    public void setDanJu_TypeName(String danJu_TypeName) {
        DanJu_TypeName = danJu_TypeName;
    }

    public String getDanJu_TypeState() {
        return DanJu_TypeState;
    }

    public void setDanJu_TypeState(String danJu_TypeState) {
        DanJu_TypeState = danJu_TypeState;
    }

    public String getQXDM() {
        return QXDM;
    }

    public void setQXDM(String QXDM) {
        this.QXDM = QXDM;
    }

    /**
     * Declared after its accessors, which Java allows; the field still starts as null.
     */
    private String QXDM;

}
