/*
 * Carries one record as a serializable set of private fields, each with a getter and setter that
 * only read or assign it. Nothing checks values, supplies defaults or links one field to another.
 * Each field stays null until its own setter runs, or 0 for the two int fields. The same class
 * holds approval, map-layer, menu and button, trip, waypoint, subcontractor and allowance data,
 * per the field comments. Getters return, and setters store, the exact reference passed in, so a
 * list handed to a setter stays shared with the caller.
 */
package bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class
 * structure. Adding, removing or retyping a field changes that value, and then bytes written by
 * the older class shape no longer deserialize. Serializing an instance also writes every non-null
 * object it references: the RealRoute, the TuJingDi, HT_Bean and Child lists and the nested
 * Information lists. Any such object whose class is not Serializable makes writeObject throw
 * NotSerializableException.
 */
public class Information implements Serializable{

    /**
     * User_ID	用户ID	varchar	50
     Car_No	车号	varchar	50
     WC_Time	未出车原因	varchar	50
     WC_BackDate	返回日期	datetime
     WC_BackTime	返回时间	varchar	50
     */
    //基础信息
    private String SP_UserCurName;//审批人
    /**
     * Paired with SP_UserCurName, but each has its own setter, so updating one leaves the other as
     * it was.
     */
    private String SP_UserCur;
    /**
     * Kept apart from LiCheng, and both are strings. Comparing or adding the two distances needs
     * parsing first, and either may still be null.
     */
    private String LiCheng_Real;//真实里程

    /**
     * The only single nested bean here; it is null until setRealRoute is called, so check it
     * before reading its fields.
     */
    private RealRoute realRoute;
    private String ShenPi_UserName; // 审批人员
    private String LayerName;    //图层名
    /**
     * This and LayerView hold "0" or "1", and LayerType holds "1" or "2", all as strings. Test
     * them with equals against the literal, because == compares string references, and an unset
     * field is null and matches neither value.
     */
    private String LayerBtnView;//按钮是否显示 0:不显示 1：显示
    private String LayerID;//图层ID
    private String LayerType;    //图层类型 1：加载   2：图标
    private String LayerView;//是否显示  0：不显示  1：显示
    private String SC_ID;//上传ID

    /**
     * These month values, and TuJing_Time (declared lower down next to its accessors), are
     * free-form strings; no format is checked here.
     */
    private String MuDiDi_Time;    //目的地月份
    private String ChuFaDi_Time;   ///出发地月份


    /**
     * An unset flag is null, which is neither "1" nor "0", so a check for "0" alone does not find
     * every unselected record.
     */
    private String Is_Selected; // 是否选中 1 选中 0 没选中


    //基本信息 人员ID 及 ID（当成附报单位信息表ID 、消息ID使用）
    private String User_ID;//人员ID
    private String ID;//附报单位信息表ID 、消息ID
    //基本信息 名称 上传时间 三个
    private String Name;//要上传的名称（附报单位、签收单位）
    private String op_time;//上传时间
    /**
     * Separate from User_ID. getUserID and getUser_ID differ only by an underscore, so calling the
     * wrong one still compiles and reads the other field.
     */
    private String UserID; //操作人ID
    //基本信息 审批状态 及描述
    private String Check; // 审批状态
    //基本信息 审批日期及审批人ID
    private String SH_State; // 审批状态
    private String SP_Time;    //审批时间
    private String SP_User;    //审批人
    //基本信息 部门名称 部门ID  部门管理费
    private String DepartName;    //部门名称
    /**
     * Separate from DepartID, which has accessors of its own. Swapping the two compiles but
     * returns a different department value.
     */
    private String DepartID_Other;    //部门ID
    /**
     * This, BX_Money and Project_Money hold amounts as text. Any sum needs parsing first, and
     * Double.parseDouble throws on a null value as well as on an empty string.
     */
    private String Depart_Money;    //部门管理费
    //基本信息 审批内容 及审批人ID
    private String ShenPi;
    /**
     * This group is kept apart from SP_Time and SP_User. Nothing copies values between the two
     * sets, so code must read the group that its own source filled.
     */
    private String ShenPi_Time;
    private String ShenPi_User;
    private String ShenPi_Content;
    ////基本信息 职务名称
    private String ZhiWuName;
    private String SH_CurZW;    //当前审批职务
    private String SH_BH;    //审核级别
    /**
     * Held as a string, so sorting compares text and "10" comes before "9". Parse it to a number
     * when the order of review steps matters.
     */
    private String SH_OrderIndex;    //审核顺序
    private String StateOrder;    //审核状态
    //基本信息 上传文件名称  上传文件路径
    private String FileName;   //文件名称
    private String FileUrl;    //文件路径
    private String WC_Time;
    /**
     * Typed as a datetime in the column list above but stored here as a plain String, with no
     * parsing or conversion on either accessor.
     */
    private String WC_BackDate;
    private String WC_BackTime;


