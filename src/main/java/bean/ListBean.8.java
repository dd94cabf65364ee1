package bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every property is a String except VXiangQingList, and no accessor validates, trims, converts or
 * derives anything, so null, empty and malformed text are stored and returned exactly as given. No
 * serialVersionUID is declared, so Java serialization computes one from the class shape. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change then
 * fail to deserialize with InvalidClassException.
 */
public class ListBean implements Serializable{
    private String RZRQ;//日志日期
    private String BMLB;
    private String JSZL;//---技术职称
    /**
     * Each YR field has a GR counterpart further down, for example YRZJ and GRZJ, or YRDepartID
     * and GRDepartID. Nothing here links the two sides, so setting one leaves the other unchanged.
     */
    private String YRZJ;//应入正级
    private String YRGWGZ;//应入岗位工资
    private String YRJXGZ;//应入绩效工资
    private String YRGLGZ;//应入管理工资
    private String YRCBHB;
    private String YRBZQK;
    /**
     * Stored as given. No accessor computes it from the other YR values, so it can disagree with
     * them unless the caller sets it as well.
     */
    private String YRTOTAL;
    private String GRGWGZ;
    private String GRZJ;
    private String GRJXGZ;
    private String GRGLGZ;
    private String GRCBHB;
    private String GRBZQK;
    /**
     * Stored as given like YRTOTAL. Nothing here recomputes it when a GR component changes.
     */
    private String GRTOTAL;
    /**
     * Day counts and dates here are text. Nothing parses them or relates NianJia_Days to
     * NianJia_DaysAll.
     */
    private String NianJia_ID;
    private String NianJia_Days;
    private String NianJia_EndDate;
    private String NianJia_DaysAll;
    private String End_Date;
    private String TZYY;//调整原因
    private String TZSXRQ;//调整生效日期
    private String YRDepartName;//原入部门
    private String GRDepartName;//现入部门
    private String YRZhiWu;//原入职务
    private String GRZhiWu;//现入职务
    private String GongChengName;
    /**
     * These IDs are kept separately from the names above. Nothing here keeps YRDepartID in step
     * with YRDepartName, or GRDepartID with GRDepartName.
     */
    private String YRDepartID;
    private String YRGangWeiID;
    private String GRGangWeiID;
    private String GRDepartID;
    private String YRJTGS;
    private String GRJTGS;
    /**
     * Serializing the bean also serializes this list. If the list class or any element is not
     * Serializable, writeObject throws NotSerializableException.
     */
    private List<VXiangQing> VXiangQingList;
//BM_FuZheRen_Time 部门负责人
    //XZ_JingBanRen_Time  行政经办人
    //RL_ZhengJian_JingBanRen_Time    人力证件经办人
    //RL_FuZheRen_Time    人力负责人
    //CW_JingBanRen_Time  财务经办人
    //CW_FuZheRen_Time    财务负责人
    private String RL_GuanXi_JingBanRen_Time;
    /**
     * Each role's time is its own text field, and any of them stays null until it is set. No order
     * between these times is checked here.
     */
    private String XZ_FuZheRen_Time;
    private String XZ_JingBanRen_Time;
    private String RL_ZhengJian_JingBanRen_Time;//    人力证件经办人
    private String BM_FuZheRen_Time;//    部门负责人
    private String BM_DaiBan_JingBanRen_Time;
    private String RL_FuZheRen_Time;
    private String CW_JingBanRen_Time;
    private String CW_FuZheRen_Time;

    private String chuqin_ying;

