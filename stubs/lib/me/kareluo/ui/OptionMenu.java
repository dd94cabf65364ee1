/*
 * Stand-in for popmenu's me.kareluo.ui.OptionMenu (me.kareluo.ui:popmenu, not served by any
 * registry). One entry of a popup menu: the title shown and an id the caller may attach.
 */
package me.kareluo.ui;

public class OptionMenu {
    private String title;
    private String id;

    public OptionMenu() {
    }

    public OptionMenu(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }
}
