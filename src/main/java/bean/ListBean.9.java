package bean;

import java.io.Serializable;

/**
 * Serializable bean in which every field is a String and every accessor only reads or writes one
 * field. Nothing is parsed, checked or trimmed, and every field stays null until its setter is
 * called. No serialVersionUID is declared, so the JVM derives one from the class shape. Adding,
 * removing or retyping any field therefore changes it, and instances serialized before the change
 * can no longer be read back.
 */
public class ListBean implements Serializable {

    private String User_Type;//分类ID
    private String Type_Name;//分类NAME

    private String Disk_Size;
    private String Disk_Type;
    private String XianKa_Size;
    private String XianKa_Type;
    private String Assets_CanShu;
    private String Assets_ShuXing;
    private String Assets_XingNeng;
    private String Assets_GuiGeXingHao;
    private String Assets_TypeID;
    private String Assets_DanWei;

    private String SQYY;
    private String Assets_CaiGouDanJu_ID;
    private String Location_ID;
    private String Location_Name;
    private String FenPeiQingKuang;
    private String Assets_AddTypeID;
    private String Assets_AddTypeName;
    private String Assets_CaiZhi;
    private String Assets_YuanZhi;
    /**
     * AssetsPrice and Assets_Price (declared further down) are two separate fields with their own
     * accessors. Setting one never updates the other, so a caller must read the same one that was
     * written.
     */
    private String AssetsPrice;
    private String Assets_BH;
    private String Assets_ID;
    private String CKD_BH;
    private String CKD_ID;
    private String IS_Computer;

    private String Assets_TypeName;
    private String Assets_Name;
    private String SH_Date;
    private String SH_YYXXBID;
    private String SBYID;
    private String op_Date;
    private String XuYao_Date;
    private String ShenQing_Date;
    private String BMFZRName;
    private String TJBX;
    private String BXQK;
    private String QTBZ;
    private String ZDR;
    private String HB;
    private String CB;
    private String ZCJT;
    private String YZJJ;
    private String GWGZ;
    private String XJ;
    private String ZZ;
    private String KPDF;
    private String XXNLDF;
    private String ZYNLDF;
    private String ZRGDF;
    private String BSJSPZ;
    private String WDK;
    private String SQRQ;
    private String XTGTNLDF;
    private String GZZLDF;
    private String GZXLDF;
    private String GRGZZJ;
    private String BMFZR;
    private String KG;
    private String BSJ;
    private String CDZT;
    private String CQTS;
    private String ZZRQ;
    private String SYQ;
    private String CPU_Type;
    private String AssetsNum;
    /**
     * ChangShang1/Price1 through ChangShang3/Price3 and ChangShangPrice are independent Strings.
     * No accessor pairs, compares or sums them, and ChangShangPrice is only ever what its setter
     * was given.
     */
    private String ChangShang1;
    private String Price1;
    private String ChangShang2;
    private String Price2;
    private String Price3;
    private String ChangShang3;
    private String ChangShangPrice;
    /**
     * Held as a String like every amount here, so "12.50", "" and null all pass through unchanged.
     * Any arithmetic must parse the value first and handle null and non-numeric text.
     */
    private String Assets_Price;
    private String IsFixedAssets;

    private String Assets_CaiGouTypeID;
    private String Assets_CaiGouTypeName;
    private String Assets_CaiGou_ID;
    private String CPU_Size;
    private String MainBoard;
    private String RAM_Type;
    private String RAM_Size;
    private String Display_Type;
    private String Display_Size;
    private String SSD_Type;
    private String SSD_Size;
    private String RKDID;
    private String RKDH;
    private String ISRK;
    private String XZWY;
    private String DH;
    /**
     * Dates in this bean, such as Buy_Date, SH_Date, op_Date, ShenQing_Date, XuYao_Date and
     * Edit_time, are plain Strings. No format is enforced, so sorting or comparing them as text
     * only works if every writer uses the same format.
     */
    private String Buy_Date;
    private String CL_Name;
    private String CL_Type;
    private String CL_DanWei;
    /**
     * The CL_ amount fields (unit price, amount, rate, tax, totals, paid and unpaid) are never
     * derived from one another here. For example, setting CL_DanJia and CL_ShuLiang leaves CL_JinE
     * null until it is set explicitly, and the same holds for CL_JinEHeJi and CL_WeiFuKuan.
     */
    private String CL_DanJia;
    private String CL_JinE;
    private String CL_XingHao;
    private String CL_ShuLiang;
    private String CL_ShuiLv;
    private String CL_ShuiJin;
    private String CL_JinEHeJi;
    private String CL_YiFuKuan;
    private String CL_WeiFuKuan;

