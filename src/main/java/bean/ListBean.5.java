package bean;

import com.lzy.imagepicker.bean.ImageItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A flat data holder. Every member is a private field with a plain getter and setter, and no
 * method here checks, converts or links one field to another. The class implements Serializable
 * but declares no serialVersionUID, so the runtime derives that ID from the class shape. Adding,
 * removing or retyping a field therefore makes bytes written under the previous shape fail to read
 * back, with InvalidClassException. When a list field is non-null, serialization writes the list
 * and each of its elements, so every element's class must be Serializable or the write throws
 * NotSerializableException.
 */
public class ListBean implements Serializable {

    /**
     * String fields are stored exactly as passed in, with no trimming, parsing or check for empty
     * text. An empty string and null therefore remain different values to any caller comparing
     * them.
     */
    private String HT_ID;

    private String ZongJingLiYiJian;

    private String HeTongType;

    private String TanPanFuZeRen;

    private String SH_StepName;

    private String SH_Time;

    private String SH_User;

    private String SH_Content;

    /**
     * op_user_name and op_username, declared further down, are two independent fields with their
     * own accessors. A value set through one is not visible through the other.
     */
    private String op_user_name;

    private String QianYueRiQi;

    private String ChengLanFanShi;

    private String ChengLanFanShiName;

    private String JieShouRen;

    /**
     * This reads the all-lower-case field shifouchuchai, which is a different field from
     * ShiFouChuChai declared further down. The two accessor pairs differ only by letter case, so
     * setting one never changes what the other getter returns.
     */
    public String getShifouchuchai() {
        return shifouchuchai;
    }

    public void setShifouchuchai(String shifouchuchai) {
        this.shifouchuchai = shifouchuchai;
    }

    private String shifouchuchai;

    /**
     * Is_Del and ISDELETE are independent fields, and nothing in this class keeps them in step.
     */
    private String Is_Del;

    private String ISDELETE;

    private String CunDangFenShu;
    private String IsBuZhu;
    private String FuKuanTiaoJian;

    public String getKongBz() {
        return KongBz;
    }

    public void setKongBz(String kongBz) {
        // No this. is needed here because the parameter kongBz differs from the field KongBz in
        // case, and Java names are case-sensitive. Renaming the parameter to KongBz would turn
        // this line into a self-assignment that leaves the field untouched.
        KongBz = kongBz;
    }

    private String KongBz;

    private String ISCunJia;

    private String WW_HT_MoneyAll;

    private String ChanZhi;

    private String BeiZhu;

    /**
     * Sum is the only primitive field. It starts at 0.0 and can never be null, so an unset Sum
     * cannot be told apart from one explicitly set to zero. Every other scalar field is a String
     * that starts as null.
     */
    private double Sum;

    public String getCunDangFenShu() {
        return CunDangFenShu;
    }

    public void setCunDangFenShu(String cunDangFenShu) {
        CunDangFenShu = cunDangFenShu;
    }

    /**
     * The list fields start as null and stay null until their setter is called, so callers of the
     * getters must handle null. The setters keep the caller's list object and the getters hand
     * back that same object, so additions or removals made through either side are seen by both.
     */
    private List<KaoQin> list_kq;

    private List<FuKuanJinDu> list_wy;

    private List<XiangMuJingLi> list_JingL;

    public String getBiyeyuanxiao() {
        return biyeyuanxiao;
    }

    public void setBiyeyuanxiao(String biyeyuanxiao) {
        this.biyeyuanxiao = biyeyuanxiao;
    }

    public String getSuoxuezuanye() {
        return suoxuezuanye;
    }

    public void setSuoxuezuanye(String suoxuezuanye) {
        this.suoxuezuanye = suoxuezuanye;
    }

    private String biyeyuanxiao;
    private String suoxuezuanye;

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    private String TypeName;

    private String CerEndDate;
    private String CerTypeParent;

    public String getCerGetDate() {
        return CerGetDate;
    }

    public void setCerGetDate(String cerGetDate) {
        CerGetDate = cerGetDate;
    }

    private String CerGetDate;

    public String getCerName() {
        return CerName;
    }

    public void setCerName(String cerName) {
        CerName = cerName;
    }

    private String CerName;

