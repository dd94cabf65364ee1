/*
 * Exposes one project record to ksoap2 through index-based access instead of getters. The three
 * switch methods map the same index to the same field: index 0 to ID through 18 to FanKuiNeiRong
 * as strings, and 19 to FileList as an object. getPropertyCount tells the serializer how many
 * indices to walk. Adding or moving a field means editing all three switches and that count
 * together, or values are sent or read under the wrong names.
 */
package bean;

import java.util.Hashtable;
import java.util.List;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class PROJECT_CAIJIinfo implements KvmSerializable{
	private String ID;
	private String XMName;
	private String JianSheDanWei;
	private String JFLianXiRen;
	private String JFLianXiFangShi;
	private String ZhaoBiaoRiQi;
	private String ShouJiRen;
	private String ShouJiRenLianXiFangShi;
	private String ShouJiRiQi;
	private String XMDiZhi;
	private String XMDiZhiXiangXi;
	private String XMBz;
	private String XMXingZhi;
	private String YeWuLeiXing;
	private String ShenHeState;
	private String FuZeRen;
	private String XiaFaShiJian;
	private String FanKuiShiJian;
	private String FanKuiNeiRong;
	private List<PROJECT_CAIJI_FILEinfo> FileList;
	@Override
	public Object getProperty(int index) {
		switch (index) {
		case 0:
			return ID;
		case 1:
			return XMName;
		case 2:
			return JianSheDanWei;
		case 3:
			return JFLianXiRen;
		case 4:
			return JFLianXiFangShi;
		case 5:
			return ZhaoBiaoRiQi;
		case 6:
			return ShouJiRen;
		case 7:
			return ShouJiRenLianXiFangShi;
		case 8:
			return ShouJiRiQi;
		case 9:
			return XMDiZhi;
		case 10:
			return XMDiZhiXiangXi;
		case 11:
			return XMBz;
		case 12:
			return XMXingZhi;
		case 13:
			return YeWuLeiXing;
		case 14:
			return ShenHeState;
		case 15:
			return FuZeRen;	
		case 16:
			return XiaFaShiJian;	
		case 17:
			return FanKuiShiJian;	
		case 18:
			return FanKuiNeiRong;	
		case 19:
			return FileList;	
		default:
			break;
		}
		return null;
	}
	@Override
	public int getPropertyCount() {
		// This must equal the number of cases handled below, since ksoap2 asks for indices from 0
		// up to this count minus one.
		return 20;
	}
	@Override
	public void setProperty(int index, Object value) {
		// Indices 0 to 18 call toString on the value, so a null value throws NullPointerException
		// and a non-string value is stored as its string form. An unknown index is ignored.
		switch (index) {
		case 0:
			ID = value.toString();
			break;
		case 1:
			XMName = value.toString();
			break;
		case 2:
			JianSheDanWei = value.toString();
			break;
		case 3:
			JFLianXiRen = value.toString();
			break;
		case 4:
			JFLianXiFangShi = value.toString();
			break;
		case 5:
			ZhaoBiaoRiQi = value.toString();
			break;
		case 6:
			ShouJiRen = value.toString();
			break;
		case 7:
			ShouJiRenLianXiFangShi = value.toString();
			break;
		case 8:
			ShouJiRiQi = value.toString();
			break;
		case 9:
			XMDiZhi = value.toString();
			break;
		case 10:
			XMDiZhiXiangXi = value.toString();
			break;
		case 11:
			XMBz = value.toString();
			break;
		case 12:
			XMXingZhi = value.toString();
			break;
		case 13:
			YeWuLeiXing = value.toString();
			break;	
		case 14:
			ShenHeState = value.toString();
			break;
		case 15:
			FuZeRen = value.toString();
			break;	
		case 16:
			XiaFaShiJian = value.toString();
			break;	
		case 17:
			FanKuiShiJian = value.toString();
			break;	
		case 18:
			FanKuiNeiRong = value.toString();
			break;	
		case 19:
			// This is an unchecked cast: a value that is not a List throws ClassCastException
			// here. The element type is not checked, so a wrong element only fails later, when it
			// is read as PROJECT_CAIJI_FILEinfo.
			FileList = (List<PROJECT_CAIJI_FILEinfo>) value;
			break;	
		default:
			break;
		}
	}
	@Override
	public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
		switch (index) {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ID";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "XMName";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "JianSheDanWei";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "JFLianXiRen";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "JFLianXiFangShi";
			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ZhaoBiaoRiQi";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ShouJiRen";
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ShouJiRenLianXiFangShi";
			break;
		case 8:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ShouJiRiQi";
			break;
		case 9:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "XMDiZhi";
			break;
		case 10:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "XMDiZhiXiangXi";
			break;
		case 11:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "XMBz";
			break;
		case 12:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "XMXingZhi";
			break;
		case 13:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "YeWuLeiXing";
			break;
		case 14:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ShenHeState";
			break;
		case 15:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FuZeRen";
			break;
        case 16:
        	info.type = PropertyInfo.STRING_CLASS;
			info.name = "XiaFaShiJian";
			break;
        case 17:
        	info.type = PropertyInfo.STRING_CLASS;
			info.name = "FanKuiShiJian";
			break;
        case 18:
        	info.type = PropertyInfo.STRING_CLASS;
			info.name = "FanKuiNeiRong";
			break;
        case 19:
        	// This uses OBJECT_CLASS rather than STRING_CLASS because this index carries the list,
        	// not text.
        	info.type = PropertyInfo.OBJECT_CLASS;
			info.name = "FileList";
			break;			
		default:
			break;
		}
	}
	
}
