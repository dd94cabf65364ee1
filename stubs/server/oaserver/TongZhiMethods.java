// Stand-in for the OA server's notice (通知公告) methods: the paged list and one notice; and the
// notification centre's marking of one message (its TargetID kept) or all of a user's messages read.
package oaserver;

import java.util.HashMap;
import java.util.Map;

final class TongZhiMethods implements Methods.Module {

    @Override
    public void register(Methods m) {
        m.generic("Get_V_TONGZHIGONGGAO_Page", "V_TONGZHIGONGGAO").order("GG_Time DESC").row("V_TONGZHIGONGGAOinfo");
        m.generic("Get_V_TongZhiGongGaoInfo", "V_TONGZHIGONGGAO").op(Methods.Op.GET);
        m.generic("Message_Update", "MESSAGE").skip("TargetID");
        m.add("Message_AllRead", (c, s) -> {
            Map<String, String> mine = new HashMap<>();
            mine.put("ToUserID", c.get("userid"));
            Map<String, String> set = new HashMap<>();
            set.put("IsRead", "是");
            s.store().update("MESSAGE", mine, set);
            return Methods.OK;
        });
    }
}