    private String DJUser_ID;
    private String DJRQ;
    private String XMMC;
    private String ZBDWLXR;
    private String ZBDW;
    private String ZBDWLXDH;
    private String Edit_user;
    private String Edit_time;
    private String Edit_username;

    /**
     * These accessors appear above the field they use. Java resolves fields by name regardless of
     * where they are declared in the class, so this order has no effect.
     */
    public String getChuqin_shiji() {
        return chuqin_shiji;
    }

    public void setChuqin_shiji(String chuqin_shiji) {
        this.chuqin_shiji = chuqin_shiji;
    }

    /**
     * chuqin_shiji starts with a lowercase letter, unlike most fields here. Its JavaBeans property
     * name is therefore the same as the field name.
     */
    private String chuqin_shiji;

    public String getUser_Type() {
        return User_Type;
    }

    /**
     * The parameter differs from the field in the case of its first letter, so the bare name on
     * the left refers to the field. Renaming the parameter to match the field exactly would turn
     * this line into a self-assignment, and the field would stay null.
     */
    public void setUser_Type(String user_Type) {
        User_Type = user_Type;
    }

    /**
     * Under JavaBeans introspection, getSYQ maps to the property "SYQ", because a name whose first
     * two letters are uppercase is not decapitalized. getUser_Type, by contrast, maps to
     * "user_Type". Anything that binds by property name must use those exact spellings.
     */
    public String getSYQ() {
        return SYQ;
    }

    /**
     * The parameter has exactly the field's name, so "this." is required. Without it the parameter
     * would be assigned to itself and the field would never change.
     */
    public void setSYQ(String SYQ) {
        this.SYQ = SYQ;
    }

    public String getZZRQ() {
        return ZZRQ;
    }

    public void setZZRQ(String ZZRQ) {
        this.ZZRQ = ZZRQ;
    }

    public String getCQTS() {
        return CQTS;
    }

    public void setCQTS(String CQTS) {
        this.CQTS = CQTS;
    }

    public String getCDZT() {
        return CDZT;
    }

    public void setCDZT(String CDZT) {
        this.CDZT = CDZT;
    }

    public String getBSJ() {
        return BSJ;
    }

    public void setBSJ(String BSJ) {
        this.BSJ = BSJ;
    }

    public String getKG() {
        return KG;
    }

    public void setKG(String KG) {
        this.KG = KG;
    }

    public String getBMFZR() {
        return BMFZR;
    }

    public void setBMFZR(String BMFZR) {
        this.BMFZR = BMFZR;
    }

    public String getGRGZZJ() {
        return GRGZZJ;
    }

    public void setGRGZZJ(String GRGZZJ) {
        this.GRGZZJ = GRGZZJ;
    }

    public String getGZXLDF() {
        return GZXLDF;
    }

    public void setGZXLDF(String GZXLDF) {
        this.GZXLDF = GZXLDF;
    }

    public String getGZZLDF() {
        return GZZLDF;
    }

    public void setGZZLDF(String GZZLDF) {
        this.GZZLDF = GZZLDF;
    }

    public String getXTGTNLDF() {
        return XTGTNLDF;
    }

    public void setXTGTNLDF(String XTGTNLDF) {
        this.XTGTNLDF = XTGTNLDF;
    }

    public String getSQRQ() {
        return SQRQ;
    }

    public void setSQRQ(String SQRQ) {
        this.SQRQ = SQRQ;
    }

    public String getWDK() {
        return WDK;
    }

    public void setWDK(String WDK) {
        this.WDK = WDK;
    }

    public String getBSJSPZ() {
        return BSJSPZ;
    }

    public void setBSJSPZ(String BSJSPZ) {
        this.BSJSPZ = BSJSPZ;
    }

    public String getZRGDF() {
        return ZRGDF;
    }

    public void setZRGDF(String ZRGDF) {
        this.ZRGDF = ZRGDF;
    }

    public String getZYNLDF() {
        return ZYNLDF;
    }

    public void setZYNLDF(String ZYNLDF) {
        this.ZYNLDF = ZYNLDF;
    }