    /**
     * Times are plain text in no enforced format. Comparing two such strings orders them by
     * characters, not by time.
     */
    private String SBTime;//---申报时间
    private String GuiGeID;//---规格ID
    private String CaiGouJiHuaID;
    private String DanWeiID;//---单位ID
    private String CaiLiaoName;//---材料名称
    /**
     * Kept as text, so parsing and range checks fall to callers. Empty or non-numeric input is
     * accepted.
     */
    private String ShuLiang;//---数量
    private String PinZhongID;//---品种ID
    private String GongFangID;//---供方ID
    /**
     * Each ID and its name, such as SBRID and SBRName, SPRID and SPRName, or GongFangID and
     * GongFangName, is set separately, so the two can disagree.
     */
    private String SBRID;
    private String BiaoZhun;//--- 标准
    private String JinHuoTime;//----- 进货时间
    private String ShiYongBuWei;//----- 使用部位
    private String PinZhong;//---品种
    private String GuiGe;//---规格
    private String GongFangName;//---生产厂家
    private String SPYJ;//---审批意见
    private String SPTime;//---审批时间
    private String SPRName;//---审批人
    private String SPRID;//---审批人ID
    private String SBRName;//---申报人
    private String YRSuoID;//---原来所ID
    private String GRSuoID;//---新来所ID
    /**
     * ZP_ values are stored as text, with no checks and no links between them.
     */
    private String ZP_GSMC;//--公司名称
    private String ZP_SQBM;//--申请部门
    private String ZP_BZRS;
    private String ZP_XYRS;
    private String ZP_SQDATA;
    private String ZP_ZPGWMC;
    private String ZP_GWZZ;
    private String ZP_RS;
    private String ZP_ZZTJ;
    private String ZP_NSFKLNBTB;
    private String ZP_XZFW;
    private String ZP_SFJSSX;
    private String ZP_CZYXZY;
    private String ZP_DGSJ;

    private String PX_RRIDLB;
    private String PX_RRLB;
    private String PX_CPBMIDLB;
    private String PX_ZJRorBM;
    private String PX_PXDD;
    private String PX_PXXGFY;
    private String PX_RLXZSX;
    private String PX_CPRQ;
    private String PX_CPRS;
    private String PX_ShenQingDate;
    private String PX_CPBM;
    private String PX_TypeName;
    private String PX_PXNR;
    private String PX_PXLXID;
    private String PX_PXXS;
    private String PX_PXTS;
    private String WaiPinRenYuan;
    private String JiXieShuLiang;

    public String getBM_DaiBan_JingBanRen_Time() {
        return BM_DaiBan_JingBanRen_Time;
    }

    public void setBM_DaiBan_JingBanRen_Time(String BM_DaiBan_JingBanRen_Time) {
        this.BM_DaiBan_JingBanRen_Time = BM_DaiBan_JingBanRen_Time;
    }

    public String getXZ_JingBanRen_Time() {
        return XZ_JingBanRen_Time;
    }

    public void setXZ_JingBanRen_Time(String XZ_JingBanRen_Time) {
        this.XZ_JingBanRen_Time = XZ_JingBanRen_Time;
    }

    public String getBM_FuZheRen_Time() {
        return BM_FuZheRen_Time;
    }

    public void setBM_FuZheRen_Time(String BM_FuZheRen_Time) {
        this.BM_FuZheRen_Time = BM_FuZheRen_Time;
    }

    public String getRL_ZhengJian_JingBanRen_Time() {
        return RL_ZhengJian_JingBanRen_Time;
    }

    public void setRL_ZhengJian_JingBanRen_Time(String RL_ZhengJian_JingBanRen_Time) {
        this.RL_ZhengJian_JingBanRen_Time = RL_ZhengJian_JingBanRen_Time;
    }

    public String getXZ_FuZheRen_Time() {
        return XZ_FuZheRen_Time;
    }

    public void setXZ_FuZheRen_Time(String XZ_FuZheRen_Time) {
        this.XZ_FuZheRen_Time = XZ_FuZheRen_Time;
    }

    public String getRL_GuanXi_JingBanRen_Time() {
        return RL_GuanXi_JingBanRen_Time;
    }

    public void setRL_GuanXi_JingBanRen_Time(String RL_GuanXi_JingBanRen_Time) {
        this.RL_GuanXi_JingBanRen_Time = RL_GuanXi_JingBanRen_Time;
    }

    public String getRL_FuZheRen_Time() {
        return RL_FuZheRen_Time;
    }

    public void setRL_FuZheRen_Time(String RL_FuZheRen_Time) {
        this.RL_FuZheRen_Time = RL_FuZheRen_Time;
    }

    public String getCW_JingBanRen_Time() {
        return CW_JingBanRen_Time;
    }

    public void setCW_JingBanRen_Time(String CW_JingBanRen_Time) {
        this.CW_JingBanRen_Time = CW_JingBanRen_Time;
    }

    public String getCW_FuZheRen_Time() {
        return CW_FuZheRen_Time;
    }

    public void setCW_FuZheRen_Time(String CW_FuZheRen_Time) {
        this.CW_FuZheRen_Time = CW_FuZheRen_Time;
    }

    public String getNianJia_DaysAll() {
        return NianJia_DaysAll;
    }

