// Stand-in for the OA server's site methods (welrivo): the building numbers (楼号) of projects and
// the site logs (日志) with their files, typed by JIANLI_FILETYPE (FileGL XiangMu_Type: no building);
// subcontract applications (分包) with their units and files, and payment requests (付款), and their
// approval.
package oaserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WelrivoMethods implements Methods.Module {

    @Override
    public void register(Methods m) {
        m.generic("V_JianLi_LouHao_SearchPage", "V_JIANLI_LOUHAO").col("project_id", "Project_ID").like("louhao", "LouHao")
                .skip("userid").order("op_time DESC, LouHao");
        m.generic("V_JianLi_LouHao_LieBiao_SearchPage", "V_JIANLI_LOUHAO").col("project_id", "Project_ID")
                .like("louhao", "LouHao").col("departid", "DepartID").order("op_time DESC, LouHao");
        m.generic("JianLi_LouHao_Add", "JIANLI_LOUHAO");
        m.generic("JianLi_LouHao_Edit", "JIANLI_LOUHAO");
        m.generic("JianLi_LouHao_Delete", "JIANLI_LOUHAO");

        m.generic("V_JianLi_RiZhi_SearchPage", "V_JIANLI_RIZHI").col("project_id", "Project_ID")
                .like("username", "op_username").dates("op_time").skip("userid").order("op_time DESC");
        m.generic("V_JianLi_RiZhi_LieBiao_SearchPage", "V_JIANLI_RIZHI").col("project_id", "Project_ID")
                .like("username", "op_username").dates("op_time").col("departid", "DepartID").order("op_time DESC");
        m.generic("JianLi_FileTypeList", "JIANLI_FILETYPE").order("ID");
        m.generic("JianLi_RiZhi_File_List", "JIANLI_RIZHI_FILE").col("rz_id", "RiZhi_ID");
        m.add("JianLi_RiZhi_Add", WelrivoMethods::saveRiZhi);
        m.add("JianLi_RiZhi_Edit", WelrivoMethods::saveRiZhi);
        m.generic("JianLi_RiZhi_Delete", "JIANLI_RIZHI");
        m.generic("JianLi_RiZhi_File_Delete", "JIANLI_RIZHI_FILE");

        m.generic("Project_FenBao_Search_Page", "V_PROJECT_FENBAO").col("userid", "UserID").col("state", "SH_State")
                .col("project_id", "Project_ID").skip("UserName").dates("ShenQingDate", "DateS", "DateE").order("op_time DESC");
        m.add("Project_FenBao_ShenPi", (c, s) -> VelverioMethods.approve(c, s, "PROJECT_FENBAO"));
        m.generic("Project_FenBao_Delete", "PROJECT_FENBAO");
        m.add("Project_FenBao_Search_PageDSP", (c, s) -> VelverioMethods.approvals(c, s, "V_PROJECT_FENBAO"));
        m.add("Project_FenBao_FuKuan_Search_PageDSP", (c, s) -> VelverioMethods.approvals(c, s, "V_PROJECT_FENBAO_FUKUAN"));
        m.generic("Project_FenBao_FuKuan_Search_Page", "V_PROJECT_FENBAO_FUKUAN").col("userid", "UserID")
                .col("state", "SH_State").col("fb_id", "Project_FenBao").skip("UserName").dates("FK_Date", "DateS", "DateE")
                .order("op_time DESC");
        m.add("Project_FenBao_FuKuan_ShenPi", (c, s) -> VelverioMethods.approve(c, s, "PROJECT_FENBAO_FUKUAN"));
        m.generic("Project_FenBao_FuKuan_Delete", "PROJECT_FENBAO_FUKUAN");

        // the application's form, its units and files; the templates of FenBaoXiangMuShenQingXQ
        m.add("Project_FenBao_SearchByID", WelrivoMethods::fenBao);
        m.generic("Project_FenBao_DanWei_List", "PROJECT_FENBAO_DANWEI").col("FB_ID", "FenBao_ID");
        m.generic("Project_FenBao_File_List", "PROJECT_FENBAO_FILE").col("FB_ID", "FenBao_ID");
        m.add("Project_FenBao_Add", WelrivoMethods::saveFenBao);
        m.add("Project_FenBao_Edit", WelrivoMethods::saveFenBao);
        m.add("DeaprtMentNameAll", (c, s) -> {
            Map<String, String> id = new LinkedHashMap<>();
            id.put("ID", c.get("departid"));
            List<Map<String, Object>> found = s.store().select("DEPARTMENT", id);
            return found.isEmpty() ? "" : found.get(0).get("DepartPath");
        });
        // the payment request's template (FenBaoXiangMuFuKuanShenQingLBXQ) and the earlier payments
        m.generic("Project_FenBao_FuKuan_Add", "PROJECT_FENBAO_FUKUAN").skip("ID").skip("Depart_Name");
        m.generic("Project_FenBao_FuKuan_Edit", "PROJECT_FENBAO_FUKUAN").skip("Depart_Name");
        m.add("Project_FenBao_FuKuan_His", WelrivoMethods::payments);
    }

    /** The application FB_ID with its files (FileList) and units (DanWeiList). */
    static Object fenBao(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, String> where = new LinkedHashMap<>();
        where.put("ID", c.get("FB_ID"));
        List<Map<String, Object>> found = server.store().select("V_PROJECT_FENBAO", where);
        if (found.isEmpty()) {
            return "";
        }
        Map<String, Object> fb = found.get(0);
        Map<String, String> of = new LinkedHashMap<>();
        of.put("FenBao_ID", c.get("FB_ID"));
        fb.put("FileList", new Soap.Rows("PROJECT_FENBAO_FILEinfo", server.store().select("PROJECT_FENBAO_FILE", of)));
        fb.put("DanWeiList", new Soap.Rows("PROJECT_FENBAO_DANWEIinfo", server.store().select("PROJECT_FENBAO_DANWEI", of)));
        return fb;
    }

    /**
     * Adds (no ID) or edits an application: its fields, each PROJECT_FENBAO_DANWEIinfo a unit of it
     * (added when it has no ID), each PROJECT_FENBAO_FILEinfo a stored file of it.
     */
    static Object saveFenBao(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        Map<String, String> row = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : c.params.entrySet()) {
            if (s.column("PROJECT_FENBAO", e.getKey()) != null && !e.getKey().equals("ID")) {
                row.put(s.column("PROJECT_FENBAO", e.getKey()), e.getValue());
            }
        }
        String id = c.get("ID");
        Map<String, String> where = new LinkedHashMap<>();
        if (id.isEmpty()) {
            row.put("op_time", Methods.now());
            id = s.insert("PROJECT_FENBAO", row);
        } else {
            where.put("ID", id);
            if (s.update("PROJECT_FENBAO", where, row) == 0) {
                return "记录不存在";
            }
        }
        for (Map<String, String> unit : c.records("PROJECT_FENBAO_DANWEIinfo")) {
            unit.put("FenBao_ID", id);
            where.put("ID", unit.remove("ID"));
            if (where.get("ID").isEmpty() || s.update("PROJECT_FENBAO_DANWEI", where, unit) == 0) {
                s.insert("PROJECT_FENBAO_DANWEI", unit);
            }
        }
        for (Map<String, String> f : c.records("PROJECT_FENBAO_FILEinfo")) {
            Map<String, String> file = new LinkedHashMap<>();
            file.put("FenBao_ID", id);
            file.put("FileName", f.get("FileName"));
            file.put("FileUrl", server.saveFile(f.get("FileName"), f.get("FileByte")));
            s.insert("PROJECT_FENBAO_FILE", file);
        }
        return Methods.OK;
    }

    /** The finished payments of the application FB_ID up to FK_Date, the request FK_ID left out. */
    static Object payments(Soap.Call c, Methods.Server server) throws Exception {
        List<Store.Cond> where = new ArrayList<>();
        where.add(new Store.Cond("Project_FenBao", "=", c.get("FB_ID")));
        where.add(new Store.Cond("SH_State", "=", "审批完成"));
        if (!c.get("FK_Date").isEmpty()) {
            where.add(new Store.Cond("FK_Date", "<=", c.get("FK_Date")));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : server.store().select("V_PROJECT_FENBAO_FUKUAN", where, "FK_Date", 0, -1)) {
            if (!r.get("ID").equals(c.get("FK_ID"))) {
                rows.add(r);
            }
        }
        return new Soap.Rows("V_PROJECT_FENBAO_FUKUANinfo", rows);
    }

    /** Adds (no ID) or edits a site log; each JIANLI_RIZHI_FILEinfo becomes a stored file of it. */
    static Object saveRiZhi(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, String> row = new LinkedHashMap<>();
        for (String f : new String[]{"JL_Title", "JL_Type", "Project_ID", "LH_ID", "Bz"}) {
            row.put(f, c.get(f));
        }
        String id = c.get("ID");
        if (id.isEmpty()) {
            row.put("op_user", c.get("op_user"));
            row.put("op_time", Methods.now());
            Map<String, String> project = new LinkedHashMap<>();
            project.put("ID", c.get("Project_ID"));
            List<Map<String, Object>> found = server.store().select("PROJECT", project);
            row.put("DepartID", found.isEmpty() ? "" : (String) found.get(0).get("DepartID"));
            id = server.store().insert("JIANLI_RIZHI", row);
        } else {
            row.put("edit_user", c.get("edit_user"));
            row.put("edit_time", Methods.now());
            Map<String, String> where = new LinkedHashMap<>();
            where.put("ID", id);
            if (server.store().update("JIANLI_RIZHI", where, row) == 0) {
                return "记录不存在";
            }
        }
        for (Map<String, String> f : c.records("JIANLI_RIZHI_FILEinfo")) {
            Map<String, String> file = new LinkedHashMap<>();
            file.put("RiZhi_ID", id);
            for (String k : new String[]{"FileName", "Location", "Location_X", "Location_Y"}) {
                file.put(k, f.get(k));
            }
            file.put("op_time", Methods.now());
            file.put("FileUrl", server.saveFile(f.get("FileName"), f.get("FileByte")));
            server.store().insert("JIANLI_RIZHI_FILE", file);
        }
        return Methods.OK;
    }
}
