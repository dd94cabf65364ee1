// Stand-in for the OA server's clock-in (kaoqin) methods: a user's ranges, the server time with the
// bound phone, binding and resetting the phone, the clock-in itself, the records of a day, the
// ranges with the people of a department who clocked in on a day (and one range's people), and the
// range settings: ranges with their projects, adding, changing, stopping them, their people.
package oaserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class KaoQinMethods implements Methods.Module {

    static final String NOT_BOUND = "无";

    @Override
    public void register(Methods m) {
        m.generic("Get_DAKA_FANWEI_List", "V_DAKA_FANWEI_USER").col("ryID", "YYXXB_ID").row("DAKA_FANWEIinfo");
        m.add("Get_DAKA_IMEI", KaoQinMethods::imei);
        m.add("DAKA_IMEI_Add", (c, s) -> setImei(s, c.get("YYXXB_ID"), c.get("IMEI")) > 0 ? "成功" : "失败");
        m.add("YYXXB_IMEI_Reset", (c, s) -> setImei(s, c.get("userid"), NOT_BOUND) > 0 ? Methods.OK : "用户不存在");
        m.add("Get_DAKA_XXB_Add", KaoQinMethods::clockIn);
        m.generic("Get_DAKA_XXB_list_Date", "V_DAKA_XXB").col("RyId", "YYXXB_ID").order("DaKa_DateTime")
                .row("V_DAKA_XXBinfo");
        m.add("DaKa_FanWei_All_With_SL", KaoQinMethods::rangesWithPeople);
        m.generic("OP_LOG_Add", "OP_LOG");
        Methods.Generic ranges = new Methods.Generic("V_DAKA_FANWEI_SL", Methods.Op.LIST).like("Name", "FW_Name")
                .col("State", "ISDELETE").order("FW_Date DESC").row("DAKA_FANWEIinfo");
        m.add("Get_DAKA_FANWEI_KHD_List_SJ", (c, s) -> withProjects(ranges.handle(c, s), s));
        m.add("DaKa_FanWei_Del", (c, s) -> stopped(s, c.get("FW_ID"), "是"));
        m.generic("Get_V_DAKA_FANWEI_List", "V_DAKA_FANWEI_RENYUAN").col("FWID", "FW_ID").order("Name")
                .row("V_DAKA_FANWEI_RENYUANinfo");
        m.generic("DAKA_FANWEI_YYXXB_Del", "DAKA_FANWEI_YYXXB").answer("成功");
        m.generic("DAKA_FANWEI_YYXXB_Add", "DAKA_FANWEI_YYXXB").answer("成功");
        m.add("DaKa_FanWei_All_UserNew", (c, s) -> new Soap.Rows("V_YYXXBinfo",
                people(s.store(), c.get("FW_ID"), c.get("DepartID"), c.get("DaKa_Date"))));
        m.add("DaKa_FanWei_Add", KaoQinMethods::addRange);
        m.add("DaKa_FanWei_Update", KaoQinMethods::updateRange);
        m.add("DaKa_FanWei_QY", (c, s) -> stopped(s, c.get("FW_ID"), "否"));
    }

    /** The server clock (yyyy/MM/dd HH:mm:ss) and the user's bound phone, 无 when none. */
    static Object imei(Soap.Call c, Methods.Server s) throws Exception {
        List<Map<String, Object>> users = s.store().select("YYXXB", id(c.get("ryID")));
        if (users.isEmpty()) {
            return "";
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("DateTimeNow", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()));
        Object imei = users.get(0).get("IMEI");
        out.put("IMEI", imei == null || imei.toString().isEmpty() ? NOT_BOUND : imei);
        return out;
    }

    /**
     * One clock-in at the time DaKa_date (millis): the first clock-in of a user without a phone
     * binds the sending one; another phone than the bound one is refused.
     */
    static Object clockIn(Soap.Call c, Methods.Server s) throws Exception {
        String user = c.get("ryID");
        List<Map<String, Object>> users = s.store().select("YYXXB", id(user));
        if (users.isEmpty()) {
            return "用户不存在";
        }
        Object bound = users.get(0).get("IMEI");
        if (bound == null || bound.toString().isEmpty() || bound.equals(NOT_BOUND)) {
            setImei(s, user, c.get("IMEI"));
        } else if (!bound.equals(c.get("IMEI"))) {
            return "此手机不是您绑定的打卡手机";
        }
        Date at = c.get("DaKa_date").matches("\\d+") ? new Date(Long.parseLong(c.get("DaKa_date"))) : new Date();
        Map<String, String> row = new LinkedHashMap<>();
        row.put("DaKa_ID", UUID.randomUUID().toString());
        row.put("YYXXB_ID", user);
        row.put("DaKa_DateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(at));
        row.put("DaKa_Date", new SimpleDateFormat("yyyy-MM-dd").format(at));
        row.put("DaKa_Date_SYS", Methods.now());
        row.put("DaKa_MY", c.get("MY"));
        row.put("DaKa_IMEI", c.get("IMEI"));
        row.put("DaKa_X", c.get("X"));
        row.put("DaKa_Y", c.get("Y"));
        row.put("FanWei_ID", c.get("DaKa_FanWeiID"));
        row.put("DaKa_Adress", c.get("DaKa_Adress"));
        row.put("DaKa_From", "手机打卡");
        s.store().insert("DAKA_XXB", row);
        return "成功";
    }

    /**
     * The ranges of the department's people (DepartID below or at it; "" for all), each with sl, the
     * number of them who clocked in there on DaKa_Date ("" for any day), and UserList: the people.
     */
    static Object rangesWithPeople(Soap.Call c, Methods.Server s) throws Exception {
        Store st = s.store();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> range : st.select("DAKA_FANWEI", new HashMap<>())) {
            List<Map<String, Object>> people = people(st, (String) range.get("FW_ID"), c.get("DepartID"), c.get("DaKa_Date"));
            if (people.isEmpty()) {
                continue;
            }
            int sl = 0;
            for (Map<String, Object> p : people) {
                sl += "".equals(p.get("DaKa_DateTime")) ? 0 : 1;
            }
            Map<String, Object> r = new LinkedHashMap<>(range);
            r.put("sl", String.valueOf(sl));
            r.put("UserList", new Soap.Rows("V_YYXXBinfo", people));
            out.add(r);
        }
        return new Soap.Rows("DAKA_FANWEIinfo", out);
    }

    /**
     * The people of the range in the department (DepartID below or at it; "" for all), each with
     * their last clock-in there on the day ("" for any day; DaKa_X empty when none).
     */
    static List<Map<String, Object>> people(Store st, String fwId, String depart, String day) throws Exception {
        Map<String, String> of = new HashMap<>();
        of.put("FW_ID", fwId);
        List<Map<String, Object>> people = new ArrayList<>();
        for (Map<String, Object> member : st.select("DAKA_FANWEI_YYXXB", of)) {
            List<Map<String, Object>> users = st.select("V_YYXXB", id((String) member.get("YYXXB_ID")));
            if (users.isEmpty() || !depart.isEmpty() && !String.valueOf(users.get(0).get("DepartPath"))
                    .contains(departName(st, depart))) {
                continue;
            }
            Map<String, Object> u = users.get(0);
            Map<String, Object> p = new LinkedHashMap<>();
            for (String f : new String[]{"ID", "Name", "DepartName", "ZhiWuName", "GangWeiName", "tel", "CunJia", "Sex"}) {
                p.put(f, u.get(f));
            }
            List<Store.Cond> where = new ArrayList<>();
            where.add(new Store.Cond("YYXXB_ID", "=", (String) u.get("ID")));
            where.add(new Store.Cond("FanWei_ID", "=", fwId));
            if (!day.isEmpty()) {
                where.add(new Store.Cond("DaKa_Date", "=", day));
            }
            List<Map<String, Object>> punches = st.select("DAKA_XXB", where, "DaKa_DateTime DESC", 0, 1);
            Map<String, Object> last = punches.isEmpty() ? new HashMap<>() : punches.get(0);
            p.put("DaKa_DateTime", last.containsKey("DaKa_DateTime") ? last.get("DaKa_DateTime") : "");
            p.put("DaKa_X", last.containsKey("DaKa_X") ? last.get("DaKa_X") : "");
            p.put("DaKa_Y", last.containsKey("DaKa_Y") ? last.get("DaKa_Y") : "");
            people.add(p);
        }
        return people;
    }

    /** Each listed range with DaKa_FanWeiList: the projects it serves (V_PROJECT_DAKA_FANWEI). */
    static Object withProjects(Object listed, Methods.Server s) throws Exception {
        for (Map<String, Object> range : (Soap.Rows) listed) {
            Map<String, String> served = new HashMap<>();
            served.put("DaKa_FanWei_ID", (String) range.get("FW_ID"));
            range.put("DaKa_FanWeiList", new Soap.Rows("V_PROJECT_DAKA_FANWEIinfo",
                    s.store().select("V_PROJECT_DAKA_FANWEI", served)));
        }
        return listed;
    }

    private static String departName(Store st, String depart) throws Exception {
        List<Map<String, Object>> d = st.select("DEPARTMENT", id(depart));
        return d.isEmpty() ? depart : (String) d.get(0).get("DepartName");
    }

    static final String[] RANGE_FIELDS = {"FW_Name", "FW_JW_X", "FW_JW_Y", "FW_JW_radius", "FW_BD_X", "FW_BD_Y",
            "FW_BD_radius", "FW_Date", "FW_RY", "DaKa_SBSJ", "DaKa_XBSJ", "ISCunJia", "IsBuZhu"};

    /** A new range (enabled, not stopped) with the projects it serves. */
    static Object addRange(Soap.Call c, Methods.Server s) throws Exception {
        String id = UUID.randomUUID().toString();
        Map<String, String> row = new LinkedHashMap<>();
        for (String f : RANGE_FIELDS) {
            row.put(f, c.get(f));
        }
        row.put("ID", id);
        row.put("FW_ID", id);
        row.put("ISDELETE", "否");
        row.put("State", "是");
        s.store().insert("DAKA_FANWEI", row);
        projects(c, s, id);
        return "成功";
    }

    /** The range ID with its fields changed and its projects replaced by the ones sent. */
    static Object updateRange(Soap.Call c, Methods.Server s) throws Exception {
        Map<String, String> set = new LinkedHashMap<>();
        for (String f : RANGE_FIELDS) {
            set.put(f, c.get(f));
        }
        Map<String, String> range = new HashMap<>();
        range.put("FW_ID", c.get("ID"));
        if (s.store().update("DAKA_FANWEI", range, set) == 0) {
            return "打卡范围不存在";
        }
        Map<String, String> served = new HashMap<>();
        served.put("DaKa_FanWei_ID", c.get("ID"));
        s.store().delete("PROJECT_DAKA_FANWEI", served);
        projects(c, s, c.get("ID"));
        return "成功";
    }

    private static void projects(Soap.Call c, Methods.Server s, String id) throws Exception {
        for (Map<String, String> p : c.records("V_PROJECT_DAKA_FANWEIinfo")) {
            Map<String, String> project = new LinkedHashMap<>();
            project.put("ID", UUID.randomUUID().toString());
            project.put("Project_ID", p.get("Project_ID"));
            project.put("DaKa_FanWei_ID", id);
            project.put("ProjectName", p.get("ProjectName"));
            s.store().insert("PROJECT_DAKA_FANWEI", project);
        }
    }

    /** Stops (ISDELETE 是) or enables (否) the range. */
    static Object stopped(Methods.Server s, String range, String isDelete) throws Exception {
        Map<String, String> where = new HashMap<>();
        where.put("FW_ID", range);
        Map<String, String> set = new HashMap<>();
        set.put("ISDELETE", isDelete);
        return s.store().update("DAKA_FANWEI", where, set) > 0 ? "成功" : "打卡范围不存在";
    }

    private static int setImei(Methods.Server s, String user, String imei) throws Exception {
        Map<String, String> set = new HashMap<>();
        set.put("IMEI", imei);
        return s.store().update("YYXXB", id(user), set);
    }

    private static Map<String, String> id(String id) {
        Map<String, String> m = new HashMap<>();
        m.put("ID", id);
        return m;
    }
}