    public String getCerTypeID() {
        return CerTypeID;
    }

    public void setCerTypeID(String cerTypeID) {
        CerTypeID = cerTypeID;
    }

    private String CerTypeID;

    public String getSortX() {
        return SortX;
    }

    public void setSortX(String sortX) {
        SortX = sortX;
    }

    private String SortX;

    public String getGerenaihao() {
        return gerenaihao;
    }

    public void setGerenaihao(String gerenaihao) {
        this.gerenaihao = gerenaihao;
    }

    private String gerenaihao;

    public String getZhiChengMC() {
        return ZhiChengMC;
    }

    public void setZhiChengMC(String zhiChengMC) {
        ZhiChengMC = zhiChengMC;
    }

    public String getSuoShuDanWei() {
        return SuoShuDanWei;
    }

    public void setSuoShuDanWei(String suoShuDanWei) {
        SuoShuDanWei = suoShuDanWei;
    }

    private String SuoShuDanWei;

    private String ZhiChengMC;
    private String XueLiMc;

    private String MuQianXinZi;

    private String QiWangXinZi;

    /**
     * This is separate from the lower-case shifouchuchai field. The names differ only in case, and
     * each has its own getter and setter.
     */
    private String ShiFouChuChai;

    private String ShiFouZaiZhi;

    private String DaoGangShiJian;

    private String ShiFouTiaoGang;

    private String QinShuGongShi;

    private String QinShuGongShiXinXi;

    private String QinShuTongHangYe;

    private String QinShuTongHangYeXinXi;

    public String getXueLiMc() {
        return XueLiMc;
    }

    public void setXueLiMc(String xueLiMc) {
        XueLiMc = xueLiMc;
    }

    public String getZhuanYeMc() {
        return ZhuanYeMc;
    }

    public void setZhuanYeMc(String zhuanYeMc) {
        ZhuanYeMc = zhuanYeMc;
    }

    private String ZhuanYeMc;

    public String getMuQianXinZi() {
        return MuQianXinZi;
    }

    public void setMuQianXinZi(String muQianXinZi) {
        MuQianXinZi = muQianXinZi;
    }

    public String getQiWangXinZi() {
        return QiWangXinZi;
    }

    public void setQiWangXinZi(String qiWangXinZi) {
        QiWangXinZi = qiWangXinZi;
    }

    public String getShiFouChuChai() {
        return ShiFouChuChai;
    }

    public void setShiFouChuChai(String shiFouChuChai) {
        ShiFouChuChai = shiFouChuChai;
    }

    public String getShiFouZaiZhi() {
        return ShiFouZaiZhi;
    }

    public void setShiFouZaiZhi(String shiFouZaiZhi) {
        ShiFouZaiZhi = shiFouZaiZhi;
    }

    public String getDaoGangShiJian() {
        return DaoGangShiJian;
    }

    public void setDaoGangShiJian(String daoGangShiJian) {
        DaoGangShiJian = daoGangShiJian;
    }

    public String getShiFouTiaoGang() {
        return ShiFouTiaoGang;
    }

    public void setShiFouTiaoGang(String shiFouTiaoGang) {
        ShiFouTiaoGang = shiFouTiaoGang;
    }

    public String getQinShuGongShi() {
        return QinShuGongShi;
    }

    public void setQinShuGongShi(String qinShuGongShi) {
        QinShuGongShi = qinShuGongShi;
    }

    public String getQinShuGongShiXinXi() {
        return QinShuGongShiXinXi;
    }

    public void setQinShuGongShiXinXi(String qinShuGongShiXinXi) {
        QinShuGongShiXinXi = qinShuGongShiXinXi;
    }

    public String getQinShuTongHangYe() {
        return QinShuTongHangYe;
    }

    public void setQinShuTongHangYe(String qinShuTongHangYe) {
        QinShuTongHangYe = qinShuTongHangYe;
    }

    public String getQinShuTongHangYeXinXi() {
        return QinShuTongHangYeXinXi;
    }

    public void setQinShuTongHangYeXinXi(String qinShuTongHangYeXinXi) {
        QinShuTongHangYeXinXi = qinShuTongHangYeXinXi;
    }

    public String getTIME() {
        return TIME;
    }

