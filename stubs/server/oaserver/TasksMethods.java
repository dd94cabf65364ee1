// Stand-in for the OA server's methods of the plan/task, expense, drilling, decoration-material,
// print-shop and vehicle screens (m-tasks): lists by the generic handler, the stock that
// material stock-in and stock-out keep, the plans' weight and budget checks and workload reports.
package oaserver;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TasksMethods implements Methods.Module {

    @Override
    public void register(Methods m) {
        // ZhuangShi GongCheng materials
        m.generic("CaiLiao_Dict_Search", "CAILIAO_DICT").col("type", "D_Type").order("D_Name");
        m.generic("CaiLiao_KuCun_SearchPage", "CAILIAO").like("cailiao_name", "CaiLiao_Name").order("CaiLiao_Name");
        m.generic("V_CaiLiao_RuKu_SearchPage", "V_CAILIAO_RUKU").like("cailiao_name", "CaiLiao_Name")
                .dates("JinHuo_Date").order("op_time DESC");
        m.generic("V_CaiLiao_ChuKu_SearchPage", "V_CAILIAO_CHUKU").like("cailiao_name", "CaiLiao_Name")
                .dates("ChuKu_Date").order("op_time DESC");
        m.add("CaiLiao_RuKu_Add", TasksMethods::ruKuAdd);
        m.add("CaiLiao_RuKu_Edit", TasksMethods::ruKuEdit);
        m.add("CaiLiao_RuKu_Delete", (c, s) -> moveDelete(s.store(), "CAILIAO_RUKU", "JinHuo_SL", -1, c.get("ID")));
        m.add("CaiLiao_ChuKu_Add", (c, s) -> chuKu(c, s, false));
        m.add("CaiLiao_ChuKu_Edit", (c, s) -> chuKu(c, s, true));
        m.add("CaiLiao_ChuKu_Delete", (c, s) -> moveDelete(s.store(), "CAILIAO_CHUKU", "ChuKu_SL", 1, c.get("ID")));

        // torvano project questions and answers
        m.generic("Project_Question_Search", "V_PROJECT_QUESTION").col("projectID", "ProjectID").order("Q_Time DESC");
        m.generic("Project_Question_Answer_Search", "V_PROJECT_QUESTION_ANSWER").col("questionID", "Q_ID").order("A_Time");
        m.add("Project_Question_Add", (c, s) -> addStamped(c, s, "PROJECT_QUESTION", "Q_Time"));
        m.add("Project_Question_Answer_Add", (c, s) -> addStamped(c, s, "PROJECT_QUESTION_ANSWER", "A_Time"));
        m.generic("Project_Question_Update", "PROJECT_QUESTION").skip("op_user");
        m.generic("Project_Question_Delete", "PROJECT_QUESTION").skip("op_user");
        m.generic("Project_Question_Answer_Delete", "PROJECT_QUESTION_ANSWER").skip("op_user");
        m.generic("Project_Question_Answer_DeleteAll", "PROJECT_QUESTION_ANSWER").skip("op_user");

        // plans and the chart's key points / annotations
        m.generic("Get_V_JHXXB_YYXXB_PROJECT", "V_JHXXB_YYXXB_PROJECT").col("SBRID", "SBRID")
                .dates("SBSJ", "dateTime_Q", "dateTime_J").order("OrderIndex");
        m.generic("Get_ChartPointJH", "V_CHART_POINT").col("Type", "P_Type").order("P_Date");
        m.add("Get_ChartPointTipDay", (c, s) -> s.store().select("CHART_POINT_TIPDAY", new HashMap<String, String>()).get(0).get("TipDay"));
        m.add("GetZ_Project_WCL", TasksMethods::completion);
        m.generic("Project_V_Info", "V_PROJECT").col("project_id", "ID");
        m.generic("Get_V_RWXXB_YYXXB_WCL", "V_RWXXB_YYXXB_WCL").order("JHID, OrderIndex, SBSJ");
        m.generic("V_Jhxxb_Jhxxb_XL_List", "V_JHXXB_JHXL").order("OrderIndex");
        m.generic("Get_V_Jhxxb_XLinfo", "V_JHXXB_XLINFO").op(Methods.Op.GET);
        m.generic("Get_V_RWXXB_YYXXB_ProjectID", "V_RWXXB_YYXXB_PROJECTID").skip("userid")
                .dates("SBSJ", "dateTime_Q", "DateTiem_J").order("SBSJ");
        m.add("ChartPoint_Add", (c, s) -> addStamped(c, s, "CHART_POINT", "P_SBSJ"));
        m.generic("ChartPoint_Edit", "CHART_POINT");
        m.generic("ChartPoint_Delete", "CHART_POINT").skip("op_user");

        // plan tasks (JHXXB) of a project and their sub-items (JHXL): weights add up to at most 100 (%), the
        // sub-items' budgets to at most the project's planned money
        m.add("Get_QZ_Project_ISPass", (c, s) -> within(s.store(), "JHXXB", "ProjectID", c.get("ProjectID"), c.get("JHID"),
                "QZ", c.get("QZ"), "100"));
        m.add("Get_QZ_JHXXB_JHXL_ISPass", (c, s) -> within(s.store(), "JHXL", "JH_ID", c.get("JHID"), c.get("JHXLID"),
                "QZ", c.get("QZ"), "100"));
        m.add("Get_MoneyYS_Project_JHXL_ISPass", (c, s) -> {
            Map<String, Object> project = one(s.store(), "PROJECT", c.get("ProjectID"));
            String budget = project == null ? "" : (String) project.get("ProjectMoneyJH");
            return within(s.store(), "V_JHXL", "ProjectID", c.get("ProjectID"), c.get("JHXLID"), "MoneyYS", c.get("moneyJH"), budget);
        });
        m.add("JHXXB_Add", (c, s) -> addStamped(c, s, "JHXXB", "SBSJ"));
        m.generic("JHXXB_Edit", "JHXXB");
        m.add("JHXXB_Delete", (c, s) -> {
            s.store().delete("JHXXB", id(c.get("ID")));
            return Methods.OK;
        });
        m.generic("JHRW_XL_search", "JHXL").col("JHID", "JH_ID").order("OrderIndex");
        m.add("JHXL_Add", (c, s) -> addStamped(c, s, "JHXL", "SBSJ"));
        m.generic("JHXL_Edit", "JHXL");
        m.add("JHXL_Delete", (c, s) -> {
            s.store().delete("JHXL", id(c.get("ID")));
            return Methods.OK;
        });

        // workload reports
        m.generic("Get_V_RWXXB_YYXXB", "V_RWXXB_YYXXB").col("JHID", "JHXL_ID").order("SBSJ DESC");
        m.add("RWXXB_Add", (c, s) -> report(c, s, false));
        m.add("RWXXB_Edit", (c, s) -> report(c, s, true));
        m.add("RWXXB_Delete", (c, s) -> {
            Map<String, String> of = new HashMap<>();
            of.put("RW_ID", c.get("ID"));
            s.store().delete("RWXXB_USER", of);
            s.store().delete("RWXXB_FILE", of);
            s.store().delete("RWXXB", id(c.get("ID")));
            return Methods.OK;
        });
        m.generic("RWXXB_File_Delete", "RWXXB_FILE").skip("op_user");
        m.add("get_V_Rwxxb_User", (c, s) -> {
            // the people of the user's last report
            Map<String, String> mine = new HashMap<>();
            mine.put("SBRID", c.get("userid"));
            List<Map<String, Object>> reports = s.store().select("RWXXB", Store.eq(mine), "SBSJ DESC", 0, 1);
            List<Map<String, Object>> people = new java.util.ArrayList<>();
            if (!reports.isEmpty()) {
                Map<String, String> of = new HashMap<>();
                of.put("RW_ID", (String) reports.get(0).get("ID"));
                for (Map<String, Object> u : s.store().select("V_RWXXB_USER", of)) {
                    u.put("RYNameLB", u.get("Name"));
                    people.add(u);
                }
            }
            return new Soap.Rows("V_RWXXB_USERinfo", people);
        });
        m.generic("Get_V_RWXXB_YYXXB_ProjectIDPage", "V_RWXXB_YYXXB").skip("userid").like("username", "Name")
                .dates("SBSJ", "dateTime_Q", "DateTiem_J").order("SBSJ DESC");
        m.generic("Get_RWXXB_YYXXBinfo", "V_RWXXB_USER").col("rwid", "RW_ID");
        m.generic("RWXXB_FileList", "RWXXB_FILE");

        // drilling (KanCha) projects, rigs and holes
        m.generic("KanCha_XiangMu_List", "KANCHA_XIANGMU").where("Is_Del", "否").order("op_time DESC");
        m.generic("KanCha_State_List", "KANCHA_STATE").order("OrderIndex");
        m.generic("KanCha_SheBei_List", "KANCHA_SHEBEI").where("Is_Del", "否");
        m.generic("KanCha_RenYuan_List", "V_YYXXB").where("State", "是");
        m.generic("Kancha_XiangMu_Kong_Deep_Dict", "KANCHA_KONG_DEEP");
        for (String list : new String[]{"V_KanCha_XiangMu_Kong_Page", "V_KanCha_XiangMu_Kong_PageOrderByTime",
                "V_KanCha_XiangMu_Kong_PageCount", "V_KanCha_XiangMu_Kong_SearchPage", "V_KanCha_XiangMu_Kong_SearchPageCount"}) {
            m.generic(list, "V_KANCHA_KONG").col("xmid", "XMID").like("bh", "KongName").col("state", "SH_State")
                    .col("shebeiid", "SheBeiID").dates("KongDate").order("KongDate DESC");
        }
        for (String list : new String[]{"KanCha_XiangMu_Kong_SH_ListPage", "KanCha_XiangMu_Kong_SH_ListPageCount"}) {
            m.generic(list, "V_KANCHA_KONG").where("SH_State", "待审批").col("xmid", "XMID").like("bh", "KongName")
                    .skip("state").dates("KongDate").order("KongDate DESC");
        }
        m.generic("V_KanCha_XiangMu_Kong_File_List", "KANCHA_KONG_FILE").order("op_time");
        m.generic("KanCha_XiangMu_Kong_File_SH_List", "KANCHA_KONG_FILE").order("op_time");
        m.add("KanCha_XiangMu_Kong_SH", TasksMethods::kongShenPi);
        m.add("KanCha_XiangMu_Kong_File_Add", (c, s) -> {
            // a hole's file, kept with the name of the hole state it shows (FileType)
            Map<String, Object> state = one(s.store(), "KANCHA_STATE", c.get("FileType"));
            Map<String, String> file = new LinkedHashMap<>();
            for (String f : new String[]{"Kong_ID", "FileName", "FileType", "op_user"}) {
                file.put(f, c.get(f));
            }
            file.put("FileUrl", s.saveFile(c.get("FileName"), c.get("FileByte")));
            file.put("StateName", state == null ? "" : (String) state.get("StateName"));
            file.put("op_time", Methods.now());
            s.store().insert("KANCHA_KONG_FILE", file);
            return Methods.OK;
        });
        m.generic("KanCha_XiangMu_Kong_File_Del", "KANCHA_KONG_FILE").skip("op_user");
        m.generic("KanCha_XiangMu_Kong_Edit", "KANCHA_KONG").skip("op_user");

        // progress management: the map's layers, the flows' steps, each plot's latest step and its steps with
        // their files; a recorded step follows the plot's latest (the next one once that passed)
        m.generic("KanCha_jinDu_Layer_list", "KANCHA_JINDU_LAYER").order("OrderIndex");
        m.generic("KanCha_JianCeStep_List", "KANCHA_JIANCESTEP").order("StepType, ID");
        m.generic("KanCha_JianCeJinDu_List", "V_KANCHA_JIANCEJINDU").order("DiKuaiHao");
        final Methods.Generic withTime = new Methods.Generic("V_KANCHA_JIANCEJINDU", Methods.Op.LIST).dates("op_time")
                .order("DiKuaiHao");
        m.add("KanCha_JianCeJinDu_List_WithTime", (c, s) -> {
            // the map screen parses op_time as yyyy-MM-dd HH-mm-ss
            Soap.Rows rows = (Soap.Rows) withTime.handle(c, s);
            for (Map<String, Object> row : rows) {
                row.put("op_time", ((String) row.get("op_time")).replace(':', '-'));
            }
            return rows;
        });
        m.add("KanCha_JianCeJinDu_LiuCheng_List", (c, s) -> {
            List<Map<String, Object>> steps = s.store().select("V_KANCHA_JIANCEJINDU_LIUCHENG", Store.eq(of("DiKuaiHao",
                    c.get("DiKuanHao"))), "op_time DESC", 0, -1);
            for (Map<String, Object> step : steps) {
                step.put("FileList", new Soap.Rows("KANCHA_JIANCEJINDU_FILEinfo",
                        s.store().select("KANCHA_JIANCEJINDU_FILE", of("LC_ID", (String) step.get("ID")))));
            }
            return new Soap.Rows("V_KANCHA_JIANCEJINDU_LIUCHENGinfo", steps);
        });
        m.generic("KanCha_JianCeJinDu_GuanLian_List", "V_KANCHA_KONG").col("dikuaihao", "DiKuaiHao").where("Is_Del", "否");
        m.add("KanChe_JianCeJinDu_LiuCheng_Add", (c, s) -> {
            recordStep(c, s, c.get("DiKuaiHao"));
            return Methods.OK;
        });
        m.add("KanChe_JianCeJinDu_LiuCheng_Add_PL", (c, s) -> {
            for (String plot : c.get("DiKuaiHao").split(",")) {
                recordStep(c, s, plot.replace("'", "").trim());
            }
            return Methods.OK;
        });

        // hole distribution: the holes that lie in the map's plots, and the people who drilled them
        m.generic("KanCha_XiangMu_Kong_FenBu", "V_KANCHA_KONG").where("Is_Del", "否").dates("KongDate").order("KongDate DESC");
        m.add("KanCha_XiangMu_Kong_FenBu_User", (c, s) -> {
            List<Map<String, Object>> people = new java.util.ArrayList<>();
            for (Map<String, Object> u : s.store().select("V_YYXXB", new java.util.ArrayList<Store.Cond>(), "OrderIndex", 0, -1)) {
                Map<String, String> drilled = of("JoinUserID", (String) u.get("ID"));
                drilled.put("Is_Del", "否");
                if (!s.store().select("KANCHA_KONG", drilled).isEmpty()) {
                    people.add(u);
                }
            }
            return new Soap.Rows("V_YYXXBinfo", people);
        });

        // print shop orders
        m.add("V_TuWenPrint_Search_Page", TasksMethods::printOrders);
        m.add("TuWenPrint_Info", TasksMethods::printOrder);
        m.add("TuWenPrint_QueRen", TasksMethods::printOrderQueRen);
        m.generic("V_TuWenPrint_HuiZong_Search_Page", "V_TUWENPRINT_HUIZONG").col("state", "SH_State").skip("SP_User")
                .dates("TianBaoDate", "DateS", "DateE").order("op_time DESC");
        m.add("TuWenPrint_Department_HuiZong", TasksMethods::unitTotals);
        final Methods.Generic unitLines = new Methods.Generic("V_TUWENPRINT_DEPARTMENT_HUIZONG", Methods.Op.LIST)
                .col("SP_User", "SP_UserID").skip("op_user").col("state", "SH_State").dates("TianBaoDate", "DateS", "DateE")
                .order("op_time DESC");
        m.add("V_TUWENPRINT_DEPARTMENT_HuiZong_ShenPi_Search_Page", (c, s) -> {
            // the approver's tabs: 待审批 = lines waiting on him (审批中), 已审批 = those he confirmed
            String state = c.get("state");
            c.params.put("state", state.equals("待审批") ? "审批中" : state.equals("已审批") ? "审批完成" : state);
            return unitLines.handle(c, s);
        });
        m.add("TUWENPRINT_DEPARTMENT_HUIZONG_Info", TasksMethods::unitOrders);
        m.add("TUWENPRINT_DEPARTMENT_HUIZONG_QueRen", TasksMethods::unitQueRen);
        m.add("TuWenPrint_HUIZONG_SHENQINGDAN_Edit", TasksMethods::summaryEdit);
        // a draft summary (编辑中) goes to its units' approvers, or is deleted with its unit lines
        m.add("TuWenPrint_HUIZONG_SHENQINGDAN__HUIZONG_TiJiao", (c, s) -> {
            Map<String, Object> summary = one(s.store(), "TUWENPRINT_HUIZONG", c.get("ID"));
            if (summary == null || !"编辑中".equals(summary.get("SH_State"))) {
                return "已提交过不需要再提交";
            }
            Map<String, String> set = of("SH_State", "审批中");
            s.store().update("TUWENPRINT_HUIZONG", id(c.get("ID")), set);
            s.store().update("TUWENPRINT_DEPARTMENT_HUIZONG", of("TuWenHuiZong_ID", c.get("ID")), set);
            return Methods.OK;
        });
        m.add("TuWenPrint_HUIZONG_SHENQINGDAN_Del", (c, s) -> {
            Map<String, Object> summary = one(s.store(), "TUWENPRINT_HUIZONG", c.get("ID"));
            if (summary == null || !"编辑中".equals(summary.get("SH_State"))) {
                return "已提交过无法删除";
            }
            s.store().delete("TUWENPRINT_DEPARTMENT_HUIZONG", of("TuWenHuiZong_ID", c.get("ID")));
            s.store().delete("TUWENPRINT_HUIZONG", id(c.get("ID")));
            return Methods.OK;
        });
        m.add("TUWENPRINT_DEPARTMENT_HUIZONG_Detial", (c, s) -> {
            Map<String, Object> summary = one(s.store(), "V_TUWENPRINT_HUIZONG", c.get("id"));
            if (summary == null) {
                return "";
            }
            Map<String, String> lines = new HashMap<>();
            lines.put("TuWenHuiZong_ID", c.get("id"));
            summary.put("listDetail", new Soap.Rows("V_TUWENPRINT_DEPARTMENT_HUIZONGinfo",
                    s.store().select("V_TUWENPRINT_DEPARTMENT_HUIZONG", lines)));
            return summary;
        });

        // project expenses
        m.generic("Project_List_All_QXDM", "V_PROJECT").skip("RYID").order("opTime DESC");
        m.generic("GetPayTypeAll", "PAYTYPE").col("Fid", "FatherID").order("PayTypeName");
        m.generic("Get_V_PAY_PAYTYPE_PROJECT_YYXXBinfoPageBX", "V_PAY").col("JHID", "JHXXBID")
                .dates("ReportDate", "dateTime_Q", "DateTiem_J").skip("qs_Q").skip("qs_J").skip("sfbx").skip("shenpi")
                .order("ReportDate DESC");
        m.generic("Pay_User_List", "V_PAY_USER").col("pay_id", "Pay_ID");
        m.add("get_V_Pay_User", (c, s) -> {
            // the people of the user's last expense of the type
            Map<String, String> mine = of("YYXXBID", c.get("userid"));
            mine.put("PayTypeID", c.get("type"));
            List<Map<String, Object>> last = s.store().select("PAY", Store.eq(mine), "ReportDate DESC", 0, 1);
            return new Soap.Rows("V_PAY_USERinfo", last.isEmpty() ? new java.util.ArrayList<Map<String, Object>>()
                    : s.store().select("V_PAY_USER", of("Pay_ID", (String) last.get(0).get("ID"))));
        });
        m.add("Pay_Add", (c, s) -> pay(c, s, false));
        m.add("Pay_Edit", (c, s) -> pay(c, s, true));
        m.generic("Pay_Update", "PAY");
        m.add("Pay_Delete", (c, s) -> {
            s.store().delete("PAY_USER", payOf(c.get("ID")));
            s.store().delete("PAY", id(c.get("ID")));
            return Methods.OK;
        });

        // progress query (jindu)
        m.generic("Project_List_KanCha_All_QXDM", "V_PROJECT").skip("RYID").order("opTime DESC");
        m.generic("Project_JiHua_SearchAll", "PROJECT_JIHUA").col("Project_ID", "ProjectID").order("JH_Order");
        m.generic("Project_JiHua_RenWu_View_SearchAll", "V_PROJECT_JIHUA_RENWU").order("op_time DESC");
        m.generic("Project_JiHua_RenWu_FileList", "PROJECT_JIHUA_RENWU_FILE");
        m.add("Project_JiHua_RenWu_SearchDanQian", (c, s) -> {
            // the plan's latest progress note with its files
            List<Map<String, Object>> notes = s.store().select("V_PROJECT_JIHUA_RENWU", Store.eq(of("JH_ID", c.get("JH_ID"))),
                    "op_time DESC", 0, 1);
            if (notes.isEmpty()) {
                return "";
            }
            Map<String, Object> note = notes.get(0);
            note.put("FileList", new Soap.Rows("PROJECT_JIHUA_RENWU_FILEinfo",
                    s.store().select("PROJECT_JIHUA_RENWU_FILE", of("RW_ID", (String) note.get("ID")))));
            return note;
        });
    }

    /**
     * Each project's completion (wcl, %): the plans' weights times their sub-items' weights times the share of
     * the sub-item's total reported (at most all of it); with the money received on it (HK_Money, approved
     * claims) and paid out for it (FK_Money). The projects are the sent IDs ('a','b'), else those the user
     * takes part in.
     */
    static Object completion(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        List<Map<String, Object>> projects = new java.util.ArrayList<>();
        java.util.regex.Matcher ids = java.util.regex.Pattern.compile("'([^']*)'").matcher(c.get("projectids"));
        while (ids.find()) {
            Map<String, Object> p = one(s, "V_PROJECT", ids.group(1));
            if (p != null) {
                projects.add(p);
            }
        }
        if (c.get("projectids").trim().isEmpty()) {
            Map<String, String> mine = new HashMap<>();
            mine.put("TakerID", c.get("userid"));
            projects = s.select("V_PROJECT_TAKER", Store.eq(mine), "opTime DESC", 0, -1);
        }
        BigDecimal hundred = new BigDecimal("100");
        List<Map<String, Object>> rows = new java.util.ArrayList<>();
        for (Map<String, Object> p : projects) {
            String project = (String) p.get("ID");
            BigDecimal wcl = BigDecimal.ZERO;
            for (Map<String, Object> plan : s.select("JHXXB", of("ProjectID", project))) {
                BigDecimal done = BigDecimal.ZERO;
                for (Map<String, Object> item : s.select("JHXL", of("JH_ID", (String) plan.get("ID")))) {
                    BigDecimal total = number(item.get("JHZS"));
                    BigDecimal reported = BigDecimal.ZERO;
                    for (Map<String, Object> r : s.select("RWXXB", of("JHXL_ID", (String) item.get("ID")))) {
                        reported = reported.add(number(r.get("RWSL")));
                    }
                    BigDecimal share = total.signum() == 0 ? BigDecimal.ZERO : reported.min(total).divide(total, 6, BigDecimal.ROUND_HALF_UP);
                    done = done.add(share.multiply(number(item.get("QZ"))).divide(hundred));
                }
                wcl = wcl.add(done.multiply(number(plan.get("QZ"))));
            }
            BigDecimal received = BigDecimal.ZERO;
            for (Map<String, Object> r : s.select("PROJECT_HUIKUANRENLING", of("ProjectID", project))) {
                if ("审批完成".equals(r.get("SH_State"))) {
                    received = received.add(number(r.get("HK_RL_Money")));
                }
            }
            BigDecimal paid = BigDecimal.ZERO;
            for (Map<String, Object> f : s.select("PROJECT_WAIWEI_FUKUAN", of("ProjectID", project))) {
                paid = paid.add(number(f.get("ShiFuKuan")));
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("ProjectID", project);
            row.put("ProjectName", p.get("ProjectName"));
            row.put("wcl", wcl.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString());
            row.put("FK_Money", paid.toPlainString());
            row.put("HK_Money", received.toPlainString());
            row.put("ProjectMoney", p.get("ProjectMoney"));
            rows.add(row);
        }
        return new Soap.Rows("Project_WCLinfo", rows);
    }

    private static Map<String, String> of(String column, String value) {
        Map<String, String> m = new HashMap<>();
        m.put(column, value);
        return m;
    }

    private static BigDecimal number(Object v) {
        String t = v == null ? "" : v.toString().trim();
        return t.matches("-?[0-9]+(\\.[0-9]+)?") ? new BigDecimal(t) : BigDecimal.ZERO;
    }

    /**
     * Records a step on the plot: the plot's first step (of the sent flow), else the step after its latest
     * once that passed (合格), else the latest step again; with the sent files.
     */
    static void recordStep(Soap.Call c, Methods.Server server, String plot) throws Exception {
        Store s = server.store();
        List<Map<String, Object>> latest = s.select("KANCHA_JIANCEJINDU_LIUCHENG", Store.eq(of("DiKuaiHao", plot)), "op_time DESC", 0, 1);
        Map<String, String> row = new LinkedHashMap<>();
        row.put("DiKuaiHao", plot);
        if (latest.isEmpty()) {
            row.put("StepID", "1");
            row.put("StepType", c.get("StepType"));
        } else {
            Map<String, Object> last = latest.get(0);
            int step = Integer.parseInt((String) last.get("StepID"));
            row.put("StepID", String.valueOf("合格".equals(last.get("StepState")) ? step + 1 : step));
            row.put("StepType", (String) last.get("StepType"));
        }
        row.put("StepState", c.get("StepState"));
        row.put("BeiZhu", c.get("BeiZhu"));
        row.put("op_user", c.get("op_user"));
        row.put("op_time", Methods.now());
        String id = s.insert("KANCHA_JIANCEJINDU_LIUCHENG", row);
        for (Map<String, String> f : c.records("KANCHA_JIANCEJINDU_FILEinfo")) {
            Map<String, String> file = new LinkedHashMap<>();
            file.put("LC_ID", id);
            file.put("FileName", f.get("FileName"));
            file.put("FileUrl", server.saveFile(f.get("FileName"), f.get("FileByte")));
            file.put("op_time", Methods.now());
            s.insert("KANCHA_JIANCEJINDU_FILE", file);
        }
    }

    /**
     * 通过 when the column summed over the rows whose key column is value, the row except left out,
     * plus amount stays within limit (no limit when limit is not a number); else 不通过.
     */
    static Object within(Store s, String table, String key, String value, String except, String column, String amount,
            String limit) throws Exception {
        Map<String, String> where = new HashMap<>();
        where.put(key, value);
        BigDecimal sum = new BigDecimal(amount.trim().isEmpty() ? "0" : amount.trim());
        for (Map<String, Object> r : s.select(table, where)) {
            String v = ((String) r.get(column)).trim();
            if (!r.get("ID").equals(except) && !v.isEmpty()) {
                sum = sum.add(new BigDecimal(v));
            }
        }
        boolean ok = !limit.trim().matches("[0-9.]+") || sum.compareTo(new BigDecimal(limit.trim())) <= 0;
        return ok ? "通过" : "不通过";
    }

    /**
     * A workload report on a plan sub-item (JHXXBID), with each person's count (listUser) and the files
     * (listFile); an edit replaces the people and adds the files.
     */
    static Object report(Soap.Call c, Methods.Server server, boolean edit) throws Exception {
        Store s = server.store();
        Map<String, Object> item = one(s, "V_JHXL", c.get("JHXXBID"));
        if (item == null) {
            return "计划小类不存在";
        }
        Map<String, String> row = new LinkedHashMap<>();
        for (String f : new String[]{"RWSL", "RYSL", "RYNameLB", "BZ", "SBRID", "RYIDLB", "WaiPinRenYuan", "JiXieShuLiang"}) {
            row.put(f, c.get(f));
        }
        row.put("JHXL_ID", c.get("JHXXBID"));
        row.put("JH_ID", (String) item.get("JH_ID"));
        row.put("ProjectID", (String) item.get("ProjectID"));
        String rw = c.get("ID");
        Map<String, String> of = new HashMap<>();
        if (edit) {
            s.update("RWXXB", id(rw), row);
            of.put("RW_ID", rw);
            s.delete("RWXXB_USER", of);
        } else {
            row.put("SBSJ", Methods.now());
            rw = s.insert("RWXXB", row);
        }
        for (Map<String, String> u : c.records("V_RWXXB_YYXXB_DETAILinfo")) {
            Map<String, String> ru = new LinkedHashMap<>();
            ru.put("RW_ID", rw);
            ru.put("YYXXBID", u.get("YYXXBID"));
            ru.put("rwsl", u.get("rwsl"));
            s.insert("RWXXB_USER", ru);
        }
        for (Map<String, String> f : c.records("RWXXB_FILEinfo")) {
            Map<String, String> rf = new LinkedHashMap<>();
            rf.put("RW_ID", rw);
            for (String k : new String[]{"FileName", "FileContent", "FileAddress", "Address_X", "Address_Y"}) {
                rf.put(k, f.get(k));
            }
            rf.put("FileUrl", server.saveFile(f.get("FileName"), f.get("FileByte")));
            s.insert("RWXXB_FILE", rf);
        }
        return Methods.OK;
    }

    /** Adds (ReportDate now) or edits an expense; the people it was for replace the old ones. */
    static Object pay(Soap.Call c, Methods.Server server, boolean edit) throws Exception {
        Store s = server.store();
        Map<String, String> row = new LinkedHashMap<>();
        for (String f : new String[]{"PayNumber", "PayTypeID", "PayBz", "ProjectID", "YYXXBID", "PayRS", "SFKFP", "JHXXBID"}) {
            row.put(f, c.get(f));
        }
        String pay = c.get("ID");
        if (edit) {
            s.update("PAY", id(pay), row);
            s.delete("PAY_USER", payOf(pay));
        } else {
            row.put("ReportDate", Methods.now());
            pay = s.insert("PAY", row);
        }
        for (Map<String, String> u : c.records("V_PAY_USERinfo")) {
            Map<String, String> pu = payOf(pay);
            pu.put("User_ID", u.get("User_ID"));
            s.insert("PAY_USER", pu);
        }
        return Methods.OK;
    }

    private static Map<String, String> payOf(String pay) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("Pay_ID", pay);
        return m;
    }

    /**
     * Print orders by tab: the maker's own (op_user) by state, the approver's (userid: 待审批 = waiting
     * on him, 已审批 / 审批完成 / 审批不通过 = those he took a step on), or all by state (list).
     */
    static Object printOrders(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        String state = c.get("state");
        String approver = c.get("userid");
        List<Map<String, Object>> rows = new java.util.ArrayList<>();
        for (Map<String, Object> r : s.select("V_TUWENPRINT", new java.util.ArrayList<Store.Cond>(), "op_time DESC", 0, -1)) {
            String date = (String) r.get("TianBaoDate");
            boolean keep = (c.get("op_user").isEmpty() || c.get("op_user").equals(r.get("op_user")))
                    && (c.get("username").isEmpty() || ((String) r.get("UserName")).contains(c.get("username")))
                    && (c.get("DateS").isEmpty() || date.compareTo(c.get("DateS")) >= 0)
                    && (c.get("DateE").isEmpty() || date.compareTo(c.get("DateE")) <= 0);
            if (keep && !approver.isEmpty()) {
                Map<String, String> mine = new HashMap<>();
                mine.put("CG_ID", (String) r.get("ID"));
                mine.put("SP_User", approver);
                boolean stepped = !s.select("TUWENPRINT_LIUCHENG", mine).isEmpty();
                keep = state.equals("待审批") ? "审批中".equals(r.get("SH_State")) && approver.equals(r.get("SH_CurUser"))
                        : stepped && (state.equals("已审批") || state.equals(r.get("SH_State")));
            } else if (keep && !state.isEmpty()) {
                keep = state.equals(r.get("SH_State"));
            }
            if (keep) {
                rows.add(r);
            }
        }
        int size = c.get("PageSize").matches("\\d+") ? Integer.parseInt(c.get("PageSize")) : rows.size();
        int page = c.get("PageIndex").matches("\\d+") ? Math.max(1, Integer.parseInt(c.get("PageIndex"))) : 1;
        int from = Math.min(rows.size(), (page - 1) * size);
        return new Soap.Rows("V_TUWENPRINTinfo", new java.util.ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
    }

    /** One print order with its lines (listDetail). */
    static Object printOrder(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, Object> order = one(server.store(), "V_TUWENPRINT", c.get("id"));
        if (order == null) {
            return "";
        }
        Map<String, String> lines = new HashMap<>();
        lines.put("TuWen_ID", c.get("id"));
        order.put("listDetail", new Soap.Rows("TUWENPRINT_DETAILinfo", server.store().select("TUWENPRINT_DETAIL", lines)));
        return order;
    }

    /** The approver's decision (审批完成 / 审批不通过) on a print order waiting on him, kept as a step. */
    static Object printOrderQueRen(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        Map<String, Object> order = one(s, "TUWENPRINT", c.get("ID"));
        if (order == null || !"审批中".equals(order.get("SH_State"))) {
            return "已审批过";
        }
        Map<String, String> set = new LinkedHashMap<>();
        set.put("SH_State", c.get("SP_State"));
        set.put("SH_Time", Methods.now());
        set.put("SH_CurUser", "");
        s.update("TUWENPRINT", id(c.get("ID")), set);
        Map<String, String> step = new LinkedHashMap<>();
        step.put("CG_ID", c.get("ID"));
        step.put("SP_User", c.get("SP_User"));
        step.put("SP_State", c.get("SP_State"));
        step.put("SP_Time", Methods.now());
        s.insert("TUWENPRINT_LIUCHENG", step);
        return Methods.OK;
    }

    /**
     * The period's completed print orders summed per unit (the top department of the order's
     * department); the unit's approver is its user with QXDM 1.
     */
    static Object unitTotals(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        for (Map<String, Object> o : s.select("TUWENPRINT", new java.util.ArrayList<Store.Cond>(), "TianBaoDate", 0, -1)) {
            String date = (String) o.get("TianBaoDate");
            if (!"审批完成".equals(o.get("SH_State")) || date.compareTo(c.get("DateS")) < 0 || date.compareTo(c.get("DateE")) > 0) {
                continue;
            }
            Soap.Call q = new Soap.Call("Get_User_DepartmentParent", false, null);
            q.params.put("departmentid", (String) o.get("DepartID"));
            Object unit = CoreMethods.departmentSuo(q, server);
            String id = unit instanceof Map ? (String) ((Map<?, ?>) unit).get("ID") : (String) o.get("DepartID");
            BigDecimal sum = sums.containsKey(id) ? sums.get(id) : BigDecimal.ZERO;
            sums.put(id, sum.add(new BigDecimal((String) o.get("ShiJi_JinE"))));
        }
        List<Map<String, Object>> rows = new java.util.ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : sums.entrySet()) {
            Map<String, String> head = new HashMap<>();
            head.put("DepartID", e.getKey());
            head.put("QXDM", "1");
            List<Map<String, Object>> heads = s.select("YYXXB", head);
            Map<String, Object> dept = one(s, "DEPARTMENT", e.getKey());
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("ID", "");
            r.put("ZQ_StartTime", c.get("DateS"));
            r.put("ZQ_EndTime", c.get("DateE"));
            r.put("DepartSuoID", e.getKey());
            r.put("ZongEr", e.getValue().toPlainString());
            r.put("op_time", Methods.now());
            r.put("SH_State", "");
            r.put("SH_Time", "");
            r.put("DepartName", dept == null ? "" : dept.get("DepartName"));
            r.put("TuWenHuiZong_ID", "");
            r.put("SP_UserID", heads.isEmpty() ? "" : heads.get(0).get("ID"));
            r.put("SignImgUrl", heads.isEmpty() ? "" : heads.get(0).get("SignImgUrl"));
            rows.add(r);
        }
        return new Soap.Rows("V_TUWENPRINT_DEPARTMENT_HUIZONGinfo", rows);
    }

    /**
     * The completed print orders of a unit line's unit and period, answered as the text of a SOAP
     * envelope whose result holds V_TUWENPRINTinfo rows (the screen reads it with dom4j).
     */
    static Object unitOrders(Soap.Call c, Methods.Server server) throws Exception {
        StringBuilder xml = new StringBuilder("<soap:Envelope xmlns:soap=\"" + Soap.SOAP11 + "\"><soap:Body>"
                + "<TUWENPRINT_DEPARTMENT_HUIZONG_InfoResponse><TUWENPRINT_DEPARTMENT_HUIZONG_InfoResult>");
        for (Map<String, Object> o : server.store().select("V_TUWENPRINT", new java.util.ArrayList<Store.Cond>(), "TianBaoDate", 0, -1)) {
            String date = (String) o.get("TianBaoDate");
            Soap.Call q = new Soap.Call("Get_User_DepartmentParent", false, null);
            q.params.put("departmentid", (String) o.get("DepartID"));
            Object unit = CoreMethods.departmentSuo(q, server);
            String unitId = unit instanceof Map ? (String) ((Map<?, ?>) unit).get("ID") : "";
            if ("审批完成".equals(o.get("SH_State")) && unitId.equals(c.get("DepartSuoID"))
                    && date.compareTo(c.get("ZQ_StartTime")) >= 0 && date.compareTo(c.get("ZQ_EndTime")) <= 0) {
                xml.append("<V_TUWENPRINTinfo>");
                for (Map.Entry<String, Object> e : o.entrySet()) {
                    xml.append('<').append(e.getKey()).append('>').append(Soap.esc(String.valueOf(e.getValue())))
                            .append("</").append(e.getKey()).append('>');
                }
                xml.append("</V_TUWENPRINTinfo>");
            }
        }
        return xml.append("</TUWENPRINT_DEPARTMENT_HUIZONG_InfoResult></TUWENPRINT_DEPARTMENT_HUIZONG_InfoResponse>")
                .append("</soap:Body></soap:Envelope>").toString();
    }

    /** A unit approver confirms his line; the summary is complete once every line is. */
    static Object unitQueRen(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        Map<String, Object> line = one(s, "TUWENPRINT_DEPARTMENT_HUIZONG", c.get("ID"));
        if (line == null) {
            return "记录不存在";
        }
        Map<String, String> set = new LinkedHashMap<>();
        set.put("SH_State", c.get("SP_State"));
        set.put("SH_Time", Methods.now());
        s.update("TUWENPRINT_DEPARTMENT_HUIZONG", id(c.get("ID")), set);
        Map<String, String> all = new HashMap<>();
        all.put("TuWenHuiZong_ID", (String) line.get("TuWenHuiZong_ID"));
        boolean done = true;
        for (Map<String, Object> l : s.select("TUWENPRINT_DEPARTMENT_HUIZONG", all)) {
            done &= "审批完成".equals(l.get("SH_State"));
        }
        if (done) {
            s.update("TUWENPRINT_HUIZONG", id((String) line.get("TuWenHuiZong_ID")), set);
        }
        return Methods.OK;
    }

    /** Saves a bill summary (new when ID is empty) with its unit lines. */
    static Object summaryEdit(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        Map<String, String> row = new LinkedHashMap<>();
        for (String f : new String[]{"TianBaoDate", "op_user", "op_time", "SH_State", "ZQ_StartTime", "ZQ_EndTime"}) {
            row.put(f, c.get(f));
        }
        String summary = c.get("ID");
        Map<String, String> lines = new HashMap<>();
        if (summary.isEmpty()) {
            summary = s.insert("TUWENPRINT_HUIZONG", row);
        } else {
            s.update("TUWENPRINT_HUIZONG", id(summary), row);
            lines.put("TuWenHuiZong_ID", summary);
            s.delete("TUWENPRINT_DEPARTMENT_HUIZONG", lines);
        }
        for (Map<String, String> l : c.records("V_TUWENPRINT_DEPARTMENT_HUIZONGinfo")) {
            Map<String, String> line = new LinkedHashMap<>();
            line.put("TuWenHuiZong_ID", summary);
            for (String f : new String[]{"DepartSuoID", "ZongEr", "op_time", "SH_State", "SH_Time", "SP_UserID", "ZQ_StartTime", "ZQ_EndTime"}) {
                line.put(f, l.containsKey(f) ? l.get(f) : "");
            }
            s.insert("TUWENPRINT_DEPARTMENT_HUIZONG", line);
        }
        return Methods.OK;
    }

    /** Approves a hole 合格 / 不合格 (SH_State) and keeps the step. */
    static Object kongShenPi(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        Map<String, String> set = new LinkedHashMap<>();
        set.put("SH_State", c.get("SH_State"));
        set.put("SH_User", c.get("SH_User"));
        set.put("SH_Time", Methods.now());
        if (s.update("KANCHA_KONG", id(c.get("Kong_ID")), set) == 0) {
            return "钻孔不存在";
        }
        Map<String, String> step = new LinkedHashMap<>(set);
        step.put("Kong_ID", c.get("Kong_ID"));
        step.put("KongStateIndex", c.get("KongStateIndex"));
        s.insert("KANCHA_KONG_SH", step);
        return Methods.OK;
    }

    /** Adds a row of the sent fields (those the table has) with timeColumn set to now. */
    static Object addStamped(Soap.Call c, Methods.Server server, String table, String timeColumn) throws Exception {
        Store s = server.store();
        Map<String, String> row = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : c.params.entrySet()) {
            if (s.column(table, e.getKey()) != null) {
                row.put(s.column(table, e.getKey()), e.getValue());
            }
        }
        row.put(timeColumn, Methods.now());
        s.insert(table, row);
        return Methods.OK;
    }

    /** Stock-in: the material (found by name and model, else added with its dictionary words) gains SL. */
    static Object ruKuAdd(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        String material = material(s, c);
        addStock(s, material, new BigDecimal(c.get("JinHuo_SL").trim()));
        Map<String, String> row = new LinkedHashMap<>();
        row.put("CaiLiao_ID", material);
        for (String f : new String[]{"JinHuo_Date", "JinHuo_SL", "JinHuo_User", "op_user"}) {
            row.put(f, c.get(f));
        }
        row.put("op_time", Methods.now());
        s.insert("CAILIAO_RUKU", row);
        return Methods.OK;
    }

    /** Edits a stock-in: the stock follows the change of quantity. */
    static Object ruKuEdit(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        Map<String, Object> old = one(s, "CAILIAO_RUKU", c.get("ID"));
        if (old == null) {
            return "记录不存在";
        }
        BigDecimal sl = new BigDecimal(c.get("JinHuo_SL").trim());
        addStock(s, (String) old.get("CaiLiao_ID"), sl.subtract(new BigDecimal((String) old.get("JinHuo_SL"))));
        Map<String, String> set = new LinkedHashMap<>();
        for (String f : new String[]{"JinHuo_Date", "JinHuo_SL", "JinHuo_User", "op_user"}) {
            set.put(f, c.get(f));
        }
        s.update("CAILIAO_RUKU", id(c.get("ID")), set);
        return Methods.OK;
    }

    /** Stock-out (add or edit): refused when the stock does not cover the quantity. */
    static Object chuKu(Soap.Call c, Methods.Server server, boolean edit) throws Exception {
        Store s = server.store();
        BigDecimal sl = new BigDecimal(c.get("ChuKu_SL").trim());
        BigDecimal before = BigDecimal.ZERO;
        if (edit) {
            Map<String, Object> old = one(s, "CAILIAO_CHUKU", c.get("ID"));
            if (old == null) {
                return "记录不存在";
            }
            before = new BigDecimal((String) old.get("ChuKu_SL"));
            addStock(s, (String) old.get("CaiLiao_ID"), before);
        }
        Map<String, Object> material = one(s, "CAILIAO", c.get("CaiLiao_ID"));
        if (material == null || new BigDecimal((String) material.get("CaiLiao_KuCun")).compareTo(sl) < 0) {
            if (edit) {
                addStock(s, c.get("CaiLiao_ID"), before.negate());
            }
            return "库存不足";
        }
        addStock(s, c.get("CaiLiao_ID"), sl.negate());
        Map<String, String> row = new LinkedHashMap<>();
        for (String f : new String[]{"CaiLiao_ID", "ChuKu_Date", "ChuKu_SL", "Use_Part", "ChuKu_User", "Bz", "op_user", "project_id"}) {
            row.put(f, c.get(f));
        }
        if (edit) {
            s.update("CAILIAO_CHUKU", id(c.get("ID")), row);
        } else {
            row.put("op_time", Methods.now());
            s.insert("CAILIAO_CHUKU", row);
        }
        return Methods.OK;
    }

    /** Deletes a stock movement and takes its quantity back out of (sign -1) or into (1) the stock. */
    static Object moveDelete(Store s, String table, String slColumn, int sign, String recordId) throws Exception {
        Map<String, Object> old = one(s, table, recordId);
        if (old == null) {
            return "记录不存在";
        }
        BigDecimal sl = new BigDecimal((String) old.get(slColumn));
        addStock(s, (String) old.get("CaiLiao_ID"), sign < 0 ? sl.negate() : sl);
        s.delete(table, id(recordId));
        return Methods.OK;
    }

    private static String material(Store s, Soap.Call c) throws Exception {
        Map<String, String> where = new HashMap<>();
        where.put("CaiLiao_Name", c.get("CaiLiao_Name"));
        where.put("CaiLiao_XingHao", c.get("CaiLiao_XingHao"));
        List<Map<String, Object>> found = s.select("CAILIAO", where);
        if (!found.isEmpty()) {
            return (String) found.get(0).get("ID");
        }
        Map<String, String> row = new LinkedHashMap<>(where);
        row.put("CaiLiao_KuCun", "0");
        row.put("CaiLiao_DanWei", c.get("CaiLiao_DanWei"));
        String[][] words = {{"名称", "CaiLiao_Name"}, {"型号", "CaiLiao_XingHao"}, {"单位", "CaiLiao_DanWei"}};
        for (String[] w : words) {
            Map<String, String> d = new LinkedHashMap<>();
            d.put("D_Name", c.get(w[1]));
            d.put("D_Type", w[0]);
            if (!d.get("D_Name").isEmpty() && s.select("CAILIAO_DICT", d).isEmpty()) {
                d.put("op_user", c.get("op_user"));
                d.put("op_time", Methods.now());
                s.insert("CAILIAO_DICT", d);
            }
        }
        return s.insert("CAILIAO", row);
    }

    private static void addStock(Store s, String material, BigDecimal change) throws Exception {
        Map<String, Object> m = one(s, "CAILIAO", material);
        if (m == null) {
            return;
        }
        Map<String, String> set = new HashMap<>();
        set.put("CaiLiao_KuCun", new BigDecimal((String) m.get("CaiLiao_KuCun")).add(change).stripTrailingZeros().toPlainString());
        s.update("CAILIAO", id(material), set);
    }

    static Map<String, Object> one(Store s, String table, String recordId) throws Exception {
        List<Map<String, Object>> rows = s.select(table, id(recordId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    static Map<String, String> id(String recordId) {
        Map<String, String> m = new HashMap<>();
        m.put("ID", recordId);
        return m;
    }
}
