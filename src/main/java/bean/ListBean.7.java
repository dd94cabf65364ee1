package bean;

import java.io.Serializable;

/**
 * Plain holder of String values with no logic. It does not override equals or hashCode, so two
 * instances with identical values are still unequal and hash as distinct keys. It declares no
 * serialVersionUID, so Java computes one from the class's shape. Adding, removing or renaming a
 * member changes that value, and data serialized before the change will then fail to deserialize.
 */
public class ListBean implements Serializable {
    /**
     * Every field starts as null and every setter stores whatever it receives, including null and
     * empty strings. Readers of any getter must therefore handle null for values that were never
     * set.
     */
    private String JingLi_ID;
    private String JingLi_Name;
    /**
     * Dates are kept as free text, and nothing here checks or normalises their format. Comparing
     * two of them only works if every writer uses the same layout.
     */
    private String JingLi_Date;

    private String YuanZhang_ID;
    private String YuanZhang_Name;
    private String YuanZhang_Date;
    private String YuanZhang_SignImgUrl;

    private String User_Tel;
    private String User_SignImgUrl;
    private String User_Date;

    private String op_user_Name;
    private String op_user_SignImgUrl;

    /**
     * The CW_JingBanRe_* pair is separate from the CW_JingBanRen_* fields further down. Each has
     * its own accessors, and writing one leaves the other unchanged, so callers must pick the one
     * their counterpart reads.
     */
    private String CW_JingBanRe_Name;
    private String CW_JingBanRe_SignImgUrl;
    private String CW_FaXinShenHe;
    private String CW_FuZheRen;

    /**
     * BM_ZaiBan, BM_ZaiBan_JingBanRen and BM_ZaiBan_JingBanRen_Name are three independent values.
     * Setting one never fills or clears the others.
     */
    private String BM_ZaiBan;
    private String BM_ZaiBan_KouKuan;
    private String BM_ZaiBan_JingBanRen;
    private String BM_ZaiBan_JingBanRen_Name;
    private String BM_ZaiBan_JingBanRen_SignImgUrl;
    private String BM_ZaiBan_JingBanRen_Time;

    private String BM_DaiBan;
    private String BM_DaiBan_KouKuan;
    private String BM_DaiBan_JingBanRen;

    private String BM_WenJian_JingBanRen_Name;
    private String BM_WenJian_JingBanRen_SignImgUrl;
    private String BM_WenJian_JingBanRen_Time;

    private String BM_FuZheRen;
    private String BM_FuZheRen_SignImgUrl;
    private String BM_FuZheRen_Name;

    private String XZ_BanGongYongPin;
    private String XZ_JingBanRen;
    private String XZ_JingBanRen_Name;
    private String XZ_JingBanRen_SignImgUrl;
    private String XZ_FuZheRen;
    private String XZ_FuZheRen_Name;
    private String XZ_FuZheRen_SignImgUrl;

    private String RL_ZhengJian_BiYeZheng;
    private String RL_ZhengJian_XueWeiZheng;
    private String RL_ZhengJian_ZhiChengZheng;
    private String RL_ZhengJian_RenYuanMingCe;
    private String RL_ZhengJian_ZhuCeZheng;
    private String RL_ZhengJian_JingBanRen;
    private String RL_ZhengJian_DaKaJi;

    private String RL_ZhengJian_JingBanRen_Name;
    private String RL_ZhengJian_JingBanRen_SignImgUrl;

    private String RL_GuanXi_BaoXian;
    private String RL_GuanXi_ZhengMing;
    private String RL_GuanXi_BaoXian_Date;
    /**
     * Start date, end date and day count are stored independently. Nothing derives
     * RL_GuanXi_ChuQin_Days from the two dates, so a caller that changes one must update the
     * others itself.
     */
    private String RL_GuanXi_ChuQin_DateS;
    private String RL_GuanXi_ChuQin_DateE;
    private String RL_GuanXi_ChuQin_Days;
    /**
     * Numeric-looking values such as this one and CW_JieKuan_Money are stored as typed, for
     * example "1,000.50" or "". Any arithmetic has to parse them first and handle text that fails
     * to parse.
     */
    private String RL_GuanXi_ChuQin_GongZi;
    private String RL_GuanXi_JingBanRen;
    private String RL_GuanXi_JingBanRen_Name;
    private String RL_GuanXi_JingBanRen_SignImgUrl;
    private String RL_FuZheRen;
    private String RL_FuZheRen_Name;
    private String RL_FuZheRen_SignImgUrl;