    /**
     * The parameter has exactly the field's name, so the this. qualifier is what makes this line
     * assign the field. Without it, the statement would only reassign the parameter, and the field
     * would stay null. The same holds for every setter here written in the form this.NAME = NAME.
     */
    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

    private String TIME;
    private String MC;

    public String getONLINEIMAGEWaiWang() {
        return ONLINEIMAGEWaiWang;
    }

    public void setONLINEIMAGEWaiWang(String ONLINEIMAGEWaiWang) {
        this.ONLINEIMAGEWaiWang = ONLINEIMAGEWaiWang;
    }

    public String getJD() {
        return JD;
    }

    public void setJD(String JD) {
        this.JD = JD;
    }

    public String getWD() {
        return WD;
    }

    public void setWD(String WD) {
        this.WD = WD;
    }

    public String getOFFLINEIMAGEWaiWang() {
        return OFFLINEIMAGEWaiWang;
    }

    public void setOFFLINEIMAGEWaiWang(String OFFLINEIMAGEWaiWang) {
        this.OFFLINEIMAGEWaiWang = OFFLINEIMAGEWaiWang;
    }

    public String getMC() {
        return MC;
    }

    public void setMC(String MC) {
        this.MC = MC;
    }

    private String NUM;
    private String CARNUM;

    public String getNUM() {
        return NUM;
    }

    public void setNUM(String NUM) {
        this.NUM = NUM;
    }

    public String getCARNUM() {
        return CARNUM;
    }

    public void setCARNUM(String CARNUM) {
        this.CARNUM = CARNUM;
    }

    private String CARTYPE;
    private String TELNUMBER;

    public String getCARTYPE() {
        return CARTYPE;
    }

    public void setCARTYPE(String CARTYPE) {
        this.CARTYPE = CARTYPE;
    }

    public String getTELNUMBER() {
        return TELNUMBER;
    }

    public void setTELNUMBER(String TELNUMBER) {
        this.TELNUMBER = TELNUMBER;
    }

    public String getPERID() {
        return PERID;
    }

    public void setPERID(String PERID) {
        this.PERID = PERID;
    }

    private String PERID;

    public String getONLINE() {
        return ONLINE;
    }

    public void setONLINE(String ONLINE) {
        this.ONLINE = ONLINE;
    }

    private String ONLINE;


    public String getGROUPNAME() {
        return GROUPNAME;
    }

    public void setGROUPNAME(String GROUPNAME) {
        this.GROUPNAME = GROUPNAME;
    }

    private String GROUPNAME;

    public String getCARIMG() {
        return CARIMG;
    }

    public void setCARIMG(String CARIMG) {
        this.CARIMG = CARIMG;
    }

    public String getCARNAME() {
        return CARNAME;
    }

    public void setCARNAME(String CARNAME) {
        this.CARNAME = CARNAME;
    }

    private String CARIMG;
    private String CARNAME;

    public String getCARIMGARNeiWang() {
        return CARIMGARNeiWang;
    }

    public void setCARIMGARNeiWang(String CARIMGARNeiWang) {
        this.CARIMGARNeiWang = CARIMGARNeiWang;
    }


    public String getCARIMGARWaiWang() {
        return CARIMGARWaiWang;
    }

    public void setCARIMGARWaiWang(String CARIMGARWaiWang) {
        this.CARIMGARWaiWang = CARIMGARWaiWang;
    }


    private String CARIMGARNeiWang;
    private String CARIMGARWaiWang;

    private String ONLINEIMAGEWaiWang;

    private String JD;
    private String WD;
    private String OFFLINEIMAGEWaiWang;

    public String getX() {
        return X;
    }

    public void setX(String X) {
        this.X = X;
    }

    public String getY() {
        return Y;
    }

    public void setY(String Y) {
        this.Y = Y;
    }

    /**
     * Independent of op_user_name; a value stored here is only returned by getOp_username.
     */
    private String op_username;


    public String getOp_username() {
        return op_username;
    }

    public void setOp_username(String op_username) {
        this.op_username = op_username;
    }

    private String X;
    private String Y;



    public String getCaiLiao_ID() {
        return CaiLiao_ID;
    }


    public String getJinHuo_Date() {
        return JinHuo_Date;
    }

