package bean;

import java.io.Serializable;
import java.util.List;

/**
 * A single bean that carries every form the sections below list. Nothing links the groups, and no
 * field is checked for presence or completeness, so callers read only the group they filled. It
 * implements Serializable with no serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field then makes instances serialized before the change
 * unreadable.
 */
public class ListBean implements Serializable {

	/**
	 * An int, so an instance that was never set reads as 0. A caller cannot tell "unset" from a
	 * real 0. The String IDs below read as null instead.
	 */
	private int CengJjID;
	// 请假
	private String QJ_ID;
	/**
	 * The leave and punch times are plain text, and comparing them as text orders them correctly
	 * only when every value has the same zero-padded width. For example, "9:05" sorts after
	 * "10:00" because '9' is greater than '1'.
	 */
	private String QJ_StartTime;
	private String QJ_EndTime;
	private String QJ_ShenQingDate;
	private String QJ_Content;
	private String QJ_Type;
	private String QJ_Msg;

	public void setQJ_ShenQingDate(String qJ_ShenQingDate) {
		QJ_ShenQingDate = qJ_ShenQingDate;
	}

	// 请假
	private String Check;
	private String UserID;
	private String StateOrder;
	// 调休列表
	private List<Person> list_person;

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public String getStateOrder() {
		return StateOrder;
	}

	public void setStateOrder(String stateOrder) {
		StateOrder = stateOrder;
	}

	public String getQJ_Content() {
		return QJ_Content;
	}

	public void setQJ_Content(String qJ_Content) {
		QJ_Content = qJ_Content;
	}

	public String getQJ_Type() {
		return QJ_Type;
	}

