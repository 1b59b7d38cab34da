/*
 * Stores and reads the app's settings and login details as typed values in a single preferences
 * file, with one static setter and getter per key plus generic int accessors. Every call goes
 * through getPrefs, which opens the file once and caches it, and every write is saved through
 * EditorCompat.applyEditor. Most methods take the application instance from MyApplication, while
 * the U_STATE, username, password, init flag and date methods use the context passed in; both
 * reach the same cached instance. Getters return a fixed default when a key has never been
 * written.
 */
package com.jalrilio.application.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalrilio.application.MyApplication;

public class SharedPrefs {

    /**
     * Shared by all methods; stays null until the first getPrefs call opens the file.
     */
    private static SharedPreferences sharedPrefs = null;

    /**
     * Double-checked locking lets only one caller open the file; the context from the first call
     * decides what is cached, and any context passed later is ignored.
     */
    private static SharedPreferences getPrefs(Context context) {
        if (sharedPrefs == null) {
            synchronized (SharedPrefs.class) {
                if (sharedPrefs == null) {
                    // Every key below lives in this one file, so keys must stay distinct across
                    // all setters, including those passed to setInt.
                    sharedPrefs = context.getSharedPreferences("MY_PREFS", Context.MODE_MULTI_PROCESS);
                }
            }
        }

        return sharedPrefs;
    }

    /**
     * 保存上下班时间
     */
    public static void setWorkTime(String workTime) {
        // When apply() is available the write returns before reaching disk, but later reads in
        // this process already see the new value.
        SharedPreferences.Editor editor = getPrefs(MyApplication.getInstance()).edit().putString("WORK_TIME", workTime);
        EditorCompat.applyEditor(editor);
    }

    public static String getWorkTime() {
        SharedPreferences prefs = getPrefs(MyApplication.getInstance());
        if (prefs != null) {
            return prefs.getString("WORK_TIME", null);
        }
        return null;
    }

    public static void setMiuiInit(boolean check) {
        SharedPreferences.Editor editor = getPrefs(MyApplication.getInstance()).edit().putBoolean("MIUI_INIT", check);
        EditorCompat.applyEditor(editor);
    }

    public static boolean getMiuiInit() {
        SharedPreferences prefs = getPrefs(MyApplication.getInstance());
        if (prefs != null) {
            return prefs.getBoolean("MIUI_INIT", false);
        }
        return false;
    }

    /**
     * The caller's key shares the file with the fixed keys used here, so setInt("U_STATE", 2)
     * would change what getUState returns.
     */
    public static void setInt(String key, int value) {
        SharedPreferences.Editor editor = getPrefs(MyApplication.getInstance()).edit().putInt(key, value);
        EditorCompat.applyEditor(editor);
    }


    public static int getInt(String key) {
        SharedPreferences prefs = getPrefs(MyApplication.getInstance());
        if (prefs != null) {
            // Unset keys read as 0, so a stored 0 and a missing key look the same.
            return prefs.getInt(key, 0);
        }
        return 0;
    }


    public static void setRestSix(boolean check) {
        SharedPreferences.Editor editor = getPrefs(MyApplication.getInstance()).edit().putBoolean("REST_SIX", check);
        EditorCompat.applyEditor(editor);
    }

    public static boolean getRestSix() {
        SharedPreferences prefs = getPrefs(MyApplication.getInstance());
        if (prefs != null) {
            // Unlike most boolean getters here, this defaults to true, so getRestSix returns true
            // until setRestSix(false) is stored.
            return prefs.getBoolean("REST_SIX", true);
        }
        return false;
    }

    public static void setRestSeven(boolean check) {
        SharedPreferences.Editor editor = getPrefs(MyApplication.getInstance()).edit().putBoolean("REST_SEVEN", check);
        EditorCompat.applyEditor(editor);
    }

    public static boolean getRestSeven() {
        SharedPreferences prefs = getPrefs(MyApplication.getInstance());
        if (prefs != null) {
            // Also defaults to true before the first setRestSeven call.
            return prefs.getBoolean("REST_SEVEN", true);
        }
        return false;
    }

    public static void setSType(boolean isType) {
        SharedPreferences.Editor editor = getPrefs(MyApplication.getInstance()).edit().putBoolean("S_TYPE", isType);
        EditorCompat.applyEditor(editor);
    }

    public static boolean getSType() {
        SharedPreferences prefs = getPrefs(MyApplication.getInstance());
        if(prefs != null) {
            return prefs.getBoolean("S_TYPE", false);
        }
        return false;
    }

    public static void setUState(Context context, int state) {
        SharedPreferences.Editor editor = getPrefs(context).edit().putInt("U_STATE", state);
        EditorCompat.applyEditor(editor);
    }

    public static int getUState(Context context) {
        SharedPreferences prefs = getPrefs(context);
        if(prefs != null) {
            return prefs.getInt("U_STATE", 0);
        }
        return 0;
    }

    public static void setHolidayTime(String holidayTime) {
        SharedPreferences.Editor editor = getPrefs(MyApplication.getInstance()).edit().putString("HOLIDAY_TIME", holidayTime);
        EditorCompat.applyEditor(editor);
    }

    public static String getHolidayTime() {
        SharedPreferences prefs = getPrefs(MyApplication.getInstance());
        if (prefs != null) {
            // A missing key yields null here; the empty string below is returned only when no
            // preferences object was obtained.
            return prefs.getString("HOLIDAY_TIME", null);
        }
        return "";
    }

    public static void setUsername(Context context, String username) {
        SharedPreferences.Editor editor = getPrefs(context).edit().putString("USERNAME", username);
        EditorCompat.applyEditor(editor);
    }

    public static String getUsername(Context context) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs != null) {
            // Null here means no username has been saved yet.
            return prefs.getString("USERNAME", null);
        }
        return "";
    }

    public static void setPassword(Context context, String password) {
        SharedPreferences.Editor editor = getPrefs(context).edit().putString("PASSWORD", password);
        EditorCompat.applyEditor(editor);
    }

    public static String getPassword(Context context) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs != null) {
            return prefs.getString("PASSWORD", null);
        }
        return "";
    }

    public static void setIsInit(Context context, boolean init) {
        SharedPreferences.Editor editor = getPrefs(context).edit().putBoolean("IS_INIT", init);
        EditorCompat.applyEditor(editor);
    }

    public static boolean getIsInit(Context context) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs != null) {
            // Defaults to false until setIsInit stores a value.
            return prefs.getBoolean("IS_INIT", false);
        }
        return false;
    }

    public static void setMyDate(Context context, String myDate) {
        SharedPreferences.Editor editor = getPrefs(context).edit().putString("MY_DATE", myDate);
        EditorCompat.applyEditor(editor);
    }

    public static String getMyDate(Context context) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs != null) {
            // Returns the string exactly as setMyDate stored it, with no parsing; null until set.
            return prefs.getString("MY_DATE", null);
        }
        return null;
    }
}
