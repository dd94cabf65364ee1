/*
 * Groups String fields under short names such as JHName, KSSJ, JSSJ, RWSL and RYSL into one
 * mutable record, with a getter and setter for each. Unlike Photo and RealRoute it does not
 * implement Serializable, so Java serialization of an instance throws NotSerializableException.
 */
package bean;

public class RenWu {
    private String Name;
    private String JHName;
    private String JHDW;
    private String JHZS;
    private String JHRYSL;
    /**
     * Each comma-separated declaration creates separate private String fields, each with its own
     * accessor pair, and each starts as null.
     */
    private String KSSJ, JSSJ;
    private String ProjectName, ProjectID;
    private String ID, JHXXBID;
    private String RWSL;
    private String RYSL;
    /**
     * Each of these is a single String; no method here splits it into parts or relates it to any
     * other field.
     */
    private String RYNameLB;
    private String RYIDLB;
    private String BZ;
    private String SBRID;
    private String SBSJ;

    /**
     * Getters return the stored reference as is, so an unset field comes back as null, not an
     * empty string.
     */
    public String getName() {
        return Name;
    }

    /**
     * The parameter differs from the field only in case, so plain assignment reaches the field.
     * Setters whose parameter has the field's exact name use this. instead.
     */
    public void setName(String name) {
        Name = name;
    }

    public String getJHDW() {
        return JHDW;
    }

    public void setJHDW(String JHDW) {
        this.JHDW = JHDW;
    }

    public String getJHZS() {
        return JHZS;
    }

    public void setJHZS(String JHZS) {
        this.JHZS = JHZS;
    }

    public String getJHRYSL() {
        return JHRYSL;
    }

    public void setJHRYSL(String JHRYSL) {
        this.JHRYSL = JHRYSL;
    }

    public String getKSSJ() {
        return KSSJ;
    }

    public void setKSSJ(String KSSJ) {
        this.KSSJ = KSSJ;
    }

    public String getJSSJ() {
        return JSSJ;
    }

    public void setJSSJ(String JSSJ) {
        this.JSSJ = JSSJ;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getProjectID() {
        return ProjectID;
    }

    public void setProjectID(String projectID) {
        ProjectID = projectID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getRWSL() {
        return RWSL;
    }

    public void setRWSL(String RWSL) {
        this.RWSL = RWSL;
    }

    public String getRYSL() {
        return RYSL;
    }

    public void setRYSL(String RYSL) {
        this.RYSL = RYSL;
    }

    public String getRYNameLB() {
        return RYNameLB;
    }

    public void setRYNameLB(String RYNameLB) {
        this.RYNameLB = RYNameLB;
    }

    public String getBZ() {
        return BZ;
    }

    public void setBZ(String BZ) {
        this.BZ = BZ;
    }

    public String getSBRID() {
        return SBRID;
    }

    public void setSBRID(String SBRID) {
        this.SBRID = SBRID;
    }

    public String getSBSJ() {
        return SBSJ;
    }

    public void setSBSJ(String SBSJ) {
        this.SBSJ = SBSJ;
    }

    public String getJHXXBID() {
        return JHXXBID;
    }

    public void setJHXXBID(String JHXXBID) {
        this.JHXXBID = JHXXBID;
    }

    public String getRYIDLB() {
        return RYIDLB;
    }

    public void setRYIDLB(String RYIDLB) {
        this.RYIDLB = RYIDLB;
    }

    public String getJHName() {
        return JHName;
    }

    public void setJHName(String JHName) {
        this.JHName = JHName;
    }
}
