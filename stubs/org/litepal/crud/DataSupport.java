/*
 * Unlike LitePal, whose DataSupport.where takes only conditions and returns a query that
 * find(Class) finishes, where here takes the class and returns the matching rows at once, ordered
 * by id.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for LitePal's DataSupport (not served): rows in an SQLite table per class, a column per field. */
public class DataSupport {
    public static SQLiteDatabase database;

    public long id;

    /**
     * Only String, int, long and boolean fields become columns in this stub, while LitePal also
     * stores types such as float, double and Date; fields of other types are silently left out.
     */
    static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            Class<?> t = field.getType();
            if (!Modifier.isStatic(field.getModifiers()) && (t == String.class || t == int.class || t == long.class || t == boolean.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static SQLiteDatabase db(Class<?> type) {
        if (database == null) database = LitePal.context.openOrCreateDatabase("litepal.db", 0, null);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + type.getSimpleName() + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) {
            sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
        }
        database.execSQL(sql.append(")").toString());
        return database;
    }

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                if (value instanceof Boolean) value = (Boolean) value ? 1 : 0;
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        SQLiteDatabase db = db(getClass());
        if (id > 0) return db.update(getClass().getSimpleName(), values, "id = ?", new String[]{String.valueOf(id)}) > 0;
        id = db.insert(getClass().getSimpleName(), null, values);
        return id > 0;
    }

    public static <T> List<T> where(Class<T> type, String... conditions) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = db(type).query(type.getSimpleName(), null, clause(conditions), args(conditions), null, null, "id")) {
            while (cursor.moveToNext()) {
                T row = type.newInstance();
                ((DataSupport) row).id = cursor.getLong(cursor.getColumnIndex("id"));
                for (Field field : columns(type)) {
                    int index = cursor.getColumnIndex(field.getName());
                    Class<?> t = field.getType();
                    if (t == String.class) field.set(row, cursor.getString(index));
                    else if (t == int.class) field.setInt(row, cursor.getInt(index));
                    else if (t == long.class) field.setLong(row, cursor.getLong(index));
                    else field.setBoolean(row, cursor.getInt(index) != 0);
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    public static int updateAll(Class<?> type, ContentValues values, String... conditions) {
        return db(type).update(type.getSimpleName(), values, clause(conditions), args(conditions));
    }

    static String clause(String[] conditions) {
        return conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        if (conditions.length < 2) return null;
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }
}
