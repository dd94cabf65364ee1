package bean;

import java.io.Serializable;

/**
 * 串休记录（ListBean.List_CX 的元素类型；代码中只作为列表类型出现）
 */
public class ChuanXiuBean implements Serializable {
}
