/*
 * Serializable record for one group: it holds its own id, name, parent id and order value as
 * strings, plus the list of Information items beneath it, all read and set through plain
 * accessors.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class Group implements Serializable {
    //分组Id
    private String GroupID;
    //分组名字
    private String GroupName;
    //父分组Id
    private String GroupParentID;
    //排序
    private String MenuOrder;
    //子节点的内容
    private List<Information> list_info;

    public List<Information> getList_info() {
        return list_info;
    }

    /**
     * Keeps the list reference as given; serializing a Group also writes this list, so every
     * element must be Serializable or writing fails with NotSerializableException.
     */
    public void setList_info(List<Information> list_info) {
        this.list_info = list_info;
    }

    /**
     * MenuOrder is text, so ordering by it compares characters: "10" comes before "9".
     */
    public String getMenuOrder() {
        return MenuOrder;
    }

    public void setMenuOrder(String menuOrder) {
        MenuOrder = menuOrder;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public String getGroupParentID() {
        return GroupParentID;
    }

    public void setGroupParentID(String groupParentID) {
        GroupParentID = groupParentID;
    }
}