    public String getXXNLDF() {
        return XXNLDF;
    }

    public void setXXNLDF(String XXNLDF) {
        this.XXNLDF = XXNLDF;
    }

    public String getKPDF() {
        return KPDF;
    }

    public void setKPDF(String KPDF) {
        this.KPDF = KPDF;
    }

    public String getZZ() {
        return ZZ;
    }

    public void setZZ(String ZZ) {
        this.ZZ = ZZ;
    }

    public String getXJ() {
        return XJ;
    }

    public void setXJ(String XJ) {
        this.XJ = XJ;
    }

    public String getGWGZ() {
        return GWGZ;
    }

    public void setGWGZ(String GWGZ) {
        this.GWGZ = GWGZ;
    }

    public String getYZJJ() {
        return YZJJ;
    }

    public void setYZJJ(String YZJJ) {
        this.YZJJ = YZJJ;
    }

    public String getZCJT() {
        return ZCJT;
    }

    public void setZCJT(String ZCJT) {
        this.ZCJT = ZCJT;
    }

    public String getCB() {
        return CB;
    }

    public void setCB(String CB) {
        this.CB = CB;
    }

    public String getHB() {
        return HB;
    }

    public void setHB(String HB) {
        this.HB = HB;
    }

    public String getQTBZ() {
        return QTBZ;
    }

    public void setQTBZ(String QTBZ) {
        this.QTBZ = QTBZ;
    }

    public String getBXQK() {
        return BXQK;
    }

    public void setBXQK(String BXQK) {
        this.BXQK = BXQK;
    }

    public String getTJBX() {
        return TJBX;
    }

    public void setTJBX(String TJBX) {
        this.TJBX = TJBX;
    }

    public String getBMFZRName() {
        return BMFZRName;
    }

    public void setBMFZRName(String BMFZRName) {
        this.BMFZRName = BMFZRName;
    }

    public String getShenQing_Date() {
        return ShenQing_Date;
    }

    public void setShenQing_Date(String shenQing_Date) {
        ShenQing_Date = shenQing_Date;
    }

    public String getXuYao_Date() {
        return XuYao_Date;
    }

    public void setXuYao_Date(String xuYao_Date) {
        XuYao_Date = xuYao_Date;
    }

    /**
     * The field op_Date starts lowercase, so its property name is "op_Date". Only the first letter
     * is capitalized in the getter and setter names.
     */
    public String getOp_Date() {
        return op_Date;
    }

    public void setOp_Date(String op_Date) {
        this.op_Date = op_Date;
    }

    public String getSBYID() {
        return SBYID;
    }

    public void setSBYID(String SBYID) {
        this.SBYID = SBYID;
    }

    public String getSH_YYXXBID() {
        return SH_YYXXBID;
    }

    public void setSH_YYXXBID(String SH_YYXXBID) {
        this.SH_YYXXBID = SH_YYXXBID;
    }

    public String getSH_Date() {
        return SH_Date;
    }

    public void setSH_Date(String SH_Date) {
        this.SH_Date = SH_Date;
    }

    public String getAssets_Name() {
        return Assets_Name;
    }

    public void setAssets_Name(String assets_Name) {
        Assets_Name = assets_Name;
    }

    public String getAssets_TypeName() {
        return Assets_TypeName;
    }

    public void setAssets_TypeName(String assets_TypeName) {
        Assets_TypeName = assets_TypeName;
    }

    /**
     * IS_Computer and IsFixedAssets are Strings, not booleans. A flag check must compare the text,
     * and null, which is the state before the setter is called, must be handled.
     */
    public String getIS_Computer() {
        return IS_Computer;
    }

    public void setIS_Computer(String IS_Computer) {
        this.IS_Computer = IS_Computer;
    }

    public String getCKD_BH() {
        return CKD_BH;
    }

    public void setCKD_BH(String CKD_BH) {
        this.CKD_BH = CKD_BH;
    }

    public String getCKD_ID() {
        return CKD_ID;
    }

    public void setCKD_ID(String CKD_ID) {
        this.CKD_ID = CKD_ID;
    }

    public String getAssets_ID() {
        return Assets_ID;
    }

    public void setAssets_ID(String assets_ID) {
        Assets_ID = assets_ID;
    }

    public String getAssets_BH() {
        return Assets_BH;
    }

    public void setAssets_BH(String assets_BH) {
        Assets_BH = assets_BH;
    }

