package bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class shape.
 * Adding, removing or retyping any field changes that value, and bytes written before the change
 * then fail to read back with InvalidClassException. Equals and hashCode are not overridden, so
 * two beans with identical fields are still distinct in sets and maps, and a list can hold the
 * same row twice.
 */
public class ListBean implements Serializable {

    /**
     * Every field starts as null, and no setter checks or trims its argument, so any getter can
     * return null.
     */
    private String BX_ID;
    private String LoginName;
    /**
     * Not transient, so serializing the bean writes this value out along with every other field.
     */
    private String LoginPwd;

    private String ParentID;
    private String DepartName;

    private String Sex;

    private String Tel;

    private String EduID;

    private String XMDiZhi;

    private String Name1;
    private String JHXXBID;
    private String JHName;

    /**
     * minTime and maxTime are text while lDate holds Date objects. Nothing here derives one from
     * the other, so replacing lDate leaves both bounds as they were.
     */
    private String minTime;
    private String maxTime;
    /**
     * Serializing the bean also walks every list field below, so each element type (Date,
     * Get_V_RWXXB_YYXXB_WCL, Information, Group, TPA, JHXY) must itself be serializable. If one is
     * not, writeObject throws NotSerializableException.
     */
    private List<Date> lDate;
    private List<Get_V_RWXXB_YYXXB_WCL> list_WCL;

    private List<Information> list_inf;
    private List<Group> list_group;
    /**
     * For the nested lists, both the outer list and every inner list are kept exactly as passed
     * in. Changing an inner list after the setter call still changes what this bean reports.
     */
    private List<List<TPA>> list_a;
    private List<List<TPA>> list_tpa;

    private List<JHXY> XValues;
    private List<JHXY> JHXYValues;
    private List<JHXY> SJXYValues;

    /**
     * Kept apart from minTime and maxTime; setting one pair never touches the other.
     */
    private String JH_maxTime;

    private String JH_minTime;

    /**
     * This count, like JHZS, RYSL and JHRYSL, is text. An unset value is null rather than zero, so
     * it needs a null check and parsing before any sum or comparison.
     */
    private String RWSL;

    /**
     * Primitive int, so an unset bean reports 0 rather than null. It serializes as 0 as well.
     */
    private int ImageResours;

    private String QJ_TypeName;//出勤类型（请假）
    private String JHRYSL;
    private String ProjectJFRY;
    private String JFLianXiRen;
    private String JFLianXiFangShi;
    private String State;
    private String ProjectDiZhi;
    private String IsLuoDiXiangMu;
    private String IsWaiWei;
    private String JianLiDanWeiLianXiFangShi;
    private String JianLiDanWeiLianXiRen;
    private String JianLiDanWei;
    private String WeiTuoDanWei;
    /**
     * The date fields from here down are plain strings with no format enforced. Ordering or
     * comparing them only works if every source writes the same format.
     */
    private String ShiJiKaiGongRiQi;
    private String ShiJiJunGongRiQi;
    private String HeTongJunGongRiQi;
    private String ZhongBiaoRiQi;
    private String ZhaoBiaoRiQi;
    private String HeTongBianHao;
    private String QianYueYear;
    private String JingBanRen;
    /**
     * The Money fields here and below are kept as text. No parsing or rounding happens in this
     * class, so any arithmetic must parse them first and deal with null or non-numeric values.
     */
    private String BZJMoney;
    private String RJCFMoney;
    private String ProjectMoneyJH;
    private String ProjectAddress;
    private String ProjectJFLXFS;
    private String ProjectMoney;
    private String ProjectType;
    private String JianSheDanWei;

    public String getJianSheDanWei() {
        return JianSheDanWei;
    }

    /**
     * Setters assign the argument directly, with no trimming, validation or change notification.
     * Other code sees the new value only on its next getter call.
     */
    public void setJianSheDanWei(String jianSheDanWei) {
        JianSheDanWei = jianSheDanWei;
    }

    public String getJFLianXiRen() {
        return JFLianXiRen;
    }

    public void setJFLianXiRen(String JFLianXiRen) {
        this.JFLianXiRen = JFLianXiRen;
    }