    /**
     * The parameter differs from the field only in its first letter, and that is what lets the
     * bare assignment reach the field. If the parameter is renamed to match the field, the line
     * becomes a self-assignment and the setter silently does nothing. The same holds for the other
     * setters written without this, such as setNianJia_ID, setGongChengName, setCaiLiaoName and
     * setShuLiang.
     */
    public void setNianJia_DaysAll(String nianJia_DaysAll) {
        NianJia_DaysAll = nianJia_DaysAll;
    }

    public String getYuanYin() {
        return YuanYin;
    }

    public void setYuanYin(String yuanYin) {
        YuanYin = yuanYin;
    }

    private String YuanYin;//原因

    public String getNianJia_ID() {
        return NianJia_ID;
    }

    public void setNianJia_ID(String nianJia_ID) {
        NianJia_ID = nianJia_ID;
    }

    public String getEnd_Date() {
        return End_Date;
    }

    public void setEnd_Date(String end_Date) {
        End_Date = end_Date;
    }

    public String getNianJia_EndDate() {
        return NianJia_EndDate;
    }

    public void setNianJia_EndDate(String nianJia_EndDate) {
        NianJia_EndDate = nianJia_EndDate;
    }

    public String getNianJia_Days() {
        return NianJia_Days;
    }

    public void setNianJia_Days(String nianJia_Days) {
        NianJia_Days = nianJia_Days;
    }

    public String getZP_GSMC() {
        return ZP_GSMC;
    }

    public void setZP_GSMC(String ZP_GSMC) {
        this.ZP_GSMC = ZP_GSMC;
    }

    public String getZP_SQBM() {
        return ZP_SQBM;
    }

    public void setZP_SQBM(String ZP_SQBM) {
        this.ZP_SQBM = ZP_SQBM;
    }

    public String getZP_BZRS() {
        return ZP_BZRS;
    }

    public void setZP_BZRS(String ZP_BZRS) {
        this.ZP_BZRS = ZP_BZRS;
    }

    public String getZP_XYRS() {
        return ZP_XYRS;
    }

    public void setZP_XYRS(String ZP_XYRS) {
        this.ZP_XYRS = ZP_XYRS;
    }

    public String getZP_SQDATA() {
        return ZP_SQDATA;
    }

    public void setZP_SQDATA(String ZP_SQDATA) {
        this.ZP_SQDATA = ZP_SQDATA;
    }

    public String getZP_ZPGWMC() {
        return ZP_ZPGWMC;
    }

    public void setZP_ZPGWMC(String ZP_ZPGWMC) {
        this.ZP_ZPGWMC = ZP_ZPGWMC;
    }

    public String getZP_GWZZ() {
        return ZP_GWZZ;
    }

    public void setZP_GWZZ(String ZP_GWZZ) {
        this.ZP_GWZZ = ZP_GWZZ;
    }

    public String getZP_RS() {
        return ZP_RS;
    }

    public void setZP_RS(String ZP_RS) {
        this.ZP_RS = ZP_RS;
    }

    public String getZP_ZZTJ() {
        return ZP_ZZTJ;
    }

    public void setZP_ZZTJ(String ZP_ZZTJ) {
        this.ZP_ZZTJ = ZP_ZZTJ;
    }

    public String getZP_NSFKLNBTB() {
        return ZP_NSFKLNBTB;
    }

    public void setZP_NSFKLNBTB(String ZP_NSFKLNBTB) {
        this.ZP_NSFKLNBTB = ZP_NSFKLNBTB;
    }

    public String getZP_XZFW() {
        return ZP_XZFW;
    }

    public void setZP_XZFW(String ZP_XZFW) {
        this.ZP_XZFW = ZP_XZFW;
    }

    public String getZP_SFJSSX() {
        return ZP_SFJSSX;
    }

    public void setZP_SFJSSX(String ZP_SFJSSX) {
        this.ZP_SFJSSX = ZP_SFJSSX;
    }

    public String getZP_CZYXZY() {
        return ZP_CZYXZY;
    }

    public void setZP_CZYXZY(String ZP_CZYXZY) {
        this.ZP_CZYXZY = ZP_CZYXZY;
    }

    public String getZP_DGSJ() {
        return ZP_DGSJ;
    }

    public void setZP_DGSJ(String ZP_DGSJ) {
        this.ZP_DGSJ = ZP_DGSJ;
    }

    public String getPX_RRIDLB() {
        return PX_RRIDLB;
    }

