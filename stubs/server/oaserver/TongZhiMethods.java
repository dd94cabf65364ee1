// Stand-in for the OA server's notice (通知公告) methods: the paged list and one notice.
package oaserver;

final class TongZhiMethods implements Methods.Module {

    @Override
    public void register(Methods m) {
        m.generic("Get_V_TONGZHIGONGGAO_Page", "V_TONGZHIGONGGAO").order("GG_Time DESC").row("V_TONGZHIGONGGAOinfo");
        m.generic("Get_V_TongZhiGongGaoInfo", "V_TONGZHIGONGGAO");
    }
}
