package bean;

import java.io.Serializable;
import java.util.List;

/**
 * Plain mutable holder: every setter stores its argument as given, with no check for null, empty
 * or format, and nothing in the class derives one field from another. It is Serializable but
 * declares no serialVersionUID, so the default one is computed from the class shape. Adding,
 * removing or retyping a field changes that value, and bytes written before the change then fail
 * to deserialize.
 */
public class ListBean implements Serializable{
    /**
     * Bean tools name properties after the accessors, not the fields. So getFileType gives
     * "fileType" even though the field is FileType. A field can be renamed freely, but renaming an
     * accessor changes the property name that callers see.
     */
    private String FileGL;
    private String FileType;
    private String JL_Type;
    private String JL_Title;
    private String LH_ID;
    private String NiFenBaoJia;
    /**
     * List fields keep the exact list object passed in, with no copy. A caller that changes that
     * list later changes this bean's state too, and null is kept as null, not turned into an empty
     * list.
     */
    private List<Information> listProjectMoney;
    private String WC_Days;
    private String ShenQingDate;
    //项目经理评估层用字段
    private String SP_UserCur;
    private String SP_UserCurName;
    private String FenBao_DanWei;
    private String Is_Selected;
    //项目经理评估层用字段
    private String FenBao_YiJian;
    private String FenBao_BaoJia;
    private String FenBao_KaoPing;
    private String FenBao_ID;
    private String Fanzuijilu;
    private String Canbaoshijian;
    private String Project_FenBao;
    private String FK_WanChengQingKuang;
    private String FK_YueDing;
    private String ZongBaoJinKuanBiLi;
    private String HeTongE_ZongBaoJinKuan;
    private String DJ_Name;
    private List<Information> list_DepartOther;
    /**
     * ValueX follows the same rule: getValueX maps to the property "valueX", because only the
     * first letter is lowered.
     */
    private String ValueX;

    //任务评估列表
    private String DevName, DiKuaiHao;
    private String StepTo;
    private String StepName;
    private String StepID;
    private String StepState;
    private String StepType;
    private String StepBtns;
    /**
     * Java serialization walks into scgy and every element of the Information lists. Writing this
     * bean throws NotSerializableException if any non-null one of them is not Serializable.
     */
    private Information scgy;
    private List<Information> list_scgy;

    //基本信息部分
    private String User_ID, jia_bing, jia_chan, jia_chanjian;
    private String jia_hun, jia_nian, jia_sang, jia_shi;

    private String DaKa_X_XB, DaKa_Y_XB, FanWei_ID_XB, DaKa_Adress_XB;
    private String FW_JW_X_XB,FW_JW_radius_XB;
    private String DaKa_From_XB;
    private String FW_Name_XB;
    private String DaKa_SBSJ_XB, DaKa_XBSJ_XB;

    private String KongDeep;
    /**
     * The two long fields are the only primitives. When they are never set they read as 0, while
     * every other field reads as null, so 0 here cannot be told apart from "not set".
     */
    private long v_opTime;
    private String filetime;
    private String RuZhiDate;
    private String CarNo;
    private String DoorCard;
    private String FoodCard;
    private String OfficeTool;
    private String FoodTool;
    private String OtherThing;
    /**
     * dkNum takes any long, negative included, because the setter does no range check.
     */
    private long dkNum;
    private String SFYC;
    private String LimitTime;
    private String filetime2;
    private String filetime1;

    private String HK_Content;
    private String HK_ID;
    private String HK_MoneyUp;
    private String HK_Date;

    private String ShenPiContent;
    private String DJ_TypeName;
    private String ShenPi;