    public void setPX_RRIDLB(String PX_RRIDLB) {
        this.PX_RRIDLB = PX_RRIDLB;
    }

    public String getPX_RRLB() {
        return PX_RRLB;
    }

    public void setPX_RRLB(String PX_RRLB) {
        this.PX_RRLB = PX_RRLB;
    }

    public String getPX_CPBMIDLB() {
        return PX_CPBMIDLB;
    }

    public void setPX_CPBMIDLB(String PX_CPBMIDLB) {
        this.PX_CPBMIDLB = PX_CPBMIDLB;
    }

    public String getPX_ZJRorBM() {
        return PX_ZJRorBM;
    }

    public void setPX_ZJRorBM(String PX_ZJRorBM) {
        this.PX_ZJRorBM = PX_ZJRorBM;
    }

    public String getPX_PXDD() {
        return PX_PXDD;
    }

    public void setPX_PXDD(String PX_PXDD) {
        this.PX_PXDD = PX_PXDD;
    }

    public String getPX_PXXGFY() {
        return PX_PXXGFY;
    }

    public void setPX_PXXGFY(String PX_PXXGFY) {
        this.PX_PXXGFY = PX_PXXGFY;
    }

    public String getPX_RLXZSX() {
        return PX_RLXZSX;
    }

    public void setPX_RLXZSX(String PX_RLXZSX) {
        this.PX_RLXZSX = PX_RLXZSX;
    }

    public String getPX_CPRQ() {
        return PX_CPRQ;
    }

    public void setPX_CPRQ(String PX_CPRQ) {
        this.PX_CPRQ = PX_CPRQ;
    }

    public String getPX_PXNR() {
        return PX_PXNR;
    }

    public void setPX_PXNR(String PX_PXNR) {
        this.PX_PXNR = PX_PXNR;
    }

    public String getPX_PXLXID() {
        return PX_PXLXID;
    }

    public void setPX_PXLXID(String PX_PXLXID) {
        this.PX_PXLXID = PX_PXLXID;
    }

    public String getPX_TypeName() {
        return PX_TypeName;
    }

    public void setPX_TypeName(String PX_TypeName) {
        this.PX_TypeName = PX_TypeName;
    }

    public String getPX_CPRS() {
        return PX_CPRS;
    }

    public void setPX_CPRS(String PX_CPRS) {
        this.PX_CPRS = PX_CPRS;
    }

    public String getPX_ShenQingDate() {
        return PX_ShenQingDate;
    }

    public void setPX_ShenQingDate(String PX_ShenQingDate) {
        this.PX_ShenQingDate = PX_ShenQingDate;
    }

    public String getPX_CPBM() {
        return PX_CPBM;
    }

    public void setPX_CPBM(String PX_CPBM) {
        this.PX_CPBM = PX_CPBM;
    }

    public String getPX_PXXS() {
        return PX_PXXS;
    }

    public void setPX_PXXS(String PX_PXXS) {
        this.PX_PXXS = PX_PXXS;
    }

    public String getPX_PXTS() {
        return PX_PXTS;
    }

    public void setPX_PXTS(String PX_PXTS) {
        this.PX_PXTS = PX_PXTS;
    }

    public String getWaiPinRenYuan() {
        return WaiPinRenYuan;
    }

    public void setWaiPinRenYuan(String waiPinRenYuan) {
        WaiPinRenYuan = waiPinRenYuan;
    }

    public String getJiXieShuLiang() {
        return JiXieShuLiang;
    }

    public void setJiXieShuLiang(String jiXieShuLiang) {
        JiXieShuLiang = jiXieShuLiang;
    }

    /**
     * JavaBeans introspection keeps RZRQ as the property name because its first two letters are
     * capitals. By contrast, getNianJia_ID yields nianJia_ID and getChuqin_ying yields
     * chuqin_ying. Renaming an accessor therefore renames the property that any name-based binding
     * sees.
     */
    public String getRZRQ() {
        return RZRQ;
    }

    public void setRZRQ(String RZRQ) {
        this.RZRQ = RZRQ;
    }

    public String getBMLB() {
        return BMLB;
    }

    public void setBMLB(String BMLB) {
        this.BMLB = BMLB;
    }

    public String getJSZL() {
        return JSZL;
    }

    public void setJSZL(String JSZL) {
        this.JSZL = JSZL;
    }

    public String getYRZJ() {
        return YRZJ;
    }

