/*
 * Casts the result of findViewById on a view or activity to whatever View subtype the caller's
 * variable expects; a wrong type fails with ClassCastException where the result is used.
 */
package com.zallavex.lesscode.core;

import android.app.Activity;
import android.view.View;

/**
 * findViewById without casts.
 */
public final class ViewLess {

    private ViewLess() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T $(View root, int id) {
        return (T) root.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T $(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }
}
