// Stand-in for the OA server's contract approval (HeTong_ShenPi, the template of
// ixrano.HeTongShenPi_TGORBTG): a contract goes through the steps of its flow (HETONG_SHENPI_SET),
// each approver's opinion and signature kept on it.
package oaserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ContractMethods implements Methods.Module {

    @Override
    public void register(Methods m) {
        m.add("HeTong_ShenPi", ContractMethods::approve);
    }

    /**
     * One step by SP_User on the contract ID: 审批通过 writes the opinion (SP_Content) and the
     * approver's signature for the current step of the flow (SH_BH, SH_OrderIndex) and hands the
     * contract to the next step, or completes it after the last; 审批不通过 ends it. The step is kept
     * in SHENPI_LIUCHENG, where 已办 finds it.
     */
    static Object approve(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        Map<String, String> id = new LinkedHashMap<>();
        id.put("ID", c.get("ID"));
        List<Map<String, Object>> found = s.select("HETONG", id);
        if (found.isEmpty()) {
            return "合同不存在";
        }
        Map<String, Object> contract = found.get(0);
        Map<String, String> flow = new LinkedHashMap<>();
        flow.put("SP_ID", (String) contract.get("SH_BH"));
        Map<String, Object> current = null;
        Map<String, Object> next = null;
        for (Map<String, Object> step : s.select("HETONG_SHENPI_SET", Store.eq(flow), "CAST(SP_Order AS INT)", 0, -1)) {
            if (step.get("SP_Order").equals(contract.get("SH_OrderIndex"))) {
                current = step;
            } else if (current != null && next == null) {
                next = step;
            }
        }
        Map<String, String> set = new LinkedHashMap<>();
        if (c.get("SP_State").equals("审批通过")) {
            if (current != null) {
                set.put((String) current.get("YiJian"), c.get("SP_Content"));
                Map<String, String> sign = new LinkedHashMap<>();
                sign.put("HT_ID", c.get("ID"));
                sign.put("SP_Bz", (String) current.get("SP_Bz"));
                Map<String, String> user = new LinkedHashMap<>();
                user.put("ID", c.get("SP_User"));
                List<Map<String, Object>> users = s.select("YYXXB", user);
                sign.put("SignImgUrl", users.isEmpty() ? "" : (String) users.get(0).get("SignImgUrl"));
                s.insert("HETONG_SIGN", sign);
            }
            if (next != null) {
                set.put("SH_CurUser", (String) next.get("SP_User"));
                set.put("SH_OrderIndex", (String) next.get("SP_Order"));
                set.put("SH_StepName", (String) next.get("SP_StepName"));
            } else {
                set.put("SH_State", "审批完成");
                set.put("SH_CurUser", "");
            }
        } else if (c.get("SP_State").equals("审批不通过")) {
            set.put("SH_State", "审批不通过");
            set.put("SH_CurUser", "");
        } else {
            return "审批结果有误";
        }
        s.update("HETONG", id, set);
        Map<String, String> step = new LinkedHashMap<>();
        step.put("DJ_ID", c.get("ID"));
        step.put("SP_User", c.get("SP_User"));
        step.put("SP_State", c.get("SP_State"));
        step.put("SP_Content", c.get("SP_Content"));
        step.put("SP_Time", Methods.now());
        s.insert("SHENPI_LIUCHENG", step);
        return Methods.OK;
    }
}
