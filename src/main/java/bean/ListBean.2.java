package bean;

import java.io.Serializable;
import java.util.List;

/**
 * Flat holder reused for many record kinds; a given instance normally fills only the fields its
 * kind needs. Every String and List field starts as null and ImageResours as 0. No setter
 * validates, trims or converts its argument. equals and hashCode are not overridden, so two beans
 * with identical field values are still unequal and are not treated as duplicates in sets or maps.
 * There is no explicit serialVersionUID, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field therefore makes instances serialized before the change unreadable
 * afterwards.
 */
public class ListBean implements Serializable {

	private String Q_ID;
	private String Q_Title;
	private String Q_Content;
	/**
	 * Times and dates throughout this class are plain strings with no format enforced. Ordering or
	 * comparing them as text only works if every writer uses the same fixed-width format.
	 */
	private String Q_Time;
	
	private String xmfzr;
	private String WCL;
	private String DJ_Type;
	private String D_Type;
	private String D_ID;
	private String D_Name;

	/**
	 * The only primitive field. It reads 0 both when never set and when explicitly set to 0, and
	 * the two cases cannot be told apart.
	 */
	private int ImageResours;
	/**
	 * The read flag is kept as a String rather than a boolean. It is null until set, and no value
	 * is interpreted or normalized here.
	 */
	private String IsRead;

	private String bz;
	private String A_Time;
	private String A_Content;
	private String A_YYXXBID;

	private String LC_Name;
	private String QXName;

	private String LC_ID;
	private String DJ_ID;

	private String GenJinJieGuo;
	private String ZhaoBiaoLeiXing;
	private String GenJinJieGuo_Name;
	private String ZhaoBiaoLeiXing_Name;

	private String SP_ID;

	private String SH_BH;
	private String SH_CurUser;
	private String SH_CurZW;
	private String SH_CurUserName;
	private String SH_State;

	/**
	 * The order index is text, so a plain string comparison puts "10" ahead of "9" and "2" after
	 * "10".
	 */
	private String SH_OrderIndex;

	private String DanWeiName;
	private String LianXiFangShi;
	private String LianXiRen;

	private String opTime;
	/**
	 * Also text, so string ordering puts "10" before "9".
	 */
	private String SP_Order;
	private String BH;
	private String SP_User;
	private String SP_UserName;
	private String SP_State;
	private String SP_Content;
	private String SP_Sign;
	private String SP_Time;

	private String SignImgUrl;

	// 请假开始、结束时间、请假天数、申请时间
	private String QJ_StartDate;
	private String QJ_EndDate;
	/**
	 * The day count is text as well, so it is not checked against QJ_StartDate and QJ_EndDate.
	 */
	private String QJ_Days;
	private String QJ_ShenQingDate;
	/**
	 * Serializing this bean also serializes this list. The list and every Get_ChartPointJH in it
	 * must be serializable, or writing the bean fails with NotSerializableException. A null list
	 * serializes without trouble.
	 */
	private List<Get_ChartPointJH> list_point;
	/**
	 * Same rule as list_point: the list and every JHXLTIME element must be serializable for the
	 * bean to be written.
	 */
	private List<JHXLTIME> LIST_JHXLtime;

	// 消息
	private String FromUserID;
	private String FromUserName;
	private String MessageType;
	private String MessageContent;
	private String ToUserID;
	private String SendTime;

	private String GangWeiName;
	private String ZhiWuName;

	private String GangWei;
	private String ZhiWu;
	private String UseQXMenu;

	// 报销
	private String BX_Date;
	/**
	 * Amounts are kept as text and are never parsed, rounded or checked here. BX_Money,
	 * BX_MoneyUp, BX_MoneyYJ and BX_MoneyCZ are set independently, so keeping them consistent with
	 * each other is up to the code that fills them.
	 */
	private String BX_Money;
	private String BX_MoneyUp;
	private String BX_MoneyYJ;
	private String BX_MoneyCZ;
	private String BX_Content;
	private String BX_User;
	private String BX_UserName;

	// 借款申请
	private String JK_Date;
	/**
	 * Same as the BX amounts: JK_Money and JK_MoneyUp are independent strings with no link
	 * enforced between them.
	 */
	private String JK_Money;
	private String JK_MoneyUp;
	private String JK_Content;

	private String PayType;
	private String PayName;
	private String PayCount;
	private String PayBank;
	private String JK_User;
	private String JK_UserName;

	private String CF_Yue;
	private String CF_Ri;
	private String CF_Di;
	private String DD_Yue;
	private String DD_Ri;
	private String DD_Di;
	private String Money_FeiJi;
	private String Money_HuoChe;
	private String Money_QiChe;
	private String Money_ZhuShu;
	private String Money_CanFei;
	private String Money_QiTa;
	/**
	 * Held separately from the other Money_ fields. Nothing in this class adds them up, so this
	 * value changes only through setMoney_HeJi and can differ from the sum of the others.
	 */
	private String Money_HeJi;

