// Stand-in for the OA server's web methods: the table from method name to handler, and the
// generic handler that adds, updates, deletes, approves, gets, counts and lists the rows of one
// table by the parameters the app sends.
package oaserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Methods {

    /** Answers one call: a String, a Map of fields, Soap.Rows, or null for no Result element. */
    public interface Handler {
        Object handle(Soap.Call call, Server server) throws Exception;
    }

    /** What the server offers a handler: the store and the stored files. */
    public interface Server {
        Store store();

        /** Stores base64 content as a file and answers its absolute URL. */
        String saveFile(String fileName, String base64) throws Exception;

        /**
         * The URL in a row's column; a seed file there (a path under stubs/server, not yet a URL) is stored first
         * and the row (by ID) keeps its URL.
         */
        default String seedFile(String table, Map<String, Object> row, String column) throws Exception {
            String url = (String) row.get(column);
            if (!url.isEmpty() && !url.startsWith("http")) {
                url = saveFile(url, java.util.Base64.getEncoder().encodeToString(
                        java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs", "server", url))));
                Map<String, String> id = new HashMap<>();
                id.put("ID", (String) row.get("ID"));
                Map<String, String> set = new HashMap<>();
                set.put(column, url);
                store().update(table, id, set);
                row.put(column, url);
            }
            return url;
        }
    }

    /** A set of methods that registers its entries (one per module). */
    public interface Module {
        void register(Methods m);
    }

    public enum Op { ADD, UPSERT, DELETE, APPROVE, GET, COUNT, LIST }

    public static final String OK = "操作成功";

    private final Map<String, Handler> table = new HashMap<>();

    public Handler get(String method) {
        return table.get(method);
    }

    /** A method with logic of its own. */
    public void add(String method, Handler h) {
        table.put(method, h);
    }

    /** A method done by the generic handler on tableName, its operation read from the name. */
    public Generic generic(String method, String tableName) {
        Generic g = new Generic(tableName, opOf(method));
        table.put(method, g);
        return g;
    }

    static Op opOf(String m) {
        if (m.matches(".*_ShenPi(_PiLiang)?")) {
            return Op.APPROVE;
        }
        if (m.matches(".*Add")) {
            return Op.ADD;
        }
        if (m.matches(".*(Update|Upate|Edit|_update)")) {
            return Op.UPSERT;
        }
        if (m.matches("(Del_.*|.*(Delete|Del|_delete))")) {
            return Op.DELETE;
        }
        if (m.matches(".*Count")) {
            return Op.COUNT;
        }
        if (m.matches(".*(_Info|_info|ByID|WithID|_Detial|Info_All|_Get)")) {
            return Op.GET;
        }
        return Op.LIST;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * The generic handler. A parameter whose name is a column (ignoring case) filters or sets
     * that column; col() maps other names, skip() ignores one, like() searches a column by part.
     * pageIndex/pageSize page a list (1-based), dateS/dateE bound dates() by day; "" and 全部
     * filter nothing. Writes answer answer() (操作成功 by default).
     */
    public static final class Generic implements Handler {
        final String table;
        Op op;
        final Map<String, String> cols = new HashMap<>();
        final Set<String> likes = new HashSet<>();
        final Map<String, String> fixed = new LinkedHashMap<>();
        String dateCol;
        String[] range = {"dateS", "dateE"};
        String order;
        String row;
        String answer = OK;

        Generic(String table, Op op) {
            this.table = table;
            this.op = op;
        }

        public Generic op(Op o) { op = o; return this; }

        /** Parameter param stands for column column. */
        public Generic col(String param, String column) { cols.put(param.toLowerCase(), column); return this; }

        public Generic skip(String param) { cols.put(param.toLowerCase(), null); return this; }

        public Generic like(String param, String column) { col(param, column); likes.add(column); return this; }

        /** Lists only rows whose column equals value; writes set it. */
        public Generic where(String column, String value) { fixed.put(column, value); return this; }

        /** The date column that dateS/dateE (or the given parameter names) bound. */
        public Generic dates(String column, String... fromTo) {
            dateCol = column;
            if (fromTo.length == 2) {
                range = fromTo;
            }
            return this;
        }

        /** SQL order of lists, e.g. "op_time DESC". */
        public Generic order(String sql) { order = sql; return this; }

        /** Element name of list rows (default: the table name + "info"). */
        public Generic row(String name) { row = name; return this; }

        public Generic answer(String text) { answer = text; return this; }

        @Override
        public Object handle(Soap.Call call, Server server) throws Exception {
            Store s = server.store();
            Map<String, String> values = new LinkedHashMap<>(fixed);
            int page = 0;
            int size = -1;
            String from = "";
            String to = "";
            for (Map.Entry<String, String> e : call.params.entrySet()) {
                String k = e.getKey();
                String v = e.getValue();
                if (k.equalsIgnoreCase("pageIndex")) {
                    page = number(v, 1);
                } else if (k.equalsIgnoreCase("pageSize")) {
                    size = number(v, -1);
                } else if (dateCol != null && k.equalsIgnoreCase(range[0])) {
                    from = v;
                } else if (dateCol != null && k.equalsIgnoreCase(range[1])) {
                    to = v;
                } else if (cols.containsKey(k.toLowerCase())) {
                    if (cols.get(k.toLowerCase()) != null) {
                        values.put(cols.get(k.toLowerCase()), v);
                    }
                } else if (s.column(table, k) != null) {
                    values.put(s.column(table, k), v);
                } else if (op == Op.ADD || op == Op.UPSERT) {
                    values.put(k, v);
                }
            }
            storeFiles(values, server);
            String id = s.column(table, "ID");
            switch (op) {
                case ADD:
                    fillOpTime(s, values);
                    s.insert(table, values);
                    return answer;
                case UPSERT: {
                    String key = id == null ? "" : values.get(id);
                    Map<String, String> where = new HashMap<>();
                    if (key != null && !key.isEmpty()) {
                        where.put(id, key);
                    }
                    if (where.isEmpty() || s.update(table, where, values) == 0) {
                        fillOpTime(s, values);
                        s.insert(table, values);
                    }
                    return answer;
                }
                case DELETE:
                    s.delete(table, nonEmpty(values));
                    return answer;
                case APPROVE:
                    return approve(s, values);
                default:
                    break;
            }
            List<Store.Cond> where = new ArrayList<>();
            for (Map.Entry<String, String> e : values.entrySet()) {
                String v = e.getValue().trim();
                if (!v.isEmpty() && !v.equals("全部")) {
                    where.add(new Store.Cond(e.getKey(), likes.contains(e.getKey()) ? "LIKE" : "=", v));
                }
            }
            if (!from.trim().isEmpty()) {
                where.add(new Store.Cond(dateCol, ">=", from.trim()));
            }
            if (!to.trim().isEmpty()) {
                where.add(new Store.Cond(dateCol, "<=", to.trim()));
            }
            if (op == Op.COUNT) {
                return String.valueOf(s.count(table, where));
            }
            if (op == Op.GET) {
                List<Map<String, Object>> rows = s.select(table, where, order, 0, 1);
                return rows.isEmpty() ? "" : rows.get(0);
            }
            int offset = size > 0 ? (Math.max(page, 1) - 1) * size : 0;
            return new Soap.Rows(row != null ? row : table + "info", s.select(table, where, order, offset, size));
        }

        /**
         * One approval step on the record DJ_ID (or ID): SP_State 提交审批 / 审批通过 / 审批不通过 /
         * 审批撤销 sets the record's SH_State, and the step is kept in SHENPI_LIUCHENG.
         */
        private Object approve(Store s, Map<String, String> values) throws Exception {
            String target = values.containsKey("DJ_ID") ? values.get("DJ_ID") : values.get(s.column(table, "ID"));
            String action = values.containsKey("SP_State") ? values.get("SP_State") : "";
            Map<String, String> state = new HashMap<>();
            state.put("提交审批", "审批中");
            state.put("审批通过", "审批完成");
            state.put("审批不通过", "审批不通过");
            state.put("审批撤销", "编辑中");
            if (target != null && state.containsKey(action)) {
                Map<String, String> where = new HashMap<>();
                where.put(s.column(table, "ID"), target);
                Map<String, String> set = new HashMap<>();
                set.put("SH_State", state.get(action));
                s.update(table, where, set);
            }
            Map<String, String> step = new LinkedHashMap<>();
            step.put("DJ_ID", target == null ? "" : target);
            step.put("SP_State", action);
            for (String f : new String[]{"SP_User", "SP_Content", "SP_Sign"}) {
                step.put(f, values.containsKey(f) ? values.get(f) : "");
            }
            step.put("SP_Time", now());
            s.insert("SHENPI_LIUCHENG", step);
            return answer;
        }

        private void fillOpTime(Store s, Map<String, String> values) {
            String c = s.column(table, "op_time");
            if (c != null && (values.get(c) == null || values.get(c).isEmpty())) {
                values.put(c, now());
            }
        }

        /** A FileName + FileByte pair becomes a stored file whose URL goes in FileUrl. */
        private static void storeFiles(Map<String, String> values, Server server) throws Exception {
            if (values.containsKey("FileByte") && values.containsKey("FileName")) {
                values.put("FileUrl", server.saveFile(values.get("FileName"), values.remove("FileByte")));
            }
        }

        private static int number(String v, int otherwise) {
            return v.trim().matches("\\d+") ? Integer.parseInt(v.trim()) : otherwise;
        }

        private static Map<String, String> nonEmpty(Map<String, String> m) {
            Map<String, String> out = new LinkedHashMap<>();
            for (Map.Entry<String, String> e : m.entrySet()) {
                if (!e.getValue().isEmpty()) {
                    out.put(e.getKey(), e.getValue());
                }
            }
            return out;
        }
    }
}
