package bean;

import java.io.Serializable;

/**
 * 项目采集附件（PROJECT_CAIJIinfo.FileList 的元素类型；代码中只作为列表类型出现）
 */
public class PROJECT_CAIJI_FILEinfo implements Serializable {
}