    public void setYRZJ(String YRZJ) {
        this.YRZJ = YRZJ;
    }

    public String getYRGWGZ() {
        return YRGWGZ;
    }

    public void setYRGWGZ(String YRGWGZ) {
        this.YRGWGZ = YRGWGZ;
    }

    public String getYRJXGZ() {
        return YRJXGZ;
    }

    public void setYRJXGZ(String YRJXGZ) {
        this.YRJXGZ = YRJXGZ;
    }

    public String getYRGLGZ() {
        return YRGLGZ;
    }

    public void setYRGLGZ(String YRGLGZ) {
        this.YRGLGZ = YRGLGZ;
    }

    public String getYRCBHB() {
        return YRCBHB;
    }

    public void setYRCBHB(String YRCBHB) {
        this.YRCBHB = YRCBHB;
    }

    public String getYRBZQK() {
        return YRBZQK;
    }

    public void setYRBZQK(String YRBZQK) {
        this.YRBZQK = YRBZQK;
    }

    public String getYRTOTAL() {
        return YRTOTAL;
    }

    public void setYRTOTAL(String YRTOTAL) {
        this.YRTOTAL = YRTOTAL;
    }

    public String getGRGWGZ() {
        return GRGWGZ;
    }

    public void setGRGWGZ(String GRGWGZ) {
        this.GRGWGZ = GRGWGZ;
    }

    public String getGRZJ() {
        return GRZJ;
    }

    public void setGRZJ(String GRZJ) {
        this.GRZJ = GRZJ;
    }

    public String getGRJXGZ() {
        return GRJXGZ;
    }

    public void setGRJXGZ(String GRJXGZ) {
        this.GRJXGZ = GRJXGZ;
    }

    public String getGRGLGZ() {
        return GRGLGZ;
    }

    public void setGRGLGZ(String GRGLGZ) {
        this.GRGLGZ = GRGLGZ;
    }

    public String getGRCBHB() {
        return GRCBHB;
    }

    public void setGRCBHB(String GRCBHB) {
        this.GRCBHB = GRCBHB;
    }

    public String getGRBZQK() {
        return GRBZQK;
    }

    public void setGRBZQK(String GRBZQK) {
        this.GRBZQK = GRBZQK;
    }

    public String getGRTOTAL() {
        return GRTOTAL;
    }

    public void setGRTOTAL(String GRTOTAL) {
        this.GRTOTAL = GRTOTAL;
    }

    public String getTZYY() {
        return TZYY;
    }

    public void setTZYY(String TZYY) {
        this.TZYY = TZYY;
    }

    public String getTZSXRQ() {
        return TZSXRQ;
    }

    public void setTZSXRQ(String TZSXRQ) {
        this.TZSXRQ = TZSXRQ;
    }

    public String getYRDepartID() {
        return YRDepartID;
    }

    public void setYRDepartID(String YRDepartID) {
        this.YRDepartID = YRDepartID;
    }

    public String getYRGangWeiID() {
        return YRGangWeiID;
    }

    public void setYRGangWeiID(String YRGangWeiID) {
        this.YRGangWeiID = YRGangWeiID;
    }

    public String getGRGangWeiID() {
        return GRGangWeiID;
    }

    public void setGRGangWeiID(String GRGangWeiID) {
        this.GRGangWeiID = GRGangWeiID;
    }

    public String getGRDepartID() {
        return GRDepartID;
    }

    public void setGRDepartID(String GRDepartID) {
        this.GRDepartID = GRDepartID;
    }

    public String getYRJTGS() {
        return YRJTGS;
    }

    public void setYRJTGS(String YRJTGS) {
        this.YRJTGS = YRJTGS;
    }

    public String getGRJTGS() {
        return GRJTGS;
    }

    public void setGRJTGS(String GRJTGS) {
        this.GRJTGS = GRJTGS;
    }

    public String getYRDepartName() {
        return YRDepartName;
    }

    public void setYRDepartName(String YRDepartName) {
        this.YRDepartName = YRDepartName;
    }

    public String getGRDepartName() {
        return GRDepartName;
    }

    public void setGRDepartName(String GRDepartName) {
        this.GRDepartName = GRDepartName;
    }

    public String getYRZhiWu() {
        return YRZhiWu;
    }

    public void setYRZhiWu(String YRZhiWu) {
        this.YRZhiWu = YRZhiWu;
    }

    public String getGRZhiWu() {
        return GRZhiWu;
    }

