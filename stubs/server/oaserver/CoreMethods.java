// Stand-in for the OA server's core methods: login, password, the app's crash log, the user record and
// its account settings, the user's stored leave and leave days, record locks, messages, the department /
// people / project pickers, and the GPS service's vehicles.
package oaserver;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CoreMethods implements Methods.Module {

    @Override
    public void register(Methods m) {
        m.add("YYXXB_Login", CoreMethods::login);
        m.add("UserPassWordReSet", CoreMethods::passwordReset);
        m.generic("AppError_WriteLog", "APP_ERROR_LOG").op(Methods.Op.ADD).answer("成功");

        m.generic("Get_V_YYXXBInfo_WithID", "V_YYXXB_INFO").col("userID", "ID");
        m.add("YYXXB_Upate_Tel", (c, s) -> setUser(s, c.get("userid"), "tel", c.get("tel"), "Sex", c.get("sex"),
                "tel_nei", c.get("tel_nei")));
        m.add("YYXXB_SignPhone", (c, s) -> setUser(s, c.get("userid"), "btnAdd", c.get("state")));
        m.add("UserDeleteState", (c, s) -> setUser(s, c.get("userid"), "State", c.get("state")));
        m.add("YYXXB_Set_LiZhi", (c, s) -> setUser(s, c.get("userid"), "State", "否", "LiZhiDate",
                Methods.now().substring(0, 10)));
        m.generic("User_CunJia_Search", "USER_CUNJIA").col("Userid", "User_ID").order("End_Date");
        m.add("QingJia_TongJi_User", CoreMethods::leaveDays);

        m.generic("Record_LockList", "RECORD_LOCK").col("type", "TargetType");
        m.generic("Record_LockAdd", "RECORD_LOCK");
        m.generic("Record_LockDelete", "RECORD_LOCK");

        m.add("Get_MessageCount", CoreMethods::messageCount);
        m.generic("Get_Message", "MESSAGE").col("userid", "ToUserID").order("SendTime DESC");
        m.generic("Message_Search_ByUser_Type", "MESSAGE").col("User_ID", "ToUserID").col("type", "MessageType")
                .order("SendTime DESC");
        m.add("MessageRead_Set", CoreMethods::messageRead);

        m.generic("DepartmentListAll", "DEPARTMENT").order("OrderIndex");
        m.generic("DepartmentListSuo", "V_DEPARTMENT_SUO").col("pid", "RootID").order("OrderIndex");
        m.add("Get_User_DepartmentParent", CoreMethods::departmentSuo);
        m.generic("GetUsersWithDepartID", "V_YYXXB").where("State", "是");
        m.generic("V_YYXXB_DEPARTMENTinfo_TongXunLv", "V_YYXXB_TONGXUNLV").where("State", "是");
        m.add("V_YYXXB_DEPARTMENTinfo_TongXunLvAll", CoreMethods::users);

        for (String list : new String[]{"Project_List_All_RW_Page", "Project_List_All_Search_Page"}) {
            m.generic(list, "V_PROJECT").skip("userid").like("project_name", "ProjectName").like("dizhi", "ProjectDiZhi")
                    .col("departidsuo", "DepartIDSuo").col("wancheng", "IsWanCheng").col("iswai", "IsWaiWei")
                    .dates("opTime").order("opTime DESC");
        }
        m.generic("Project_CaiJi_User_Relation_Search", "PROJECT_CAIJI_USER_RELATION");

        m.generic("Get_Car_List2", "GPS_CAR");
        m.generic("Get_OneCarInsXY_List2", "GPS_CAR").row("INSTANTXY");
        m.generic("Get_XYInfo_List", "GPS_TRACK").col("carNum", "CARNUM").dates("TIME", "StartTime", "EndTime")
                .order("TIME");
    }

    /** The user's record with ListUserMenu, or no Result element when name or password is wrong. */
    static Object login(Soap.Call c, Methods.Server server) throws Exception {
        Store s = server.store();
        Map<String, String> where = new HashMap<>();
        where.put("LoginName", c.get("loginName"));
        List<Map<String, Object>> users = s.select("V_YYXXB", where);
        if (users.isEmpty() || !c.get("Pwd").equalsIgnoreCase((String) users.get(0).get("LoginPwd"))) {
            return null;
        }
        Map<String, Object> user = users.get(0);
        Map<String, String> mine = new HashMap<>();
        mine.put("UserID", (String) user.get("ID"));
        user.put("ListUserMenu", new Soap.Rows("V_USER_MENUinfo", s.select("V_USER_MENU", Store.eq(mine), "MenuOrder", 0, -1)));
        Map<String, String> set = new HashMap<>();
        set.put("LastTimeDate", Methods.now());
        s.update("YYXXB", idIs((String) user.get("ID")), set);
        return user;
    }

    /** Sets the user's password (sent as its MD5). */
    static Object passwordReset(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, String> set = new HashMap<>();
        set.put("LoginPwd", c.get("pwd"));
        return server.store().update("YYXXB", idIs(c.get("userid")), set) > 0 ? Methods.OK : "用户不存在";
    }

    /** Every user, or with viewAll 否 those whose account is in use (State 是). */
    static Object users(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, String> where = new HashMap<>();
        if (c.get("viewAll").equals("否")) {
            where.put("State", "是");
        }
        return new Soap.Rows("V_YYXXBinfo", server.store().select("V_YYXXB", where));
    }

    /** Sets the user's fields (name, value, ...). */
    static Object setUser(Methods.Server server, String user, String... fieldValues) throws Exception {
        Map<String, String> set = new LinkedHashMap<>();
        for (int i = 0; i < fieldValues.length; i += 2) {
            set.put(fieldValues[i], fieldValues[i + 1]);
        }
        return server.store().update("YYXXB", idIs(user), set) > 0 ? Methods.OK : "用户不存在";
    }

    /** The days of the user's passed leave by type, as a JSON array of {"type":"days"}. */
    static Object leaveDays(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, String> where = new LinkedHashMap<>();
        where.put("UserID", c.get("userid"));
        where.put("SH_State", "审批完成");
        Map<String, java.math.BigDecimal> days = new LinkedHashMap<>();
        for (Map<String, Object> q : server.store().select("V_QINGJIA", Store.eq(where), "QJ_Type", 0, -1)) {
            String d = ((String) q.get("QJ_Days")).trim();
            days.merge((String) q.get("QJ_TypeName"), new java.math.BigDecimal(d.isEmpty() ? "0" : d),
                    java.math.BigDecimal::add);
        }
        StringBuilder json = new StringBuilder("[");
        for (Map.Entry<String, java.math.BigDecimal> e : days.entrySet()) {
            json.append(json.length() > 1 ? "," : "").append("{\"").append(e.getKey()).append("\":\"")
                    .append(e.getValue().stripTrailingZeros().toPlainString()).append("\"}");
        }
        return json.append("]").toString();
    }

    /** The number of the user's unread messages. */
    static Object messageCount(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, String> where = new LinkedHashMap<>();
        where.put("ToUserID", c.get("userid"));
        where.put("IsRead", "否");
        return String.valueOf(server.store().count("MESSAGE", Store.eq(where)));
    }

    /** Marks the user's messages about targetid read. */
    static Object messageRead(Soap.Call c, Methods.Server server) throws Exception {
        Map<String, String> where = new LinkedHashMap<>();
        where.put("ToUserID", c.get("userid"));
        where.put("TargetID", c.get("targetid"));
        Map<String, String> set = new HashMap<>();
        set.put("IsRead", "是");
        server.store().update("MESSAGE", where, set);
        return Methods.OK;
    }

    /** The department's unit (the one under the root, ParentID "0"): the unit projects belong to. */
    static Object departmentSuo(Soap.Call c, Methods.Server server) throws Exception {
        String id = c.get("departmentid");
        Map<String, Object> below = null;
        for (int depth = 0; depth < 20; depth++) {
            List<Map<String, Object>> rows = server.store().select("DEPARTMENT", idIs(id));
            if (rows.isEmpty()) {
                return "";
            }
            Map<String, Object> d = rows.get(0);
            if ("0".equals(d.get("ParentID")) || "".equals(d.get("ParentID"))) {
                return below != null ? below : d;
            }
            below = d;
            id = (String) d.get("ParentID");
        }
        return "";
    }

    private static Map<String, String> idIs(String id) {
        Map<String, String> m = new HashMap<>();
        m.put("ID", id);
        return m;
    }
}