    public void setJinHuo_Date(String jinHuo_Date) {
        JinHuo_Date = jinHuo_Date;
    }

    public String getJinHuo_SL() {
        return JinHuo_SL;
    }

    public void setJinHuo_SL(String jinHuo_SL) {
        JinHuo_SL = jinHuo_SL;
    }

    public String getJinHuo_User() {
        return JinHuo_User;
    }

    public void setJinHuo_User(String jinHuo_User) {
        JinHuo_User = jinHuo_User;
    }

    public String getJinHuo_UserName() {
        return JinHuo_UserName;
    }

    public void setJinHuo_UserName(String jinHuo_UserName) {
        JinHuo_UserName = jinHuo_UserName;
    }

    public void setCaiLiao_ID(String caiLiao_ID) {
        CaiLiao_ID = caiLiao_ID;
    }



    public String getCaiLiao_Name() {
        return CaiLiao_Name;
    }

    public void setCaiLiao_Name(String caiLiao_Name) {
        CaiLiao_Name = caiLiao_Name;
    }

    public String getCaiLiao_XingHao() {
        return CaiLiao_XingHao;
    }

    public void setCaiLiao_XingHao(String caiLiao_XingHao) {
        CaiLiao_XingHao = caiLiao_XingHao;
    }

    public String getCaiLiao_KuCun() {
        return CaiLiao_KuCun;
    }

    public void setCaiLiao_KuCun(String caiLiao_KuCun) {
        CaiLiao_KuCun = caiLiao_KuCun;
    }

    public String getCaiLiao_DanWei() {
        return CaiLiao_DanWei;
    }

    public void setCaiLiao_DanWei(String caiLiao_DanWei) {
        CaiLiao_DanWei = caiLiao_DanWei;
    }

    public String getChuKu_Date() {
        return ChuKu_Date;
    }

    public void setChuKu_Date(String chuKu_Date) {
        ChuKu_Date = chuKu_Date;
    }

    public String getChuKu_SL() {
        return ChuKu_SL;
    }

    public void setChuKu_SL(String chuKu_SL) {
        ChuKu_SL = chuKu_SL;
    }

    public String getChuKu_UserName() {
        return ChuKu_UserName;
    }

    public void setChuKu_UserName(String chuKu_UserName) {
        ChuKu_UserName = chuKu_UserName;
    }

    public String getChuKu_User() {
        return ChuKu_User;
    }

    public void setChuKu_User(String chuKu_User) {
        ChuKu_User = chuKu_User;
    }

    public String getUse_Part() {
        return Use_Part;
    }

    public void setUse_Part(String use_Part) {
        Use_Part = use_Part;
    }

    private String CaiLiao_ID;
    private String CaiLiao_Name;
    private String CaiLiao_XingHao;
    private String CaiLiao_KuCun;
    private String CaiLiao_DanWei;
    private String ChuKu_Date;
    private String ChuKu_SL;
    private String ChuKu_UserName;
    private String ChuKu_User;
    private String Use_Part;
    private String JinHuo_Date;
    private String JinHuo_SL;
    private String JinHuo_User;
    private String JinHuo_UserName;
    /**
     * project_id and Project_ID are two independent fields whose names differ only in case. Each
     * keeps whatever its own setter last received.
     */
    private String project_id;

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getLouHao() {
        return LouHao;
    }

    public void setLouHao(String louHao) {
        LouHao = louHao;
    }

    private String LouHao;

    public String getProject_ID() {
        return Project_ID;
    }

    public void setProject_ID(String project_ID) {
        Project_ID = project_ID;
    }

    private String Project_ID;

    private String FileGL;
    private String StateName;
    private String XMName;
    private String JoinUserID;
    private String KongName;
    private String KongOrder;
    private String SheBeiID;
    private String SheBeiName;
    private String KongStateIndex;
    private String JoinUserName;

    public String getKongName() {
        return KongName;
    }

    public void setKongName(String kongName) {
        KongName = kongName;
    }

    public String getJoinUserName() {
        return JoinUserName;
    }

    public void setJoinUserName(String joinUserName) {
        JoinUserName = joinUserName;
    }

    public String getKongStateIndex() {
        return KongStateIndex;
    }