    public void setGRZhiWu(String GRZhiWu) {
        this.GRZhiWu = GRZhiWu;
    }

    public List<VXiangQing> getVXiangQingList() {
        return VXiangQingList;
    }

    /**
     * Stores the caller's list itself, and the getter returns that same object, so a change made
     * through either side is seen by the other. Null is stored as is.
     */
    public void setVXiangQingList(List<VXiangQing> VXiangQingList) {
        this.VXiangQingList = VXiangQingList;
    }

    public String getGongChengName() {
        return GongChengName;
    }

    public void setGongChengName(String gongChengName) {
        GongChengName = gongChengName;
    }

    public String getSBRID() {
        return SBRID;
    }

    public void setSBRID(String SBRID) {
        this.SBRID = SBRID;
    }

    public String getSBTime() {
        return SBTime;
    }

    public void setSBTime(String SBTime) {
        this.SBTime = SBTime;
    }

    public String getSPTime() {
        return SPTime;
    }

    public void setSPTime(String SPTime) {
        this.SPTime = SPTime;
    }

    public String getSPRID() {
        return SPRID;
    }

    public void setSPRID(String SPRID) {
        this.SPRID = SPRID;
    }

    public String getSPRName() {
        return SPRName;
    }

    public void setSPRName(String SPRName) {
        this.SPRName = SPRName;
    }

    public String getSBRName() {
        return SBRName;
    }

    public void setSBRName(String SBRName) {
        this.SBRName = SBRName;
    }

    public String getYRSuoID() {
        return YRSuoID;
    }

    public void setYRSuoID(String YRSuoID) {
        this.YRSuoID = YRSuoID;
    }

    public String getGRSuoID() {
        return GRSuoID;
    }

    public void setGRSuoID(String GRSuoID) {
        this.GRSuoID = GRSuoID;
    }

    public String getSPYJ() {
        return SPYJ;
    }

    public void setSPYJ(String SPYJ) {
        this.SPYJ = SPYJ;
    }

    public String getCaiGouJiHuaID() {
        return CaiGouJiHuaID;
    }

    public void setCaiGouJiHuaID(String caiGouJiHuaID) {
        CaiGouJiHuaID = caiGouJiHuaID;
    }

    public String getCaiLiaoName() {
        return CaiLiaoName;
    }

    public void setCaiLiaoName(String caiLiaoName) {
        CaiLiaoName = caiLiaoName;
    }

    public String getPinZhongID() {
        return PinZhongID;
    }

    public void setPinZhongID(String pinZhongID) {
        PinZhongID = pinZhongID;
    }

    public String getGuiGeID() {
        return GuiGeID;
    }

    public void setGuiGeID(String guiGeID) {
        GuiGeID = guiGeID;
    }

    public String getDanWeiID() {
        return DanWeiID;
    }

    public void setDanWeiID(String danWeiID) {
        DanWeiID = danWeiID;
    }

    public String getShuLiang() {
        return ShuLiang;
    }

    public void setShuLiang(String shuLiang) {
        ShuLiang = shuLiang;
    }

    public String getGongFangID() {
        return GongFangID;
    }

    public void setGongFangID(String gongFangID) {
        GongFangID = gongFangID;
    }

    public String getBiaoZhun() {
        return BiaoZhun;
    }

    public void setBiaoZhun(String biaoZhun) {
        BiaoZhun = biaoZhun;
    }

    public String getJinHuoTime() {
        return JinHuoTime;
    }

    public void setJinHuoTime(String jinHuoTime) {
        JinHuoTime = jinHuoTime;
    }

    public String getShiYongBuWei() {
        return ShiYongBuWei;
    }

    public void setShiYongBuWei(String shiYongBuWei) {
        ShiYongBuWei = shiYongBuWei;
    }

    public String getPinZhong() {
        return PinZhong;
    }

    public void setPinZhong(String pinZhong) {
        PinZhong = pinZhong;
    }

    public String getGuiGe() {
        return GuiGe;
    }

    public void setGuiGe(String guiGe) {
        GuiGe = guiGe;
    }

    public String getGongFangName() {
        return GongFangName;
    }

    public void setGongFangName(String gongFangName) {
        GongFangName = gongFangName;
    }

    public String getChuqin_ying() {
        return chuqin_ying;
    }

    public void setChuqin_ying(String chuqin_ying) {
        this.chuqin_ying = chuqin_ying;
    }
}
