package bean;

import java.io.Serializable;
import java.util.List;

/**
 * Plain holder of form and list values. Every String field is null until its setter runs, and no
 * setter checks, trims or parses its input. The class is Serializable but declares no
 * serialVersionUID, so the default one is computed from the class shape. Adding, removing or
 * retyping any field makes copies serialized earlier fail to read back. Java serialization also
 * needs the elements of list_ry and List_CX to be serializable at runtime.
 */
public class ListBean implements Serializable {

    /**
     * This start and end pair, like the JH_ and CX_ pairs, carries no check that the start comes
     * before the end. Any text or null is accepted.
     */
    private String RiQiEnd;
    private String Birthday;//生日
    private String RiQiStart;
    private String MinZu;//民族
    private String YingPinZhiWei;//应聘职位
    private String JiGuan;//籍贯
    private String XueXing;//血型
    private String XingZuo;//星座
    private String SanQi;
    private String HunYinZhuangKuang;//婚育状况
    private String ShengYuQingKuang;//生育情况
    private String ZhiChengQingKuang;//职称情况
    private String ZhuCeZhengShu;//注册证书
    private String QiTaZhengShu;//其他证书
    private String DangAnSuoZaiDi;//档案所在地
    private String HuoZhiQuDao;//获知渠道
    private String JieShaoRen;//介绍人
    private String JieShaoRenTel;//介绍人电话
    private String ShenGao;//身高
    private String XianJuZhuDi;//现居住地址
    private String JiaTingDianHua;//家庭电话
    private String YiDongDianHua;//移动电话
    private String JinJiLianXiRen;//紧急联系人
    private String JinJiLianXiRenTel;//紧急联系人电话
    private String Email;//邮箱
    private String ZhengZhiMianMao;//政治面貌
    private String JiBing;//疾病
    private String ChuShengDi;//出生地
    private String HuKouSuoZaiDi;//户口地址
    private String ShenFenZhengHaoMa;//身份证


    private String FW_RY;
    private String FW_BD_radius;
    private String FW_BD_X;
    private String FW_BD_Y;
    private String sl;
    private String FW_Date;//时间
    private String RW_Content;
    private String JH_ID;
    private String JH_StartDate;//开始时间
    private String HaveChild;//是否开启子集
    private String JH_Order;//顺序
    private String JH_BZ;//备注
    private String JH_EndDate;//结束时间

    private String RW_ID;
    private String FileName;

    private String IsShenPi;//是否可以操作审批

    public String getGongZuoDanWei() {
        return GongZuoDanWei;
    }

    /**
     * The field name starts with a capital letter and the parameter does not, so this assignment
     * reaches the field without "this.". If the field were renamed to match the parameter, every
     * setter written this way would assign the parameter to itself and silently keep the old
     * value.
     */
    public void setGongZuoDanWei(String gongZuoDanWei) {
        GongZuoDanWei = gongZuoDanWei;
    }

    private String GongZuoDanWei;

    public String getRiQiEnd() {
        return RiQiEnd;
    }

    public void setRiQiEnd(String riQiEnd) {
        RiQiEnd = riQiEnd;
    }

    public String getRiQiStart() {
        return RiQiStart;
    }

    public void setRiQiStart(String riQiStart) {
        RiQiStart = riQiStart;
    }

    public String getYingPinZhiWei() {
        return YingPinZhiWei;
    }

    public void setYingPinZhiWei(String yingPinZhiWei) {
        YingPinZhiWei = yingPinZhiWei;
    }

    /**
     * The fill-in time is text in whatever format the caller supplies; no date parsing happens
     * here.
     */
    public String getTianBiaoDate() {
        return TianBiaoDate;
    }

    public void setTianBiaoDate(String tianBiaoDate) {
        TianBiaoDate = tianBiaoDate;
    }

    private String TianBiaoDate;//填表时间

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getShenGao() {
        return ShenGao;
    }

    public void setShenGao(String shenGao) {
        ShenGao = shenGao;
    }

    public String getMinZu() {
        return MinZu;
    }

    public void setMinZu(String minZu) {
        MinZu = minZu;
    }

    public String getJiGuan() {
        return JiGuan;
    }

    public void setJiGuan(String jiGuan) {
        JiGuan = jiGuan;
    }

    public String getXueXing() {
        return XueXing;
    }

    public void setXueXing(String xueXing) {
        XueXing = xueXing;
    }

    public String getXingZuo() {
        return XingZuo;
    }

