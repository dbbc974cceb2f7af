/*
 * Checks MyApplication's start in two orders. Before the privacy agreement no SDK starts;
 * agreePrivacy then stores the agreement, starts the SDKs and updates the app's view model. When
 * the agreement was already stored, initApp starts them directly. settle idles the main looper so
 * that posted start work finishes before the checks.
 */
package com.bravilin.riveryardtheatre.app

import android.content.Context
import android.os.Looper
import ads.TopOnCallbackHolder
import com.welsalia.common.AppConfig
import com.welsalia.teenager.TeenagerMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import com.squareup.moshi.Moshi
import com.welsalia.common.net.AhzyApi
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import search.SearchAdListener

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * The application Robolectric built for the test, cast to the app's own class.
     */
    private val app = RuntimeEnvironment.getApplication() as MyApplication

    @After
    fun tearDown() = stopKoin()

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun sdksWaitForThePrivacyAgreementThenReportToAppViewModel() {
        settle()
        // Before the agreement, networkReady has never been set and initAdOption throws.
        assertNull(app.viewModel.networkReady.value)
        assertEquals(false, app.viewModel.isLoggedIn.value)
        assertThrows(Throwable::class.java) { app.initAdOption {} }

        app.agreePrivacy()
        settle()

        // The agreement is kept under sp_is_agreement in the package-named preferences, the same
        // store the second test writes to beforehand.
        assertTrue(app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getBoolean("sp_is_agreement", false))
        assertEquals(true, app.viewModel.networkReady.value)
        assertEquals(true, app.viewModel.isLoggedIn.value)
        assertEquals(true, app.viewModel.isVip.value)
        assertTrue(TopOnCallbackHolder.globalCallback is SearchAdListener)
        assertSame(TeenagerMode, AppConfig.teenagerPlugin)
        assertEquals(true, app.adOptionLoaded.value)
    }

    @Test
    fun anAgreementGivenBeforeStartsTheSdksWithTheApp() {
        // commit writes synchronously, so initApp reads true.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putBoolean("sp_is_agreement", true).commit()
        app.initApp()
        settle()

        assertEquals(true, app.viewModel.networkReady.value)
        assertEquals(true, app.viewModel.isLoggedIn.value)
        // The common host is set while the app starts.
        assertEquals("127.0.0.1", com.welsalia.common.util.CommonUtils.host)
        // The framework's network module and the app's view models are both in Koin.
        assertNotNull(KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java))
        assertNotNull(KoinJavaComponent.get<Moshi>(Moshi::class.java))
    }
}
