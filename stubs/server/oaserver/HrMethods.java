// Stand-in for the OA server's HR form methods (onboarding RuZhi, resignation LiZhi and its
// handover JiaoJie, recruitment ZhaoPin, training PeiXun, continuing education JXJY, personal
// subsidy BuZhu, private car SiChe GongYong, the writes of staff changes YuanGongYiDong): the
// applicant's, the approver's and the full lists, and the forms' writes and approval steps.
package oaserver;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class HrMethods implements Methods.Module {

    @Override
    public void register(Methods m) {
        form(m, "PEIXUN", "UserID", "PX_ShenQingDate", "PeiXun_SearchPage", "PeiXunShenQing_ShenPi_Search_Page",
                "PeiXun_LeiBiao_SearchPage", "PeiXunShenQing_ShenPi", "PeiXun_Delete", "PeiXun_Add", "PeiXun_Edit");
        form(m, "JXJYPEIXUN", "UserID", "PX_ShenQingDate", "JXJYPeiXun_SearchPage",
                "JXJYPeiXunShenQing_ShenPi_Search_Page", "JXJYPeiXun_LeiBiao_SearchPage", "JXJYPeiXunShenQing_ShenPi",
                "JXJYPeiXun_Delete", "JXJYPeiXun_Add", "JXJYPeiXun_Edit");
        form(m, "ZAOPIN", "User_ID", "ZP_SQDATA", "ZaoPin_SearchPage", "ZaoPinShenQing_ShenPi_Search_Page",
                "ZaoPin_LeiBiao_SearchPage", "ZaoPinShenQing_ShenPi", "ZaoPin_Delete", "ZPXX_Add", "ZaoPin_Edit");
        form(m, "RUZHIDENGJI", "UserID", "RuZhiDate", "RuZhiDengJi_Search_Page", "RuZhiDengJi_ShenPi_Search_Page",
                "RuZhiDengJi_LieBiao_Search_Page", "RuZhiDengJi_ShenPi", "RuZhiDengJi_Delete", null, "RuZhiDengJi_Edit");
        m.add("RuZhiDengJi_ShenPi_Search_PageDSP", list("RUZHIDENGJI", "UserID", "RuZhiDate", false));
        form(m, "LIZHI", "User_ID", "TianBiao_Date", "LiZhi_Search_Page", "LiZhi_ShenPi_Search_Page",
                "LiZhi_LieBiao_Search_Page", "LiZhi_ShenPi", "LiZhi_Delete", null, "LiZhi_Edit");
        form(m, "LIZHI_JIAOJIEDAN", "User_ID", "User_Date", "LiZhi_JiaoJieDan_Search_Page",
                "LiZhi_JiaoJieDan_ShenPi_Search_Page", null, null, "LiZhi_JiaoJieDan_Delete", null,
                "LiZhi_JiaoJieDan_Edit");
        m.add("LiZhi_JiaoJieDan_ShenPi", HrMethods::handoverStep);
        form(m, "BUZHU", "User_ID", "DateStart", "BuZhu_BianJi_Page", "BuZhu_ShenPi_Page", null,
                "BuZhu_ShenPi", "BuZhu_Del", null, "BuZhu_Edit");
        // the full list has a row per day of each subsidy (BuZhu_ID, BuZhu_Date)
        m.add("BuZhu_LieBiao_Page", list("BUZHU", "User_ID", "DateStart", false, true));
        // private car for official use: the forms, the report's review, the real route's points
        form(m, "SICHEGONGYONG", "UserID", "WC_Date", "ShiCheGongYong_List_Page", "ShiCheGongYong_ShenPi_List_Page",
                null, "ShiCheGongYong_ShenPi", "ShiCheGongYong_Delete", null, null);
        // a form linked to an outing (WC_ID) keeps the outing's dates, which the report filters on
        Methods.Generic carEdit = m.generic("ShiCheGongYong_Edit", "SICHEGONGYONG").op(Methods.Op.UPSERT).skip("listTJD");
        m.add("ShiCheGongYong_Edit", (c, s) -> saveCar(carEdit, c, s));
        // the forms' rows carry their planned waypoints (tujingdi), which a reopened form shows
        for (String page : new String[]{"ShiCheGongYong_List_Page", "ShiCheGongYong_ShenPi_List_Page"}) {
            Methods.Handler rows = m.get(page);
            m.add(page, (c, s) -> waypoints((Soap.Rows) rows.handle(c, s), s.store(), "tujingdi"));
        }
        // the user's approved outings a car form can be linked to
        m.generic("YinGongWaiChu_Select_SearchPage", "V_YINGONGWAICHU").col("userid", "UserID").where("SH_State", "审批完成")
                .dates("WC_Date", "DateS", "DateE").order("WC_Date DESC");
        m.add("ShiCheGongYong_BaoBiaoPage", HrMethods::report);
        m.add("ShiCheGongYong_BaoBiao_UserPage", HrMethods::report);
        // one form, with its planned waypoints under listTJD (the report's details)
        Methods.Handler carInfo = m.generic("ShiCheGongYong_InfoByID", "V_SICHEGONGYONG").op(Methods.Op.LIST);
        m.add("ShiCheGongYong_InfoByID", (c, s) -> {
            Soap.Rows form = waypoints((Soap.Rows) carInfo.handle(c, s), s.store(), "listTJD");
            return form.isEmpty() ? "" : form.get(0);
        });
        m.add("ShiCheGongYong_Export_ShenPi", HrMethods::reportShenPi);
        m.add("ShiCheGongYong_Real_Search", HrMethods::realRoute);
        m.generic("ShiCheGongYong_Real_Add", "SICHEGONGYONG_REAL_POINT").col("sc_id", "SC_ID").col("address", "TuJingDi")
                .col("lon", "TuJingDi_X").col("lat", "TuJingDi_Y");
        m.generic("ShiCheGongYong_TuJingDi_Delete", "SICHEGONGYONG_REAL_POINT").skip("op_user");
        m.generic("YYXXB_GangWei_GetAll", "GANGWEI").order("OrderIndex");
        // the projects a subsidy is for (GeRenBuZhuLbDetailsProject)
        m.generic("Project_List_DaKa_All_Page", "V_PROJECT").skip("userid").like("project_name", "ProjectName")
                .order("opTime DESC");
        // the handover's certificate list: the people of the unit with their departments
        m.generic("GetV_USER_DEPARTMENTinfo", "V_USER_DEPARTMENT").order("OrderIndex");
        // a new staff change (a draft) and the edit of one; its lists and steps are ArchiveMethods'
        m.generic("YuanGongYiDong_Add", "YUANGONG_YIDONG");
        m.generic("YuanGongYiDong_Edit", "YUANGONG_YIDONG");
    }

    /** The methods of one form: table, its view V_table, the applicant's column and the date column. */
    private static void form(Methods m, String table, String owner, String date, String own, String approver,
                             String all, String shenPi, String delete, String add, String edit) {
        m.add(own, list(table, owner, date, true));
        m.add(approver, list(table, owner, date, false));
        if (all != null) {
            // the full list sends an empty userid or none; 833's applicant sends his own
            m.add(all, list(table, owner, date, true));
        }
        if (shenPi != null) {
            m.add(shenPi, (c, s) -> shenPi(s.store(), table, c));
        }
        if (delete != null) {
            m.add(delete, (c, s) -> {
                s.store().delete(table, idIs(c.get("ID")));
                return Methods.OK;
            });
        }
        if (add != null) {
            m.generic(add, table);
        }
        if (edit != null) {
            m.generic(edit, table).op(Methods.Op.UPSERT);
        }
    }

    /**
     * A page of V_table. state 待审批 lists what waits for userid (SP_UserCur), 已审批 what userid
     * approved or rejected; other states filter SH_State. mine lists only userid's own forms;
     * UserName/username searches the applicant's name, DateS/DateE bound the date column.
     */
    static Methods.Handler list(String table, String owner, String date, boolean mine) {
        return list(table, owner, date, mine, false);
    }

    /** The same; perDay pages a row per day of each form (days). */
    static Methods.Handler list(String table, String owner, String date, boolean mine, boolean perDay) {
        return (c, server) -> {
            Store s = server.store();
            String user = first(c, "userid", "User_ID", "UserID");
            String state = c.get("state").trim();
            List<Store.Cond> where = new ArrayList<>();
            Set<String> approved = null;
            if (state.equals("待审批")) {
                where.add(new Store.Cond("SP_UserCur", "=", user));
                where.add(new Store.Cond("SH_State", "=", "审批中"));
            } else if (state.equals("已审批")) {
                approved = new HashSet<>();
                Map<String, String> by = new HashMap<>();
                by.put("SP_User", user);
                for (Map<String, Object> step : s.select("SHENPI_LIUCHENG", by)) {
                    if ("审批通过".equals(step.get("SP_State")) || "审批不通过".equals(step.get("SP_State"))) {
                        approved.add((String) step.get("DJ_ID"));
                    }
                }
            } else if (!state.isEmpty()) {
                where.add(new Store.Cond("SH_State", "=", state));
            }
            if (mine && !user.isEmpty()) {
                where.add(new Store.Cond(owner, "=", user));
            }
            String name = first(c, "UserName", "username");
            if (!name.trim().isEmpty()) {
                where.add(new Store.Cond("Name", "LIKE", name.trim()));
            }
            if (!c.get("DateS").trim().isEmpty()) {
                where.add(new Store.Cond(date, ">=", c.get("DateS").trim()));
            }
            if (!c.get("DateE").trim().isEmpty()) {
                where.add(new Store.Cond(date, "<=", c.get("DateE").trim()));
            }
            List<Map<String, Object>> rows = s.select("V_" + table, where, "op_time DESC", 0, -1);
            if (approved != null) {
                List<Map<String, Object>> kept = new ArrayList<>();
                for (Map<String, Object> r : rows) {
                    if (approved.contains(r.get("ID"))) {
                        kept.add(r);
                    }
                }
                rows = kept;
            }
            if (perDay) {
                rows = days(rows);
            }
            int size = number(c.get("PageSize"), rows.size());
            int from = Math.min(rows.size(), (Math.max(number(c.get("PageIndex"), 1), 1) - 1) * size);
            return new Soap.Rows("V_" + table + "info", rows.subList(from, Math.min(rows.size(), from + size)));
        };
    }

    /**
     * One approval step: 提交审批 sends the form to the approver (the first user holding rights 1,
     * the department heads) as 审批中, SH_CurZW their post (ZhiWuName); 审批通过 completes it, 审批不通过
     * rejects it, both emptying SP_UserCur and SH_CurZW. The step is kept
     * in SHENPI_LIUCHENG; a resignation approval also sets the granted leaving date.
     */
    static Object shenPi(Store s, String table, Soap.Call c) throws Exception {
        String id = first(c, "DJ_ID", "ID");
        String action = c.get("SP_State");
        Map<String, String> set = new LinkedHashMap<>();
        if (action.equals("提交审批")) {
            Map<String, String> heads = new HashMap<>();
            heads.put("QXDM", "1");
            heads.put("State", "是");
            List<Map<String, Object>> found = s.select("YYXXB", heads);
            set.put("SH_State", "审批中");
            set.put("SP_UserCur", found.isEmpty() ? "" : (String) found.get(0).get("ID"));
            set.put("SH_CurZW", found.isEmpty() ? "" : (String) found.get(0).get("ZhiWuName"));
        } else if (action.equals("审批通过")) {
            set.put("SH_State", "审批完成");
            set.put("SP_UserCur", "");
            set.put("SH_CurZW", "");
        } else if (action.equals("审批不通过")) {
            set.put("SH_State", "审批不通过");
            set.put("SP_UserCur", "");
            set.put("SH_CurZW", "");
        } else {
            return "审批状态错误";
        }
        if (s.column(table, "ZhunYuLiZhi_Date") != null && !c.get("ZhunYuLiZhi_Date").isEmpty()) {
            set.put("ZhunYuLiZhi_Date", c.get("ZhunYuLiZhi_Date"));
        }
        if (s.select(table, idIs(id)).isEmpty()) {
            return "单据不存在";
        }
        step(s, id, c);
        s.update(table, idIs(id), set);
        return Methods.OK;
    }

    /** Keeps the step SP_State of form id by SP_User (with SP_Content) in SHENPI_LIUCHENG. */
    private static void step(Store s, String id, Soap.Call c) throws Exception {
        Map<String, String> step = new LinkedHashMap<>();
        step.put("DJ_ID", id);
        step.put("SP_State", c.get("SP_State"));
        step.put("SP_User", c.get("SP_User"));
        step.put("SP_Content", c.get("SP_Content"));
        step.put("SP_Time", Methods.now());
        s.insert("SHENPI_LIUCHENG", step);
    }

    /** The signatures of a handover, one per department's sign button, each with its time column. */
    static final String[][] SIGNS = {{"BM_WenJian_JingBanRen", "BM_WenJian_JingBanRen_Time"},
        {"BM_ZaiBan_JingBanRen", "BM_ZaiBan_JingBanRen_Time"}, {"BM_DaiBan_JingBanRen", "BM_DaiBan_JingBanRen_Time"},
        {"BM_FuZheRen", "BM_FuZheRen_Time"}, {"XZ_JingBanRen", "XZ_JingBanRen_Time"}, {"XZ_FuZheRen", "XZ_FuZheRen_Time"},
        {"RL_ZhengJian_JingBanRen", "RL_ZhengJian_JingBanRen_Time"}, {"RL_GuanXi_JingBanRen", "RL_GuanXi_JingBanRen_Time"},
        {"RL_FuZheRen", "RL_FuZheRen_Time"}, {"CW_JingBanRen", "CW_JingBanRen_Time"}, {"CW_FuZheRen", "CW_FuZheRen_Time"},
        {"JingLi_ID", "JingLi_Date"}, {"YuanZhang_ID", "YuanZhang_Date"}};

    /**
     * A step on a handover. 审批通过 with LC_ID naming one of the SIGNS is that department's signature:
     * SP_User and the time go in its columns, a signature already given is refused, and the one that
     * completes the set passes the handover. Any other step (提交审批 from the list) is an ordinary one.
     */
    static Object handoverStep(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        String id = first(c, "DJ_ID", "ID");
        if (c.get("LC_ID").isEmpty() || !c.get("SP_State").equals("审批通过")) {
            return shenPi(s, "LIZHI_JIAOJIEDAN", c);
        }
        List<Map<String, Object>> forms = s.select("LIZHI_JIAOJIEDAN", idIs(id));
        if (forms.isEmpty()) {
            return "单据不存在";
        }
        Map<String, String> set = new LinkedHashMap<>();
        boolean others = true;
        for (String[] sign : SIGNS) {
            boolean signed = forms.get(0).get(sign[0]) != null && !"".equals(forms.get(0).get(sign[0]));
            if (!sign[0].equals(c.get("LC_ID"))) {
                others &= signed;
            } else if (signed) {
                return "该栏已签字";
            } else {
                set.put(sign[0], c.get("SP_User"));
                set.put(sign[1], Methods.now());
            }
        }
        if (set.isEmpty()) {
            return "签字栏不存在";
        }
        s.update("LIZHI_JIAOJIEDAN", idIs(id), set);
        if (others) {
            return shenPi(s, "LIZHI_JIAOJIEDAN", c);
        }
        step(s, id, c);
        return Methods.OK;
    }

    /** A row per day from DateStart to DateEnd of each form, with the form's ID as BuZhu_ID. */
    static List<Map<String, Object>> days(List<Map<String, Object>> forms) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : forms) {
            LocalDate day;
            LocalDate end;
            try {
                day = LocalDate.parse(String.valueOf(f.get("DateStart")));
                end = LocalDate.parse(String.valueOf(f.get("DateEnd")));
            } catch (DateTimeParseException e) {
                day = null;
                end = null;
            }
            do {
                Map<String, Object> row = new LinkedHashMap<>(f);
                row.put("BuZhu_ID", f.get("ID"));
                row.put("BuZhu_Date", day == null ? f.get("DateStart") : day.toString());
                out.add(row);
                day = day == null ? null : day.plusDays(1);
            } while (day != null && !day.isAfter(end));
        }
        return out;
    }

    /** The call with the dates of the outing it links (WC_ID) set, when it links one. */
    static Soap.Call outingDates(Soap.Call c, Store s) throws Exception {
        List<Map<String, Object>> outings = s.select("YINGONGWAICHU", idIs(c.get("WC_ID")));
        for (String k : outings.isEmpty() ? new String[0] : new String[]{"WC_Date", "WC_Time", "WC_BackDate", "WC_BackTime"}) {
            c.params.put(k, outings.get(0).get(k) == null ? "" : String.valueOf(outings.get(0).get(k)));
        }
        return c;
    }

    /** Saves the car form; its planned waypoints (SICHEGONGYONG_TUJINGDI) become those sent in listTJD. */
    static Object saveCar(Methods.Generic edit, Soap.Call c, Methods.Server s) throws Exception {
        c.params.put("ID", c.get("ID").isEmpty() ? UUID.randomUUID().toString() : c.get("ID"));
        Object answer = edit.handle(outingDates(c, s.store()), s);
        Map<String, String> of = new HashMap<>();
        of.put("SC_ID", c.get("ID"));
        s.store().delete("SICHEGONGYONG_TUJINGDI", of);
        for (Map<String, String> point : c.records("SICHEGONGYONG_TUJINGDIinfo")) {
            point.put("SC_ID", c.get("ID"));
            s.store().insert("SICHEGONGYONG_TUJINGDI", point);
        }
        return answer;
    }

    /** Each car form row with its planned waypoints under key. */
    static Soap.Rows waypoints(Soap.Rows rows, Store s, String key) throws Exception {
        for (Map<String, Object> r : rows) {
            Map<String, String> of = new HashMap<>();
            of.put("SC_ID", (String) r.get("ID"));
            r.put(key, new Soap.Rows("SICHEGONGYONG_TUJINGDIinfo", s.select("SICHEGONGYONG_TUJINGDI", of)));
        }
        return rows;
    }

    /**
     * The report of completed car forms: spstate 未审批 lists those not yet reviewed (ShenPi ""),
     * 已审批 the reviewed ones (是 / 否); userid keeps one person's, DepartID one department's,
     * username searches the name, dateS/dateE bound the outing date. Each row has its waypoints (TuJingDi).
     */
    static Object report(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        List<Store.Cond> where = new ArrayList<>();
        where.add(new Store.Cond("SH_State", "=", "审批完成"));
        if (c.get("spstate").equals("未审批")) {
            where.add(new Store.Cond("ShenPi", "=", ""));
        }
        String[][] eq = {{"userid", "UserID"}, {"DepartID", "DepartID"}};
        for (String[] e : eq) {
            if (!c.get(e[0]).trim().isEmpty()) {
                where.add(new Store.Cond(e[1], "=", c.get(e[0]).trim()));
            }
        }
        if (!c.get("username").trim().isEmpty()) {
            where.add(new Store.Cond("Name", "LIKE", c.get("username").trim()));
        }
        if (!c.get("dateS").trim().isEmpty()) {
            where.add(new Store.Cond("WC_Date", ">=", c.get("dateS").trim()));
        }
        if (!c.get("dateE").trim().isEmpty()) {
            where.add(new Store.Cond("WC_Date", "<=", c.get("dateE").trim()));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : s.select("V_SICHEGONGYONG", where, "WC_Date DESC", 0, -1)) {
            if (c.get("spstate").equals("已审批") && "".equals(r.get("ShenPi"))) {
                continue;
            }
            Map<String, String> of = new HashMap<>();
            of.put("SC_ID", (String) r.get("ID"));
            r.put("TuJingDi", new Soap.Rows("SICHEGONGYONG_TUJINGDIinfo", s.select("SICHEGONGYONG_TUJINGDI", of)));
            rows.add(r);
        }
        int size = number(c.get("PageSize"), rows.size());
        int from = Math.min(rows.size(), (Math.max(number(c.get("PageIndex"), 1), 1) - 1) * size);
        return new Soap.Rows("V_SICHEGONGYONGinfo", rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** The report's review of one completed form: ShenPi 是 / 否 with the reviewer and opinion. */
    static Object reportShenPi(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, String> set = new LinkedHashMap<>();
        set.put("ShenPi", c.get("ShenPi"));
        set.put("ShenPi_User", c.get("ShenPi_User"));
        set.put("ShenPi_Content", c.get("ShenPi_Content"));
        set.put("ShenPi_Time", Methods.now());
        return server.store().update("SICHEGONGYONG", idIs(c.get("ID")), set) > 0 ? Methods.OK : "单据不存在";
    }

    /** The real route of form sc_id: its start and end, and the points recorded on the way (listTJD). */
    static Object realRoute(Soap.Call c, Methods.Server server) throws Exception {
        List<Map<String, Object>> forms = server.store().select("SICHEGONGYONG", idIs(c.get("sc_id")));
        if (forms.isEmpty()) {
            return "";
        }
        Map<String, Object> f = forms.get(0);
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("ID", f.get("ID"));
        route.put("SC_ID", f.get("ID"));
        for (String k : new String[]{"ChuFaDi", "ChuFaDi_X", "ChuFaDi_Y", "MuDiDi", "MuDiDi_X", "MuDiDi_Y"}) {
            route.put(k, f.get(k));
        }
        Map<String, String> of = new HashMap<>();
        of.put("SC_ID", c.get("sc_id"));
        route.put("listTJD", new Soap.Rows("SICHEGONGYONG_REAL_POINTinfo",
                server.store().select("SICHEGONGYONG_REAL_POINT", Store.eq(of), "TuJing_Time", 0, -1)));
        return route;
    }

    private static String first(Soap.Call c, String... names) {
        for (String n : names) {
            if (!c.get(n).isEmpty()) {
                return c.get(n);
            }
        }
        return "";
    }

    private static int number(String v, int otherwise) {
        return v.trim().matches("\\d+") && Integer.parseInt(v.trim()) > 0 ? Integer.parseInt(v.trim()) : otherwise;
    }

    private static Map<String, String> idIs(String id) {
        Map<String, String> m = new HashMap<>();
        m.put("ID", id);
        return m;
    }
}
