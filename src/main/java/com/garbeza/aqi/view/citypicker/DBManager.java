package com.garbeza.aqi.view.citypicker;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garbeza.aqi.refactoring.base.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the cities of the old city picker from the city database the app ships
 * (assets/databases/ + AppConstants.APP_DATABASE, the same file the Room database opens): the
 * table city_list_table, whose column initial holds each city's pinyin. The file is copied to the
 * app's database folder on first use, as the Room database does.
 */
public class DBManager {
    private static final String ASSET_DIR = "databases/";
    private final Context context;

    public DBManager(Context context) {
        this.context = context;
    }

    private File databaseFile() {
        File file = context.getDatabasePath(AppConstants.APP_DATABASE);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(ASSET_DIR + AppConstants.APP_DATABASE);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                file.delete();
                throw new IllegalStateException("Unable to copy the city database", e);
            }
        }
        return file;
    }

    /** All cities, sorted by pinyin. */
    public List<CityBean> getAllCities() {
        List<CityBean> result = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseFile().getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT cityName, initial FROM city_list_table ORDER BY initial", null)) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String pinyin = cursor.getString(1) == null ? "" : cursor.getString(1);
                String tag = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
                result.add(new CityBean(name, pinyin, tag));
            }
        } finally {
            db.close();
        }
        return result;
    }
}
