/*
 * Carries twelve String values through ksoap2's KvmSerializable contract. It has no getters or
 * setters, so callers read and write the fields only by index through getProperty and setProperty.
 * getPropertyCount, getPropertyInfo, getProperty and setProperty share one index table, from 0 for
 * ID to 11 for SignImgUrl; a SOAP serializer asks for the count, then the name and type of each
 * index, then the value. Indices outside 0..11 match no case and change nothing.
 */
package bean;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * -------------------------------------------------
 * <p>
 * 类描述 : 各科室图文及打印汇总表
 * <p>
 * ------------------------------------------------
 */

public class V_TUWENPRINT_DEPARTMENT_HUIZONGinfo implements KvmSerializable {

    /**
     * Declaration order differs from index order: DepartName, declared fifth, is index 8, and
     * SH_Time, declared eleventh, is index 7; only the switch cases fix the wire order.
     */
    private String ID;
    private String ZQ_StartTime;
    private String ZQ_EndTime;
    private String DepartSuoID;
    private String DepartName;
    private String ZongEr;
    private String op_time;
    private String SH_State;
    private String SP_UserID;
    private String SignImgUrl;
    private String SH_Time;
    private String TuWenHuiZong_ID;

    /**
     * Returns the field for index i, or null both for an unset field and for an index outside
     * 0..11.
     */
    @Override
    public Object getProperty(int i) {
        Object obj = null;
        switch (i) {
            case 0:
                obj = ID;
                break;
            case 1:
                obj = ZQ_StartTime;
                break;
            case 2:
                obj = ZQ_EndTime;
                break;
            case 3:
                obj = DepartSuoID;
                break;
            // Index 4 is ZongEr, skipping DepartName, which only appears at index 8.
            case 4:
                obj = ZongEr;
                break;
            case 5:
                obj = op_time;
                break;
            case 6:
                obj = SH_State;
                break;
            case 7:
                obj = SH_Time;
                break;
            case 8:
                obj = DepartName;
                break;
            case 9:
                obj = TuWenHuiZong_ID;
                break;
            case 10:
                obj = SP_UserID;
                break;
            case 11:
                obj = SignImgUrl;
                break;

        }
        return obj;
    }

    /**
     * 12 matches cases 0 through 11; any new field needs a case in all three switches and a higher
     * count, or it is never sent.
     */
    @Override
    public int getPropertyCount() {
        return 12;
    }

    /**
     * Writes only type and name; the hashtable is not read, and an unknown index leaves
     * propertyInfo as passed in. Every index is typed as String, and the name string, not the Java
     * field, is what the serializer uses; for example, index 7 is named SH_Time.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        switch (i) {
            case 0:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "ID";
                break;
            case 1:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "ZQ_StartTime";
                break;
            case 2:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "ZQ_EndTime";
                break;
            case 3:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "DepartSuoID";
                break;
            case 4:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "ZongEr";
                break;
            case 5:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "op_time";
                break;
            case 6:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "SH_State";
                break;
            case 7:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "SH_Time";
                break;
            case 8:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "DepartName";
                break;
            case 9:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "TuWenHuiZong_ID";
                break;
            case 10:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "SP_UserID";
                break;
            case 11:
                propertyInfo.type = propertyInfo.STRING_CLASS;
                propertyInfo.name = "SignImgUrl";
                break;
        }
    }

    /**
     * Stores o.toString() for index i, so o must be non-null or a NullPointerException is thrown;
     * with no setters, this is the only way to fill the fields. Indices beyond 11 are ignored.
     */
    @Override
    public void setProperty(int i, Object o) {
        switch (i) {
            case 0:
                ID = o.toString();
                break;
            case 1:
                ZQ_StartTime = o.toString();
                break;
            case 2:
                ZQ_EndTime = o.toString();
                break;
            case 3:
                DepartSuoID = o.toString();
                break;
            case 4:
                ZongEr = o.toString();
                break;
            case 5:
                op_time = o.toString();
                break;
            case 6:
                SH_State = o.toString();
                break;
            case 7:
                SH_Time = o.toString();
                break;
            case 8:
                DepartName = o.toString();
                break;
            case 9:
                TuWenHuiZong_ID = o.toString();
                break;
            case 10:
                SP_UserID = o.toString();
                break;
            case 11:
                SignImgUrl = o.toString();
                break;

        }
    }
}
