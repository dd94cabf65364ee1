// Stand-in for the OA server's company-rules (规章制度) methods: the rule documents (the seed's
// files under stubs/server, stored and served from their office address when first listed), the
// user's signing record, the training videos, and the signature given after reading the rules.
package oaserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class ZhiDuMethods implements Methods.Module {

    @Override
    public void register(Methods m) {
        m.add("Get_YYXXB_PEIXUNMINGDAN_PDF", ZhiDuMethods::documents);
        m.generic("GetV_YYXXB_PEIXUNMINGDAN_UserID", "YYXXB_PEIXUNMINGDAN").op(Methods.Op.GET);
        m.generic("VIDEO_UPLOAD_SearchList", "V_VIDEO_UPLOAD").skip("UserID").order("op_time DESC");
        m.add("UpDate_Sign", ZhiDuMethods::sign);
    }

    /** The rule documents in order; a seed document (a path under stubs/server) is stored first and its URL kept. */
    static Object documents(Soap.Call c, Methods.Server s) throws Exception {
        List<Map<String, Object>> rows = s.store().select("YYXXB_PEIXUNMINGDAN_PDF", new ArrayList<>(), "OrderIndex", 0, -1);
        for (Map<String, Object> row : rows) {
            s.seedFile("YYXXB_PEIXUNMINGDAN_PDF", row, "PDFUrl");
        }
        return new Soap.Rows("YYXXB_PEIXUNMINGDAN_PDFinfo", rows);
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
