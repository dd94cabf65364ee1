// Stand-in for the OA server's building-material methods (obdatro): material entries
// (JIANSHE_CAILIAO) by project, name and purchase day, and the material types.
package oaserver;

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
    }
}
