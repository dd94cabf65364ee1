/*
 * Serializable data holder for one menu entry tied to a user: its identifier, parent, link and
 * order, a set of per-button flags, and display extras such as an image value, a badge and two
 * clock-in fields. Every field is a string except the image value, and every accessor simply reads
 * or writes its field with no validation or defaults.
 */
package bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java serialization as they are, since every
 * field is a String or an int.
 */
public class Child implements Serializable {
    private String ID;
    private String UserID;//员工ID
    private String MenuID;
    private String btnAdd;
    private String btnEdit;
    private String btnDel;
    private String MenuName;
    private String ParentID;//父项ID
    private String MenuLink;
    private String Flag;
    private String MenuOrder;
    private String btnPrint;
    private String btnExport;
    private String btnView;//是否显示
    /**
     * The only non-string field, so it stays 0 rather than null until setImageResours is called.
     */
    private int ImageResours;
    private String Badge;

    public String getDK_time() {
        return DK_time;
    }

    public void setDK_time(String DK_time) {
        this.DK_time = DK_time;
    }

    /**
     * Declared after its accessors, as DK_data is below; where a field sits has no effect on
     * behaviour, and both stay null until set.
     */
    private String DK_time;

    public String getDK_data() {
        return DK_data;
    }

    public void setDK_data(String DK_data) {
        this.DK_data = DK_data;
    }

    private String DK_data;
    /**
     * A string flag rather than a boolean, so callers compare its text; it is null until setCheck
     * is called.
     */
    private String Check;

    public String getCheck() {
        return Check;
    }

    public void setCheck(String check) {
        Check = check;
    }

    public String getBadge() {
        return Badge;
    }

    public void setBadge(String badge) {
        Badge = badge;
    }


    public int getImageResours() {
        return ImageResours;
    }

    public void setImageResours(int imageResours) {
        ImageResours = imageResours;
    }




    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getBtnView() {
        return btnView;
    }

    public void setBtnView(String btnView) {
        this.btnView = btnView;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getMenuID() {
        return MenuID;
    }

    public void setMenuID(String menuID) {
        MenuID = menuID;
    }

    public String getBtnAdd() {
        return btnAdd;
    }

    public void setBtnAdd(String btnAdd) {
        this.btnAdd = btnAdd;
    }

    public String getBtnEdit() {
        return btnEdit;
    }

    public void setBtnEdit(String btnEdit) {
        this.btnEdit = btnEdit;
    }

    public String getBtnDel() {
        return btnDel;
    }

    public void setBtnDel(String btnDel) {
        this.btnDel = btnDel;
    }

    public String getBtnPrint() {
        return btnPrint;
    }

    public void setBtnPrint(String btnPrint) {
        this.btnPrint = btnPrint;
    }

    public String getBtnExport() {
        return btnExport;
    }

    public void setBtnExport(String btnExport) {
        this.btnExport = btnExport;
    }

    public String getMenuName() {
        return MenuName;
    }

    public void setMenuName(String menuName) {
        MenuName = menuName;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getMenuLink() {
        return MenuLink;
    }

    public void setMenuLink(String menuLink) {
        MenuLink = menuLink;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getMenuOrder() {
        return MenuOrder;
    }

    public void setMenuOrder(String menuOrder) {
        MenuOrder = menuOrder;
    }
}