    //基本信息 目的地经纬度 目的地描述
    private Double Lat;//纬度
    /**
     * Lat and Lot are boxed Double, so they start as null rather than 0.0. Assigning getLat() or
     * getLot() to a primitive double unboxes the value and throws NullPointerException while it is
     * unset.
     */
    private Double Lot;//经度
    private String CityName;//城市点名称
    private String addressName;
    private String addressPoint;

    private String AddressDescri;    //目的地描述


    /**
     * These button flags are strings with no fixed value set enforced here, and null is a possible
     * state for each one.
     */
    private String btnView;//新建
    private String btnAdd;//添加
    private String btnEdit;//编辑
    private String btnDel;
    private String btnPrint;//删除
    private String btnExport;//导出

    private String MenuID;
    private String MenuName;
    private String MenuLink;
    private String MenuOrder;
    /**
     * An entry links to its parent only through this string. Building a menu tree means matching
     * ParentID against other entries' MenuID, and MenuOrder sorts as text unless it is parsed.
     */
    private String ParentID;

    //基本信息 名字 序号【 用于标记考察表】
    private String itemName;   //名称
    /**
     * A primitive int, so an unset item reads as 0 and cannot be told apart from an item whose
     * number really is 0.
     */
    private int item_ID;   //序号
    //基本信息 出差费用申请
    //基本信息 请假单 或 出差申请或 再次调至：出差信息填报 或 行车记录考察 【出差申请】
    private String LiCheng;    //里程
    private String DanJu_ID;    //申请 ID

    /**
     * DanJu_ID and WC_ID carry the same label but are independent fields; setting one leaves the
     * other null.
     */
    private String WC_ID;    //申请 ID
    private String Car_No;    //车号
    private String YuanYin;    //原因
    private String WC_Date;    //开始日期
    private String ChuFaDi;    //出发地
    /**
     * Start and destination coordinates are strings, unlike the Double Lat and Lot. Convert them
     * with Double.parseDouble before any numeric use, and expect null until they are set.
     */
    private String ChuFaDi_X;//出发地X坐标
    private String ChuFaDi_Y;//出发地Y坐标
    private String MuDiDi;    //目的地
    private String MuDiDi_X;//目的地X坐标
    private String MuDiDi_Y;//目的地Y坐标
    private String BX_Money;    //补贴金额
    private String ShiFouFanCheng;    //获取是否返程
    private String ProjectName;//项目名称
    private String Project_Money;//项目金额

    //基本信息 标示
    private String Flag;//临时使用 标识
    //基本信息 标示
    private String DepartID;//部门ID


    //基本信息 绑定数据
    private List<TuJingDi> TuJingDi;//途径地描述
    private List<HT_Bean> list_ht;
    /**
     * Both lists hold further Information objects, so records can nest to any depth. Serializing
     * the outer record also writes every nested record.
     */
    private List<Information> list_tjd;//添加的途径地
    private List<Information> list_child;


