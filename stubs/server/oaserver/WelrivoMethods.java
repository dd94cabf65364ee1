// Stand-in for the OA server's site methods (welrivo): the building numbers (楼号) of projects.
package oaserver;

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
    }
}
