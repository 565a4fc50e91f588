package com.zallavex.lesscode.core;

import android.content.Context;
import android.util.Log;

/**
 * Set-up of the lesscode helpers: the application context they work with and whether they log.
 * Built once at app start: $.getInstance().context(app).log(true, "tag").build().
 */
public final class $ {

    private static final $ INSTANCE = new $();

    private Context context;
    private boolean log;
    private String tag = "lesscode";

    private $() {
    }

    public static $ getInstance() {
        return INSTANCE;
    }

    public $ context(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public $ log(boolean log, String tag) {
        this.log = log;
        this.tag = tag;
        return this;
    }

    public void build() {
        if (context == null) {
            throw new IllegalStateException("$.context(Context) must be set before build()");
        }
        logD("lesscode ready");
    }

    static Context appContext() {
        return INSTANCE.context;
    }

    static void logD(String msg) {
        if (INSTANCE.log) {
            Log.d(INSTANCE.tag, msg);
        }
    }
}