    private String CW_JieKuan_QiTa;
    private String CW_JieKuan;
    private String CW_JieKuan_Money;
    private String CW_WeiQing;
    private String CW_WeiQing_ShiXiang;
    private String CW_JingBanRen;
    private String CW_JingBanRen_Name;
    private String CW_JingBanRen_SignImgUrl;

    /**
     * Like every setter here, this overwrites the previous value with no merge. A later call with
     * null erases what was stored.
     */
    public void setBM_ZaiBan(String BM_ZaiBan) {
        this.BM_ZaiBan = BM_ZaiBan;
    }

    /**
     * Accessor names set the JavaBeans property name. When the first two letters after get/set are
     * both uppercase, the name is kept as is. For example, getBM_ZaiBan_KouKuan gives the property
     * "BM_ZaiBan_KouKuan". Renaming an accessor changes the property name seen by anything that
     * binds by name.
     */
    public String getBM_ZaiBan_KouKuan() {
        return BM_ZaiBan_KouKuan;
    }

    public void setBM_ZaiBan_KouKuan(String BM_ZaiBan_KouKuan) {
        this.BM_ZaiBan_KouKuan = BM_ZaiBan_KouKuan;
    }

    public String getBM_ZaiBan_JingBanRen() {
        return BM_ZaiBan_JingBanRen;
    }

    public void setBM_ZaiBan_JingBanRen(String BM_ZaiBan_JingBanRen) {
        this.BM_ZaiBan_JingBanRen = BM_ZaiBan_JingBanRen;
    }

    public String getBM_DaiBan_KouKuan() {
        return BM_DaiBan_KouKuan;
    }

    public void setBM_DaiBan_KouKuan(String BM_DaiBan_KouKuan) {
        this.BM_DaiBan_KouKuan = BM_DaiBan_KouKuan;
    }

    public String getBM_DaiBan() {
        return BM_DaiBan;
    }

    public void setBM_DaiBan(String BM_DaiBan) {
        this.BM_DaiBan = BM_DaiBan;
    }

    public String getBM_DaiBan_JingBanRen() {
        return BM_DaiBan_JingBanRen;
    }

    public void setBM_DaiBan_JingBanRen(String BM_DaiBan_JingBanRen) {
        this.BM_DaiBan_JingBanRen = BM_DaiBan_JingBanRen;
    }

    public String getBM_FuZheRen() {
        return BM_FuZheRen;
    }

    public void setBM_FuZheRen(String BM_FuZheRen) {
        this.BM_FuZheRen = BM_FuZheRen;
    }

    public String getXZ_BanGongYongPin() {
        return XZ_BanGongYongPin;
    }

    public void setXZ_BanGongYongPin(String XZ_BanGongYongPin) {
        this.XZ_BanGongYongPin = XZ_BanGongYongPin;
    }

    public String getXZ_JingBanRen() {
        return XZ_JingBanRen;
    }

    public void setXZ_JingBanRen(String XZ_JingBanRen) {
        this.XZ_JingBanRen = XZ_JingBanRen;
    }

    public String getXZ_FuZheRen() {
        return XZ_FuZheRen;
    }

    public void setXZ_FuZheRen(String XZ_FuZheRen) {
        this.XZ_FuZheRen = XZ_FuZheRen;
    }

    public String getRL_ZhengJian_BiYeZheng() {
        return RL_ZhengJian_BiYeZheng;
    }

    public void setRL_ZhengJian_BiYeZheng(String RL_ZhengJian_BiYeZheng) {
        this.RL_ZhengJian_BiYeZheng = RL_ZhengJian_BiYeZheng;
    }

    public String getRL_ZhengJian_XueWeiZheng() {
        return RL_ZhengJian_XueWeiZheng;
    }

    public void setRL_ZhengJian_XueWeiZheng(String RL_ZhengJian_XueWeiZheng) {
        this.RL_ZhengJian_XueWeiZheng = RL_ZhengJian_XueWeiZheng;
    }

    public String getRL_ZhengJian_ZhiChengZheng() {
        return RL_ZhengJian_ZhiChengZheng;
    }

    public void setRL_ZhengJian_ZhiChengZheng(String RL_ZhengJian_ZhiChengZheng) {
        this.RL_ZhengJian_ZhiChengZheng = RL_ZhengJian_ZhiChengZheng;
    }