    public void setKongStateIndex(String kongStateIndex) {
        KongStateIndex = kongStateIndex;
    }

    public String getSheBeiID() {
        return SheBeiID;
    }

    public void setSheBeiID(String sheBeiID) {
        SheBeiID = sheBeiID;
    }

    public String getSheBeiName() {
        return SheBeiName;
    }

    public void setSheBeiName(String sheBeiName) {
        SheBeiName = sheBeiName;
    }

    public String getKongDate() {
        return KongDate;
    }

    public void setKongDate(String kongDate) {
        KongDate = kongDate;
    }

    private String KongDate;

    public String getKongUser() {
        return KongUser;
    }

    public void setKongUser(String kongUser) {
        KongUser = kongUser;
    }

    private String KongUser;

    public String getChanZhi() {
        return ChanZhi;
    }

    public void setChanZhi(String chanZhi) {
        ChanZhi = chanZhi;
    }

    public String getWHK_Money() {
        return WHK_Money;
    }

    public void setWHK_Money(String WHK_Money) {
        this.WHK_Money = WHK_Money;
    }

    private String WHK_Money;

    public String getSH_Time() {
        return SH_Time;
    }

    public void setSH_Time(String SH_Time) {
        this.SH_Time = SH_Time;
    }

    public String getSH_User() {
        return SH_User;
    }

    public void setSH_User(String SH_User) {
        this.SH_User = SH_User;
    }

    public String getJoinUserID() {
        return JoinUserID;
    }

    public void setJoinUserID(String joinUserID) {
        JoinUserID = joinUserID;
    }

    public String getXMName() {
        return XMName;
    }

