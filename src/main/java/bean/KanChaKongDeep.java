/*
 * Holds one hole record as two strings, an ID and a depth, each null until its setter runs.
 */
package bean;

public class KanChaKongDeep {
    private String ID;
    private String KongDeep;//孔深

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getKongDeep() {
        return KongDeep;
    }

    public void setKongDeep(String kongDeep) {
        KongDeep = kongDeep;
    }
}
