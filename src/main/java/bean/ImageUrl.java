/*
 * Serializable holder of three String properties, ID, KaoQinID and UrlName, each with a plain
 * getter and setter and each null until set.
 */
package bean;

import java.io.Serializable;

public class ImageUrl implements Serializable{

    private String ID;
    private String KaoQinID;

    public String getUrlName() {
        return UrlName;
    }

    public void setUrlName(String urlName) {
        UrlName = urlName;
    }

    /**
     * Declared after its accessors, which Java permits.
     */
    private String UrlName;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getKaoQinID() {
        return KaoQinID;
    }

    public void setKaoQinID(String kaoQinID) {
        KaoQinID = kaoQinID;
    }
}
