// Stand-in for the OA server's attendance-form methods: leave requests (QingJia), outings on
// business (YinGongWaiChu), missed-punch explanations (WeiDaKa), leave cancellations (XiaoJia),
// shift swaps (ChuanXiu) and annual-leave extensions (NianJiaShenQing): the applicant's, the
// approver's and the full lists, add / edit / delete of drafts, and the approval flow (submit to
// the unit head, approve or reject, batch); and one person's attendance by day.
package oaserver;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AttendMethods implements Methods.Module {

    @Override
    public void register(Methods m) {
        m.generic("Get_QingJia_Type", "QINGJIA_TYPE").order("ID");
        Methods.Generic steps = m.generic("QingJia_LiuCheng_Search", "SHENPI_LIUCHENG").col("QJ_ID", "DJ_ID").order("SP_Time");
        // a form without an ID has no steps
        m.add("QingJia_LiuCheng_Search", (c, s) -> c.get("QJ_ID").trim().isEmpty() ? "" : steps.handle(c, s));

        Form qj = new Form("QINGJIA", "V_QINGJIA", "UserID", "QJ_ShenQingDate");
        qj.lists(m, "QingJia_SearchPage", new String[]{"QingJia_ShenPi_Search_PageDSP", "QingJia_ShenPi_Search_PageNew"},
                "QingJia_ShenPi_Search_List_Page", "QingJia_ShenPi_Search_Page");
        qj.writes(m, "QingJia");
        m.add("QingJia_ShenPi_PiLiang", qj::batch);
        m.generic("QingJia_SearchByXiaoJiaPage", "V_QINGJIA").col("userid", "UserID").col("state", "SH_State")
                .col("qjtype", "QJ_Type").skip("username").skip("selectid").dates("QJ_StartDate").order("op_time DESC");
        m.generic("QingJia_SearchByID", "V_QINGJIA").op(Methods.Op.LIST).skip("userid").skip("CX_ID");

        Form wc = new Form("YINGONGWAICHU", "V_YINGONGWAICHU", "UserID", "WC_Date");
        wc.lists(m, "YinGongWaiChu_SearchPage", new String[]{"YinGongWaiChu_ShenPi_Search_PageDSP",
            "YinGongWaiChu_ShenPi_Search_PageNew", "YinGongWaiChu_ShenPi_Search_Page"}, "YinGongWaiChu_ShenPi_Search_List_Page");
        wc.writes(m, "YinGongWaiChu");
        m.add("YinGongWaiChu_ShenPi_PiLiang", wc::batch);

        Form wdk = new Form("WEIDAKA", "V_WEIDAKA", "UserID", "WDK_Date");
        wdk.lists(m, "WeiDaKa_SearchPage", new String[]{"WeiDaKa_ShenPi_Search_PageNew"}, "WeiDaKa_ShenPi_Search_List_Page");
        wdk.writes(m, "WeiDaKa");

        Form xj = new Form("XIAOJIA", "V_XIAOJIA", "UserID", "XJ_StartDate");
        xj.lists(m, "QingJia_XiaoJia_SearchPage", new String[]{"QingJia_XiaoJia_ShenPi_Search_PageNew"},
                "QingJia_XiaoJia_ShenPi_Search_List_Page");
        xj.writes(m, "QingJia_XiaoJia");

        Form cx = new Form("CHUANXIU", "V_CHUANXIU", "UserID", "CX_ShenQingDate");
        cx.lists(m, "ChuanXiu_BianJi_SearchPage", new String[]{"ChuanXiu_ShenPi_Search_PageNew"}, "ChuanXiu_LieBiao_Search_Page");
        cx.writes(m, "ChuanXiu");
        m.generic("ChuanXiu_Enable_Dates", "CHUANXIU_DATE").col("userid", "UserID").skip("CX_ID").order("CX_KaoQinDate");

        Form nj = new Form("NIANJIA_SHENQING", "V_NIANJIA_SHENQING", "User_ID", "op_time");
        nj.lists(m, "NianJiaShenQing_Search_Page", new String[]{"NianJiaShenQing_ShenPi_Search_Page"},
                "NianJiaShenQing_LieBiao_Search_Page");
        nj.writes(m, "NianJiaShenQing");
        m.generic("NianJia_List", "NIANJIA").col("userid", "User_ID").order("End_Date");

        m.add("KaoQin_GeRen_Search", AttendMethods::days);
    }

    /**
     * A person's days from DateS to DateE: the first and last punch (DAKA_XXB) with their range,
     * and Shuoming 迟 (first after the range's start time), 退 (last before its end time), 未 (one
     * punch) or 旷 (none); type 迟到 / 早退 / 未打卡 / 旷工 keeps only those days.
     */
    static Object days(Soap.Call c, Methods.Server srv) throws Exception {
        Map<String, String> kinds = new HashMap<>();
        kinds.put("迟到", "迟");
        kinds.put("早退", "退");
        kinds.put("未打卡", "未");
        kinds.put("旷工", "旷");
        String only = kinds.get(c.get("type"));
        java.time.LocalDate day = java.time.LocalDate.parse(c.get("DateS"));
        java.time.LocalDate last = java.time.LocalDate.parse(c.get("DateE"));
        List<Map<String, Object>> out = new java.util.ArrayList<>();
        for (; !day.isAfter(last) && out.size() < 400; day = day.plusDays(1)) {
            Map<String, String> w = new HashMap<>();
            w.put("YYXXB_ID", c.get("userid"));
            w.put("DaKa_Date", day.toString());
            List<Map<String, Object>> p = srv.store().select("V_DAKA_XXB", Store.eq(w), "DaKa_DateTime", 0, -1);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("kq_date", day.toString());
            String mark = p.isEmpty() ? "旷" : p.size() == 1 ? "未" : "";
            for (String suffix : new String[]{"", "_XB"}) {
                Map<String, Object> punch = p.isEmpty() ? null : p.get(suffix.isEmpty() ? 0 : p.size() - 1);
                boolean has = punch != null && (suffix.isEmpty() || p.size() > 1);
                d.put(suffix.isEmpty() ? "dakaTime1" : "dakaTime2", has ? punch.get("DaKa_DateTime") : "");
                d.put("DaKa_From" + suffix, has ? punch.get("DaKa_From") : "");
                d.put("FW_Name" + suffix, has ? punch.get("FW_Name") : "");
                d.put("FanWei_ID" + suffix, has ? punch.get("FanWei_ID") : "");
            }
            if (p.size() > 1) {
                String first = ((String) p.get(0).get("DaKa_DateTime")).substring(11, 16);
                String end = ((String) p.get(p.size() - 1).get("DaKa_DateTime")).substring(11, 16);
                if (first.compareTo((String) p.get(0).get("DaKa_SBSJ")) > 0) {
                    mark = "迟";
                } else if (end.compareTo((String) p.get(p.size() - 1).get("DaKa_XBSJ")) < 0) {
                    mark = "退";
                }
            }
            d.put("Shuoming", mark);
            if (only == null || only.equals(mark)) {
                out.add(d);
            }
        }
        return new Soap.Rows("KaoQinDay", out);
    }

    /** One kind of form: its table, the view the lists read, the applicant column and the date searched. */
    static final class Form {
        final String table;
        final String view;
        final String user;
        final String date;

        Form(String table, String view, String user, String date) {
            this.table = table;
            this.view = view;
            this.user = user;
            this.date = date;
        }

        private Methods.Generic list() {
            return new Methods.Generic(view, Methods.Op.LIST).col("state", "SH_State").col("qjtype", "QJ_Type")
                    .like("UserName", "Name").skip("qjdays").skip("days").dates(date).order("op_time DESC");
        }

        /** The applicant's list, the approver's lists (待审批 / 已审批 / ...) and the full lists. */
        void lists(Methods m, String mine, String[] approver, String... all) {
            final Methods.Generic own = list().col("userid", user).skip("username").skip("name");
            m.add(mine, own);
            final Methods.Generic todo = list().skip("userid").skip("username").skip("name")
                    .col("curuser", "SH_CurUser").like("users", "SH_Users");
            for (String a : approver) {
                m.add(a, (c, s) -> {
                    // 待审批: in approval and waiting for this user; other tabs: the records this user
                    // approved, in that state (已审批: any state)
                    String me = c.get("userid");
                    String state = c.get("state");
                    if (state.equals("待审批")) {
                        c.params.put("state", "审批中");
                        c.params.put("curuser", me);
                    } else {
                        c.params.put("state", state.equals("已审批") ? "" : state);
                        c.params.put("users", me + ",");
                    }
                    return todo.handle(c, s);
                });
            }
            for (String a : all) {
                m.add(a, list().skip("userid").like("username", "Name").like("name", "Name"));
            }
        }

        /** Add / edit (a draft, 编辑中) / delete of drafts and the approval step, named prefix_Add etc. */
        void writes(Methods m, String prefix) {
            m.generic(prefix + "_Add", table).where("SH_State", "编辑中");
            m.generic(prefix + "_Edit", table).where("SH_State", "编辑中");
            m.generic(prefix + "_Delete", table).col("userid", user);
            m.add(prefix + "_ShenPi", (c, s) -> step(s, c.get("DJ_ID"), c.get("SP_User"), c.get("SP_State"),
                    c.get("SP_Content"), c.get("SP_Sign")));
        }

        /** Several records at once: IDs joined by ",", the action, the reason and the approver. */
        Object batch(Soap.Call c, Methods.Server s) throws Exception {
            for (String id : c.get("IDs").split(",")) {
                if (!id.trim().isEmpty()) {
                    step(s, id.trim(), c.get("SP_User"), c.get("SP_State"), c.get("SP_Content"), "");
                }
            }
            return Methods.OK;
        }

        /**
         * One step: 提交审批 sends the record to the head of the applicant's unit (审批中, pushed to
         * him); 审批通过 / 审批不通过 end it (审批完成 / 审批不通过) and mark the approver's push done;
         * 审批撤销 takes it back to 编辑中. Each step is kept in SHENPI_LIUCHENG.
         */
        Object step(Methods.Server srv, String id, String userId, String action, String content, String sign) throws Exception {
            Store s = srv.store();
            Map<String, String> key = new HashMap<>();
            key.put("ID", id);
            List<Map<String, Object>> rows = s.select(table, key);
            if (rows.isEmpty()) {
                return "单据不存在";
            }
            Map<String, String> set = new LinkedHashMap<>();
            if (action.equals("提交审批")) {
                Map<String, Object> head = approver(srv, (String) rows.get(0).get(s.column(table, user)));
                set.put("SH_State", "审批中");
                set.put("SH_CurUser", (String) head.get("ID"));
                set.put("SH_CurZW", (String) head.get("ZhiWuName"));
                set.put("SH_OrderIndex", "1");
                Map<String, String> push = new LinkedHashMap<>();
                push.put("TargetID", id);
                push.put("IsShenPi", "否");
                push.put("PushUser", (String) head.get("ID"));
                push.put("PushUserName", (String) head.get("Name"));
                push.put("opTime", Methods.now());
                s.insert("SHENPI_PUSH", push);
            } else if (action.equals("审批通过") || action.equals("审批不通过")) {
                set.put("SH_State", action.equals("审批通过") ? "审批完成" : "审批不通过");
                set.put("SH_CurUser", "");
                set.put("SH_CurZW", "");
                Object users = rows.get(0).get("SH_Users");
                set.put("SH_Users", (users == null ? "" : users) + userId + ",");
                Map<String, String> mine = new HashMap<>();
                mine.put("TargetID", id);
                mine.put("PushUser", userId);
                Map<String, String> done = new HashMap<>();
                done.put("IsShenPi", "是");
                s.update("SHENPI_PUSH", mine, done);
            } else if (action.equals("审批撤销")) {
                set.put("SH_State", "编辑中");
                set.put("SH_CurUser", "");
            } else {
                return "未知操作";
            }
            Map<String, String> who = new HashMap<>();
            who.put("ID", userId);
            List<Map<String, Object>> u = s.select("YYXXB", who);
            Map<String, String> lc = new LinkedHashMap<>();
            lc.put("DJ_ID", id);
            lc.put("SP_User", userId);
            lc.put("SP_UserName", u.isEmpty() ? "" : (String) u.get(0).get("Name"));
            lc.put("SP_State", action);
            lc.put("SP_Content", content);
            lc.put("SP_Sign", sign);
            lc.put("SP_Time", Methods.now());
            s.insert("SHENPI_LIUCHENG", lc);
            s.update(table, key, set);   // last: a state seen changed has its step kept
            return Methods.OK;
        }

        /** The head (QXDM 1) of the applicant's unit, or the administrator when the applicant is it. */
        private static Map<String, Object> approver(Methods.Server srv, String applicant) throws Exception {
            Store s = srv.store();
            Map<String, String> w = new HashMap<>();
            w.put("ID", applicant);
            List<Map<String, Object>> me = s.select("YYXXB", w);
            Soap.Call q = new Soap.Call("Get_User_DepartmentParent", false, null);
            q.params.put("departmentid", me.isEmpty() ? "" : (String) me.get(0).get("DepartID"));
            Object unit = CoreMethods.departmentSuo(q, srv);
            w.clear();
            w.put("QXDM", "1");
            w.put("State", "是");
            if (unit instanceof Map) {
                w.put("DepartID", (String) ((Map<?, ?>) unit).get("ID"));
                for (Map<String, Object> head : s.select("YYXXB", w)) {
                    if (!head.get("ID").equals(applicant)) {
                        return head;
                    }
                }
            }
            w.clear();
            w.put("QXDM", "0");
            return s.select("YYXXB", w).get(0);
        }
    }
}
