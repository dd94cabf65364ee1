/*
 * Maps one record of twenty-six String values onto ksoap2's KvmSerializable contract so it can be
 * written to or read from a SOAP message. The three switch methods getProperty, setProperty and
 * getPropertyInfo share one index table, from 0 for ID through 25 for BEIZU, and getPropertyCount
 * returns its size. A serializer walks indices 0 to count-1, taking the name and type of each,
 * then reading or writing its value. The typed getters and setters touch the same fields, so both
 * routes share one state, and indices outside 0..25 fall through every switch with no effect.
 */
package bean;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * -------------------------------------------------
 *
 * 类描述 : 申报项目，按 KvmSerializable 序列化，所有属性均为字符串
 *
 * ------------------------------------------------
 */

public class TZCJJPROJECT implements KvmSerializable {
    /**
     * Declaration order is not the wire order: fields are listed mostly in reverse of their index,
     * so JIFEN, declared first, is index 21 and ID, declared last, is index 0; only the switch
     * cases fix the order.
     */
    private String JIFEN; // string	积分
    private String BEIZU; // string	备注
    private String TIJIAOSWHTIME; // string	提交时间
    /**
     * Fields without a trailing note are still plain Strings; every property here, whatever its
     * content, is stored and sent as text.
     */
    private String SHANGBAOSWHRENID;
    private String SFSHANGBAOSHENWEIHUI;
    private String SBFAGAITIME;
    private String TIJIAORENID; // string	提交人ID
    private String SF1YIJUNGONG;
    private String SFZHONGDIANXIANGMU; // string	是否重点项目
    /**
     * No field depends on another: setting one never changes or checks any other.
     */
    private String SUIYUANQIYEJINE;
    private String SFSUIYUANQIYE;
    private String NONGYETOUZI; // string	农业投资金额
    private String SFNONGYE; // string	是否农业
    private String SHENGCANXINGFUWUYETOUZI; // string	生产性服务业投资金额
    private String SFSHENGCANXINGFUWUYE; // string	是否生产性服务业
    private String SFLONGTOUQIYE; // string	是否龙头企业
    private String SFFUWUYE; // string	是否服务业
    private String WUYITOUZI;
    private String SFWUYI;
    private String FDCDIAOZI;
    private String SFFDC; // string	是否房地产项目
    private String WUBAIDIAOZI;
    private String SFWUBAI;
    private String SUOSHUHANGYE; // string	所属行业
    private String CJPRONAME;
    /**
     * Index 0 in all three switch methods.
     */
    private String ID; // string	ID