    /**
     * An int that defaults to 0 until set, so 0 also means that no background has been assigned.
     */
    private int ImageResours;//标签选中背景
    /**
     * A count kept as a string, so showing it needs no conversion, but comparing or adding it
     * needs parsing.
     */
    private String Badge;//信息条数

    private String FenBao_ID; // 附报单位ID

    private String FenBao_KaoPing;    //附报单位考评
    private String FenBao_BaoJia;    //附报单位报价

    private String FenBao_DanWei; // 附报单位名称
    private String FenBao_YiJian; // 意见

    private List<Child> Child_List;


    private String DaKa_FanWei_ID;//打卡范围ID;
    private String Suo;

    /**
     * Per the field comment, places are joined with "/". For example, "A/B/C".split("/") gives
     * three names, and "A/B/" gives two, because String.split drops trailing empty strings.
     */
    private String TJD_BZ; //	输入行车经过的地点；用“/”分开
    private String MenuGroup; //	是否需要报批
    private String Project_ID;//项目ID

    private String BuZhu_ID;//补助ID
    private String BuZhu_Date;//补助日期


    public String getSuo() {
        return Suo;
    }

    /**
     * The parameter is lower-case, so the unqualified assignment reaches the field. Renaming the
     * parameter to Suo would make this line assign the parameter to itself.
     */
    public void setSuo(String suo) {
        Suo = suo;
    }

    public String getTJD_BZ() {
        return TJD_BZ;
    }

    /**
     * Here the parameter has the same name as the field, so the this qualifier is what makes the
     * assignment reach the field.
     */
    public void setTJD_BZ(String TJD_BZ) {
        this.TJD_BZ = TJD_BZ;
    }

    public String getMenuGroup() {
        return MenuGroup;
    }

    public void setMenuGroup(String menuGroup) {
        MenuGroup = menuGroup;
    }

    public String getDaKa_FanWei_ID() {
        return DaKa_FanWei_ID;
    }

    public void setDaKa_FanWei_ID(String daKa_FanWei_ID) {
        DaKa_FanWei_ID = daKa_FanWei_ID;
    }

    public String getProject_ID() {
        return Project_ID;
    }

    public void setProject_ID(String project_ID) {
        Project_ID = project_ID;
    }

    public String getSH_CurZW() {
        return SH_CurZW;
    }

    public void setSH_CurZW(String SH_CurZW) {
        this.SH_CurZW = SH_CurZW;
    }

    public String getSH_BH() {
        return SH_BH;
    }

    public void setSH_BH(String SH_BH) {
        this.SH_BH = SH_BH;
    }

    public String getSH_OrderIndex() {
        return SH_OrderIndex;
    }

    public void setSH_OrderIndex(String SH_OrderIndex) {
        this.SH_OrderIndex = SH_OrderIndex;
    }

    public String getWC_Time() {
        return WC_Time;
    }

    public void setWC_Time(String WC_Time) {
        this.WC_Time = WC_Time;
    }

    public String getWC_BackDate() {
        return WC_BackDate;
    }

    public void setWC_BackDate(String WC_BackDate) {
        this.WC_BackDate = WC_BackDate;
    }

    public String getWC_BackTime() {
        return WC_BackTime;
    }

    public void setWC_BackTime(String WC_BackTime) {
        this.WC_BackTime = WC_BackTime;
    }

    public String getStateOrder() {
        return StateOrder;
    }

    public void setStateOrder(String stateOrder) {
        StateOrder = stateOrder;
    }

    public String getZhiWuName() {
        return ZhiWuName;
    }

    public void setZhiWuName(String zhiWuName) {
        ZhiWuName = zhiWuName;
    }

    public String getSP_UserCur() {
        return SP_UserCur;
    }

