// Stand-in for the OA server's database: an in-memory H2 database holding a table (or view) per
// entity, its rows read and written as field maps. Values always go in as parameters.
package oaserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public final class Store {

    private static final Pattern NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");

    /** One condition of a query: column, SQL operator and value. */
    public static final class Cond {
        final String column;
        final String op;
        final String value;

        public Cond(String column, String op, String value) {
            this.column = column;
            this.op = op;
            this.value = value;
        }
    }

    private final Connection con;

    Store(String name) throws SQLException {
        // Identifiers keep their case, as the app's field names do.
        // The driver itself, not DriverManager: a second Robolectric sandbox has its own H2 classes.
        con = new org.h2.Driver().connect("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1;DATABASE_TO_UPPER=FALSE", new java.util.Properties());
    }

    /** Runs a script of statements separated by ";" at line ends; "--" lines are comments. */
    synchronized void runScript(Path file) throws IOException, SQLException {
        StringBuilder sql = new StringBuilder();
        try (Statement st = con.createStatement()) {
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                if (line.trim().startsWith("--")) {
                    continue;
                }
                sql.append(line).append('\n');
                if (line.trim().endsWith(";")) {
                    st.execute(sql.toString().trim().replaceAll(";$", ""));
                    sql.setLength(0);
                }
            }
        }
    }

    /** The table's columns in order, empty when there is no such table or view. */
    public synchronized List<String> columns(String table) {
        List<String> cols = new ArrayList<>();
        try (Statement st = con.createStatement();
             ResultSet rs = st.executeQuery("SELECT * FROM " + q(table) + " WHERE FALSE")) {
            ResultSetMetaData md = rs.getMetaData();
            for (int i = 1; i <= md.getColumnCount(); i++) {
                cols.add(md.getColumnLabel(i));
            }
        } catch (SQLException e) {
            cols.clear();
        }
        return cols;
    }

    /** The table's column named like name, ignoring case, or null. */
    public String column(String table, String name) {
        for (String c : columns(table)) {
            if (c.equalsIgnoreCase(name)) {
                return c;
            }
        }
        return null;
    }

    /** Inserts the row (adding the columns it lacks); an empty ID gets a new GUID. Returns the ID. */
    public synchronized String insert(String table, Map<String, String> row) throws SQLException {
        Map<String, String> r = new LinkedHashMap<>(row);
        String idCol = column(table, "ID");
        if (idCol != null && (r.get(idCol) == null || r.get(idCol).isEmpty())) {
            r.put(idCol, UUID.randomUUID().toString());
        }
        addColumns(table, r);
        StringBuilder cols = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (String c : r.keySet()) {
            cols.append(cols.length() == 0 ? "" : ",").append(q(c));
            marks.append(marks.length() == 0 ? "?" : ",?");
        }
        execute("INSERT INTO " + q(table) + " (" + cols + ") VALUES (" + marks + ")", new ArrayList<>(r.values()));
        return idCol == null ? null : r.get(idCol);
    }

    /** Sets the values on the rows matching all of where (never on all rows). Returns the count. */
    public synchronized int update(String table, Map<String, String> where, Map<String, String> set) throws SQLException {
        if (where.isEmpty() || set.isEmpty()) {
            return 0;
        }
        addColumns(table, set);
        StringBuilder sql = new StringBuilder("UPDATE " + q(table) + " SET ");
        List<String> args = new ArrayList<>();
        for (Map.Entry<String, String> e : set.entrySet()) {
            sql.append(args.isEmpty() ? "" : ",").append(q(e.getKey())).append("=?");
            args.add(e.getValue());
        }
        sql.append(whereClause(eq(where), args));
        return execute(sql.toString(), args);
    }

    /** Deletes the rows matching all of where (never all rows). Returns the count. */
    public synchronized int delete(String table, Map<String, String> where) throws SQLException {
        if (where.isEmpty()) {
            return 0;
        }
        List<String> args = new ArrayList<>();
        String sql = "DELETE FROM " + q(table) + whereClause(eq(where), args);
        return execute(sql, args);
    }

    /** Runs one statement of the server's own SQL, its values (?1, ?2...) given as parameters. Returns the count. */
    public synchronized int run(String sql, String... args) throws SQLException {
        return execute(sql, java.util.Arrays.asList(args));
    }

    /** Rows matching all conditions, ordered by the given SQL order (or none), from offset, limit < 0 = all. */
    public synchronized List<Map<String, Object>> select(String table, List<Cond> where, String order, int offset, int limit)
            throws SQLException {
        List<String> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("SELECT * FROM " + q(table) + whereClause(where, args));
        if (order != null) {
            sql.append(" ORDER BY ").append(order);
        }
        if (limit >= 0) {
            sql.append(" LIMIT ").append(limit).append(" OFFSET ").append(Math.max(offset, 0));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        try (PreparedStatement ps = prepare(sql.toString(), args); ResultSet rs = ps.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            while (rs.next()) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    String v = rs.getString(i);
                    row.put(md.getColumnLabel(i), v == null ? "" : v);
                }
                rows.add(row);
            }
        }
        return rows;
    }

    public List<Map<String, Object>> select(String table, Map<String, String> where) throws SQLException {
        return select(table, eq(where), null, 0, -1);
    }

    public synchronized int count(String table, List<Cond> where) throws SQLException {
        List<String> args = new ArrayList<>();
        try (PreparedStatement ps = prepare("SELECT COUNT(*) FROM " + q(table) + whereClause(where, args), args);
             ResultSet rs = ps.executeQuery()) {
            rs.next();
            return rs.getInt(1);
        }
    }

    public static List<Cond> eq(Map<String, String> where) {
        List<Cond> conds = new ArrayList<>();
        for (Map.Entry<String, String> e : where.entrySet()) {
            conds.add(new Cond(e.getKey(), "=", e.getValue()));
        }
        return conds;
    }

    private void addColumns(String table, Map<String, String> row) throws SQLException {
        List<String> have = columns(table);
        for (String c : new ArrayList<>(row.keySet())) {
            if (!have.contains(c)) {
                String same = column(table, c);
                if (same != null) {
                    row.put(same, row.remove(c));
                } else {
                    execute("ALTER TABLE " + q(table) + " ADD COLUMN " + q(c) + " VARCHAR", new ArrayList<String>());
                }
            }
        }
    }

    private static String whereClause(List<Cond> where, List<String> args) {
        StringBuilder sb = new StringBuilder();
        for (Cond c : where) {
            sb.append(sb.length() == 0 ? " WHERE " : " AND ");
            if (c.op.equals("LIKE")) {
                sb.append(q(c.column)).append(" LIKE ?");
                args.add("%" + c.value + "%");
            } else if (c.op.equals(">=") || c.op.equals("<=")) {
                // dates are text "yyyy-MM-dd[ HH:mm:ss]": a day bound compares the day part
                sb.append("LEFT(").append(q(c.column)).append(',').append(c.value.length()).append(")").append(c.op).append('?');
                args.add(c.value);
            } else {
                sb.append(q(c.column)).append("=?");
                args.add(c.value);
            }
        }
        return sb.toString();
    }

    private int execute(String sql, List<String> args) throws SQLException {
        try (PreparedStatement ps = prepare(sql, args)) {
            return ps.executeUpdate();
        }
    }

    private PreparedStatement prepare(String sql, List<String> args) throws SQLException {
        PreparedStatement ps = con.prepareStatement(sql);
        for (int i = 0; i < args.size(); i++) {
            ps.setString(i + 1, args.get(i));
        }
        return ps;
    }

    /** A quoted identifier; only plain names are taken. */
    static String q(String name) {
        if (!NAME.matcher(name).matches()) {
            throw new IllegalArgumentException("bad name: " + name);
        }
        return '"' + name + '"';
    }

    synchronized void close() {
        try (Statement st = con.createStatement()) {
            st.execute("SHUTDOWN");
        } catch (SQLException e) {
            // already closed
        }
    }
}
