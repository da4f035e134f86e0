/*
 * Keeps one shared helper for the SQLite cache express_cache.db, with tables for top-up services,
 * top-up classes and notifications. getInstance and getDB both go through the synchronized
 * instance method. That method replaces the helper whenever it is asked with a different
 * application context. onCreate builds the tables and loads the catalogue only when the database
 * is first created. The DAOs are thin wrappers, made anew on each call, that bind their values and
 * return fresh lists.
 */
package ebs.apps.android.exchange.express.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.core.AppContextProvider;
import app.utils.AppContext;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;
import ebs.apps.android.exchange.express.data.database.entity.TopUpClassesDb;

/**
 * The cache database of the app's context. It is created on first use, and then filled with the
 * top-up catalogue of res/raw/top_up_catalogue.txt (services, operation services, classes).
 */
public class LoadCacheRepository {
    /**
     * Shared by all callers and guarded by the synchronized instance method; it is replaced when
     * the application context differs.
     */
    private static LoadCacheRepository instance;
    public final Context context;
    public final Db db;

    /**
     * Reached only from instance, always with an application context, so the helper never holds an
     * activity.
     */
    private LoadCacheRepository(Context context) {
        this.context = context;
        this.db = new Db(context);
    }

    /**
     * Takes the provider's context; instance reduces it to the application context.
     */
    public static LoadCacheRepository getInstance(AppContextProvider provider) {
        return instance(provider.context);
    }

    /**
     * Uses AppContext.get() rather than a provider; it returns the same helper as getInstance
     * while both lead to the same application context.
     */
    public static Db getDB() {
        return instance(AppContext.get()).db;
    }