    /**
     * The typed accessors read and write the same fields as the index-based methods; setID
     * followed by getProperty(0) returns the same value, with no conversion or validation in
     * between.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCJPRONAME() {
        return CJPRONAME;
    }

    public void setCJPRONAME(String CJPRONAME) {
        this.CJPRONAME = CJPRONAME;
    }

    public String getSFWUBAI() {
        return SFWUBAI;
    }

    public void setSFWUBAI(String SFWUBAI) {
        this.SFWUBAI = SFWUBAI;
    }

    public String getSUOSHUHANGYE() {
        return SUOSHUHANGYE;
    }

    public void setSUOSHUHANGYE(String SUOSHUHANGYE) {
        this.SUOSHUHANGYE = SUOSHUHANGYE;
    }

    public String getSFFDC() {
        return SFFDC;
    }

    public void setSFFDC(String SFFDC) {
        this.SFFDC = SFFDC;
    }

    public String getWUBAIDIAOZI() {
        return WUBAIDIAOZI;
    }

    public void setWUBAIDIAOZI(String WUBAIDIAOZI) {
        this.WUBAIDIAOZI = WUBAIDIAOZI;
    }

    public String getFDCDIAOZI() {
        return FDCDIAOZI;
    }

    public void setFDCDIAOZI(String FDCDIAOZI) {
        this.FDCDIAOZI = FDCDIAOZI;
    }

    public String getSFWUYI() {
        return SFWUYI;
    }

    public void setSFWUYI(String SFWUYI) {
        this.SFWUYI = SFWUYI;
    }

    public String getWUYITOUZI() {
        return WUYITOUZI;
    }

    public void setWUYITOUZI(String WUYITOUZI) {
        this.WUYITOUZI = WUYITOUZI;
    }

    public String getSFFUWUYE() {
        return SFFUWUYE;
    }

    public void setSFFUWUYE(String SFFUWUYE) {
        this.SFFUWUYE = SFFUWUYE;
    }

    public String getSFLONGTOUQIYE() {
        return SFLONGTOUQIYE;
    }

    public void setSFLONGTOUQIYE(String SFLONGTOUQIYE) {
        this.SFLONGTOUQIYE = SFLONGTOUQIYE;
    }

    public String getSFSHENGCANXINGFUWUYE() {
        return SFSHENGCANXINGFUWUYE;
    }

    public void setSFSHENGCANXINGFUWUYE(String SFSHENGCANXINGFUWUYE) {
        this.SFSHENGCANXINGFUWUYE = SFSHENGCANXINGFUWUYE;
    }

    public String getSHENGCANXINGFUWUYETOUZI() {
        return SHENGCANXINGFUWUYETOUZI;
    }

    public void setSHENGCANXINGFUWUYETOUZI(String SHENGCANXINGFUWUYETOUZI) {
        this.SHENGCANXINGFUWUYETOUZI = SHENGCANXINGFUWUYETOUZI;
    }

    public String getSFNONGYE() {
        return SFNONGYE;
    }

    public void setSFNONGYE(String SFNONGYE) {
        this.SFNONGYE = SFNONGYE;
    }

    public String getNONGYETOUZI() {
        return NONGYETOUZI;
    }

    public void setNONGYETOUZI(String NONGYETOUZI) {
        this.NONGYETOUZI = NONGYETOUZI;
    }

    public String getSFSUIYUANQIYE() {
        return SFSUIYUANQIYE;
    }

    public void setSFSUIYUANQIYE(String SFSUIYUANQIYE) {
        this.SFSUIYUANQIYE = SFSUIYUANQIYE;
    }

    public String getSUIYUANQIYEJINE() {
        return SUIYUANQIYEJINE;
    }

    public void setSUIYUANQIYEJINE(String SUIYUANQIYEJINE) {
        this.SUIYUANQIYEJINE = SUIYUANQIYEJINE;
    }

    public String getSFZHONGDIANXIANGMU() {
        return SFZHONGDIANXIANGMU;
    }

    public void setSFZHONGDIANXIANGMU(String SFZHONGDIANXIANGMU) {
        this.SFZHONGDIANXIANGMU = SFZHONGDIANXIANGMU;
    }

    public String getSF1YIJUNGONG() {
        return SF1YIJUNGONG;
    }

    public void setSF1YIJUNGONG(String SF1YIJUNGONG) {
        this.SF1YIJUNGONG = SF1YIJUNGONG;
    }

    public String getTIJIAORENID() {
        return TIJIAORENID;
    }

    public void setTIJIAORENID(String TIJIAORENID) {
        this.TIJIAORENID = TIJIAORENID;
    }

    public String getSBFAGAITIME() {
        return SBFAGAITIME;
    }

    public void setSBFAGAITIME(String SBFAGAITIME) {
        this.SBFAGAITIME = SBFAGAITIME;
    }

    /**
     * JIFEN is held as a String too, so any numeric use needs parsing by the caller.
     */
    public String getJIFEN() {
        return JIFEN;
    }

    public void setJIFEN(String JIFEN) {
        this.JIFEN = JIFEN;
    }

    public String getSFSHANGBAOSHENWEIHUI() {
        return SFSHANGBAOSHENWEIHUI;
    }

    public void setSFSHANGBAOSHENWEIHUI(String SFSHANGBAOSHENWEIHUI) {
        this.SFSHANGBAOSHENWEIHUI = SFSHANGBAOSHENWEIHUI;
    }

    public String getSHANGBAOSWHRENID() {
        return SHANGBAOSWHRENID;
    }

