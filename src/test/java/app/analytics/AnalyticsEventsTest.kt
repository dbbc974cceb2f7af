/*
 * Exercises the analytics engine end to end without a device. It covers page tracking through the
 * activity lifecycle and how events are serialized for upload, for database rows and for JSON. It
 * also checks the query string built for the log endpoint. Each test builds its own engine from
 * InitConfig and reads its queue or sent list directly, so the engine registry must be empty when
 * a test starts.
 */
package app.analytics

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import com.bytedance.applog.InitConfig
import com.bytedance.applog.Level
import com.bytedance.bdtracker.OooO00o_2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsEventsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * AppLogImpl.instances is shared across tests in the same JVM; clearing it keeps engines from
     * an earlier test out of this one.
     */
    @Before
    fun noEngines() = AppLogImpl.instances.clear()

    @Test
    fun pagesAreTrackedOnResumeAndPauseAndFlushedInTheBackground() {
        val engine = AppLogImpl(app, InitConfig("42").apply { autoTrackEventType = 8 })
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())

        // setup() drives the activity through create, start and resume, so the tracker queues
        // exactly one page event while the page is still shown, which is why its duration is -1.
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        val shown = engine.queue.single() as AppProperties
        assertEquals(Activity::class.java.name, shown.pageKey)
        assertEquals(-1L, shown.duration)

        activity.pause().stop()
        // The leave event and the flush happen on another thread once the app goes to the
        // background, so this polls under the engine's lock for up to five seconds until three
        // items have been sent.
        val deadline = System.currentTimeMillis() + 5000
        while (synchronized(engine) { engine.sent.size } < 3 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // Only the second and third sent items are checked: the page-leave properties, and an
        // event whose $page_duration param must carry the same duration.
        val (_, left, duration) = synchronized(engine) { engine.sent.toList() }
        assertTrue((left as AppProperties).duration > 0)
        assertEquals(left.duration, (duration as OooO00o_2).params.getLong("\$page_duration"))
        assertTrue(engine.queue.isEmpty())
    }

    @Test
    fun eventsPackForUploadAndComeBackFromTheirDatabaseRow() {
        val event = CustomEvent(JSONObject().put("level", 3).put("session_id", "attached")).apply {
            sessionId = "s1"; teaEventIndex = 7; userUniqueId = ""
        }
        // The upload JSON takes level and session_id from params, so session_id is "attached"
        // rather than the "s1" set on the field, and the empty userUniqueId becomes JSON null.
        val upload = event.toEventJson()
        assertEquals(3, upload.getInt("level"))
        assertEquals("attached", upload.getString("session_id"))
        assertEquals(JSONObject.NULL, upload.get("user_unique_id"))

        val db = SQLiteDatabase.create(null)
        // columns alternates column name and SQL type, so chunked(2) turns it into the name-type
        // pairs of the CREATE TABLE statement.
        db.execSQL("create table events (" + event.columns.chunked(2).joinToString { "${it[0]} ${it[1]}" } + ")")
        db.insert("events", null, ContentValues().also(event::toContentValues))
        val row = CustomEvent()
        db.rawQuery("select * from events", null).use { it.moveToFirst(); row.fromCursor(it) }
        // Reading the row back restores params, sessionId and teaEventIndex, and the category
        // comes back from the row as "log_data".
        assertEquals(listOf(event.params, "log_data", "s1", 7L), listOf(row.params, row.category, row.sessionId, row.teaEventIndex))
        val copy = CustomEvent().fromJson(JSONObject().also(event::toJson)) as CustomEvent
        assertEquals(event.params, copy.params)

        val end = TerminateEvent().apply { sessionId = "s2"; previousSessionId = "s1"; duration = 2999 }.toEventJson()
        // Duration is sent in seconds with the remainder dropped, so 2999 ms becomes 2.
        // uuid_changed is true because the previous session id differs, and that id goes out as
        // original_session_id.
        assertEquals(listOf(2L, true, "s1"), listOf(end.getLong("duration"), end.getBoolean("uuid_changed"), end.getString("original_session_id")))
        // With null columns, the terminate event has no table of its own.
        assertNull(TerminateEvent().columns)

        val click = ElementClickEvent("page", "Title", "/root/button", "ok", "Button", 10, 20, 1, 2, arrayListOf("OK"), null)
        assertEquals("/root/button", click.toEventJson().getJSONObject("params").getString("element_path"))
    }

    @Test
    fun urlGetsTheHeaderFieldsAndKeepsTheNamesItHas() {
        val builder = UrlParamsBuilder(AppLogImpl(app, InitConfig("42")))
        val header = JSONObject().put("aid", "42").put("install_id", "i1").put("channel", "store")
            .put("tweaked_channel", "promo").put("version_code", 420).put("openudid", "ou1").put("udid", "864512030000001")
        // The path already carries aid=7, so the header's aid is not added a second time and 7
        // stays the only value.
        val url = Uri.parse(builder.buildUrl(header, "/service/2/app_log/?aid=7", false, Level.L0))
        assertEquals(listOf("7"), url.getQueryParameters("aid"))
        // install_id is sent as iid and tweaked_channel wins over channel. uuid stays absent at
        // Level.L0 until the install mark exists.
        assertEquals(listOf("android", "i1", "promo", "420", "ou1", null),
            listOf("device_platform", "iid", "channel", "version_code", "openudid", "uuid").map(url::getQueryParameter))
        // At Level.L1 the openudid field is left out.
        assertNull(Uri.parse(builder.buildUrl(header, "/service/2/app_log/", false, Level.L1)).getQueryParameter("openudid"))

        // Once InstallMarkTask has run, the header's udid goes out as uuid.
        InstallMarkTask(app).run()
        assertEquals("864512030000001", Uri.parse(builder.buildUrl(header, "/service/2/app_log/", false, Level.L0)).getQueryParameter("uuid"))
    }
}