    public void setXingZuo(String xingZuo) {
        XingZuo = xingZuo;
    }

    public String getHunYinZhuangKuang() {
        return HunYinZhuangKuang;
    }

    public void setHunYinZhuangKuang(String hunYinZhuangKuang) {
        HunYinZhuangKuang = hunYinZhuangKuang;
    }

    public String getDangAnSuoZaiDi() {
        return DangAnSuoZaiDi;
    }

    public void setDangAnSuoZaiDi(String dangAnSuoZaiDi) {
        DangAnSuoZaiDi = dangAnSuoZaiDi;
    }

    public String getChuShengDi() {
        return ChuShengDi;
    }

    public void setChuShengDi(String chuShengDi) {
        ChuShengDi = chuShengDi;
    }

    public String getJiBing() {
        return JiBing;
    }

    public void setJiBing(String jiBing) {
        JiBing = jiBing;
    }

    public String getHuoZhiQuDao() {
        return HuoZhiQuDao;
    }

    public void setHuoZhiQuDao(String huoZhiQuDao) {
        HuoZhiQuDao = huoZhiQuDao;
    }

    public String getJieShaoRen() {
        return JieShaoRen;
    }

    public void setJieShaoRen(String jieShaoRen) {
        JieShaoRen = jieShaoRen;
    }

    public String getJieShaoRenTel() {
        return JieShaoRenTel;
    }

    public void setJieShaoRenTel(String jieShaoRenTel) {
        JieShaoRenTel = jieShaoRenTel;
    }

    public String getZhiChengQingKuang() {
        return ZhiChengQingKuang;
    }

    public void setZhiChengQingKuang(String zhiChengQingKuang) {
        ZhiChengQingKuang = zhiChengQingKuang;
    }

    public String getZhuCeZhengShu() {
        return ZhuCeZhengShu;
    }

    public void setZhuCeZhengShu(String zhuCeZhengShu) {
        ZhuCeZhengShu = zhuCeZhengShu;
    }

    public String getQiTaZhengShu() {
        return QiTaZhengShu;
    }

    public void setQiTaZhengShu(String qiTaZhengShu) {
        QiTaZhengShu = qiTaZhengShu;
    }

    public String getHuKouSuoZaiDi() {
        return HuKouSuoZaiDi;
    }

    public void setHuKouSuoZaiDi(String huKouSuoZaiDi) {
        HuKouSuoZaiDi = huKouSuoZaiDi;
    }

    /**
     * Kept as text, so leading zeros and non-digit characters survive that a numeric type would
     * drop.
     */
    public String getShenFenZhengHaoMa() {
        return ShenFenZhengHaoMa;
    }

    public void setShenFenZhengHaoMa(String shenFenZhengHaoMa) {
        ShenFenZhengHaoMa = shenFenZhengHaoMa;
    }

    public String getShengYuQingKuang() {
        return ShengYuQingKuang;
    }

    public void setShengYuQingKuang(String shengYuQingKuang) {
        ShengYuQingKuang = shengYuQingKuang;
    }

    public String getXianJuZhuDi() {
        return XianJuZhuDi;
    }

    public void setXianJuZhuDi(String xianJuZhuDi) {
        XianJuZhuDi = xianJuZhuDi;
    }

    public String getJiaTingDianHua() {
        return JiaTingDianHua;
    }

    public void setJiaTingDianHua(String jiaTingDianHua) {
        JiaTingDianHua = jiaTingDianHua;
    }

    /**
     * Phone numbers are text for the same reason: a leading zero or a "+" stays as entered.
     */
    public String getYiDongDianHua() {
        return YiDongDianHua;
    }

