/*
 * Maps a start-work detail reply to its result text and a list of rows.
 */
package bean;

import java.util.List;

/**
 * 开工详情的返回：result 和 Data 列表（每行一个日期和消息）
 */
public class JsonKGBean {
    private String result;
    private List<JsonKGBeanChild> Data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns the list as it was set, or null if none was.
     */
    public List<JsonKGBeanChild> getData() {
        return Data;
    }

    public void setData(List<JsonKGBeanChild> data) {
        Data = data;
    }
}
