/*
 * A ksoap2 KvmSerializable bean that carries one task record as nine string fields. getProperty,
 * setProperty and getPropertyInfo map the same indexes 0–8 to the same fields in the same order,
 * and getPropertyCount returns 9 to match. getPropertyInfo gives the name and type ksoap2 uses for
 * each field when it writes or reads the record.
 */
package zenrovan;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * 任务信息表
 */
public class RWXXBinfo implements KvmSerializable{

	public String ID;         //任务详情ID

	public String RWSL;       //任务数量
	
	public String RYSL;       //人员数量

	public String RYNameLB;   //人员姓名列表

	public String BZ;         //任务备注

	public String SBRID;      //申报人ID

	public String SBSJ;	      //申报时间

	public String JHXXBID;	  //费用计划ID
	
	public String RYIDLB;	  //人员ID列表

	@Override
	public Object getProperty(int which) {
		switch(which){
		case 0:
			return ID;
		case 1:
			return RWSL;
		case 2:
			return RYSL;
		case 3:
			return RYNameLB;
		case 4:
			return BZ;
		case 5:
			return SBRID;
		case 6:
			return SBSJ;
		case 7:
			return JHXXBID;
		case 8:
			return RYIDLB;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of indexed fields, or ksoap2 will skip fields or ask for indexes
		// that have none.
		return 9;
	}

	@Override
	public void setProperty(int index, Object value) {
		switch(index){
		case 0:
			ID = value.toString();
			break;
		case 1:
			RWSL = value.toString();
			break;
		case 2:
			RYSL = value.toString();
			break;
		case 3:
			RYNameLB = value.toString();
			break;
		case 4:
			BZ = value.toString();
			break;
		case 5:
			SBRID = value.toString();
			break;
		case 6:
			SBSJ = value.toString();
			break;
		case 7:
			JHXXBID = value.toString();
			break;
		case 8:
			RYIDLB = value.toString();
			break;	
		}
	}

	@Override
	public void getPropertyInfo(int index, Hashtable hashtable,
			PropertyInfo info) {
		switch(index){
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ID";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RWSL";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RYSL";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RYNameLB";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BZ";
			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SBRID";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SBSJ";
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "JHXXBID";	
			break;
		case 8:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RYIDLB";	//人员ID
			break;
		}

		
	}

}
