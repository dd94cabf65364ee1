// Stand-in for the OA server's building-material methods (obdatro): material entries
// (JIANSHE_CAILIAO) by project, name and purchase day, the material types, and purchase plans
// (CAIGOUJIHUA) with their lines and their approval.
package oaserver;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ObdatroMethods implements Methods.Module {

    @Override
    public void register(Methods m) {
        m.generic("JianShe_CaiLiao_Search_Page", "V_JIANSHE_CAILIAO").like("name", "CL_Name").col("project_id", "Project_ID")
                .col("user_id", "op_user").dates("Buy_Date", "DateS", "DateE").order("op_time DESC, Buy_Date DESC");
        m.generic("V_JianShe_CaiLiao_Info", "V_JIANSHE_CAILIAO");
        m.generic("JianShe_CaiLiao_Edit", "JIANSHE_CAILIAO");
        m.generic("JianShe_CaiLiao_Del", "JIANSHE_CAILIAO");
        m.generic("JianShe_CaiLiao_Type_List", "JIANSHE_CAILIAO_TYPE").like("name", "Type_Name").order("Type_Name");
        m.generic("JianShe_CaiLiao_Type_Edit", "JIANSHE_CAILIAO_TYPE");
        m.generic("JianShe_CaiLiao_Type_Del", "JIANSHE_CAILIAO_TYPE");

        // purchase plans: the maker's (userID = SBRID) or all (userID ""), those on an approver (userID = SPRID)
        m.generic("V_CaiGouJiHua_Get", "V_CAIGOUJIHUA").op(Methods.Op.LIST).col("userID", "SBRID").like("GongChengName", "GongChengName")
                .like("BH", "BH").order("SBTime DESC");
        m.generic("V_CaiGouJiHua_GetSP", "V_CAIGOUJIHUA").col("userID", "SPRID").like("GongChengName", "GongChengName")
                .like("BH", "BH").order("SBTime DESC");
        m.generic("V_CaiGouJiHua_XiangQing_Get", "CAIGOUJIHUA_XIANGQING").op(Methods.Op.LIST).order("JinHuoTime");
        m.add("CaiGouJiHua_SP", (c, s) -> {
            // the approver's decision (审批通过 / 审批不通过) on a plan waiting on him
            Map<String, String> plan = new HashMap<>();
            plan.put("ID", c.get("ID"));
            List<Map<String, Object>> found = s.store().select("CAIGOUJIHUA", plan);
            if (found.isEmpty() || !"待审批".equals(found.get(0).get("SPType")) || !c.get("SPRID").equals(found.get(0).get("SPRID"))) {
                return "已审批过";
            }
            Map<String, String> set = new LinkedHashMap<>();
            set.put("SPType", c.get("SPType"));
            set.put("SPYJ", c.get("SPYJ"));
            set.put("SPTime", Methods.now());
            s.store().update("CAIGOUJIHUA", plan, set);
            return Methods.OK;
        });
    }
}