    public String getZhaoBiaoRiQi() {
        return ZhaoBiaoRiQi;
    }

    public void setZhaoBiaoRiQi(String zhaoBiaoRiQi) {
        ZhaoBiaoRiQi = zhaoBiaoRiQi;
    }

    public String getJFLianXiFangShi() {
        return JFLianXiFangShi;
    }

    public void setJFLianXiFangShi(String JFLianXiFangShi) {
        this.JFLianXiFangShi = JFLianXiFangShi;
    }

    //收件人
    private String ShouJiRen;
    /**
     * Held as text like the other dates; nothing here checks its shape.
     */
    private String ShouJiRiQi;
    private String ShouJiRenLianXiFangShi;
    public String getShouJiRen() {
        return ShouJiRen;
    }

    public void setShouJiRen(String shouJiRen) {
        ShouJiRen = shouJiRen;
    }

    public String getShouJiRiQi() {
        return ShouJiRiQi;
    }

    public void setShouJiRiQi(String shouJiRiQi) {
        ShouJiRiQi = shouJiRiQi;
    }

    public String getShouJiRenLianXiFangShi() {
        return ShouJiRenLianXiFangShi;
    }

    public void setShouJiRenLianXiFangShi(String shouJiRenLianXiFangShi) {
        ShouJiRenLianXiFangShi = shouJiRenLianXiFangShi;
    }


    private String XMDiZhiXiangXi;
    private String XMBz;
    private String XMXingZhi;
    private String YeWuLeiXing;
    private String DiZhiName;//项目属地
    private String ShenHeState;//任务审核状态
    private String FuZeRen;//项目负责人
    /**
     * The issue and feedback times are text. Working out an elapsed time means parsing both with
     * the same format.
     */
    private String XiaFaShiJian;//任务下发时间
    public String getXiaFaShiJian() {
        return XiaFaShiJian;
    }

    public void setXiaFaShiJian(String xiaFaShiJian) {
        XiaFaShiJian = xiaFaShiJian;
    }

    private String FanKuiShiJian;//任务反馈时间
    public String getFanKuiShiJian() {
        return FanKuiShiJian;
    }

    public void setFanKuiShiJian(String fanKuiShiJian) {
        FanKuiShiJian = fanKuiShiJian;
    }

    private String FanKuiNeiRong;//任务反馈内容
    public String getFanKuiNeiRong() {
        return FanKuiNeiRong;
    }

    public void setFanKuiNeiRong(String fanKuiNeiRong) {
        FanKuiNeiRong = fanKuiNeiRong;
    }

    private String FuZeRenName;

    private String LX;//意见建议---意见、建议；请假----病假，事假等

    /**
     * These op_ fields are plain text. Nothing here orders entries by op_time, so any ordering
     * comes from whoever fills the list.
     */
    private String op_time;
    private String op_type;
    private String op_content;
    private String op_user;
    private String CJ_ID;




    public String getTargetUserName() {
        return TargetUserName;
    }

    public void setTargetUserName(String targetUserName) {
        TargetUserName = targetUserName;
    }
    private String TargetUserID;//交接人ID

    public void setTargetUserID(String targetUserID) {
        TargetUserID = targetUserID;
    }

    private String TargetUserName;//交接人



    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getQJ_TypeName() {
        return QJ_TypeName;
    }

