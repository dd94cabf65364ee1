/*
 * Carries one project row with its start and end times and several text details, plus six further
 * state, user, type, time and ID fields, all as strings behind unchecked getters and setters.
 * Times are strings too, so their format is whatever the caller sets, and nothing here parses or
 * orders them.
 */
package bean;

import java.io.Serializable;

/**
 * 项目经理预览的实体类
 */
public class XiangMuJingLi implements Serializable {
    /**
     * The class is Serializable but declares no serialVersionUID, so the JVM derives one from the
     * class shape; adding, removing or retyping a field changes it, and older serialized copies
     * then fail to load.
     */
    private String ID;
    private String startTime;
    private String projectNmae;
    private String projectDetails;
    private String projectDev;
    private String projectZhiNeng;
    private String endTime;

    private String SH_State;
    private String SH_User;
    private String op_type;
    private String SH_Time;
    private String Work_ID;
    private String op_time;

    public String getOp_time() {
        return op_time;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }

    public String getWork_ID() {
        return Work_ID;
    }

    public void setWork_ID(String work_ID) {
        Work_ID = work_ID;
    }

    public String getSH_Time() {
        return SH_Time;
    }

    public void setSH_Time(String SH_Time) {
        this.SH_Time = SH_Time;
    }

    public String getOp_type() {
        return op_type;
    }

    public void setOp_type(String op_type) {
        this.op_type = op_type;
    }

    public String getSH_User() {
        return SH_User;
    }

    public void setSH_User(String SH_User) {
        this.SH_User = SH_User;
    }

    public String getSH_State() {
        return SH_State;
    }

    public void setSH_State(String SH_State) {
        this.SH_State = SH_State;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getProjectDetails() {
        return projectDetails;
    }

    public void setProjectDetails(String projectDetails) {
        this.projectDetails = projectDetails;
    }

    public String getProjectDev() {
        return projectDev;
    }

    public void setProjectDev(String projectDev) {
        this.projectDev = projectDev;
    }

    public String getProjectZhiNeng() {
        return projectZhiNeng;
    }

    public void setProjectZhiNeng(String projectZhiNeng) {
        this.projectZhiNeng = projectZhiNeng;
    }

    /**
     * The accessors follow the field spelling projectNmae, so bean-based mapping sees a property
     * named projectNmae; renaming these methods changes that property name for every caller.
     */
    public String getProjectNmae() {
        return projectNmae;
    }

    public void setProjectNmae(String projectNmae) {
        this.projectNmae = projectNmae;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