    public void setSP_UserCur(String SP_UserCur) {
        this.SP_UserCur = SP_UserCur;
    }

    public String getSP_UserCurName() {
        return SP_UserCurName;
    }

    public void setSP_UserCurName(String SP_UserCurName) {
        this.SP_UserCurName = SP_UserCurName;
    }

    public String getLiCheng_Real() {
        return LiCheng_Real;
    }

    public void setLiCheng_Real(String liCheng_Real) {
        LiCheng_Real = liCheng_Real;
    }

    public RealRoute getRealRoute() {
        return realRoute;
    }

    public void setRealRoute(RealRoute realRoute) {
        this.realRoute = realRoute;
    }

    public String getShenPi_UserName() {
        return ShenPi_UserName;
    }

    public void setShenPi_UserName(String shenPi_UserName) {
        ShenPi_UserName = shenPi_UserName;
    }

    public String getLayerBtnView() {
        return LayerBtnView;
    }

    public void setLayerBtnView(String layerBtnView) {
        LayerBtnView = layerBtnView;
    }

    public String getLayerID() {
        return LayerID;
    }

    public void setLayerID(String layerID) {
        LayerID = layerID;
    }

    public String getLayerType() {
        return LayerType;
    }

    public void setLayerType(String layerType) {
        LayerType = layerType;
    }

    public String getLayerView() {
        return LayerView;
    }

    public void setLayerView(String layerView) {
        LayerView = layerView;
    }

    public String getLayerName() {
        return LayerName;
    }

    public void setLayerName(String layerName) {
        LayerName = layerName;
    }

    public String getSC_ID() {
        return SC_ID;
    }

    public void setSC_ID(String SC_ID) {
        this.SC_ID = SC_ID;
    }

    public String getMuDiDi_Time() {
        return MuDiDi_Time;
    }

    public void setMuDiDi_Time(String muDiDi_Time) {
        MuDiDi_Time = muDiDi_Time;
    }

    public String getChuFaDi_Time() {
        return ChuFaDi_Time;
    }

    public void setChuFaDi_Time(String chuFaDi_Time) {
        ChuFaDi_Time = chuFaDi_Time;
    }

    public String getTuJing_Time() {
        return TuJing_Time;
    }

    public void setTuJing_Time(String tuJing_Time) {
        TuJing_Time = tuJing_Time;
    }

    /**
     * Java lets a field be declared after the methods that use it, because field scope covers the
     * whole class body.
     */
    private String TuJing_Time;

    public String getDepart_Money() {
        return Depart_Money;
    }

    public void setDepart_Money(String depart_Money) {
        Depart_Money = depart_Money;
    }

    public String getDanJu_ID() {
        return DanJu_ID;
    }

    public void setDanJu_ID(String danJu_ID) {
        DanJu_ID = danJu_ID;
    }

    public String getDepartName() {
        return DepartName;
    }

    public void setDepartName(String departName) {
        DepartName = departName;
    }

    public String getSP_Time() {
        return SP_Time;
    }

    public void setSP_Time(String SP_Time) {
        this.SP_Time = SP_Time;
    }

    public String getDepartID_Other() {
        return DepartID_Other;
    }

    public void setDepartID_Other(String departID_Other) {
        DepartID_Other = departID_Other;
    }

    public String getSP_User() {
        return SP_User;
    }

