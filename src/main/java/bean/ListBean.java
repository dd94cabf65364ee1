/*
 * Holds one record of many unrelated kinds as a single mutable, serializable carrier: several
 * hundred private fields, most of them String, each read and written through plain getter and
 * setter methods. No method computes, validates, converts or copies anything. A setter stores
 * exactly the reference it receives, and the matching getter hands that same reference back, so a
 * read returns the last value written, or the field's default if nothing was written. Callers
 * decide which subset of fields a given instance uses, and every field left untouched stays null,
 * zero or false. List-typed fields hold collections the caller also holds, including a list of
 * ListBean itself, so instances can nest.
 */
package bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import com.lzy.imagepicker.bean.ImageItem;
import java.util.ArrayList;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives the version
 * id from the class's shape. Adding, removing or retyping a field or a non-private method
 * therefore changes that id, and bytes written under the earlier shape then fail to read back with
 * InvalidClassException. The class does not override equals, hashCode or toString, so two
 * instances with identical field values are still unequal and list lookups match by identity only.
 */
public class ListBean implements Serializable {

    /**
     * Like every reference field in this class, starts as null and stays null until its setter
     * runs. No constructor or initializer assigns a default, so code that displays or compares it
     * must handle null itself.
     */
    private String BX_ID;
    /**
     * Stored as received, with no trimming or case folding, and written out with the rest of the
     * instance when the bean is serialized, since it is not marked transient.
     */
    private String LoginName;
    /**
     * Kept in an ordinary non-transient String field, so it travels in the serialized form exactly
     * as its setter received it.
     */
    private String LoginPwd;

    /**
     * Separate from FatherID, declared further down; the two are independent fields and setting
     * one never fills the other.
     */
    private String ParentID;
    /**
     * One of several department-name fields, alongside DepartNameSuo, YRDepartName, GRDepartName
     * and Department. Each is stored on its own and none is derived from another.
     */
    private String DepartName;

    /**
     * Held as free text; the class accepts any string, including empty or null, because nothing
     * here checks it against a fixed set of values.
     */
    private String Sex;

    /**
     * Tel is only one of several phone-like fields, next to TELNUMBER, tel_nei and User_Tel. They
     * have separate accessors, and a value set in one never appears in the others.
     */
    private String Tel;

    /**
     * Held as a String, not a number, so any numeric meaning must be parsed by the caller.
     * Integer.parseInt throws NumberFormatException both on null and on empty text.
     */
    private String EduID;

    /**
     * Separate from XMDiZhiXiangXi, declared further down; nothing combines the two or splits one
     * into the other.
     */
    private String XMDiZhi;

    /**
     * Independent of Name, which is declared much later; both are plain strings with their own
     * accessor pairs.
     */
    private String Name1;
    private String JHXXBID;
    /**
     * Distinct from JHName1 and JHXLName, which are separate fields; the numeric suffix does not
     * link them in any code here.
     */
    private String JHName;

    /**
     * Kept as text, unlike lDate, which holds Date objects. Nothing converts between them, so
     * ordering or comparing these two values needs parsing by the caller.
     */
    private String minTime;
    private String maxTime;
    /**
     * Holds java.util.Date objects, which are mutable. Because both the list and its elements are
     * shared by reference, changing a Date obtained through getlDate changes what this bean holds.
     */
    private List<Date> lDate;
    /**
     * Has the same element type as list_XL further down, but the two are independent lists, so
     * filling one leaves the other null.
     */
    private List<Get_V_RWXXB_YYXXB_WCL> list_WCL;

    /**
     * Stored by reference: getList_inf returns this same list object, so adding to it after the
     * fact changes the bean's contents.
     */
    private List<Information> list_inf;
    /**
     * Null until setList_group runs. When the bean is serialized, every element is written too,
     * and ObjectOutputStream throws NotSerializableException if any element's runtime class is not
     * Serializable.
     */
    private List<Group> list_group;
    /**
     * A list of lists: the outer list and each inner list are stored by reference, and nothing
     * prevents null inner entries, so code walking it should check each inner list before
     * iterating.
     */
    private List<List<TPA>> list_a;
    /**
     * Shares the nested type of list_a but is a separate field; setting one never changes the
     * other.
     */
    private List<List<TPA>> list_tpa;

    /**
     * One of three lists with the same element type; no code here keeps their lengths in step. If
     * XValues holds 5 entries and JHXYValues holds 4, index 4 exists only in the first, so callers
     * pairing entries by index must compare sizes first.
     */
    private List<JHXY> XValues;
    /**
     * Independent of XValues and SJXYValues; each of the three is set and read through its own
     * accessor pair.
     */
    private List<JHXY> JHXYValues;
    /**
     * Set only through setSJXYValues; no code copies or derives it from JHXYValues.
     */
    private List<JHXY> SJXYValues;

    /**
     * Not tied to maxTime above; the JH_ prefix marks a separate field with its own accessors, and
     * both may hold different values at once.
     */
    private String JH_maxTime;

    /**
     * Separate from minTime; as with its max counterpart, nothing compares or orders the two.
     */
    private String JH_minTime;

    /**
     * A count held as text. Adding two such values with + concatenates, so "3" + "4" gives "34",
     * not 7; parse the values first.
     */
    private String RWSL;

    /**
     * Primitive int, so it reads 0 until set and can never be null. A caller cannot tell "not set"
     * from an explicit 0. Its getter is near the middle of the class and its setter much further
     * down.
     */
    private int ImageResours;

    /**
     * Separate from QJ_Type, declared later; the two are independent fields, and setting one never
     * updates the other.
     */
    private String QJ_TypeName;//出勤类型（请假）
    /**
     * Distinct from RYSL, declared further down; a count stored here does not appear there.
     */
    private String JHRYSL;
    private String ProjectJFRY;
    private String JFLianXiRen;
    private String JFLianXiFangShi;
    /**
     * One of several status-like String fields, with ShenHeState, SH_State, SP_State, Q_State and
     * StepState. Each is stored independently, and none is derived from another.
     */
    private String State;
    private String ProjectDiZhi;
    private String IsLuoDiXiangMu;
    /**
     * A flag stored as a String rather than a boolean, so any text is accepted; comparing it needs
     * equals on the expected text, and a null field makes a call such as getIsWaiWei().equals(...)
     * throw NullPointerException.
     */
    private String IsWaiWei;
    private String JianLiDanWeiLianXiFangShi;
    private String JianLiDanWeiLianXiRen;
    /**
     * Stored independently of its two contact fields just above; setting the unit name fills
     * neither of them.
     */
    private String JianLiDanWei;
    private String WeiTuoDanWei;
    /**
     * A date held as text with no parsing. Comparing two such strings with compareTo orders them
     * by time only when both use the same zero-padded, year-first layout.
     */
    private String ShiJiKaiGongRiQi;
    private String ShiJiJunGongRiQi;
    /**
     * Independent of ShiJiJunGongRiQi; no code compares the two or checks that one precedes the
     * other.
     */
    private String HeTongJunGongRiQi;
    private String ZhongBiaoRiQi;
    private String ZhaoBiaoRiQi;
    /**
     * Stored verbatim; nothing here checks uniqueness, so two beans may carry the same value
     * without any complaint.
     */
    private String HeTongBianHao;
    /**
     * Held as text even though the name ends in Year, so numeric range checks or arithmetic
     * require parsing by the caller.
     */
    private String QianYueYear;
    private String JingBanRen;
    /**
     * A money amount stored as a String: it keeps whatever digits and separators the source
     * supplied, and no rounding or scale is applied.
     */
    private String BZJMoney;
    /**
     * Kept as text like the other money fields; summing it with another amount needs new
     * BigDecimal(...) or Double.parseDouble first, or + will concatenate.
     */
    private String RJCFMoney;
    private String ProjectMoneyJH;
    private String ProjectAddress;
    /**
     * Distinct from ProjectMoney; no code relates the two values.
     */
    private String ProjectJFLXFS;
    /**
     * Separate from listProjectMoney, a List field declared later; setting this string does not
     * populate that list.
     */
    private String ProjectMoney;
    private String ProjectType;
    /**
     * Distinct from JianSeDanWei, declared much later, which differs by one letter. Each has its
     * own getter and setter, so a value written through one is invisible to the other.
     */
    private String JianSheDanWei;

    public String getJianSheDanWei() {
        return JianSheDanWei;
    }

    /**
     * Assigns without this. because the parameter's lowercase first letter keeps it from shadowing
     * the field; Java names are case-sensitive.
     */
    public void setJianSheDanWei(String jianSheDanWei) {
        JianSheDanWei = jianSheDanWei;
    }

    public String getJFLianXiRen() {
        return JFLianXiRen;
    }

    /**
     * Here the parameter has exactly the field's name, so this. is required. A bare JFLianXiRen =
     * JFLianXiRen would assign the parameter to itself and leave the field null.
     */
    public void setJFLianXiRen(String JFLianXiRen) {
        this.JFLianXiRen = JFLianXiRen;
    }

    public String getZhaoBiaoRiQi() {
        return ZhaoBiaoRiQi;
    }

    /**
     * Stores the reference unchanged; an empty string and null are both kept as given, with no
     * normalization between them.
     */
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
     * Grouped under the comment above with ShouJiRen, but stored separately; none of the three
     * fields is filled from another.
     */
    private String ShouJiRiQi;
    /**
     * Contact text kept as-is; nothing here validates its format.
     */
    private String ShouJiRenLianXiFangShi;
    /**
     * Returns the field reference directly; a null result means the setter was never called or was
     * called with null.
     */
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


    /**
     * Independent of XMDiZhi; nothing concatenates the short value with this detailed one.
     */
    private String XMDiZhiXiangXi;
    /**
     * Distinct from BZ, bz, PayBz, KongBz and the other remark-like fields; each has its own
     * accessors.
     */
    private String XMBz;
    private String XMXingZhi;
    /**
     * Held as text; no code here maps it to a fixed list of values.
     */
    private String YeWuLeiXing;
    /**
     * Set only via setDiZhiName. It is not derived from XMDiZhi, ProjectDiZhi or ProjectAddress.
     */
    private String DiZhiName;//项目属地
    /**
     * Independent of SH_State and ShenHe-related fields elsewhere; each status string stands
     * alone.
     */
    private String ShenHeState;//任务审核状态
    /**
     * Separate from FuZeRenName, declared a few lines below; setting one does not fill the other.
     */
    private String FuZeRen;//项目负责人
    /**
     * Kept as text; ordering by it with compareTo matches time order only if every value uses the
     * same fixed-width, year-first layout.
     */
    private String XiaFaShiJian;//任务下发时间
    /**
     * Declared between fields rather than grouped with other accessors; placement inside the class
     * body has no effect on behavior.
     */
    public String getXiaFaShiJian() {
        return XiaFaShiJian;
    }

    public void setXiaFaShiJian(String xiaFaShiJian) {
        XiaFaShiJian = xiaFaShiJian;
    }

    /**
     * Stored independently of XiaFaShiJian; no code checks that the feedback value comes after the
     * issue value.
     */
    private String FanKuiShiJian;//任务反馈时间
    public String getFanKuiShiJian() {
        return FanKuiShiJian;
    }

    public void setFanKuiShiJian(String fanKuiShiJian) {
        FanKuiShiJian = fanKuiShiJian;
    }

    /**
     * Unbounded text; a long value here enlarges every serialized copy of the bean.
     */
    private String FanKuiNeiRong;//任务反馈内容
    public String getFanKuiNeiRong() {
        return FanKuiNeiRong;
    }

    public void setFanKuiNeiRong(String fanKuiNeiRong) {
        FanKuiNeiRong = fanKuiNeiRong;
    }

    /**
     * Distinct from FuZeRen, so a display value and the plain value may differ or be null
     * separately.
     */
    private String FuZeRenName;

    /**
     * A single free-text field reused, per its comment, across different kinds of record; the
     * class itself imposes no value set.
     */
    private String LX;//意见建议---意见、建议；请假----病假，事假等

    /**
     * One of three separately stored operation-time strings, with opTime and Optime. Introspection
     * sees them as the distinct properties op_time, opTime and optime.
     */
    private String op_time;
    /**
     * Held as text; nothing here constrains its values.
     */
    private String op_type;
    /**
     * Unbounded text stored verbatim.
     */
    private String op_content;
    /**
     * Separate from op_user_name, op_user_Name and op_username, which are three further fields
     * with their own accessors.
     */
    private String op_user;
    /**
     * A plain String identifier with no format check.
     */
    private String CJ_ID;




    /**
     * Reads a field declared a few lines below; Java lets methods refer to fields declared later
     * in the class body.
     */
    public String getTargetUserName() {
        return TargetUserName;
    }

    /**
     * The parameter differs from the field only in its first letter's case, so the bare assignment
     * reaches the field.
     */
    public void setTargetUserName(String targetUserName) {
        TargetUserName = targetUserName;
    }
    /**
     * Independent of TargetID, declared near the end of the class; the two never share a value.
     */
    private String TargetUserID;//交接人ID

    /**
     * Stores the caller's string as-is; passing null clears any earlier value.
     */
    public void setTargetUserID(String targetUserID) {
        TargetUserID = targetUserID;
    }

    /**
     * Declared after the accessors that use it; field order in the source does not affect how the
     * class works.
     */
    private String TargetUserName;//交接人



    /**
     * Returns Tel only; TELNUMBER, tel_nei and User_Tel are never consulted or copied here.
     */
    public String getTel() {
        return Tel;
    }

    /**
     * Parameter tel differs in case from Tel, so no this. is needed for the assignment to target
     * the field.
     */
    public void setTel(String tel) {
        Tel = tel;
    }

    public String getQJ_TypeName() {
        return QJ_TypeName;
    }

    /**
     * Parameter and field share the exact name QJ_TypeName, which is why this. qualifies the left
     * side.
     */
    public void setQJ_TypeName(String QJ_TypeName) {
        this.QJ_TypeName = QJ_TypeName;
    }

    /**
     * Returns the raw status text; no mapping to display words happens in this class.
     */
    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    /**
     * Because the flag is a String, its getter is getIsLuoDiXiangMu rather than an is- method, and
     * JavaBeans introspection reports the property as isLuoDiXiangMu.
     */
    public String getIsLuoDiXiangMu() {
        return IsLuoDiXiangMu;
    }

    public void setIsLuoDiXiangMu(String isLuoDiXiangMu) {
        IsLuoDiXiangMu = isLuoDiXiangMu;
    }

    /**
     * Same String-flag pattern as IsLuoDiXiangMu: introspection names this property isWaiWei, and
     * any text, including null, may be stored.
     */
    public String getIsWaiWei() {
        return IsWaiWei;
    }

    public void setIsWaiWei(String isWaiWei) {
        IsWaiWei = isWaiWei;
    }

    /**
     * Distinct from ProjectAddress and XMDiZhi; three fields hold place-like text independently.
     */
    public String getProjectDiZhi() {
        return ProjectDiZhi;
    }

    public void setProjectDiZhi(String projectDiZhi) {
        ProjectDiZhi = projectDiZhi;
    }

    /**
     * Contact text for the unit above; stored separately from the unit name and the contact
     * person.
     */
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

    /**
     * Returns the stored date text unparsed; callers needing a Date must parse it themselves and
     * handle null.
     */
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

