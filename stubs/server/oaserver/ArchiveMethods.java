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

    private static int parse(String v, int otherwise) {
        return v.trim().matches("\\d+") ? Integer.parseInt(v.trim()) : otherwise;
    }
}