    public void setSP_User(String SP_User) {
        this.SP_User = SP_User;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * record.
     */
    public List<Information> getList_child() {
        return list_child;
    }

    /**
     * Stores the caller's list reference; later changes the caller makes to that list show up
     * here.
     */
    public void setList_child(List<Information> list_child) {
        this.list_child = list_child;
    }

    public String getFenBao_DanWei() {
        return FenBao_DanWei;
    }

    public void setFenBao_DanWei(String fenBao_DanWei) {
        FenBao_DanWei = fenBao_DanWei;
    }

    public String getFenBao_YiJian() {
        return FenBao_YiJian;
    }

    public void setFenBao_YiJian(String fenBao_YiJian) {
        FenBao_YiJian = fenBao_YiJian;
    }

    public String getIs_Selected() {
        return Is_Selected;
    }

    public void setIs_Selected(String is_Selected) {
        Is_Selected = is_Selected;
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

    public String getCheck() {
        return Check;
    }

    public void setCheck(String check) {
        Check = check;
    }

    public List<Child> getChild_List() {
        return Child_List;
    }

    public void setChild_List(List<Child> child_List) {
        Child_List = child_List;
    }

    public String getBadge() {
        return Badge;
    }

    public void setBadge(String badge) {
        Badge = badge;
    }

    public int getImageResours() {
        return ImageResours;
    }

    public void setImageResours(int imageResours) {
        ImageResours = imageResours;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getBtnView() {
        return btnView;
    }

    public void setBtnView(String btnView) {
        this.btnView = btnView;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getMenuID() {
        return MenuID;
    }

    public void setMenuID(String menuID) {
        MenuID = menuID;
    }

    public String getBtnAdd() {
        return btnAdd;
    }

    public void setBtnAdd(String btnAdd) {
        this.btnAdd = btnAdd;
    }

    public String getBtnEdit() {
        return btnEdit;
    }

    public void setBtnEdit(String btnEdit) {
        this.btnEdit = btnEdit;
    }

    public String getBtnDel() {
        return btnDel;
    }

    public void setBtnDel(String btnDel) {
        this.btnDel = btnDel;
    }

    public String getBtnPrint() {
        return btnPrint;
    }

    public void setBtnPrint(String btnPrint) {
        this.btnPrint = btnPrint;
    }

    public String getBtnExport() {
        return btnExport;
    }

    public void setBtnExport(String btnExport) {
        this.btnExport = btnExport;
    }

    public String getMenuName() {
        return MenuName;
    }

    public void setMenuName(String menuName) {
        MenuName = menuName;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getMenuLink() {
        return MenuLink;
    }

    public void setMenuLink(String menuLink) {
        MenuLink = menuLink;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getMenuOrder() {
        return MenuOrder;
    }

    public void setMenuOrder(String menuOrder) {
        MenuOrder = menuOrder;
    }

    public List<HT_Bean> getList_ht() {
        return list_ht;
    }

    public void setList_ht(List<HT_Bean> list_ht) {
        this.list_ht = list_ht;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    /**
     * Returns the boxed value as stored, so the result is null until setLat has been called.
     */
    public Double getLat() {
        return Lat;
    }

    public void setLat(Double lat) {
        Lat = lat;
    }

    public Double getLot() {
        return Lot;
    }

    public void setLot(Double lot) {
        Lot = lot;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getAddressPoint() {
        return addressPoint;
    }

    public void setAddressPoint(String addressPoint) {
        this.addressPoint = addressPoint;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public int getItem_ID() {
        return item_ID;
    }

    public void setItem_ID(int item_ID) {
        this.item_ID = item_ID;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getWC_ID() {
        return WC_ID;
    }

    public void setWC_ID(String WC_ID) {
        this.WC_ID = WC_ID;
    }

    public String getCar_No() {
        return Car_No;
    }

    public void setCar_No(String car_No) {
        Car_No = car_No;
    }

    public String getYuanYin() {
        return YuanYin;
    }

    public void setYuanYin(String yuanYin) {
        YuanYin = yuanYin;
    }

    public String getChuFaDi() {
        return ChuFaDi;
    }

    public void setChuFaDi(String chuFaDi) {
        ChuFaDi = chuFaDi;
    }

    public String getChuFaDi_X() {
        return ChuFaDi_X;
    }

    public void setChuFaDi_X(String chuFaDi_X) {
        ChuFaDi_X = chuFaDi_X;
    }

    public String getChuFaDi_Y() {
        return ChuFaDi_Y;
    }

    public void setChuFaDi_Y(String chuFaDi_Y) {
        ChuFaDi_Y = chuFaDi_Y;
    }

    public String getMuDiDi() {
        return MuDiDi;
    }

    public void setMuDiDi(String muDiDi) {
        MuDiDi = muDiDi;
    }

    public String getMuDiDi_X() {
        return MuDiDi_X;
    }

    public void setMuDiDi_X(String muDiDi_X) {
        MuDiDi_X = muDiDi_X;
    }

    public String getMuDiDi_Y() {
        return MuDiDi_Y;
    }

    public void setMuDiDi_Y(String muDiDi_Y) {
        MuDiDi_Y = muDiDi_Y;
    }

    public String getLiCheng() {
        return LiCheng;
    }

    public void setLiCheng(String liCheng) {
        LiCheng = liCheng;
    }

    public String getBX_Money() {
        return BX_Money;
    }

    public void setBX_Money(String BX_Money) {
        this.BX_Money = BX_Money;
    }

    public String getOp_time() {
        return op_time;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }

    public String getShiFouFanCheng() {
        return ShiFouFanCheng;
    }

    public void setShiFouFanCheng(String shiFouFanCheng) {
        ShiFouFanCheng = shiFouFanCheng;
    }

    public List<TuJingDi> getTuJingDi() {
        return TuJingDi;
    }

    /**
     * The field has the same name as the type TuJingDi. In expression context inside this class
     * the name refers to the field, so static members of that type need the qualified name
     * bean.TuJingDi.
     */
    public void setTuJingDi(List<TuJingDi> tuJingDi) {
        TuJingDi = tuJingDi;
    }

    public String getDepartID() {
        return DepartID;
    }

    public void setDepartID(String departID) {
        DepartID = departID;
    }

    public String getWC_Date() {
        return WC_Date;
    }

    public void setWC_Date(String WC_Date) {
        this.WC_Date = WC_Date;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSH_State() {
        return SH_State;
    }

    public void setSH_State(String SH_State) {
        this.SH_State = SH_State;
    }

    public String getShenPi() {
        return ShenPi;
    }

    public void setShenPi(String shenPi) {
        ShenPi = shenPi;
    }

    public String getShenPi_Time() {
        return ShenPi_Time;
    }

    public void setShenPi_Time(String shenPi_Time) {
        ShenPi_Time = shenPi_Time;
    }

    public String getShenPi_User() {
        return ShenPi_User;
    }

    public void setShenPi_User(String shenPi_User) {
        ShenPi_User = shenPi_User;
    }

    public String getShenPi_Content() {
        return ShenPi_Content;
    }

    public void setShenPi_Content(String shenPi_Content) {
        ShenPi_Content = shenPi_Content;
    }

    public List<Information> getList_tjd() {
        return list_tjd;
    }

    public void setList_tjd(List<Information> list_tjd) {
        this.list_tjd = list_tjd;
    }

    public String getAddressDescri() {
        return AddressDescri;
    }

    public void setAddressDescri(String addressDescri) {
        AddressDescri = addressDescri;
    }

    public String getProject_Money() {
        return Project_Money;
    }

    public void setProject_Money(String project_Money) {
        Project_Money = project_Money;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    /**
     * Reads User_ID, not UserID; the two differ only by the underscore.
     */
    public String getUser_ID() {
        return User_ID;
    }

    public void setUser_ID(String user_ID) {
        User_ID = user_ID;
    }

    public String getBuZhu_Date() {
        return BuZhu_Date;
    }

    public void setBuZhu_Date(String buZhu_Date) {
        BuZhu_Date = buZhu_Date;
    }

    public String getBuZhu_ID() {
        return BuZhu_ID;
    }

    public void setBuZhu_ID(String buZhu_ID) {
        BuZhu_ID = buZhu_ID;
    }
}
