package com.zallavex.lesscode.core;

import android.content.Context;

/**
 * Finds resources by name.
 */
public final class ResourceLess {

    public enum TYPE {
        DRAWABLE("drawable");

        private final String defType;

        TYPE(String defType) {
            this.defType = defType;
        }
    }

    private ResourceLess() {
    }

    /**
     * The id of the resource called name of the given type in the app's package, 0 if there is
     * none.
     */
    public static int $id(Context context, String name, TYPE type) {
        return context.getResources().getIdentifier(name, type.defType, context.getPackageName());
    }
}
