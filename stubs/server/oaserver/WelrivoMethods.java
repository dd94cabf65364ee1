// Stand-in for the OA server's site methods (welrivo): the building numbers (楼号) of projects and
// the site logs (日志) with their files, typed by JIANLI_FILETYPE (FileGL XiangMu_Type: no building);
// subcontract applications (分包) and payment requests (付款), and their approval.
package oaserver;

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