    public String getAssetsPrice() {
        return AssetsPrice;
    }

    public void setAssetsPrice(String assetsPrice) {
        AssetsPrice = assetsPrice;
    }

    public String getFenPeiQingKuang() {
        return FenPeiQingKuang;
    }

    public void setFenPeiQingKuang(String fenPeiQingKuang) {
        FenPeiQingKuang = fenPeiQingKuang;
    }

    public String getAssets_YuanZhi() {
        return Assets_YuanZhi;
    }

    public void setAssets_YuanZhi(String assets_YuanZhi) {
        Assets_YuanZhi = assets_YuanZhi;
    }

    public String getAssets_CaiZhi() {
        return Assets_CaiZhi;
    }

    public void setAssets_CaiZhi(String assets_CaiZhi) {
        Assets_CaiZhi = assets_CaiZhi;
    }

    public String getAssets_AddTypeID() {
        return Assets_AddTypeID;
    }

    public void setAssets_AddTypeID(String assets_AddTypeID) {
        Assets_AddTypeID = assets_AddTypeID;
    }

    public String getAssets_AddTypeName() {
        return Assets_AddTypeName;
    }

    public void setAssets_AddTypeName(String assets_AddTypeName) {
        Assets_AddTypeName = assets_AddTypeName;
    }

    public String getLocation_ID() {
        return Location_ID;
    }

    public void setLocation_ID(String location_ID) {
        Location_ID = location_ID;
    }

    public String getLocation_Name() {
        return Location_Name;
    }

    public void setLocation_Name(String location_Name) {
        Location_Name = location_Name;
    }

    public String getAssets_CaiGouDanJu_ID() {
        return Assets_CaiGouDanJu_ID;
    }

    public void setAssets_CaiGouDanJu_ID(String assets_CaiGouDanJu_ID) {
        Assets_CaiGouDanJu_ID = assets_CaiGouDanJu_ID;
    }

    public String getSQYY() {
        return SQYY;
    }

    public void setSQYY(String SQYY) {
        this.SQYY = SQYY;
    }

    public String getAssets_TypeID() {
        return Assets_TypeID;
    }

    public void setAssets_TypeID(String assets_TypeID) {
        Assets_TypeID = assets_TypeID;
    }

    public String getAssets_GuiGeXingHao() {
        return Assets_GuiGeXingHao;
    }

    public void setAssets_GuiGeXingHao(String assets_GuiGeXingHao) {
        Assets_GuiGeXingHao = assets_GuiGeXingHao;
    }

    public String getAssets_XingNeng() {
        return Assets_XingNeng;
    }

    public void setAssets_XingNeng(String assets_XingNeng) {
        Assets_XingNeng = assets_XingNeng;
    }

    public String getAssets_ShuXing() {
        return Assets_ShuXing;
    }

    public void setAssets_ShuXing(String assets_ShuXing) {
        Assets_ShuXing = assets_ShuXing;
    }

    public String getAssets_CanShu() {
        return Assets_CanShu;
    }

    public void setAssets_CanShu(String assets_CanShu) {
        Assets_CanShu = assets_CanShu;
    }

    public String getXianKa_Type() {
        return XianKa_Type;
    }

    public void setXianKa_Type(String xianKa_Type) {
        XianKa_Type = xianKa_Type;
    }

    public String getDisk_Type() {
        return Disk_Type;
    }

    public void setDisk_Type(String disk_Type) {
        Disk_Type = disk_Type;
    }

    public String getAssets_DanWei() {
        return Assets_DanWei;
    }

    public void setAssets_DanWei(String assets_DanWei) {
        Assets_DanWei = assets_DanWei;
    }

    public String getCPU_Type() {
        return CPU_Type;
    }

    public void setCPU_Type(String CPU_Type) {
        this.CPU_Type = CPU_Type;
    }

    public String getXianKa_Size() {
        return XianKa_Size;
    }

    public void setXianKa_Size(String xianKa_Size) {
        XianKa_Size = xianKa_Size;
    }

    public String getDisk_Size() {
        return Disk_Size;
    }

    public void setDisk_Size(String disk_Size) {
        Disk_Size = disk_Size;
    }

    public String getSSD_Type() {
        return SSD_Type;
    }

    public void setSSD_Type(String SSD_Type) {
        this.SSD_Type = SSD_Type;
    }

