/*
 * Wraps one list of PeiXun; getList returns the same list that setList stored, or null before
 * that.
 */
package bean;

import java.io.Serializable;
import java.util.List;

/**
 * 培训列表（随 Intent 传递）
 */
public class PeiXunBean implements Serializable {
    private List<PeiXun> list;

    public List<PeiXun> getList() {
        return list;
    }

    public void setList(List<PeiXun> list) {
        this.list = list;
    }
}
