package bean;

import java.io.Serializable;

/**
 * One day's plan figures of a plan line (XLMC): A, P and T as text, with the plan unit JHDW and
 * the day in Time.
 */
public class TPA implements Serializable {
    private String A;
    private String P;
    private String T;
    private String JHDW;
    private String XLMC;
    private String Time;

    public String getA() {
        return A;
    }

    public void setA(String a) {
        A = a;
    }

    public String getP() {
        return P;
    }

    public void setP(String p) {
        P = p;
    }

    public String getT() {
        return T;
    }

    public void setT(String t) {
        T = t;
    }

    public String getJHDW() {
        return JHDW;
    }

    public void setJHDW(String JHDW) {
        this.JHDW = JHDW;
    }

    public String getXLMC() {
        return XLMC;
    }

    public void setXLMC(String XLMC) {
        this.XLMC = XLMC;
    }

    public void setTime(String time) {
        Time = time;
    }
}