    public String getSSD_Size() {
        return SSD_Size;
    }

    public void setSSD_Size(String SSD_Size) {
        this.SSD_Size = SSD_Size;
    }

    public String getMainBoard() {
        return MainBoard;
    }

    public void setMainBoard(String mainBoard) {
        MainBoard = mainBoard;
    }

    public String getRAM_Type() {
        return RAM_Type;
    }

    public void setRAM_Type(String RAM_Type) {
        this.RAM_Type = RAM_Type;
    }

    public String getRAM_Size() {
        return RAM_Size;
    }

    public void setRAM_Size(String RAM_Size) {
        this.RAM_Size = RAM_Size;
    }

    public String getDisplay_Type() {
        return Display_Type;
    }

    public void setDisplay_Type(String display_Type) {
        Display_Type = display_Type;
    }

    public String getDisplay_Size() {
        return Display_Size;
    }

    public void setDisplay_Size(String display_Size) {
        Display_Size = display_Size;
    }

    /**
     * AssetsNum is a String. Any count built from it needs parsing, and the value is not tied to
     * how many Assets_ID or Assets_BH entries exist.
     */
    public String getAssetsNum() {
        return AssetsNum;
    }

    public void setAssetsNum(String assetsNum) {
        AssetsNum = assetsNum;
    }

    public String getChangShang1() {
        return ChangShang1;
    }

    public void setChangShang1(String changShang1) {
        ChangShang1 = changShang1;
    }

    public String getPrice1() {
        return Price1;
    }

    public void setPrice1(String price1) {
        Price1 = price1;
    }

    public String getChangShang2() {
        return ChangShang2;
    }

    public void setChangShang2(String changShang2) {
        ChangShang2 = changShang2;
    }

    public String getPrice2() {
        return Price2;
    }

    public void setPrice2(String price2) {
        Price2 = price2;
    }

    public String getPrice3() {
        return Price3;
    }

    public void setPrice3(String price3) {
        Price3 = price3;
    }

    public String getChangShang3() {
        return ChangShang3;
    }

    public void setChangShang3(String changShang3) {
        ChangShang3 = changShang3;
    }

    public String getChangShangPrice() {
        return ChangShangPrice;
    }

    public void setChangShangPrice(String changShangPrice) {
        ChangShangPrice = changShangPrice;
    }

    public String getAssets_Price() {
        return Assets_Price;
    }

    public void setAssets_Price(String assets_Price) {
        Assets_Price = assets_Price;
    }

    public String getIsFixedAssets() {
        return IsFixedAssets;
    }

    public void setIsFixedAssets(String isFixedAssets) {
        IsFixedAssets = isFixedAssets;
    }

    public String getAssets_CaiGouTypeID() {
        return Assets_CaiGouTypeID;
    }

    public void setAssets_CaiGouTypeID(String assets_CaiGouTypeID) {
        Assets_CaiGouTypeID = assets_CaiGouTypeID;
    }

    public String getAssets_CaiGouTypeName() {
        return Assets_CaiGouTypeName;
    }

    public void setAssets_CaiGouTypeName(String assets_CaiGouTypeName) {
        Assets_CaiGouTypeName = assets_CaiGouTypeName;
    }

    public String getCPU_Size() {
        return CPU_Size;
    }

    public void setCPU_Size(String CPU_Size) {
        this.CPU_Size = CPU_Size;
    }

    public String getAssets_CaiGou_ID() {
        return Assets_CaiGou_ID;
    }

    public void setAssets_CaiGou_ID(String assets_CaiGou_ID) {
        Assets_CaiGou_ID = assets_CaiGou_ID;
    }

    public String getRKDID() {
        return RKDID;
    }

    public void setRKDID(String RKDID) {
        this.RKDID = RKDID;
    }

    public String getRKDH() {
        return RKDH;
    }

    public void setRKDH(String RKDH) {
        this.RKDH = RKDH;
    }

    public String getZDR() {
        return ZDR;
    }

    public void setZDR(String ZDR) {
        this.ZDR = ZDR;
    }

    public String getXZWY() {
        return XZWY;
    }

    public void setXZWY(String XZWY) {
        this.XZWY = XZWY;
    }

    public String getISRK() {
        return ISRK;
    }

    public void setISRK(String ISRK) {
        this.ISRK = ISRK;
    }

    public String getDH() {
        return DH;
    }

    public void setDH(String DH) {
        this.DH = DH;
    }

