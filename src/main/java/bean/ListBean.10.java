package bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a declared serialVersionUID, so the JVM computes one from the class shape.
 * Adding, removing or retyping any field changes it, and instances serialized before such a change
 * then fail to deserialize with InvalidClassException.
 */
@SuppressWarnings("serial")
public class ListBean implements Serializable{
	/**
	 * Every field is a String with no initializer, so each getter returns null until its setter is
	 * called. Callers must handle null for any value the loader did not fill.
	 */
	private String Title;
	// 中标单位联系电话
	private String ZBDWLXDH;
	private String DLJG;
	private String DLJGLXR;
	private String DLJGLXRDH;
	private String GXXZ;
	private String SFMT;
	private String ZBGGWZ;
	private String SP_UserID;
	private String KBSJ;
	private String Assets_Present_ID;
	private String BFD_BH;
	private String BFD_ID;
	private String CaiGou_ID;
	private String CanZhi;
	private String ChuKu_Assets_Type;
	private String ChuKu_Bz;
	private String ChuKu_Price;
	private String CunFangWeiZhi;
	private String CunJia_Days;
	private String CunJia_Year;
	private String DJ_BeiZhu_;
	/**
	 * Dates and times such as this one, KBSJ and HK_RL_TIME are plain strings in whatever format
	 * the source supplied. Sorting or comparing them only works if every writer uses the same
	 * format.
	 */
	private String DJ_Date_;
	private String DJ_DiDian_;
	private String DJ_FaPiao_;
	private String DJ_JinE_;
	private String DJ_PayTypeName_;
	private String DJ_RenYuan_;
	private String DepartID_HT_Name;
	private String DepartSuoID;
	private String Department;
	private String GHD_BH;
	private String GHD_Bz;
	private String GHD_ID;

	private String HKDW;
	private String HKID;
	private String HKLRR;
	private String HKLRRID;
	private String HK_PlanID;
	/**
	 * Amounts such as this one, the prices, HeJi_JinE, YouHui_JinE and ShiJi_JinE are kept as
	 * text. The bean does no parsing or checking, so arithmetic or numeric comparison must parse
	 * them first. A lexical comparison puts "100" before "9".
	 */
	private String HK_RL_Money;
	private String HK_RL_TIME;
	private String HK_RL_TYPE;
	private String HK_TYPENAME;
	private String HeJi;
	private String HeJi_JinE;
	private String HeJi_SL;
	/**
	 * These flags are Strings, not booleans, so they can be null or any text. The accessors are
	 * named getIs..., which makes the property names "isEnable", "isHavePhoto" and "isJieSuan".
	 */
	private String IsEnable;
	private String IsHavePhoto;
	private String IsJieSuan;

	private String Present_ID;
	private String Present_Num;
	private String Present_Price;
	private String Present_State;
	// 回款人
	private String ProjectHKRLR;
	// 回款人主键ID
	private String Project_HK_RLRID;

	private String ShenQingRen;
	private String ShiJi_JieE_Up;
	private String ShiJi_JinE;

	private String TZD_BH;
	private String TZD_ID;

	private String TZ_Num;
	private String TiaoZhen_DepartName;
	private String TiaoZhen_Name;
	private String TiaoZheng_Depart;
	private String TiaoZheng_UserID;

	private String TuWenHuiZong_ID;
	private String TuWen_ID;

	private String XLocation_ID;
	private String XLocation_Name;
	private String XRBeiZhu;

	private String XZDWLXDH;
	private String XZDWLXR;
	private String XZDWQYMC;
	private String ZBQK;
	private String ZBFWF;
	private String ZBBZ;
	
	private String YLocation_ID;
	private String YLocation_Name;
	private String YRBeiZhu;
	private String YeWu_ChiCun;
	private String YeWu_DanJia;
	private String YeWu_DanWei;
	private String YeWu_Gao;
	private String YeWu_ID;
	private String YeWu_Kuan;
	private String YeWu_MianJi;
	private String YeWu_Name;
	private String YeWu_SL;
	private String YouHui_JinE;
	private String YouHui_Per;
	private String Yuan_CanZhi;
	private String Yuan_Depart;
	private String Yuan_DepartName;
	private String Yuan_Name;
	private String Yuan_UserID;

