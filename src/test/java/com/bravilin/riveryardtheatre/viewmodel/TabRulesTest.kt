/*
 * Checks two tab view models under Robolectric: the mine page's history callback is expected to
 * keep only the first three dramas of the list it is handed, and the audit theater is expected to
 * take its video ids from the saved config, going back to the ids it starts with when an entry
 * does not parse.
 */
package com.bravilin.riveryardtheatre.viewmodel

import android.os.Looper
import app.callback3.MineHistoryCallback
import com.bytedance.sdk.djx.model.DJXDrama
import com.welsalia.common.util.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TabRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun minePageKeepsTheLatestThreeWatched() {
        val model = MineViewModel(app)
        MineHistoryCallback(model).onSuccess((1..5L).map { DJXDrama(it) }.toMutableList(), null)
        // The test drains queued main-looper work here so that a value the callback posts to
        // recentDramas is visible to the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1L, 2L, 3L), model.recentDramas.value!!.map { it.id })
    }

    @Test
    fun auditTheaterTakesItsIdsFromConfigAndFallsBackOnABadOne() {
        // These are the ids a fresh model holds before any config is saved, kept so the last check
        // can expect them back.
        val defaults = AuditTheaterViewModel(app).auditVideoIds.toList()

        CommonUtils.saveConfig(mapOf("audit_video_id" to "7,8"))
        val model = AuditTheaterViewModel(app).apply { refresh() }
        assertEquals(listOf(7L, 8L), model.auditVideoIds)

        // With "7,x" one part is not a number, and refresh is expected to drop the whole entry for
        // the defaults rather than keep the 7.
        CommonUtils.saveConfig(mapOf("audit_video_id" to "7,x"))
        model.refresh()
        assertEquals(defaults, model.auditVideoIds)
    }
}
