/*
 * Checks that the Application preference helpers read back what commitString and applyValue wrote,
 * and that getIntPref, which takes its default before the key, returns that default for a missing
 * key.
 */
package app.prefs

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPrefsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun committedValuesAreReadBackFromTheSameStore() {
        app.commitString("searchHistory", "a,b")
        app.applyValue("count", 3)

        assertEquals("a,b", app.getStringPref("searchHistory", null))
        assertEquals(3, app.getIntPref(0, "count"))
        assertEquals(7, app.getIntPref(7, "missing"))
    }
}