	/**
	 * Bean tools such as introspection, EL and JSON mappers find properties by these accessor
	 * names, not by the field names. For example, getCaiGou_ID becomes the property "caiGou_ID".
	 * Renaming an accessor renames the property every page or mapper sees.
	 */
	public String getCaiGou_ID() {
		return CaiGou_ID;
	}

	/**
	 * The parameter differs from the field only in the case of its first letter, so the bare
	 * assignment reaches the field. If the parameter is renamed to match the field exactly, it
	 * shadows the field and the setter silently stops storing anything. The same applies to every
	 * setter here.
	 */
	public void setCaiGou_ID(String caiGou_ID) {
		CaiGou_ID = caiGou_ID;
	}

	/**
	 * When the first two letters after "get" are both upper case, the name is not lower-cased, so
	 * this property is "TZD_ID", not "tZD_ID". The same holds for GHD_, BFD_, HK_, ZR, DJ_ and the
	 * other all-caps accessors.
	 */
	public String getTZD_ID() {
		return TZD_ID;
	}

	public void setTZD_ID(String tZD_ID) {
		TZD_ID = tZD_ID;
	}

	public String getPresent_ID() {
		return Present_ID;
	}

	public void setPresent_ID(String present_ID) {
		Present_ID = present_ID;
	}

	public String getYuan_Depart() {
		return Yuan_Depart;
	}

	public void setYuan_Depart(String yuan_Depart) {
		Yuan_Depart = yuan_Depart;
	}

	public String getYuan_UserID() {
		return Yuan_UserID;
	}

	public void setYuan_UserID(String yuan_UserID) {
		Yuan_UserID = yuan_UserID;
	}

	public String getTiaoZheng_Depart() {
		return TiaoZheng_Depart;
	}

	public void setTiaoZheng_Depart(String tiaoZheng_Depart) {
		TiaoZheng_Depart = tiaoZheng_Depart;
	}

	public String getTiaoZheng_UserID() {
		return TiaoZheng_UserID;
	}

	public void setTiaoZheng_UserID(String tiaoZheng_UserID) {
		TiaoZheng_UserID = tiaoZheng_UserID;
	}

	public String getCanZhi() {
		return CanZhi;
	}

	public void setCanZhi(String canZhi) {
		CanZhi = canZhi;
	}

	public String getTZ_Num() {
		return TZ_Num;
	}

	public void setTZ_Num(String tZ_Num) {
		TZ_Num = tZ_Num;
	}

	public String getYuan_Name() {
		return Yuan_Name;
	}

	public void setYuan_Name(String yuan_Name) {
		Yuan_Name = yuan_Name;
	}

	public String getYuan_DepartName() {
		return Yuan_DepartName;
	}

	public void setYuan_DepartName(String yuan_DepartName) {
		Yuan_DepartName = yuan_DepartName;
	}

	public String getTiaoZhen_Name() {
		return TiaoZhen_Name;
	}

	public void setTiaoZhen_Name(String tiaoZhen_Name) {
		TiaoZhen_Name = tiaoZhen_Name;
	}

	public String getTiaoZhen_DepartName() {
		return TiaoZhen_DepartName;
	}

	public void setTiaoZhen_DepartName(String tiaoZhen_DepartName) {
		TiaoZhen_DepartName = tiaoZhen_DepartName;
	}

	public String getYuan_CanZhi() {
		return Yuan_CanZhi;
	}

	public void setYuan_CanZhi(String yuan_CanZhi) {
		Yuan_CanZhi = yuan_CanZhi;
	}

	public String getCunFangWeiZhi() {
		return CunFangWeiZhi;
	}

	public void setCunFangWeiZhi(String cunFangWeiZhi) {
		CunFangWeiZhi = cunFangWeiZhi;
	}

	public String getPresent_State() {
		return Present_State;
	}

	public void setPresent_State(String present_State) {
		Present_State = present_State;
	}

	public String getPresent_Num() {
		return Present_Num;
	}

	public void setPresent_Num(String present_Num) {
		Present_Num = present_Num;
	}

	public String getShenQingRen() {
		return ShenQingRen;
	}

	public void setShenQingRen(String shenQingRen) {
		ShenQingRen = shenQingRen;
	}

	public String getYLocation_ID() {
		return YLocation_ID;
	}

	public void setYLocation_ID(String yLocation_ID) {
		YLocation_ID = yLocation_ID;
	}

	public String getXLocation_ID() {
		return XLocation_ID;
	}

	public void setXLocation_ID(String xLocation_ID) {
		XLocation_ID = xLocation_ID;
	}

