/*
 * Manages a SQLite database that ships prebuilt in the app's assets rather than one built from a
 * schema. onCreate and onUpgrade do nothing, so the tables come only from the copied file. Callers
 * check databaseExists and call copyFromAssets before the database is first opened. They pass the
 * same name for the asset and the database file.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class WordDatabaseHelper extends SQLiteOpenHelper {
    public static WordDatabaseHelper instance;
    public Context context;

    public WordDatabaseHelper(Context context, String DB_NAME, int version) {
        super(context, DB_NAME, null, version);
        // The application context is held rather than the one passed in, so the helper does not
        // keep an Activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final boolean databaseExists(String DB_NAME) {
        try {
            String databasePath = context.getDatabasePath(DB_NAME)
                    .getAbsolutePath();
            File file = new File(databasePath);
            return file.exists();
        } catch (SQLiteException e) {

        }

        return false;
    }

    public final void copyFromAssets(String DB_NAME) {
        File dbFile = null;
        try (InputStream in = context.getAssets().open(DB_NAME)) {
            dbFile = context.getDatabasePath(DB_NAME);
            File parent = dbFile.getParentFile();
            if (parent != null) {
                // The databases directory may not exist before any database has been opened, and
                // FileOutputStream does not create parent directories.
                parent.mkdirs();
            }

            String databasePath = dbFile.getAbsolutePath();

            try (OutputStream out = new FileOutputStream(databasePath)) {
                byte[] b = new byte[1024];
                int l;
                // read returns -1 at end of stream, which ends the loop. The data is copied in 1
                // KB chunks.
                while ((l = in.read(b)) > 0) {
                    out.write(b, 0, l);
                }
                out.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A copy that failed partway is deleted, so databaseExists does not report a truncated
            // file as present. Both streams are already closed by try-with-resources at this
            // point.
            if (dbFile != null) {
                dbFile.delete();
            }
        }
    }

}
