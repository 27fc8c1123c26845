/*
 * Opens servers.db at schema version 1 and runs ServerTable.CREATE the first time the file is
 * made. instance is a static slot that callers set and the tests clear.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The cache of the server list.
 */
public class ServerDatabase extends SQLiteOpenHelper {

    public static ServerDatabase instance;

    public ServerDatabase(Context context) {
        super(context, "servers.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ServerTable.CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