	public String getYLocation_Name() {
		return YLocation_Name;
	}

	public void setYLocation_Name(String yLocation_Name) {
		YLocation_Name = yLocation_Name;
	}

	public String getXLocation_Name() {
		return XLocation_Name;
	}

	public void setXLocation_Name(String xLocation_Name) {
		XLocation_Name = xLocation_Name;
	}

	public String getPresent_Price() {
		return Present_Price;
	}

	public void setPresent_Price(String present_Price) {
		Present_Price = present_Price;
	}

	public String getGHD_Bz() {
		return GHD_Bz;
	}

	public void setGHD_Bz(String gHD_Bz) {
		GHD_Bz = gHD_Bz;
	}

	public String getGHD_ID() {
		return GHD_ID;
	}

	public void setGHD_ID(String gHD_ID) {
		GHD_ID = gHD_ID;
	}

	public String getGHD_BH() {
		return GHD_BH;
	}

	public void setGHD_BH(String gHD_BH) {
		GHD_BH = gHD_BH;
	}

	/**
	 * ZongJia is declared further down. Field order inside a class does not matter to methods, so
	 * moving the declaration has no effect on this accessor.
	 */
	public String getZongJia() {
		return ZongJia;
	}

	public void setZongJia(String zongJia) {
		ZongJia = zongJia;
	}

	public String getChuKu_Assets_Type() {
		return ChuKu_Assets_Type;
	}

	public void setChuKu_Assets_Type(String chuKu_Assets_Type) {
		ChuKu_Assets_Type = chuKu_Assets_Type;
	}

	public String getAssets_Present_ID() {
		return Assets_Present_ID;
	}

	public void setAssets_Present_ID(String assets_Present_ID) {
		Assets_Present_ID = assets_Present_ID;
	}

	public String getBFD_BH() {
		return BFD_BH;
	}

	public void setBFD_BH(String bFD_BH) {
		BFD_BH = bFD_BH;
	}

	public String getBFD_ID() {
		return BFD_ID;
	}

	public void setBFD_ID(String bFD_ID) {
		BFD_ID = bFD_ID;
	}

	public String getIsHavePhoto() {
		return IsHavePhoto;
	}

	public void setIsHavePhoto(String isHavePhoto) {
		IsHavePhoto = isHavePhoto;
	}

	public String getYRBeiZhu() {
		return YRBeiZhu;
	}

	public void setYRBeiZhu(String yRBeiZhu) {
		YRBeiZhu = yRBeiZhu;
	}

	public String getXRBeiZhu() {
		return XRBeiZhu;
	}

	public void setXRBeiZhu(String xRBeiZhu) {
		XRBeiZhu = xRBeiZhu;
	}

	/**
	 * These fields belong to the same bean as those declared above. Their position among the
	 * methods has no effect on behaviour or serialization.
	 */
	private String ZRDepartIDSuo;
	private String ZRDepartment;
	private String ZRSuoName;
	private String ZRUserID;
	private String ZongJia;

	public String getZRSuoName() {
		return ZRSuoName;
	}

	public void setZRSuoName(String zRSuoName) {
		ZRSuoName = zRSuoName;
	}

	public String getZRDepartment() {
		return ZRDepartment;
	}

	public void setZRDepartment(String zRDepartment) {
		ZRDepartment = zRDepartment;
	}

	public String getZRDepartIDSuo() {
		return ZRDepartIDSuo;
	}

	public void setZRDepartIDSuo(String zRDepartIDSuo) {
		ZRDepartIDSuo = zRDepartIDSuo;
	}

	/**
	 * Serializing the bean also serializes this list and its elements. A non-serializable list
	 * implementation or element type makes writeObject throw NotSerializableException.
	 */
	private List<Get_V_RWXXB_YYXXB_WCL> list_XL;
	private String SuoName;

	public String getSuoName() {
		return SuoName;
	}

	public void setSuoName(String suoName) {
		SuoName = suoName;
	}

	public String getTZD_BH() {
		return TZD_BH;
	}

	public void setTZD_BH(String tZD_BH) {
		TZD_BH = tZD_BH;
	}

	public String getDepartment() {
		return Department;
	}

	public void setDepartment(String department) {
		Department = department;
	}

	/**
	 * ZRName is declared after this accessor. That is legal because methods can reference any
	 * field of the class regardless of order.
	 */
	public String getZRName() {
		return ZRName;
	}

