/*
 * Replaces RxJava's handler for errors that reach a subscriber with no onError, so they are
 * printed and logged instead of thrown, and offers a method that raises such an error to exercise
 * it.
 */
package com.garbeza.aqi.config;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.InternalObservableUtils;

public class rxjavautile {

    /**
     * Sets the no error implementation handler.
     */
    public static void setErrorNotImplementedHandler() {
        try {
            Field f = InternalObservableUtils.class.getDeclaredField("ERROR_NOT_IMPLEMENTED");
            f.setAccessible(true);

            // Clearing FINAL in the reflected field's accessFlags lets the following set call
            // overwrite a static final; any reflection failure is printed and the old handler
            // stays.
            Field modField = f.getClass().getDeclaredField("accessFlags");
            modField.setAccessible(true);
            modField.setInt(f, f.getModifiers() & ~Modifier.FINAL);

            f.set(null, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                    Log.e("zzz",throwable.getMessage()+"");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void testError(){

        // The map dereferences null, so a NullPointerException reaches subscribe(), which has no
        // error callback.
        Observable.just("123")
                .map(new Func1<String, Integer>() {
                    @Override
                    public Integer call(String s) {
                        ((String) null).length();
                        return 1;
                    }
                }).subscribe();
    }
}
