package bean;

import java.io.Serializable;

/**
 * 图表上的一个点（x 为日期，y 为数值）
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