	private String FP;

	private String FK_ID;
	private String FK_Date;
	/**
	 * FK_Money and FK_MoneyUp are stored independently as text, with no parsing or cross-check.
	 */
	private String FK_Money;
	private String FK_MoneyUp;
	private String FK_Content;
	private String FK_User;
	private String FK_UserName;

	private String HK_PlanName;
	private String HK_User;
	private String HK_Money;
	private String HK_Time;

	private String ZP_GangWeiID;

	private String TemplateID;
	private String TemplateName;

	private String WW_ID;
	private String WW_GongZuoLiang;
	private String WW_GongZuoLiangDangWei;
	private String WW_Money;
	private String WW_WeiTuoShiJian;
	private String WW_HeTongFile;
	private String WW_ProjectID;

	private String FileUrl;
	private String FileData;
	private String Q_State;

	/**
	 * @return the WCL
	 */
	public String getWCL() {
		return WCL;
	}

	/**
	 * @param WCL
	 *            the WCL to set
	 */
	public void setWCL(String WCL) {
		this.WCL = WCL;
	}

	/**
	 * @return the LIST_JHXLtime
	 */
	public List<JHXLTIME> getLIST_JHXLtime() {
		// Hands back the stored list itself, not a copy. Adding to or clearing the returned list
		// changes what this bean holds.
		return LIST_JHXLtime;
	}

	/**
	 * @param lIST_JHXLtime
	 *            the LIST_JHXLtime to set
	 */
	public void setLIST_JHXLtime(List<JHXLTIME> lIST_JHXLtime) {
		// Keeps the caller's list reference as is, so later changes the caller makes to that list
		// show up here. Null is stored and later returned unchanged.
		LIST_JHXLtime = lIST_JHXLtime;
	}

	/**
	 * @return the list_point
	 */
	public List<Get_ChartPointJH> getList_point() {
		// Returns the stored reference, so callers share one list with this bean. Null comes back
		// if nothing was set.
		return list_point;
	}

	/**
	 * @param list_point
	 *            the list_point to set
	 */
	public void setList_point(List<Get_ChartPointJH> list_point) {
		// Stores the reference without copying; the caller and the bean share the same list from
		// here on.
		this.list_point = list_point;
	}

	/**
	 * @return the q_Title
	 */
	public String getQ_Title() {
		return Q_Title;
	}

	/**
	 * @param q_Title
	 *            the q_Title to set
	 */
	public void setQ_Title(String q_Title) {
		Q_Title = q_Title;
	}

	/**
	 * @return the q_Content
	 */
	public String getQ_Content() {
		return Q_Content;
	}

	/**
	 * @param q_Content
	 *            the q_Content to set
	 */
	public void setQ_Content(String q_Content) {
		Q_Content = q_Content;
	}

	/**
	 * @return the q_Time
	 */
	public String getQ_Time() {
		return Q_Time;
	}

	/**
	 * @param q_Time
	 *            the q_Time to set
	 */
	public void setQ_Time(String q_Time) {
		Q_Time = q_Time;
	}

	/**
	 * @return the q_State
	 */
	public String getQ_State() {
		return Q_State;
	}

	/**
	 * @param q_State
	 *            the q_State to set
	 */
	public void setQ_State(String q_State) {
		Q_State = q_State;
	}

	/**
	 * @return the xmfzr
	 */
	public String getXmfzr() {
		return xmfzr;
	}

	/**
	 * @param xmfzr
	 *            the xmfzr to set
	 */
	public void setXmfzr(String xmfzr) {
		this.xmfzr = xmfzr;
	}

	/**
	 * @return the q_ID
	 */
	public String getQ_ID() {
		// Under JavaBeans introspection the property name comes from the getter, not the field. A
		// name keeps its case when its first two letters are capitals, otherwise its first letter
		// is lowered. So getQ_ID gives q_ID, getDJ_Type gives DJ_Type and getXmfzr gives xmfzr.
		// Renaming a getter changes the property name seen by anything that binds by name.
		return Q_ID;
	}

	/**
	 * @param q_ID
	 *            the q_ID to set
	 */
	public void setQ_ID(String q_ID) {
		Q_ID = q_ID;
	}

	public String getA_Time() {
		return A_Time;
	}

	public void setA_Time(String a_Time) {
		A_Time = a_Time;
	}

	public String getA_Content() {
		return A_Content;
	}

	public void setA_Content(String a_Content) {
		A_Content = a_Content;
	}