	public void setZRName(String zRName) {
		ZRName = zRName;
	}

	public String getZRUserID() {
		return ZRUserID;
	}

	public void setZRUserID(String zRUserID) {
		ZRUserID = zRUserID;
	}

	private String ZRName;

	
	/**
	 * XMSSBM is exposed through getXMSSBM and setXMSSBM further down. Both letters after "get" are
	 * upper case, so the property name stays "XMSSBM".
	 */
	private String XMSSBM;

	public void setZBDWLXDH(String zBDWLXDH) {
		ZBDWLXDH = zBDWLXDH;
	}

	public String getDLJG() {
		return DLJG;
	}

	public void setDLJG(String dLJG) {
		DLJG = dLJG;
	}

	public String getDLJGLXR() {
		return DLJGLXR;
	}

	public void setDLJGLXR(String dLJGLXR) {
		DLJGLXR = dLJGLXR;
	}

	public String getDLJGLXRDH() {
		return DLJGLXRDH;
	}

	public void setDLJGLXRDH(String dLJGLXRDH) {
		DLJGLXRDH = dLJGLXRDH;
	}

	public String getXMSSBM() {
		return XMSSBM;
	}

	public void setXMSSBM(String xMSSBM) {
		XMSSBM = xMSSBM;
	}


	public String getZBGGWZ() {
		return ZBGGWZ;
	}

	public void setZBGGWZ(String zBGGWZ) {
		ZBGGWZ = zBGGWZ;
	}


	public String getKBSJ() {
		return KBSJ;
	}

	public void setKBSJ(String kBSJ) {
		KBSJ = kBSJ;
	}

	public String getSFMT() {
		return SFMT;
	}

	public void setSFMT(String sFMT) {
		SFMT = sFMT;
	}

	public String getGXXZ() {
		return GXXZ;
	}

	public void setGXXZ(String gXXZ) {
		GXXZ = gXXZ;
	}

	public String getXZDWLXR() {
		return XZDWLXR;
	}

	public void setXZDWLXR(String xZDWLXR) {
		XZDWLXR = xZDWLXR;
	}

	public String getXZDWLXDH() {
		return XZDWLXDH;
	}

	public void setXZDWLXDH(String xZDWLXDH) {
		XZDWLXDH = xZDWLXDH;
	}

	public String getXZDWQYMC() {
		return XZDWQYMC;
	}

	public void setXZDWQYMC(String xZDWQYMC) {
		XZDWQYMC = xZDWQYMC;
	}

	public String getZBQK() {
		return ZBQK;
	}

	public void setZBQK(String zBQK) {
		ZBQK = zBQK;
	}
	public String getZBFWF() {
		return ZBFWF;
	}
	public void setZBFWF(String zBFWF) {
		ZBFWF = zBFWF;
	}
	public String getZBBZ() {
		return ZBBZ;
	}

	public void setZBBZ(String zBBZ) {
		ZBBZ = zBBZ;
	}
	
	
	public String getHKDW() {
		return HKDW;
	}

	public void setHKDW(String hKDW) {
		HKDW = hKDW;
	}

	public String getHKLRRID() {
		return HKLRRID;
	}

	public void setHKLRRID(String hKLRRID) {
		HKLRRID = hKLRRID;
	}

	/**
	 * ZongEr is a separate property from ZongJia. Each has its own accessor pair and neither is
	 * derived from the other.
	 */
	private String ZongEr;

	public String getZongEr() {
		return ZongEr;
	}

	public void setZongEr(String zongEr) {
		ZongEr = zongEr;
	}

	public String getDepartSuoID() {
		return DepartSuoID;
	}

	public void setDepartSuoID(String departSuoID) {
		DepartSuoID = departSuoID;
	}

	public String getChuKu_Bz() {
		return ChuKu_Bz;
	}

	public void setChuKu_Bz(String chuKu_Bz) {
		ChuKu_Bz = chuKu_Bz;
	}

	public String getChuKu_Price() {
		return ChuKu_Price;
	}

	public void setChuKu_Price(String chuKu_Price) {
		ChuKu_Price = chuKu_Price;
	}

	public String getHK_PlanID() {
		return HK_PlanID;
	}

	public void setHK_PlanID(String hK_PlanID) {
		HK_PlanID = hK_PlanID;
	}

	public String getHK_RL_Money() {
		return HK_RL_Money;
	}

