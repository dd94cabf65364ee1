// Stand-in for the OA server's archive methods: staff changes (YuanGongYiDong), probation
// confirmations (YuanGongZhuanZheng), personnel archives (YYXXB_Archive) with their change requests,
// certificate types and contracts (HeTong).
package oaserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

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
        m.add("YYXXB_Archive_His_info", ArchiveMethods::archiveChanges);
        m.add("YYXXB_Archive_ShenPi", ArchiveMethods::archiveStep);
        m.add("YYXXB_Archive_Info_All_Edit", ArchiveMethods::archiveSubmit);
        m.add("YYXXB_Archive_Info_All", ArchiveMethods::archive);
        m.generic("V_YYXXB_Archive_ShenPi_LiuCheng_list", "V_YYXXB_ARCHIVE_SHENPI").col("userid", "User_ID")
                .order("op_time DESC");
        m.generic("Cer_TypeList", "CER_TYPE").order("ID");
        m.add("Cer_Type_Info", (c, s) -> byId(s, "CER_TYPE", c.get("id")));
        m.generic("Cer_Type_ZhuanYe", "CER_TYPE").order("ID");
        m.generic("Cer_Type_ZhiChenZheng", "CER_TYPE").where("ParentID", "2").order("ID");
        m.generic("ZDB_XL_list", "ZDB_XL").order("SortX");
        m.add("ZDB_XL_info", (c, s) -> byId(s, "ZDB_XL", c.get("id")));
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

    /**
     * The parts of an archive beside its base record (YYXXB_ARCHIVE): the table (its history table
     * adds _HIS), the element that lists it, what a change of it is called, and the part nested in
     * each of its records with the column naming that record and what a change of it is called.
     */
    private static final String[][] PARTS = {
        {"YYXXB_ARCHIVE_FAMILY", "Archive_Family", "家庭成员", null, null, null, null},
        {"YYXXB_ARCHIVE_STUDY", "Archive_Study", "学习经历", null, null, null, null},
        {"YYXXB_ARCHIVE_WORK", "Archive_Work", "工作经历", "YYXXB_ARCHIVE_WORK_PROJECT", "Archive_Work_Project", "Work_ID", "项目经历"},
        {"YYXXB_ARCHIVE_CER", "Archive_Cer", "证书", "YYXXB_ARCHIVE_CER_FILE", "Archive_Cer_File", "CerID", "证书照片"},
    };

    /** The columns of a history row that are not the record's own. */
    private static final List<String> HIS_ONLY = java.util.Arrays.asList("ID", "SP_ID", "Record_ID", "Parent_ID",
            "SH_State", "SH_Time", "SH_User", "op_type", "op_user");

    /** The user's archive (userid): the base record's fields with each part listed, nested parts in their record. */
    static Object archive(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        Map<String, Object> out = new LinkedHashMap<>();
        List<Map<String, Object>> base = s.select("YYXXB_ARCHIVE", is("UserID", c.get("userid")));
        if (!base.isEmpty()) {
            out.putAll(base.get(0));
        }
        for (String[] p : PARTS) {
            List<Map<String, Object>> rows = s.select(p[0], is("UserID", c.get("userid")));
            for (Map<String, Object> r : p[3] == null ? new ArrayList<Map<String, Object>>() : rows) {
                r.put(p[4], new Soap.Rows(p[3] + "info", s.select(p[3], is(p[5], (String) r.get("ID")))));
            }
            out.put(p[1], new Soap.Rows(p[0] + "info", rows));
        }
        return out;
    }

    /**
     * The archive as the user's latest change request (userid) submitted it, in the shape of
     * archive(): each record with its op_type, the archive record's ID as its ID; "" when the user
     * has none.
     */
    static Object archiveChanges(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        List<Map<String, Object>> requests = s.select("YYXXB_ARCHIVE_SHENPI",
                Store.eq(is("User_ID", c.get("userid"))), "op_time DESC", 0, 1);
        if (requests.isEmpty()) {
            return "";
        }
        Map<String, String> sp = is("SP_ID", (String) requests.get(0).get("ID"));
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map<String, Object> base : s.select("YYXXB_ARCHIVE_HIS", sp)) {
            out.putAll(asRecord(base));
        }
        for (String[] p : PARTS) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : s.select(p[0] + "_HIS", sp)) {
                if (p[3] != null) {
                    List<Map<String, Object>> nested = new ArrayList<>();
                    for (Map<String, Object> n : s.select(p[3] + "_HIS", is("Parent_ID", (String) r.get("ID")))) {
                        nested.add(asRecord(n));
                    }
                    r.put(p[4], new Soap.Rows(p[3] + "_HISinfo", nested));
                }
                rows.add(asRecord(r));
            }
            out.put(p[1], new Soap.Rows(p[0] + "_HISinfo", rows));
        }
        return out;
    }

    /** A history row answered as its record: the archive record's ID in ID. */
    private static Map<String, Object> asRecord(Map<String, Object> his) {
        his.put("ID", his.get("Record_ID"));
        return his;
    }

    /**
     * An archive submitted for approval: a change request in 审批中 for the user (UserID) whose
     * op_content names the changes, and every record sent (the base record da, family, study,
     * work with its projects, certificates with their photos) kept in its history table under the
     * request (SP_ID); a photo's content is stored as a file.
     */
    static Object archiveSubmit(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        String sp = java.util.UUID.randomUUID().toString();
        List<String> changes = new ArrayList<>();
        Element da = named(c.element, "da").get(0);
        Map<String, String> base = fields(da);
        // the fill date is sent as TianBaoDate and read back as TianBiaoDate; none sent keeps the stored one
        String fill = base.remove("TianBaoDate");
        if (fill == null || fill.isEmpty()) {
            List<Map<String, Object>> stored = s.select("YYXXB_ARCHIVE", is("ID", String.valueOf(base.get("ID"))));
            fill = stored.isEmpty() ? "" : (String) stored.get(0).get("TianBiaoDate");
        }
        base.put("TianBiaoDate", fill);
        String head = base.remove("FileByte");
        if (head != null && !head.isEmpty()) {
            base.put("ImgHead_Url", server.saveFile(c.get("UserID") + ".jpg", head));
        }
        keep(s, "YYXXB_ARCHIVE_HIS", base, sp, null, changes, "基本信息");
        for (String[] p : PARTS) {
            for (Element e : named(c.element, p[0] + "_HISinfo")) {
                Map<String, String> record = fields(e);
                record.remove(p[4]);
                String his = keep(s, p[0] + "_HIS", record, sp, null, changes, p[2]);
                for (Element n : p[3] == null ? new ArrayList<Element>() : named(e, p[3] + "_HISinfo")) {
                    Map<String, String> rec = fields(n);
                    String content = rec.remove("FileByte");
                    if (content != null && !content.isEmpty()) {
                        rec.put("FileUrl", server.saveFile(rec.get("FileName"), content));
                    }
                    keep(s, p[3] + "_HIS", rec, sp, his, changes, p[6]);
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
     * Keeps one record sent with request sp in the history table (its ID as Record_ID, a nested
     * record's parent history row as Parent_ID), names its change unless it is unchanged, and
     * answers the history row's ID.
     */
    private static String keep(Store s, String table, Map<String, String> rec, String sp, String parent,
                               List<String> changes, String name) throws Exception {
        Map<String, String> row = new LinkedHashMap<>(rec);
        String id = row.remove("ID");
        row.put("Record_ID", id == null ? "" : id);
        row.put("SP_ID", sp);
        if (parent != null) {
            row.put("Parent_ID", parent);
        }
        String op = rec.containsKey("op_type") ? rec.get("op_type") : "";
        if (!op.isEmpty() && !changes.contains(op + name)) {
            changes.add(op + name);
        }
        return s.insert(table, row);
    }

    /**
     * The approver's decision on an archive change request in 审批中 (ID): 审批通过 / 审批不通过 with
     * the approver (SH_User), the time and the remark (SH_Content); a passed request's changes go
     * into the archive.
     */
    static Object archiveStep(Soap.Call c, Methods.Server server) throws Exception {
        String state = c.get("SH_State");
        if (!state.equals("审批通过") && !state.equals("审批不通过")) {
            return "未知的审批操作";
        }
        Map<String, String> where = new HashMap<>();
        where.put("ID", c.get("ID"));
        where.put("SH_State", "审批中");
        Map<String, String> set = new LinkedHashMap<>();
        set.put("SH_State", state);
        set.put("SH_User", c.get("SH_User"));
        set.put("SH_Time", c.get("SH_Time"));
        set.put("SH_Content", c.get("SH_Content"));
        if (c.get("ID").isEmpty() || server.store().update("YYXXB_ARCHIVE_SHENPI", where, set) == 0) {
            return "记录不存在";
        }
        if (state.equals("审批通过")) {
            apply(server.store(), c.get("ID"));
        }
        return Methods.OK;
    }

    /** Writes the records kept under request sp into the archive, nested ones under their record. */
    private static void apply(Store s, String sp) throws Exception {
        for (Map<String, Object> base : s.select("YYXXB_ARCHIVE_HIS", is("SP_ID", sp))) {
            apply(s, "YYXXB_ARCHIVE", base, null, null);
        }
        for (String[] p : PARTS) {
            for (Map<String, Object> r : s.select(p[0] + "_HIS", is("SP_ID", sp))) {
                String id = apply(s, p[0], r, null, null);
                if (p[3] != null && "删除".equals(r.get("op_type"))) {
                    s.delete(p[3], is(p[5], id));
                }
                for (Map<String, Object> n : p[3] == null ? new ArrayList<Map<String, Object>>()
                        : s.select(p[3] + "_HIS", is("Parent_ID", (String) r.get("ID")))) {
                    apply(s, p[3], n, p[5], id);
                }
            }
        }
    }

    /**
     * One kept record into the archive table by its op_type: 添加 adds it, 修改 sets it, 删除
     * deletes it, unchanged stays; link names the record it belongs to. Answers its ID.
     */
    private static String apply(Store s, String table, Map<String, Object> his, String link, String parent)
            throws Exception {
        String id = (String) his.get("Record_ID");
        String op = (String) his.get("op_type");
        Map<String, String> row = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : his.entrySet()) {
            if (!HIS_ONLY.contains(e.getKey())) {
                row.put(e.getKey(), (String) e.getValue());
            }
        }
        if (link != null) {
            row.put(link, parent);
        }
        if (op.equals("添加") || (id.isEmpty() && !op.equals("删除"))) {
            return s.insert(table, row);
        }
        if (op.equals("修改")) {
            s.update(table, is("ID", id), row);
        } else if (op.equals("删除")) {
            s.delete(table, is("ID", id));
        }
        return id;
    }

    /** The table's row with this ID, or "" (an empty ID names none). */
    private static Object byId(Methods.Server server, String table, String id) throws Exception {
        List<Map<String, Object>> rows = server.store().select(table, is("ID", id));
        return rows.isEmpty() ? "" : rows.get(0);
    }

    private static Map<String, String> is(String column, String value) {
        Map<String, String> m = new HashMap<>();
        m.put(column, value);
        return m;
    }

    /** The elements named name under e, at any depth. */
    private static List<Element> named(Element e, String name) {
        List<Element> out = new ArrayList<>();
        NodeList all = e.getElementsByTagNameNS("*", name);
        for (int i = 0; i < all.getLength(); i++) {
            out.add((Element) all.item(i));
        }
        return out;
    }

    /** The fields of a record element: its children that hold text only. */
    private static Map<String, String> fields(Element e) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getElementsByTagNameNS("*", "*").getLength() == 0) {
                m.put(n.getLocalName() != null ? n.getLocalName() : n.getNodeName(), n.getTextContent());
            }
        }
        return m;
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