	/**
	 * @return the a_YYXXBID
	 */
	public String getA_YYXXBID() {
		return A_YYXXBID;
	}

	/**
	 * @param a_YYXXBID
	 *            the a_YYXXBID to set
	 */
	public void setA_YYXXBID(String a_YYXXBID) {
		A_YYXXBID = a_YYXXBID;
	}

	public String getBH() {
		return BH;
	}

	public void setBH(String bH) {
		BH = bH;
	}

	/**
	 * @return the jK_Date
	 */
	public String getJK_Date() {
		return JK_Date;
	}

	/**
	 * @param jK_Date
	 *            the jK_Date to set
	 */
	public void setJK_Date(String jK_Date) {
		JK_Date = jK_Date;
	}

	/**
	 * @return the jK_Money
	 */
	public String getJK_Money() {
		return JK_Money;
	}

	/**
	 * @param jK_Money
	 *            the jK_Money to set
	 */
	public void setJK_Money(String jK_Money) {
		JK_Money = jK_Money;
	}

	/**
	 * @return the jK_MoneyUp
	 */
	public String getJK_MoneyUp() {
		return JK_MoneyUp;
	}

	/**
	 * @param jK_MoneyUp
	 *            the jK_MoneyUp to set
	 */
	public void setJK_MoneyUp(String jK_MoneyUp) {
		JK_MoneyUp = jK_MoneyUp;
	}

	/**
	 * @return the jK_Content
	 */
	public String getJK_Content() {
		return JK_Content;
	}

	/**
	 * @param jK_Content
	 *            the jK_Content to set
	 */
	public void setJK_Content(String jK_Content) {
		JK_Content = jK_Content;
	}

	/**
	 * @return the payType
	 */
	public String getPayType() {
		return PayType;
	}

	/**
	 * @param payType
	 *            the payType to set
	 */
	public void setPayType(String payType) {
		PayType = payType;
	}

	/**
	 * @return the payName
	 */
	public String getPayName() {
		return PayName;
	}

	/**
	 * @param payName
	 *            the payName to set
	 */
	public void setPayName(String payName) {
		PayName = payName;
	}

	/**
	 * @return the payCount
	 */
	public String getPayCount() {
		return PayCount;
	}

	/**
	 * @param payCount
	 *            the payCount to set
	 */
	public void setPayCount(String payCount) {
		PayCount = payCount;
	}

	/**
	 * @return the payBank
	 */
	public String getPayBank() {
		return PayBank;
	}

	/**
	 * @param payBank
	 *            the payBank to set
	 */
	public void setPayBank(String payBank) {
		PayBank = payBank;
	}

	/**
	 * @return the jK_User
	 */
	public String getJK_User() {
		return JK_User;
	}

	/**
	 * @param jK_User
	 *            the jK_User to set
	 */
	public void setJK_User(String jK_User) {
		JK_User = jK_User;
	}

	public String getSH_State() {
		return SH_State;
	}

	public void setSH_State(String sH_State) {
		SH_State = sH_State;
	}

	public String getOpTime() {
		return opTime;
	}

	public void setOpTime(String opTime) {
		this.opTime = opTime;
	}

	public String getSH_BH() {
		return SH_BH;
	}

	public void setSH_BH(String sH_BH) {
		SH_BH = sH_BH;
	}

	public String getSH_CurUser() {
		return SH_CurUser;
	}

	public void setSH_CurUser(String sH_CurUser) {
		SH_CurUser = sH_CurUser;
	}

	public String getSH_OrderIndex() {
		return SH_OrderIndex;
	}

	public void setSH_OrderIndex(String sH_OrderIndex) {
		SH_OrderIndex = sH_OrderIndex;
	}

	/**
	 * @return the jK_UserName
	 */
	public String getJK_UserName() {
		return JK_UserName;
	}

	/**
	 * @param jK_UserName
	 *            the jK_UserName to set
	 */
	public void setJK_UserName(String jK_UserName) {
		JK_UserName = jK_UserName;
	}

	public String getSH_CurUserName() {
		return SH_CurUserName;
	}

	public void setSH_CurUserName(String sH_CurUserName) {
		SH_CurUserName = sH_CurUserName;
	}

	public String getLC_Name() {
		return LC_Name;
	}

	public void setLC_Name(String lC_Name) {
		LC_Name = lC_Name;
	}

	public String getSP_Order() {
		return SP_Order;
	}

	public void setSP_Order(String sP_Order) {
		SP_Order = sP_Order;
	}

	public String getSP_ID() {
		return SP_ID;
	}

	public void setSP_ID(String sP_ID) {
		SP_ID = sP_ID;
	}

	public String getLC_ID() {
		return LC_ID;
	}

