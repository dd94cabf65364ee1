/*
 * Serializable holder of seven String fields, each with a plain getter/setter pair and no logic.
 * With no serialVersionUID declared, Java derives the stream id from the class shape, so adding or
 * renaming fields makes instances serialized earlier unreadable.
 */
package bean;

import java.io.Serializable;

public class TuJingDi implements Serializable{

    private String ID;
    private String SC_ID;
    private String TuJing_Time;
    private String TuJingDi;
    /**
     * Both coordinate fields are Strings; callers must parse them before any numeric use, and an
     * unset one is null.
     */
    private String TuJingDi_X;
    private String TuJingDi_Y;

    private String TJD_BZ;

    public String getTJD_BZ() {
        return TJD_BZ;
    }

    public void setTJD_BZ(String TJD_BZ) {
        this.TJD_BZ = TJD_BZ;
    }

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

    public String getTuJing_Time() {
        return TuJing_Time;
    }

    public void setTuJing_Time(String tuJing_Time) {
        TuJing_Time = tuJing_Time;
    }

    public String getTuJingDi() {
        return TuJingDi;
    }

    public void setTuJingDi(String tuJingDi) {
        TuJingDi = tuJingDi;
    }

    public String getTuJingDi_X() {
        return TuJingDi_X;
    }

    public void setTuJingDi_X(String tuJingDi_X) {
        TuJingDi_X = tuJingDi_X;
    }

    public String getTuJingDi_Y() {
        return TuJingDi_Y;
    }

    public void setTuJingDi_Y(String tuJingDi_Y) {
        TuJingDi_Y = tuJingDi_Y;
    }
}