    public String getRL_ZhengJian_RenYuanMingCe() {
        return RL_ZhengJian_RenYuanMingCe;
    }

    public void setRL_ZhengJian_RenYuanMingCe(String RL_ZhengJian_RenYuanMingCe) {
        this.RL_ZhengJian_RenYuanMingCe = RL_ZhengJian_RenYuanMingCe;
    }

    public String getRL_ZhengJian_ZhuCeZheng() {
        return RL_ZhengJian_ZhuCeZheng;
    }

    public void setRL_ZhengJian_ZhuCeZheng(String RL_ZhengJian_ZhuCeZheng) {
        this.RL_ZhengJian_ZhuCeZheng = RL_ZhengJian_ZhuCeZheng;
    }

    public String getRL_ZhengJian_JingBanRen() {
        return RL_ZhengJian_JingBanRen;
    }

    public void setRL_ZhengJian_JingBanRen(String RL_ZhengJian_JingBanRen) {
        this.RL_ZhengJian_JingBanRen = RL_ZhengJian_JingBanRen;
    }

    public String getRL_ZhengJian_DaKaJi() {
        return RL_ZhengJian_DaKaJi;
    }

    public void setRL_ZhengJian_DaKaJi(String RL_ZhengJian_DaKaJi) {
        this.RL_ZhengJian_DaKaJi = RL_ZhengJian_DaKaJi;
    }

    public String getRL_GuanXi_BaoXian() {
        return RL_GuanXi_BaoXian;
    }

    public void setRL_GuanXi_BaoXian(String RL_GuanXi_BaoXian) {
        this.RL_GuanXi_BaoXian = RL_GuanXi_BaoXian;
    }

    public String getRL_GuanXi_ZhengMing() {
        return RL_GuanXi_ZhengMing;
    }

    public void setRL_GuanXi_ZhengMing(String RL_GuanXi_ZhengMing) {
        this.RL_GuanXi_ZhengMing = RL_GuanXi_ZhengMing;
    }

    public String getRL_GuanXi_BaoXian_Date() {
        return RL_GuanXi_BaoXian_Date;
    }

    public void setRL_GuanXi_BaoXian_Date(String RL_GuanXi_BaoXian_Date) {
        this.RL_GuanXi_BaoXian_Date = RL_GuanXi_BaoXian_Date;
    }

    public String getRL_GuanXi_ChuQin_DateS() {
        return RL_GuanXi_ChuQin_DateS;
    }

    public void setRL_GuanXi_ChuQin_DateS(String RL_GuanXi_ChuQin_DateS) {
        this.RL_GuanXi_ChuQin_DateS = RL_GuanXi_ChuQin_DateS;
    }

    public String getRL_GuanXi_ChuQin_DateE() {
        return RL_GuanXi_ChuQin_DateE;
    }

    public void setRL_GuanXi_ChuQin_DateE(String RL_GuanXi_ChuQin_DateE) {
        this.RL_GuanXi_ChuQin_DateE = RL_GuanXi_ChuQin_DateE;
    }

    public String getRL_GuanXi_ChuQin_Days() {
        return RL_GuanXi_ChuQin_Days;
    }

    public void setRL_GuanXi_ChuQin_Days(String RL_GuanXi_ChuQin_Days) {
        this.RL_GuanXi_ChuQin_Days = RL_GuanXi_ChuQin_Days;
    }

    public String getRL_GuanXi_ChuQin_GongZi() {
        return RL_GuanXi_ChuQin_GongZi;
    }

    public void setRL_GuanXi_ChuQin_GongZi(String RL_GuanXi_ChuQin_GongZi) {
        this.RL_GuanXi_ChuQin_GongZi = RL_GuanXi_ChuQin_GongZi;
    }

    public String getRL_GuanXi_JingBanRen() {
        return RL_GuanXi_JingBanRen;
    }

    public void setRL_GuanXi_JingBanRen(String RL_GuanXi_JingBanRen) {
        this.RL_GuanXi_JingBanRen = RL_GuanXi_JingBanRen;
    }

    public String getRL_FuZheRen() {
        return RL_FuZheRen;
    }

    public void setRL_FuZheRen(String RL_FuZheRen) {
        this.RL_FuZheRen = RL_FuZheRen;
    }

