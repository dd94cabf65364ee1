/*
 * A ksoap2 KvmSerializable bean that carries one payment record as ten string fields. getProperty,
 * setProperty and getPropertyInfo map the same indexes 0–9 to the same fields in the same order,
 * and getPropertyCount returns 10 to match. getPropertyInfo gives the name and type ksoap2 uses
 * for each field when it writes or reads the record.
 */
package zenrovan;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * 支出信息表的支付信息表
 */
public class PAYinfo implements KvmSerializable{

	public String ID;         //支付主键ID

	public String PayNumber;  //支付编码
	
	public String PayTypeID;  //支付方式ID

	public String PayBz;    //支付备注

	public String ReportDate;    //申报日期

	public String ProjectID;   //项目编码

	public String YYXXBID;	   //营业费用ID

	public String PayRS;	 //支付人
	
	public String SFKFP;	 //是否开发票

	public String JHXXBID;	 //计划费用ID

	@Override
	public Object getProperty(int which) {
		switch(which){
		case 0:
			return ID;
		case 1:
			return PayNumber;
		case 2:
			return PayTypeID;
		case 3:
			return PayBz;
		case 4:
			return ReportDate;
		case 5:
			return ProjectID;
		case 6:
			return YYXXBID;
		case 7:
			return PayRS;
		case 8:
			return SFKFP;
		case 9:
			return JHXXBID;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of indexed fields, or ksoap2 will skip fields or ask for indexes
		// that have none.
		return 10;
	}

	@Override
	public void setProperty(int index, Object value) {
		switch(index){
		case 0:
			ID = value.toString();
			break;
		case 1:
			PayNumber = value.toString();
			break;
		case 2:
			PayTypeID = value.toString();
			break;
		case 3:
			PayBz = value.toString();
			break;
		case 4:
			ReportDate = value.toString();
			break;
		case 5:
			ProjectID = value.toString();
			break;
		case 6:
			YYXXBID = value.toString();
			break;
		case 7:
			PayRS = value.toString();
			break;
		case 8:
			SFKFP = value.toString();
			break;
		case 9:
			JHXXBID = value.toString();
			break;
			
		}
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1,
			PropertyInfo info) {
		switch(index){
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ID";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PayNumber";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PayTypeID";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PayBz";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ReportDate";
			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ProjectID";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "YYXXBID";
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PayRS";
			break;
		case 8:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SFKFP";
			break;
		case 9:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "JHXXBID";	
			break;
		}
	}

}