    public void setYiDongDianHua(String yiDongDianHua) {
        YiDongDianHua = yiDongDianHua;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getJinJiLianXiRen() {
        return JinJiLianXiRen;
    }

    public void setJinJiLianXiRen(String jinJiLianXiRen) {
        JinJiLianXiRen = jinJiLianXiRen;
    }

    public String getJinJiLianXiRenTel() {
        return JinJiLianXiRenTel;
    }

    public void setJinJiLianXiRenTel(String jinJiLianXiRenTel) {
        JinJiLianXiRenTel = jinJiLianXiRenTel;
    }

    public String getZhengZhiMianMao() {
        return ZhengZhiMianMao;
    }

    public void setZhengZhiMianMao(String zhengZhiMianMao) {
        ZhengZhiMianMao = zhengZhiMianMao;
    }

    public String getSanQi() {
        return SanQi;
    }

    public void setSanQi(String sanQi) {
        SanQi = sanQi;
    }

    private String  WC_CityID;		//外出地点ID
    private String  WC_CityName;	//外出地点名称
    private String  PushUser;//添加人
    private String  PushUserName;//添加人
    public String getXinzi() {
        return xinzi;
    }

    public void setXinzi(String xinzi) {
        this.xinzi = xinzi;
    }

    private String DepartIDSuo;
    private String DepartNameSuo;


    public String getTel_nei() {
        return tel_nei;
    }

    public void setTel_nei(String tel_nei) {
        this.tel_nei = tel_nei;
    }

    private String tel_nei;//内部电话
    private String xinzi;
    private String HuaXiaoLeiXing;
    private String HuaXiaoLeiXingName;
    private List<renyuan> list_ry;

    public String getHuaXiaoLeiXing() {
        return HuaXiaoLeiXing;
    }

    public void setHuaXiaoLeiXing(String huaXiaoLeiXing) {
        HuaXiaoLeiXing = huaXiaoLeiXing;
    }

    public String getHuaXiaoLeiXingName() {
        return HuaXiaoLeiXingName;
    }

    public void setHuaXiaoLeiXingName(String huaXiaoLeiXingName) {
        HuaXiaoLeiXingName = huaXiaoLeiXingName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it are shared
     * with this bean. It is null until setList_ry is called.
     */
    public List<renyuan> getList_ry() {
        return list_ry;
    }

    /**
     * Keeps the caller's list reference as given; null is accepted and later returned as null.
     */
    public void setList_ry(List<renyuan> list_ry) {
        this.list_ry = list_ry;
    }
    public String getGongHao_WQ() {
        return GongHao_WQ;
    }
    //存储工号的地方
    public void setGongHao_WQ(String gongHao_WQ) {
        GongHao_WQ = gongHao_WQ;
    }

    private String GongHao_WQ;
    private String DanJu_TypeID;//类型id
    public String getDanJu_TypeID() {
        return DanJu_TypeID;
    }

    public void setDanJu_TypeID(String danJu_TypeID) {
        DanJu_TypeID = danJu_TypeID;
    }
    public String getJH_EndDate() {
        return JH_EndDate;
    }

    public void setJH_EndDate(String JH_EndDate) {
        this.JH_EndDate = JH_EndDate;
    }
    public String getJH_BZ() {
        return JH_BZ;
    }

    public void setJH_BZ(String JH_BZ) {
        this.JH_BZ = JH_BZ;
    }


    /**
     * The order is text, so any sort on it compares characters: "10" comes before "2", and "9"
     * after "10".
     */
    public String getJH_Order() {
        return JH_Order;
    }

    public void setJH_Order(String JH_Order) {
        this.JH_Order = JH_Order;
    }

    /**
     * HaveChild is text, not boolean, so callers must compare it against the marker values the
     * data uses. It is null until set.
     */
    public String getHaveChild() {
        return HaveChild;
    }

    public void setHaveChild(String haveChild) {
        HaveChild = haveChild;
    }
    public String getJH_StartDate() {
        return JH_StartDate;
    }

    public void setJH_StartDate(String JH_StartDate) {
        this.JH_StartDate = JH_StartDate;
    }
    public String getJH_ID() {
        return JH_ID;
    }

    public void setJH_ID(String JH_ID) {
        this.JH_ID = JH_ID;
    }
    public String getRW_Content() {
        return RW_Content;
    }

    public void setRW_Content(String RW_Content) {
        this.RW_Content = RW_Content;
    }
    public String getFW_Date() {
        return FW_Date;
    }

    public void setFW_Date(String FW_Date) {
        this.FW_Date = FW_Date;
    }
    public String getSl() {
        return sl;
    }
    public void setSl(String sl) {
        this.sl = sl;
    }

    /**
     * Coordinates and radius are strings. A null or non-numeric value is accepted here and only
     * fails where a caller converts it.
     */
    public String getFW_BD_X() {
        return FW_BD_X;
    }

    public void setFW_BD_X(String FW_BD_X) {
        this.FW_BD_X = FW_BD_X;
    }

    public String getFW_BD_Y() {
        return FW_BD_Y;
    }

    public void setFW_BD_Y(String FW_BD_Y) {
        this.FW_BD_Y = FW_BD_Y;
    }

    public String getFW_BD_radius() {
        return FW_BD_radius;
    }

    public void setFW_BD_radius(String FW_BD_radius) {
        this.FW_BD_radius = FW_BD_radius;
    }

    public String getFW_RY() {
        return FW_RY;
    }

    public void setFW_RY(String FW_RY) {
        this.FW_RY = FW_RY;
    }

    public String getCX_StartTime() {
        return CX_StartTime;
    }

    public void setCX_StartTime(String CX_StartTime) {
        this.CX_StartTime = CX_StartTime;
    }

    public String getCX_EndTime() {
        return CX_EndTime;
    }

    public void setCX_EndTime(String CX_EndTime) {
        this.CX_EndTime = CX_EndTime;
    }

    public String getCX_StartDate() {
        return CX_StartDate;
    }

    public void setCX_StartDate(String CX_StartDate) {
        this.CX_StartDate = CX_StartDate;
    }

    public String getCX_EndDate() {
        return CX_EndDate;
    }

    public void setCX_EndDate(String CX_EndDate) {
        this.CX_EndDate = CX_EndDate;
    }

    /**
     * The day count is stored as given. Nothing here derives it from CX_StartDate and CX_EndDate,
     * so changing the dates leaves it unchanged.
     */
    public String getCX_Days() {
        return CX_Days;
    }

    public void setCX_Days(String CX_Days) {
        this.CX_Days = CX_Days;
    }

    private String CX_StartDate;
    private String CX_EndDate;
    private String CX_Days;
    private String CX_StartTime;
    private String CX_EndTime;

    public String getCX_ShenQingDate() {
        return CX_ShenQingDate;
    }

    public void setCX_ShenQingDate(String CX_ShenQingDate) {
        this.CX_ShenQingDate = CX_ShenQingDate;
    }

    public String getCX_KQDate() {
        return CX_KQDate;
    }

    public void setCX_KQDate(String CX_KQDate) {
        this.CX_KQDate = CX_KQDate;
    }


    public String getDepartNameSuo() {
        return DepartNameSuo;
    }

    public void setDepartNameSuo(String departNameSuo) {
        DepartNameSuo = departNameSuo;
    }

    public String getDepartIDSuo() {
        return DepartIDSuo;
    }

    public void setDepartIDSuo(String departIDSuo) {
        DepartIDSuo = departIDSuo;
    }

    private String CX_ShenQingDate;
    private String CX_KQDate;

    public String getCX_Content() {
        return CX_Content;
    }

    public void setCX_Content(String CX_Content) {
        this.CX_Content = CX_Content;
    }

    private String CX_Content;



    public String getCX_Msg() {
        return CX_Msg;
    }

    public void setCX_Msg(String CX_Msg) {
        this.CX_Msg = CX_Msg;
    }

    private String CX_Msg;

    public String getCX_KaoQinDate() {
        return CX_KaoQinDate;
    }

    public void setCX_KaoQinDate(String CX_KaoQinDate) {
        this.CX_KaoQinDate = CX_KaoQinDate;
    }

    private String CX_KaoQinDate;

    /**
     * The remaining days are text, and no arithmetic is done on them here; a non-numeric value is
     * only caught where a caller parses it.
     */
    public String getCX_ShengYuDays() {
        return CX_ShengYuDays;
    }

    public void setCX_ShengYuDays(String CX_ShengYuDays) {
        this.CX_ShengYuDays = CX_ShengYuDays;
    }

    public String getCX_ID() {
        return CX_ID;
    }

    public void setCX_ID(String CX_ID) {
        this.CX_ID = CX_ID;
    }

    private String CX_ID;
    private String CX_ShengYuDays;

    /**
     * By JavaBeans naming, this pair exposes a property called "xuanZhong", while the field is
     * named IsXuanZhong. Tools that map fields and tools that map accessors therefore see
     * different names. The value is false until set.
     */
    public boolean isXuanZhong() {
        return IsXuanZhong;
    }

    public void setXuanZhong(boolean xuanZhong) {
        IsXuanZhong = xuanZhong;
    }

    private boolean IsXuanZhong;

    /**
     * Returns the stored list itself, so changes the caller makes are shared. It is null until
     * setList_CX is called.
     */
    public List<ChuanXiuBean> getList_CX() {
        return List_CX;
    }

    /**
     * Keeps the caller's list reference as given; null is accepted.
     */
    public void setList_CX(List<ChuanXiuBean> list_CX) {
        List_CX = list_CX;
    }

    private List<ChuanXiuBean> List_CX;

    public String getPushUser() {
        return PushUser;
    }

    public void setPushUser(String pushUser) {
        PushUser = pushUser;
    }

    public String getPushUserName() {
        return PushUserName;
    }

    public void setPushUserName(String pushUserName) {
        PushUserName = pushUserName;
    }

    public String getWC_CityName() {
        return WC_CityName;
    }

    public void setWC_CityName(String WC_CityName) {
        this.WC_CityName = WC_CityName;
    }

    public String getWC_CityID() {
        return WC_CityID;
    }

    public void setWC_CityID(String WC_CityID) {
        this.WC_CityID = WC_CityID;
    }

    /**
     * IsShenPi is text as well; null and unexpected values pass through unchanged.
     */
    public String getIsShenPi() {
        return IsShenPi;
    }

    public void setIsShenPi(String isShenPi) {
        IsShenPi = isShenPi;
    }

    /**
     * The four XianJuZhuDi_ parts are stored apart from XianJuZhuDi. Setting them never updates
     * that field, and setting it never updates them, so the two can disagree.
     */
    public String getXianJuZhuDi_Sheng() {
        return XianJuZhuDi_Sheng;
    }

    public void setXianJuZhuDi_Sheng(String xianJuZhuDi_Sheng) {
        XianJuZhuDi_Sheng = xianJuZhuDi_Sheng;
    }

    public String getXianJuZhuDi_Shing() {
        return XianJuZhuDi_Shing;
    }

    public void setXianJuZhuDi_Shing(String xianJuZhuDi_Shing) {
        XianJuZhuDi_Shing = xianJuZhuDi_Shing;
    }

    public String getXianJuZhuDi_Qu() {
        return XianJuZhuDi_Qu;
    }

    public void setXianJuZhuDi_Qu(String xianJuZhuDi_Qu) {
        XianJuZhuDi_Qu = xianJuZhuDi_Qu;
    }

    public String getXianJuZhuDi_XiangXi() {
        return XianJuZhuDi_XiangXi;
    }

    public void setXianJuZhuDi_XiangXi(String xianJuZhuDi_XiangXi) {
        XianJuZhuDi_XiangXi = xianJuZhuDi_XiangXi;
    }

    //现居住地省
    private String XianJuZhuDi_Sheng;
    private String XianJuZhuDi_Shing;//现居住地市
    private String XianJuZhuDi_Qu;//现居住地区
    private String XianJuZhuDi_XiangXi;//现居住地详细


    /**
     * The HuKouSuoZaiDi_ parts are independent of HuKouSuoZaiDi; nothing here keeps the whole
     * address and its parts in step.
     */
    public String getHuKouSuoZaiDi_XiangXi() {
        return HuKouSuoZaiDi_XiangXi;
    }

    public void setHuKouSuoZaiDi_XiangXi(String huKouSuoZaiDi_XiangXi) {
        HuKouSuoZaiDi_XiangXi = huKouSuoZaiDi_XiangXi;
    }

    public String getHuKouSuoZaiDi_Qu() {
        return HuKouSuoZaiDi_Qu;
    }

    public void setHuKouSuoZaiDi_Qu(String huKouSuoZaiDi_Qu) {
        HuKouSuoZaiDi_Qu = huKouSuoZaiDi_Qu;
    }

    public String getHuKouSuoZaiDi_Shi() {
        return HuKouSuoZaiDi_Shi;
    }

    public void setHuKouSuoZaiDi_Shi(String huKouSuoZaiDi_Shi) {
        HuKouSuoZaiDi_Shi = huKouSuoZaiDi_Shi;
    }

    public String getHuKouSuoZaiDi_Sheng() {
        return HuKouSuoZaiDi_Sheng;
    }

    public void setHuKouSuoZaiDi_Sheng(String huKouSuoZaiDi_Sheng) {
        HuKouSuoZaiDi_Sheng = huKouSuoZaiDi_Sheng;
    }

    //户口所在地省市区乡
    private String HuKouSuoZaiDi_Sheng;
    private String HuKouSuoZaiDi_Shi;
    private String HuKouSuoZaiDi_Qu;
    private String HuKouSuoZaiDi_XiangXi;


    /**
     * ChuShengDi_Sheng and ChuShengDi_Shi are independent of ChuShengDi; setting one never changes
     * the other.
     */
    public String getChuShengDi_Shi() {
        return ChuShengDi_Shi;
    }

    public void setChuShengDi_Shi(String chuShengDi_Shi) {
        ChuShengDi_Shi = chuShengDi_Shi;
    }

    public String getChuShengDi_Sheng() {
        return ChuShengDi_Sheng;
    }

    public void setChuShengDi_Sheng(String chuShengDi_Sheng) {
        ChuShengDi_Sheng = chuShengDi_Sheng;
    }

    //出生地的省市
    private String ChuShengDi_Sheng;
    private String ChuShengDi_Shi;

    /**
     * DangAnSuoZaiDi_Sheng and DangAnSuoZaiDi_Shi are independent of DangAnSuoZaiDi; nothing here
     * syncs them.
     */
    public String getDangAnSuoZaiDi_Shi() {
        return DangAnSuoZaiDi_Shi;
    }

    public void setDangAnSuoZaiDi_Shi(String dangAnSuoZaiDi_Shi) {
        DangAnSuoZaiDi_Shi = dangAnSuoZaiDi_Shi;
    }

    public String getDangAnSuoZaiDi_Sheng() {
        return DangAnSuoZaiDi_Sheng;
    }

    public void setDangAnSuoZaiDi_Sheng(String dangAnSuoZaiDi_Sheng) {
        DangAnSuoZaiDi_Sheng = dangAnSuoZaiDi_Sheng;
    }

    //档案所在地省市
    private String DangAnSuoZaiDi_Sheng;
    private String DangAnSuoZaiDi_Shi;


    /**
     * JiGuan_Sheng and JiGuan_Shi are independent of JiGuan; nothing here syncs them.
     */
    public String getJiGuan_Shi() {
        return JiGuan_Shi;
    }

    public void setJiGuan_Shi(String jiGuan_Shi) {
        JiGuan_Shi = jiGuan_Shi;
    }

    public String getJiGuan_Sheng() {
        return JiGuan_Sheng;
    }

    public void setJiGuan_Sheng(String jiGuan_Sheng) {
        JiGuan_Sheng = jiGuan_Sheng;
    }

    //籍贯省市
    private String JiGuan_Sheng;
    private String JiGuan_Shi;

    //合同名称
    private String HeTongMingCheng;

    public String getHeTongMingCheng() {
        return HeTongMingCheng;
    }

    public void setHeTongMingCheng(String heTongMingCheng) {
        HeTongMingCheng = heTongMingCheng;
    }

    public String getJianSeDanWei() {
        return JianSeDanWei;
    }

    public void setJianSeDanWei(String jianSeDanWei) {
        JianSeDanWei = jianSeDanWei;
    }

    private String JianSeDanWei;

    /**
     * The amount is text with no parsing or rounding; whatever string was set comes back
     * unchanged.
     */
    public String getHeTongJinE() {
        return HeTongJinE;
    }

    //合同金额
    public void setHeTongJinE(String heTongJinE) {
        HeTongJinE = heTongJinE;
    }

    private String HeTongJinE;

    public String getTanPanFuZeRenYiJian() {
        return TanPanFuZeRenYiJian;
    }

    //谈判负责人意见
    public void setTanPanFuZeRenYiJian(String tanPanFuZeRenYiJian) {
        TanPanFuZeRenYiJian = tanPanFuZeRenYiJian;
    }

    public String getBuMenFuZeRenYiJian() {
        return BuMenFuZeRenYiJian;
    }

    public void setBuMenFuZeRenYiJian(String buMenFuZeRenYiJian) {
        BuMenFuZeRenYiJian = buMenFuZeRenYiJian;
    }

    public String getVelveRioFuZeRenYiJian() {
        return VelveRioFuZeRenYiJian;
    }

    public void setVelveRioFuZeRenYiJian(String velveRioFuZeRenYiJian) {
        VelveRioFuZeRenYiJian = velveRioFuZeRenYiJian;
    }

    public String getFaWuYiJian() {
        return FaWuYiJian;
    }

    public void setFaWuYiJian(String faWuYiJian) {
        FaWuYiJian = faWuYiJian;
    }

    public String getZongJingLiYiJian() {
        return ZongJingLiYiJian;
    }

    //谈判负责人意见
    private String TanPanFuZeRenYiJian;
    //部门负责人意见
    private String BuMenFuZeRenYiJian;
    private String VelveRioFuZeRenYiJian;
    //法务意见
    private String FaWuYiJian;
    //总经理意见
    private String ZongJingLiYiJian;

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getRW_ID() {
        return RW_ID;
    }

    public void setRW_ID(String RW_ID) {
        this.RW_ID = RW_ID;
    }

}
