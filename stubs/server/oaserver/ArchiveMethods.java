// Stand-in for the OA server's archive methods: staff changes (YuanGongYiDong), probation
// confirmations (YuanGongZhuanZheng), personnel archives (YYXXB_Archive) and contracts (HeTong).
package oaserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ArchiveMethods implements Methods.Module {

    @Override
    public void register(Methods m) {
        flow(m, "YuanGongYiDong", "YUANGONG_YIDONG", "TBRQ");
        flow(m, "YuanGongZhuanZheng", "YUANGONG_ZHUANZHENG", "SQRQ");
        m.add("YuanGongZhuanZheng_Add", ArchiveMethods::confirmationDraft);

        for (String list : new String[]{"HeTong_BianJi_SearchPage", "HeTong_ShenPi_SearchPage", "HeTong_LieBiao_SearchPage"}) {
            m.add(list, ArchiveMethods::contracts);
        }
        m.add("HeTong_Info_Search", ArchiveMethods::contract);
        m.generic("HeTong_Sign_Search", "HETONG_SIGN");

        m.generic("YYXXB_Archive_ShenPi_Page", "V_YYXXB_ARCHIVE_SHENPI").like("username", "User_Name")
                .col("state", "SH_State").order("op_time DESC");
        m.generic("YYXXB_Archive_ShenPi_Info", "YYXXB_ARCHIVE_SHENPI").col("userid", "User_ID").order("op_time DESC");
        m.generic("YYXXB_Archive_His_info", "YYXXB_ARCHIVE_HIS").col("userid", "User_ID").op(Methods.Op.GET);
        m.add("YYXXB_Archive_ShenPi", ArchiveMethods::archiveStep);
        m.add("YYXXB_Archive_Info_All_Edit", ArchiveMethods::archiveSubmit);
        m.generic("YYXXB_Archive_Info_All", "YYXXB_ARCHIVE").col("userid", "UserID");
        m.generic("Cer_TypeList", "CER_TYPE").order("ID");
        m.generic("Cer_Type_Add", "CER_TYPE");
        m.generic("Cer_Type_Edit", "CER_TYPE").skip("userid");
        m.generic("Cer_Type_Del", "CER_TYPE").skip("userid");
    }

    /**
     * The methods of one approval form: the applicant's list by state, the approver's list
     * (待审批 / 已审批 / 审批完成 / 审批不通过), the overall list, delete and the approval step.
     */
    private static void flow(Methods m, String form, String table, String dateCol) {
        m.generic(form + "_SearchPage", table).col("User_ID", "op_user").col("state", "SH_State")
                .dates(dateCol, "DateS", "DateE").order("op_time DESC").row(table + "info");
        m.generic(form + "_LeiBiao_SearchPage", table).like("username", "Name").col("state", "SH_State")
                .dates(dateCol, "DateS", "DateE").order("op_time DESC").row(table + "info");
        m.add(form + "_ShenPi_Search_Page", (c, s) -> approverList(c, s, table, dateCol));
        m.generic(form + "_Delete", table).skip("userid");
        m.add(form + "_ShenPi", (c, s) -> step(c, s, table));
    }

    /**
     * A probation confirmation saved as a draft: the form's fields, with the employee's name, sex,
     * birthday, entry date, department and post taken from the user record (UserID).
     */
    static Object confirmationDraft(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, String> row = new LinkedHashMap<>(c.params);
        Map<String, String> who = new HashMap<>();
        who.put("ID", c.get("UserID"));
        List<Map<String, Object>> users = server.store().select("V_YYXXB", who);
        if (users.isEmpty()) {
            return "用户不存在";
        }
        for (String f : new String[]{"Name", "Sex", "RuZhiDate", "DepartName", "DepartPath", "GangWeiName", "ZhiWuName"}) {
            row.put(f, (String) users.get(0).get(f));
        }
        server.store().insert("YUANGONG_ZHUANZHENG", row);
        return Methods.OK;
    }

    /**
     * The approver's list: 待审批 = records in 审批中 waiting on this user, 已审批 = records this user
     * has approved or rejected, 审批完成 / 审批不通过 = those of them in that state.
     */
    static Object approverList(Soap.Call c, Methods.Server server, String table, String dateCol) throws Exception {
        Store s = server.store();
        String user = c.get("userid");
        String state = c.get("state");
        List<Store.Cond> where = new ArrayList<>();
        if (!c.get("UserName").isEmpty()) {
            where.add(new Store.Cond("Name", "LIKE", "%" + c.get("UserName") + "%"));
        }
        if (!c.get("DateS").isEmpty()) {
            where.add(new Store.Cond(dateCol, ">=", c.get("DateS")));
        }
        if (!c.get("DateE").isEmpty()) {
            where.add(new Store.Cond(dateCol, "<=", c.get("DateE")));
        }
        if (state.equals("待审批")) {
            where.add(new Store.Cond("SP_UserCur", "=", user));
            where.add(new Store.Cond("SH_State", "=", "审批中"));
        } else if (state.equals("审批完成") || state.equals("审批不通过")) {
            where.add(new Store.Cond("SH_State", "=", state));
        }
        Set<String> mine = new HashSet<>();
        Map<String, String> by = new HashMap<>();
        by.put("SP_User", user);
        for (Map<String, Object> step : s.select("SHENPI_LIUCHENG", by)) {
            if (!"提交审批".equals(step.get("SP_State"))) {
                mine.add((String) step.get("DJ_ID"));
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : s.select(table, where, "op_time DESC", 0, -1)) {
            if (state.equals("待审批") || mine.contains(r.get("ID"))) {
                rows.add(r);
            }
        }
        int size = Math.max(parse(c.get("PageSize"), rows.size()), 1);
        int from = Math.min((Math.max(parse(c.get("PageIndex"), 1), 1) - 1) * size, rows.size());
        return new Soap.Rows(table + "info", rows.subList(from, Math.min(from + size, rows.size())));
    }

    /**
     * One approval step on record DJ_ID: 提交审批 sends it to the head of department (the user of
     * rights level 1) in 审批中; 审批通过 completes it, 审批不通过 rejects it. The step is kept in
     * SHENPI_LIUCHENG.
     */
    static Object step(Soap.Call c, Methods.Server server, String table) throws Exception {
        Store s = server.store();
        String id = c.get("DJ_ID");
        String action = c.get("SP_State");
        Map<String, String> set = new LinkedHashMap<>();
        if (action.equals("提交审批")) {
            Map<String, String> head = new HashMap<>();
            head.put("QXDM", "1");
            List<Map<String, Object>> heads = s.select("YYXXB", head);
            set.put("SH_State", "审批中");
            set.put("SP_UserCur", heads.isEmpty() ? "" : (String) heads.get(0).get("ID"));
            set.put("SP_UserCurName", heads.isEmpty() ? "" : (String) heads.get(0).get("Name"));
        } else if (action.equals("审批通过") || action.equals("审批不通过")) {
            set.put("SH_State", action.equals("审批通过") ? "审批完成" : "审批不通过");
            set.put("SP_UserCur", "");
            set.put("SP_UserCurName", "");
        } else {
            return "未知的审批操作";
        }
        Map<String, String> where = new HashMap<>();
        where.put("ID", id);
        if (id.isEmpty() || s.update(table, where, set) == 0) {
            return "记录不存在";
        }
        Map<String, String> step = new LinkedHashMap<>();
        step.put("DJ_ID", id);
        step.put("SP_User", c.get("SP_User"));
        step.put("SP_State", action);
        step.put("SP_Content", c.get("SP_Content"));
        step.put("SP_Time", Methods.now());
        s.insert("SHENPI_LIUCHENG", step);
        return Methods.OK;
    }

    private static final String[][] SECTIONS = {
        {"YYXXB_ARCHIVE_FAMILY_HIS", "家庭成员"}, {"YYXXB_ARCHIVE_STUDY_HIS", "学习经历"},
        {"YYXXB_ARCHIVE_WORK_HIS", "工作经历"}, {"YYXXB_ARCHIVE_WORK_PROJECT_HIS", "项目经历"},
        {"YYXXB_ARCHIVE_CER_HIS", "证书"}, {"YYXXB_ARCHIVE_CER_FILE_HIS", "证书照片"},
    };

    /**
     * An archive submitted for approval: a change request in 审批中 for the user (UserID) whose
     * op_content names the changes, and each changed record (family, study, work, projects,
     * certificates) kept in its history table under the request (SP_ID).
     */
    static Object archiveSubmit(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        List<String> changes = new ArrayList<>();
        if (!c.get("op_type").isEmpty()) {
            changes.add(c.get("op_type") + "基本信息");
        }
        String sp = java.util.UUID.randomUUID().toString();
        for (String[] section : SECTIONS) {
            for (Map<String, String> rec : c.records(section[0] + "info")) {
                Map<String, String> row = new LinkedHashMap<>(rec);
                row.put("SP_ID", sp);
                row.remove("ID");
                row.put("Record_ID", rec.containsKey("ID") ? rec.get("ID") : "");
                s.insert(section[0], row);
                String change = (rec.containsKey("op_type") ? rec.get("op_type") : "") + section[1];
                if (!changes.contains(change)) {
                    changes.add(change);
                }
            }
        }
        Map<String, String> request = new LinkedHashMap<>();
        request.put("ID", sp);
        request.put("User_ID", c.get("UserID"));
        request.put("SH_State", "审批中");
        request.put("SH_Content", "");
        request.put("op_time", Methods.now());
        request.put("op_content", String.join(",", changes));
        request.put("op_user", c.get("op_user"));
        s.insert("YYXXB_ARCHIVE_SHENPI", request);
        return Methods.OK;
    }

    /**
     * The approver's decision on an archive change request (ID): 审批通过 / 审批不通过 with the
     * approver (SH_User), the time and the remark (SH_Content).
     */
    static Object archiveStep(Soap.Call c, Methods.Server server) throws Exception {
        String state = c.get("SH_State");
        if (!state.equals("审批通过") && !state.equals("审批不通过")) {
            return "未知的审批操作";
        }
        Map<String, String> where = new HashMap<>();
        where.put("ID", c.get("ID"));
        Map<String, String> set = new LinkedHashMap<>();
        set.put("SH_State", state);
        set.put("SH_User", c.get("SH_User"));
        set.put("SH_Time", c.get("SH_Time"));
        set.put("SH_Content", c.get("SH_Content"));
        return c.get("ID").isEmpty() || server.store().update("YYXXB_ARCHIVE_SHENPI", where, set) == 0
                ? "记录不存在" : Methods.OK;
    }

    /**
     * Contract lists by tab: 编辑中 / 审批中 the user's own, 待办 waiting on the user, 已办 those the
     * user has approved, 已完结 finished (approved or rejected), 未完结 in approval; filtered by
     * name (HTMC), number (HTBH) and client (JSDW).
     */
    static Object contracts(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        String user = c.get("userid");
        String tab = c.get("SH_State");
        List<Store.Cond> where = new ArrayList<>();
        like(where, "HeTongMingCheng", c.get("HTMC"));
        like(where, "HeTongBianHao", c.get("HTBH"));
        like(where, "JianSeDanWei", c.get("JSDW"));
        boolean own = c.method.equals("HeTong_BianJi_SearchPage");
        if (own) {
            where.add(new Store.Cond("UserID", "=", user));
        }
        if (tab.equals("待办")) {
            where.add(new Store.Cond("SH_CurUser", "=", user));
            where.add(new Store.Cond("SH_State", "=", "审批中"));
        } else if (tab.equals("编辑中") || tab.equals("审批中")) {
            where.add(new Store.Cond("SH_State", "=", tab));
        } else if (tab.equals("未完结")) {
            where.add(new Store.Cond("SH_State", "=", "审批中"));
        }
        Set<String> mine = new HashSet<>();
        Map<String, String> by = new HashMap<>();
        by.put("SP_User", user);
        for (Map<String, Object> step : s.select("SHENPI_LIUCHENG", by)) {
            mine.add((String) step.get("DJ_ID"));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : s.select("V_HETONG", where, "opTime DESC", 0, -1)) {
            boolean finished = "审批完成".equals(r.get("SH_State")) || "审批不通过".equals(r.get("SH_State"));
            if (tab.equals("已办") ? mine.contains(r.get("ID")) : !tab.equals("已完结") || finished) {
                rows.add(r);
            }
        }
        int size = Math.max(parse(c.get("PageSize"), rows.size()), 1);
        int from = Math.min((Math.max(parse(c.get("PageIndex"), 1), 1) - 1) * size, rows.size());
        return new Soap.Rows("V_HETONGinfo", rows.subList(from, Math.min(from + size, rows.size())));
    }

    /** One contract (id) with its attachments as FileList. */
    static Object contract(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, String> where = new HashMap<>();
        where.put("ID", c.get("id"));
        List<Map<String, Object>> rows = server.store().select("V_HETONG", where);
        if (rows.isEmpty()) {
            return "";
        }
        Map<String, String> files = new HashMap<>();
        files.put("HT_ID", c.get("id"));
        Map<String, Object> ht = rows.get(0);
        ht.put("FileList", new Soap.Rows("HETONG_FILEinfo", server.store().select("HETONG_FILE", files)));
        return ht;
    }

    private static void like(List<Store.Cond> where, String column, String part) {
        if (!part.trim().isEmpty()) {
            where.add(new Store.Cond(column, "LIKE", "%" + part.trim() + "%"));
        }
    }

    private static int parse(String v, int otherwise) {
        return v.trim().matches("\\d+") ? Integer.parseInt(v.trim()) : otherwise;
    }
}
