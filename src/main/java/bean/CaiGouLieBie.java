/*
 * Plain data holder pairing an identifier with two type names, one asset type and one purchase
 * type, each reached only through a getter and setter that do no checks.
 */
package bean;

public class CaiGouLieBie {
    private String Assets_CaiGouTypeName;
    private String ID;
    private String Assets_TypeName;

    public String getAssets_CaiGouTypeName() {
        return Assets_CaiGouTypeName;
    }

    public void setAssets_CaiGouTypeName(String assets_CaiGouTypeName) {
        Assets_CaiGouTypeName = assets_CaiGouTypeName;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getAssets_TypeName() {
        return Assets_TypeName;
    }

    public void setAssets_TypeName(String assets_TypeName) {
        Assets_TypeName = assets_TypeName;

    }
}
