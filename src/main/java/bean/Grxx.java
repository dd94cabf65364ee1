/*
 * Serializable wrapper holding a single list of ListBean entries, which is read and replaced as a
 * whole through its getter and setter.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class Grxx implements Serializable{
    private List<ListBean> list_;

    public List<ListBean> getList_() {
        return list_;
    }

    public void setList_(List<ListBean> list_) {
        this.list_ = list_;
    }
}