	public void setHK_RL_Money(String hK_RL_Money) {
		HK_RL_Money = hK_RL_Money;
	}

	/**
	 * The property name here is "project_HK_RLRID". The separate HKLRRID field has its own
	 * accessors, and neither is copied into the other.
	 */
	public String getProject_HK_RLRID() {
		return Project_HK_RLRID;
	}

	public void setProject_HK_RLRID(String project_HK_RLRID) {
		Project_HK_RLRID = project_HK_RLRID;
	}

	public String getHKID() {
		return HKID;
	}

	public void setHKID(String hKID) {
		HKID = hKID;
	}

	public String getHK_RL_TYPE() {
		return HK_RL_TYPE;
	}

	public void setHK_RL_TYPE(String hK_RL_TYPE) {
		HK_RL_TYPE = hK_RL_TYPE;
	}

	public String getHK_RL_TIME() {
		return HK_RL_TIME;
	}

	public void setHK_RL_TIME(String hK_RL_TIME) {
		HK_RL_TIME = hK_RL_TIME;
	}

	public String getHKLRR() {
		return HKLRR;
	}

	public void setHKLRR(String hKLRR) {
		HKLRR = hKLRR;
	}

	/**
	 * ProjectHKRLR and HKLRR are independent fields. Setting one leaves the other unchanged.
	 */
	public String getProjectHKRLR() {
		return ProjectHKRLR;
	}

	public void setProjectHKRLR(String projectHKRLR) {
		ProjectHKRLR = projectHKRLR;
	}

	public String getHK_TYPENAME() {
		return HK_TYPENAME;
	}

	public void setHK_TYPENAME(String hK_TYPENAME) {
		HK_TYPENAME = hK_TYPENAME;
	}

	public String getDJ_Date_() {
		return DJ_Date_;
	}

	public void setDJ_Date_(String dJ_Date_) {
		DJ_Date_ = dJ_Date_;
	}

	public String getDJ_DiDian_() {
		return DJ_DiDian_;
	}

	public void setDJ_DiDian_(String dJ_DiDian_) {
		DJ_DiDian_ = dJ_DiDian_;
	}

	public String getDJ_RenYuan_() {
		return DJ_RenYuan_;
	}

	public void setDJ_RenYuan_(String dJ_RenYuan_) {
		DJ_RenYuan_ = dJ_RenYuan_;
	}

	public String getDJ_JinE_() {
		return DJ_JinE_;
	}

	public void setDJ_JinE_(String dJ_JinE_) {
		DJ_JinE_ = dJ_JinE_;
	}

	public String getDJ_PayTypeName_() {
		return DJ_PayTypeName_;
	}

	public void setDJ_PayTypeName_(String dJ_PayTypeName_) {
		DJ_PayTypeName_ = dJ_PayTypeName_;
	}

	public String getDJ_FaPiao_() {
		return DJ_FaPiao_;
	}

	public void setDJ_FaPiao_(String dJ_FaPiao_) {
		DJ_FaPiao_ = dJ_FaPiao_;
	}

	public String getDJ_BeiZhu_() {
		return DJ_BeiZhu_;
	}

	public void setDJ_BeiZhu_(String dJ_BeiZhu_) {
		DJ_BeiZhu_ = dJ_BeiZhu_;
	}

	/**
	 * Returns the stored list as is, or null if it was never set. Callers that iterate it must
	 * check for null first.
	 */
	public List<Get_V_RWXXB_YYXXB_WCL> getList_XL() {
		return list_XL;
	}

	/**
	 * Stores the caller's list reference itself. Later changes the caller makes to that list show
	 * through getList_XL, and changes made through the getter reach the caller.
	 */
	public void setList_XL(List<Get_V_RWXXB_YYXXB_WCL> list_XL) {
		this.list_XL = list_XL;
	}

	public String getDepartID_HT_Name() {
		return DepartID_HT_Name;
	}

	public void setDepartID_HT_Name(String departID_HT_Name) {
		DepartID_HT_Name = departID_HT_Name;
	}

	public String getCunJia_Year() {
		return CunJia_Year;
	}

	public void setCunJia_Year(String cunJia_Year) {
		CunJia_Year = cunJia_Year;
	}

	public String getIsEnable() {
		return IsEnable;
	}

	public void setIsEnable(String isEnable) {
		IsEnable = isEnable;
	}

	public String getCunJia_Days() {
		return CunJia_Days;
	}

