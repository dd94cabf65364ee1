/*
 * Pairs a shown text with an ID string; zhuCe_POPListviewAdapter displays only the text, and the
 * ID travels with the item.
 */
package bean;

/**
 * 弹出列表的一项: 显示的文字和它的ID
 */
public class zhuCe_POPListView {
    private String text;
    private String textId;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextId() {
        return textId;
    }

    public void setTextId(String textId) {
        this.textId = textId;
    }
}
