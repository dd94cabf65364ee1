package bean;

import java.io.Serializable;

/**
 * 计划小类的时间、计划量与完成量
 */
public class TPA implements Serializable {
    private String XLMC;
    private String Time;
    private String T;
    private String P;
    private String A;
    private String JHDW;

    public String getXLMC() {
        return XLMC;
    }

    public void setXLMC(String XLMC) {
        this.XLMC = XLMC;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public String getT() {
        return T;
    }

    public void setT(String T) {
        this.T = T;
    }

    public String getP() {
        return P;
    }

    public void setP(String P) {
        this.P = P;
    }

    public String getA() {
        return A;
    }

    public void setA(String A) {
        this.A = A;
    }

    public String getJHDW() {
        return JHDW;
    }

    public void setJHDW(String JHDW) {
        this.JHDW = JHDW;
    }
}
