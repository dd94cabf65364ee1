/*
 * Holds the metadata for one uploaded file as a plain mutable record. Every field is a String with
 * its own getter and setter, and no method validates, parses or converts what it stores. Because
 * it implements Serializable, a whole record can be passed between components in one piece. Fields
 * stay null until set, so readers must expect null for anything the caller never filled in.
 */
package bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class layout.
 * Adding, removing or renaming a field changes it, and a copy serialized before the change will
 * not deserialize into the new class.
 */
public class Photo implements Serializable {
    private String ID;                  //用户的id
    private String CJ_ID;               //父类  大id
    private String QJ_ID;               //父类   小id
    private String FileName;            //文件名
    private String FileUrl;             //文件保存位置
    private String iv_description;      //图片描述
    private String address_pos;         //图片的地理位置（相应坐标描述）
    /**
     * Coordinates are kept as text exactly as given. Nothing here checks that they are numeric or
     * within latitude and longitude ranges, so callers must parse and check them.
     */
    private String mCurrentLat;         //图片的地理坐标(X轴坐标)
    private String mCurrentLon;         //图片的地理坐标（Y轴坐标）
    private String RiZhi_ID;        //图片对应日志id
    private String FenBao_ID;           //对应的工程下面的分部名称id
    private String GG_ID;               //对应的质量工程下面分布的关联id
    private String _dj_id;
    private String PX_ID;
    private String BQDJ_ID;
    private String FileType;            //是什么文件  照片？视频？录音？
    private String op_user;

    private String Kong_ID;
    private String op_time;
    private String StateName;
    private String CerID;
    private String Op_type;
    private String SH_State;
    private String SH_Time;
    private String SH_User;
    private String FileByte;
    private String FileGL;
    /**
     * Location, Location_X and Location_Y are separate from address_pos, mCurrentLat and
     * mCurrentLon above. No method copies one set into the other, so each must be set on its own.
     */
    private String Location;
    private String Location_X;
    private String Location_Y;
    private String HKXXB_ID;

    public String getHKXXB_ID() {
        return HKXXB_ID;
    }

    /**
     * Setters replace the field outright with whatever is passed, including null or an empty
     * string, and keep no previous value.
     */
    public void setHKXXB_ID(String hKXXB_ID) {
        HKXXB_ID = hKXXB_ID;
    }

    public String getBQDJ_ID() {
        return BQDJ_ID;
    }

    public void setBQDJ_ID(String bQDJ_ID) {
        BQDJ_ID = bQDJ_ID;
    }

    public String getPX_ID() {
        return PX_ID;
    }

    public void setPX_ID(String pX_ID) {
        PX_ID = pX_ID;
    }

    public String get_dj_id() {
        return _dj_id;
    }

    public void set_dj_id(String _dj_id) {
        this._dj_id = _dj_id;
    }

    public String getOp_user() {
        return op_user;
    }

    public void setOp_user(String op_user) {
        this.op_user = op_user;
    }

    public String getFenBao_ID() {
        return FenBao_ID;
    }

    public void setFenBao_ID(String fenBao_ID) {
        FenBao_ID = fenBao_ID;
    }

    public String getRiZhi_ID() {
        return RiZhi_ID;
    }

    public void setRiZhi_ID(String riZhi_ID) {
        RiZhi_ID = riZhi_ID;
    }

    public String getLocation_Y() {
        return Location_Y;
    }

    public void setLocation_Y(String location_Y) {
        Location_Y = location_Y;
    }

    public String getLocation_X() {
        return Location_X;
    }

    public void setLocation_X(String location_X) {
        Location_X = location_X;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getFileGL() {
        return FileGL;
    }

    public void setFileGL(String fileGL) {
        FileGL = fileGL;
    }

    public String getFileByte() {
        return FileByte;
    }

    public void setFileByte(String fileByte) {
        FileByte = fileByte;
    }

    public String getSH_User() {
        return SH_User;
    }

    public void setSH_User(String sH_User) {
        SH_User = sH_User;
    }

    public String getSH_Time() {
        return SH_Time;
    }

    public void setSH_Time(String sH_Time) {
        SH_Time = sH_Time;
    }

    public String getSH_State() {
        return SH_State;
    }

    public void setSH_State(String sH_State) {
        SH_State = sH_State;
    }

    public String getOp_type() {
        return Op_type;
    }

    public void setOp_type(String op_type) {
        Op_type = op_type;
    }

    public String getCerID() {
        return CerID;
    }

    public void setCerID(String cerID) {
        CerID = cerID;
    }

    public String getOp_time() {
        return op_time;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getKong_ID() {
        return Kong_ID;
    }

    public void setKong_ID(String kong_ID) {
        Kong_ID = kong_ID;
    }

    public String getGG_ID() {
        return GG_ID;
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is required. Without it
     * the parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setGG_ID(String GG_ID) {
        this.GG_ID = GG_ID;
    }

    public String getQJ_ID() {
        return QJ_ID;
    }

    public void setQJ_ID(String QJ_ID) {
        this.QJ_ID = QJ_ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getCJ_ID() {
        return CJ_ID;
    }

    public void setCJ_ID(String CJ_ID) {
        this.CJ_ID = CJ_ID;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public String getIv_description() {
        return iv_description;
    }

    public void setIv_description(String iv_description) {
        this.iv_description = iv_description;
    }

    public String getAddress_pos() {
        return address_pos;
    }

    public void setAddress_pos(String address_pos) {
        this.address_pos = address_pos;
    }

    /**
     * Accessor names keep the field's lower-case m prefix, so they read getmCurrentLat and
     * setmCurrentLat rather than getMCurrentLat. Code that finds properties by accessor name must
     * use this spelling.
     */
    public String getmCurrentLat() {
        return mCurrentLat;
    }

    public void setmCurrentLat(String mCurrentLat) {
        this.mCurrentLat = mCurrentLat;
    }

    public String getmCurrentLon() {
        return mCurrentLon;
    }

    public void setmCurrentLon(String mCurrentLon) {
        this.mCurrentLon = mCurrentLon;
    }
}
