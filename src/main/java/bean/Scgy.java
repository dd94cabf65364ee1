/*
 * Carries one trip's record as mutable String fields with a getter and setter each, plus a list of
 * Information entries for intermediate stops. Unlike RealRoute, it does not implement Serializable
 * and uses Information rather than TuJingDi for its stops. Values are stored and returned
 * unchanged with no parsing, so callers convert distance, amount and coordinates themselves.
 */
package bean;

import java.util.List;

public class Scgy {
    private String ID;                  //实际次id
    private String WC_ID;               //外出id及一连串出行的id
    private String UserID;              //报销人的id
    private String Car_No;              //车辆id
    private String YuanYin;             //用车原因
    private String ChuFaDi;             //出发地
    private String ChuFaDi_X;           //出发地X坐标
    private String ChuFaDi_Y;           //出发地Y坐标
    private String MuDiDi;              //目的地
    private String MuDiDi_X;            //目的地X坐标
    private String MuDiDi_Y;            //目的地Y坐标
    /**
     * LiCheng and BX_Money are Strings; nothing here derives one from the other or checks that
     * either is numeric.
     */
    private String LiCheng;             //里程
    private String BX_Money;            //报销金额
    private String op_time;             //操作时间
    /**
     * Held as a String, not a boolean, so whichever values mean yes or no are chosen by callers
     * and not checked here.
     */
    private String ShiFouFanCheng;      //是否往返程
    /**
     * The setter keeps the caller's list reference, so outside changes to that list show here. It
     * stays null until set.
     */
    private List<Information> TuJingDi; //途径地

    public String getID() {
        return ID;
    }

    /**
     * Setters overwrite the field with the argument unchanged and accept null or empty text.
     */
    public void setID(String ID) {
        this.ID = ID;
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

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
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

    public List<Information> getTuJingDi() {
        return TuJingDi;
    }

    /**
     * Replacing the list drops the previous reference; no entries are merged or copied.
     */
    public void setTuJingDi(List<Information> tuJingDi) {
        TuJingDi = tuJingDi;
    }

}
