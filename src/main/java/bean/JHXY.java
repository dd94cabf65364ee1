package bean;

import java.io.Serializable;

/**
 * One point of a plan or progress line: the x value is a yyyy-MM-dd date and the y value a number,
 * both kept as text as FENGERIQI builds them.
 */
public class JHXY implements Serializable {
    private String xValues;
    private String yValues;

    public String getxValues() {
        return xValues;
    }

    public void setxValues(String xValues) {
        this.xValues = xValues;
    }

    public String getyValues() {
        return yValues;
    }

    public void setyValues(String yValues) {
        this.yValues = yValues;
    }
}
