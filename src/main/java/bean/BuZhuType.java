/*
 * Plain data holder for one allowance type: an identifier, the allowance amount and the category
 * name, all kept as strings with matching getters and setters.
 */
package bean;

/**
 * 补助类型实体类
 *
 */
public class BuZhuType {
    private String ID;
    private String TypeMoney;       // 补助金额
    private String TypeName;       // 补助类别名称

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTypeMoney() {
        return TypeMoney;
    }

    public void setTypeMoney(String typeMoney) {
        TypeMoney = typeMoney;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }
}
