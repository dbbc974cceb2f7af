/*
 * Checks that running a DispatchRunnable built with a fragment strict-mode violation throws that
 * very violation object on the calling thread, not a wrapped or new exception.
 */
package app.task

import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.FragmentReuseViolation
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    @Test
    fun aStrictModeViolationIsThrownOnTheHostThread() {
        val violation = FragmentReuseViolation(Fragment(), "f1")
        assertSame(violation, assertThrows(FragmentReuseViolation::class.java, DispatchRunnable(0, "PageFragment", violation)::run))
    }
}