    public String getCW_JieKuan_QiTa() {
        return CW_JieKuan_QiTa;
    }

    public void setCW_JieKuan_QiTa(String CW_JieKuan_QiTa) {
        this.CW_JieKuan_QiTa = CW_JieKuan_QiTa;
    }

    public String getCW_JieKuan() {
        return CW_JieKuan;
    }

    public void setCW_JieKuan(String CW_JieKuan) {
        this.CW_JieKuan = CW_JieKuan;
    }

    public String getCW_JieKuan_Money() {
        return CW_JieKuan_Money;
    }

    public void setCW_JieKuan_Money(String CW_JieKuan_Money) {
        this.CW_JieKuan_Money = CW_JieKuan_Money;
    }

    public String getCW_WeiQing() {
        return CW_WeiQing;
    }

    public void setCW_WeiQing(String CW_WeiQing) {
        this.CW_WeiQing = CW_WeiQing;
    }

    public String getCW_WeiQing_ShiXiang() {
        return CW_WeiQing_ShiXiang;
    }

    public void setCW_WeiQing_ShiXiang(String CW_WeiQing_ShiXiang) {
        this.CW_WeiQing_ShiXiang = CW_WeiQing_ShiXiang;
    }

    public String getCW_FaXinShenHe() {
        return CW_FaXinShenHe;
    }

    public void setCW_FaXinShenHe(String CW_FaXinShenHe) {
        this.CW_FaXinShenHe = CW_FaXinShenHe;
    }

    public String getCW_FuZheRen() {
        return CW_FuZheRen;
    }

    public void setCW_FuZheRen(String CW_FuZheRen) {
        this.CW_FuZheRen = CW_FuZheRen;
    }