    public void setQJ_TypeName(String QJ_TypeName) {
        this.QJ_TypeName = QJ_TypeName;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getIsLuoDiXiangMu() {
        return IsLuoDiXiangMu;
    }

    public void setIsLuoDiXiangMu(String isLuoDiXiangMu) {
        IsLuoDiXiangMu = isLuoDiXiangMu;
    }

    public String getIsWaiWei() {
        return IsWaiWei;
    }

    public void setIsWaiWei(String isWaiWei) {
        IsWaiWei = isWaiWei;
    }

    public String getProjectDiZhi() {
        return ProjectDiZhi;
    }

    public void setProjectDiZhi(String projectDiZhi) {
        ProjectDiZhi = projectDiZhi;
    }

    public String getJianLiDanWeiLianXiFangShi() {
        return JianLiDanWeiLianXiFangShi;
    }

    public void setJianLiDanWeiLianXiFangShi(String jianLiDanWeiLianXiFangShi) {
        JianLiDanWeiLianXiFangShi = jianLiDanWeiLianXiFangShi;
    }

    public String getJianLiDanWeiLianXiRen() {
        return JianLiDanWeiLianXiRen;
    }

    public void setJianLiDanWeiLianXiRen(String jianLiDanWeiLianXiRen) {
        JianLiDanWeiLianXiRen = jianLiDanWeiLianXiRen;
    }

    public String getJianLiDanWei() {
        return JianLiDanWei;
    }

    public void setJianLiDanWei(String jianLiDanWei) {
        JianLiDanWei = jianLiDanWei;
    }

    public String getWeiTuoDanWei() {
        return WeiTuoDanWei;
    }

    public void setWeiTuoDanWei(String weiTuoDanWei) {
        WeiTuoDanWei = weiTuoDanWei;
    }

    public String getShiJiKaiGongRiQi() {
        return ShiJiKaiGongRiQi;
    }

    public void setShiJiKaiGongRiQi(String shiJiKaiGongRiQi) {
        ShiJiKaiGongRiQi = shiJiKaiGongRiQi;
    }

    public String getShiJiJunGongRiQi() {
        return ShiJiJunGongRiQi;
    }

    public void setShiJiJunGongRiQi(String shiJiJunGongRiQi) {
        ShiJiJunGongRiQi = shiJiJunGongRiQi;
    }

    public String getHeTongJunGongRiQi() {
        return HeTongJunGongRiQi;
    }

    public void setHeTongJunGongRiQi(String heTongJunGongRiQi) {
        HeTongJunGongRiQi = heTongJunGongRiQi;
    }

    public String getZhongBiaoRiQi() {
        return ZhongBiaoRiQi;
    }

    public void setZhongBiaoRiQi(String zhongBiaoRiQi) {
        ZhongBiaoRiQi = zhongBiaoRiQi;
    }

    public String getHeTongBianHao() {
        return HeTongBianHao;
    }

    public void setHeTongBianHao(String heTongBianHao) {
        HeTongBianHao = heTongBianHao;
    }

    public String getQianYueYear() {
        return QianYueYear;
    }

    public void setQianYueYear(String qianYueYear) {
        QianYueYear = qianYueYear;
    }

    public String getJingBanRen() {
        return JingBanRen;
    }

    public void setJingBanRen(String jingBanRen) {
        JingBanRen = jingBanRen;
    }

    public String getBZJMoney() {
        return BZJMoney;
    }

    public void setBZJMoney(String BZJMoney) {
        this.BZJMoney = BZJMoney;
    }

    public String getRJCFMoney() {
        return RJCFMoney;
    }

    public void setRJCFMoney(String RJCFMoney) {
        this.RJCFMoney = RJCFMoney;
    }

    public String getProjectMoneyJH() {
        return ProjectMoneyJH;
    }

    public void setProjectMoneyJH(String projectMoneyJH) {
        ProjectMoneyJH = projectMoneyJH;
    }

    public String getProjectAddress() {
        return ProjectAddress;
    }

    public void setProjectAddress(String projectAddress) {
        ProjectAddress = projectAddress;
    }

    public String getProjectJFLXFS() {
        return ProjectJFLXFS;
    }

    public void setProjectJFLXFS(String projectJFLXFS) {
        ProjectJFLXFS = projectJFLXFS;
    }

    public String getProjectJFRY() {
        return ProjectJFRY;
    }

    public void setProjectJFRY(String projectJFRY) {
        ProjectJFRY = projectJFRY;
    }

    public String getProjectMoney() {
        return ProjectMoney;
    }

    public void setProjectMoney(String projectMoney) {
        ProjectMoney = projectMoney;
    }

    public String getProjectType() {
        return ProjectType;
    }

    public void setProjectType(String projectType) {
        ProjectType = projectType;
    }


    public String getJHRYSL() {
        return JHRYSL;
    }

    public void setJHRYSL(String JHRYSL) {
        this.JHRYSL = JHRYSL;
    }

    public List<Group> getList_group() {
        return list_group;
    }

    /**
     * Stores the caller's list itself, not a copy, and the getter hands back that same reference.
     * Later changes to the list on either side show through this bean. A null argument is kept as
     * null. All list setters and getters in this class behave the same way.
     */
    public void setList_group(List<Group> list_group) {
        this.list_group = list_group;
    }

    public List<Information> getList_inf() {
        return list_inf;
    }

    public void setList_inf(List<Information> list_inf) {
        this.list_inf = list_inf;
    }



    private String LastTimeDate;
    private String QXDM;
    public String getQZ() {
        return QZ;
    }

    public void setQZ(String QZ) {
        this.QZ = QZ;
    }

    private String QZ;

    public String getBX_ID() {
        return BX_ID;
    }

    public void setBX_ID(String BX_ID) {
        this.BX_ID = BX_ID;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    private String sortLetters;

    public String getSortLetters() {
        return sortLetters;
    }

    public String getDepartName() {
        return DepartName;
    }

    public void setDepartName(String departName) {
        DepartName = departName;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getJHXLName() {
        return JHXLName;
    }

    public void setJHXLName(String JHXLName) {
        this.JHXLName = JHXLName;
    }

    public String getRYNameLB() {
        return RYNameLB;
    }

    public void setRYNameLB(String RYNameLB) {
        this.RYNameLB = RYNameLB;
    }

    public String getRYIDLB() {
        return RYIDLB;
    }

    public void setRYIDLB(String RYIDLB) {
        this.RYIDLB = RYIDLB;
    }

    public String getJHXLQZ() {
        return JHXLQZ;
    }

    public void setJHXLQZ(String JHXLQZ) {
        this.JHXLQZ = JHXLQZ;
    }

    private String JHXLName;
    //    权重
    private String JHXLQZ;
//    人员类别
    private String RYNameLB;
    private String RYIDLB;

    /**
     * MoneyYS is text like the other amounts. PayNumber and PayRS are text too, so none of them
     * can be summed directly.
     */
    private String MoneyYS;
    /**
     * OrderIndex is text. Compared as strings, "10" comes before "9", so numeric ordering needs
     * the value parsed first.
     */
    private String OrderIndex;

    public String getMoneyYS() {
        return MoneyYS;
    }

    public void setMoneyYS(String moneyYS) {
        MoneyYS = moneyYS;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        OrderIndex = orderIndex;
    }

    public String getPayTypeNameFather() {
        return PayTypeNameFather;
    }

    public void setPayTypeNameFather(String payTypeNameFather) {
        PayTypeNameFather = payTypeNameFather;
    }

    private String PayTypeNameFather;
    private String JHName1;
    public String getJHName() {
        return JHName;
    }

    public void setJHName(String JHName) {
        this.JHName = JHName;
    }

    public String getProjectName1() {
        return ProjectName1;
    }

    public void setProjectName1(String projectName1) {
        ProjectName1 = projectName1;
    }

    private String ProjectName1;
    //	计划开始日期
    private String KSSJ;
    //计划结束日期
    private String JSSJ;
    private String SBSJ;
//    计划单位
    private String JHDW;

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

    public String getSBSJ() {
        return SBSJ;
    }

    public void setSBSJ(String SBSJ) {
        this.SBSJ = SBSJ;
    }

    public String getJHDW() {
        return JHDW;
    }

    public void setJHDW(String JHDW) {
        this.JHDW = JHDW;
    }

    public String getName1() {
        return Name1;
    }

    public void setName1(String name1) {
        Name1 = name1;
    }

    public String getBZ() {
        return BZ;
    }

    public void setBZ(String BZ) {
        this.BZ = BZ;
    }

    public List<List<TPA>> getList_a() {
        return list_a;
    }

    public void setList_a(List<List<TPA>> list_a) {
        this.list_a = list_a;
    }

    public List<List<TPA>> getList_tpa() {
        return list_tpa;
    }

    public void setList_tpa(List<List<TPA>> list_tpa) {
        this.list_tpa = list_tpa;
    }

    /**
     * Returns the stored list itself. A caller that adds to or clears it changes this bean's
     * state.
     */
    public List<String> getRealXyValues() {
        return RealXyValues;
    }

    public void setRealXyValues(List<String> realXyValues) {
        RealXyValues = realXyValues;
    }

    public List<JHXY> getXValues() {
        return XValues;
    }

    public void setXValues(List<JHXY> XValues) {
        this.XValues = XValues;
    }

    public List<JHXY> getSJXYValues() {
        return SJXYValues;
    }

    public void setSJXYValues(List<JHXY> SJXYValues) {
        this.SJXYValues = SJXYValues;
    }

    public List<JHXY> getJHXYValues() {
        return JHXYValues;
    }

    public void setJHXYValues(List<JHXY> JHXYValues) {
        this.JHXYValues = JHXYValues;
    }

    public String getJH_maxTime() {
        return JH_maxTime;
    }

    public void setJH_maxTime(String JH_maxTime) {
        this.JH_maxTime = JH_maxTime;
    }

    public String getJH_minTime() {
        return JH_minTime;
    }

    public void setJH_minTime(String JH_minTime) {
        this.JH_minTime = JH_minTime;
    }
    /**
     * Holds String values, while JHXYValues and SJXYValues hold JHXY objects. Code drawing the
     * axes has to handle both forms.
     */
    private List<String> RealXyValues; //实际进度Y轴值
    private String BZ;
    public List<Date> getlDate() {
        return lDate;
    }

    /**
     * java.util.Date is mutable and the Date objects are kept as given. Moving one of them
     * elsewhere changes the values this bean holds.
     */
    public void setlDate(List<Date> lDate) {
        this.lDate = lDate;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    public String getMinTime() {
        return minTime;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }

    public List<Get_V_RWXXB_YYXXB_WCL> getList_WCL() {
        return list_WCL;
    }

    public void setList_WCL(List<Get_V_RWXXB_YYXXB_WCL> list_WCL) {
        this.list_WCL = list_WCL;
    }



    public String getRWSL() {
        return RWSL;
    }

    public void setRWSL(String RWSL) {
        this.RWSL = RWSL;
    }

    public String getJHZS() {
        return JHZS;
    }

    public void setJHZS(String JHZS) {
        this.JHZS = JHZS;
    }

    public String getRYSL() {
        return RYSL;
    }

    public void setRYSL(String RYSL) {
        this.RYSL = RYSL;
    }
    private String Dalei;

    public String getDalei() {
        return Dalei;
    }

    public void setDalei(String dalei) {
        Dalei = dalei;
    }

    private String JHZS;
//    人员总数
    private String RYSL;

private String ID;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPayNumber() {
        return PayNumber;
    }

    public void setPayNumber(String payNumber) {
        PayNumber = payNumber;
    }

    public String getPayTypeID() {
        return PayTypeID;
    }

    public void setPayTypeID(String payTypeID) {
        PayTypeID = payTypeID;
    }

    public String getPayBz() {
        return PayBz;
    }

    public void setPayBz(String payBz) {
        PayBz = payBz;
    }

    public String getReportDate() {
        return ReportDate;
    }

    public void setReportDate(String reportDate) {
        ReportDate = reportDate;
    }

    public String getProjectID() {
        return ProjectID;
    }

    public void setProjectID(String projectID) {
        ProjectID = projectID;
    }

    public String getYYXXBID() {
        return YYXXBID;
    }

    public void setYYXXBID(String YYXXBID) {
        this.YYXXBID = YYXXBID;
    }

    public String getSFKFP() {
        return SFKFP;
    }

    public void setSFKFP(String SFKFP) {
        this.SFKFP = SFKFP;
    }

    public String getPayTypeName() {
        return PayTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        PayTypeName = payTypeName;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }


    private String PayNumber;
    private String PayTypeID;
    private String PayBz;
    private String ReportDate;
    private String ProjectID;
    private String YYXXBID;
//    是否开发票
    private String SFKFP;
//    经费类型
    private String PayTypeName;
    private String ProjectName;

     private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    private String FatherID;

    public String getFatherID() {
        return FatherID;
    }

    public void setFatherID(String fatherID) {
        FatherID = fatherID;
    }

    private String PayRS;

    public String getPayRS() {
        return PayRS;
    }

    public void setPayRS(String payRS) {
        PayRS = payRS;
    }

     public String getJHXXBID() {
        return JHXXBID;
    }

    public void setJHXXBID(String JHXXBID) {
        this.JHXXBID = JHXXBID;
    }

    public String getJHName1() {
        return JHName1;
    }

    public void setJHName1(String JHName1) {
        this.JHName1 = JHName1;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getLoginPwd() {
        return LoginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        LoginPwd = loginPwd;
    }

    private String DepartID;

    public String getDepartID() {
        return DepartID;
    }

    public void setDepartID(String departID) {
        DepartID = departID;
    }
    //性别
    public String getSex() {
        return Sex;
    }
    public void setSex(String sex) {
        Sex = sex;
    }
    //学历
    public String getEduID() {
        return EduID;
    }
    public void setEduID(String eduID) {
        EduID = eduID;
    }
    //最近登陆时间
    public String getLastTimeDate() {
        return LastTimeDate;
    }
    public void setLastTimeDate(String lastTimeDate) {
        LastTimeDate = lastTimeDate;
    }
    //地区
    public String getQXDM() {
        return QXDM;
    }
    public void setQXDM(String QXDM) {
        this.QXDM = QXDM;
    }

    public String getXMDiZhi() {
        return XMDiZhi;
    }

    public void setXMDiZhi(String XMDiZhi) {
        this.XMDiZhi = XMDiZhi;
    }

    public String getXMDiZhiXiangXi() {
        return XMDiZhiXiangXi;
    }

    public void setXMDiZhiXiangXi(String XMDiZhiXiangXi) {
        this.XMDiZhiXiangXi = XMDiZhiXiangXi;
    }

    public String getXMBz() {
        return XMBz;
    }

    public void setXMBz(String XMBz) {
        this.XMBz = XMBz;
    }

    public String getXMXingZhi() {
        return XMXingZhi;
    }

    public void setXMXingZhi(String XMXingZhi) {
        this.XMXingZhi = XMXingZhi;
    }

    public String getYeWuLeiXing() {
        return YeWuLeiXing;
    }

    public void setYeWuLeiXing(String yeWuLeiXing) {
        YeWuLeiXing = yeWuLeiXing;
    }

    public String getDiZhiName() {
        return DiZhiName;
    }

    public void setDiZhiName(String diZhiName) {
        DiZhiName = diZhiName;
    }

    public String getShenHeState() {
        return ShenHeState;
    }

    public void setShenHeState(String shenHeState) {
        ShenHeState = shenHeState;
    }

    public String getFuZeRen() {
        return FuZeRen;
    }

    public void setFuZeRen(String fuZeRen) {
        FuZeRen = fuZeRen;
    }

    public String getFuZeRenName() {
        return FuZeRenName;
    }

    public void setFuZeRenName(String fuZeRenName) {
        FuZeRenName = fuZeRenName;
    }
    private String QYMC;
    public String getQYMC() {
        return QYMC;
    }

    public void setQYMC(String QYMC) {
        this.QYMC = QYMC;
    }

    public String getLX() {
        return LX;
    }

    public void setLX(String LX) {
        this.LX = LX;
    }

    public String getCJ_ID() {
        return CJ_ID;
    }

    public void setCJ_ID(String CJ_ID) {
        this.CJ_ID = CJ_ID;
    }

    public String getOp_user() {
        return op_user;
    }

    public void setOp_user(String op_user) {
        this.op_user = op_user;
    }

    public String getOp_content() {
        return op_content;
    }

    public void setOp_content(String op_content) {
        this.op_content = op_content;
    }

    public String getOp_type() {
        return op_type;
    }

    public void setOp_type(String op_type) {
        this.op_type = op_type;
    }

    public String getOp_time() {
        return op_time;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }

    /**
     * No conversion here; the stored int is returned as is.
     */
    public int getImageResours() {
        return ImageResours;
    }
}