    /**
     * Independent of ShiJiJunGongRiQi, so both can be set to unrelated values with no check.
     */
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

    /**
     * Returns the stored identifier text exactly as set.
     */
    public String getHeTongBianHao() {
        return HeTongBianHao;
    }

    public void setHeTongBianHao(String heTongBianHao) {
        HeTongBianHao = heTongBianHao;
    }

    /**
     * Text, not an int; a caller comparing years must parse, since "999" sorts after "1000" by
     * String.compareTo.
     */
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

    /**
     * Introspector.decapitalize keeps a name unchanged when its first two letters are capitals, so
     * this pair exposes the property BZJMoney, whereas getProjectMoney yields projectMoney.
     */
    public String getBZJMoney() {
        return BZJMoney;
    }

    /**
     * Parameter name equals the field name here, so dropping this. would turn the assignment into
     * a no-op on the parameter.
     */
    public void setBZJMoney(String BZJMoney) {
        this.BZJMoney = BZJMoney;
    }

    /**
     * Like BZJMoney, the leading capitals keep the introspected property name as RJCFMoney.
     */
    public String getRJCFMoney() {
        return RJCFMoney;
    }

    /**
     * Requires this. for the same shadowing reason as the other same-named setters.
     */
    public void setRJCFMoney(String RJCFMoney) {
        this.RJCFMoney = RJCFMoney;
    }

    /**
     * Independent of ProjectMoney; nothing compares the two amounts.
     */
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

    /**
     * Distinct from JFLianXiFangShi above, although both hold contact-like text; each keeps its
     * own value.
     */
    public String getProjectJFLXFS() {
        return ProjectJFLXFS;
    }

    public void setProjectJFLXFS(String projectJFLXFS) {
        ProjectJFLXFS = projectJFLXFS;
    }

    /**
     * Separate from JFLianXiRen; the two person fields are never synchronized.
     */
    public String getProjectJFRY() {
        return ProjectJFRY;
    }

    public void setProjectJFRY(String projectJFRY) {
        ProjectJFRY = projectJFRY;
    }

    /**
     * Returns the amount as text; callers doing arithmetic must parse, and new BigDecimal(null)
     * throws NullPointerException.
     */
    public String getProjectMoney() {
        return ProjectMoney;
    }

    public void setProjectMoney(String projectMoney) {
        ProjectMoney = projectMoney;
    }

    /**
     * Returns free text; no enumeration constrains it.
     */
    public String getProjectType() {
        return ProjectType;
    }

    public void setProjectType(String projectType) {
        ProjectType = projectType;
    }


    /**
     * JHRYSL keeps its capitals as a property name under introspection, since its first two
     * letters are upper case.
     */
    public String getJHRYSL() {
        return JHRYSL;
    }

    public void setJHRYSL(String JHRYSL) {
        this.JHRYSL = JHRYSL;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the returned list changes this
     * bean; it is null until setList_group runs.
     */
    public List<Group> getList_group() {
        return list_group;
    }

    /**
     * Keeps the caller's list reference, so changes the caller later makes to that list show
     * through this bean too.
     */
    public void setList_group(List<Group> list_group) {
        this.list_group = list_group;
    }

    /**
     * Returns the live list object; two beans given the same list through setList_inf share every
     * later change.
     */
    public List<Information> getList_inf() {
        return list_inf;
    }

    /**
     * Accepts null, which simply clears the field; no empty list is substituted.
     */
    public void setList_inf(List<Information> list_inf) {
        this.list_inf = list_inf;
    }



    /**
     * Held as text; nothing parses it or compares it with the current time.
     */
    private String LastTimeDate;
    /**
     * Two-letter-prefixed code kept as plain text with no lookup.
     */
    private String QXDM;
    /**
     * Reads QZ, a field declared just below; QZ is separate from JHXLQZ.
     */
    public String getQZ() {
        return QZ;
    }

    public void setQZ(String QZ) {
        this.QZ = QZ;
    }

    /**
     * Declared after its accessors; as elsewhere, source order is irrelevant.
     */
    private String QZ;

    /**
     * Returns BX_ID only; it is not linked to BXD_ID or any other identifier.
     */
    public String getBX_ID() {
        return BX_ID;
    }

    /**
     * Same-name parameter, so this. is needed to reach the field.
     */
    public void setBX_ID(String BX_ID) {
        this.BX_ID = BX_ID;
    }

    /**
     * ParentID and FatherID are separate fields; code that walks a hierarchy must pick one, since
     * neither is derived from the other.
     */
    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    /**
     * Nothing in this class computes this from Name or any other field, so it stays null unless
     * set explicitly.
     */
    private String sortLetters;

    /**
     * Returns the stored value only; it does not derive a first letter or any sort key.
     */
    public String getSortLetters() {
        return sortLetters;
    }

    /**
     * Returns DepartName alone; DepartNameSuo and the YR/GR variants are read through their own
     * getters.
     */
    public String getDepartName() {
        return DepartName;
    }

    public void setDepartName(String departName) {
        DepartName = departName;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    /**
     * Refers to JHXLName, declared later in the class; the forward reference is legal for methods.
     */
    public String getJHXLName() {
        return JHXLName;
    }

    public void setJHXLName(String JHXLName) {
        this.JHXLName = JHXLName;
    }

    /**
     * Returns a single String; if it carries several entries, splitting is left to the caller.
     */
    public String getRYNameLB() {
        return RYNameLB;
    }

    public void setRYNameLB(String RYNameLB) {
        this.RYNameLB = RYNameLB;
    }

    /**
     * Independent of RYNameLB: nothing keeps the two in matching order or length.
     */
    public String getRYIDLB() {
        return RYIDLB;
    }

    public void setRYIDLB(String RYIDLB) {
        this.RYIDLB = RYIDLB;
    }

    /**
     * Separate from QZ; this weight-like value has no link to that field.
     */
    public String getJHXLQZ() {
        return JHXLQZ;
    }

    public void setJHXLQZ(String JHXLQZ) {
        this.JHXLQZ = JHXLQZ;
    }

    /**
     * Declared after its accessors, like several fields in this class.
     */
    private String JHXLName;
    //    权重
    private String JHXLQZ;
//    人员类别
    private String RYNameLB;
    /**
     * Stored apart from RYNameLB above; either can be null while the other is set.
     */
    private String RYIDLB;

    /**
     * Money held as text; no scale or currency is enforced.
     */
    private String MoneyYS;
    /**
     * An order value kept as text. Sorting with String.compareTo puts "10" before "9", so numeric
     * ordering needs Integer.parseInt first.
     */
    private String OrderIndex;

    public String getMoneyYS() {
        return MoneyYS;
    }

    public void setMoneyYS(String moneyYS) {
        MoneyYS = moneyYS;
    }

    /**
     * Returns the order text unchanged; it is not used for ordering anywhere in this class.
     */
    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        OrderIndex = orderIndex;
    }

    /**
     * Reads PayTypeNameFather, which is separate from PayTypeName; neither is filled from the
     * other.
     */
    public String getPayTypeNameFather() {
        return PayTypeNameFather;
    }

    public void setPayTypeNameFather(String payTypeNameFather) {
        PayTypeNameFather = payTypeNameFather;
    }

    /**
     * Declared after its accessor pair; its value only ever comes from setPayTypeNameFather.
     */
    private String PayTypeNameFather;
    /**
     * Independent of JHName; the suffix 1 marks a second field, not a derived one.
     */
    private String JHName1;
    /**
     * Reads JHName, not JHName1 or JHXLName.
     */
    public String getJHName() {
        return JHName;
    }

    public void setJHName(String JHName) {
        this.JHName = JHName;
    }

    /**
     * Returns ProjectName1, separate from ProjectName and XMName.
     */
    public String getProjectName1() {
        return ProjectName1;
    }

    public void setProjectName1(String projectName1) {
        ProjectName1 = projectName1;
    }

    /**
     * Separate storage from ProjectName, declared much later.
     */
    private String ProjectName1;
    //	计划开始日期
    private String KSSJ;
    //计划结束日期
    private String JSSJ;
    /**
     * Distinct from DaKa_SBSJ, DaKa_SBSJ_XB and SBTime; each keeps its own value.
     */
    private String SBSJ;
//    计划单位
    private String JHDW;

    /**
     * Returns the stored start text; no check that it precedes JSSJ.
     */
    public String getKSSJ() {
        return KSSJ;
    }

    public void setKSSJ(String KSSJ) {
        this.KSSJ = KSSJ;
    }

    /**
     * Returns the end text; it is not compared with KSSJ anywhere here.
     */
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

    /**
     * Returns raw text with no lookup.
     */
    public String getJHDW() {
        return JHDW;
    }

    public void setJHDW(String JHDW) {
        this.JHDW = JHDW;
    }

    /**
     * Returns Name1, not Name.
     */
    public String getName1() {
        return Name1;
    }

    public void setName1(String name1) {
        Name1 = name1;
    }

    /**
     * BZ and bz, declared further down, differ only in case and are separate fields; getBZ/setBZ
     * use BZ, while getBz/setBz use bz.
     */
    public String getBZ() {
        return BZ;
    }

    /**
     * Same-name parameter, hence this.; without it the field would stay null.
     */
    public void setBZ(String BZ) {
        this.BZ = BZ;
    }

    /**
     * Returns the outer list by reference; its inner lists are likewise the very objects stored.
     */
    public List<List<TPA>> getList_a() {
        return list_a;
    }

    /**
     * Stores the nested structure as given; no defensive copy of outer or inner lists is made.
     */
    public void setList_a(List<List<TPA>> list_a) {
        this.list_a = list_a;
    }

    /**
     * Returns list_tpa, never list_a, even though both have the same type.
     */
    public List<List<TPA>> getList_tpa() {
        return list_tpa;
    }

    public void setList_tpa(List<List<TPA>> list_tpa) {
        this.list_tpa = list_tpa;
    }

    /**
     * Returns List<String>, unlike the three JHXY lists beside it, so each entry must be parsed
     * before numeric use.
     */
    public List<String> getRealXyValues() {
        return RealXyValues;
    }

    /**
     * Parameter realXyValues differs from the field only by case, so plain assignment targets the
     * field.
     */
    public void setRealXyValues(List<String> realXyValues) {
        RealXyValues = realXyValues;
    }

    /**
     * Introspection keeps XValues as the property name, because its first two letters are
     * capitals.
     */
    public List<JHXY> getXValues() {
        return XValues;
    }

    public void setXValues(List<JHXY> XValues) {
        this.XValues = XValues;
    }

    /**
     * Returns the live list; edits through the result change this bean.
     */
    public List<JHXY> getSJXYValues() {
        return SJXYValues;
    }

    public void setSJXYValues(List<JHXY> SJXYValues) {
        this.SJXYValues = SJXYValues;
    }

    /**
     * Same shared-reference behavior as the other JHXY lists.
     */
    public List<JHXY> getJHXYValues() {
        return JHXYValues;
    }

    public void setJHXYValues(List<JHXY> JHXYValues) {
        this.JHXYValues = JHXYValues;
    }

    /**
     * Returns JH_maxTime, which is independent of maxTime.
     */
    public String getJH_maxTime() {
        return JH_maxTime;
    }

    public void setJH_maxTime(String JH_maxTime) {
        this.JH_maxTime = JH_maxTime;
    }

    /**
     * Returns JH_minTime; nothing checks it against JH_maxTime.
     */
    public String getJH_minTime() {
        return JH_minTime;
    }

    public void setJH_minTime(String JH_minTime) {
        this.JH_minTime = JH_minTime;
    }
    /**
     * The only List<String> among the chart-style lists here; the others hold JHXY or Date
     * objects.
     */
    private List<String> RealXyValues; //实际进度Y轴值
    /**
     * Declared between methods; it is the BZ used by getBZ and setBZ.
     */
    private String BZ;
    /**
     * Introspection derives the property name lDate from getlDate, because a lowercase first
     * letter after get is left as is.
     */
    public List<Date> getlDate() {
        return lDate;
    }

    public void setlDate(List<Date> lDate) {
        this.lDate = lDate;
    }

    /**
     * Returns text, unlike getlDate, which returns Date objects.
     */
    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    /**
     * Returns the stored text only; no minimum is computed from lDate.
     */
    public String getMinTime() {
        return minTime;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }

    /**
     * Returns the live list; list_XL is a different field even though it has the same element
     * type.
     */
    public List<Get_V_RWXXB_YYXXB_WCL> getList_WCL() {
        return list_WCL;
    }

    /**
     * Stores the caller's list; passing the same list to setList_XL would make both fields share
     * it.
     */
    public void setList_WCL(List<Get_V_RWXXB_YYXXB_WCL> list_WCL) {
        this.list_WCL = list_WCL;
    }



    /**
     * Returns the count text; convert with Integer.parseInt before arithmetic.
     */
    public String getRWSL() {
        return RWSL;
    }

    public void setRWSL(String RWSL) {
        this.RWSL = RWSL;
    }

    /**
     * Reads JHZS, declared a little further down.
     */
    public String getJHZS() {
        return JHZS;
    }

    public void setJHZS(String JHZS) {
        this.JHZS = JHZS;
    }

    /**
     * Reads RYSL, separate from JHRYSL.
     */
    public String getRYSL() {
        return RYSL;
    }

    public void setRYSL(String RYSL) {
        this.RYSL = RYSL;
    }
    /**
     * Declared among methods; stored and returned without any change.
     */
    private String Dalei;

    public String getDalei() {
        return Dalei;
    }

    public void setDalei(String dalei) {
        Dalei = dalei;
    }

    /**
     * Count-like text; "12" + "3" concatenates to "123" rather than adding.
     */
    private String JHZS;
//    人员总数
    private String RYSL;

/**
 * Generic ID field, separate from the many suffixed IDs such as BX_ID, Q_ID, JH_ID and HT_ID;
 * setting any of those leaves this one untouched.
 */
private String ID;

    public String getID() {
        return ID;
    }

    /**
     * Same-name parameter, hence this.; a bare ID = ID would be a self-assignment.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Reads PayNumber, declared after the accessor block.
     */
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

    /**
     * Returns PayBz, distinct from BZ, bz, XMBz and KongBz.
     */
    public String getPayBz() {
        return PayBz;
    }

    public void setPayBz(String payBz) {
        PayBz = payBz;
    }

    /**
     * Returns date text unparsed.
     */
    public String getReportDate() {
        return ReportDate;
    }

    public void setReportDate(String reportDate) {
        ReportDate = reportDate;
    }

    /**
     * Three near-identically named fields, ProjectID, project_id and Project_ID, are separate
     * storage with separate accessors; a value set through one is not visible through the others.
     */
    public String getProjectID() {
        return ProjectID;
    }

    public void setProjectID(String projectID) {
        ProjectID = projectID;
    }

    /**
     * Reads YYXXBID; YYXXB_ID, SH_YYXXBID and A_YYXXBID are distinct fields.
     */
    public String getYYXXBID() {
        return YYXXBID;
    }

    public void setYYXXBID(String YYXXBID) {
        this.YYXXBID = YYXXBID;
    }

    /**
     * Returns the flag text; interpreting it as yes or no is left to callers.
     */
    public String getSFKFP() {
        return SFKFP;
    }

    public void setSFKFP(String SFKFP) {
        this.SFKFP = SFKFP;
    }

    /**
     * Returns PayTypeName, not PayTypeNameFather.
     */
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


    /**
     * Fields grouped here are declared after their accessors; behavior is unaffected by the order.
     */
    private String PayNumber;
    private String PayTypeID;
    private String PayBz;
    private String ReportDate;
    private String ProjectID;
    /**
     * Not linked to YYXXB_ID; the underscore makes it a different field.
     */
    private String YYXXBID;
//    是否开发票
    private String SFKFP;
//    经费类型
    private String PayTypeName;
    /**
     * Independent of ProjectName1 and XMName.
     */
    private String ProjectName;

     /**
      * Distinct from Name1, UserName, User_Name and XingMing, each with its own accessors.
      */
     private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Separate from ParentID; neither is ever copied into the other.
     */
    private String FatherID;

    public String getFatherID() {
        return FatherID;
    }

    public void setFatherID(String fatherID) {
        FatherID = fatherID;
    }

    /**
     * Held as text; count-like use needs parsing.
     */
    private String PayRS;

    public String getPayRS() {
        return PayRS;
    }

    public void setPayRS(String payRS) {
        PayRS = payRS;
    }

     /**
      * Returns JHXXBID unchanged.
      */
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

    /**
     * Returns the stored login text; no trimming or case change.
     */
    public String getLoginName() {
        return LoginName;
    }

    /**
     * Stores whatever is passed, including null, which overwrites any earlier value.
     */
    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    /**
     * Returns the stored string as set; no transformation happens in this class.
     */
    public String getLoginPwd() {
        return LoginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        LoginPwd = loginPwd;
    }

    /**
     * Separate from DepartIDSuo, YRDepartID and GRDepartID.
     */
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

    /**
     * Returns XMDiZhi, not the detailed variant.
     */
    public String getXMDiZhi() {
        return XMDiZhi;
    }

    public void setXMDiZhi(String XMDiZhi) {
        this.XMDiZhi = XMDiZhi;
    }

    /**
     * Returns XMDiZhiXiangXi independently of XMDiZhi.
     */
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

    /**
     * Returns DiZhiName; not derived from any address field.
     */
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

    /**
     * Returns FuZeRen, not FuZeRenName or xmfzr.
     */
    public String getFuZeRen() {
        return FuZeRen;
    }

    public void setFuZeRen(String fuZeRen) {
        FuZeRen = fuZeRen;
    }

    /**
     * Returns the separately stored name; it can be set even while FuZeRen is null.
     */
    public String getFuZeRenName() {
        return FuZeRenName;
    }

    public void setFuZeRenName(String fuZeRenName) {
        FuZeRenName = fuZeRenName;
    }
    /**
     * Declared directly above its accessors; plain text with no lookup.
     */
    private String QYMC;
    public String getQYMC() {
        return QYMC;
    }

    public void setQYMC(String QYMC) {
        this.QYMC = QYMC;
    }

    /**
     * Returns LX exactly as set.
     */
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

    /**
     * Returns op_user, separate from op_user_name, op_user_Name and op_username.
     */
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

    /**
     * Returns op_time; opTime and Optime are read through getOpTime and getOptime.
     */
    public String getOp_time() {
        return op_time;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }

    /**
     * Returns the primitive, so callers get 0 rather than null when it was never set.
     */
    public int getImageResours() {
        return ImageResours;
    }


	/**
	 * One of a long run of fields declared after their javadoc-commented accessors; all start
	 * null.
	 */
	private String Q_ID;
	private String Q_Title;
	private String Q_Content;
	private String Q_Time;
	
	private String xmfzr;
	/**
	 * A String named like list_WCL but unrelated to it; setting one never touches the other.
	 */
	private String WCL;
	/**
	 * Separate from D_Type, DJ_TypeName and DanJu_TypeID.
	 */
	private String DJ_Type;
	private String D_Type;
	private String D_ID;
	private String D_Name;
	/**
	 * String flag, independent of the boolean NoRead; the two can disagree since nothing links
	 * them.
	 */
	private String IsRead;

	/**
	 * Lowercase bz, distinct from the upper-case BZ field.
	 */
	private String bz;
	private String A_Time;
	private String A_Content;
	/**
	 * Separate from YYXXBID and YYXXB_ID; the A_ prefix makes it its own field.
	 */
	private String A_YYXXBID;

	private String LC_Name;
	/**
	 * Stored apart from QXDM; neither fills the other.
	 */
	private String QXName;

	private String LC_ID;
	private String DJ_ID;

	/**
	 * A value and its _Name counterpart below are stored as unrelated fields; setting one never
	 * fills the other.
	 */
	private String GenJinJieGuo;
	private String ZhaoBiaoLeiXing;
	/**
	 * Set only by setGenJinJieGuo_Name; not looked up from GenJinJieGuo.
	 */
	private String GenJinJieGuo_Name;
	private String ZhaoBiaoLeiXing_Name;

	private String SP_ID;

	/**
	 * Separate from BH and the other numbered-ID fields.
	 */
	private String SH_BH;
	/**
	 * Distinct from SH_CurUserName; the two may be set independently.
	 */
	private String SH_CurUser;
	private String SH_CurZW;
	private String SH_CurUserName;
	/**
	 * One of several separate status strings; not derived from State or SP_State.
	 */
	private String SH_State;

	/**
	 * Order kept as text, so "10" sorts before "2" under String.compareTo; parse before numeric
	 * ordering.
	 */
	private String SH_OrderIndex;

	private String DanWeiName;
	private String LianXiFangShi;
	private String LianXiRen;

	/**
	 * Lower-camel opTime, distinct from op_time and Optime; introspection calls this property
	 * opTime.
	 */
	private String opTime;
	/**
	 * Text order value; the same lexicographic caveat applies as for SH_OrderIndex.
	 */
	private String SP_Order;
	/**
	 * A two-letter field read and written only through getBH and setBH.
	 */
	private String BH;
	private String SP_User;
	private String SP_UserName;
	private String SP_State;
	private String SP_Content;
	private String SP_Sign;
	private String SP_Time;

	/**
	 * Held as an unvalidated string; no URL parsing happens here.
	 */
	private String SignImgUrl;

	// 请假开始、结束时间、请假天数、申请时间
	private String QJ_StartDate;
	/**
	 * No check that it follows QJ_StartDate.
	 */
	private String QJ_EndDate;
	/**
	 * Day count as text; "1.5" and "2" must be parsed before adding.
	 */
	private String QJ_Days;
	private String QJ_ShenQingDate;
	/**
	 * List of points stored by reference; null until setList_point runs.
	 */
	private List<Get_ChartPointJH> list_point;
	/**
	 * Introspection keeps the property name LIST_JHXLtime, because its first two letters are
	 * capitals.
	 */
	private List<JHXLTIME> LIST_JHXLtime;

	// 消息
	private String FromUserID;
	private String FromUserName;
	/**
	 * Separate from MessageContent; nothing here branches on its value.
	 */
	private String MessageType;
	private String MessageContent;
	private String ToUserID;
	/**
	 * Text, not a Date; comparisons need a fixed layout or parsing.
	 */
	private String SendTime;

	private String GangWeiName;
	private String ZhiWuName;

	/**
	 * Stored apart from GangWeiName; a value and its name can disagree.
	 */
	private String GangWei;
	private String ZhiWu;
	/**
	 * Held as one String; if it encodes several entries, parsing is up to callers.
	 */
	private String UseQXMenu;

	// 报销
	private String BX_Date;
	/**
	 * Nothing keeps BX_Money, BX_MoneyUp, BX_MoneyYJ and BX_MoneyCZ consistent with one another;
	 * each is whatever its setter last received.
	 */
	private String BX_Money;
	private String BX_MoneyUp;
	private String BX_MoneyYJ;
	private String BX_MoneyCZ;
	/**
	 * Free text, separate from BXD_Content.
	 */
	private String BX_Content;
	private String BX_User;
	private String BX_UserName;

	// 借款申请
	private String JK_Date;
	/**
	 * Independent of JK_MoneyUp and JK_MoneyShengYu; none is calculated from another here.
	 */
	private String JK_Money;
	private String JK_MoneyUp;
	private String JK_Content;

	/**
	 * Distinct from PayTypeID, PayTypeName and PayName.
	 */
	private String PayType;
	private String PayName;
	/**
	 * Kept as text even if it looks numeric.
	 */
	private String PayCount;
	private String PayBank;
	private String JK_User;
	private String JK_UserName;

	/**
	 * Each of the six CF_/DD_ fields is a separate String; nothing combines them into a date.
	 */
	private String CF_Yue;
	private String CF_Ri;
	private String CF_Di;
	private String DD_Yue;
	private String DD_Ri;
	private String DD_Di;
	/**
	 * Each Money_ amount is independent text.
	 */
	private String Money_FeiJi;
	private String Money_HuoChe;
	private String Money_QiChe;
	private String Money_ZhuShu;
	private String Money_CanFei;
	private String Money_QiTa;
	/**
	 * Stored, not computed: setting the six amounts above to "100","50","0","200","30","20" leaves
	 * this null until setMoney_HeJi is called.
	 */
	private String Money_HeJi;

	/**
	 * Two-letter field accessed only via getFP and setFP.
	 */
	private String FP;

	private String FK_ID;
	private String FK_Date;
	/**
	 * Not linked to FK_MoneyUp or FK_MoneyYF; each holds its own value.
	 */
	private String FK_Money;
	private String FK_MoneyUp;
	private String FK_Content;
	private String FK_User;
	private String FK_UserName;

	private String HK_PlanName;
	private String HK_User;
	/**
	 * Separate from HK_RL_Money and HK_MoneyUp.
	 */
	private String HK_Money;
	private String HK_Time;

	/**
	 * Distinct from GangWei; no lookup between them.
	 */
	private String ZP_GangWeiID;

	private String TemplateID;
	/**
	 * Stored apart from TemplateID; may be set while the ID is null.
	 */
	private String TemplateName;

	private String WW_ID;
	/**
	 * Amount held as text; GongZuoLiangDangWei below is a separate field.
	 */
	private String WW_GongZuoLiang;
	private String WW_GongZuoLiangDangWei;
	/**
	 * Independent of WW_Money_FK and WW_HT_MoneyAll.
	 */
	private String WW_Money;
	private String WW_WeiTuoShiJian;
	private String WW_HeTongFile;
	/**
	 * Separate from ProjectID, project_id and Project_ID.
	 */
	private String WW_ProjectID;

	/**
	 * Stored as plain text; nothing opens or checks it.
	 */
	private String FileUrl;
	/**
	 * String content of any length is accepted, and a large value here enlarges every serialized
	 * copy of the bean.
	 */
	private String FileData;
	/**
	 * Another independent status string, unrelated to State.
	 */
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
		// Returns the live list, not a copy.
		return LIST_JHXLtime;
	}