    /**
     * Here the second letter is lowercase, so introspection lowercases the first letter:
     * getUser_Date gives the property "user_Date", not "User_Date". Lookups by property name must
     * use that form.
     */
    public String getUser_Date() {
        return User_Date;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, which is why the
     * plain assignment reaches the field. If the parameter is renamed to exactly User_Date, the
     * line assigns the parameter to itself and the field stays unchanged, unless it is written as
     * this.User_Date.
     */
    public void setUser_Date(String user_Date) {
        User_Date = user_Date;
    }

    public String getCW_JingBanRen() {
        return CW_JingBanRen;
    }

    public void setCW_JingBanRen(String CW_JingBanRen) {
        this.CW_JingBanRen = CW_JingBanRen;
    }

    public String getUser_Tel() {
        return User_Tel;
    }

    /**
     * Same rule as setUser_Date: the assignment targets the field only because user_Tel and
     * User_Tel are different identifiers.
     */
    public void setUser_Tel(String user_Tel) {
        User_Tel = user_Tel;
    }

    public String getJingLi_ID() {
        return JingLi_ID;
    }

    /**
     * JingLi_ID and jingLi_ID differ only in case. Keep them distinct, or qualify the field with
     * this.
     */
    public void setJingLi_ID(String jingLi_ID) {
        JingLi_ID = jingLi_ID;
    }

    public String getJingLi_Date() {
        return JingLi_Date;
    }

    public void setJingLi_Date(String jingLi_Date) {
        JingLi_Date = jingLi_Date;
    }

    public String getYuanZhang_Date() {
        return YuanZhang_Date;
    }

    /**
     * The YuanZhang_* setters rely on the same case difference between parameter and field.
     */
    public void setYuanZhang_Date(String yuanZhang_Date) {
        YuanZhang_Date = yuanZhang_Date;
    }

    public String getBM_WenJian_JingBanRen_Name() {
        return BM_WenJian_JingBanRen_Name;
    }

    public void setBM_WenJian_JingBanRen_Name(String BM_WenJian_JingBanRen_Name) {
        this.BM_WenJian_JingBanRen_Name = BM_WenJian_JingBanRen_Name;
    }

    public String getYuanZhang_ID() {
        return YuanZhang_ID;
    }

    public void setYuanZhang_ID(String yuanZhang_ID) {
        YuanZhang_ID = yuanZhang_ID;
    }

    public String getBM_WenJian_JingBanRen_SignImgUrl() {
        return BM_WenJian_JingBanRen_SignImgUrl;
    }

    public void setBM_WenJian_JingBanRen_SignImgUrl(String BM_WenJian_JingBanRen_SignImgUrl) {
        this.BM_WenJian_JingBanRen_SignImgUrl = BM_WenJian_JingBanRen_SignImgUrl;
    }

    public String getBM_ZaiBan_JingBanRen_Name() {
        return BM_ZaiBan_JingBanRen_Name;
    }

    public void setBM_ZaiBan_JingBanRen_Name(String BM_ZaiBan_JingBanRen_Name) {
        this.BM_ZaiBan_JingBanRen_Name = BM_ZaiBan_JingBanRen_Name;
    }

    public String getBM_ZaiBan_JingBanRen_SignImgUrl() {
        return BM_ZaiBan_JingBanRen_SignImgUrl;
    }

    public void setBM_ZaiBan_JingBanRen_SignImgUrl(String BM_ZaiBan_JingBanRen_SignImgUrl) {
        this.BM_ZaiBan_JingBanRen_SignImgUrl = BM_ZaiBan_JingBanRen_SignImgUrl;
    }

    public String getBM_FuZheRen_SignImgUrl() {
        return BM_FuZheRen_SignImgUrl;
    }

    public void setBM_FuZheRen_SignImgUrl(String BM_FuZheRen_SignImgUrl) {
        this.BM_FuZheRen_SignImgUrl = BM_FuZheRen_SignImgUrl;
    }

    public String getBM_FuZheRen_Name() {
        return BM_FuZheRen_Name;
    }

    public void setBM_FuZheRen_Name(String BM_FuZheRen_Name) {
        this.BM_FuZheRen_Name = BM_FuZheRen_Name;
    }

    public String getXZ_JingBanRen_Name() {
        return XZ_JingBanRen_Name;
    }

    public void setXZ_JingBanRen_Name(String XZ_JingBanRen_Name) {
        this.XZ_JingBanRen_Name = XZ_JingBanRen_Name;
    }

    public String getXZ_JingBanRen_SignImgUrl() {
        return XZ_JingBanRen_SignImgUrl;
    }

    public void setXZ_JingBanRen_SignImgUrl(String XZ_JingBanRen_SignImgUrl) {
        this.XZ_JingBanRen_SignImgUrl = XZ_JingBanRen_SignImgUrl;
    }

    public String getXZ_FuZheRen_Name() {
        return XZ_FuZheRen_Name;
    }

    public void setXZ_FuZheRen_Name(String XZ_FuZheRen_Name) {
        this.XZ_FuZheRen_Name = XZ_FuZheRen_Name;
    }

    public String getXZ_FuZheRen_SignImgUrl() {
        return XZ_FuZheRen_SignImgUrl;
    }

    public void setXZ_FuZheRen_SignImgUrl(String XZ_FuZheRen_SignImgUrl) {
        this.XZ_FuZheRen_SignImgUrl = XZ_FuZheRen_SignImgUrl;
    }

    public String getRL_ZhengJian_JingBanRen_Name() {
        return RL_ZhengJian_JingBanRen_Name;
    }

    public void setRL_ZhengJian_JingBanRen_Name(String RL_ZhengJian_JingBanRen_Name) {
        this.RL_ZhengJian_JingBanRen_Name = RL_ZhengJian_JingBanRen_Name;
    }

    public String getRL_ZhengJian_JingBanRen_SignImgUrl() {
        return RL_ZhengJian_JingBanRen_SignImgUrl;
    }

    public void setRL_ZhengJian_JingBanRen_SignImgUrl(String RL_ZhengJian_JingBanRen_SignImgUrl) {
        this.RL_ZhengJian_JingBanRen_SignImgUrl = RL_ZhengJian_JingBanRen_SignImgUrl;
    }

    public String getRL_GuanXi_JingBanRen_Name() {
        return RL_GuanXi_JingBanRen_Name;
    }

    public void setRL_GuanXi_JingBanRen_Name(String RL_GuanXi_JingBanRen_Name) {
        this.RL_GuanXi_JingBanRen_Name = RL_GuanXi_JingBanRen_Name;
    }

    public String getRL_GuanXi_JingBanRen_SignImgUrl() {
        return RL_GuanXi_JingBanRen_SignImgUrl;
    }

    public void setRL_GuanXi_JingBanRen_SignImgUrl(String RL_GuanXi_JingBanRen_SignImgUrl) {
        this.RL_GuanXi_JingBanRen_SignImgUrl = RL_GuanXi_JingBanRen_SignImgUrl;
    }

    public String getRL_FuZheRen_Name() {
        return RL_FuZheRen_Name;
    }

    public void setRL_FuZheRen_Name(String RL_FuZheRen_Name) {
        this.RL_FuZheRen_Name = RL_FuZheRen_Name;
    }

    public String getRL_FuZheRen_SignImgUrl() {
        return RL_FuZheRen_SignImgUrl;
    }

    public void setRL_FuZheRen_SignImgUrl(String RL_FuZheRen_SignImgUrl) {
        this.RL_FuZheRen_SignImgUrl = RL_FuZheRen_SignImgUrl;
    }

    public String getCW_JingBanRen_Name() {
        return CW_JingBanRen_Name;
    }

    public void setCW_JingBanRen_Name(String CW_JingBanRen_Name) {
        this.CW_JingBanRen_Name = CW_JingBanRen_Name;
    }

    public String getCW_JingBanRen_SignImgUrl() {
        return CW_JingBanRen_SignImgUrl;
    }

    public void setCW_JingBanRen_SignImgUrl(String CW_JingBanRen_SignImgUrl) {
        this.CW_JingBanRen_SignImgUrl = CW_JingBanRen_SignImgUrl;
    }

    public String getCW_JingBanRe_SignImgUrl() {
        return CW_JingBanRe_SignImgUrl;
    }

    public void setCW_JingBanRe_SignImgUrl(String CW_JingBanRe_SignImgUrl) {
        this.CW_JingBanRe_SignImgUrl = CW_JingBanRe_SignImgUrl;
    }

    public String getCW_JingBanRe_Name() {
        return CW_JingBanRe_Name;
    }

    public void setCW_JingBanRe_Name(String CW_JingBanRe_Name) {
        this.CW_JingBanRe_Name = CW_JingBanRe_Name;
    }

    public String getUser_SignImgUrl() {
        return User_SignImgUrl;
    }

    public void setUser_SignImgUrl(String user_SignImgUrl) {
        // The User_* setters rely on the same case difference between parameter and field.
        User_SignImgUrl = user_SignImgUrl;
    }

    public String getJingLi_Name() {
        return JingLi_Name;
    }

    public void setJingLi_Name(String jingLi_Name) {
        // The JingLi_* setters rely on the same case difference between parameter and field.
        JingLi_Name = jingLi_Name;
    }

    public String getYuanZhang_Name() {
        return YuanZhang_Name;
    }

    public void setYuanZhang_Name(String yuanZhang_Name) {
        YuanZhang_Name = yuanZhang_Name;
    }

    public String getYuanZhang_SignImgUrl() {
        return YuanZhang_SignImgUrl;
    }

    public void setYuanZhang_SignImgUrl(String yuanZhang_SignImgUrl) {
        YuanZhang_SignImgUrl = yuanZhang_SignImgUrl;
    }

    /**
     * The field itself starts lowercase, so this pair yields the property "op_user_SignImgUrl".
     * Unlike the User_* setters, the assignment needs this. because the parameter has exactly the
     * field's name.
     */
    public String getOp_user_SignImgUrl() {
        return op_user_SignImgUrl;
    }

    public void setOp_user_SignImgUrl(String op_user_SignImgUrl) {
        this.op_user_SignImgUrl = op_user_SignImgUrl;
    }

    public String getOp_user_Name() {
        return op_user_Name;
    }

    public void setOp_user_Name(String op_user_Name) {
        this.op_user_Name = op_user_Name;
    }

    public String getBM_WenJian_JingBanRen_Time() {
        return BM_WenJian_JingBanRen_Time;
    }

    public void setBM_WenJian_JingBanRen_Time(String BM_WenJian_JingBanRen_Time) {
        this.BM_WenJian_JingBanRen_Time = BM_WenJian_JingBanRen_Time;
    }

    /**
     * The *_Time values are strings like the *_Date fields, with no parsing or time-zone handling
     * here. Sort or compare them only if every writer produces the same format.
     */
    public String getBM_ZaiBan_JingBanRen_Time() {
        return BM_ZaiBan_JingBanRen_Time;
    }

    public void setBM_ZaiBan_JingBanRen_Time(String BM_ZaiBan_JingBanRen_Time) {
        this.BM_ZaiBan_JingBanRen_Time = BM_ZaiBan_JingBanRen_Time;
    }
}