	public void setLC_ID(String lC_ID) {
		LC_ID = lC_ID;
	}

	public String getDJ_ID() {
		return DJ_ID;
	}

	public void setDJ_ID(String dJ_ID) {
		DJ_ID = dJ_ID;
	}

	public String getSP_User() {
		return SP_User;
	}

	public void setSP_User(String sP_User) {
		SP_User = sP_User;
	}

	public String getSP_State() {
		return SP_State;
	}

	public void setSP_State(String sP_State) {
		SP_State = sP_State;
	}

	public String getSP_Content() {
		return SP_Content;
	}

	public void setSP_Content(String sP_Content) {
		SP_Content = sP_Content;
	}

	public String getSP_Sign() {
		return SP_Sign;
	}

	public void setSP_Sign(String sP_Sign) {
		SP_Sign = sP_Sign;
	}

	public String getSP_Time() {
		return SP_Time;
	}

	public void setSP_Time(String sP_Time) {
		SP_Time = sP_Time;
	}

	public String getSP_UserName() {
		return SP_UserName;
	}

	public void setSP_UserName(String sP_UserName) {
		SP_UserName = sP_UserName;
	}

	public String getSignImgUrl() {
		return SignImgUrl;
	}

	public void setSignImgUrl(String signImgUrl) {
		SignImgUrl = signImgUrl;
	}

	/**
	 * @return the bX_Date
	 */
	public String getBX_Date() {
		return BX_Date;
	}

	/**
	 * @param bX_Date
	 *            the bX_Date to set
	 */
	public void setBX_Date(String bX_Date) {
		BX_Date = bX_Date;
	}

	/**
	 * @return the bX_Money
	 */
	public String getBX_Money() {
		return BX_Money;
	}

	/**
	 * @param bX_Money
	 *            the bX_Money to set
	 */
	public void setBX_Money(String bX_Money) {
		BX_Money = bX_Money;
	}

	/**
	 * @return the bX_MoneyUp
	 */
	public String getBX_MoneyUp() {
		return BX_MoneyUp;
	}

	/**
	 * @param bX_MoneyUp
	 *            the bX_MoneyUp to set
	 */
	public void setBX_MoneyUp(String bX_MoneyUp) {
		BX_MoneyUp = bX_MoneyUp;
	}

	/**
	 * @return the bX_MoneyYJ
	 */
	public String getBX_MoneyYJ() {
		return BX_MoneyYJ;
	}

	/**
	 * @param bX_MoneyYJ
	 *            the bX_MoneyYJ to set
	 */
	public void setBX_MoneyYJ(String bX_MoneyYJ) {
		BX_MoneyYJ = bX_MoneyYJ;
	}

	/**
	 * @return the bX_MoneyCZ
	 */
	public String getBX_MoneyCZ() {
		return BX_MoneyCZ;
	}

	/**
	 * @param bX_MoneyCZ
	 *            the bX_MoneyCZ to set
	 */
	public void setBX_MoneyCZ(String bX_MoneyCZ) {
		BX_MoneyCZ = bX_MoneyCZ;
	}

	/**
	 * @return the bX_Content
	 */
	public String getBX_Content() {
		return BX_Content;
	}

	/**
	 * @param bX_Content
	 *            the bX_Content to set
	 */
	public void setBX_Content(String bX_Content) {
		BX_Content = bX_Content;
	}

	/**
	 * @return the bX_User
	 */
	public String getBX_User() {
		return BX_User;
	}

	/**
	 * @param bX_User
	 *            the bX_User to set
	 */
	public void setBX_User(String bX_User) {
		BX_User = bX_User;
	}

	/**
	 * @return the bX_UserName
	 */
	public String getBX_UserName() {
		return BX_UserName;
	}

	/**
	 * @param bX_UserName
	 *            the bX_UserName to set
	 */
	public void setBX_UserName(String bX_UserName) {
		BX_UserName = bX_UserName;
	}

	/**
	 * @return the dD_Di
	 */
	public String getDD_Di() {
		return DD_Di;
	}

	/**
	 * @param dD_Di
	 *            the dD_Di to set
	 */
	public void setDD_Di(String dD_Di) {
		DD_Di = dD_Di;
	}

	/**
	 * @return the cF_Yue
	 */
	public String getCF_Yue() {
		return CF_Yue;
	}

	/**
	 * @param cF_Yue
	 *            the cF_Yue to set
	 */
	public void setCF_Yue(String cF_Yue) {
		CF_Yue = cF_Yue;
	}

	/**
	 * @return the cF_Ri
	 */
	public String getCF_Ri() {
		return CF_Ri;
	}

	/**
	 * @param cF_Ri
	 *            the cF_Ri to set
	 */
	public void setCF_Ri(String cF_Ri) {
		CF_Ri = cF_Ri;
	}

