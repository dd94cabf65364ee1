/*
 * Serializable holder for one plan line's name, start day, end day and sort position.
 */
package bean;

import java.io.Serializable;

/**
 * Start and end day (KSSJ, JSSJ, yyyy-MM-dd) of one plan line (XLMC), ordered by OrderIndex.
 */
public class JHXLTIME implements Serializable {
    private String XLMC;
    /**
     * The days stay as text; nothing here parses or checks their yyyy-MM-dd form.
     */
    private String KSSJ;
    private String JSSJ;
    /**
     * Unlike the text fields this is an int, so an unset index reads 0, never null.
     */
    private int OrderIndex;

    public String getXLMC() {
        return XLMC;
    }

    public void setXLMC(String XLMC) {
        this.XLMC = XLMC;
    }

    public String getKSSJ() {
        return KSSJ;
    }

    public void setKSSJ(String KSSJ) {
        this.KSSJ = KSSJ;
    }

    public String getJSSJ() {
        return JSSJ;
    }

    public void setJSSJ(String JSSJ) {
        this.JSSJ = JSSJ;
    }

    public int getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        OrderIndex = orderIndex;
    }
}
