// Stand-in for the OA server's finance-form methods: the lists of loan (借款), reimbursement
// (报销) and payment (付款) forms (mine, to approve, all), one form, its approval flow and steps,
// and the approve / revoke templates the approval screen posts; the expenses a bill took on, its
// project's spending chart and funds.
package oaserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FinanceMethods implements Methods.Module {

    @Override
    public void register(Methods m) {
        forms(m, "JieKuan", "V_DANJU_JIEKUAN", "JK");
        forms(m, "BrabeRex", "V_DANJU_BAOXIAO", "BX");
        forms(m, "FuKuan", "V_DANJU_FUKUAN", "FK");
        m.generic("Get_V_DanJu_BiaoXiao_ShenHe_Page", "V_DANJU_BAOXIAO").op(Methods.Op.LIST)
                .col("userid", "SH_CurUser").where("SH_State", "审批中").skip("username")
                .like("bh", "BH").dates("BX_Date").order("opTime DESC");
        m.generic("Get_V_DanJu_JieKuanInfo", "V_DANJU_JIEKUAN").op(Methods.Op.GET);

        m.generic("Get_V_DanJu_LiuCheng", "V_DANJU_LIUCHENG").col("djID", "DJ_ID").order("SP_Time");
        m.generic("Get_V_DanJu_LiuCheng_View", "V_DANJU_LIUCHENG").op(Methods.Op.LIST).col("djID", "DJ_ID").order("SP_Time");
        m.generic("ShenPiLiuCheng_search", "V_SHENPI_SET").order("SP_Order");
        m.generic("DanJu_BrabeRexDan_Search_GuanLian", "V_DANJU_FUKUAN_BAOXIAO").skip("userid").col("selectID", "FK_ID");

        // bills: mine (editing list), waiting for my position, all (by project)
        m.generic("DanJu_Search_BianJi_Page", "V_DANJU").col("userid", "TianBaoRen").like("UserName", "TianBaoRenName")
                .skip("departid").skip("state").skip("danju_name").col("project_id", "Project_ID")
                .like("project_name", "ProjectName").col("dj_type", "DJ_Type").dates("TianBaoDate").order("opTime DESC");
        m.add("DanJu_Search_ShenPi_depart_PageDSP", FinanceMethods::billsToApprove);
        m.generic("DanJu_Search_LieBiao_Project_Page", "V_DANJU").skip("userid").like("UserName", "TianBaoRenName")
                .skip("departid").skip("state").like("danju_name", "DanJu_TypeName").col("project_id", "Project_ID")
                .like("project_name", "ProjectName").col("dj_type", "DJ_Type").dates("TianBaoDate").order("opTime DESC");
        m.generic("DanJu_DengJi_List", "V_DANJU").where("SH_State", "审批完成").col("djstate", "DengJi_State")
                .like("UserName", "TianBaoRenName").dates("TianBaoDate").order("opTime DESC");
        m.generic("V_DanJu_Search_ByID", "V_DANJU").op(Methods.Op.GET).col("DJ_ID", "ID");
        m.add("DanJu_Search_ByID", FinanceMethods::bill);
        m.add("DanJu_HuaXiaoLeiXing_Name", FinanceMethods::expenseTypeName);
        m.generic("Get_V_PAY_PAYTYPE_PROJECT_YYXXB_WithBXID", "V_PAY").col("BXID", "BX_ID").col("fp", "SFKFP")
                .order("ReportDate DESC");
        m.add("DanJu_Search_ShenPi_Page", FinanceMethods::billsToApprove);
        m.generic("DanJu_Search_LieBiao_Page", "V_DANJU").skip("userid").like("UserName", "TianBaoRenName")
                .dates("TianBaoDate").order("opTime DESC");
        m.generic("ZhiWu_ShenPiLiuCheng_search", "SHENPI_ZW_SET").skip("Depart_ID").order("SP_Order");
        // the templates of DanJuShenPi / DanJuThree_SP (danjushenpi.xml, danjushenpichexiao.xml)
        m.add("DanJu_ShenPi", FinanceMethods::approveBill);
        m.add("DanJu_ShenPi_Back", FinanceMethods::revokeBill);
        m.add("DanJu_DengJi", FinanceMethods::register);
        // the spending chart of a bill's project
        m.add("Pay_DanJu_Project", FinanceMethods::billProject);
        m.generic("DanJu_TuBiao_DanJuList", "V_DANJU_TUBIAO").col("projectid", "Project_ID").order("opTime");
        m.generic("DanJu_TuBiao_PayMonth", "V_DANJU_TUBIAO_MONTH").col("projectid", "Project_ID").order("PayMonth");
        m.generic("DanJu_TuBiao_PayTypeFather_PayMonth", "V_DANJU_TUBIAO_FATHER").col("projectid", "Project_ID")
                .order("PayMonth, PayTypeNameFather");
        m.generic("DanJu_TuBiao_PayType_PayMonth", "V_DANJU_TUBIAO_TYPE").col("projectid", "Project_ID").order("PayMonth");
        m.generic("Get_V_Project_WaiWeiFuKuanPage", "PROJECT_WAIWEI_FUKUAN").col("xmid", "ProjectID").col("dwid", "FuKuanDanWei")
                .order("op_time DESC");
        m.generic("Project_HuiKuanDetail_search", "V_PROJECT_HUIKUANDETAIL").col("project_id", "ProjectID").order("HK_Time");
        m.add("GetZ_Project_WCL_project", (c, s) -> {
            c.params.put("projectids", "'" + c.get("projectid") + "'");
            return TasksMethods.completion(c, s);
        });
        // the expenses (PAY) a bill's reimbursement or payment form dj_id took on, by big class (dl), type (xl) and
        // day; their count and sum; the sum of all its project's expenses; an approver rejecting one of them
        Methods.Generic pays = m.generic("Pay_DanJu_List_Page", "V_PAY_DANJU").col("dj_id", "BX_ID").col("dl", "FatherID")
                .col("xl", "PayTypeID").dates("ReportDate").order("ReportDate DESC");
        m.add("Pay_DanJu_List_PageCount", (c, s) -> String.valueOf(((List<?>) pays.handle(c, s)).size()));
        m.add("Pay_DanJu_List_MoneySum_Search", (c, s) -> sum((Soap.Rows) pays.handle(c, s)));
        m.add("Pay_DanJu_MoneySum", (c, s) -> {
            Map<String, String> of = new HashMap<>();
            of.put("ProjectID", c.get("project_id"));
            return sum(s.store().select("PAY", of));
        });
        m.add("DanJu_XMB_Pay_ShenPi", FinanceMethods::rejectPay);
        // the people an expense was for: their clock-ins (RyId 'a','b') on a day
        m.add("Get_DAKA_XXB_list_Date_More", FinanceMethods::clockIns);
        // the project funds of a bill (DanJu_NewDetails): its bills by expense type, the money received, paid out
        // and produced, the outsourcing units and what they were paid
        m.generic("V_DanJu_ProjectMoney_Search", "V_DANJU_PROJECTMONEY").col("projectid", "Project_ID").order("opTime DESC");
        m.generic("V_DanJu_HisMoneyByHuaXiaoLeiXing", "V_DANJU_PROJECTMONEY").col("projectid", "Project_ID").order("opTime DESC");
        m.add("DanJu_Project_view_info", FinanceMethods::projectFunds);
        m.generic("Get_Project_WaiWeiQingKuang_info", "V_PROJECT_WAIWEI_QINGKUANG").op(Methods.Op.LIST)
                .col("projectID", "WW_ProjectID");
        m.add("DanJu_JieKuan_Search_GuanLian", FinanceMethods::linkedLoans);
        m.generic("DanJu_Type_Search", "DANJU_TYPE").skip("type").order("ID");

        // the templates of JKDShenHeTongGuo (assets jiekuandantongguo.xml etc.)
        m.add("DanJu_JieKuan_ShenPi", (c, s) -> approve(c, s, "DANJU_JIEKUAN"));
        m.add("DanJu_BaoXiao_ShenPi", (c, s) -> approve(c, s, "DANJU_BAOXIAO"));
        m.add("DanJu_FuKuan_ShenPi", (c, s) -> approve(c, s, "DANJU_FUKUAN"));
        m.add("DanJu_JieKuan_ShenPi_Back", (c, s) -> revoke(c, s, "DANJU_JIEKUAN"));
        m.add("DanJu_BaoXiao_ShenPi_Back", (c, s) -> revoke(c, s, "DANJU_BAOXIAO"));
        m.add("DanJu_FuKuan_ShenPi_Back", (c, s) -> revoke(c, s, "DANJU_FUKUAN"));
    }

    /** The sum of the rows' PayNumber. */
    private static String sum(List<Map<String, Object>> rows) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (Map<String, Object> r : rows) {
            String v = (String) r.get("PayNumber");
            sum = sum.add(new java.math.BigDecimal(v.isEmpty() ? "0" : v));
        }
        return sum.toPlainString();
    }

    /** The expense ID rejected (ShenPi 审批不通过) by ShenPiUser with the reason ShenPiContent, now. */
    static Object rejectPay(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, String> set = new LinkedHashMap<>();
        for (String f : new String[]{"ShenPi", "ShenPiUser", "ShenPiContent"}) {
            set.put(f, c.get(f));
        }
        set.put("ShenPiTime", Methods.now());
        return server.store().update("PAY", idIs(c.get("ID")), set) > 0 ? Methods.OK : "花销不存在";
    }

    /** The clock-ins on DaKa_Date of the people RyId names ('a','b'). */
    static Object clockIns(Soap.Call c, Methods.Server server) throws Exception {
        List<Map<String, Object>> rows = new ArrayList<>();
        java.util.regex.Matcher ids = java.util.regex.Pattern.compile("'([^']*)'").matcher(c.get("RyId"));
        while (ids.find()) {
            Map<String, String> where = new HashMap<>();
            where.put("YYXXB_ID", ids.group(1));
            where.put("DaKa_Date", c.get("DaKa_Date"));
            rows.addAll(server.store().select("V_DAKA_XXB", Store.eq(where), "DaKa_DateTime", 0, -1));
        }
        return new Soap.Rows("V_DAKA_XXBinfo", rows);
    }

    /**
     * The funds of the project projectid: received (HK_Money) and paid out (FK_Money) as its completion counts
     * them, produced (ChanZhi: the contract amount at its completion rate) and the project itself (ProjectInfo).
     */
    static Object projectFunds(Soap.Call c, Methods.Server server) throws Exception {
        c.params.put("projectids", "'" + c.get("projectid") + "'");
        Soap.Rows done = (Soap.Rows) TasksMethods.completion(c, server);
        if (done.isEmpty()) {
            return "";
        }
        Map<String, Object> funds = new LinkedHashMap<>();
        funds.put("HK_Money", done.get(0).get("HK_Money"));
        funds.put("FK_Money", done.get(0).get("FK_Money"));
        String money = (String) done.get(0).get("ProjectMoney");
        funds.put("ChanZhi", new java.math.BigDecimal(money.isEmpty() ? "0" : money)
                .multiply(new java.math.BigDecimal((String) done.get(0).get("wcl"))).movePointLeft(2).toPlainString());
        funds.put("ProjectInfo", form(server.store(), "V_PROJECT", c.get("projectid")));
        return funds;
    }

    /** The loan forms selectID names (IDs separated by commas), as a bill links them. */
    static Object linkedLoans(Soap.Call c, Methods.Server server) throws Exception {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : c.get("selectID").split(",")) {
            if (!id.trim().isEmpty()) {
                rows.addAll(server.store().select("V_DANJU_JIEKUAN_GUANLIAN", idIs(id.trim())));
            }
        }
        return new Soap.Rows("V_DANJU_JIEKUANinfo", rows);
    }

    /** The project of the bill holding the reimbursement or payment form dj_id: its name, contract and planned amounts, dates. */
    static Object billProject(Soap.Call c, Methods.Server server) throws Exception {
        List<Store.Cond> where = new ArrayList<>();
        where.add(new Store.Cond("BX_ID", "=", c.get("dj_id")));
        List<Map<String, Object>> bills = server.store().select("V_DANJU", where, null, 0, 1);
        if (bills.isEmpty()) {
            where.set(0, new Store.Cond("FK_ID", "=", c.get("dj_id")));
            bills = server.store().select("V_DANJU", where, null, 0, 1);
        }
        Map<String, Object> bill = c.get("dj_id").isEmpty() || bills.isEmpty() ? null : bills.get(0);
        Map<String, Object> project = bill == null ? null : form(server.store(), "V_PROJECT", (String) bill.get("Project_ID"));
        if (project == null) {
            return "";
        }
        project.put("ProjectID", project.get("ID"));
        return project;
    }

    /** The name of the expense type id (PAYTYPE). */
    static Object expenseTypeName(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, Object> type = form(server.store(), "PAYTYPE", c.get("id"));
        return type == null ? "" : type.get("PayTypeName");
    }

    /** Registers the finished purchase bill ID (DanJu_DengJi_List's 已登记 tab). */
    static Object register(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, String> set = new HashMap<>();
        set.put("DengJi_State", "已登记");
        return server.store().update("DANJU", idIs(c.get("ID")), set) > 0 ? Methods.OK : "单据不存在";
    }

    /**
     * The bill ID with the forms it holds: DJ_JK its loan form, DJ_BX its reimbursement form with
     * its lines and DJ_FK its payment form; an outside-project bill (DJ_Type 2) holds them as
     * DJ_BX_XMB and DJ_FK_XMB.
     */
    static Object bill(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        Map<String, Object> bill = form(s, "V_DANJU", c.get("ID"));
        if (bill == null) {
            return "";
        }
        String outside = "2".equals(bill.get("DJ_Type")) ? "_XMB" : "";
        Map<String, Object> loan = form(s, "V_DANJU_JIEKUAN", (String) bill.get("JK_ID"));
        if (loan != null) {
            part(loan, bill, "借款单");
            loan.put("JK_MoneyShengYu", loan.get("JK_Money"));
            bill.put("DJ_JK", loan);
        }
        Map<String, Object> bx = form(s, "V_DANJU_BAOXIAO", (String) bill.get("BX_ID"));
        if (bx != null) {
            part(bx, bill, "");
            Map<String, String> lines = new HashMap<>();
            lines.put("BX_ID", (String) bx.get("ID"));
            bx.put("listDetail", new Soap.Rows("DANJU_BAOXIAO_DETAILinfo", s.select("DANJU_BAOXIAO_DETAIL", lines)));
            bill.put("DJ_BX" + outside, bx);
        }
        Map<String, Object> pay = form(s, "V_DANJU_FUKUAN", (String) bill.get("FK_ID"));
        if (pay != null) {
            part(pay, bill, "");
            pay.put("FK_MoneyYF", pay.get("FK_Money"));
            pay.put("BXD_ID", bill.get("BX_ID"));
            pay.put("JKD_ID", bill.get("JK_ID"));
            Map<String, String> lines = new HashMap<>();
            lines.put("FK_ID", (String) pay.get("ID"));
            pay.put("listDetail", new Soap.Rows("DANJU_FUKUAN_DETAILinfo", s.select("DANJU_FUKUAN_DETAIL", lines)));
            bill.put("DJ_FK" + outside, pay);
        }
        return bill;
    }

    /** The fields every form of a bill carries: the bill, its name, its expense type and its note (none unless kept). */
    private static void part(Map<String, Object> form, Map<String, Object> bill, String name) {
        form.put("DJ_ID", bill.get("ID"));
        form.put("DJ_Name", name);
        form.put("HuaXiaoLeiXing", bill.get("HuaXiaoLeiXing"));
        form.putIfAbsent("ShuoMing", "");
    }

    /**
     * One approval step by SP_User on the bill DJ_ID: 审批通过 hands it to the next position of its
     * flow (SH_BH in SHENPI_ZW_SET) or, after the last, completes it; 审批不通过 ends it. The step
     * is kept.
     */
    static Object approveBill(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        Map<String, Object> bill = form(s, "DANJU", c.get("DJ_ID"));
        if (bill == null) {
            return "单据不存在";
        }
        Map<String, String> set = new HashMap<>();
        if (c.get("SP_State").equals("审批通过")) {
            Map<String, Object> next = null;
            for (Map<String, Object> step : zwFlow(s, (String) bill.get("SH_BH"))) {
                if (order(step.get("SP_Order")) > order(bill.get("SH_OrderIndex"))) {
                    next = step;
                    break;
                }
            }
            if (next != null) {
                set.put("SH_CurZW", (String) next.get("ZhiWu"));
                set.put("SH_OrderIndex", (String) next.get("SP_Order"));
            } else {
                set.put("SH_State", "审批完成");
                set.put("SH_CurZW", "");
            }
        } else if (c.get("SP_State").equals("审批不通过")) {
            set.put("SH_State", "审批不通过");
        } else {
            return "审批结果有误";
        }
        s.update("DANJU", idIs(c.get("DJ_ID")), set);
        step(s, c.get("DJ_ID"), c.get("SP_User"), c.get("SP_State"), c.get("SP_Content"));
        return Methods.OK;
    }

    /** Revokes the step LC_ID of the bill: back under approval at the position of that step's approver. */
    static Object revokeBill(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        if (form(s, "DANJU", c.get("DJ_ID")) == null) {
            return "单据不存在";
        }
        List<Map<String, Object>> users = s.select("YYXXB", idIs(c.get("SP_User")));
        Map<String, String> set = new HashMap<>();
        set.put("SH_State", "审批中");
        set.put("SH_CurZW", users.isEmpty() ? "" : (String) users.get(0).get("ZhiWu"));
        for (Map<String, Object> step : zwFlow(s, (String) form(s, "DANJU", c.get("DJ_ID")).get("SH_BH"))) {
            if (set.get("SH_CurZW").equals(step.get("ZhiWu"))) {
                set.put("SH_OrderIndex", (String) step.get("SP_Order"));
            }
        }
        s.update("DANJU", idIs(c.get("DJ_ID")), set);
        step(s, c.get("DJ_ID"), c.get("SP_User"), "审批撤销", c.get("SP_Content"));
        return Methods.OK;
    }

    private static List<Map<String, Object>> zwFlow(Store s, String spId) throws Exception {
        Map<String, String> where = new HashMap<>();
        where.put("SP_ID", spId);
        return s.select("SHENPI_ZW_SET", Store.eq(where), "CAST(SP_Order AS INT)", 0, -1);
    }

    /**
     * Bills of the approval list: state 待审批 (or none) those under approval at the user's position
     * (SH_CurZW = the user's ZhiWu), 已审批 those the user took a step on, 审批完成 / 审批不通过 those
     * in that state. departid (its top department) and UserName (part of the writer's name) narrow
     * it; pageIndex/pageSize page it.
     */
    static Object billsToApprove(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        Map<String, String> me = new HashMap<>();
        me.put("ID", c.get("userid"));
        List<Map<String, Object>> users = s.select("YYXXB", me);
        String zhiWu = users.isEmpty() ? "" : (String) users.get(0).get("ZhiWu");
        List<Store.Cond> where = new ArrayList<>();
        String state = c.get("state");
        if (state.isEmpty() || state.equals("待审批")) {
            where.add(new Store.Cond("SH_State", "=", "审批中"));
            where.add(new Store.Cond("SH_CurZW", "=", zhiWu));
        } else if (!state.equals("已审批")) {
            where.add(new Store.Cond("SH_State", "=", state));
        }
        if (!c.get("departid").isEmpty()) {
            where.add(new Store.Cond("DepartID", "=", c.get("departid")));
        }
        if (!c.get("UserName").isEmpty()) {
            where.add(new Store.Cond("TianBaoRenName", "LIKE", c.get("UserName")));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> bill : s.select("V_DANJU", where, "opTime DESC", 0, -1)) {
            if (state.equals("已审批")) {
                Map<String, String> step = new HashMap<>();
                step.put("DJ_ID", (String) bill.get("ID"));
                step.put("SP_User", c.get("userid"));
                if (s.select("SHENPI_LIUCHENG", step).isEmpty()) {
                    continue;
                }
            }
            rows.add(bill);
        }
        int size = c.get("PageSize").matches("\\d+") ? Integer.parseInt(c.get("PageSize")) : rows.size();
        int page = c.get("PageIndex").matches("\\d+") ? Math.max(Integer.parseInt(c.get("PageIndex")), 1) : 1;
        int from = Math.min((page - 1) * size, rows.size());
        return new Soap.Rows("V_DANJUinfo", rows.subList(from, Math.min(from + size, rows.size())));
    }

    /**
     * The three lists of one kind of form: Get_V_DanJu_X_Page the user's own (userid = the
     * writer), _ShenHe_Page those waiting for the user, _List_Page all (username = part of the
     * writer's name). bh is part of the number, DateS/DateE bound the form's date.
     */
    private static void forms(Methods m, String kind, String view, String p) {
        m.generic("Get_V_DanJu_" + kind + "_Page", view).col("userid", p + "_User").skip("username")
                .like("bh", "BH").dates(p + "_Date").order("opTime DESC");
        m.generic("Get_V_DanJu_" + kind + "_ShenHe_Page", view).col("userid", "SH_CurUser").where("SH_State", "审批中")
                .skip("username").like("bh", "BH").dates(p + "_Date").order("opTime DESC");
        m.generic("Get_V_DanJu_" + kind + "_List_Page", view).skip("userid").like("username", p + "_UserName")
                .like("bh", "BH").dates(p + "_Date").order("opTime DESC");
    }

    /**
     * One approval step by SP_User on the form DJ_ID: 审批通过 hands the form to the next step of
     * its flow (SH_BH) or, after the last, completes it (审批完成, with the PayType the last
     * approver chose); 审批不通过 ends it. The step is kept.
     */
    static Object approve(Soap.Call c, Methods.Server server, String table) throws Exception {
        Store s = server.store();
        Map<String, Object> form = form(s, table, c.get("DJ_ID"));
        if (form == null) {
            return "单据不存在";
        }
        Map<String, String> set = new HashMap<>();
        if (c.get("SP_State").equals("审批通过")) {
            Map<String, Object> next = null;
            for (Map<String, Object> step : flow(s, (String) form.get("SH_BH"))) {
                if (order(step.get("SP_Order")) > order(form.get("SH_OrderIndex"))) {
                    next = step;
                    break;
                }
            }
            if (next != null) {
                set.put("SH_CurUser", (String) next.get("SP_User"));
                set.put("SH_OrderIndex", (String) next.get("SP_Order"));
            } else {
                set.put("SH_State", "审批完成");
                set.put("SH_CurUser", "");
            }
            if (!c.get("PayType").isEmpty()) {
                set.put("PayType", c.get("PayType"));
            }
        } else if (c.get("SP_State").equals("审批不通过")) {
            set.put("SH_State", "审批不通过");
        } else {
            return "审批结果有误";
        }
        s.update(table, idIs(c.get("DJ_ID")), set);
        step(s, c.get("DJ_ID"), c.get("SP_User"), c.get("SP_State"), c.get("SP_Content"));
        return Methods.OK;
    }

    /**
     * Revokes the step LC_ID: the form goes back to that step's approver, under approval again,
     * and a 审批撤销 step with the reason is kept.
     */
    static Object revoke(Soap.Call c, Methods.Server server, String table) throws Exception {
        Store s = server.store();
        Map<String, Object> form = form(s, table, c.get("DJ_ID"));
        if (form == null) {
            return "单据不存在";
        }
        Map<String, String> set = new HashMap<>();
        set.put("SH_State", "审批中");
        set.put("SH_CurUser", c.get("SP_User"));
        for (Map<String, Object> step : flow(s, (String) form.get("SH_BH"))) {
            if (c.get("SP_User").equals(step.get("SP_User"))) {
                set.put("SH_OrderIndex", (String) step.get("SP_Order"));
            }
        }
        s.update(table, idIs(c.get("DJ_ID")), set);
        step(s, c.get("DJ_ID"), c.get("SP_User"), "审批撤销", c.get("SP_Content"));
        return Methods.OK;
    }

    private static Map<String, Object> form(Store s, String table, String id) throws Exception {
        List<Map<String, Object>> rows = s.select(table, idIs(id));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static List<Map<String, Object>> flow(Store s, String spId) throws Exception {
        Map<String, String> where = new HashMap<>();
        where.put("SP_ID", spId);
        return s.select("SHENPI_SET", Store.eq(where), "CAST(SP_Order AS INT)", 0, -1);
    }

    private static void step(Store s, String djId, String user, String state, String content) throws Exception {
        Map<String, String> step = new LinkedHashMap<>();
        step.put("DJ_ID", djId);
        step.put("SP_User", user);
        step.put("SP_State", state);
        step.put("SP_Content", content);
        step.put("SP_Sign", "是");
        step.put("SP_Time", Methods.now());
        s.insert("SHENPI_LIUCHENG", step);
    }

    private static int order(Object v) {
        String t = v == null ? "" : v.toString().trim();
        return t.matches("\\d+") ? Integer.parseInt(t) : 0;
    }

    private static Map<String, String> idIs(String id) {
        Map<String, String> m = new HashMap<>();
        m.put("ID", id);
        return m;
    }
}