	/**
	 * @return the cF_Di
	 */
	public String getCF_Di() {
		return CF_Di;
	}

	/**
	 * @param cF_Di
	 *            the cF_Di to set
	 */
	public void setCF_Di(String cF_Di) {
		CF_Di = cF_Di;
	}

	/**
	 * @return the dD_Yue
	 */
	public String getDD_Yue() {
		return DD_Yue;
	}

	/**
	 * @param dD_Yue
	 *            the dD_Yue to set
	 */
	public void setDD_Yue(String dD_Yue) {
		DD_Yue = dD_Yue;
	}

	/**
	 * @return the money_FeiJi
	 */
	public String getMoney_FeiJi() {
		return Money_FeiJi;
	}

	/**
	 * @param money_FeiJi
	 *            the money_FeiJi to set
	 */
	public void setMoney_FeiJi(String money_FeiJi) {
		Money_FeiJi = money_FeiJi;
	}

	/**
	 * @return the dD_Ri
	 */
	public String getDD_Ri() {
		return DD_Ri;
	}

	/**
	 * @param dD_Ri
	 *            the dD_Ri to set
	 */
	public void setDD_Ri(String dD_Ri) {
		DD_Ri = dD_Ri;
	}

	/**
	 * @return the money_HuoChe
	 */
	public String getMoney_HuoChe() {
		return Money_HuoChe;
	}

	/**
	 * @param money_HuoChe
	 *            the money_HuoChe to set
	 */
	public void setMoney_HuoChe(String money_HuoChe) {
		Money_HuoChe = money_HuoChe;
	}

	/**
	 * @return the money_QiChe
	 */
	public String getMoney_QiChe() {
		return Money_QiChe;
	}

	/**
	 * @param money_QiChe
	 *            the money_QiChe to set
	 */
	public void setMoney_QiChe(String money_QiChe) {
		Money_QiChe = money_QiChe;
	}

	/**
	 * @return the money_ZhuShu
	 */
	public String getMoney_ZhuShu() {
		return Money_ZhuShu;
	}

	/**
	 * @param money_ZhuShu
	 *            the money_ZhuShu to set
	 */
	public void setMoney_ZhuShu(String money_ZhuShu) {
		Money_ZhuShu = money_ZhuShu;
	}

	/**
	 * @return the money_CanFei
	 */
	public String getMoney_CanFei() {
		return Money_CanFei;
	}

	/**
	 * @param money_CanFei
	 *            the money_CanFei to set
	 */
	public void setMoney_CanFei(String money_CanFei) {
		Money_CanFei = money_CanFei;
	}

	/**
	 * @return the money_QiTa
	 */
	public String getMoney_QiTa() {
		return Money_QiTa;
	}

	/**
	 * @param money_QiTa
	 *            the money_QiTa to set
	 */
	public void setMoney_QiTa(String money_QiTa) {
		Money_QiTa = money_QiTa;
	}

	/**
	 * @return the money_HeJi
	 */
	public String getMoney_HeJi() {
		return Money_HeJi;
	}

	/**
	 * @param money_HeJi
	 *            the money_HeJi to set
	 */
	public void setMoney_HeJi(String money_HeJi) {
		Money_HeJi = money_HeJi;
	}

	/**
	 * @return the fP
	 */
	public String getFP() {
		return FP;
	}

	/**
	 * @param fP
	 *            the fP to set
	 */
	public void setFP(String fP) {
		FP = fP;
	}

	/**
	 * @return the bz
	 */
	public String getBz() {
		return bz;
	}

	/**
	 * @param bz
	 *            the bz to set
	 */
	public void setBz(String bz) {
		this.bz = bz;
	}

	/**
	 * @return the fK_ID
	 */
	public String getFK_ID() {
		return FK_ID;
	}

	/**
	 * @param fK_ID
	 *            the fK_ID to set
	 */
	public void setFK_ID(String fK_ID) {
		FK_ID = fK_ID;
	}

	/**
	 * @return the fK_Date
	 */
	public String getFK_Date() {
		return FK_Date;
	}

	/**
	 * @param fK_Date
	 *            the fK_Date to set
	 */
	public void setFK_Date(String fK_Date) {
		FK_Date = fK_Date;
	}

	/**
	 * @return the fK_Money
	 */
	public String getFK_Money() {
		return FK_Money;
	}

	/**
	 * @param fK_Money
	 *            the fK_Money to set
	 */
	public void setFK_Money(String fK_Money) {
		FK_Money = fK_Money;
	}

	/**
	 * @return the fK_MoneyUp
	 */
	public String getFK_MoneyUp() {
		return FK_MoneyUp;
	}

