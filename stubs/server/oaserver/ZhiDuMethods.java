// Stand-in for the OA server's company-rules (规章制度) methods: the rule documents, the user's
// signing record, the training videos, and the signature given after reading the rules.
package oaserver;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class ZhiDuMethods implements Methods.Module {

    @Override
    public void register(Methods m) {
        m.generic("Get_YYXXB_PEIXUNMINGDAN_PDF", "YYXXB_PEIXUNMINGDAN_PDF").order("OrderIndex");
        m.generic("GetV_YYXXB_PEIXUNMINGDAN_UserID", "YYXXB_PEIXUNMINGDAN").op(Methods.Op.GET);
        m.generic("VIDEO_UPLOAD_SearchList", "V_VIDEO_UPLOAD").skip("UserID").order("op_time DESC");
        m.add("UpDate_Sign", ZhiDuMethods::sign);
    }

    /** Keeps the signature image as the user's signature and records when the rules were signed. */
    static Object sign(Soap.Call c, Methods.Server s) throws Exception {
        String user = c.get("UserID");
        String url = s.saveFile("sign_" + user + ".png", c.get("FileByte"));
        Map<String, String> id = new HashMap<>();
        id.put("ID", user);
        Map<String, String> set = new HashMap<>();
        set.put("SignImgUrl", url);
        if (s.store().update("YYXXB", id, set) == 0) {
            return "用户不存在";
        }
        Map<String, String> mine = new HashMap<>();
        mine.put("UserID", user);
        set.put("SBTime", Methods.now());
        if (s.store().update("YYXXB_PEIXUNMINGDAN", mine, set) == 0) {
            Map<String, String> row = new LinkedHashMap<>(set);
            row.put("ID", UUID.randomUUID().toString());
            row.put("UserID", user);
            s.store().insert("YYXXB_PEIXUNMINGDAN", row);
        }
        return Methods.OK;
    }
}
