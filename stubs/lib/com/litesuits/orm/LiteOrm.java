// Stands in for LiteOrm (com.litesuits.orm.LiteOrm, not served): stores objects in an SQLite
// database, one table per class (named by @Table, else by the class name), each object kept as a
// JSON row. @PrimaryKey(AUTO_INCREMENT) fields get the row id on save, and a @PrimaryKey(BY_MYSELF)
// or @Unique value replaces the row stored with the same value; an object with a null @NotNull field
// is not saved.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.litesuits.orm.db.annotation.NotNull;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;
import com.litesuits.orm.db.enums.AssignType;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class LiteOrm {

    private static final String COL_ID = "_id";
    private static final String COL_KEY = "_key";
    private static final String COL_DATA = "_data";

    private final SQLiteOpenHelper mHelper;
    private final Set<String> mKnownTables = new HashSet<>();

    private LiteOrm(Context context, String dbName) {
        mHelper = new SQLiteOpenHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(context, dbName);
    }

    /** Saves (inserts or replaces) one object; returns its row id, or -1 if it was not saved. */
    public synchronized long save(Object entity) {
        if (entity == null) {
            return -1;
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        return saveOne(db, entity);
    }

    /** Saves each object of the collection in one transaction; returns how many were saved. */
    public synchronized <T> int save(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return 0;
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        int saved = 0;
        db.beginTransaction();
        try {
            for (T entity : collection) {
                if (entity != null && saveOne(db, entity) != -1) {
                    saved++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return saved;
    }

    /** All stored objects of the class, in the order they were saved. */
    public synchronized <T> ArrayList<T> query(Class<T> claxx) {
        ArrayList<T> list = new ArrayList<>();
        SQLiteDatabase db = mHelper.getWritableDatabase();
        ensureTable(db, claxx);
        Gson gson = gsonFor(claxx);
        try (Cursor cursor = db.query(quote(tableName(claxx)), new String[]{COL_DATA}, null, null, null, null, COL_ID)) {
            while (cursor.moveToNext()) {
                list.add(gson.fromJson(cursor.getString(0), claxx));
            }
        }
        return list;
    }

    public synchronized long queryCount(Class<?> claxx) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        ensureTable(db, claxx);
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + quote(tableName(claxx)), null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    /** Deletes every stored object of the class; returns how many were deleted. */
    public synchronized <T> int deleteAll(Class<T> claxx) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        ensureTable(db, claxx);
        return db.delete(quote(tableName(claxx)), null, null);
    }

    private long saveOne(SQLiteDatabase db, Object entity) {
        Class<?> claxx = entity.getClass();
        ensureTable(db, claxx);
        String table = quote(tableName(claxx));
        Field autoKey = null;
        StringBuilder key = null;
        for (Field field : persistentFields(claxx)) {
            Object value = read(field, entity);
            if (field.isAnnotationPresent(NotNull.class) && value == null) {
                return -1;
            }
            PrimaryKey primaryKey = field.getAnnotation(PrimaryKey.class);
            if (primaryKey != null && primaryKey.value() == AssignType.AUTO_INCREMENT) {
                autoKey = field;
            } else if (primaryKey != null || field.isAnnotationPresent(Unique.class)) {
                key = (key == null ? new StringBuilder() : key.append('\u0001')).append(field.getName()).append('=').append(value);
            }
        }
        Gson gson = gsonFor(claxx);
        ContentValues values = new ContentValues();
        Object autoValue = autoKey == null ? null : read(autoKey, entity);
        long givenId = autoValue instanceof Number ? ((Number) autoValue).longValue() : 0;
        if (givenId > 0) {
            values.put(COL_ID, givenId);
        }
        values.put(COL_KEY, key == null ? null : key.toString());
        values.put(COL_DATA, gson.toJson(entity));
        long rowId = db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        if (rowId != -1 && autoKey != null && givenId <= 0) {
            // The new row id goes into the object and into its stored copy.
            write(autoKey, entity, rowId);
            ContentValues data = new ContentValues();
            data.put(COL_DATA, gson.toJson(entity));
            db.update(table, data, COL_ID + " = ?", new String[]{String.valueOf(rowId)});
        }
        return rowId;
    }

    private void ensureTable(SQLiteDatabase db, Class<?> claxx) {
        String table = tableName(claxx);
        if (mKnownTables.add(table)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + quote(table) + " (" + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COL_KEY + " TEXT UNIQUE, " + COL_DATA + " TEXT NOT NULL)");
        }
    }

    private static String tableName(Class<?> claxx) {
        Table table = claxx.getAnnotation(Table.class);
        return table != null ? table.value() : claxx.getName().replace('.', '_');
    }

    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    /** The instance fields of the class and its superclasses; a field hides a superclass field of the same name. */
    private static ArrayList<Field> persistentFields(Class<?> claxx) {
        ArrayList<Field> fields = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> c = claxx; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                if (names.add(field.getName())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** Gson over the persistent fields only, so hidden superclass fields do not clash. */
    private static Gson gsonFor(Class<?> claxx) {
        final ArrayList<Field> fields = persistentFields(claxx);
        return new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                if (!f.getDeclaringClass().isAssignableFrom(claxx)) {
                    return false;
                }
                for (Field field : fields) {
                    if (field.getName().equals(f.getName())) {
                        return field.getDeclaringClass() != f.getDeclaringClass();
                    }
                }
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> c) {
                return false;
            }
        }).create();
    }

    private static Object read(Field field, Object entity) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object entity, long id) {
        try {
            if (field.getType() == int.class || field.getType() == Integer.class) {
                field.set(entity, (int) id);
            } else {
                field.set(entity, id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
