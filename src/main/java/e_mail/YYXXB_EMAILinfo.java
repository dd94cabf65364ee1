/*
 * Carries one mail account record as eleven string fields that ksoap2 reads and writes by index.
 * getProperty, getPropertyInfo and setProperty map the same indices 0 to 10 to the same fields.
 * getPropertyCount tells the serializer how many indices to walk, so all four methods must change
 * together when a field is added or moved.
 */
package e_mail;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * The order of elements in the SOAP exchange follows the index order in the switches, not the
 * order the fields are declared in.
 */
public class YYXXB_EMAILinfo implements KvmSerializable {
    public String ID;
    public String UserID;
    public String BiaoTi;
    public String FuWuQi_Shou;
    public String ZhangHao_Shou;
    public String MiMa_Shou;
    public String DuanKou_Shou;
    public String FuWuQi_Fa;
    public String ZhangHao_Fa;
    public String MiMa_Fa;
    public String DuanKou_Fa;

    @Override
    public Object getProperty(int arg0) {
        switch (arg0) {
            case 0:
                return ID;
            case 1:
                return UserID;
            case 2:
                return BiaoTi;
            case 3:
                return FuWuQi_Shou;
            case 4:
                return ZhangHao_Shou;
            case 5:
                return MiMa_Shou;
            case 6:
                return DuanKou_Shou;
            case 7:
                return FuWuQi_Fa;
            case 8:
                return ZhangHao_Fa;
            case 9:
                return MiMa_Fa;
            case 10:
                return DuanKou_Fa;
            default:
                break;
        }

        // Any index outside 0 to 10 gives null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // This equals the highest case index plus one. A larger count would make the serializer
        // ask for indices that return null.
        return 11;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ID";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "UserID";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "BiaoTi";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "FuWuQi_Shou";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ZhangHao_Shou";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MiMa_Shou";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DuanKou_Shou";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "FuWuQi_Fa";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ZhangHao_Fa";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MiMa_Fa";
                break;
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DuanKou_Fa";
                break;
            default:
                break;

        }
    }

    @Override
    public void setProperty(int index, Object obj) {
        switch (index) {
            case 0:
                ID = obj.toString();
                break;
            case 1:
                UserID = obj.toString();
                break;
            case 2:
                BiaoTi = obj.toString();
                break;
            case 3:
                FuWuQi_Shou = obj.toString();
                break;
            case 4:
                ZhangHao_Shou = obj.toString();
                break;
            case 5:
                MiMa_Shou = obj.toString();
                break;
            case 6:
                DuanKou_Shou = obj.toString();
                break;
            case 7:
                FuWuQi_Fa = obj.toString();
                break;
            case 8:
                ZhangHao_Fa = obj.toString();
                break;
            case 9:
                MiMa_Fa = obj.toString();
                break;
            case 10:
                DuanKou_Fa = obj.toString();
                break;
            // An index outside 0 to 10 changes no field.
            default:
                break;
        }
    }
}