    public void setSHANGBAOSWHRENID(String SHANGBAOSWHRENID) {
        this.SHANGBAOSWHRENID = SHANGBAOSWHRENID;
    }

    public String getTIJIAOSWHTIME() {
        return TIJIAOSWHTIME;
    }

    public void setTIJIAOSWHTIME(String TIJIAOSWHTIME) {
        this.TIJIAOSWHTIME = TIJIAOSWHTIME;
    }

    public String getBEIZU() {
        return BEIZU;
    }

    public void setBEIZU(String BEIZU) {
        this.BEIZU = BEIZU;
    }

    /**
     * Returns the field at index i, following the table shared with setProperty and
     * getPropertyInfo. A field never set returns null, and an index outside 0..25 matches no case
     * and also returns null, so the two cannot be told apart here.
     */
    @Override
    public Object getProperty(int i) {
        // Starts as null so that an unmatched index still has a defined result.
        Object obj = null;
        switch (i) {
            // Each case number must name the same field here, in setProperty and in
            // getPropertyInfo; swapping two cases in only one method would put one field's value
            // under another's element name.
            case 0:
                obj = ID;
                break;
            case 1:
                obj = CJPRONAME;
                break;
            case 2:
                obj = SUOSHUHANGYE;
                break;
            case 3:
                obj = SFWUBAI;
                break;
            case 4:
                obj = WUBAIDIAOZI;
                break;
            case 5:
                obj = SFFDC;
                break;
            case 6:
                obj = FDCDIAOZI;
                break;
            case 7:
                obj = SFWUYI;
                break;
            case 8:
                obj = WUYITOUZI;
                break;
            case 9:
                obj = SFFUWUYE;
                break;
            case 10:
                obj = SFLONGTOUQIYE;
                break;
            case 11:
                obj = SFSHENGCANXINGFUWUYE;
                break;
            case 12:
                obj = SHENGCANXINGFUWUYETOUZI;
                break;
            case 13:
                obj = SFNONGYE;
                break;
            case 14:
                obj = NONGYETOUZI;
                break;
            case 15:
                obj = SFSUIYUANQIYE;
                break;
            case 16:
                obj = SUIYUANQIYEJINE;
                break;
            case 17:
                obj = SFZHONGDIANXIANGMU;
                break;
            case 18:
                obj = SF1YIJUNGONG;
                break;
            case 19:
                obj = TIJIAORENID;
                break;
            case 20:
                obj = SBFAGAITIME;
                break;
            case 21:
               // JIFEN is declared first but sits at index 21, after SBFAGAITIME.
               obj = JIFEN;
                break;
            case 22:
                obj = SFSHANGBAOSHENWEIHUI;
                break;
            case 23:
                obj = SHANGBAOSWHRENID;
                break;
            case 24:
                obj = TIJIAOSWHTIME;
                break;
            // 25 is the last index, one less than getPropertyCount().
            case 25:
                obj = BEIZU;
                break;
        }
        // The stored String object, or null, is returned as is; nothing is converted on the way
        // out.
        return obj;
    }

    /**
     * 26 equals the number of cases, 0 through 25. A serializer walking 0..count-1 would skip
     * BEIZU if this were 25, and at 27 would reach index 26, where getProperty returns null and
     * getPropertyInfo leaves its argument untouched. Adding a property means a new case in each
     * switch and raising this number.
     */
    @Override
    public int getPropertyCount() {
        return 26;
    }

