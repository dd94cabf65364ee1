/*
 * Wraps one list of ListBean records; it offers a setter and no getter.
 */
package bean;

import java.io.Serializable;
import java.util.List;

/**
 * 档案历史信息的一组记录(家庭成员/学习经历/工作经历/证书)
 */
public class PublicBean implements Serializable {

    private List<ListBean> list;

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