	/**
	 * @param fK_MoneyUp
	 *            the fK_MoneyUp to set
	 */
	public void setFK_MoneyUp(String fK_MoneyUp) {
		FK_MoneyUp = fK_MoneyUp;
	}

	/**
	 * @return the fK_Content
	 */
	public String getFK_Content() {
		return FK_Content;
	}

	/**
	 * @param fK_Content
	 *            the fK_Content to set
	 */
	public void setFK_Content(String fK_Content) {
		FK_Content = fK_Content;
	}

	/**
	 * @return the fK_User
	 */
	public String getFK_User() {
		return FK_User;
	}

	/**
	 * @param fK_User
	 *            the fK_User to set
	 */
	public void setFK_User(String fK_User) {
		FK_User = fK_User;
	}

	/**
	 * @return the fK_UserName
	 */
	public String getFK_UserName() {
		return FK_UserName;
	}

	/**
	 * @param fK_UserName
	 *            the fK_UserName to set
	 */
	public void setFK_UserName(String fK_UserName) {
		FK_UserName = fK_UserName;
	}

	public String getHK_PlanName() {
		return HK_PlanName;
	}

	public void setHK_PlanName(String hK_PlanName) {
		HK_PlanName = hK_PlanName;
	}

	public String getHK_User() {
		return HK_User;
	}

	public void setHK_User(String hK_User) {
		HK_User = hK_User;
	}

	public String getHK_Money() {
		return HK_Money;
	}

	public void setHK_Money(String hK_Money) {
		HK_Money = hK_Money;
	}

	/**
	 * @return the hK_Time
	 */
	public String getHK_Time() {
		return HK_Time;
	}

	/**
	 * @param hK_Time
	 *            the hK_Time to set
	 */
	public void setHK_Time(String hK_Time) {
		HK_Time = hK_Time;
	}

	/**
	 * @return the zP_GangWeiID
	 */
	public String getZP_GangWeiID() {
		return ZP_GangWeiID;
	}

	/**
	 * @param zP_GangWeiID
	 *            the zP_GangWeiID to set
	 */
	public void setZP_GangWeiID(String zP_GangWeiID) {
		ZP_GangWeiID = zP_GangWeiID;
	}

	/**
	 * @return the templateID
	 */
	public String getTemplateID() {
		return TemplateID;
	}

	/**
	 * @param templateID
	 *            the templateID to set
	 */
	public void setTemplateID(String templateID) {
		TemplateID = templateID;
	}

	/**
	 * @return the templateName
	 */
	public String getTemplateName() {
		return TemplateName;
	}

	/**
	 * @param templateName
	 *            the templateName to set
	 */
	public void setTemplateName(String templateName) {
		TemplateName = templateName;
	}

	/**
	 * @return the fileUrl
	 */
	public String getFileUrl() {
		return FileUrl;
	}

	/**
	 * @param fileUrl
	 *            the fileUrl to set
	 */
	public void setFileUrl(String fileUrl) {
		FileUrl = fileUrl;
	}

	/**
	 * @return the fileData
	 */
	public String getFileData() {
		return FileData;
	}

	/**
	 * @param fileData
	 *            the fileData to set
	 */
	public void setFileData(String fileData) {
		FileData = fileData;
	}

	/**
	 * @return the wW_ID
	 */
	public String getWW_ID() {
		return WW_ID;
	}

	/**
	 * @param wW_ID
	 *            the wW_ID to set
	 */
	public void setWW_ID(String wW_ID) {
		WW_ID = wW_ID;
	}

	/**
	 * @return the wW_GongZuoLiang
	 */
	public String getWW_GongZuoLiang() {
		return WW_GongZuoLiang;
	}

	/**
	 * @param wW_GongZuoLiang
	 *            the wW_GongZuoLiang to set
	 */
	public void setWW_GongZuoLiang(String wW_GongZuoLiang) {
		WW_GongZuoLiang = wW_GongZuoLiang;
	}

	/**
	 * @return the wW_GongZuoLiangDangWei
	 */
	public String getWW_GongZuoLiangDangWei() {
		return WW_GongZuoLiangDangWei;
	}

	/**
	 * @param wW_GongZuoLiangDangWei
	 *            the wW_GongZuoLiangDangWei to set
	 */
	public void setWW_GongZuoLiangDangWei(String wW_GongZuoLiangDangWei) {
		WW_GongZuoLiangDangWei = wW_GongZuoLiangDangWei;
	}

	/**
	 * @return the wW_Money
	 */
	public String getWW_Money() {
		return WW_Money;
	}

	/**
	 * @param wW_Money
	 *            the wW_Money to set
	 */
	public void setWW_Money(String wW_Money) {
		WW_Money = wW_Money;
	}

