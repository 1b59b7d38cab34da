/*
 * Exercises SharedPrefs under Robolectric: each test writes values through the static setters,
 * some of which take a Context, and reads them back, first checking the defaults of keys it has
 * not yet written. EditorCompat is checked by applying an edit and reading it from the same
 * preferences.
 */
package com.jalrilio.application.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// SharedPrefs keeps its preferences in a static field across tests: each key below is set by one test alone.
@RunWith(RobolectricTestRunner.class)
public class SharedPrefsTest {

    /**
     * The Robolectric application, passed to every SharedPrefs method that takes a Context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void workScheduleIsSavedAndRestDaysDefaultToTrue() {
        // Read before any set so the defaults show: both rest days are true when unset.
        assertTrue(SharedPrefs.getRestSix());
        assertTrue(SharedPrefs.getRestSeven());
        SharedPrefs.setWorkTime("09:00-18:00");
        SharedPrefs.setRestSix(false);
        SharedPrefs.setRestSeven(false);
        SharedPrefs.setHolidayTime("2026-10-01");
        assertEquals("09:00-18:00", SharedPrefs.getWorkTime());
        assertFalse(SharedPrefs.getRestSix());
        assertFalse(SharedPrefs.getRestSeven());
        assertEquals("2026-10-01", SharedPrefs.getHolidayTime());
    }

    @Test
    public void accountIsSavedThroughAContext() {
        SharedPrefs.setUsername(context, "jalrilio");
        SharedPrefs.setPassword(context, "secret");
        assertEquals("jalrilio", SharedPrefs.getUsername(context));
        assertEquals("secret", SharedPrefs.getPassword(context));
    }

    @Test
    public void startUpStateIsSavedWithItsDefaults() {
        // Unset defaults: SType reads false and UState reads 0.
        assertFalse(SharedPrefs.getSType());
        assertEquals(0, SharedPrefs.getUState(context));
        SharedPrefs.setMiuiInit(true);
        SharedPrefs.setIsInit(context, true);
        SharedPrefs.setSType(true);
        SharedPrefs.setUState(context, 2);
        SharedPrefs.setMyDate(context, "2026-12-12");
        assertTrue(SharedPrefs.getMiuiInit());
        assertTrue(SharedPrefs.getIsInit(context));
        assertTrue(SharedPrefs.getSType());
        assertEquals(2, SharedPrefs.getUState(context));
        assertEquals("2026-12-12", SharedPrefs.getMyDate(context));
    }

    @Test
    public void intsAreSavedByKey() {
        // NEVER_SET is never written, so getInt falls back to 0.
        assertEquals(0, SharedPrefs.getInt("NEVER_SET"));
        SharedPrefs.setInt("COUNT", 7);
        assertEquals(7, SharedPrefs.getInt("COUNT"));
    }

    @Test
    public void editorCompatAppliesTheEdit() {
        // A named file read back directly, so the check sees the stored value itself rather than a
        // SharedPrefs getter.
        SharedPreferences prefs = context.getSharedPreferences("EDITOR_COMPAT", Context.MODE_PRIVATE);
        EditorCompat.applyEditor(prefs.edit().putString("KEY", "value"));
        // The null default makes a lost edit fail as null.
        assertEquals("value", prefs.getString("KEY", null));
    }
}
