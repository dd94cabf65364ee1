// Stand-in for the OA server's fixed-asset methods (purchase requests and their approval steps,
// the asset queries) and the project outsourcing / receipt-plan methods the same screens use.
package oaserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AssetsMethods implements Methods.Module {

    @Override
    public void register(Methods m) {
        m.generic("Get_Assets_Type", "ASSETS_TYPE");
        m.generic("Get_Assets_CaiGouType", "ASSETS_CAIGOUTYPE");
        m.generic("V_Assets_CaiGou_Get", "V_ASSETS_CAIGOU").op(Methods.Op.LIST).like("Assets_Name", "Assets_Name").col("userID", "SBYID")
                .order("op_Date DESC");
        m.add("V_Assets_CaiGou_ShenPi_Search_PageNew", AssetsMethods::approvalList);
        m.generic("V_Assets_CaiGou_Detail_Get", "ASSETS_CAIGOU_DETAIL").op(Methods.Op.LIST)
                .col("Assets_CaiGou_ID", "Assets_CaiGouDanJu_ID");
        m.generic("Assets_CaiGou_LiuCheng_Search", "ASSETS_CAIGOU_LIUCHENG").order("SP_Time");
        m.add("Assets_CaiGou_ShenPi", AssetsMethods::approve);
        m.add("Get_V_ASSETS_CAIGOU_RKDinfo", AssetsMethods::stockInBill);
        m.generic("Assets_CaiGou_Detail_XunJia", "ASSETS_CAIGOU_DETAIL").op(Methods.Op.UPSERT);
        m.generic("Assets_CaiGou_Detail_DingJia", "ASSETS_CAIGOU_DETAIL").op(Methods.Op.UPSERT);
        m.add("Assets_RKD_RK", AssetsMethods::stockIn);

        for (String[] f : new String[][]{{"ChuKuDan", "CHUKUDAN", "CKD_ID"}, {"GuiHuan", "GUIHUAN", "GHD_ID"},
                {"BaoFei", "BAOFEI", "BFD_ID"}, {"TZD", "TZD", "TZD_ID"}}) {
            m.add("V_Assets_" + f[0] + "_Search_Page", (c, server) -> forms(c, server, f[1], false));
            m.add("V_Assets_" + f[0] + "_ShenPi_Search_Page", (c, server) -> forms(c, server, f[1], true));
            m.add("Assets_" + f[0] + "_info", (c, server) -> form(c, server, f[1], f[2]));
            m.add("Assets_" + f[0] + "_ShenPi", AssetsMethods::approveForm);
        }
        m.add("Assets_ChuKuDan_Del", AssetsMethods::deleteForm);
        m.generic("Assets_TZD_detali_Update", "ASSETS_TZD_DETAIL");
        m.add("Assets_GuiHuan_Detail_CanZhi", AssetsMethods::residualValue);
        m.add("V_Assets_BaoFei_Detail_info", AssetsMethods::scrapFiles);

        m.generic("Assets_Location_Search_Page", "ASSETS_LOCATION").like("location_name", "Location_Name");
        m.generic("Get_V_ASSETS_CAIGOU_CKD_Search_Page", "V_ASSETS_CAIGOU_CKD").like("Assets_Name", "Assets_Name")
                .like("DH", "DH").col("departmentID", "DepartID").like("strlyr", "Name").col("strposition", "Location_ID")
                .col("strkctype", "ChuKu_Assets_Type").dates("op_time", "DateS", "DateE").order("op_time DESC");
        m.generic("Get_V_ASSETS_CAIGOU_RKD_Search_Page", "V_ASSETS_CAIGOU_RKD").like("Assets_Name", "Assets_Name")
                .like("DH", "DH").col("departmentID", "DepartID").dates("op_Date", "DateS", "DateE").order("op_Date DESC");
        m.generic("V_Assets_PresentList_Search_Page", "V_ASSETS_PRESENT").like("Assets_Name", "Assets_Name")
                .like("userName", "Name").col("departmentID", "DepartmentID").col("state", "Present_State")
                .dates("op_time", "DateS", "DateE").order("op_time DESC");
        m.generic("V_Person_Assets_PresentList_Search_Page", "V_ASSETS_PRESENT").like("Assets_Name", "Assets_Name")
                .col("userID", "UserID").dates("op_time", "DateS", "DateE").order("op_time DESC");
        m.generic("Get_V_ASSETS_Present_GuiHuan_Search_Page", "V_ASSETS_PRESENT_GUIHUAN").like("Assets_Name", "Assets_Name")
                .like("DH", "DH").like("strYSYR", "Name").dates("op_time", "DateS", "DateE").order("op_time DESC");
        for (String tz : new String[]{"Get_V_Assets_TZD_TJ_Search_Page", "Get_V_Assets_CanZhiBH_TJ_Search_Page"}) {
            m.generic(tz, "V_ASSETS_TZD_TJ").like("Assets_Name", "Assets_Name").like("DH", "DH")
                    .col("YdepartmentID", "Yuan_Depart").col("XdepartmentID", "TiaoZheng_Depart").like("YSYR", "Yuan_Name")
                    .like("XSYR", "TiaoZhen_Name").dates("op_time", "DateS", "DateE").order("op_time DESC");
        }
        m.generic("Get_V_ASSETS_BaoFei_Detail_Search_Page", "V_ASSETS_BAOFEI_DETAIL").like("Assets_Name", "Assets_Name")
                .like("DH", "DH").like("strYSYR", "Name").dates("op_time", "DateS", "DateE").order("op_time DESC");

        m.generic("Get_PROJECT_WAIWEIinfo", "PROJECT_WAIWEI").op(Methods.Op.LIST).col("projectID", "WW_ProjectID");
        m.add("Project_WaiWei_FuKuan_JinDu_List", AssetsMethods::outsourcingPayments);
        m.generic("Project_HuiKuanPlan_search", "V_PROJECT_HUIKUANPLAN").order("HK_Time");
        m.add("GetV_PROJECT_YYXX_WithYYXXB_QXDM", (c, server) -> {
            List<Store.Cond> where = new ArrayList<>();
            if (!c.get("qxdm").equals("0")) {
                where.add(new Store.Cond("YYXXBID", "=", c.get("RYID")));
            }
            return new Soap.Rows("V_PROJECTinfo", server.store().select("V_PROJECT", where, "opTime DESC", 0, -1));
        });
    }

    /**
     * The purchases an approver sees: 待审批 = in approval and waiting for userID, 已审批 = userID
     * took a step on it, 审批完成 / 审批不通过 = that state.
     */
    static Object approvalList(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        List<Store.Cond> where = new ArrayList<>();
        String state = c.get("SH_State");
        String user = c.get("userID");
        List<Map<String, Object>> rows;
        filters(c, where);
        if (state.equals("待审批")) {
            where.add(new Store.Cond("SH_State", "=", "审批中"));
            where.add(new Store.Cond("SH_YYXXBID", "=", user));
            rows = s.select("V_ASSETS_CAIGOU", where, "op_Date DESC", 0, -1);
        } else {
            if (!state.equals("已审批")) {
                where.add(new Store.Cond("SH_State", "=", state));
            }
            rows = new ArrayList<>();
            for (Map<String, Object> r : s.select("V_ASSETS_CAIGOU", where, "op_Date DESC", 0, -1)) {
                Map<String, String> took = new HashMap<>();
                took.put("CG_ID", (String) r.get("ID"));
                took.put("SP_User", user);
                if (!s.select("ASSETS_CAIGOU_LIUCHENG", took).isEmpty()) {
                    rows.add(r);
                }
            }
        }
        return new Soap.Rows("V_ASSETS_CAIGOUinfo", page(rows, c));
    }

    /**
     * One approval step on purchase CG_ID by SP_User: 审批不通过 ends it; 审批通过 moves it to the
     * next row of ASSETS_CAIGOU_STEP in StepNo order (its code and approver; two rows may share a
     * code, as inquiry and pricing do) or, after the last, to 审批完成.
     */
    static Object approve(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        String id = c.get("CG_ID");
        String action = c.get("SP_State");
        List<Map<String, Object>> found = s.select("ASSETS_CAIGOU", idIs(id));
        if (found.isEmpty()) {
            return "单据不存在";
        }
        Map<String, Object> cg = found.get(0);
        List<Map<String, Object>> steps = s.select("ASSETS_CAIGOU_STEP", new ArrayList<>(), "StepNo", 0, -1);
        int at = -1;
        for (int i = 0; i < steps.size() && at < 0; i++) {
            if (steps.get(i).get("OrderIndex").equals(cg.get("SH_OrderIndex")) && steps.get(i).get("UserID").equals(cg.get("SH_YYXXBID"))) {
                at = i;
            }
        }
        if (!"审批中".equals(cg.get("SH_State")) || !c.get("SP_User").equals(cg.get("SH_YYXXBID")) || at < 0) {
            return "您不是当前审批人";
        }
        Map<String, String> set = new HashMap<>();
        set.put("SH_Date", Methods.now());
        if (action.equals("审批不通过")) {
            set.put("SH_State", "审批不通过");
            set.put("SH_YYXXBID", "");
        } else if (action.equals("审批通过")) {
            if (at + 1 == steps.size()) {
                set.put("SH_State", "审批完成");
                set.put("SH_YYXXBID", "");
                complete(s, "ASSETS_CAIGOU", id);
            } else {
                set.put("SH_OrderIndex", (String) steps.get(at + 1).get("OrderIndex"));
                set.put("SH_YYXXBID", (String) steps.get(at + 1).get("UserID"));
            }
        } else {
            return "审批状态不正确";
        }
        log(s, id, c.get("SP_User"), action, c.get("SP_Content"), (String) steps.get(at).get("SP_BZ"));
        s.update("ASSETS_CAIGOU", idIs(id), set);     // the final state last: whoever sees it sees the step
        return Methods.OK;
    }

    /**
     * Stock-in of purchase ID at the stock-in step (入库, code 2): marks it stocked in (ISRK), after
     * which its approver may pass the step.
     */
    static Object stockIn(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        List<Map<String, Object>> found = s.select("ASSETS_CAIGOU", idIs(c.get("ID")));
        if (found.isEmpty() || !"2".equals(found.get(0).get("SH_OrderIndex")) || !"审批中".equals(found.get(0).get("SH_State"))) {
            return "单据不在入库步骤";
        }
        Map<String, String> set = new HashMap<>();
        set.put("ISRK", "是");
        s.update("ASSETS_CAIGOU", idIs(c.get("ID")), set);
        return Methods.OK;
    }

    /** The stock-in bill of a purchase: its record with the items in DetailList. */
    static Object stockInBill(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        List<Map<String, Object>> found = s.select("V_ASSETS_CAIGOU", idIs(c.get("ID")));
        if (found.isEmpty()) {
            return "";
        }
        Map<String, Object> bill = new LinkedHashMap<>();
        Map<String, String> w = new HashMap<>();
        w.put("Assets_CaiGouDanJu_ID", c.get("ID"));
        bill.put("DetailList", new Soap.Rows("V_ASSETS_CAIGOU_DETAILinfo", s.select("ASSETS_CAIGOU_DETAIL", w)));
        bill.putAll(found.get(0));
        return bill;
    }

    /** Outsourced projects (by name) with their contracts' total WW_HT_MoneyAll and their payments in WWFK_List. */
    static Object outsourcingPayments(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        List<Store.Cond> where = new ArrayList<>();
        where.add(new Store.Cond("IsWaiWei", "=", "是"));
        if (!c.get("project_name").trim().isEmpty()) {
            where.add(new Store.Cond("ProjectName", "LIKE", c.get("project_name").trim()));
        }
        List<Map<String, Object>> rows = page(s.select("V_PROJECT", where, "opTime DESC", 0, -1), c);
        for (Map<String, Object> r : rows) {
            for (String f : new String[]{"ChengLanFanShi", "ChengLanFanShiName", "FuKuanTiaoJian", "JieShouRen", "QianYueRiQi",
                    "LaiYuan", "CunDangFenShu"}) {
                r.putIfAbsent(f, "");
            }
            Map<String, String> w = new HashMap<>();
            w.put("ProjectID", (String) r.get("ID"));
            List<Map<String, Object>> paid = s.select("PROJECT_WAIWEI_FUKUAN", w);
            Map<String, String> mine = new HashMap<>();
            mine.put("WW_ProjectID", (String) r.get("ID"));
            java.math.BigDecimal all = java.math.BigDecimal.ZERO;
            for (Map<String, Object> ww : s.select("PROJECT_WAIWEI", mine)) {
                all = all.add(new java.math.BigDecimal((String) ww.get("WW_Money")));
            }
            r.put("WW_HT_MoneyAll", all.toPlainString());
            r.put("WWFK_List", new Soap.Rows("PROJECT_WAIWEI_FUKUANinfo", paid));
        }
        return new Soap.Rows("V_PROJECTinfo", rows);
    }

    static final String[] FORMS = {"CHUKUDAN", "GUIHUAN", "BAOFEI", "TZD"};

    private static final String NOW = "FORMATDATETIME(LOCALTIMESTAMP, 'yyyy-MM-dd HH:mm:ss')";

    /** The SQL of a times b as text ("" when either is empty). */
    private static String times(String a, String b) {
        return "REGEXP_REPLACE(CAST(CAST(NULLIF(" + a + ", '') AS NUMERIC(20, 2)) * CAST(NULLIF(" + b + ", '') AS NUMERIC(20, 2)) AS VARCHAR), '\\.?0+$', '')";
    }

    /**
     * What a purchase or form (?1) writes as its approval completes: its items into its query's table and their
     * new holder, place, value and state (Present_State, the stock-take's filter) into the assets (a stocked-in purchase
     * adds them, 未分配; an outbound form hands them to its filler, 出库; a return takes them back to stock, 归还; a
     * scrapping takes them from their holder, 报废 and 未分配; an adjustment moves them to the new user, 出库 and 已分配
     * when it names one).
     */
    static final String[][] DONE = {
            {"ASSETS_CAIGOU",
                "INSERT INTO V_ASSETS_CAIGOU_RKD SELECT d.ID, c.RKDH, c.RKDH, CAST(CURRENT_DATE AS VARCHAR), c.ID, d.Assets_Name,"
                    + " d.Assets_TypeName, d.Assets_GuiGeXingHao, d.Assets_DanWei, d.AssetsNum, d.Assets_Price, d.Assets_Price, "
                    + times("d.AssetsNum", "d.Assets_Price") + ", d.ChangShangName, d.DepartID, d.DepartName, d.SQYY, d.IsFixedAssets, d.BZ"
                    + " FROM ASSETS_CAIGOU_DETAIL d JOIN ASSETS_CAIGOU c ON c.ID = d.Assets_CaiGouDanJu_ID WHERE c.ID = ?1 AND c.ISRK = '是'",
                "INSERT INTO V_ASSETS_PRESENT SELECT d.ID, d.ID, '', '', d.DepartID, d.DepartName, c.RKDH, d.Assets_Name, '', d.Assets_TypeName,"
                    + " d.Assets_GuiGeXingHao, d.Assets_DanWei, '未分配', d.AssetsNum, d.Assets_Price, d.Assets_Price, '', '', '未分配', " + NOW
                    + ", d.IsFixedAssets, d.BZ, '' FROM ASSETS_CAIGOU_DETAIL d JOIN ASSETS_CAIGOU c ON c.ID = d.Assets_CaiGouDanJu_ID"
                    + " WHERE c.ID = ?1 AND c.ISRK = '是'"},
            {"ASSETS_CHUKUDAN",
                "INSERT INTO V_ASSETS_CAIGOU_CKD SELECT d.ID, f.ID, f.CKD_BH, f.CKD_BH, d.Assets_ID, d.Assets_Name, d.Assets_BH, d.Assets_TypeName,"
                    + " d.Assets_GuiGeXingHao, d.Assets_DanWei, d.ChuKu_SL, d.ChuKu_Price, " + times("d.ChuKu_SL", "d.ChuKu_Price")
                    + ", d.AssetsPrice, d.DepartID, d.DepartName, f.Name, d.Location_ID, d.Location_Name, '已分配', '库存', f.TianBaoDate, f.Name, "
                    + NOW + ", f.BeiZhu, d.IsFixedAssets FROM ASSETS_CHUKUDAN_DETAIL d JOIN V_ASSETS_CHUKUDAN f ON f.ID = d.CKD_ID WHERE f.ID = ?1",
                "MERGE INTO V_ASSETS_PRESENT p USING (SELECT d.*, f.TianBaoRen, f.Name, f.CKD_BH FROM ASSETS_CHUKUDAN_DETAIL d"
                    + " JOIN V_ASSETS_CHUKUDAN f ON f.ID = d.CKD_ID WHERE f.ID = ?1) x ON (p.Assets_ID = x.Assets_ID) WHEN MATCHED THEN UPDATE"
                    + " SET UserID = x.TianBaoRen, Name = x.Name, DepartmentID = x.DepartID, DepartName = x.DepartName, DH = x.CKD_BH,"
                    + " CunFangWeiZhi = x.Location_ID, Location_Name = x.Location_Name, Present_State = '出库', FenPeiQingKuang = '已分配', op_time = "
                    + NOW},
            {"ASSETS_GUIHUAN",
                "INSERT INTO V_ASSETS_PRESENT_GUIHUAN SELECT d.ID, f.ID, f.GHD_BH, f.GHD_BH, d.Assets_Name, d.Assets_BH, d.Assets_TypeName,"
                    + " d.Assets_GuiGeXingHao, d.Assets_DanWei, d.Present_Num, d.Present_Price, d.Present_Price, "
                    + times("d.Present_Num", "d.Present_Price") + ", d.CanZhi, d.Present_Price, d.Location_ID_Old, d.Location_ID_New,"
                    + " d.Location_Name_Old, d.Location_Name_New, p.DepartmentID, f.DepartIDSuo, p.DepartName, p.Name, f.Name, f.TianBaoDate, " + NOW
                    + ", d.GHD_Bz, f.BeiZhu, d.IsFixedAssets, '审批完成' FROM ASSETS_GUIHUAN_DETAIL d JOIN V_ASSETS_GUIHUAN f ON f.ID = d.GHD_ID"
                    + " LEFT JOIN V_ASSETS_PRESENT p ON p.ID = d.Present_ID WHERE f.ID = ?1",
                "MERGE INTO V_ASSETS_PRESENT p USING (SELECT * FROM ASSETS_GUIHUAN_DETAIL WHERE GHD_ID = ?1) x ON (p.ID = x.Present_ID)"
                    + " WHEN MATCHED THEN UPDATE SET UserID = '', Name = '', CanZhi = x.CanZhi, CunFangWeiZhi = x.Location_ID_New,"
                    + " Location_Name = x.Location_Name_New, Present_State = '归还', FenPeiQingKuang = '未分配', op_time = " + NOW},
            {"ASSETS_BAOFEI",
                "INSERT INTO V_ASSETS_BAOFEI_DETAIL SELECT d.ID, f.BFD_BH, f.BFD_BH, d.Assets_Name, d.Assets_BH, d.Assets_TypeName,"
                    + " d.Assets_GuiGeXingHao, d.Assets_DanWei, d.Present_Num, d.Present_Price, " + times("d.Present_Num", "d.Present_Price")
                    + ", d.YuanYin, d.Location_Name, p.DepartmentID, f.DepartIDSuo, p.DepartName, p.Name, f.Name, f.TianBaoDate, " + NOW
                    + ", f.BeiZhu FROM ASSETS_BAOFEI_DETAIL d JOIN V_ASSETS_BAOFEI f ON f.ID = d.BFD_ID"
                    + " LEFT JOIN V_ASSETS_PRESENT p ON p.ID = d.Present_ID WHERE f.ID = ?1",
                "UPDATE V_ASSETS_PRESENT SET UserID = '', Name = '', Present_State = '报废', FenPeiQingKuang = '未分配', op_time = " + NOW
                    + " WHERE ID IN (SELECT Present_ID FROM ASSETS_BAOFEI_DETAIL WHERE BFD_ID = ?1)"},
            {"ASSETS_TZD",
                "INSERT INTO V_ASSETS_TZD_TJ SELECT d.ID, f.ID, f.TZD_BH, f.TZD_BH, d.Present_ID, d.Assets_Name, d.Assets_BH, d.Assets_TypeName,"
                    + " d.Assets_GuiGeXingHao, d.Assets_DanWei, d.Yuan_Depart, d.Yuan_DepartName, d.Yuan_UserID, d.Yuan_Name, d.TiaoZheng_Depart,"
                    + " d.TiaoZhen_DepartName, d.TiaoZheng_UserID, d.TiaoZhen_Name, d.Yuan_CanZhi, d.CanZhi, d.TZ_Num, " + times("d.TZ_Num", "d.CanZhi")
                    + ", d.AssetsPrice, f.TianBaoRenName, f.TianBaoDate, " + NOW + ", d.BZ, f.BeiZhu FROM ASSETS_TZD_DETAIL d"
                    + " JOIN V_ASSETS_TZD f ON f.ID = d.TZD_ID WHERE f.ID = ?1",
                "MERGE INTO V_ASSETS_PRESENT p USING (SELECT * FROM ASSETS_TZD_DETAIL WHERE TZD_ID = ?1) x ON (p.ID = x.Present_ID)"
                    + " WHEN MATCHED THEN UPDATE SET UserID = x.TiaoZheng_UserID, Name = x.TiaoZhen_Name, DepartmentID = x.TiaoZheng_Depart,"
                    + " DepartName = x.TiaoZhen_DepartName, CanZhi = x.CanZhi, CunFangWeiZhi = x.XLocation_ID, Location_Name = x.XLocation_Name,"
                    + " Present_State = CASE WHEN x.TiaoZheng_UserID <> '' THEN '出库' ELSE p.Present_State END,"
                    + " FenPeiQingKuang = CASE WHEN x.TiaoZheng_UserID <> '' THEN '已分配' ELSE p.FenPeiQingKuang END, op_time = " + NOW}};

    /** Runs the DONE statements of the table for the purchase or form id. */
    private static void complete(Store s, String table, String id) throws Exception {
        for (String[] d : DONE) {
            for (int i = 1; i < d.length && d[0].equals(table); i++) {
                s.run(d[i], id);
            }
        }
    }

    /**
     * Outbound, return or scrapping forms. Lists: the filler's (userid) or everyone's, by state.
     * Approval lists: 待审批 = in approval and waiting for userid, 已审批 = userid took a step on
     * it, other states as they are. username searches the filler's name, DateS/DateE the date.
     */
    static Object forms(Soap.Call c, Methods.Server server, String form, boolean approval) throws Exception {
        Store s = server.store();
        List<Store.Cond> where = new ArrayList<>();
        String state = c.get("state");
        String user = c.get("userid");
        if (!c.get("username").trim().isEmpty()) {
            where.add(new Store.Cond("Name", "LIKE", c.get("username").trim()));
        }
        if (!c.get("DateS").trim().isEmpty()) {
            where.add(new Store.Cond("TianBaoDate", ">=", c.get("DateS").trim()));
        }
        if (!c.get("DateE").trim().isEmpty()) {
            where.add(new Store.Cond("TianBaoDate", "<=", c.get("DateE").trim()));
        }
        if (approval && state.equals("待审批")) {
            where.add(new Store.Cond("SH_State", "=", "审批中"));
            where.add(new Store.Cond("SP_UserCur", "=", user));
        } else if (!state.isEmpty() && !state.equals("已审批")) {
            where.add(new Store.Cond("SH_State", "=", state));
        }
        if (!approval && !user.isEmpty()) {
            where.add(new Store.Cond("TianBaoRen", "=", user));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : s.select("V_ASSETS_" + form, where, "op_time DESC", 0, -1)) {
            Map<String, String> took = new HashMap<>();
            took.put("CG_ID", (String) r.get("ID"));
            took.put("SP_User", user);
            if (!(approval && state.equals("已审批")) || !s.select("ASSETS_CAIGOU_LIUCHENG", took).isEmpty()) {
                rows.add(r);
            }
        }
        return new Soap.Rows("V_ASSETS_" + form + "info", page(rows, c));
    }

    /** One form (id) with its items in listDetail. */
    static Object form(Soap.Call c, Methods.Server server, String form, String key) throws Exception {
        Store s = server.store();
        List<Map<String, Object>> found = s.select("V_ASSETS_" + form, idIs(c.get("id")));
        if (found.isEmpty()) {
            return "";
        }
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, String> w = new HashMap<>();
        w.put(key, c.get("id"));
        out.put("listDetail", new Soap.Rows("ASSETS_" + form + "_DETAILinfo", s.select("ASSETS_" + form + "_DETAIL", w)));
        out.putAll(found.get(0));
        return out;
    }

    /** The form table (of FORMS) holding the form id, or null. */
    static String formOf(Store s, String id) throws Exception {
        for (String f : FORMS) {
            if (!s.select("ASSETS_" + f, idIs(id)).isEmpty()) {
                return "ASSETS_" + f;
            }
        }
        return null;
    }

    /**
     * One step on form CG_ID: 提交审批 by its filler sends it to the first approver of its
     * ASSETS_FORM_STEP rows; 审批通过 by the current approver moves it on or, after the last step, to
     * 审批完成; 审批不通过 ends it. Each step is kept in the flow.
     */
    static Object approveForm(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        String id = c.get("CG_ID");
        String table = formOf(s, id);
        if (table == null) {
            return "单据不存在";
        }
        Map<String, Object> f = s.select(table, idIs(id)).get(0);
        String action = c.get("SP_State");
        String user = c.get("SP_User");
        String step = (String) f.get("SH_OrderIndex");
        String bz;
        Map<String, String> set = new HashMap<>();
        set.put("SH_Date", Methods.now());
        if (action.equals("提交审批")) {
            if (!user.equals(f.get("TianBaoRen")) || "审批中".equals(f.get("SH_State")) || "审批完成".equals(f.get("SH_State"))) {
                return "单据不可提交";
            }
            bz = "提交";
            moveTo(s, table, set, "0");
            set.put("SH_State", "审批中");
        } else {
            if (!"审批中".equals(f.get("SH_State")) || !user.equals(f.get("SP_UserCur"))) {
                return "您不是当前审批人";
            }
            Map<String, String> w = new HashMap<>();
            w.put("Form", table);
            w.put("OrderIndex", step);
            List<Map<String, Object>> cur = s.select("ASSETS_FORM_STEP", w);
            bz = cur.isEmpty() ? "" : (String) cur.get(0).get("SP_BZ");
            if (action.equals("审批通过")) {
                if (!moveTo(s, table, set, String.valueOf(Integer.parseInt(step) + 1))) {
                    set.put("SH_State", "审批完成");
                    complete(s, table, id);
                }
            } else if (action.equals("审批不通过")) {
                set.put("SH_State", "审批不通过");
                set.put("SP_UserCur", "");
            } else {
                return "审批状态不正确";
            }
        }
        log(s, id, user, action, c.get("SP_Content"), bz);
        s.update(table, idIs(id), set);     // the final state last: whoever sees it sees the step
        return Methods.OK;
    }

    /** Puts the form at step index with its approver; false (and no approver) when there is none. */
    private static boolean moveTo(Store s, String form, Map<String, String> set, String index) throws Exception {
        Map<String, String> w = new HashMap<>();
        w.put("Form", form);
        w.put("OrderIndex", index);
        List<Map<String, Object>> steps = s.select("ASSETS_FORM_STEP", w);
        set.put("SP_UserCur", steps.isEmpty() ? "" : (String) steps.get(0).get("UserID"));
        if (!steps.isEmpty()) {
            set.put("SH_OrderIndex", index);
        }
        return !steps.isEmpty();
    }

    /**
     * The residual value CanZhi and the new place XLocation_ID of a returned or scrapped asset
     * (item ID), set by the approver at the residual-value step.
     */
    static Object residualValue(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        List<Map<String, Object>> place = s.select("ASSETS_LOCATION", idIs(c.get("XLocation_ID")));
        String name = place.isEmpty() ? "" : (String) place.get(0).get("Location_Name");
        Map<String, String> set = new HashMap<>();
        set.put("CanZhi", c.get("CanZhi"));
        if (!s.select("ASSETS_GUIHUAN_DETAIL", idIs(c.get("ID"))).isEmpty()) {
            set.put("Location_ID_New", c.get("XLocation_ID"));
            set.put("Location_Name_New", name);
            s.update("ASSETS_GUIHUAN_DETAIL", idIs(c.get("ID")), set);
        } else if (!s.select("ASSETS_BAOFEI_DETAIL", idIs(c.get("ID"))).isEmpty()) {
            set.put("Location_ID", c.get("XLocation_ID"));
            set.put("Location_Name", name);
            s.update("ASSETS_BAOFEI_DETAIL", idIs(c.get("ID")), set);
        } else {
            return "资产不存在";
        }
        return Methods.OK;
    }

    /** The attachments (FileList) of a scrapped item (id); a seeded file under stubs/server is stored on its first call. */
    static Object scrapFiles(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, String> w = new HashMap<>();
        w.put("BFDD_ID", c.get("id"));
        List<Map<String, Object>> files = server.store().select("ASSETS_BAOFEI_FILE", w);
        for (Map<String, Object> f : files) {
            server.seedFile("ASSETS_BAOFEI_FILE", f, "FileUrl");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("FileList", new Soap.Rows("FILEinfo", files));
        return out;
    }

    /** Deletes a form the user filled (with its items) while it is not in approval or approved. */
    static Object deleteForm(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        String id = c.get("ID");
        String table = formOf(s, id);
        if (table == null) {
            return "单据不存在";
        }
        Map<String, Object> f = s.select(table, idIs(id)).get(0);
        if (!c.get("UserID").equals(f.get("TianBaoRen")) || "审批中".equals(f.get("SH_State")) || "审批完成".equals(f.get("SH_State"))) {
            return "单据不可删除";
        }
        s.delete(table, idIs(id));
        return Methods.OK;
    }

    /** Keeps one approval step of a purchase or form (CG_ID) in the flow that the details read. */
    private static void log(Store s, String id, String user, String action, String content, String bz) throws Exception {
        List<Map<String, Object>> u = s.select("YYXXB", idIs(user));
        Map<String, String> lc = new LinkedHashMap<>();
        lc.put("LC_ID", java.util.UUID.randomUUID().toString());
        lc.put("CG_ID", id);
        lc.put("SP_User", user);
        lc.put("SP_UserName", u.isEmpty() ? "" : (String) u.get(0).get("Name"));
        lc.put("SP_State", action);
        lc.put("SP_Content", content);
        lc.put("SP_Sign", action.equals("审批通过") ? "是" : "否");
        lc.put("SP_Time", Methods.now());
        lc.put("SignImgUrl", u.isEmpty() ? "" : (String) u.get(0).get("SignImgUrl"));
        lc.put("SP_BZ", bz);
        s.insert("ASSETS_CAIGOU_LIUCHENG", lc);
    }

    private static void filters(Soap.Call c, List<Store.Cond> where) {
        if (!c.get("Assets_Name").trim().isEmpty()) {
            where.add(new Store.Cond("Assets_Name", "LIKE", c.get("Assets_Name").trim()));
        }
        for (String[] f : new String[][]{{"Assets_TypeName", "Assets_TypeName"}, {"is_Computer", "IS_Computer"}, {"DepartID", "DepartID"}}) {
            if (!c.get(f[0]).trim().isEmpty()) {
                where.add(new Store.Cond(f[1], "=", c.get(f[0]).trim()));
            }
        }
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, Soap.Call c) {
        String size = c.params.containsKey("PageSize") ? c.get("PageSize") : "";
        String index = c.params.containsKey("PageIndex") ? c.get("PageIndex") : "1";
        if (!size.trim().matches("\\d+") || !index.trim().matches("\\d+")) {
            return rows;
        }
        int n = Integer.parseInt(size.trim());
        int from = Math.min(rows.size(), (Math.max(Integer.parseInt(index.trim()), 1) - 1) * n);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + n)));
    }

    private static Map<String, String> idIs(String id) {
        Map<String, String> m = new HashMap<>();
        m.put("ID", id);
        return m;
    }
}