	/**
	 * @param lIST_JHXLtime
	 *            the LIST_JHXLtime to set
	 */
	public void setLIST_JHXLtime(List<JHXLTIME> lIST_JHXLtime) {
		// Parameter lIST_JHXLtime differs from the field in case, so no this. is needed.
		LIST_JHXLtime = lIST_JHXLtime;
	}

	/**
	 * @return the list_point
	 */
	public List<Get_ChartPointJH> getList_point() {
		// Returns list_point by reference; callers editing it edit this bean.
		return list_point;
	}

	/**
	 * @param list_point
	 *            the list_point to set
	 */
	public void setList_point(List<Get_ChartPointJH> list_point) {
		// This same-name setter needs this. to avoid assigning the parameter to itself.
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
		// Returns xmfzr, which is independent of FuZeRen and FuZeRenName.
		return xmfzr;
	}

	/**
	 * @param xmfzr
	 *            the xmfzr to set
	 */
	public void setXmfzr(String xmfzr) {
		// Same-name parameter, so this. is required.
		this.xmfzr = xmfzr;
	}

	/**
	 * @return the q_ID
	 */
	public String getQ_ID() {
		return Q_ID;
	}

	/**
	 * @param q_ID
	 *            the q_ID to set
	 */
	public void setQ_ID(String q_ID) {
		Q_ID = q_ID;
	}

	/**
	 * Returns text; no parsing to a time value.
	 */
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

	/**
	 * Returns BH, distinct from SH_BH, Assets_BH and the other numbered fields.
	 */
	public String getBH() {
		return BH;
	}

	/**
	 * The parameter bH differs from the field BH by case alone, which is enough in Java for the
	 * bare assignment to reach the field.
	 */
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

	/**
	 * Returns SH_State, not State or SP_State.
	 */
	public String getSH_State() {
		return SH_State;
	}

	public void setSH_State(String sH_State) {
		SH_State = sH_State;
	}

	/**
	 * Returns opTime, the lower-camel field, not Optime.
	 */
	public String getOpTime() {
		return opTime;
	}

	/**
	 * Uses this. because parameter and field are both named opTime.
	 */
	public void setOpTime(String opTime) {
		this.opTime = opTime;
	}

	/**
	 * Returns SH_BH unchanged.
	 */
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

	/**
	 * Returns order text; compare numerically only after parsing.
	 */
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

	/**
	 * Returns the name field, set separately from SH_CurUser.
	 */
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

	/**
	 * Returns the text order; "10" precedes "9" under String ordering.
	 */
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

	/**
	 * Returns DJ_ID, distinct from DJ_Type and DJ_Name.
	 */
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

	/**
	 * Returns SP_Sign as stored; separate from SignImgUrl.
	 */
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

	/**
	 * Returns the string reference; nothing checks that it names an existing resource.
	 */
	public String getSignImgUrl() {
		return SignImgUrl;
	}

