/*
 * Saves a SharedPreferences editor's pending changes, preferring the asynchronous apply() and
 * falling back to the synchronous commit(). The apply method is looked up once by reflection when
 * the class loads, so each save only checks a cached reference.
 */
package com.jalrilio.application.helper;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

public class EditorCompat {
    private static Method applyMethod;
    private static Method getStringSetMethod;
    private static Method putStringSetMethod;

    static {
        try {
            // Looked up by reflection so the class still loads where Editor has no apply(); a null
            // result sends every save to commit().
            applyMethod = SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException ignored) {
            applyMethod = null;
        }
        try {
            getStringSetMethod = SharedPreferences.class.getMethod("getStringSet", String.class, Set.class);
            putStringSetMethod = SharedPreferences.Editor.class.getMethod("putStringSet", String.class, Set.class);
        } catch (NoSuchMethodException ignored) {
            getStringSetMethod = null;
            putStringSetMethod = null;
        }

    }

    public static void applyEditor(SharedPreferences.Editor editor) {
        if (applyMethod != null) {
            try {
                applyMethod.invoke(editor);
                return;
            } catch (IllegalAccessException | InvocationTargetException ignored) {
            }
        }
        // Reached when apply() is missing or its reflective call threw; commit() writes
        // synchronously and its boolean result is discarded.
        editor.commit();
    }
}
