// Stand-in for the OA server's receipt methods (velverio): payment receipts (HKXXB) with their
// files, entered by the finance staff and listed for everyone.
package oaserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class VelverioMethods implements Methods.Module {

    @Override
    public void register(Methods m) {
        m.generic("HuiKuan_SearchPage", "V_HKXXB").col("User_ID", "HKLRRID").like("danweiName", "HKDW")
                .order("op_time DESC");
        m.generic("HuiKuan_LieBiao_SearchPage", "V_HKXXB").like("danweiName", "HKDW").order("op_time DESC");
        m.add("HuiKuan_Add", VelverioMethods::saveHuiKuan);
        m.add("HuiKuan_Edit", VelverioMethods::saveHuiKuan);
        m.generic("HuiKuan_Delete", "HKXXB");
        m.generic("HuiKuan_File_Search", "HKXXB_FILE");
        m.generic("HuiKuan_File_Del", "HKXXB_FILE");
    }

    /** Adds (no ID) or edits a receipt; each HKXXB_FILEinfo becomes a stored file of it. */
    static Object saveHuiKuan(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, String> row = new LinkedHashMap<>();
        for (String f : new String[]{"HKDW", "HK_Money", "HK_Time", "HKLRRID", "op_time", "CaiWuZhangType"}) {
            row.put(f, c.get(f));
        }
        String id = c.get("ID");
        if (id.isEmpty()) {
            id = server.store().insert("HKXXB", row);
        } else {
            Map<String, String> where = new LinkedHashMap<>();
            where.put("ID", id);
            if (server.store().update("HKXXB", where, row) == 0) {
                return "记录不存在";
            }
        }
        for (Map<String, String> f : c.records("HKXXB_FILEinfo")) {
            Map<String, String> file = new LinkedHashMap<>();
            file.put("HKXXB_ID", id);
            file.put("FileName", f.get("FileName"));
            file.put("FileUrl", server.saveFile(f.get("FileName"), f.get("FileByte")));
            server.store().insert("HKXXB_FILE", file);
        }
        return Methods.OK;
    }
}
