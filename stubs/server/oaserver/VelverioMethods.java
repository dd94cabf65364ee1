// Stand-in for the OA server's receipt methods (velverio): payment receipts (HKXXB) with their
// files, entered by the finance staff and listed for everyone; projects' claims on them (认领) and
// pre-bid registrations (标前登记), with their approval steps.
package oaserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class VelverioMethods implements Methods.Module {

    @Override
    public void register(Methods m) {
        m.generic("HuiKuan_SearchPage", "V_HKXXB").col("User_ID", "HKLRRID").like("danweiName", "HKDW")
                .order("op_time DESC");
        m.generic("HuiKuan_LieBiao_SearchPage", "V_HKXXB").like("danweiName", "HKDW").order("op_time DESC");
        m.add("HuiKuan_Add", VelverioMethods::saveHuiKuan);
        m.add("HuiKuan_Edit", VelverioMethods::saveHuiKuan);
        m.generic("HuiKuan_Delete", "HKXXB");
        m.generic("HuiKuan_File_Search", "HKXXB_FILE");
        m.generic("HuiKuan_File_Del", "HKXXB_FILE");

        m.generic("Get_WaiWeiDanWei", "WAIWEI_DANWEI").like("danweiName", "DanWeiName").skip("userid").order("DanWeiName");
        m.generic("BiaoQianDengJi_SearchPage", "V_BIAOQIANDENGJI").col("User_ID", "DJUser_ID").col("state", "SH_State")
                .dates("DJRQ", "DateS", "DateE").order("op_time DESC");
        m.generic("BiaoQianDengJi_LeiBiao_SearchPage", "V_BIAOQIANDENGJI").like("username", "Name").col("state", "SH_State")
                .dates("DJRQ", "DateS", "DateE").order("op_time DESC");
        m.add("BiaoQianDengJi_ShenPi_Search_Page", (c, s) -> approvals(c, s, "V_BIAOQIANDENGJI"));
        m.generic("BiaoQianDengJi_Add", "BIAOQIANDENGJI");
        m.generic("BiaoQianDengJi_Edit", "BIAOQIANDENGJI");
        m.generic("BiaoQianDengJi_Delete", "BIAOQIANDENGJI");
        m.add("BiaoQianDengJi_ShenPi", (c, s) -> approve(c, s, "BIAOQIANDENGJI"));

        m.generic("Project_HuiKuanRenLing_SearchPage", "V_PROJECT_HUIKUANRENLING").col("User_ID", "Project_HK_RLRID")
                .col("state", "SH_State").col("HK_ID", "HKID").col("ProjectID", "ProjectID").order("op_time DESC");
        m.generic("Project_HuiKuanRenLing_LieBiao_SearchPage", "V_PROJECT_HUIKUANRENLING").col("User_ID", "Project_HK_RLRID")
                .col("state", "SH_State").col("HK_ID", "HKID").col("ProjectID", "ProjectID").order("op_time DESC");
        m.add("Project_HuiKuanRenLing_ShenPi_Search_Page", (c, s) -> approvals(c, s, "V_PROJECT_HUIKUANRENLING"));
        m.generic("Project_HuiKuanRenLing_Add", "PROJECT_HUIKUANRENLING").where("SH_State", "编辑中");
        m.generic("Project_HuiKuanRenLing_update", "PROJECT_HUIKUANRENLING");
        m.generic("Project_HuiKuanRenLing_delete", "PROJECT_HUIKUANRENLING");
        m.add("Project_HuiKuanRenLing_ShenPi", (c, s) -> approve(c, s, "PROJECT_HUIKUANRENLING"));
    }

    /**
     * The approver's lists: 待审批 what waits on userid, 已审批 what userid has approved, else the
     * records in that state; UserName filters by the applicant.
     */
    static Object approvals(Soap.Call c, Methods.Server server, String view) throws Exception {
        String user = c.get("userid");
        String state = c.get("state");
        List<Store.Cond> where = new ArrayList<>();
        if (state.equals("待审批")) {
            where.add(new Store.Cond("SH_State", "=", "审批中"));
            where.add(new Store.Cond("SP_UserCur", "=", user));
        } else if (!state.equals("已审批")) {
            where.add(new Store.Cond("SH_State", "=", state));
        }
        if (!c.get("UserName").trim().isEmpty()) {
            where.add(new Store.Cond("Name", "LIKE", c.get("UserName").trim()));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : server.store().select(view, where, "op_time DESC", 0, -1)) {
            if (!state.equals("已审批") || approvedBy(server, (String) r.get("ID"), user)) {
                rows.add(r);
            }
        }
        return new Soap.Rows(view + "info", rows);
    }

    private static boolean approvedBy(Methods.Server server, String id, String user) throws Exception {
        Map<String, String> where = new LinkedHashMap<>();
        where.put("DJ_ID", id);
        where.put("SP_User", user);
        for (Map<String, Object> step : server.store().select("SHENPI_LIUCHENG", where)) {
            if (!"提交审批".equals(step.get("SP_State"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * One approval step on record DJ_ID: 提交审批 puts it before the head (QXDM 1) of the units,
     * 审批通过 completes it, 审批不通过 sends it back; each step is kept in SHENPI_LIUCHENG.
     */
    static Object approve(Soap.Call c, Methods.Server server, String table) throws Exception {
        Map<String, String> states = new LinkedHashMap<>();
        states.put("提交审批", "审批中");
        states.put("审批通过", "审批完成");
        states.put("审批不通过", "审批不通过");
        String action = c.get("SP_State");
        if (!states.containsKey(action)) {
            return "未知操作:" + action;
        }
        Map<String, String> set = new LinkedHashMap<>();
        set.put("SH_State", states.get(action));
        set.put("SP_UserCur", "");
        if (action.equals("提交审批")) {
            Map<String, String> heads = new LinkedHashMap<>();
            heads.put("QXDM", "1");
            List<Map<String, Object>> found = server.store().select("YYXXB", heads);
            set.put("SP_UserCur", found.isEmpty() ? "" : (String) found.get(0).get("ID"));
        }
        Map<String, String> id = new LinkedHashMap<>();
        id.put("ID", c.get("DJ_ID"));
        if (server.store().update(table, id, set) == 0) {
            return "记录不存在";
        }
        Map<String, String> step = new LinkedHashMap<>();
        for (String f : new String[]{"DJ_ID", "SP_User", "SP_State", "SP_Content", "SP_Sign"}) {
            step.put(f, c.get(f));
        }
        step.put("SP_Time", Methods.now());
        server.store().insert("SHENPI_LIUCHENG", step);
        return Methods.OK;
    }

    /** Adds (no ID) or edits a receipt; each HKXXB_FILEinfo becomes a stored file of it. */
    static Object saveHuiKuan(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, String> row = new LinkedHashMap<>();
        for (String f : new String[]{"HKDW", "HK_Money", "HK_Time", "HKLRRID", "op_time", "CaiWuZhangType"}) {
            row.put(f, c.get(f));
        }
        String id = c.get("ID");
        if (id.isEmpty()) {
            id = server.store().insert("HKXXB", row);
        } else {
            Map<String, String> where = new LinkedHashMap<>();
            where.put("ID", id);
            if (server.store().update("HKXXB", where, row) == 0) {
                return "记录不存在";
            }
        }
        for (Map<String, String> f : c.records("HKXXB_FILEinfo")) {
            Map<String, String> file = new LinkedHashMap<>();
            file.put("HKXXB_ID", id);
            file.put("FileName", f.get("FileName"));
            file.put("FileUrl", server.saveFile(f.get("FileName"), f.get("FileByte")));
            server.store().insert("HKXXB_FILE", file);
        }
        return Methods.OK;
    }
}