	/**
	 * Stores null or empty text alike without substitution.
	 */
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
		// Returns FP exactly as set.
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
		// Returns lowercase bz; getBZ reads a different field.
		return bz;
	}

	/**
	 * @param bz
	 *            the bz to set
	 */
	public void setBz(String bz) {
		// Needs this. because parameter and field share the name bz.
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

	/**
	 * Returns HK_PlanName; HK_PlanID is a separate field.
	 */
	public String getHK_PlanName() {
		return HK_PlanName;
	}

	public void setHK_PlanName(String hK_PlanName) {
		HK_PlanName = hK_PlanName;
	}

	/**
	 * Returns HK_User, distinct from HKLRR and HKLRRID.
	 */
	public String getHK_User() {
		return HK_User;
	}

	public void setHK_User(String hK_User) {
		HK_User = hK_User;
	}

	/**
	 * Returns the amount text; arithmetic requires parsing.
	 */
	public String getHK_Money() {
		return HK_Money;
	}

	/**
	 * Stores the amount as given; no rounding or scale is applied.
	 */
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

	/**
	 * Returns FromUserID; ToUserID is a separate field.
	 */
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

	/**
	 * Returns the String flag; isNoRead reads an unrelated boolean.
	 */
	public String getIsRead() {
		return IsRead;
	}

	public void setIsRead(String isRead) {
		IsRead = isRead;
	}

	/**
	 * Returns MessageType as free text.
	 */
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

	/**
	 * Returns text, not a parsed time.
	 */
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
	 * Writes the int field read by getImageResours; any int, including negatives, is accepted.
	 */
	public void setImageResours(int imageResours) {
		ImageResours = imageResours;
	}


	/**
	 * Primitive int, so it is 0 until set and cannot hold null.
	 */
	private int CengJjID;
	// 请假
	private String QJ_ID;
	/**
	 * Separate from QJ_StartDate; time and date parts are never combined here.
	 */
	private String QJ_StartTime;
	private String QJ_EndTime;
	private String QJ_Content;
	/**
	 * Distinct from QJ_TypeName; setting one does not update the other.
	 */
	private String QJ_Type;
	/**
	 * Unrelated to MessageContent and the other message fields.
	 */
	private String QJ_Msg;

	/**
	 * Pairs with getQJ_ShenQingDate, declared some distance above; the split placement does not
	 * matter.
	 */
	public void setQJ_ShenQingDate(String qJ_ShenQingDate) {
		QJ_ShenQingDate = qJ_ShenQingDate;
	}

	// 请假
	private String Check;
	/**
	 * Separate from User_ID, op_user and the other user-like fields.
	 */
	private String UserID;
	/**
	 * Order kept as text; ordering with String.compareTo puts "10" ahead of "2".
	 */
	private String StateOrder;
	// 调休列表
	private List<Person> list_person;

	/**
	 * Returns UserID only; User_ID has its own getter.
	 */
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
	 * Returns the live list of Person objects.
	 */
	public List<Person> getList_person() {
		return list_person;
	}

	public void setList_person(List<Person> list_person) {
		this.list_person = list_person;
	}

	/**
	 * Returns the primitive, so 0 means either unset or explicitly zero.
	 */
	public int getCengJjID() {
		return CengJjID;
	}

	/**
	 * Stores the given int unchanged; no range is enforced.
	 */
	public void setCengJjID(int cengJjID) {
		CengJjID = cengJjID;
	}

	/**
	 * Returns Check, independent of IsCheck.
	 */
	public String getCheck() {
		return Check;
	}

	public void setCheck(String check) {
		Check = check;
	}

	/**** 外出 */
	private String WC_Time;
	/**
	 * Each WC_ field is separate text; date and time are not combined.
	 */
	private String WC_Date;
	private String WC_DiDian;
	private String WC_ShiXiang;
	private String WC_JiaoTong;
	private String WC_BackDate;
	/**
	 * Independent of WC_BackDate; nothing validates the pair.
	 */
	private String WC_BackTime;
	/**** 填报 */
	private String TianBaoDate;
	/**** 未打卡 */
	private String WDK_Time;
	/**
	 * Separate from WDK_Time; nothing combines the two.
	 */
	private String WDK_Date;
	/**
	 * The field name is used exactly as spelled by its accessors.
	 */
	private String WDK_Conent;
	/****************************** 公告 */
	private String GG_Title;
	private String GG_Time;
	private String GG_Content;
	/**
	 * Stored apart from GG_Title and GG_Content.
	 */
	private String GG_User;
	/***************************************************** 通讯录 */
	private String UserName;

	/******************************* 流程 */
	private String JK_MoneyShengYu;
	/**
	 * Separate from FK_Money; not derived from it.
	 */
	private String FK_MoneyYF;
	private String TianBaoRen;
	/**
	 * SP_BZ and SP_Bz, declared much later, differ only in case and are separate fields with their
	 * own accessors.
	 */
	private String SP_BZ;
	private String TianBaoRenName;
	/**
	 * Stored as a single string; no parsing into parts.
	 */
	private String TianBaoRenDepartPath;

	/******************************* 定位 */
	private String strResult;

	/**
	 * Primitive double, so it reads 0.0 until set. It is stored with no rounding, and binary
	 * floating point means a sum such as 0.1 + 0.2 yields 0.30000000000000004.
	 */
	private double mDistance;

	/**
	 * Primitive int; defaults to 0.
	 */
	private int cadio_R;

	/**
	 * Separate from DaKa_XBSJ_XB; the _XB fields never share values with these.
	 */
	private String DaKa_XBSJ;
	private String DaKa_SBSJ;
	private String FW_ID;
	/**
	 * Holds whatever text was set; nothing reads the system clock.
	 */
	private String DateTimeNow;
	private String IMEI;
	private String FW_Name;
	// 返回范围的经纬度
	private String FW_JW_radius;
	private String FW_JW_Y;
	private String FW_JW_X;

	/**
	 * List of Child objects stored by reference; null until set.
	 */
	private List<Child> list_dkTime;

	/*********************************** 时间 */
	private String DK_time;
	/**
	 * The field name is used as spelled; it holds text like the others.
	 */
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
	/**
	 * Separate from BX_User and FK_User.
	 */
	private String BXD_User;
	private String BXD_MoneyUp;
	/**
	 * Not derived from BXD_MoneyUp, BXD_MoneyYF or BXD_MoneySY.
	 */
	private String BXD_Money;
	private String BXD_Date;
	private String FK_DetailID;
	private String BXD_MoneyYF;
	private String BXD_ID;
	private String BXD_DetailID;
	private String BXD_MoneySY;
	/**
	 * A flag held as a String; compare with equals against the expected text.
	 */
	private String BXD_IsYingFu;

	// 说明
	private String Shuoming;
	/**
	 * Independent of FW_ID and FanWei_ID_XB.
	 */
	private String FanWei_ID;

	/****************************************** 考勤 */
	private String kq_date;
	/**
	 * Each attendance field below is separate text; no counts are derived.
	 */
	private String Chidaotype;
	private String Weiqiandao;
	private String Zaotuitype;
	private String Weiqiantui;
	private String Kuanggong;
	/**
	 * Separate from DakaTime2 and DK_time.
	 */
	private String DakaTime1;
	private String DakaTime2;
	/**
	 * Distinct from YYXXBID; the underscore makes it a different field and a different property
	 * name.
	 */
	private String YYXXB_ID;
	/**
	 * The field name is used exactly as its accessors spell it.
	 */
	private String DaKa_Adress;

	/**
	 * Separate from DaKa_Y_XB and FW_JW_Y.
	 */
	private String DaKa_Y;
	private String DaKa_X;
	private String DaKa_MY;
	private String DaKa_Date_SYS;
	/**
	 * Independent of DaKa_Date and DaKa_Date_SYS; nothing reconciles them.
	 */
	private String DaKa_DateTime;

	/**
	 * Separate from DaKa_From_XB.
	 */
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

	/**
	 * Returns the end date text; no check against XJ_StartDate.
	 */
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

	/**
	 * Returns the stored string only; nothing here reads the clock, so the value is whatever was
	 * last set.
	 */
	public String getDateTimeNow() {
		return DateTimeNow;
	}

	public void setDateTimeNow(String dateTimeNow) {
		DateTimeNow = dateTimeNow;
	}

	/**
	 * Returns WC_Time, not WC_Date.
	 */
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

	/**
	 * Returns TianBaoDate; TianBiaoDate and TianBiao_Date are separate fields.
	 */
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

	/**
	 * Getter name matches the field's spelling exactly.
	 */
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

	/**
	 * Returns UserName, not User_Name or Name.
	 */
	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	/**
	 * Returns the stored text; not computed from JK_Money.
	 */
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

	/**
	 * Returns the stored result text as set.
	 */
	public String getStrResult() {
		return strResult;
	}

	public void setStrResult(String strResult) {
		this.strResult = strResult;
	}

	/**
	 * Introspection derives the property name mDistance from getmDistance, because the letter
	 * after get is already lowercase.
	 */
	public double getmDistance() {
		return mDistance;
	}

	/**
	 * Accepts NaN and infinities like any double; nothing filters them.
	 */
	public void setmDistance(double mDistance) {
		this.mDistance = mDistance;
	}

	/**
	 * Returns the primitive, 0 by default.
	 */
	public int getCadio_R() {
		return cadio_R;
	}

	public void setCadio_R(int cadio_R) {
		this.cadio_R = cadio_R;
	}

	/**
	 * Returns DaKa_XBSJ, not DaKa_XBSJ_XB.
	 */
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

	/**
	 * Returns the stored text; nothing here reads a device identifier.
	 */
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

	/**
	 * Returns text; parse before numeric comparison.
	 */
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

	/**
	 * Returns the live list.
	 */
	public List<Child> getList_dkTime() {
		return list_dkTime;
	}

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

	/**
	 * Returns CJK_Money, distinct from CJK_MoneyJK.
	 */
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

	/**
	 * Returns the stored text; not derived from BXD_Money.
	 */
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

	/**
	 * Returns the flag text unchanged.
	 */
	public String getBXD_IsYingFu() {
		return BXD_IsYingFu;
	}

	public void setBXD_IsYingFu(String bXD_IsYingFu) {
		BXD_IsYingFu = bXD_IsYingFu;
	}

	/**
	 * Reads Shuoming; getShuoMing below returns the very same field.
	 */
	public String getShuoming() {
		return Shuoming;
	}

	/**
	 * Reads the same Shuoming field as getShuoming above, so the two getters always return the
	 * same value; setShuoMing below is the only writer.
	 */
	public String getShuoMing() {
		return Shuoming;
	}

	/**
	 * Writes the field read by both getShuoming and getShuoMing.
	 */
	public void setShuoMing(String shuoming) {
		Shuoming = shuoming;
	}

	/**
	 * Returns FanWei_ID, not FanWei_ID_XB.
	 */
	public String getFanWei_ID() {
		return FanWei_ID;
	}

	public void setFanWei_ID(String fanWei_ID) {
		FanWei_ID = fanWei_ID;
	}

	/**
	 * Introspection names this property kq_date.
	 */
	public String getKq_date() {
		return kq_date;
	}

	public void setKq_date(String kq_date) {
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

	/**
	 * Returns DakaTime1 unchanged.
	 */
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

	/**
	 * Returns YYXXB_ID, which getYYXXBID does not read.
	 */
	public String getYYXXB_ID() {
		return YYXXB_ID;
	}

	public void setYYXXB_ID(String yYXXB_ID) {
		YYXXB_ID = yYXXB_ID;
	}

	/**
	 * Returns DaKa_Adress exactly as set.
	 */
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

	/**
	 * Returns DaKa_From, not DaKa_From_XB.
	 */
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

	/**
	 * Returns DanWei, separate from DanWeiName and SuoShuDanWei.
	 */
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

	/**
	 * Returns BiYeYuanXiao; getBiyeyuanxiao reads the lowercase field biyeyuanxiao instead.
	 */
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

	/**
	 * Returns XueLi, distinct from XueLiMc.
	 */
	public String getXueLi() {
		return XueLi;
	}

	public void setXueLi(String xueLi) {
		XueLi = xueLi;
	}

	/**
	 * Returns ZhuanYe, distinct from ZhuanYeMc.
	 */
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

	/**
	 * Age kept as text; numeric comparison needs parsing, since "9" sorts after "10".
	 */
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


    /**
     * Separate from RiQiStart; no ordering check between the two.
     */
    private String RiQiEnd;
    /**
     * Stored as text; never parsed here.
     */
    private String Birthday;//生日
    private String RiQiStart;
    private String MinZu;//民族
    private String YingPinZhiWei;//应聘职位
    private String JiGuan;//籍贯
    private String XueXing;//血型
    private String XingZuo;//星座
    /**
     * Plain text field with its own accessors and no link to other fields.
     */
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
    /**
     * Numeric-looking text; parse before comparing, since "99" sorts after "100" as a string.
     */
    private String ShenGao;//身高
    private String XianJuZhuDi;//现居住地址
    private String JiaTingDianHua;//家庭电话
    private String YiDongDianHua;//移动电话
    private String JinJiLianXiRen;//紧急联系人
    private String JinJiLianXiRenTel;//紧急联系人电话
    /**
     * Stored as given; no format validation.
     */
    private String Email;//邮箱
    private String ZhengZhiMianMao;//政治面貌
    private String JiBing;//疾病
    private String ChuShengDi;//出生地
    private String HuKouSuoZaiDi;//户口地址
    private String ShenFenZhengHaoMa;//身份证


    /**
     * Independent of FW_ID and FW_Name.
     */
    private String FW_RY;
    /**
     * A second radius/X/Y trio separate from FW_JW_radius, FW_JW_X and FW_JW_Y; nothing converts
     * or copies between the two sets.
     */
    private String FW_BD_radius;
    private String FW_BD_X;
    private String FW_BD_Y;
    /**
     * Lowercase two-letter field read and written only through getSl and setSl.
     */
    private String sl;
    /**
     * Distinct from FW_JW_ fields; holds text as set.
     */
    private String FW_Date;//时间
    private String RW_Content;
    private String JH_ID;
    private String JH_StartDate;//开始时间
    /**
     * A flag held as a String; code that branches on it must compare text and handle null.
     */
    private String HaveChild;//是否开启子集
    /**
     * Order held as text, so sorting by it lexicographically places "10" before "2".
     */
    private String JH_Order;//顺序
    private String JH_BZ;//备注
    /**
     * Not checked against JH_StartDate.
     */
    private String JH_EndDate;//结束时间

    /**
     * Separate from RW_Content; an ID may be set without content and vice versa.
     */
    private String RW_ID;
    private String FileName;

    /**
     * Separate from ShenPi and ShenPiContent; each is set on its own.
     */
    private String IsShenPi;//是否可以操作审批

    /**
     * Reads GongZuoDanWei, declared just below.
     */
    public String getGongZuoDanWei() {
        return GongZuoDanWei;
    }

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
     * Reads TianBiaoDate, declared just below; not TianBaoDate.
     */
    public String getTianBiaoDate() {
        return TianBiaoDate;
    }

    public void setTianBiaoDate(String tianBiaoDate) {
        TianBiaoDate = tianBiaoDate;
    }

    /**
     * Distinct from TianBaoDate and TianBiao_Date, which are two further fields.
     */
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

    /**
     * Returns the combined field; the four _Sheng/_Shi/_Qu/_XiangXi parts are read separately.
     */
    public String getHuKouSuoZaiDi() {
        return HuKouSuoZaiDi;
    }

    public void setHuKouSuoZaiDi(String huKouSuoZaiDi) {
        HuKouSuoZaiDi = huKouSuoZaiDi;
    }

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

    /**
     * Returns XianJuZhuDi only; the split parts declared later are independent of it.
     */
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

    /**
     * Returns SanQi exactly as set.
     */
    public String getSanQi() {
        return SanQi;
    }

    public void setSanQi(String sanQi) {
        SanQi = sanQi;
    }

    /**
     * Independent of WC_CityName; either may be set alone.
     */
    private String  WC_CityID;		//外出地点ID
    private String  WC_CityName;	//外出地点名称
    /**
     * Separate from PushUserName.
     */
    private String  PushUser;//添加人
    private String  PushUserName;//添加人
    /**
     * Reads xinzi, declared further down.
     */
    public String getXinzi() {
        return xinzi;
    }

    public void setXinzi(String xinzi) {
        this.xinzi = xinzi;
    }

    /**
     * Separate from DepartID.
     */
    private String DepartIDSuo;
    private String DepartNameSuo;


    /**
     * Returns tel_nei, not Tel or TELNUMBER.
     */
    public String getTel_nei() {
        return tel_nei;
    }

    public void setTel_nei(String tel_nei) {
        this.tel_nei = tel_nei;
    }

    private String tel_nei;//内部电话
    private String xinzi;
    /**
     * Stored apart from HuaXiaoLeiXingName.
     */
    private String HuaXiaoLeiXing;
    private String HuaXiaoLeiXingName;
    /**
     * The list of renyuan objects is held by reference and is null until set.
     */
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
     * Returns the live list.
     */
    public List<renyuan> getList_ry() {
        return list_ry;
    }

    public void setList_ry(List<renyuan> list_ry) {
        this.list_ry = list_ry;
    }
    /**
     * Returns the stored text unchanged.
     */
    public String getGongHao_WQ() {
        return GongHao_WQ;
    }
    //存储工号的地方
    public void setGongHao_WQ(String gongHao_WQ) {
        GongHao_WQ = gongHao_WQ;
    }

    private String GongHao_WQ;
    /**
     * Separate from DJ_Type and D_Type.
     */
    private String DanJu_TypeID;//类型id
    public String getDanJu_TypeID() {
        return DanJu_TypeID;
    }

    public void setDanJu_TypeID(String danJu_TypeID) {
        DanJu_TypeID = danJu_TypeID;
    }
    /**
     * Returns JH_EndDate as text.
     */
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


    public String getJH_Order() {
        return JH_Order;
    }

    public void setJH_Order(String JH_Order) {
        this.JH_Order = JH_Order;
    }

    /**
     * Returns the String flag; no boolean conversion.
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
    /**
     * Returns JH_ID, distinct from JHXXBID.
     */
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
    /**
     * Returns FW_Date as set.
     */
    public String getFW_Date() {
        return FW_Date;
    }

    public void setFW_Date(String FW_Date) {
        this.FW_Date = FW_Date;
    }
    /**
     * Introspection names this property sl.
     */
    public String getSl() {
        return sl;
    }
    public void setSl(String sl) {
        this.sl = sl;
    }

    /**
     * Returns FW_BD_X, not FW_JW_X.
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

    /**
     * Returns CX_StartTime; the start date is a separate field.
     */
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
     * Returns the day count as text.
     */
    public String getCX_Days() {
        return CX_Days;
    }

    public void setCX_Days(String CX_Days) {
        this.CX_Days = CX_Days;
    }

    /**
     * Each CX_ field below is independent; none is derived from another.
     */
    private String CX_StartDate;
    private String CX_EndDate;
    /**
     * Separate from CX_ShengYuDays.
     */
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

    /**
     * Independent of CX_KQDate and CX_KaoQinDate.
     */
    private String CX_ShenQingDate;
    /**
     * Separate from CX_KaoQinDate, declared below, despite the similar name.
     */
    private String CX_KQDate;

    public String getCX_Content() {
        return CX_Content;
    }

    public void setCX_Content(String CX_Content) {
        this.CX_Content = CX_Content;
    }

    /**
     * Declared after its accessors.
     */
    private String CX_Content;



    public String getCX_Msg() {
        return CX_Msg;
    }

    public void setCX_Msg(String CX_Msg) {
        this.CX_Msg = CX_Msg;
    }

    /**
     * Separate from QJ_Msg.
     */
    private String CX_Msg;

    public String getCX_KaoQinDate() {
        return CX_KaoQinDate;
    }

    public void setCX_KaoQinDate(String CX_KaoQinDate) {
        this.CX_KaoQinDate = CX_KaoQinDate;
    }

    /**
     * Distinct from CX_KQDate; each has its own accessors.
     */
    private String CX_KaoQinDate;

    /**
     * Returns the text; not computed from CX_Days.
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

    /**
     * Declared after its accessors.
     */
    private String CX_ID;
    private String CX_ShengYuDays;

    /**
     * The is/set pair names the JavaBeans property xuanZhong, which differs from the field name
     * IsXuanZhong.
     */
    public boolean isXuanZhong() {
        return IsXuanZhong;
    }

    /**
     * Stores the primitive; the field starts as false.
     */
    public void setXuanZhong(boolean xuanZhong) {
        IsXuanZhong = xuanZhong;
    }

    /**
     * Primitive boolean, false until set; it cannot represent an unknown state.
     */
    private boolean IsXuanZhong;

    /**
     * Returns the live list of ChuanXiuBean.
     */
    public List<ChuanXiuBean> getList_CX() {
        return List_CX;
    }

    public void setList_CX(List<ChuanXiuBean> list_CX) {
        List_CX = list_CX;
    }

    /**
     * Starts with an upper-case L, unlike the other list_ fields, but it behaves the same way.
     */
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

    /**
     * Returns WC_CityName, separate from WC_CityID.
     */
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
     * Returns the String flag unchanged.
     */
    public String getIsShenPi() {
        return IsShenPi;
    }

    public void setIsShenPi(String isShenPi) {
        IsShenPi = isShenPi;
    }

    /**
     * The split parts are separate from XianJuZhuDi; nothing joins them into that field or splits
     * it back.
     */
    public String getXianJuZhuDi_Sheng() {
        return XianJuZhuDi_Sheng;
    }

    public void setXianJuZhuDi_Sheng(String xianJuZhuDi_Sheng) {
        XianJuZhuDi_Sheng = xianJuZhuDi_Sheng;
    }

    /**
     * Getter name follows the field's spelling exactly.
     */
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
     * Returns only the detailed part; the other parts have their own getters.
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

    /**
     * Returns the stored name text.
     */
    public String getHeTongMingCheng() {
        return HeTongMingCheng;
    }

    public void setHeTongMingCheng(String heTongMingCheng) {
        HeTongMingCheng = heTongMingCheng;
    }

    /**
     * Returns JianSeDanWei, not JianSheDanWei.
     */
    public String getJianSeDanWei() {
        return JianSeDanWei;
    }

    public void setJianSeDanWei(String jianSeDanWei) {
        JianSeDanWei = jianSeDanWei;
    }

    private String JianSeDanWei;

    /**
     * Returns amount text; parse before arithmetic.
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

    /**
     * Getter name follows the field exactly.
     */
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

    /**
     * Reads ZongJingLiYiJian, whose setter sits far below in the class.
     */
    public String getZongJingLiYiJian() {
        return ZongJingLiYiJian;
    }

    //谈判负责人意见
    private String TanPanFuZeRenYiJian;
    //部门负责人意见
    private String BuMenFuZeRenYiJian;
    /**
     * Used exactly as named by its accessors.
     */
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


    /**
     * Separate from HeTongBianHao and HeTongType.
     */
    private String HT_ID;

    private String HeTongType;

    private String TanPanFuZeRen;

    /**
     * Independent of StepName.
     */
    private String SH_StepName;

    private String SH_Time;

    private String SH_User;

    private String SH_Content;

    /**
     * op_user_name, op_user_Name and op_username are three separate fields.
     */
    private String op_user_name;

    /**
     * Distinct from QianYueYear.
     */
    private String QianYueRiQi;

    private String ChengLanFanShi;

    private String ChengLanFanShiName;

    private String JieShouRen;

    /**
     * shifouchuchai and ShiFouChuChai, declared further down, differ only in case and are separate
     * fields; introspection calls them shifouchuchai and shiFouChuChai.
     */
    public String getShifouchuchai() {
        return shifouchuchai;
    }

    public void setShifouchuchai(String shifouchuchai) {
        this.shifouchuchai = shifouchuchai;
    }

    /**
     * Declared after its accessors.
     */
    private String shifouchuchai;

    /**
     * Separate from ISDELETE.
     */
    private String Is_Del;

    /**
     * A deletion-like flag stored apart from Is_Del; nothing synchronizes the two.
     */
    private String ISDELETE;

    /**
     * Count text; parse before arithmetic.
     */
    private String CunDangFenShu;
    private String IsBuZhu;
    private String FuKuanTiaoJian;

    /**
     * Returns KongBz, distinct from the other remark fields.
     */
    public String getKongBz() {
        return KongBz;
    }

    public void setKongBz(String kongBz) {
        KongBz = kongBz;
    }

    private String KongBz;

    /**
     * Separate from CunJia; neither fills the other.
     */
    private String ISCunJia;

    /**
     * Independent of WW_Money.
     */
    private String WW_HT_MoneyAll;

    private String ChanZhi;

    private String BeiZhu;

    /**
     * Primitive double, 0.0 until set. Because of binary rounding, adding 0.1 ten times gives
     * 0.9999999999999999, not 1.0.
     */
    private double Sum;

    public String getCunDangFenShu() {
        return CunDangFenShu;
    }

    public void setCunDangFenShu(String cunDangFenShu) {
        CunDangFenShu = cunDangFenShu;
    }

    /**
     * List of KaoQin held by reference; null until set.
     */
    private List<KaoQin> list_kq;

    /**
     * List of FuKuanJinDu, stored the same way.
     */
    private List<FuKuanJinDu> list_wy;

    /**
     * List of XiangMuJingLi, null until set.
     */
    private List<XiangMuJingLi> list_JingL;

    /**
     * Returns lowercase biyeyuanxiao, not BiYeYuanXiao.
     */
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

    /**
     * Independent of BiYeYuanXiao.
     */
    private String biyeyuanxiao;
    private String suoxuezuanye;

    /**
     * Returns TypeName, separate from Type_Name and DJ_TypeName.
     */
    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    /**
     * Declared after its accessors.
     */
    private String TypeName;

    /**
     * Not checked against CerGetDate.
     */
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

    /**
     * Returns SortX, unrelated to sortLetters.
     */
    public String getSortX() {
        return SortX;
    }

    public void setSortX(String sortX) {
        SortX = sortX;
    }

    private String SortX;

    /**
     * Returns the stored text.
     */
    public String getGerenaihao() {
        return gerenaihao;
    }

    public void setGerenaihao(String gerenaihao) {
        this.gerenaihao = gerenaihao;
    }

    private String gerenaihao;

    /**
     * Returns ZhiChengMC, not ZhiChengQingKuang.
     */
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
    /**
     * Separate from XueLi.
     */
    private String XueLiMc;

    /**
     * Held as text; compare numerically only after parsing.
     */
    private String MuQianXinZi;

    private String QiWangXinZi;

    /**
     * Distinct from shifouchuchai above; each has its own accessors.
     */
    private String ShiFouChuChai;

    private String ShiFouZaiZhi;

    private String DaoGangShiJian;

    private String ShiFouTiaoGang;

    private String QinShuGongShi;

    private String QinShuGongShiXinXi;

    private String QinShuTongHangYe;

    private String QinShuTongHangYeXinXi;

    /**
     * Returns XueLiMc only.
     */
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

    /**
     * Declared after its accessors; separate from ZhuanYe.
     */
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

    /**
     * Introspection keeps the property name TIME, since its first two letters are capitals.
     */
    public String getTIME() {
        return TIME;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

    /**
     * Plain text field accessed through getTIME and setTIME.
     */
    private String TIME;
    /**
     * Two-letter field read and written only through getMC and setMC.
     */
    private String MC;

    /**
     * Separate from OFFLINEIMAGEWaiWang.
     */
    public String getONLINEIMAGEWaiWang() {
        return ONLINEIMAGEWaiWang;
    }

    public void setONLINEIMAGEWaiWang(String ONLINEIMAGEWaiWang) {
        this.ONLINEIMAGEWaiWang = ONLINEIMAGEWaiWang;
    }

    /**
     * Two-letter field whose only code is this accessor pair; stored as text.
     */
    public String getJD() {
        return JD;
    }

    public void setJD(String JD) {
        this.JD = JD;
    }

    /**
     * Held as text, like JD, with no parsing.
     */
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

    /**
     * Count-like text; parse before arithmetic.
     */
    private String NUM;
    /**
     * Separate from CarNo, declared later.
     */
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

    /**
     * Independent of CARNAME.
     */
    private String CARTYPE;
    /**
     * Distinct from Tel, tel_nei and User_Tel.
     */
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

    /**
     * Returns PERID exactly as set.
     */
    public String getPERID() {
        return PERID;
    }

    public void setPERID(String PERID) {
        this.PERID = PERID;
    }

    private String PERID;

    /**
     * Returns the text unchanged; not a boolean.
     */
    public String getONLINE() {
        return ONLINE;
    }

    public void setONLINE(String ONLINE) {
        this.ONLINE = ONLINE;
    }

    private String ONLINE;


    /**
     * Returns GROUPNAME as set.
     */
    public String getGROUPNAME() {
        return GROUPNAME;
    }

    public void setGROUPNAME(String GROUPNAME) {
        this.GROUPNAME = GROUPNAME;
    }

    private String GROUPNAME;

    /**
     * Separate from CARIMGARNeiWang and CARIMGARWaiWang.
     */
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

    /**
     * Returns one of two similarly named image fields; CARIMGARWaiWang is separate.
     */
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

    /**
     * Introspection names this property x, lowercasing the single capital letter.
     */
    public String getX() {
        return X;
    }

    public void setX(String X) {
        this.X = X;
    }

    /**
     * Reads Y, declared below; introspection calls this property y.
     */
    public String getY() {
        return Y;
    }

    public void setY(String Y) {
        this.Y = Y;
    }

    /**
     * Separate from op_user_name and op_user_Name.
     */
    private String op_username;


    public String getOp_username() {
        return op_username;
    }

    public void setOp_username(String op_username) {
        this.op_username = op_username;
    }

    /**
     * Single-letter field used only through getX and setX.
     */
    private String X;
    private String Y;



    /**
     * Reads CaiLiao_ID, declared further down.
     */
    public String getCaiLiao_ID() {
        return CaiLiao_ID;
    }


    /**
     * Returns JinHuo_Date, separate from JinHuoTime.
     */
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

    /**
     * Setter placed apart from its getter; placement has no effect.
     */
    public void setCaiLiao_ID(String caiLiao_ID) {
        CaiLiao_ID = caiLiao_ID;
    }



    /**
     * Returns CaiLiao_Name, not CaiLiaoName.
     */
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

    /**
     * Stock text; parse before comparing, since "9" sorts after "10".
     */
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

    /**
     * Quantity text; parse before arithmetic.
     */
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

    /**
     * Declared after its accessors.
     */
    private String CaiLiao_ID;
    /**
     * Separate from CaiLiaoName, declared later, which differs only by the underscore.
     */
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
     * Lower-case project_id, distinct from ProjectID and Project_ID.
     */
    private String project_id;

    /**
     * Introspection names this property project_id.
     */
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

    /**
     * Declared after its accessors.
     */
    private String LouHao;

    /**
     * Introspection names this property project_ID, separate from projectID and project_id.
     */
    public String getProject_ID() {
        return Project_ID;
    }

    public void setProject_ID(String project_ID) {
        Project_ID = project_ID;
    }

    private String Project_ID;

    /**
     * Set through setFileGL much further below.
     */
    private String FileGL;
    /**
     * Separate from State.
     */
    private String StateName;
    /**
     * Independent of ProjectName and XMMC.
     */
    private String XMName;
    private String JoinUserID;
    /**
     * Stored apart from Kong_ID and KongUserName.
     */
    private String KongName;
    /**
     * Order text; "10" precedes "2" under String ordering.
     */
    private String KongOrder;
    private String SheBeiID;
    private String SheBeiName;
    /**
     * An index held as text; parse before numeric use.
     */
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

    /**
     * Returns KongDate, declared just below.
     */
    public String getKongDate() {
        return KongDate;
    }

    public void setKongDate(String kongDate) {
        KongDate = kongDate;
    }

    private String KongDate;

    /**
     * Returns KongUser, separate from KongUserName.
     */
    public String getKongUser() {
        return KongUser;
    }

    public void setKongUser(String kongUser) {
        KongUser = kongUser;
    }

    private String KongUser;

    /**
     * Returns ChanZhi as set.
     */
    public String getChanZhi() {
        return ChanZhi;
    }

    public void setChanZhi(String chanZhi) {
        ChanZhi = chanZhi;
    }

    /**
     * Returns the amount text.
     */
    public String getWHK_Money() {
        return WHK_Money;
    }

    public void setWHK_Money(String WHK_Money) {
        this.WHK_Money = WHK_Money;
    }

    private String WHK_Money;

    /**
     * Returns SH_Time, distinct from SH_Date and SP_Time.
     */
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

    /**
     * Separate from XMGL_ID.
     */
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

    /**
     * Declared directly above its accessors.
     */
    private String zhuanyejineng;

    public String getZhuanyejineng() {
        return zhuanyejineng;
    }

    public void setZhuanyejineng(String zhuanyejineng) {
        this.zhuanyejineng = zhuanyejineng;
    }

    /**
     * Returns op_user_name; getOp_user_Name reads a different field.
     */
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

    /**
     * Returns Optime; introspection calls it optime, distinct from opTime.
     */
    public String getOptime() {
        return Optime;
    }

    public void setOptime(String optime) {
        Optime = optime;
    }

    /**
     * Separate from opTime and op_time despite the near-identical name.
     */
    private String Optime;

    public String getCerTypeParent() {
        return CerTypeParent;
    }

    public void setCerTypeParent(String cerTypeParent) {
        CerTypeParent = cerTypeParent;
    }

    /**
     * Declared as ArrayList rather than List, so setList_ima accepts only an ArrayList or
     * subclass; a list from Arrays.asList must first be copied into a new ArrayList.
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

    /**
     * Returns LaiYuan unchanged.
     */
    public String getLaiYuan() {
        return LaiYuan;
    }

    public void setLaiYuan(String laiYuan) {
        LaiYuan = laiYuan;
    }

    /**
     * String flag, separate from IsWaiWei.
     */
    public String getIsWaiBuXiangMu() {
        return IsWaiBuXiangMu;
    }

    public void setIsWaiBuXiangMu(String isWaiBuXiangMu) {
        IsWaiBuXiangMu = isWaiBuXiangMu;
    }

    private String LaiYuan;
    private String IsWaiBuXiangMu;

    /**
     * Introspection keeps the name ISDELETE, since its first two letters are capitals.
     */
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

    /**
     * Returns ISCunJia, not CunJia.
     */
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


    /**
     * Returns BeiZhu, separate from BZ and bz.
     */
    public String getBeiZhu() {
        return BeiZhu;
    }

    public void setBeiZhu(String beiZhu) {
        BeiZhu = beiZhu;
    }


    /**
     * Returns the live list of Photo objects.
     */
    public List<Photo> getList_File() {
        return list_File;
    }

    public void setList_File(List<Photo> list_File) {
        this.list_File = list_File;
    }

    /**
     * Declared after its accessors.
     */
    private List<Photo> list_File;

    /**
     * Returns the primitive, 0.0 when unset.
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
     * Returns the ArrayList itself; changes through it alter this bean.
     */
    public ArrayList<ImageItem> getList_ima() {
        return list_ima;
    }

    public void setList_ima(ArrayList<ImageItem> list_ima) {
        this.list_ima = list_ima;
    }

    /**
     * Its setter appears much further down; the pair is nonetheless complete.
     */
    public String getFileGL() {
        return FileGL;
    }

    /**
     * Returns SP_Bz; getSP_BZ reads a different field.
     */
    public String getSP_Bz() {
        return SP_Bz;
    }

    public void setSP_Bz(String SP_Bz) {
        this.SP_Bz = SP_Bz;
    }

    /**
     * Differs from SP_BZ only in the case of its last letter; separate storage.
     */
    private String SP_Bz;
    /**
     * Returns HT_ID unchanged.
     */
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

    /**
     * Returns the live list.
     */
    public List<XiangMuJingLi> getList_JingL() {
        return list_JingL;
    }

    public void setList_JingL(List<XiangMuJingLi> list_JingL) {
        this.list_JingL = list_JingL;
    }

    /**
     * Writes the field read by getZongJingLiYiJian, which is declared far above.
     */
    public void setZongJingLiYiJian(String zongJingLiYiJian) {
        ZongJingLiYiJian = zongJingLiYiJian;
    }

    /**
     * Returns the live list of HT_Bean.
     */
    public List<HT_Bean> getList_ht() {
        return list_ht;
    }

    public void setList_ht(List<HT_Bean> list_ht) {
        this.list_ht = list_ht;
    }

    /**
     * Declared after its accessors.
     */
    private List<HT_Bean> list_ht;

    private String FileType;
    private String JL_Type;
    private String JL_Title;
    private String LH_ID;
    private String NiFenBaoJia;
    /**
     * Independent of the ProjectMoney string.
     */
    private List<Information> listProjectMoney;
    private String WC_Days;
    /**
     * Separate from QJ_ShenQingDate, XJ_ShenQingDate and ShenQing_Date.
     */
    private String ShenQingDate;
    //项目经理评估层用字段
    private String SP_UserCur;
    /**
     * Independent of SP_UserCur.
     */
    private String SP_UserCurName;
    private String FenBao_DanWei;
    /**
     * A String flag, unrelated to the boolean IsXuanZhong.
     */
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
    /**
     * Separate from D_Name and DJ_TypeName.
     */
    private String DJ_Name;
    /**
     * Held by reference; null until set.
     */
    private List<Information> list_DepartOther;
    /**
     * Separate from X and XValues.
     */
    private String ValueX;

    //任务评估列表
    private String DevName, DiKuaiHao;
    /**
     * Stored apart from StepID, StepName and StepType.
     */
    private String StepTo;
    private String StepName;
    private String StepID;
    private String StepState;
    private String StepType;
    /**
     * A single string; if it lists several items, splitting is left to callers.
     */
    private String StepBtns;
    /**
     * A single Information and the list below are kept separately; setting the list does not set
     * scgy to any element, and vice versa.
     */
    private Information scgy;
    /**
     * Held by reference; null until set.
     */
    private List<Information> list_scgy;

    //基本信息部分
    private String User_ID, jia_bing, jia_chan, jia_chanjian;
    /**
     * Each jia_ field is separate text; none is totalled here.
     */
    private String jia_hun, jia_nian, jia_sang, jia_shi;

    /**
     * Each _XB field is a separate counterpart of a field without the suffix, such as DaKa_X or
     * FanWei_ID; nothing copies values between a field and its _XB twin.
     */
    private String DaKa_X_XB, DaKa_Y_XB, FanWei_ID_XB, DaKa_Adress_XB;
    /**
     * Independent of FW_JW_X and FW_JW_radius.
     */
    private String FW_JW_X_XB,FW_JW_radius_XB;
    /**
     * Separate from DaKa_From.
     */
    private String DaKa_From_XB;
    /**
     * Separate from FW_Name.
     */
    private String FW_Name_XB;
    /**
     * Independent of DaKa_SBSJ and DaKa_XBSJ.
     */
    private String DaKa_SBSJ_XB, DaKa_XBSJ_XB;

    /**
     * Held as text; parse before numeric use.
     */
    private String KongDeep;
    /**
     * Primitive long, 0 until set; unrelated to the String opTime and Optime fields.
     */
    private long v_opTime;
    /**
     * Separate from filetime1 and filetime2.
     */
    private String filetime;
    private String RuZhiDate;
    /**
     * Separate from CARNUM.
     */
    private String CarNo;
    private String DoorCard;
    private String FoodCard;
    private String OfficeTool;
    private String FoodTool;
    private String OtherThing;
    /**
     * Primitive long; it defaults to 0 and never holds null.
     */
    private long dkNum;
    /**
     * String flag; compare its text with equals.
     */
    private String SFYC;
    /**
     * Stored text; nothing enforces it as a limit.
     */
    private String LimitTime;
    private String filetime2;
    /**
     * Independent of filetime and filetime2.
     */
    private String filetime1;

    private String HK_Content;
    private String HK_ID;
    private String HK_MoneyUp;
    /**
     * Separate from HK_Time and HK_RL_TIME.
     */
    private String HK_Date;

    private String ShenPiContent;
    /**
     * Separate from DJ_Type.
     */
    private String DJ_TypeName;
    /**
     * Separate from IsShenPi.
     */
    private String ShenPi;

    /**
     * Distinct from DaKa_DateTime and DaKa_Date_SYS.
     */
    private String DaKa_Date;
    /**
     * Day count as text; not derived from DateStart and DateEnd.
     */
    private String Days;
    private String DateStart;
    private String DateEnd;
    /**
     * Separate from UserName.
     */
    private String User_Name;
    //proinfo field
    private String TianBiao_Date;
    /**
     * Held as text, unparsed.
     */
    private String ZhunYuLiZhi_Date;
    /**
     * Stored as given.
     */
    private String ZhuanZeng;
    /**
     * A list of ListBean, so beans can nest. Serialization handles shared or cyclic references, so
     * a bean placed in its own list_com is written once and restored as the same object.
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
     * Returns biyeshijian, declared below.
     */
    public String getBiyeshijian() {
        return biyeshijian;
    }

    public void setBiyeshijian(String biyeshijian) {
        this.biyeshijian = biyeshijian;
    }

    private String biyeshijian;

    /**
     * Writes FileGL, whose getter sits far above.
     */
    public void setFileGL(String fileGL) {
        FileGL = fileGL;
    }
    public String getFileType() {
        return FileType;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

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

    /**
     * Returns the unit text, separate from GongZuoLiang_FenBao.
     */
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

    /**
     * Returns NiFenBaoJia unchanged.
     */
    public String getNiFenBaoJia() {
        return NiFenBaoJia;
    }

    public void setNiFenBaoJia(String niFenBaoJia) {
        NiFenBaoJia = niFenBaoJia;
    }

    /**
     * Returns the live list.
     */
    public List<Information> getListProjectMoney() {
        return listProjectMoney;
    }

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

    /**
     * Returns the name field, separate from SP_UserCur.
     */
    public String getSP_UserCurName() {
        return SP_UserCurName;
    }

    public void setSP_UserCurName(String SP_UserCurName) {
        this.SP_UserCurName = SP_UserCurName;
    }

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

    /**
     * Returns the String flag.
     */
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

    /**
     * Returns the ratio as text; parse before arithmetic.
     */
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

    /**
     * Returns the live list.
     */
    public List<Information> getList_DepartOther() {
        return list_DepartOther;
    }

    public void setList_DepartOther(List<Information> list_DepartOther) {
        this.list_DepartOther = list_DepartOther;
    }

    /**
     * Returns ValueX as set.
     */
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

    /**
     * Returns StepTo unchanged.
     */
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

    /**
     * Returns the live list, separate from scgy.
     */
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

    /**
     * Returns the single stored Information object, not a copy.
     */
    public Information getScgy() {
        return scgy;
    }

    /**
     * Stores the reference; later changes to that object show through this bean.
     */
    public void setScgy(Information scgy) {
        this.scgy = scgy;
    }

    /**
     * Returns jia_bing as text.
     */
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

    /**
     * Returns DaKa_Date, not DaKa_DateTime.
     */
    public String getDaKa_Date() {
        return DaKa_Date;
    }

    public void setDaKa_Date(String daKa_Date) {
        DaKa_Date = daKa_Date;
    }

    /**
     * Returns the _XB value only.
     */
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

    /**
     * Returns FanWei_ID_XB; its setter sits a few methods below.
     */
    public String getFanWei_ID_XB() {
        return FanWei_ID_XB;
    }

    /**
     * Stores the text; nothing compares it with a time.
     */
    public void setLimitTime(String limitTime) {
        LimitTime = limitTime;
    }

    public String getLimitTime() {
        return LimitTime;
    }

    /**
     * Stores the amount text; no parsing.
     */
    public void setTypeMoney(String typeMoney) {
        TypeMoney = typeMoney;
    }

    /**
     * Writes BuZhu_Date, which is read by the getter just below.
     */
    public void setBuZhu_Date(String buZhu_Date) {
        BuZhu_Date = buZhu_Date;
    }

    public String getBuZhu_Date() {
        return BuZhu_Date;
    }

    public String getTypeMoney() {
        return TypeMoney;
    }

    /**
     * Pairs with getFanWei_ID_XB above.
     */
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

    /**
     * Returns FW_JW_X_XB, not FW_JW_X.
     */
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
     * Stores any long value; no check is applied.
     */
    public void setV_opTime(long v_opTime) {
        this.v_opTime = v_opTime;
    }

    /**
     * Returns 0 when unset.
     */
    public long getV_opTime() {
        return v_opTime;
    }

    public void setFiletime(String filetime) {
        this.filetime = filetime;
    }

    public String getFiletime() {
        return filetime;
    }

    /**
     * Returns the date text.
     */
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

    /**
     * Stores the primitive count; negatives are accepted.
     */
    public void setDkNum(long dkNum) {
        this.dkNum = dkNum;
    }

    /**
     * Returns 0 until set.
     */
    public long getDkNum() {
        return dkNum;
    }

    public void setSFYC(String SFYC) {
        this.SFYC = SFYC;
    }

    /**
     * Returns the flag text.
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

    /**
     * Writes HK_Content; no link to other HK_ fields.
     */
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
     * Stores the caller's list; the same list object may end up shared by several beans.
     */
    public void setList_com(List<ListBean> list_com) {
        this.list_com = list_com;
    }

    /**
     * Returns the live list of nested beans.
     */
    public List<ListBean> getList_com() {
        return list_com;
    }

    /**
     * Returns BuZhu_ID as set.
     */
    public String getBuZhu_ID() {
        return BuZhu_ID;
    }

    public void setBuZhu_ID(String buZhu_ID) {
        BuZhu_ID = buZhu_ID;
    }

    /**
     * Returns User_ID, not UserID.
     */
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

    /**
     * Returns StrGuid unchanged; nothing generates one.
     */
    public String getStrGuid() {
        return StrGuid;
    }

    public void setStrGuid(String strGuid) {
        StrGuid = strGuid;
    }

    /**
     * Returns Days, separate from the QJ_, XJ_ and CX_ day counts.
     */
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

    /**
     * Returns TianBiao_Date; two similarly named fields exist elsewhere.
     */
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
     * Returns the name text, separate from BM_DaiBan_JingBanRen.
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

    /**
     * Returns BM_ZaiBan; its setter follows the field block below.
     */
    public String getBM_ZaiBan() {
        return BM_ZaiBan;
    }

    /**
     * Each role below has its own ID, name, date and signature fields, all independent strings.
     */
    private String JingLi_ID;
    private String JingLi_Name;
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
     * CW_JingBanRe_Name and CW_JingBanRen_Name, declared later, are separate fields differing by
     * one letter, each with its own accessors.
     */
    private String CW_JingBanRe_Name;
    /**
     * Separate from CW_JingBanRen_SignImgUrl.
     */
    private String CW_JingBanRe_SignImgUrl;
    private String CW_FaXinShenHe;
    private String CW_FuZheRen;

    private String BM_ZaiBan_KouKuan;
    private String BM_ZaiBan_JingBanRen;
    private String BM_ZaiBan_JingBanRen_Name;
    private String BM_ZaiBan_JingBanRen_SignImgUrl;
    /**
     * Separate from BM_ZaiBan_JingBanRen and its name field.
     */
    private String BM_ZaiBan_JingBanRen_Time;

    private String BM_DaiBan;
    private String BM_DaiBan_KouKuan;
    private String BM_DaiBan_JingBanRen;

    private String BM_WenJian_JingBanRen_Name;
    private String BM_WenJian_JingBanRen_SignImgUrl;
    /**
     * Independent of BM_WenJian_JingBanRen.
     */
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
    /**
     * Not derived from XZ_FuZheRen.
     */
    private String XZ_FuZheRen_SignImgUrl;

    private String RL_ZhengJian_BiYeZheng;
    private String RL_ZhengJian_XueWeiZheng;
    private String RL_ZhengJian_ZhiChengZheng;
    private String RL_ZhengJian_RenYuanMingCe;
    private String RL_ZhengJian_ZhuCeZheng;
    private String RL_ZhengJian_JingBanRen;
    private String RL_ZhengJian_DaKaJi;

    private String RL_ZhengJian_JingBanRen_Name;
    /**
     * Stored apart from RL_ZhengJian_JingBanRen_Name.
     */
    private String RL_ZhengJian_JingBanRen_SignImgUrl;

    private String RL_GuanXi_BaoXian;
    private String RL_GuanXi_ZhengMing;
    private String RL_GuanXi_BaoXian_Date;
    private String RL_GuanXi_ChuQin_DateS;
    private String RL_GuanXi_ChuQin_DateE;
    /**
     * Day count text; not computed from the two dates above.
     */
    private String RL_GuanXi_ChuQin_Days;
    /**
     * Amount text; parse before arithmetic.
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
    /**
     * Separate from CW_JieKuan and CW_JieKuan_QiTa.
     */
    private String CW_JieKuan_Money;
    private String CW_WeiQing;
    private String CW_WeiQing_ShiXiang;
    private String CW_JingBanRen;
    /**
     * Distinct from CW_JingBanRe_Name, declared earlier.
     */
    private String CW_JingBanRen_Name;
    private String CW_JingBanRen_SignImgUrl;

    /**
     * Writes BM_ZaiBan, read by the getter above the field block.
     */
    public void setBM_ZaiBan(String BM_ZaiBan) {
        this.BM_ZaiBan = BM_ZaiBan;
    }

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

    /**
     * Returns amount text.
     */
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
     * Returns User_Date as set.
     */
    public String getUser_Date() {
        return User_Date;
    }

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

    public void setUser_Tel(String user_Tel) {
        User_Tel = user_Tel;
    }

    public String getJingLi_ID() {
        return JingLi_ID;
    }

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

    /**
     * Returns CW_JingBanRen_Name; getCW_JingBanRe_Name reads the other field.
     */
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

    /**
     * Returns the one-letter-shorter field's signature value, not CW_JingBanRen_SignImgUrl.
     */
    public String getCW_JingBanRe_SignImgUrl() {
        return CW_JingBanRe_SignImgUrl;
    }

    public void setCW_JingBanRe_SignImgUrl(String CW_JingBanRe_SignImgUrl) {
        this.CW_JingBanRe_SignImgUrl = CW_JingBanRe_SignImgUrl;
    }

    /**
     * Returns CW_JingBanRe_Name, separate from CW_JingBanRen_Name.
     */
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
        User_SignImgUrl = user_SignImgUrl;
    }

    public String getJingLi_Name() {
        return JingLi_Name;
    }

    public void setJingLi_Name(String jingLi_Name) {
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
     * Returns op_user_SignImgUrl unchanged.
     */
    public String getOp_user_SignImgUrl() {
        return op_user_SignImgUrl;
    }

    public void setOp_user_SignImgUrl(String op_user_SignImgUrl) {
        this.op_user_SignImgUrl = op_user_SignImgUrl;
    }

    /**
     * Returns op_user_Name; introspection names it op_user_Name, distinct from op_user_name.
     */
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

    public String getBM_ZaiBan_JingBanRen_Time() {
        return BM_ZaiBan_JingBanRen_Time;
    }

    public void setBM_ZaiBan_JingBanRen_Time(String BM_ZaiBan_JingBanRen_Time) {
        this.BM_ZaiBan_JingBanRen_Time = BM_ZaiBan_JingBanRen_Time;
    }

    /**
     * Held as text; no date parsing.
     */
    private String RZRQ;//日志日期
    private String BMLB;
    private String JSZL;//---技术职称
    private String YRZJ;//应入正级
    private String YRGWGZ;//应入岗位工资
    private String YRJXGZ;//应入绩效工资
    private String YRGLGZ;//应入管理工资
    private String YRCBHB;
    private String YRBZQK;
    /**
     * Not computed from the YR_ component fields around it.
     */
    private String YRTOTAL;
    private String GRGWGZ;
    private String GRZJ;
    private String GRJXGZ;
    private String GRGLGZ;
    private String GRCBHB;
    private String GRBZQK;
    /**
     * Stored independently; not summed from the GR fields.
     */
    private String GRTOTAL;
    private String NianJia_ID;
    private String NianJia_Days;
    private String NianJia_EndDate;
    /**
     * Separate from NianJia_Days; no relation is enforced.
     */
    private String NianJia_DaysAll;
    private String End_Date;
    private String TZYY;//调整原因
    private String TZSXRQ;//调整生效日期
    /**
     * Separate from YRDepartID.
     */
    private String YRDepartName;//原入部门
    /**
     * Separate from GRDepartID.
     */
    private String GRDepartName;//现入部门
    private String YRZhiWu;//原入职务
    private String GRZhiWu;//现入职务
    private String GongChengName;
    private String YRDepartID;
    private String YRGangWeiID;
    private String GRGangWeiID;
    private String GRDepartID;
    private String YRJTGS;
    private String GRJTGS;
    /**
     * Introspection keeps the property name VXiangQingList, because its first two letters are
     * capitals.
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
     * Each _Time field below is independent text.
     */
    private String XZ_FuZheRen_Time;
    private String XZ_JingBanRen_Time;
    private String RL_ZhengJian_JingBanRen_Time;//    人力证件经办人
    private String BM_FuZheRen_Time;//    部门负责人
    private String BM_DaiBan_JingBanRen_Time;
    private String RL_FuZheRen_Time;
    private String CW_JingBanRen_Time;
    private String CW_FuZheRen_Time;

    /**
     * Separate from chuqin_shiji.
     */
    private String chuqin_ying;

    private String SBTime;//---申报时间
    private String GuiGeID;//---规格ID
    private String CaiGouJiHuaID;
    private String DanWeiID;//---单位ID
    private String CaiLiaoName;//---材料名称
    /**
     * Quantity as text; parse before arithmetic.
     */
    private String ShuLiang;//---数量
    private String PinZhongID;//---品种ID
    private String GongFangID;//---供方ID
    private String SBRID;
    /**
     * Stored as given.
     */
    private String BiaoZhun;//--- 标准
    private String JinHuoTime;//----- 进货时间
    private String ShiYongBuWei;//----- 使用部位
    private String PinZhong;//---品种
    private String GuiGe;//---规格
    private String GongFangName;//---生产厂家
    /**
     * Separate from SP_Content and ShenPiContent.
     */
    private String SPYJ;//---审批意见
    /**
     * Distinct from SP_Time.
     */
    private String SPTime;//---审批时间
    private String SPRName;//---审批人
    private String SPRID;//---审批人ID
    private String SBRName;//---申报人
    private String YRSuoID;//---原来所ID
    private String GRSuoID;//---新来所ID
    private String ZP_GSMC;//--公司名称
    private String ZP_SQBM;//--申请部门
    private String ZP_BZRS;
    /**
     * Count text; "12" + "3" concatenates to "123".
     */
    private String ZP_XYRS;
    private String ZP_SQDATA;
    private String ZP_ZPGWMC;
    private String ZP_GWZZ;
    /**
     * Count text; parse before use.
     */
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
    /**
     * Amount text with no scale.
     */
    private String PX_PXXGFY;
    private String PX_RLXZSX;
    private String PX_CPRQ;
    /**
     * Count text.
     */
    private String PX_CPRS;
    private String PX_ShenQingDate;
    private String PX_CPBM;
    private String PX_TypeName;
    private String PX_PXNR;
    private String PX_PXLXID;
    private String PX_PXXS;
    /**
     * Day count text.
     */
    private String PX_PXTS;
    private String WaiPinRenYuan;
    private String JiXieShuLiang;

    /**
     * Returns the _Time text for this role only.
     */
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

    /**
     * Returns the total text; not summed from NianJia_Days.
     */
    public String getNianJia_DaysAll() {
        return NianJia_DaysAll;
    }

    public void setNianJia_DaysAll(String nianJia_DaysAll) {
        NianJia_DaysAll = nianJia_DaysAll;
    }

    /**
     * Returns YuanYin, declared just below.
     */
    public String getYuanYin() {
        return YuanYin;
    }

    public void setYuanYin(String yuanYin) {
        YuanYin = yuanYin;
    }

    /**
     * Separate from LiZhiYuanYin and TZYY.
     */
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

    /**
     * Returns ZP_GSMC unchanged.
     */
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

    /**
     * Returns the list-like text as one string.
     */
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
     * Returns RZRQ as text.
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

    /**
     * Returns the stored text; not a computed total.
     */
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

    /**
     * Returns the stored text, independent of the GR component fields.
     */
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

    /**
     * Returns the live list.
     */
    public List<VXiangQing> getVXiangQingList() {
        return VXiangQingList;
    }

    public void setVXiangQingList(List<VXiangQing> VXiangQingList) {
        this.VXiangQingList = VXiangQingList;
    }

    /**
     * Returns GongChengName unchanged.
     */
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

    /**
     * Returns CaiGouJiHuaID as set.
     */
    public String getCaiGouJiHuaID() {
        return CaiGouJiHuaID;
    }

    public void setCaiGouJiHuaID(String caiGouJiHuaID) {
        CaiGouJiHuaID = caiGouJiHuaID;
    }

    /**
     * Returns CaiLiaoName, not CaiLiao_Name.
     */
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

    /**
     * Returns quantity text.
     */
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

    /**
     * Returns chuqin_ying unchanged.
     */
    public String getChuqin_ying() {
        return chuqin_ying;
    }

    public void setChuqin_ying(String chuqin_ying) {
        this.chuqin_ying = chuqin_ying;
    }


    /**
     * Separate from Type_Name.
     */
    private String User_Type;//分类ID
    private String Type_Name;//分类NAME

    /**
     * Each hardware-style field below is independent text.
     */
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
     * AssetsPrice and Assets_Price, declared below, are separate fields; introspection calls them
     * assetsPrice and assets_Price.
     */
    private String AssetsPrice;
    private String Assets_BH;
    /**
     * Separate from Assets_Present_ID.
     */
    private String Assets_ID;
    private String CKD_BH;
    private String CKD_ID;
    /**
     * String flag; compare its text with equals.
     */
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
    /**
     * Count text; parse before arithmetic.
     */
    private String AssetsNum;
    private String ChangShang1;
    private String Price1;
    private String ChangShang2;
    private String Price2;
    private String Price3;
    private String ChangShang3;
    /**
     * Stored on its own and not chosen from Price1, Price2 or Price3 by any code here.
     */
    private String ChangShangPrice;
    /**
     * Distinct from AssetsPrice above.
     */
    private String Assets_Price;
    /**
     * String flag.
     */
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
    /**
     * Held as text.
     */
    private String XZWY;
    private String DH;
    private String Buy_Date;
    private String CL_Name;
    private String CL_Type;
    private String CL_DanWei;
    private String CL_DanJia;
    private String CL_JinE;
    private String CL_XingHao;
    private String CL_ShuLiang;
    private String CL_ShuiLv;
    private String CL_ShuiJin;
    /**
     * Not derived from CL_JinE and CL_ShuiJin; with CL_DanJia "2.5" and CL_ShuLiang "4", CL_JinE
     * stays null until set.
     */
    private String CL_JinEHeJi;
    private String CL_YiFuKuan;
    /**
     * Not computed from CL_JinEHeJi minus CL_YiFuKuan.
     */
    private String CL_WeiFuKuan;

    private String DJUser_ID;
    private String DJRQ;
    private String XMMC;
    private String ZBDWLXR;
    private String ZBDW;
    // 中标单位联系电话
    private String ZBDWLXDH;
    /**
     * Separate from op_user and Edit_username.
     */
    private String Edit_user;
    private String Edit_time;
    private String Edit_username;

    public String getChuqin_shiji() {
        return chuqin_shiji;
    }

    public void setChuqin_shiji(String chuqin_shiji) {
        this.chuqin_shiji = chuqin_shiji;
    }

    /**
     * Declared after its accessors.
     */
    private String chuqin_shiji;

    /**
     * Returns User_Type only.
     */
    public String getUser_Type() {
        return User_Type;
    }

    public void setUser_Type(String user_Type) {
        User_Type = user_Type;
    }

    /**
     * Returns SYQ exactly as set.
     */
    public String getSYQ() {
        return SYQ;
    }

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

    /**
     * Two-letter field whose code is only this accessor pair.
     */
    public String getZZ() {
        return ZZ;
    }

    public void setZZ(String ZZ) {
        this.ZZ = ZZ;
    }

    /**
     * Returns XJ text, unrelated to the XJ_ fields.
     */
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

    /**
     * Two-letter field accessed only through getCB and setCB.
     */
    public String getCB() {
        return CB;
    }

    public void setCB(String CB) {
        this.CB = CB;
    }

    /**
     * Returns HB as stored.
     */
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

    /**
     * Returns AssetsPrice; getAssets_Price reads a different field.
     */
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

    /**
     * Returns Assets_Price, distinct from AssetsPrice.
     */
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

    /**
     * Two-letter field read only here.
     */
    public String getDH() {
        return DH;
    }

    public void setDH(String DH) {
        this.DH = DH;
    }

    /**
     * Returns Buy_Date text.
     */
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

    /**
     * Returns the stored total text.
     */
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

    /**
     * Returns ZBDWLXDH; its setter comes after a long field block.
     */
    public String getZBDWLXDH() {
        return ZBDWLXDH;
    }

	/**
	 * Distinct from GG_Title, JL_Title and Q_Title.
	 */
	private String Title;
	private String DLJG;
	private String DLJGLXR;
	private String DLJGLXRDH;
	private String GXXZ;
	private String SFMT;
	private String ZBGGWZ;
	/**
	 * Separate from SP_User and SP_UserCur.
	 */
	private String SP_UserID;
	private String KBSJ;
	/**
	 * Separate from Present_ID.
	 */
	private String Assets_Present_ID;
	private String BFD_BH;
	private String BFD_ID;
	private String CaiGou_ID;
	/**
	 * Separate from Yuan_CanZhi.
	 */
	private String CanZhi;
	private String ChuKu_Assets_Type;
	private String ChuKu_Bz;
	private String ChuKu_Price;
	private String CunFangWeiZhi;
	private String CunJia_Days;
	private String CunJia_Year;
	/**
	 * Trailing underscore is part of the name; accessors use it verbatim.
	 */
	private String DJ_BeiZhu_;
	private String DJ_Date_;
	private String DJ_DiDian_;
	private String DJ_FaPiao_;
	private String DJ_JinE_;
	private String DJ_PayTypeName_;
	/**
	 * Separate from DJ_RenYuan-like fields elsewhere.
	 */
	private String DJ_RenYuan_;
	private String DepartID_HT_Name;
	/**
	 * Separate from DepartIDSuo.
	 */
	private String DepartSuoID;
	/**
	 * Separate from DepartName.
	 */
	private String Department;
	private String GHD_BH;
	private String GHD_Bz;
	private String GHD_ID;

	private String HKDW;
	private String HKID;
	private String HKLRR;
	private String HKLRRID;
	/**
	 * Separate from HK_PlanName.
	 */
	private String HK_PlanID;
	private String HK_RL_Money;
	private String HK_RL_TIME;
	private String HK_RL_TYPE;
	private String HK_TYPENAME;
	/**
	 * Not summed from any fields here.
	 */
	private String HeJi;
	private String HeJi_JinE;
	private String HeJi_SL;
	private String IsEnable;
	private String IsHavePhoto;
	/**
	 * String flag.
	 */
	private String IsJieSuan;

	private String Present_ID;
	private String Present_Num;
	private String Present_Price;
	/**
	 * Separate status text.
	 */
	private String Present_State;
	// 回款人
	private String ProjectHKRLR;
	// 回款人主键ID
	private String Project_HK_RLRID;

	private String ShenQingRen;
	private String ShiJi_JieE_Up;
	/**
	 * Not computed from HeJi_JinE and YouHui_JinE.
	 */
	private String ShiJi_JinE;

	private String TZD_BH;
	private String TZD_ID;

	/**
	 * Count text.
	 */
	private String TZ_Num;
	private String TiaoZhen_DepartName;
	private String TiaoZhen_Name;
	private String TiaoZheng_Depart;
	private String TiaoZheng_UserID;

	/**
	 * Separate from TuWen_ID.
	 */
	private String TuWenHuiZong_ID;
	private String TuWen_ID;

	private String XLocation_ID;
	private String XLocation_Name;
	private String XRBeiZhu;

	/**
	 * Separate from XZDWLXR.
	 */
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
	/**
	 * Not computed from YeWu_Kuan and YeWu_Gao.
	 */
	private String YeWu_MianJi;
	private String YeWu_Name;
	private String YeWu_SL;
	/**
	 * Not derived from YouHui_Per.
	 */
	private String YouHui_JinE;
	private String YouHui_Per;
	/**
	 * Separate from CanZhi.
	 */
	private String Yuan_CanZhi;
	private String Yuan_Depart;
	private String Yuan_DepartName;
	private String Yuan_Name;
	private String Yuan_UserID;

	/**
	 * Returns CaiGou_ID, distinct from Assets_CaiGou_ID.
	 */
	public String getCaiGou_ID() {
		return CaiGou_ID;
	}

	public void setCaiGou_ID(String caiGou_ID) {
		CaiGou_ID = caiGou_ID;
	}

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
	 * Reads ZongJia, declared later in the class.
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
	 * Separate from DepartIDSuo.
	 */
	private String ZRDepartIDSuo;
	private String ZRDepartment;
	private String ZRSuoName;
	private String ZRUserID;
	/**
	 * Declared after its accessors.
	 */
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
	 * Independent of list_WCL despite sharing the element type.
	 */
	private List<Get_V_RWXXB_YYXXB_WCL> list_XL;
	/**
	 * Separate from Suo.
	 */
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
	 * Reads ZRName, declared just below.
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

	/**
	 * Declared after its accessors.
	 */
	private String ZRName;

	
	/**
	 * Held as text.
	 */
	private String XMSSBM;

	/**
	 * Writes ZBDWLXDH, whose getter sits above the long field block.
	 */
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
	 * Declared directly above its accessors.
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

	/**
	 * Trailing underscore is part of the name here and in the field.
	 */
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
	 * Returns the live list.
	 */
	public List<Get_V_RWXXB_YYXXB_WCL> getList_XL() {
		return list_XL;
	}

	public void setList_XL(List<Get_V_RWXXB_YYXXB_WCL> list_XL) {
		this.list_XL = list_XL;
	}

	/**
	 * Returns DepartID_HT_Name unchanged.
	 */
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

	/**
	 * Returns Title, not the other title-like fields.
	 */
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

	/**
	 * Returns HeJi as stored.
	 */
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

    /**
     * Each field in this final block starts null, or zero or false for the primitives.
     */
    private String Assets_ZJ;
    private String Badge;
    private String BX_JieYuGuiHuan;
    private String CaiWuZhangType;
    private String ChangShangName;
    private String ChangShangSelectNum;
    private String CunJia;
    private String DanJia;
    private String DanJu_ID_GuanLian;
    private String DanJu_Money_View;
    private String DepartPath;
    private String FileByte;
    private String Filecount;
    private String GRDepartPath;
    private String GRGangWeiName;
    private String ImgHead_Url;
    /**
     * Declared as ArrayList, so setImgUrl accepts only an ArrayList or subclass; other List
     * implementations must be copied first.
     */
    private ArrayList<String> ImgUrl;
    /**
     * String flag, separate from Check.
     */
    private String IsCheck;
    private String IsHaveJD;
    private String IsWanCheng;
    /**
     * Separate from JKD_ID.
     */
    private String JK_ID;
    private String JKD_ID;
    private String Ka_num;
    private String Ka_yinhang;
    /**
     * Separate from KongName.
     */
    private String Kong_ID;
    private String KongUserName;
    private String LastUpdateTime;
    private String Location_ID_New;
    private String Location_ID_Old;
    private String Location_Name_New;
    private String Location_Name_Old;
    /**
     * Primitive boolean, false until set; unrelated to the String IsRead.
     */
    private boolean NoRead;
    /**
     * Primitive int, 0 until set.
     */
    private int PersonSum;
    private String Print_Count;
    private String Project_NameQT;
    private String QTCanShu;
    private String SH_UserName;
    private String ShenPiTime;
    private String ShenPiUser;
    private String ShenPiUserName;
    private String ShenQingXuQiu;
    private String ShiChangRenYuanName;
    private String ShouRuType;
    private String Suo;
    private String TanPanFuZeRenName;
    private String TargetID;
    /**
     * Primitive boolean that defaults to false; the field name is used as spelled.
     */
    private boolean Visable;
    /**
     * Separate from WW_Money.
     */
    private String WW_Money_FK;
    private String XMGL_ID;
    private String YRGangWeiName;
    private String ZBDWID;
    private String ZhiChuType;
    private String ZongJingLiZhuLiYiJian;

    /**
     * Returns Assets_ZJ unchanged.
     */
    public String getAssets_ZJ() {
        return Assets_ZJ;
    }

    public void setAssets_ZJ(String assets_ZJ) {
        Assets_ZJ = assets_ZJ;
    }

    /**
     * Returns the text as set.
     */
    public String getBadge() {
        return Badge;
    }

    public void setBadge(String badge) {
        Badge = badge;
    }

    public String getBX_JieYuGuiHuan() {
        return BX_JieYuGuiHuan;
    }

    public void setBX_JieYuGuiHuan(String bX_JieYuGuiHuan) {
        BX_JieYuGuiHuan = bX_JieYuGuiHuan;
    }

    public String getCaiWuZhangType() {
        return CaiWuZhangType;
    }

    public void setCaiWuZhangType(String caiWuZhangType) {
        CaiWuZhangType = caiWuZhangType;
    }

    public String getChangShangName() {
        return ChangShangName;
    }

    public void setChangShangName(String changShangName) {
        ChangShangName = changShangName;
    }

    public String getChangShangSelectNum() {
        return ChangShangSelectNum;
    }

    public void setChangShangSelectNum(String changShangSelectNum) {
        ChangShangSelectNum = changShangSelectNum;
    }

    /**
     * Returns CunJia, not ISCunJia.
     */
    public String getCunJia() {
        return CunJia;
    }

    public void setCunJia(String cunJia) {
        CunJia = cunJia;
    }

    public void setDanJia(String danJia) {
        DanJia = danJia;
    }

    public String getDanJu_ID_GuanLian() {
        return DanJu_ID_GuanLian;
    }

    public void setDanJu_ID_GuanLian(String danJu_ID_GuanLian) {
        DanJu_ID_GuanLian = danJu_ID_GuanLian;
    }

    public String getDanJu_Money_View() {
        return DanJu_Money_View;
    }

    public void setDanJu_Money_View(String danJu_Money_View) {
        DanJu_Money_View = danJu_Money_View;
    }

    public String getDepartPath() {
        return DepartPath;
    }

    public void setDepartPath(String departPath) {
        DepartPath = departPath;
    }

    public String getFileByte() {
        return FileByte;
    }

    public void setFileByte(String fileByte) {
        FileByte = fileByte;
    }

    public void setFilecount(String filecount) {
        Filecount = filecount;
    }

    public String getGRDepartPath() {
        return GRDepartPath;
    }

    public void setGRDepartPath(String gRDepartPath) {
        GRDepartPath = gRDepartPath;
    }

    public String getGRGangWeiName() {
        return GRGangWeiName;
    }

    public void setGRGangWeiName(String gRGangWeiName) {
        GRGangWeiName = gRGangWeiName;
    }

    public String getImgHead_Url() {
        return ImgHead_Url;
    }

    public void setImgHead_Url(String imgHead_Url) {
        ImgHead_Url = imgHead_Url;
    }

    /**
     * Returns the live ArrayList.
     */
    public ArrayList<String> getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(ArrayList<String> imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getIsCheck() {
        return IsCheck;
    }

    public void setIsCheck(String isCheck) {
        IsCheck = isCheck;
    }

    public String getIsHaveJD() {
        return IsHaveJD;
    }

    public void setIsWanCheng(String isWanCheng) {
        IsWanCheng = isWanCheng;
    }

    public String getJK_ID() {
        return JK_ID;
    }

    public void setJK_ID(String jK_ID) {
        JK_ID = jK_ID;
    }

    public String getJKD_ID() {
        return JKD_ID;
    }

    public void setJKD_ID(String jKD_ID) {
        JKD_ID = jKD_ID;
    }

    public String getKa_num() {
        return Ka_num;
    }

    public void setKa_num(String ka_num) {
        Ka_num = ka_num;
    }

    public String getKa_yinhang() {
        return Ka_yinhang;
    }

    public void setKa_yinhang(String ka_yinhang) {
        Ka_yinhang = ka_yinhang;
    }

    public String getKong_ID() {
        return Kong_ID;
    }

    public void setKong_ID(String kong_ID) {
        Kong_ID = kong_ID;
    }

    public String getKongUserName() {
        return KongUserName;
    }

    public void setKongUserName(String kongUserName) {
        KongUserName = kongUserName;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        LastUpdateTime = lastUpdateTime;
    }

    public void setLocation_ID_New(String location_ID_New) {
        Location_ID_New = location_ID_New;
    }

    public void setLocation_ID_Old(String location_ID_Old) {
        Location_ID_Old = location_ID_Old;
    }

    public String getLocation_Name_New() {
        return Location_Name_New;
    }

    public void setLocation_Name_New(String location_Name_New) {
        Location_Name_New = location_Name_New;
    }

    public void setLocation_Name_Old(String location_Name_Old) {
        Location_Name_Old = location_Name_Old;
    }

    /**
     * Introspection names this property noRead, from the is/set pair.
     */
    public boolean isNoRead() {
        return NoRead;
    }

    public void setNoRead(boolean noRead) {
        NoRead = noRead;
    }

    /**
     * Returns 0 when unset.
     */
    public int getPersonSum() {
        return PersonSum;
    }

    public void setPersonSum(int personSum) {
        PersonSum = personSum;
    }

    /**
     * Count text.
     */
    public String getPrint_Count() {
        return Print_Count;
    }

    public void setPrint_Count(String print_Count) {
        Print_Count = print_Count;
    }

    public String getProject_NameQT() {
        return Project_NameQT;
    }

    public void setProject_NameQT(String project_NameQT) {
        Project_NameQT = project_NameQT;
    }

    public String getQTCanShu() {
        return QTCanShu;
    }

    public void setQTCanShu(String qTCanShu) {
        QTCanShu = qTCanShu;
    }

    public String getSH_UserName() {
        return SH_UserName;
    }

    public void setSH_UserName(String sH_UserName) {
        SH_UserName = sH_UserName;
    }

    public String getShenPiTime() {
        return ShenPiTime;
    }

    public void setShenPiTime(String shenPiTime) {
        ShenPiTime = shenPiTime;
    }

    public void setShenPiUser(String shenPiUser) {
        ShenPiUser = shenPiUser;
    }

    public String getShenPiUserName() {
        return ShenPiUserName;
    }

    public void setShenPiUserName(String shenPiUserName) {
        ShenPiUserName = shenPiUserName;
    }

    public String getShenQingXuQiu() {
        return ShenQingXuQiu;
    }

    public void setShenQingXuQiu(String shenQingXuQiu) {
        ShenQingXuQiu = shenQingXuQiu;
    }

    public String getShiChangRenYuanName() {
        return ShiChangRenYuanName;
    }

    public void setShiChangRenYuanName(String shiChangRenYuanName) {
        ShiChangRenYuanName = shiChangRenYuanName;
    }

    public void setShouRuType(String shouRuType) {
        ShouRuType = shouRuType;
    }

    /**
     * Returns Suo, separate from SuoName.
     */
    public String getSuo() {
        return Suo;
    }

    public void setSuo(String suo) {
        Suo = suo;
    }

    public String getTanPanFuZeRenName() {
        return TanPanFuZeRenName;
    }

    public void setTanPanFuZeRenName(String tanPanFuZeRenName) {
        TanPanFuZeRenName = tanPanFuZeRenName;
    }

    /**
     * Returns TargetID, separate from TargetUserID.
     */
    public String getTargetID() {
        return TargetID;
    }

    public void setTargetID(String targetID) {
        TargetID = targetID;
    }

    /**
     * Introspection names this property visable, taking the spelling from the accessors.
     */
    public boolean isVisable() {
        return Visable;
    }

    public void setVisable(boolean visable) {
        Visable = visable;
    }

    /**
     * Returns WW_Money_FK only.
     */
    public String getWW_Money_FK() {
        return WW_Money_FK;
    }

    public void setWW_Money_FK(String wW_Money_FK) {
        WW_Money_FK = wW_Money_FK;
    }

    public void setXMGL_ID(String xMGL_ID) {
        XMGL_ID = xMGL_ID;
    }

    public String getYRGangWeiName() {
        return YRGangWeiName;
    }

    public void setYRGangWeiName(String yRGangWeiName) {
        YRGangWeiName = yRGangWeiName;
    }

    public String getZBDWID() {
        return ZBDWID;
    }

    public void setZBDWID(String zBDWID) {
        ZBDWID = zBDWID;
    }

    public String getZhiChuType() {
        return ZhiChuType;
    }

    public void setZhiChuType(String zhiChuType) {
        ZhiChuType = zhiChuType;
    }

    /**
     * Returns ZongJingLiZhuLiYiJian, separate from ZongJingLiYiJian.
     */
    public String getZongJingLiZhuLiYiJian() {
        return ZongJingLiZhuLiYiJian;
    }

    /**
     * The last setter in the class; like all the others, it stores the argument as given,
     * including null.
     */
    public void setZongJingLiZhuLiYiJian(String zongJingLiZhuLiYiJian) {
        ZongJingLiZhuLiYiJian = zongJingLiZhuLiYiJian;
    }
}