    /**
     * Stores o.toString() in the field for index i, so o must be non-null (a null throws
     * NullPointerException), and any non-String value is kept in its text form; for example, an
     * Integer 5 becomes "5". An index outside 0..25 is silently ignored.
     */
    @Override
    public void setProperty(int i, Object o) {
        switch (i) {
            // There is no type check: whatever value is supplied for an index replaces the field,
            // overwriting anything set through the typed setters.
            case 0:
                ID = o.toString();
                break;
            case 1:
                CJPRONAME = o.toString();
                break;
            case 2:
                SUOSHUHANGYE = o.toString();
                break;
            case 3:
                SFWUBAI = o.toString();
                break;
            case 4:
                WUBAIDIAOZI = o.toString();
                break;
            case 5:
                SFFDC = o.toString();
                break;
            case 6:
                FDCDIAOZI = o.toString();
                break;
            case 7:
                SFWUYI = o.toString();
                break;
            case 8:
                WUYITOUZI = o.toString();
                break;
            case 9:
                SFFUWUYE = o.toString();
                break;
            case 10:
                SFLONGTOUQIYE = o.toString();
                break;
            case 11:
                SFSHENGCANXINGFUWUYE = o.toString();
                break;
            case 12:
                SHENGCANXINGFUWUYETOUZI = o.toString();
                break;
            case 13:
                SFNONGYE = o.toString();
                break;
            case 14:
                NONGYETOUZI = o.toString();
                break;
            case 15:
                SFSUIYUANQIYE = o.toString();
                break;
            case 16:
                SUIYUANQIYEJINE = o.toString();
                break;
            case 17:
                SFZHONGDIANXIANGMU = o.toString();
                break;
            case 18:
                SF1YIJUNGONG = o.toString();
                break;
            case 19:
                TIJIAORENID = o.toString();
                break;
            case 20:
                SBFAGAITIME = o.toString();
                break;
            case 21:
                JIFEN = o.toString();
                break;
            case 22:
                SFSHANGBAOSHENWEIHUI = o.toString();
                break;
            case 23:
                SHANGBAOSWHRENID = o.toString();
                break;
            case 24:
                TIJIAOSWHTIME = o.toString();
                break;
            case 25:
                // Last case; any index after 25 falls out of the switch without effect.
                BEIZU = o.toString();
                break;
        }

    }

    /**
     * Describes index i by writing only type and name into the given PropertyInfo; the hashtable
     * argument is not read. For an index outside 0..25, propertyInfo is left as passed in, with
     * whatever type and name it already held.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // Every branch sets the same type, so only the name differs from one index to the next.
        switch (i) {
            case 0:
                // STRING_CLASS is a static constant of PropertyInfo reached through the instance;
                // marking every index as String means each value is written and expected as text,
                // for example index 21 as an element named JIFEN.
                propertyInfo.type = propertyInfo.STRING_CLASS;
                // This string, not the Java field name, is the element name the serializer uses
                // for the index; here the two happen to be spelled the same.
                propertyInfo.name = "ID";
                break;
            case 1:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "CJPRONAME";
                break;
            case 2:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "SUOSHUHANGYE";
                break;
            case 3:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "SFWUBAI";
                break;

            case 4:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "WUBAIDIAOZI";
                break;
            case 5:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "SFFDC";
                break;
            case 6:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "FDCDIAOZI";
                break;
            case 7:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "SFWUYI";
                break;
            case 8:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "WUYITOUZI";
                break;
            case 9:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "SFFUWUYE";
                break;
            case 10:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "SFLONGTOUQIYE";
                break;
            case 11:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "SFSHENGCANXINGFUWUYE";
                break;
            case 12:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "SHENGCANXINGFUWUYETOUZI";
                break;
            case 13:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "SFNONGYE";
                break;
            case 14:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "NONGYETOUZI";
                break;
            case 15:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "SFSUIYUANQIYE";
                break;
            case 16:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "SUIYUANQIYEJINE";
                break;
            case 17:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "SFZHONGDIANXIANGMU";
                break;
            case 18:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "SF1YIJUNGONG";
                break;
            case 19:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "TIJIAORENID";
                break;
            case 20:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "SBFAGAITIME";
                break;
            case 21:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "JIFEN";
                break;
            case 22:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "SFSHANGBAOSHENWEIHUI";
                break;
            case 23:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "SHANGBAOSWHRENID";
                break;
            case 24:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "TIJIAOSWHTIME";
                break;
            case 25:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                // Last described index; with getPropertyCount, this keeps all three switch tables
                // at 26 entries.
                propertyInfo.name = "BEIZU";
                break;
        }
    }
}