    private static synchronized LoadCacheRepository instance(Context context) {
        // Comparing application contexts keeps one helper per application; a different one
        // replaces the helper and its database handle.
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new LoadCacheRepository(application);
        }
        return instance;
    }

    public static class Db extends SQLiteOpenHelper {
        private final Context context;

        Db(Context context) {
            // Version 1 with an empty onUpgrade: raising the version alone runs onUpgrade, which
            // does nothing, so existing tables and rows stay as they were.
            super(context, "express_cache.db", null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // top_up_services has no key; operation is 1 for an operation service and 0 for a
            // plain one, matching the flag getServices binds.
            db.execSQL("CREATE TABLE top_up_services (operator TEXT, name TEXT, operation INTEGER)");
            db.execSQL("CREATE TABLE top_up_classes (id INTEGER PRIMARY KEY, service_name TEXT, name TEXT, description TEXT)");
            // AUTOINCREMENT ids grow in insertion order, which lets the notification queries treat
            // the largest id as the newest message.
            db.execSQL("CREATE TABLE notify (id INTEGER PRIMARY KEY AUTOINCREMENT, extra_id TEXT, message TEXT, is_read INTEGER)");
            // Lines: service|operator|name, operation|operator|name, class|service|id|name|description.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getResources().openRawResource(R.raw.top_up_catalogue), StandardCharsets.UTF_8))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    // split drops trailing empty fields, so a line ending in an empty field has
                    // fewer parts and a short line throws ArrayIndexOutOfBoundsException. Class
                    // lines need five parts, service and operation lines three. Example:
                    // class|s|7|n|d inserts id 7, service s, name n, description d.
                    String[] f = line.split("\\|");
                    // Any other first field, including the empty one of a blank line, is skipped.
                    if (f[0].equals("class")) {
                        // A non-numeric id throws NumberFormatException, and a repeated id breaks
                        // the primary key and makes execSQL throw; either way onCreate stops.
                        db.execSQL("INSERT INTO top_up_classes VALUES (?, ?, ?, ?)", new Object[]{Integer.parseInt(f[2]), f[1], f[3], f[4]});
                    } else if (f[0].equals("service") || f[0].equals("operation")) {
                        // f[1] is the operator and f[2] the name; the operation column gets 1 for
                        // operation lines and 0 for service lines.
                        db.execSQL("INSERT INTO top_up_services VALUES (?, ?, ?)", new Object[]{f[1], f[2], f[0].equals("operation") ? 1 : 0});
                    }
                }
            } catch (IOException e) {
                // Turns the read failure into an unchecked exception, so the caller of the first
                // open sees it.
                throw new IllegalStateException("top-up catalogue unreadable", e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        public TopUpServicesDao getTopUpServicesDao() {
            // Each call wraps the helper's writable database in a new DAO; SQLiteOpenHelper keeps
            // the opened handle, and the very first open runs onCreate.
            return new TopUpServicesDao(getWritableDatabase());
        }

        public TopUpClassesDao getTopUpClassesDao() {
            return new TopUpClassesDao(getWritableDatabase());
        }

        public NotifyDao getNotifyDao() {
            return new NotifyDao(getWritableDatabase());
        }
    }

    public static class TopUpServicesDao {
        private final SQLiteDatabase db;

        TopUpServicesDao(SQLiteDatabase db) {
            this.db = db;
        }

        /** The services (or operation services) of one operator, or of all when operator is null. */
        public ArrayList<String> getServices(String operator, boolean operation) {
            // The flag is bound as the text 1 or 0; the INTEGER column's affinity converts it for
            // the comparison, so it matches the stored numbers.
            String flag = operation ? "1" : "0";
            ArrayList<String> names = new ArrayList<>();
            // A null operator selects the names of every operator; ORDER BY rowid keeps the
            // catalogue's line order, and names repeated across operators are all returned.
            try (Cursor c = operator == null
                    ? db.rawQuery("SELECT name FROM top_up_services WHERE operation = ? ORDER BY rowid", new String[]{flag})
                    : db.rawQuery("SELECT name FROM top_up_services WHERE operation = ? AND operator = ? ORDER BY rowid", new String[]{flag, operator})) {
                while (c.moveToNext()) {
                    names.add(c.getString(0));
                }
            }
            return names;
        }
    }

    public static class TopUpClassesDao {
        private final SQLiteDatabase db;

        TopUpClassesDao(SQLiteDatabase db) {
            this.db = db;
        }

        /**
         * Exact match on description; no match gives an empty list.
         */
        public List<TopUpClassesDb> getTopUpCLassesByDescription(String description) {
            return query("description", description);
        }

        public List<TopUpClassesDb> getTopUpClassesByService(String serviceName) {
            return query("service_name", serviceName);
        }

        /** column is one of this class's fixed names; the value is bound. */
        private ArrayList<TopUpClassesDb> query(String column, String value) {
            ArrayList<TopUpClassesDb> classes = new ArrayList<>();
            // Rows come sorted by id; no match gives an empty list.
            try (Cursor c = db.rawQuery("SELECT id, name, description FROM top_up_classes WHERE " + column + " = ? ORDER BY id", new String[]{value})) {
                while (c.moveToNext()) {
                    // Only id, name and description are read; service_name is not carried into the
                    // entity.
                    classes.add(new TopUpClassesDb(c.getInt(0), c.getString(1), c.getString(2)));
                }
            }
            return classes;
        }
    }

    public static class NotifyDao {
        private final SQLiteDatabase db;

        NotifyDao(SQLiteDatabase db) {
            this.db = db;
        }

        public void insert(NotifyDb notify) {
            ContentValues values = new ContentValues();
            values.put("extra_id", notify.getExtraId());
            values.put("message", notify.getMessage());
            // Stored as 1 or 0; the id is left to AUTOINCREMENT, so each new row gets a larger id
            // than any before it.
            values.put("is_read", notify.isRead() ? 1 : 0);
            db.insert("notify", null, values);
        }

        public List<NotifyDb> getNotyByExtraId(String extraId) {
            // All messages of one extra id, oldest first by id.
            return query("WHERE extra_id = ? ORDER BY id", new String[]{extraId});
        }

        /** The last message of each extra id, the newest first. */
        public List<NotifyDb> getLastNotyOfEachExtraId() {
            // The subquery takes the largest id of each extra id, and null args is fine because
            // nothing is bound. Example: rows 1 a, 2 b, 3 a give row 3 then row 2.
            return query("WHERE id IN (SELECT MAX(id) FROM notify GROUP BY extra_id) ORDER BY id DESC", null);
        }

        /** condition is one of this class's fixed clauses; the values are bound. */
        private List<NotifyDb> query(String condition, String[] args) {
            ArrayList<NotifyDb> messages = new ArrayList<>();
            // The condition is appended right after the FROM clause, so it must start with a
            // clause keyword such as WHERE; an is_read of 1 maps to true and anything else to
            // false.
            try (Cursor c = db.rawQuery("SELECT extra_id, message, is_read FROM notify " + condition, args)) {
                while (c.moveToNext()) {
                    messages.add(new NotifyDb(c.getString(0), c.getString(1), c.getInt(2) == 1));
                }
            }
            return messages;
        }

        /** Marks the messages of the extra id as read. */
        public void updateNotyByExtraId(Object extraId) {
            // extraId is turned into text first, so the number 5 matches the stored text 5, and a
            // null argument becomes the text null.
            db.execSQL("UPDATE notify SET is_read = 1 WHERE extra_id = ?", new Object[]{String.valueOf(extraId)});
        }
    }
}
