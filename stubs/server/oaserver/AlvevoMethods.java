// Stand-in for the OA server's project-information collection methods (alvevo): the collector's
// lists by tab, the review / first-review / overall lists, save, delete, submit, review,
// feedback and archive of PROJECT_CAIJI records, and their flow history.
package oaserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AlvevoMethods implements Methods.Module {

    /** The states each list tab shows (the app's tab names to ShenHeState). */
    private static final Map<String, List<String>> TABS = new HashMap<>();

    static {
        TABS.put("编辑中", Arrays.asList("编辑中", "审核不通过"));
        TABS.put("待审核", Arrays.asList("待审核"));
        TABS.put("待初审", Arrays.asList("待审核"));
        TABS.put("审核通过", Arrays.asList("审核通过", "已反馈"));
        TABS.put("初审通过", Arrays.asList("审核通过", "已反馈"));
        TABS.put("已审核", Arrays.asList("审核通过"));
        TABS.put("已反馈", Arrays.asList("已反馈"));
        TABS.put("已归档", Arrays.asList("归档"));
    }

    @Override
    public void register(Methods m) {
        m.add("Project_CaiJi_BianJi_List_Page", (c, s) -> list(c, s, true));
        for (String name : new String[]{"Project_CaiJi_ShenPi_List_Page", "Project_CaiJi_ChuShen_List_Page",
                "Project_CaiJi_LieBiao_List_Page"}) {
            m.add(name, (c, s) -> list(c, s, false));
        }
        m.generic("Project_CaiJi_Edit", "PROJECT_CAIJI");
        m.generic("Project_CaiJi_Delete", "PROJECT_CAIJI");
        m.add("Project_CaiJi_ShenPi", AlvevoMethods::shenPi);
        m.add("Project_CaiJi_FanKui", AlvevoMethods::fanKui);
        m.add("Get_V_Project_CaiJi_ZhenBie_Page", AlvevoMethods::zhenBie);
        m.generic("get_ChengShiDiZhi", "CHENGSHI_DIZHI").order("ID");
        m.generic("Get_Project_CaiJi_LiuCheng", "V_PROJECT_CAIJI_LIUCHENG").col("CJID", "CJ_ID").order("op_time");
        m.generic("Get_Project_CaiJi_LiuCheng_LiShi", "V_PROJECT_CAIJI_LIUCHENG").col("CJID", "CJ_ID").skip("userid")
                .order("op_time");
        m.add("Get_V_PROJECT_GUANJIANXINXI", AlvevoMethods::guanJianXinXi);
        m.add("Add_Project_GuanJianXinXiList", AlvevoMethods::saveGuanJianXinXi);
        m.add("Update_GuanJianXinXi", AlvevoMethods::saveGuanJianXinXi);
        m.generic("Del_Project_GuanJianXinXi", "PROJECT_GUANJIANXINXI");
        m.generic("Get_PROJECT_GUANJIANXINXI_File", "PROJECT_GUANJIANXINXI_FILE");
        m.generic("Del_PROJECT_GUANJIANXINXI_File", "PROJECT_GUANJIANXINXI_FILE");
        m.add("Add_PROJECT_GUANJIANXINXI_HuiFu", (c, s) -> {
            Map<String, String> reply = new LinkedHashMap<>(c.params);
            reply.put("HuiFu_Time", Methods.now());
            s.store().insert("PROJECT_GUANJIANXINXI_HUIFU", reply);
            return Methods.OK;
        });
        m.generic("Get_V_PROJECT_GUANJIANXINXI_HuiFu", "V_PROJECT_GUANJIANXINXI_HUIFU").order("HuiFu_Time");
        m.generic("Get_V_PROJECT_GJPOINT", "V_PROJECT_GJPOINT").skip("UserID").like("Title", "Title")
                .col("projectID", "ProjectID").order("SBTime DESC");
        m.generic("Add_PROJECT_GJPOINT", "PROJECT_GJPOINT").op(Methods.Op.ADD);
        m.generic("Update_GJPoint", "PROJECT_GJPOINT").op(Methods.Op.UPSERT);
        m.generic("Del_Project_GJPoint", "PROJECT_GJPOINT");
        m.add("UpDate_PROJECT_GUANJIANXINXI_YIDU", AlvevoMethods::yiDu);
        m.generic("Project_CaiJi_ShenPiRen", "V_PROJECT_CAIJI_LIUCHENG").where("op_type", "审核通过")
                .op(Methods.Op.GET).order("op_time DESC");
    }

    /** One tab of records: the collector's own (mine) or everyone's, by project name part. */
    static Object list(Soap.Call c, Methods.Server server, boolean mine) throws Exception {
        List<Store.Cond> where = new ArrayList<>();
        if (mine) {
            where.add(new Store.Cond("ShouJiRen", "=", c.get("userid")));
        }
        if (!c.get("xmname").trim().isEmpty()) {
            where.add(new Store.Cond("XMName", "LIKE", c.get("xmname").trim()));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        List<String> states = TABS.get(c.get("type"));
        for (Map<String, Object> r : server.store().select("V_PROJECT_CAIJI", where, "LastUpdateTime DESC", 0, -1)) {
            if (states == null || states.contains(r.get("ShenHeState"))) {
                rows.add(r);
            }
        }
        int size = c.get("PageSize").matches("\\d+") ? Integer.parseInt(c.get("PageSize")) : rows.size();
        int page = c.get("PageIndex").matches("\\d+") ? Math.max(1, Integer.parseInt(c.get("PageIndex"))) : 1;
        int from = Math.min(rows.size(), (page - 1) * size);
        return new Soap.Rows("V_PROJECT_CAIJIinfo", rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /**
     * Screening (甄别) of record CJ_ID: the other records that share a part of its project name
     * (xmname), construction unit (jianshedanwei) or contact (lianxiren); empty fields match nothing.
     */
    static Object zhenBie(Soap.Call c, Methods.Server server) throws Exception {
        String[][] fields = {{"xmname", "XMName"}, {"jianshedanwei", "JianSheDanWei"}, {"lianxiren", "JFLianXiRen"}};
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : server.store().select("V_PROJECT_CAIJI", new ArrayList<Store.Cond>(), "LastUpdateTime DESC", 0, -1)) {
            boolean same = false;
            for (String[] f : fields) {
                String v = c.get(f[0]).trim();
                same |= !v.isEmpty() && ((String) r.get(f[1])).contains(v);
            }
            if (same && !r.get("ID").equals(c.get("CJ_ID"))) {
                rows.add(r);
            }
        }
        int size = c.get("PageSize").matches("\\d+") ? Integer.parseInt(c.get("PageSize")) : rows.size();
        int page = c.get("PageIndex").matches("\\d+") ? Math.max(1, Integer.parseInt(c.get("PageIndex"))) : 1;
        int from = Math.min(rows.size(), (page - 1) * size);
        return new Soap.Rows("V_PROJECT_CAIJIinfo", rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /**
     * shenpi.xml: 提交审核 sends the record for review; 审核通过 names the people responsible
     * (FuZeRen) for the follow-up; 审核不通过 sends it back. Each step is kept in the flow history.
     */
    static Object shenPi(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, String> set = new LinkedHashMap<>();
        String action = c.get("op_type");
        if (action.equals("提交审核")) {
            set.put("ShenHeState", "待审核");
        } else if (action.equals("审核通过")) {
            set.put("ShenHeState", "审核通过");
            set.put("FuZeRen", c.get("FuZeRen"));
            set.put("XiaFaShiJian", Methods.now());
        } else if (action.equals("审核不通过")) {
            set.put("ShenHeState", "审核不通过");
        } else {
            return "未知操作:" + action;
        }
        if (!action.equals("提交审核")) {
            set.put("ShenPiUser", c.get("op_user"));
            set.put("ShenPiTime", Methods.now());
        }
        set.put("LastUpdateTime", Methods.now());
        if (server.store().update("PROJECT_CAIJI", id(c.get("ID")), set) == 0) {
            return "记录不存在";
        }
        step(server, c.get("ID"), c.get("op_user"), action, c.get("op_content"));
        return Methods.OK;
    }

    /** xiangmuxinxifankui.xml: the responsible person's feedback on a reviewed record. */
    static Object fanKui(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, String> set = new LinkedHashMap<>();
        set.put("ShenHeState", "已反馈");
        set.put("FanKuiNeiRong", c.get("FanKuiNeiRong"));
        set.put("FanKuiShiJian", Methods.now());
        set.put("LastUpdateTime", Methods.now());
        if (server.store().update("PROJECT_CAIJI", id(c.get("ID")), set) == 0) {
            return "记录不存在";
        }
        step(server, c.get("ID"), c.get("op_user"), "反馈", c.get("FanKuiNeiRong"));
        return Methods.OK;
    }

    /**
     * Important information, newest first, by title / reporter name / content part and report
     * day. YiDuType: whether the viewer (UserID) has read it; MyYiDuType: whether anyone besides
     * the reporter has.
     */
    static Object guanJianXinXi(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        List<Store.Cond> where = new ArrayList<>();
        String[][] likes = {{"Title", "Title"}, {"SBR", "Name"}, {"content", "NeiRong"}};
        for (String[] l : likes) {
            if (!c.get(l[0]).trim().isEmpty()) {
                where.add(new Store.Cond(l[1], "LIKE", c.get(l[0]).trim()));
            }
        }
        if (!c.get("strDateS").trim().isEmpty()) {
            where.add(new Store.Cond("SBTime", ">=", c.get("strDateS").trim()));
        }
        if (!c.get("strDateE").trim().isEmpty()) {
            where.add(new Store.Cond("SBTime", "<=", c.get("strDateE").trim()));
        }
        int size = c.get("PageSize").matches("\\d+") ? Integer.parseInt(c.get("PageSize")) : -1;
        int page = c.get("PageIndex").matches("\\d+") ? Math.max(1, Integer.parseInt(c.get("PageIndex"))) : 1;
        List<Map<String, Object>> rows = s.select("V_PROJECT_GUANJIANXINXI", where, "SBTime DESC",
                size > 0 ? (page - 1) * size : 0, size);
        String viewer = c.get("UserID");
        for (Map<String, Object> r : rows) {
            boolean others = false;
            boolean mine = viewer.isEmpty() || viewer.equals(r.get("SBRID"));
            for (Map<String, Object> read : s.select("PROJECT_GUANJIANXINXI_YIDU", col("GuanJianXinXiID", (String) r.get("ID")))) {
                others |= !read.get("UserID").equals(r.get("SBRID"));
                mine |= read.get("UserID").equals(viewer);
            }
            r.put("YiDuType", mine ? "已读" : "未读");
            r.put("MyYiDuType", others ? "已读" : "未读");
        }
        return new Soap.Rows("V_PROJECT_GUANJIANXINXIinfo", rows);
    }

    /** Adds (no ID) or edits a record; each PROJECT_GUANJIANXINXI_FILEinfo becomes a stored file. */
    static Object saveGuanJianXinXi(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, String> row = new LinkedHashMap<>();
        for (String f : new String[]{"Title", "NeiRong", "SBRID", "SBTime"}) {
            row.put(f, c.get(f));
        }
        String id = c.get("ID");
        if (id.isEmpty()) {
            id = server.store().insert("PROJECT_GUANJIANXINXI", row);
        } else if (server.store().update("PROJECT_GUANJIANXINXI", AlvevoMethods.id(id), row) == 0) {
            return "记录不存在";
        }
        for (Map<String, String> f : c.records("PROJECT_GUANJIANXINXI_FILEinfo")) {
            Map<String, String> file = new LinkedHashMap<>();
            file.put("GuanJianXinXiID", id);
            file.put("FileName", f.get("FileName"));
            file.put("FileUrl", server.saveFile(f.get("FileName"), f.get("FileData")));
            server.store().insert("PROJECT_GUANJIANXINXI_FILE", file);
        }
        return Methods.OK;
    }

    /** The user has read the record (once). */
    static Object yiDu(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, String> read = col("GuanJianXinXiID", c.get("xinxinID"));
        read.put("UserID", c.get("UserID"));
        if (server.store().select("PROJECT_GUANJIANXINXI_YIDU", read).isEmpty()) {
            read.put("ReadTime", Methods.now());
            server.store().insert("PROJECT_GUANJIANXINXI_YIDU", read);
        }
        return Methods.OK;
    }

    private static Map<String, String> col(String name, String value) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put(name, value);
        return m;
    }

    private static void step(Methods.Server server, String cjID, String user, String type, String content) throws Exception {
        Map<String, String> lc = new LinkedHashMap<>();
        lc.put("CJ_ID", cjID);
        lc.put("op_user", user);
        lc.put("op_time", Methods.now());
        lc.put("op_type", type);
        lc.put("op_content", content);
        server.store().insert("PROJECT_CAIJI_LIUCHENG", lc);
    }

    private static Map<String, String> id(String id) {
        Map<String, String> m = new HashMap<>();
        m.put("ID", id);
        return m;
    }
}