	public void setCunJia_Days(String cunJia_Days) {
		CunJia_Days = cunJia_Days;
	}

	public String getIsJieSuan() {
		return IsJieSuan;
	}

	public void setIsJieSuan(String isJieSuan) {
		IsJieSuan = isJieSuan;
	}

	public String getTuWen_ID() {
		return TuWen_ID;
	}

	public void setTuWen_ID(String tuWen_ID) {
		TuWen_ID = tuWen_ID;
	}

	public String getYeWu_ID() {
		return YeWu_ID;
	}

	public void setYeWu_ID(String yeWu_ID) {
		YeWu_ID = yeWu_ID;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getYeWu_Name() {
		return YeWu_Name;
	}

	public void setYeWu_Name(String yeWu_Name) {
		YeWu_Name = yeWu_Name;
	}

	public String getYeWu_ChiCun() {
		return YeWu_ChiCun;
	}

	public void setYeWu_ChiCun(String yeWu_ChiCun) {
		YeWu_ChiCun = yeWu_ChiCun;
	}

	public String getYeWu_DanJia() {
		return YeWu_DanJia;
	}

	public void setYeWu_DanJia(String yeWu_DanJia) {
		YeWu_DanJia = yeWu_DanJia;
	}

	public String getYeWu_DanWei() {
		return YeWu_DanWei;
	}

	public void setYeWu_DanWei(String yeWu_DanWei) {
		YeWu_DanWei = yeWu_DanWei;
	}

	public String getYeWu_SL() {
		return YeWu_SL;
	}

	public void setYeWu_SL(String yeWu_SL) {
		YeWu_SL = yeWu_SL;
	}

	public String getYeWu_Kuan() {
		return YeWu_Kuan;
	}

	public void setYeWu_Kuan(String yeWu_Kuan) {
		YeWu_Kuan = yeWu_Kuan;
	}

	public String getYeWu_Gao() {
		return YeWu_Gao;
	}

	public void setYeWu_Gao(String yeWu_Gao) {
		YeWu_Gao = yeWu_Gao;
	}

	public String getYeWu_MianJi() {
		return YeWu_MianJi;
	}

	public void setYeWu_MianJi(String yeWu_MianJi) {
		YeWu_MianJi = yeWu_MianJi;
	}

	public String getHeJi() {
		return HeJi;
	}

	public void setHeJi(String heJi) {
		HeJi = heJi;
	}

	public String getHeJi_SL() {
		return HeJi_SL;
	}

	public void setHeJi_SL(String heJi_SL) {
		HeJi_SL = heJi_SL;
	}

	public String getYouHui_Per() {
		return YouHui_Per;
	}

	public void setYouHui_Per(String youHui_Per) {
		YouHui_Per = youHui_Per;
	}

	/**
	 * HeJi_JinE, YouHui_JinE, YouHui_Per and ShiJi_JinE are stored independently. Nothing here
	 * recalculates one when another is set.
	 */
	public String getHeJi_JinE() {
		return HeJi_JinE;
	}

	public void setHeJi_JinE(String heJi_JinE) {
		HeJi_JinE = heJi_JinE;
	}

	public String getYouHui_JinE() {
		return YouHui_JinE;
	}

	public void setYouHui_JinE(String youHui_JinE) {
		YouHui_JinE = youHui_JinE;
	}

	public String getShiJi_JinE() {
		return ShiJi_JinE;
	}

	public void setShiJi_JinE(String shiJi_JinE) {
		ShiJi_JinE = shiJi_JinE;
	}

	/**
	 * ShiJi_JieE_Up is not computed from ShiJi_JinE anywhere in this class. Whoever fills the bean
	 * must keep the two consistent.
	 */
	public String getShiJi_JieE_Up() {
		return ShiJi_JieE_Up;
	}

	public void setShiJi_JieE_Up(String shiJi_JieE_Up) {
		ShiJi_JieE_Up = shiJi_JieE_Up;
	}

	public String getTuWenHuiZong_ID() {
		return TuWenHuiZong_ID;
	}

	public void setTuWenHuiZong_ID(String tuWenHuiZong_ID) {
		TuWenHuiZong_ID = tuWenHuiZong_ID;
	}

	public String getSP_UserID() {
		return SP_UserID;
	}

	public void setSP_UserID(String sP_UserID) {
		SP_UserID = sP_UserID;
	}

}