	/**
	 * @return the wW_WeiTuoShiJian
	 */
	public String getWW_WeiTuoShiJian() {
		return WW_WeiTuoShiJian;
	}

	/**
	 * @param wW_WeiTuoShiJian
	 *            the wW_WeiTuoShiJian to set
	 */
	public void setWW_WeiTuoShiJian(String wW_WeiTuoShiJian) {
		WW_WeiTuoShiJian = wW_WeiTuoShiJian;
	}

	/**
	 * @return the wW_HeTongFile
	 */
	public String getWW_HeTongFile() {
		return WW_HeTongFile;
	}

	/**
	 * @param wW_HeTongFile
	 *            the wW_HeTongFile to set
	 */
	public void setWW_HeTongFile(String wW_HeTongFile) {
		WW_HeTongFile = wW_HeTongFile;
	}

	/**
	 * @return the wW_ProjectID
	 */
	public String getWW_ProjectID() {
		return WW_ProjectID;
	}

	/**
	 * @param wW_ProjectID
	 *            the wW_ProjectID to set
	 */
	public void setWW_ProjectID(String wW_ProjectID) {
		WW_ProjectID = wW_ProjectID;
	}

	/**
	 * @return the danWeiName
	 */
	public String getDanWeiName() {
		return DanWeiName;
	}

	/**
	 * @param danWeiName
	 *            the danWeiName to set
	 */
	public void setDanWeiName(String danWeiName) {
		DanWeiName = danWeiName;
	}

	/**
	 * @return the lianXiFangShi
	 */
	public String getLianXiFangShi() {
		return LianXiFangShi;
	}

	/**
	 * @param lianXiFangShi
	 *            the lianXiFangShi to set
	 */
	public void setLianXiFangShi(String lianXiFangShi) {
		LianXiFangShi = lianXiFangShi;
	}

	/**
	 * @return the lianXiRen
	 */
	public String getLianXiRen() {
		return LianXiRen;
	}

	/**
	 * @param lianXiRen
	 *            the lianXiRen to set
	 */
	public void setLianXiRen(String lianXiRen) {
		LianXiRen = lianXiRen;
	}

	/**
	 * @return the dJ_Type
	 */
	public String getDJ_Type() {
		return DJ_Type;
	}

	/**
	 * @param dJ_Type
	 *            the dJ_Type to set
	 */
	public void setDJ_Type(String dJ_Type) {
		DJ_Type = dJ_Type;
	}

	/**
	 * @return the d_ID
	 */
	public String getD_ID() {
		return D_ID;
	}

	/**
	 * @param d_ID
	 *            the d_ID to set
	 */
	public void setD_ID(String d_ID) {
		D_ID = d_ID;
	}

	/**
	 * @return the d_Name
	 */
	public String getD_Name() {
		return D_Name;
	}

	/**
	 * @param d_Name
	 *            the d_Name to set
	 */
	public void setD_Name(String d_Name) {
		D_Name = d_Name;
	}

	/**
	 * @return the d_Type
	 */
	public String getD_Type() {
		return D_Type;
	}

	/**
	 * @param d_Type
	 *            the d_Type to set
	 */
	public void setD_Type(String d_Type) {
		D_Type = d_Type;
	}

	/**
	 * @return the genJinJieGuo_Name
	 */
	public String getGenJinJieGuo_Name() {
		return GenJinJieGuo_Name;
	}

	/**
	 * @param genJinJieGuo_Name
	 *            the genJinJieGuo_Name to set
	 */
	public void setGenJinJieGuo_Name(String genJinJieGuo_Name) {
		GenJinJieGuo_Name = genJinJieGuo_Name;
	}

	/**
	 * @return the zhaoBiaoLeiXing_Name
	 */
	public String getZhaoBiaoLeiXing_Name() {
		return ZhaoBiaoLeiXing_Name;
	}

	/**
	 * @param zhaoBiaoLeiXing_Name
	 *            the zhaoBiaoLeiXing_Name to set
	 */
	public void setZhaoBiaoLeiXing_Name(String zhaoBiaoLeiXing_Name) {
		ZhaoBiaoLeiXing_Name = zhaoBiaoLeiXing_Name;
	}

	/**
	 * @return the genJinJieGuo
	 */
	public String getGenJinJieGuo() {
		return GenJinJieGuo;
	}

	/**
	 * @param genJinJieGuo
	 *            the genJinJieGuo to set
	 */
	public void setGenJinJieGuo(String genJinJieGuo) {
		GenJinJieGuo = genJinJieGuo;
	}

	/**
	 * @return the zhaoBiaoLeiXing
	 */
	public String getZhaoBiaoLeiXing() {
		return ZhaoBiaoLeiXing;
	}