    private String DaKa_Date;
    private String Days;
    private String DateStart;
    private String DateEnd;
    private String User_Name;
    //proinfo field
    private String TianBiao_Date;
    private String ZhunYuLiZhi_Date;
    private String ZhuanZeng;
    /**
     * list_com nests further ListBean objects, so one bean can carry a whole tree. Serializing it
     * writes every nested bean too, and an object reached twice is written once and comes back as
     * one shared instance.
     */
    private List<ListBean> list_com;
    //proinfo field over
    //proinfo-buzhu
    private String BuZhu_ID, BuZhu_Date, BuZhu_Type, TypeMoney, StrGuid;
    //proinfo-buzhu over
    //预警日志
    private String FenBaoNeiRong,FenBaoYuanYin,ZongBaoHeTongE,GongZuoLiang_FenBao,GongZuoLiang_FenBaoDW,GongZuoLiang_Zong,GongZuoLiang_ZongDW;
    //预警日志结束
    //合同签署人
    private String BM_DaiBan_JingBanRen_Name,BM_DaiBan_JingBanRen_SignImgUrl,BM_WenJian,BM_WenJian_KouKuan,BM_WenJian_JingBanRen,BM_ZaiBan;
    /**
     * The accessors come before the field they use. Field order inside the class has no effect in
     * Java, and the bean property is "biyeshijian".
     */
    public String getBiyeshijian() {
        return biyeshijian;
    }

    public void setBiyeshijian(String biyeshijian) {
        this.biyeshijian = biyeshijian;
    }

    private String biyeshijian;

