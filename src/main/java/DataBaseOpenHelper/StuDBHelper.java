/*
 * Opens an SQLite database named "readstate" at version 1. On first creation it makes a history
 * table with an autoincrement id and a name column. onUpgrade does nothing, so a higher version
 * number would leave the schema as it is.
 */
package DataBaseOpenHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class StuDBHelper extends SQLiteOpenHelper {
    private static final int version=1;
    private static final String name="readstate";
    public StuDBHelper(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // SQLiteOpenHelper runs this only when the database does not exist yet. SQLite does not
        // enforce the 300 in varchar(300).
        String sql="create table history(id integer primary key autoincrement,name varchar(300))";sqLiteDatabase.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }


}