    public void setXMName(String XMName) {
        this.XMName = XMName;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getKongOrder() {
        return KongOrder;
    }

    public void setKongOrder(String kongOrder) {
        KongOrder = kongOrder;
    }

    private String XMID;

    public String getIs_Del() {
        return Is_Del;
    }

    public void setIs_Del(String is_Del) {
        Is_Del = is_Del;
    }

    public String getXMID() {
        return XMID;
    }

    public void setXMID(String XMID) {
        this.XMID = XMID;
    }

    private String zhuanyejineng;

    public String getZhuanyejineng() {
        return zhuanyejineng;
    }

    public void setZhuanyejineng(String zhuanyejineng) {
        this.zhuanyejineng = zhuanyejineng;
    }

    public String getOp_user_name() {
        return op_user_name;
    }

    public void setOp_user_name(String op_user_name) {
        this.op_user_name = op_user_name;
    }

    public String getSH_Content() {
        return SH_Content;
    }

    public void setSH_Content(String SH_Content) {
        this.SH_Content = SH_Content;
    }

    public String getCerEndDate() {
        return CerEndDate;
    }

    public void setCerEndDate(String cerEndDate) {
        CerEndDate = cerEndDate;
    }

    public String getOptime() {
        return Optime;
    }

    public void setOptime(String optime) {
        Optime = optime;
    }

    private String Optime;

    public String getCerTypeParent() {
        return CerTypeParent;
    }

    public void setCerTypeParent(String cerTypeParent) {
        CerTypeParent = cerTypeParent;
    }

    /**
     * ImageItem comes from the image picker library. Serializing this bean with a non-null
     * list_ima writes each ImageItem, so that class must be Serializable for the write to succeed.
     */
    private ArrayList<ImageItem> list_ima;

    public String getChengLanFanShi() {
        return ChengLanFanShi;
    }

    public void setChengLanFanShi(String chengLanFanShi) {
        ChengLanFanShi = chengLanFanShi;
    }

    public String getChengLanFanShiName() {
        return ChengLanFanShiName;
    }

    public void setChengLanFanShiName(String chengLanFanShiName) {
        ChengLanFanShiName = chengLanFanShiName;
    }

    public String getJieShouRen() {
        return JieShouRen;
    }

    public void setJieShouRen(String jieShouRen) {
        JieShouRen = jieShouRen;
    }

    public String getQianYueRiQi() {
        return QianYueRiQi;
    }

    public void setQianYueRiQi(String qianYueRiQi) {
        QianYueRiQi = qianYueRiQi;
    }

    public String getLaiYuan() {
        return LaiYuan;
    }

    public void setLaiYuan(String laiYuan) {
        LaiYuan = laiYuan;
    }

    public String getIsWaiBuXiangMu() {
        return IsWaiBuXiangMu;
    }

    public void setIsWaiBuXiangMu(String isWaiBuXiangMu) {
        IsWaiBuXiangMu = isWaiBuXiangMu;
    }

    private String LaiYuan;
    private String IsWaiBuXiangMu;

    public String getISDELETE() {
        return ISDELETE;
    }

    public void setISDELETE(String ISDELETE) {
        this.ISDELETE = ISDELETE;
    }

    public String getIsBuZhu() {
        return IsBuZhu;
    }

    public void setIsBuZhu(String isBuZhu) {
        IsBuZhu = isBuZhu;
    }

    public String getFuKuanTiaoJian() {
        return FuKuanTiaoJian;
    }

    public void setFuKuanTiaoJian(String fuKuanTiaoJian) {
        FuKuanTiaoJian = fuKuanTiaoJian;
    }

    public String getISCunJia() {
        return ISCunJia;
    }

    public void setISCunJia(String ISCunJia) {
        this.ISCunJia = ISCunJia;
    }

    public String getWW_HT_MoneyAll() {
        return WW_HT_MoneyAll;
    }

    public void setWW_HT_MoneyAll(String WW_HT_MoneyAll) {
        this.WW_HT_MoneyAll = WW_HT_MoneyAll;
    }


    public String getBeiZhu() {
        return BeiZhu;
    }

    public void setBeiZhu(String beiZhu) {
        BeiZhu = beiZhu;
    }


    /**
     * Returns the stored list itself, or null if setList_File was never called.
     */
    public List<Photo> getList_File() {
        return list_File;
    }

    public void setList_File(List<Photo> list_File) {
        this.list_File = list_File;
    }

    private List<Photo> list_File;

    /**
     * Returns 0.0 when setSum has never been called.
     */
    public double getSum() {
        return Sum;
    }

    public void setSum(double sum) {
        Sum = sum;
    }

    public List<FuKuanJinDu> getList_wy() {
        return list_wy;
    }

    public void setList_wy(List<FuKuanJinDu> list_wy) {
        this.list_wy = list_wy;
    }

    public List<KaoQin> getList_kq() {
        return list_kq;
    }

    public void setList_kq(List<KaoQin> list_kq) {
        this.list_kq = list_kq;
    }

    /**
     * Returns the stored ArrayList itself, or null if none was set.
     */
    public ArrayList<ImageItem> getList_ima() {
        return list_ima;
    }

    public void setList_ima(ArrayList<ImageItem> list_ima) {
        this.list_ima = list_ima;
    }

    public String getFileGL() {
        return FileGL;
    }

    public String getSP_Bz() {
        return SP_Bz;
    }

    public void setSP_Bz(String SP_Bz) {
        this.SP_Bz = SP_Bz;
    }

    private String SP_Bz;
    public String getHT_ID() {
        return HT_ID;
    }

    public void setHT_ID(String HT_ID) {
        this.HT_ID = HT_ID;
    }

    public String getHeTongType() {
        return HeTongType;
    }

    public void setHeTongType(String heTongType) {
        HeTongType = heTongType;
    }

    public String getTanPanFuZeRen() {
        return TanPanFuZeRen;
    }

    public void setTanPanFuZeRen(String tanPanFuZeRen) {
        TanPanFuZeRen = tanPanFuZeRen;
    }

    public String getSH_StepName() {
        return SH_StepName;
    }

    public void setSH_StepName(String SH_StepName) {
        this.SH_StepName = SH_StepName;
    }

    public List<XiangMuJingLi> getList_JingL() {
        return list_JingL;
    }

    public void setList_JingL(List<XiangMuJingLi> list_JingL) {
        this.list_JingL = list_JingL;
    }

    public void setZongJingLiYiJian(String zongJingLiYiJian) {
        ZongJingLiYiJian = zongJingLiYiJian;
    }

    public List<HT_Bean> getList_ht() {
        return list_ht;
    }

    public void setList_ht(List<HT_Bean> list_ht) {
        this.list_ht = list_ht;
    }

    private List<HT_Bean> list_ht;
}
