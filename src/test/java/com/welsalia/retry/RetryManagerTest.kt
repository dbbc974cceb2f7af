/*
 * Checks the retry queue that RetryManager keeps in its DAO. Three entries are queued, and two
 * passes of retryPending are run. By the end, the failing entry has been tried twice, its maximum,
 * and removed. The succeeding entry is tried once and deleted, and the entry with a liveTime of 1
 * is dropped without ever being tried.
 */
package com.welsalia.retry

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The retry queue on the database the framework opens at start. */
@RunWith(RobolectricTestRunner::class)
class RetryManagerTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Records each data string it is handed and returns a fixed result, so a test can count the
     * tries and steer success.
     */
    private class Action(private val succeeds: Boolean) : RetryManager.RetryAction {
        val tries = ArrayList<String?>()

        override suspend fun retry(data: String?): Boolean {
            tries += data
            return succeeds
        }
    }

    @Test
    fun failingEntryIsTriedUpToItsMaximumSucceedingOneDeletedExpiredOneDroppedUntried() = runBlocking {
        val failing = Action(false)
        val succeeding = Action(true)
        val expiring = Action(true)
        RetryManager.enqueueRetry("a", "failing", failing, retryMaxCount = 2)
        RetryManager.enqueueRetry("b", "succeeding", succeeding)
        RetryManager.enqueueRetry("c", "expiring", expiring, liveTime = 1)
        val dao = RetryManager.mRetryDao
        // Rows may appear only after enqueueRetry returns, so the test polls until all three exist
        // and fails after five seconds.
        withTimeout(5000) { while (dao.getAll().size < 3) delay(10) }
        // A short pause makes sure the entry with liveTime 1 has expired by the first pass.
        delay(5)

        RetryManager.retryPending()
        // After one pass only the failing entry is left, with a count of 1; the second pass brings
        // it to its maximum of 2 and removes it.
        assertEquals(listOf("failing" to 1), dao.getAll().map { it.tag to it.retryCount })
        RetryManager.retryPending()
        assertTrue(dao.getAll().isEmpty())

        assertEquals(listOf("a", "a"), failing.tries)
        assertEquals(listOf("b"), succeeding.tries)
        assertEquals(emptyList<String?>(), expiring.tries)
    }
}
