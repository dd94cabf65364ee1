/*
 * Describes one travelled route as a Serializable record. It holds a start point and an end point,
 * each with a name, X and Y coordinates and a time, all kept as Strings, plus a list of TuJingDi
 * entries for the stops between. Accessors store and return values unchanged, with no parsing or
 * ordering checks.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class RealRoute implements Serializable{

    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through this object. The list is null until set, and its elements must be Serializable too
     * for the whole record to serialize.
     */
    private List<TuJingDi> list_tjd;    //途经地
    private String ID;                  //用户id
    private String SC_ID;               //实际次id
    private String ChuFaDi;             //出发地
    private String ChuFaDi_X;           //出发地X点坐标
    private String ChuFaDi_Y;           //出发地Y点坐标
    /**
     * Times are plain text; nothing here checks that departure comes before arrival.
     */
    private String ChuFaDi_Time;        //出发时间
    private String MuDiDi;              //目的地
    private String MuDiDi_Y;            //目的地Y点坐标
    private String MuDiDi_X;            //目的地X点坐标
    private String MuDiDi_Time;         //目的地到达时间

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSC_ID() {
        return SC_ID;
    }

    public void setSC_ID(String SC_ID) {
        this.SC_ID = SC_ID;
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

    public String getChuFaDi_Time() {
        return ChuFaDi_Time;
    }

    public void setChuFaDi_Time(String chuFaDi_Time) {
        ChuFaDi_Time = chuFaDi_Time;
    }

    public String getMuDiDi() {
        return MuDiDi;
    }

    public void setMuDiDi(String muDiDi) {
        MuDiDi = muDiDi;
    }

    public String getMuDiDi_Y() {
        return MuDiDi_Y;
    }

    public void setMuDiDi_Y(String muDiDi_Y) {
        MuDiDi_Y = muDiDi_Y;
    }

    public String getMuDiDi_X() {
        return MuDiDi_X;
    }

    public void setMuDiDi_X(String muDiDi_X) {
        MuDiDi_X = muDiDi_X;
    }

    public String getMuDiDi_Time() {
        return MuDiDi_Time;
    }

    public void setMuDiDi_Time(String muDiDi_Time) {
        MuDiDi_Time = muDiDi_Time;
    }

    public List<TuJingDi> getList_tjd() {
        return list_tjd;
    }

    public void setList_tjd(List<TuJingDi> list_tjd) {
        this.list_tjd = list_tjd;
    }
}