	public void setQJ_Type(String qJ_Type) {
		QJ_Type = qJ_Type;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it show in this bean. Returns
	 * null until setList_person is called.
	 */
	public List<Person> getList_person() {
		return list_person;
	}

	/**
	 * Keeps the caller's list by reference. Later changes the caller makes to that list still
	 * reach this bean.
	 */
	public void setList_person(List<Person> list_person) {
		this.list_person = list_person;
	}

	public int getCengJjID() {
		return CengJjID;
	}

	public void setCengJjID(int cengJjID) {
		CengJjID = cengJjID;
	}

	public String getCheck() {
		return Check;
	}

	public void setCheck(String check) {
		Check = check;
	}

	/**** 外出 */
	private String WC_Time;
	private String WC_Date;
	private String WC_DiDian;
	private String WC_ShiXiang;
	private String WC_JiaoTong;
	private String WC_BackDate;
	private String WC_BackTime;
	/**** 填报 */
	private String TianBaoDate;
	/**** 未打卡 */
	private String WDK_Time;
	private String WDK_Date;
	private String WDK_Conent;
	/****************************** 公告 */
	private String GG_Title;
	private String GG_Time;
	private String GG_Content;
	private String GG_User;
	/***************************************************** 通讯录 */
	private String UserName;

	/******************************* 流程 */
	private String JK_MoneyShengYu;
	/**
	 * The money amounts in this bean are all kept as text and must be parsed before any
	 * arithmetic. Double.parseDouble throws NumberFormatException on "" and NullPointerException
	 * on null. Added as doubles, 0.1 + 0.2 gives 0.30000000000000004, while BigDecimal gives
	 * exactly 0.3.
	 */
	private String FK_MoneyYF;
	private String TianBaoRen;
	private String SP_BZ;
	private String TianBaoRenName;
	private String TianBaoRenDepartPath;

	/******************************* 定位 */
	private String strResult;

	/**
	 * Defaults to 0.0 when never set, which cannot be told apart from a measured distance of zero.
	 */
	private double mDistance;

	/**
	 * An int, unlike FW_JW_radius, which is text. Anything comparing the two must parse the String
	 * first.
	 */
	private int cadio_R;

	private String DaKa_XBSJ;
	private String DaKa_SBSJ;
	private String FW_ID;
	private String DateTimeNow;
	private String IMEI;
	private String FW_Name;
	// 返回范围的经纬度
	private String FW_JW_radius;
	private String FW_JW_Y;
	private String FW_JW_X;

	/**
	 * Same serialization rule as list_person. Each Child in the list must be Serializable for the
	 * bean to be written.
	 */
	private List<Child> list_dkTime;

	/*********************************** 时间 */
	private String DK_time;
	private String DK_data;

	/********************************* 厂借款 */
	private String CJK_Date;
	/************************************** 借款 */
	private String CJK_MoneyJK;
	// 已报销金额
	private String CJK_Money;

	/************************************* 已申请的还款 */
	// 已申请的冲额报销
	private String CJK_MoneyCEBX;
	// 已申请的冲额还款
	private String CJK_MoneyCEHK;
	// 已申请的借余归还
	private String CJK_JieYuGuiHuan;

	/************************************ 已申请的单 */
	// 已申请的
	private String CJK_MoneyUp;
	// 事由
	private String CJK_Content;

	/*********************************** 报销单 */
	private String BXD_Content;
	private String BXD_User;
	private String BXD_MoneyUp;
	private String BXD_Money;
	private String BXD_Date;
	private String FK_DetailID;
	private String BXD_MoneyYF;
	private String BXD_ID;
	private String BXD_DetailID;
	private String BXD_MoneySY;
	private String BXD_IsYingFu;

	// 说明
	private String Shuoming;
	private String FanWei_ID;

	/****************************************** 考勤 */
	private String kq_date;
	private String Chidaotype;
	private String Weiqiandao;
	private String Zaotuitype;
	private String Weiqiantui;
	private String Kuanggong;
	private String DakaTime1;
	private String DakaTime2;
	private String YYXXB_ID;
	private String DaKa_Adress;

	private String DaKa_Y;
	private String DaKa_X;
	private String DaKa_MY;
	private String DaKa_Date_SYS;
	private String DaKa_DateTime;

	private String DaKa_From;

	// 消假
	private String XJ_ID;

	/****************************************** 员工信息 */

	// 单位
	private String DanWei;
	// 联系电话
	private String LianXiDianHuan;
	// 毕业院校
	private String BiYeYuanXiao;
	// 入离职原因
	private String LiZhiYuanYin;
	// 学历
	private String XueLi;
	// 专业
	private String ZhuanYe;
	// 学习类型
	private String XueXiLeiXing;
	// 年龄
	private String NianLing;
	// 关系
	private String GuanXi;
	// 姓名
	private String XingMing;
	// 证明人
	private String ZhengMingRen;
	// 证明人电话
	private String ZhengMingRenTel;
	// 起始年月
	private String NianYueStart;
	// 结束年月
	private String NianYueEnd;

	/**************************** 消假结束日期 */
	private String XJ_EndDate;
	// 消假开始时间
	private String XJ_StartTime;
	// 消假开始日期
	private String XJ_StartDate;
	// 消假天数
	private String XJ_Days;
	// 消假结束时间
	private String XJ_EndTime;
	// 消假申请日期
	private String XJ_ShenQingDate;
	// 消假内容
	private String XJ_Content;

	public String getXJ_EndDate() {
		return XJ_EndDate;
	}

	public void setXJ_EndDate(String xJ_EndDate) {
		XJ_EndDate = xJ_EndDate;
	}

	public String getXJ_StartDate() {
		return XJ_StartDate;
	}

	public void setXJ_StartDate(String xJ_StartDate) {
		XJ_StartDate = xJ_StartDate;
	}

	public String getDateTimeNow() {
		return DateTimeNow;
	}

	public void setDateTimeNow(String dateTimeNow) {
		DateTimeNow = dateTimeNow;
	}

	public String getWC_Time() {
		return WC_Time;
	}

	public void setWC_Time(String wC_Time) {
		WC_Time = wC_Time;
	}

	public String getWC_Date() {
		return WC_Date;
	}

	public void setWC_Date(String wC_Date) {
		WC_Date = wC_Date;
	}

	public String getWC_DiDian() {
		return WC_DiDian;
	}

	public void setWC_DiDian(String wC_DiDian) {
		WC_DiDian = wC_DiDian;
	}

	public String getWC_ShiXiang() {
		return WC_ShiXiang;
	}

	public void setWC_ShiXiang(String wC_ShiXiang) {
		WC_ShiXiang = wC_ShiXiang;
	}

	public String getWC_JiaoTong() {
		return WC_JiaoTong;
	}

	public void setWC_JiaoTong(String wC_JiaoTong) {
		WC_JiaoTong = wC_JiaoTong;
	}

	public String getWC_BackDate() {
		return WC_BackDate;
	}

	public void setWC_BackDate(String wC_BackDate) {
		WC_BackDate = wC_BackDate;
	}

	public String getWC_BackTime() {
		return WC_BackTime;
	}

	public void setWC_BackTime(String wC_BackTime) {
		WC_BackTime = wC_BackTime;
	}

	public String getTianBaoDate() {
		return TianBaoDate;
	}

	public void setTianBaoDate(String tianBaoDate) {
		TianBaoDate = tianBaoDate;
	}

	public String getWDK_Date() {
		return WDK_Date;
	}

	public void setWDK_Date(String wDK_Date) {
		WDK_Date = wDK_Date;
	}

	public String getWDK_Conent() {
		return WDK_Conent;
	}

	public void setWDK_Conent(String wDK_Conent) {
		WDK_Conent = wDK_Conent;
	}

	public String getWDK_Time() {
		return WDK_Time;
	}

	public void setWDK_Time(String wDK_Time) {
		WDK_Time = wDK_Time;
	}

	public String getGG_Title() {
		return GG_Title;
	}

	public void setGG_Title(String gG_Title) {
		GG_Title = gG_Title;
	}

	public String getGG_Time() {
		return GG_Time;
	}

	public void setGG_Time(String gG_Time) {
		GG_Time = gG_Time;
	}

	public String getGG_Content() {
		return GG_Content;
	}

	public void setGG_Content(String gG_Content) {
		GG_Content = gG_Content;
	}

	public String getGG_User() {
		return GG_User;
	}

	public void setGG_User(String gG_User) {
		GG_User = gG_User;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getJK_MoneyShengYu() {
		return JK_MoneyShengYu;
	}

	public void setJK_MoneyShengYu(String jK_MoneyShengYu) {
		JK_MoneyShengYu = jK_MoneyShengYu;
	}

	public String getFK_MoneyYF() {
		return FK_MoneyYF;
	}

	public void setFK_MoneyYF(String fK_MoneyYF) {
		FK_MoneyYF = fK_MoneyYF;
	}

	public String getTianBaoRen() {
		return TianBaoRen;
	}

	public void setTianBaoRen(String tianBaoRen) {
		TianBaoRen = tianBaoRen;
	}

	public String getSP_BZ() {
		return SP_BZ;
	}

	public void setSP_BZ(String sP_BZ) {
		SP_BZ = sP_BZ;
	}

	public String getTianBaoRenName() {
		return TianBaoRenName;
	}

	public void setTianBaoRenName(String tianBaoRenName) {
		TianBaoRenName = tianBaoRenName;
	}

	public String getTianBaoRenDepartPath() {
		return TianBaoRenDepartPath;
	}

	public void setTianBaoRenDepartPath(String tianBaoRenDepartPath) {
		TianBaoRenDepartPath = tianBaoRenDepartPath;
	}

	public String getStrResult() {
		return strResult;
	}

	/**
	 * The parameter has the same name as the field, so "this." is required here. Without it the
	 * assignment writes the parameter to itself and the field stays unchanged. The same holds in
	 * setmDistance, setCadio_R, setList_person, setList_dkTime and setKq_date.
	 */
	public void setStrResult(String strResult) {
		this.strResult = strResult;
	}

	public double getmDistance() {
		return mDistance;
	}

	public void setmDistance(double mDistance) {
		this.mDistance = mDistance;
	}

	public int getCadio_R() {
		return cadio_R;
	}

	public void setCadio_R(int cadio_R) {
		this.cadio_R = cadio_R;
	}

	public String getDaKa_XBSJ() {
		return DaKa_XBSJ;
	}

	public void setDaKa_XBSJ(String daKa_XBSJ) {
		DaKa_XBSJ = daKa_XBSJ;
	}

	public String getDaKa_SBSJ() {
		return DaKa_SBSJ;
	}

	public void setDaKa_SBSJ(String daKa_SBSJ) {
		DaKa_SBSJ = daKa_SBSJ;
	}

	public String getFW_ID() {
		return FW_ID;
	}

	public void setFW_ID(String fW_ID) {
		FW_ID = fW_ID;
	}

	public String getIMEI() {
		return IMEI;
	}

	public void setIMEI(String iMEI) {
		IMEI = iMEI;
	}

	public String getFW_Name() {
		return FW_Name;
	}

	public void setFW_Name(String fW_Name) {
		FW_Name = fW_Name;
	}

	public String getFW_JW_radius() {
		return FW_JW_radius;
	}

	public void setFW_JW_radius(String fW_JW_radius) {
		FW_JW_radius = fW_JW_radius;
	}

	public String getFW_JW_Y() {
		return FW_JW_Y;
	}

	public void setFW_JW_Y(String fW_JW_Y) {
		FW_JW_Y = fW_JW_Y;
	}

	public String getFW_JW_X() {
		return FW_JW_X;
	}

	public void setFW_JW_X(String fW_JW_X) {
		FW_JW_X = fW_JW_X;
	}

	public List<Child> getList_dkTime() {
		return list_dkTime;
	}

	/**
	 * Stores the caller's list by reference, as setList_person does.
	 */
	public void setList_dkTime(List<Child> list_dkTime) {
		this.list_dkTime = list_dkTime;
	}

	public String getDK_time() {
		return DK_time;
	}

	public void setDK_time(String dK_time) {
		DK_time = dK_time;
	}

	public String getDK_data() {
		return DK_data;
	}

	public void setDK_data(String dK_data) {
		DK_data = dK_data;
	}

	public String getCJK_Date() {
		return CJK_Date;
	}

	public void setCJK_Date(String cJK_Date) {
		CJK_Date = cJK_Date;
	}

	public String getCJK_MoneyJK() {
		return CJK_MoneyJK;
	}

	public void setCJK_MoneyJK(String cJK_MoneyJK) {
		CJK_MoneyJK = cJK_MoneyJK;
	}

	public String getCJK_Money() {
		return CJK_Money;
	}

	public void setCJK_Money(String cJK_Money) {
		CJK_Money = cJK_Money;
	}

	public String getCJK_MoneyCEBX() {
		return CJK_MoneyCEBX;
	}

	public void setCJK_MoneyCEBX(String cJK_MoneyCEBX) {
		CJK_MoneyCEBX = cJK_MoneyCEBX;
	}

	public String getCJK_MoneyCEHK() {
		return CJK_MoneyCEHK;
	}

	public void setCJK_MoneyCEHK(String cJK_MoneyCEHK) {
		CJK_MoneyCEHK = cJK_MoneyCEHK;
	}

	public String getCJK_JieYuGuiHuan() {
		return CJK_JieYuGuiHuan;
	}

	public void setCJK_JieYuGuiHuan(String cJK_JieYuGuiHuan) {
		CJK_JieYuGuiHuan = cJK_JieYuGuiHuan;
	}

	public String getCJK_MoneyUp() {
		return CJK_MoneyUp;
	}

	public void setCJK_MoneyUp(String cJK_MoneyUp) {
		CJK_MoneyUp = cJK_MoneyUp;
	}

	public String getCJK_Content() {
		return CJK_Content;
	}

	public void setCJK_Content(String cJK_Content) {
		CJK_Content = cJK_Content;
	}

	public String getBXD_Content() {
		return BXD_Content;
	}

	public void setBXD_Content(String bXD_Content) {
		BXD_Content = bXD_Content;
	}

	public String getBXD_User() {
		return BXD_User;
	}

	public void setBXD_User(String bXD_User) {
		BXD_User = bXD_User;
	}

	public String getBXD_MoneyUp() {
		return BXD_MoneyUp;
	}

	public void setBXD_MoneyUp(String bXD_MoneyUp) {
		BXD_MoneyUp = bXD_MoneyUp;
	}

	public String getBXD_Money() {
		return BXD_Money;
	}

	public void setBXD_Money(String bXD_Money) {
		BXD_Money = bXD_Money;
	}

	public String getBXD_Date() {
		return BXD_Date;
	}

	public void setBXD_Date(String bXD_Date) {
		BXD_Date = bXD_Date;
	}

	public String getFK_DetailID() {
		return FK_DetailID;
	}

	public void setFK_DetailID(String fK_DetailID) {
		FK_DetailID = fK_DetailID;
	}

	public String getBXD_MoneyYF() {
		return BXD_MoneyYF;
	}

	public void setBXD_MoneyYF(String bXD_MoneyYF) {
		BXD_MoneyYF = bXD_MoneyYF;
	}

	public String getBXD_ID() {
		return BXD_ID;
	}

	public void setBXD_ID(String bXD_ID) {
		BXD_ID = bXD_ID;
	}

	public String getBXD_DetailID() {
		return BXD_DetailID;
	}

	public void setBXD_DetailID(String bXD_DetailID) {
		BXD_DetailID = bXD_DetailID;
	}

	public String getBXD_MoneySY() {
		return BXD_MoneySY;
	}

	public void setBXD_MoneySY(String bXD_MoneySY) {
		BXD_MoneySY = bXD_MoneySY;
	}

	public String getBXD_IsYingFu() {
		return BXD_IsYingFu;
	}

	public void setBXD_IsYingFu(String bXD_IsYingFu) {
		BXD_IsYingFu = bXD_IsYingFu;
	}

	public String getShuoming() {
		return Shuoming;
	}

	public void setShuoming(String shuoming) {
		Shuoming = shuoming;
	}

	public String getFanWei_ID() {
		return FanWei_ID;
	}

	public void setFanWei_ID(String fanWei_ID) {
		FanWei_ID = fanWei_ID;
	}

	public String getKq_date() {
		return kq_date;
	}

	public void setKq_date(String kq_date) {
		// "this." is needed because the parameter name matches the field name exactly, unlike the
		// case-shifted parameters in most setters here.
		this.kq_date = kq_date;
	}

	public String getChidaotype() {
		return Chidaotype;
	}

	public void setChidaotype(String chidaotype) {
		Chidaotype = chidaotype;
	}

	public String getWeiqiandao() {
		return Weiqiandao;
	}

	public void setWeiqiandao(String weiqiandao) {
		Weiqiandao = weiqiandao;
	}

	public String getZaotuitype() {
		return Zaotuitype;
	}

	public void setZaotuitype(String zaotuitype) {
		Zaotuitype = zaotuitype;
	}

	public String getWeiqiantui() {
		return Weiqiantui;
	}

	public void setWeiqiantui(String weiqiantui) {
		Weiqiantui = weiqiantui;
	}

	public String getKuanggong() {
		return Kuanggong;
	}

	public void setKuanggong(String kuanggong) {
		Kuanggong = kuanggong;
	}

	public String getDakaTime1() {
		return DakaTime1;
	}

	public void setDakaTime1(String dakaTime1) {
		DakaTime1 = dakaTime1;
	}

	public String getDakaTime2() {
		return DakaTime2;
	}

	public void setDakaTime2(String dakaTime2) {
		DakaTime2 = dakaTime2;
	}

	public String getYYXXB_ID() {
		return YYXXB_ID;
	}

	public void setYYXXB_ID(String yYXXB_ID) {
		YYXXB_ID = yYXXB_ID;
	}

	public String getDaKa_Adress() {
		return DaKa_Adress;
	}

	public void setDaKa_Adress(String daKa_Adress) {
		DaKa_Adress = daKa_Adress;
	}

	public String getDaKa_Y() {
		return DaKa_Y;
	}

	public void setDaKa_Y(String daKa_Y) {
		DaKa_Y = daKa_Y;
	}

	public String getDaKa_X() {
		return DaKa_X;
	}

	public void setDaKa_X(String daKa_X) {
		DaKa_X = daKa_X;
	}

	public String getDaKa_MY() {
		return DaKa_MY;
	}

	public void setDaKa_MY(String daKa_MY) {
		DaKa_MY = daKa_MY;
	}

	public String getDaKa_Date_SYS() {
		return DaKa_Date_SYS;
	}

	public void setDaKa_Date_SYS(String daKa_Date_SYS) {
		DaKa_Date_SYS = daKa_Date_SYS;
	}

	public String getDaKa_DateTime() {
		return DaKa_DateTime;
	}

	public void setDaKa_DateTime(String daKa_DateTime) {
		DaKa_DateTime = daKa_DateTime;
	}

	public String getQJ_EndTime() {
		return QJ_EndTime;
	}

	public void setQJ_EndTime(String qJ_EndTime) {
		QJ_EndTime = qJ_EndTime;
	}

	public String getQJ_StartTime() {
		return QJ_StartTime;
	}

	public void setQJ_StartTime(String qJ_StartTime) {
		QJ_StartTime = qJ_StartTime;
	}

	public String getXJ_ID() {
		return XJ_ID;
	}

	public void setXJ_ID(String xJ_ID) {
		XJ_ID = xJ_ID;
	}

	public String getDaKa_From() {
		return DaKa_From;
	}

	public void setDaKa_From(String daKa_From) {
		DaKa_From = daKa_From;
	}

	public String getQJ_ID() {
		return QJ_ID;
	}

	public void setQJ_ID(String qJ_ID) {
		QJ_ID = qJ_ID;
	}

	public String getXJ_ShenQingDate() {
		return XJ_ShenQingDate;
	}

	public void setXJ_ShenQingDate(String xJ_ShenQingDate) {
		XJ_ShenQingDate = xJ_ShenQingDate;
	}

	public String getXJ_Content() {
		return XJ_Content;
	}

	public void setXJ_Content(String xJ_Content) {
		XJ_Content = xJ_Content;
	}

	public String getQJ_Msg() {
		return QJ_Msg;
	}

	public void setQJ_Msg(String qJ_Msg) {
		QJ_Msg = qJ_Msg;
	}

	public String getXJ_EndTime() {
		return XJ_EndTime;
	}

	public void setXJ_EndTime(String xJ_EndTime) {
		XJ_EndTime = xJ_EndTime;
	}

	public String getXJ_Days() {
		return XJ_Days;
	}

	public void setXJ_Days(String xJ_Days) {
		XJ_Days = xJ_Days;
	}

	public String getXJ_StartTime() {
		return XJ_StartTime;
	}

	public void setXJ_StartTime(String xJ_StartTime) {
		XJ_StartTime = xJ_StartTime;
	}

	public String getDanWei() {
		return DanWei;
	}

	public void setDanWei(String danWei) {
		DanWei = danWei;
	}

	public String getLianXiDianHuan() {
		return LianXiDianHuan;
	}

	public void setLianXiDianHuan(String lianXiDianHuan) {
		LianXiDianHuan = lianXiDianHuan;
	}

	public String getBiYeYuanXiao() {
		return BiYeYuanXiao;
	}

	public void setBiYeYuanXiao(String biYeYuanXiao) {
		BiYeYuanXiao = biYeYuanXiao;
	}

	public String getLiZhiYuanYin() {
		return LiZhiYuanYin;
	}

	public void setLiZhiYuanYin(String liZhiYuanYin) {
		LiZhiYuanYin = liZhiYuanYin;
	}

	public String getXueLi() {
		return XueLi;
	}

	public void setXueLi(String xueLi) {
		XueLi = xueLi;
	}

	public String getZhuanYe() {
		return ZhuanYe;
	}

	public void setZhuanYe(String zhuanYe) {
		ZhuanYe = zhuanYe;
	}

	public String getXueXiLeiXing() {
		return XueXiLeiXing;
	}

	public void setXueXiLeiXing(String xueXiLeiXing) {
		XueXiLeiXing = xueXiLeiXing;
	}

	public String getNianLing() {
		return NianLing;
	}

	public void setNianLing(String nianLing) {
		NianLing = nianLing;
	}

	public String getGuanXi() {
		return GuanXi;
	}

	public void setGuanXi(String guanXi) {
		GuanXi = guanXi;
	}

	public String getXingMing() {
		return XingMing;
	}

	public void setXingMing(String xingMing) {
		XingMing = xingMing;
	}

	public String getZhengMingRen() {
		return ZhengMingRen;
	}

	public void setZhengMingRen(String zhengMingRen) {
		ZhengMingRen = zhengMingRen;
	}

	public String getZhengMingRenTel() {
		return ZhengMingRenTel;
	}

	public void setZhengMingRenTel(String zhengMingRenTel) {
		ZhengMingRenTel = zhengMingRenTel;
	}

	public String getNianYueStart() {
		return NianYueStart;
	}

	public void setNianYueStart(String nianYueStart) {
		NianYueStart = nianYueStart;
	}

	public String getNianYueEnd() {
		return NianYueEnd;
	}

	public void setNianYueEnd(String nianYueEnd) {
		NianYueEnd = nianYueEnd;
	}

}