    public String getBuy_Date() {
        return Buy_Date;
    }

    public void setBuy_Date(String buy_Date) {
        Buy_Date = buy_Date;
    }

    public String getCL_Name() {
        return CL_Name;
    }

    public void setCL_Name(String CL_Name) {
        this.CL_Name = CL_Name;
    }

    public String getCL_Type() {
        return CL_Type;
    }

    public void setCL_Type(String CL_Type) {
        this.CL_Type = CL_Type;
    }

    public String getCL_DanWei() {
        return CL_DanWei;
    }

    public void setCL_DanWei(String CL_DanWei) {
        this.CL_DanWei = CL_DanWei;
    }

    public String getCL_DanJia() {
        return CL_DanJia;
    }

    public void setCL_DanJia(String CL_DanJia) {
        this.CL_DanJia = CL_DanJia;
    }

    public String getCL_JinE() {
        return CL_JinE;
    }

    public void setCL_JinE(String CL_JinE) {
        this.CL_JinE = CL_JinE;
    }

    public String getCL_XingHao() {
        return CL_XingHao;
    }

    public void setCL_XingHao(String CL_XingHao) {
        this.CL_XingHao = CL_XingHao;
    }

    public String getCL_ShuLiang() {
        return CL_ShuLiang;
    }

    public void setCL_ShuLiang(String CL_ShuLiang) {
        this.CL_ShuLiang = CL_ShuLiang;
    }

    public String getCL_ShuiLv() {
        return CL_ShuiLv;
    }

    public void setCL_ShuiLv(String CL_ShuiLv) {
        this.CL_ShuiLv = CL_ShuiLv;
    }

    public String getCL_ShuiJin() {
        return CL_ShuiJin;
    }

    public void setCL_ShuiJin(String CL_ShuiJin) {
        this.CL_ShuiJin = CL_ShuiJin;
    }

    public String getCL_JinEHeJi() {
        return CL_JinEHeJi;
    }

    public void setCL_JinEHeJi(String CL_JinEHeJi) {
        this.CL_JinEHeJi = CL_JinEHeJi;
    }

    public String getCL_YiFuKuan() {
        return CL_YiFuKuan;
    }

    public void setCL_YiFuKuan(String CL_YiFuKuan) {
        this.CL_YiFuKuan = CL_YiFuKuan;
    }

    public String getCL_WeiFuKuan() {
        return CL_WeiFuKuan;
    }

    public void setCL_WeiFuKuan(String CL_WeiFuKuan) {
        this.CL_WeiFuKuan = CL_WeiFuKuan;
    }

    /**
     * Edit_user, Edit_time and Edit_username are set only through these setters. Nothing in the
     * bean fills them in when another field changes.
     */
    public String getEdit_user() {
        return Edit_user;
    }

    public void setEdit_user(String edit_user) {
        Edit_user = edit_user;
    }

    public String getEdit_time() {
        return Edit_time;
    }

    public void setEdit_time(String edit_time) {
        Edit_time = edit_time;
    }

    public String getType_Name() {
        return Type_Name;
    }

    public void setType_Name(String type_Name) {
        Type_Name = type_Name;
    }

    public String getEdit_username() {
        return Edit_username;
    }

    public void setEdit_username(String edit_username) {
        Edit_username = edit_username;
    }

    /**
     * DJUser_ID and DJRQ are stored as given, and the getter returns exactly what the last setter
     * call received, or null if none was made.
     */
    public String getDJUser_ID() {
        return DJUser_ID;
    }

    public void setDJUser_ID(String DJUser_ID) {
        this.DJUser_ID = DJUser_ID;
    }

    public String getDJRQ() {
        return DJRQ;
    }

    public void setDJRQ(String DJRQ) {
        this.DJRQ = DJRQ;
    }

    public String getXMMC() {
        return XMMC;
    }

    public void setXMMC(String XMMC) {
        this.XMMC = XMMC;
    }

    public String getZBDWLXR() {
        return ZBDWLXR;
    }

    public void setZBDWLXR(String ZBDWLXR) {
        this.ZBDWLXR = ZBDWLXR;
    }

    public String getZBDW() {
        return ZBDW;
    }

    public void setZBDW(String ZBDW) {
        this.ZBDW = ZBDW;
    }

    public String getZBDWLXDH() {
        return ZBDWLXDH;
    }

}
