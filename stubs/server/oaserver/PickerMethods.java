// Stand-in for the OA server's methods behind the shared pickers that the core methods lack: the
// project lists of the user's unit, of the user, for bills and of bills' other projects; the
// people list; and the approvers a record was pushed to.
package oaserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PickerMethods implements Methods.Module {

    @Override
    public void register(Methods m) {
        final Methods.Generic depart = projects(new Methods.Generic("V_PROJECT", Methods.Op.LIST));
        m.add("Project_List_All_Depart_Page", (c, s) -> {
            if (c.get("departidsuo").isEmpty()) {
                c.params.put("departidsuo", unitOf(c.get("userid"), s));
            }
            return depart.handle(c, s);
        });
        // the projects the user takes part in: owner, maker or 经办人 (by name)
        projects(m.generic("Project_List_All_My_Page", "V_PROJECT_TAKER")).col("userid", "TakerID");
        m.generic("Project_List_All_Page", "V_PROJECT").skip("userid").like("project_name", "ProjectName")
                .like("proname", "ProjectName").order("opTime DESC");
        m.generic("DanJu_Project_Search", "DANJU_PROJECT").skip("userid").like("proname", "ProjectName")
                .order("opTime DESC");
        m.generic("GetYYXXBAll", "V_YYXXB").where("State", "是").order("OrderIndex");
        m.generic("ShenPi_Push_Search", "SHENPI_PUSH").col("targetid", "TargetID").order("opTime");
    }

    /** The filters of the paged project lists (as Project_List_All_Search_Page has them). */
    private static Methods.Generic projects(Methods.Generic g) {
        return g.skip("userid").like("project_name", "ProjectName").like("dizhi", "ProjectDiZhi")
                .col("departidsuo", "DepartIDSuo").col("wancheng", "IsWanCheng").col("iswai", "IsWaiWei")
                .dates("opTime").order("opTime DESC");
    }

    /** The ID of the user's unit (the top department above the user's own), "" if unknown. */
    private static String unitOf(String userid, Methods.Server s) throws Exception {
        Map<String, String> where = new HashMap<>();
        where.put("ID", userid);
        List<Map<String, Object>> users = s.store().select("YYXXB", where);
        if (users.isEmpty()) {
            return "";
        }
        Soap.Call q = new Soap.Call("Get_User_DepartmentParent", false, null);
        q.params.put("departmentid", (String) users.get(0).get("DepartID"));
        Object unit = CoreMethods.departmentSuo(q, s);
        return unit instanceof Map ? (String) ((Map<?, ?>) unit).get("ID") : "";
    }
}
