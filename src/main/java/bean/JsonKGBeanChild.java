/*
 * Plain holder of one reply row's two text fields.
 */
package bean;

/**
 * 开工详情 Data 中的一行：日期（date）和消息（Msg）
 */
public class JsonKGBeanChild {
    /**
     * Holds a single string, unlike JsonKGBean's Data list.
     */
    private String Data;
    private String Msg;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }
}