	/**
	 * @param zhaoBiaoLeiXing
	 *            the zhaoBiaoLeiXing to set
	 */
	public void setZhaoBiaoLeiXing(String zhaoBiaoLeiXing) {
		ZhaoBiaoLeiXing = zhaoBiaoLeiXing;
	}

	public String getFromUserID() {
		return FromUserID;
	}

	public void setFromUserID(String fromUserID) {
		FromUserID = fromUserID;
	}

	public String getFromUserName() {
		return FromUserName;
	}

	public void setFromUserName(String fromUserName) {
		FromUserName = fromUserName;
	}

	public String getIsRead() {
		return IsRead;
	}

	public void setIsRead(String isRead) {
		IsRead = isRead;
	}

	public String getMessageType() {
		return MessageType;
	}

	public void setMessageType(String messageType) {
		MessageType = messageType;
	}

	public String getMessageContent() {
		return MessageContent;
	}

	public void setMessageContent(String messageContent) {
		MessageContent = messageContent;
	}

	public String getToUserID() {
		return ToUserID;
	}

	public void setToUserID(String toUserID) {
		ToUserID = toUserID;
	}

	public String getSendTime() {
		return SendTime;
	}

	public void setSendTime(String sendTime) {
		SendTime = sendTime;
	}

	/**
	 * @return the gangWeiName
	 */
	public String getGangWeiName() {
		return GangWeiName;
	}

	/**
	 * @param gangWeiName
	 *            the gangWeiName to set
	 */
	public void setGangWeiName(String gangWeiName) {
		GangWeiName = gangWeiName;
	}

	/**
	 * @return the zhiWuName
	 */
	public String getZhiWuName() {
		return ZhiWuName;
	}

	/**
	 * @param zhiWuName
	 *            the zhiWuName to set
	 */
	public void setZhiWuName(String zhiWuName) {
		ZhiWuName = zhiWuName;
	}

	/**
	 * @return the gangWei
	 */
	public String getGangWei() {
		return GangWei;
	}

	/**
	 * @param gangWei
	 *            the gangWei to set
	 */
	public void setGangWei(String gangWei) {
		GangWei = gangWei;
	}

	/**
	 * @return the zhiWu
	 */
	public String getZhiWu() {
		return ZhiWu;
	}

	/**
	 * @param zhiWu
	 *            the zhiWu to set
	 */
	public void setZhiWu(String zhiWu) {
		ZhiWu = zhiWu;
	}

	/**
	 * @return the qXName
	 */
	public String getQXName() {
		// By the same introspection rule this property is QXName, with both capitals kept, not
		// qXName as the tag above suggests.
		return QXName;
	}

	/**
	 * @param qXName
	 *            the qXName to set
	 */
	public void setQXName(String qXName) {
		QXName = qXName;
	}

	/**
	 * @return the useQXMenu
	 */
	public String getUseQXMenu() {
		return UseQXMenu;
	}

	/**
	 * @param useQXMenu
	 *            the useQXMenu to set
	 */
	public void setUseQXMenu(String useQXMenu) {
		UseQXMenu = useQXMenu;
	}

	/**
	 * @return the sH_CurZW
	 */
	public String getSH_CurZW() {
		return SH_CurZW;
	}

	/**
	 * @param sH_CurZW
	 *            the sH_CurZW to set
	 */
	public void setSH_CurZW(String sH_CurZW) {
		SH_CurZW = sH_CurZW;
	}

	/**
	 * @return the qJ_Days
	 */
	public String getQJ_Days() {
		return QJ_Days;
	}

	/**
	 * @param qJ_Days
	 *            the qJ_Days to set
	 */
	public void setQJ_Days(String qJ_Days) {
		QJ_Days = qJ_Days;
	}

	/**
	 * @return the qJ_EndDate
	 */
	public String getQJ_EndDate() {
		return QJ_EndDate;
	}

	/**
	 * @param qJ_EndDate
	 *            the qJ_EndDate to set
	 */
	public void setQJ_EndDate(String qJ_EndDate) {
		QJ_EndDate = qJ_EndDate;
	}

	/**
	 * @return the qJ_StartDate
	 */
	public String getQJ_StartDate() {
		return QJ_StartDate;
	}

	/**
	 * @param qJ_StartDate
	 *            the qJ_StartDate to set
	 */
	public void setQJ_StartDate(String qJ_StartDate) {
		QJ_StartDate = qJ_StartDate;
	}

	/**
	 * @return the qJ_ShenQingDate
	 */
	public String getQJ_ShenQingDate() {
		return QJ_ShenQingDate;
	}

	/**
	 * Stores the given value directly, with no range check; negative values and 0 are accepted.
	 */
	public void setImageResours(int imageResours) {
		ImageResours = imageResours;
	}
}