    public void setFileGL(String fileGL) {
        FileGL = fileGL;
    }
    public String getFileType() {
        return FileType;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    /**
     * With two leading capitals, the name is kept as is. getJL_Type maps to the property
     * "JL_Type", not "jL_Type", so bindings must use that exact case.
     */
    public String getJL_Type() {
        return JL_Type;
    }

    public void setJL_Type(String JL_Type) {
        this.JL_Type = JL_Type;
    }

    public String getJL_Title() {
        return JL_Title;
    }

    public void setJL_Title(String JL_Title) {
        this.JL_Title = JL_Title;
    }

    public String getLH_ID() {
        return LH_ID;
    }

    public void setLH_ID(String LH_ID) {
        this.LH_ID = LH_ID;
    }

    public String getGongZuoLiang_FenBaoDW() {
        return GongZuoLiang_FenBaoDW;
    }

    public void setGongZuoLiang_FenBaoDW(String gongZuoLiang_FenBaoDW) {
        GongZuoLiang_FenBaoDW = gongZuoLiang_FenBaoDW;
    }

    public String getGongZuoLiang_Zong() {
        return GongZuoLiang_Zong;
    }

    public void setGongZuoLiang_Zong(String gongZuoLiang_Zong) {
        GongZuoLiang_Zong = gongZuoLiang_Zong;
    }

    public String getFenBaoNeiRong() {
        return FenBaoNeiRong;
    }

    public void setFenBaoNeiRong(String fenBaoNeiRong) {
        FenBaoNeiRong = fenBaoNeiRong;
    }

    public String getGongZuoLiang_ZongDW() {
        return GongZuoLiang_ZongDW;
    }

    public void setGongZuoLiang_ZongDW(String gongZuoLiang_ZongDW) {
        GongZuoLiang_ZongDW = gongZuoLiang_ZongDW;
    }

    public String getFenBaoYuanYin() {
        return FenBaoYuanYin;
    }

    public void setFenBaoYuanYin(String fenBaoYuanYin) {
        FenBaoYuanYin = fenBaoYuanYin;
    }

    public String getZongBaoHeTongE() {
        return ZongBaoHeTongE;
    }

    public void setZongBaoHeTongE(String zongBaoHeTongE) {
        ZongBaoHeTongE = zongBaoHeTongE;
    }

    public String getGongZuoLiang_FenBao() {
        return GongZuoLiang_FenBao;
    }

    public void setGongZuoLiang_FenBao(String gongZuoLiang_FenBao) {
        GongZuoLiang_FenBao = gongZuoLiang_FenBao;
    }

    public String getNiFenBaoJia() {
        return NiFenBaoJia;
    }

    public void setNiFenBaoJia(String niFenBaoJia) {
        NiFenBaoJia = niFenBaoJia;
    }

    /**
     * This returns the stored list itself, so a caller that adds to it changes this bean.
     */
    public List<Information> getListProjectMoney() {
        return listProjectMoney;
    }

    /**
     * This keeps a reference to the caller's list. Passing null clears the field, and a later
     * getter call then returns null.
     */
    public void setListProjectMoney(List<Information> listProjectMoney) {
        this.listProjectMoney = listProjectMoney;
    }

    public String getWC_Days() {
        return WC_Days;
    }

    public void setWC_Days(String WC_Days) {
        this.WC_Days = WC_Days;
    }

    public String getShenQingDate() {
        return ShenQingDate;
    }

    public void setShenQingDate(String shenQingDate) {
        ShenQingDate = shenQingDate;
    }

    public String getSP_UserCurName() {
        return SP_UserCurName;
    }

    public void setSP_UserCurName(String SP_UserCurName) {
        this.SP_UserCurName = SP_UserCurName;
    }

    /**
     * The property name is "SP_UserCur", with the case kept, because the first two letters are
     * upper case.
     */
    public String getSP_UserCur() {
        return SP_UserCur;
    }

    public void setSP_UserCur(String SP_UserCur) {
        this.SP_UserCur = SP_UserCur;
    }

    public String getFenBao_DanWei() {
        return FenBao_DanWei;
    }

    public void setFenBao_DanWei(String fenBao_DanWei) {
        FenBao_DanWei = fenBao_DanWei;
    }

    public String getIs_Selected() {
        return Is_Selected;
    }

    public void setIs_Selected(String is_Selected) {
        Is_Selected = is_Selected;
    }

    public String getFenBao_YiJian() {
        return FenBao_YiJian;
    }

    public void setFenBao_YiJian(String fenBao_YiJian) {
        FenBao_YiJian = fenBao_YiJian;
    }

    public String getFenBao_BaoJia() {
        return FenBao_BaoJia;
    }

    public void setFenBao_BaoJia(String fenBao_BaoJia) {
        FenBao_BaoJia = fenBao_BaoJia;
    }

    public String getFenBao_KaoPing() {
        return FenBao_KaoPing;
    }

    public void setFenBao_KaoPing(String fenBao_KaoPing) {
        FenBao_KaoPing = fenBao_KaoPing;
    }

    public String getFenBao_ID() {
        return FenBao_ID;
    }

    public void setFenBao_ID(String fenBao_ID) {
        FenBao_ID = fenBao_ID;
    }

    public String getFanzuijilu() {
        return Fanzuijilu;
    }

    public void setFanzuijilu(String fanzuijilu) {
        Fanzuijilu = fanzuijilu;
    }

    public String getCanbaoshijian() {
        return Canbaoshijian;
    }

    public void setCanbaoshijian(String canbaoshijian) {
        Canbaoshijian = canbaoshijian;
    }

    public String getProject_FenBao() {
        return Project_FenBao;
    }

    public void setProject_FenBao(String project_FenBao) {
        Project_FenBao = project_FenBao;
    }

    public String getFK_WanChengQingKuang() {
        return FK_WanChengQingKuang;
    }

    public void setFK_WanChengQingKuang(String FK_WanChengQingKuang) {
        this.FK_WanChengQingKuang = FK_WanChengQingKuang;
    }

    public String getFK_YueDing() {
        return FK_YueDing;
    }

    public void setFK_YueDing(String FK_YueDing) {
        this.FK_YueDing = FK_YueDing;
    }

    public String getZongBaoJinKuanBiLi() {
        return ZongBaoJinKuanBiLi;
    }

    public void setZongBaoJinKuanBiLi(String zongBaoJinKuanBiLi) {
        ZongBaoJinKuanBiLi = zongBaoJinKuanBiLi;
    }

    public String getHeTongE_ZongBaoJinKuan() {
        return HeTongE_ZongBaoJinKuan;
    }

    public void setHeTongE_ZongBaoJinKuan(String heTongE_ZongBaoJinKuan) {
        HeTongE_ZongBaoJinKuan = heTongE_ZongBaoJinKuan;
    }

    public String getDJ_Name() {
        return DJ_Name;
    }

    public void setDJ_Name(String DJ_Name) {
        this.DJ_Name = DJ_Name;
    }

    public List<Information> getList_DepartOther() {
        return list_DepartOther;
    }

    public void setList_DepartOther(List<Information> list_DepartOther) {
        this.list_DepartOther = list_DepartOther;
    }

    public String getValueX() {
        return ValueX;
    }

    public void setValueX(String valueX) {
        ValueX = valueX;
    }

    public String getDevName() {
        return DevName;
    }

    public void setDevName(String devName) {
        DevName = devName;
    }

    public String getDiKuaiHao() {
        return DiKuaiHao;
    }

    public void setDiKuaiHao(String diKuaiHao) {
        DiKuaiHao = diKuaiHao;
    }

    public String getStepTo() {
        return StepTo;
    }

    public void setStepTo(String stepTo) {
        StepTo = stepTo;
    }

    public String getStepName() {
        return StepName;
    }

    public void setStepName(String stepName) {
        StepName = stepName;
    }

    public String getStepID() {
        return StepID;
    }

    public void setStepID(String stepID) {
        StepID = stepID;
    }

    public List<Information> getList_scgy() {
        return list_scgy;
    }

    public void setList_scgy(List<Information> list_scgy) {
        this.list_scgy = list_scgy;
    }

    public String getStepState() {
        return StepState;
    }

    public void setStepState(String stepState) {
        StepState = stepState;
    }

    public String getStepType() {
        return StepType;
    }

    public void setStepType(String stepType) {
        StepType = stepType;
    }

    public String getStepBtns() {
        return StepBtns;
    }

    public void setStepBtns(String stepBtns) {
        StepBtns = stepBtns;
    }

    public Information getScgy() {
        return scgy;
    }

    public void setScgy(Information scgy) {
        this.scgy = scgy;
    }

    public String getJia_bing() {
        return jia_bing;
    }

    public void setJia_bing(String jia_bing) {
        this.jia_bing = jia_bing;
    }

    public String getJia_shi() {
        return jia_shi;
    }

    public void setJia_shi(String jia_shi) {
        this.jia_shi = jia_shi;
    }

    public String getJia_hun() {
        return jia_hun;
    }

    public void setJia_hun(String jia_hun) {
        this.jia_hun = jia_hun;
    }

    public String getJia_sang() {
        return jia_sang;
    }

    public void setJia_sang(String jia_sang) {
        this.jia_sang = jia_sang;
    }

    public String getJia_chan() {
        return jia_chan;
    }

    public void setJia_chan(String jia_chan) {
        this.jia_chan = jia_chan;
    }

    public String getJia_chanjian() {
        return jia_chanjian;
    }

    public void setJia_chanjian(String jia_chanjian) {
        this.jia_chanjian = jia_chanjian;
    }

    public String getJia_nian() {
        return jia_nian;
    }

    public void setJia_nian(String jia_nian) {
        this.jia_nian = jia_nian;
    }

    public String getDaKa_Date() {
        return DaKa_Date;
    }

    /**
     * The parameter is lower-cased but is assigned to the upper-case field DaKa_Date. Here the
     * field and the parameter have different names, so no "this." is needed.
     */
    public void setDaKa_Date(String daKa_Date) {
        DaKa_Date = daKa_Date;
    }

    public String getDaKa_X_XB() {
        return DaKa_X_XB;
    }

    public void setDaKa_X_XB(String daKa_X_XB) {
        DaKa_X_XB = daKa_X_XB;
    }

    public String getDaKa_Y_XB() {
        return DaKa_Y_XB;
    }

    public void setDaKa_Y_XB(String daKa_Y_XB) {
        DaKa_Y_XB = daKa_Y_XB;
    }

    public String getFanWei_ID_XB() {
        return FanWei_ID_XB;
    }

    public void setLimitTime(String limitTime) {
        LimitTime = limitTime;
    }

    public String getLimitTime() {
        return LimitTime;
    }

    public void setTypeMoney(String typeMoney) {
        TypeMoney = typeMoney;
    }

    public void setBuZhu_Date(String buZhu_Date) {
        BuZhu_Date = buZhu_Date;
    }

    public String getBuZhu_Date() {
        return BuZhu_Date;
    }

    public String getTypeMoney() {
        return TypeMoney;
    }

    public void setFanWei_ID_XB(String fanWei_ID_XB) {
        FanWei_ID_XB = fanWei_ID_XB;
    }

    public String getDaKa_Adress_XB() {
        return DaKa_Adress_XB;
    }

    public void setDaKa_Adress_XB(String daKa_Adress_XB) {
        DaKa_Adress_XB = daKa_Adress_XB;
    }

    public String getDaKa_SBSJ_XB() {
        return DaKa_SBSJ_XB;
    }

    public void setDaKa_SBSJ_XB(String daKa_SBSJ_XB) {
        DaKa_SBSJ_XB = daKa_SBSJ_XB;
    }

    public String getDaKa_XBSJ_XB() {
        return DaKa_XBSJ_XB;
    }

    public void setDaKa_XBSJ_XB(String daKa_XBSJ_XB) {
        DaKa_XBSJ_XB = daKa_XBSJ_XB;
    }

    public String getFW_Name_XB() {
        return FW_Name_XB;
    }

    public void setFW_Name_XB(String FW_Name_XB) {
        this.FW_Name_XB = FW_Name_XB;
    }

    public String getDaKa_From_XB() {
        return DaKa_From_XB;
    }

    public void setDaKa_From_XB(String daKa_From_XB) {
        DaKa_From_XB = daKa_From_XB;
    }

    public String getFW_JW_X_XB() {
        return FW_JW_X_XB;
    }

    public void setFW_JW_X_XB(String FW_JW_X_XB) {
        this.FW_JW_X_XB = FW_JW_X_XB;
    }

    public String getFW_JW_radius_XB() {
        return FW_JW_radius_XB;
    }

    public void setFW_JW_radius_XB(String FW_JW_radius_XB) {
        this.FW_JW_radius_XB = FW_JW_radius_XB;
    }

    public String getKongDeep() {
        return KongDeep;
    }

    public void setKongDeep(String kongDeep) {
        KongDeep = kongDeep;
    }

    /**
     * The value is stored as a raw long with no unit conversion. It reads back exactly as given,
     * and 0 also stands for "never set".
     */
    public void setV_opTime(long v_opTime) {
        this.v_opTime = v_opTime;
    }

    public long getV_opTime() {
        return v_opTime;
    }

    public void setFiletime(String filetime) {
        this.filetime = filetime;
    }

    public String getFiletime() {
        return filetime;
    }

    public String getRuZhiDate() {
        return RuZhiDate;
    }

    public void setRuZhiDate(String ruZhiDate) {
        RuZhiDate = ruZhiDate;
    }

    public String getCarNo() {
        return CarNo;
    }

    public void setCarNo(String carNo) {
        CarNo = carNo;
    }

    public String getDoorCard() {
        return DoorCard;
    }

    public void setDoorCard(String doorCard) {
        DoorCard = doorCard;
    }

    public String getFoodCard() {
        return FoodCard;
    }

    public void setFoodCard(String foodCard) {
        FoodCard = foodCard;
    }

    public String getOfficeTool() {
        return OfficeTool;
    }

    public void setOfficeTool(String officeTool) {
        OfficeTool = officeTool;
    }

    public String getFoodTool() {
        return FoodTool;
    }

    public void setFoodTool(String foodTool) {
        FoodTool = foodTool;
    }

    public String getOtherThing() {
        return OtherThing;
    }

    public void setOtherThing(String otherThing) {
        OtherThing = otherThing;
    }

    public void setDkNum(long dkNum) {
        this.dkNum = dkNum;
    }

    public long getDkNum() {
        return dkNum;
    }

    public void setSFYC(String SFYC) {
        this.SFYC = SFYC;
    }

    /**
     * SFYC is all capitals, so its property name stays "SFYC".
     */
    public String getSFYC() {
        return SFYC;
    }

    public void setFiletime2(String filetime2) {
        this.filetime2 = filetime2;
    }

    public String getFiletime2() {
        return filetime2;
    }

    public void setFiletime1(String filetime1) {
        this.filetime1 = filetime1;
    }

    public String getFiletime1() {
        return filetime1;
    }

    public void setShenPiContent(String shenPiContent) {
        ShenPiContent = shenPiContent;
    }

    public String getShenPiContent() {
        return ShenPiContent;
    }

    public void setShenPi(String shenPi) {
        ShenPi = shenPi;
    }

    public String getShenPi() {
        return ShenPi;
    }

    public void setDJ_TypeName(String DJ_TypeName) {
        this.DJ_TypeName = DJ_TypeName;
    }

    public String getDJ_TypeName() {
        return DJ_TypeName;
    }

    public void setHK_Content(String HK_Content) {
        this.HK_Content = HK_Content;
    }

    public String getHK_Content() {
        return HK_Content;
    }

    public void setHK_ID(String HK_ID) {
        this.HK_ID = HK_ID;
    }

    public String getHK_ID() {
        return HK_ID;
    }

    public String getHK_MoneyUp() {
        return HK_MoneyUp;
    }

    public void setHK_MoneyUp(String HK_MoneyUp) {
        this.HK_MoneyUp = HK_MoneyUp;
    }

    public void setHK_Date(String HK_Date) {
        this.HK_Date = HK_Date;
    }

    public String getHK_Date() {
        return HK_Date;
    }

    /**
     * The list may hold this same bean, or beans that point back to it. Java serialization copes
     * with such cycles by writing shared references, but code that walks list_com by recursion
     * would have to guard against looping.
     */
    public void setList_com(List<ListBean> list_com) {
        this.list_com = list_com;
    }

    /**
     * This returns the live nested list, so changes made through it act on the child beans held
     * here.
     */
    public List<ListBean> getList_com() {
        return list_com;
    }

    public String getBuZhu_ID() {
        return BuZhu_ID;
    }

    public void setBuZhu_ID(String buZhu_ID) {
        BuZhu_ID = buZhu_ID;
    }

    public String getUser_ID() {
        return User_ID;
    }

    public void setUser_ID(String user_ID) {
        User_ID = user_ID;
    }

    public String getBuZhu_Type() {
        return BuZhu_Type;
    }

    public void setBuZhu_Type(String buZhu_Type) {
        BuZhu_Type = buZhu_Type;
    }

    public String getStrGuid() {
        return StrGuid;
    }

    public void setStrGuid(String strGuid) {
        StrGuid = strGuid;
    }

    public String getDays() {
        return Days;
    }

    public void setDays(String days) {
        Days = days;
    }

    public String getUser_Name() {
        return User_Name;
    }

    public void setUser_Name(String user_Name) {
        User_Name = user_Name;
    }

    public String getDateStart() {
        return DateStart;
    }

    public void setDateStart(String dateStart) {
        DateStart = dateStart;
    }

    public String getDateEnd() {
        return DateEnd;
    }

    public void setDateEnd(String dateEnd) {
        DateEnd = dateEnd;
    }

    public String getTianBiao_Date() {
        return TianBiao_Date;
    }

    public void setTianBiao_Date(String tianBiao_Date) {
        TianBiao_Date = tianBiao_Date;
    }

    public String getZhunYuLiZhi_Date() {
        return ZhunYuLiZhi_Date;
    }

    public void setZhunYuLiZhi_Date(String zhunYuLiZhi_Date) {
        ZhunYuLiZhi_Date = zhunYuLiZhi_Date;
    }

    public String getZhuanZeng() {
        return ZhuanZeng;
    }

    public void setZhuanZeng(String zhuanZeng) {
        ZhuanZeng = zhuanZeng;
    }

    /**
     * These contract-signer strings are stored verbatim. The sign-image field takes any text, with
     * no check that it is a well-formed address.
     */
    public String getBM_DaiBan_JingBanRen_Name() {
        return BM_DaiBan_JingBanRen_Name;
    }

    public void setBM_DaiBan_JingBanRen_Name(String BM_DaiBan_JingBanRen_Name) {
        this.BM_DaiBan_JingBanRen_Name = BM_DaiBan_JingBanRen_Name;
    }

    public String getBM_DaiBan_JingBanRen_SignImgUrl() {
        return BM_DaiBan_JingBanRen_SignImgUrl;
    }

    public void setBM_DaiBan_JingBanRen_SignImgUrl(String BM_DaiBan_JingBanRen_SignImgUrl) {
        this.BM_DaiBan_JingBanRen_SignImgUrl = BM_DaiBan_JingBanRen_SignImgUrl;
    }

    public String getBM_WenJian() {
        return BM_WenJian;
    }

    public void setBM_WenJian(String BM_WenJian) {
        this.BM_WenJian = BM_WenJian;
    }

    public String getBM_WenJian_KouKuan() {
        return BM_WenJian_KouKuan;
    }

    public void setBM_WenJian_KouKuan(String BM_WenJian_KouKuan) {
        this.BM_WenJian_KouKuan = BM_WenJian_KouKuan;
    }

    public String getBM_WenJian_JingBanRen() {
        return BM_WenJian_JingBanRen;
    }

    public void setBM_WenJian_JingBanRen(String BM_WenJian_JingBanRen) {
        this.BM_WenJian_JingBanRen = BM_WenJian_JingBanRen;
    }

    public String getBM_ZaiBan() {
        return BM_ZaiBan;
    }

}
