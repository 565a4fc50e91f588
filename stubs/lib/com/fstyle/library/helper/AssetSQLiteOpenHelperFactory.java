// Stands in for RoomAsset's AssetSQLiteOpenHelperFactory (com.fstyle.library.helper, not served): an
// open-helper factory for Room that, before the database is first opened, copies a prebuilt
// database shipped as the asset "databases/<name>" (when the app ships one) and then hands on to
// androidx.sqlite's framework helper.
package com.fstyle.library.helper;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    private static final String ASSET_DIR = "databases/";

    private final FrameworkSQLiteOpenHelperFactory mDelegate = new FrameworkSQLiteOpenHelperFactory();

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        if (configuration.name != null) {
            copyAssetDatabaseOnce(configuration.context, configuration.name);
        }
        return mDelegate.create(configuration);
    }

    private static void copyAssetDatabaseOnce(Context context, String name) {
        File target = context.getDatabasePath(name);
        if (target.exists()) {
            return;
        }
        InputStream in;
        try {
            in = context.getAssets().open(ASSET_DIR + name);
        } catch (IOException noAsset) {
            // No prebuilt database shipped: the framework helper creates an empty one.
            return;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        File temp = new File(target.getPath() + ".copying");
        try (InputStream src = in; OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = src.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            temp.delete();
            throw new IllegalStateException("Unable to copy asset database " + name, e);
        }
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new IllegalStateException("Unable to move asset database " + name + " into place");
        }
    }
}
