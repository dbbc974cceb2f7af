package app.analytics

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import com.bytedance.applog.InitConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import register.AccountSyncDispatcher
import register.AccountSyncTask

@RunWith(RobolectricTestRunner::class)
class DeviceIdsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun headerLoadersFillTheDeviceIds() {
        // With localTest set, the ids placed in the header get "_local" added to them.
        val initConfig = InitConfig("42").apply { localTest = true }
        val appContext = AppContext(app, initConfig)
        // This stored value is used when no advertising id can be fetched.
        appContext.preferences.edit().putString("google_aid", "gaid-1").commit()
        val identity = DeviceIdentity(appContext)
        identity.paramsStore = DeviceParamsStore(AppLogImpl(app, initConfig), app, appContext, AccountSyncDispatcher(app))

        val json = JSONObject()
        assertTrue(DeviceParamCollector(app, appContext, identity).fill(json))
        assertTrue(CdidProvider(appContext).fill(json))
        assertTrue(GaidInfoCollector(app, appContext).fill(json))

        // The stored clientudid has no suffix; only the copy in the header has one.
        val kept = app.getSharedPreferences("snssdk_openudid", 0)
        assertEquals(kept.getString("clientudid", null) + "_local", json.getString("clientudid"))
        assertTrue(json.getString("openudid").endsWith("_local"))
        assertEquals(identifier.CdidProvider.instance.value, json.getString("cdid"))
        // Play services isn't on this host, so the last stored id stands in.
        assertEquals("gaid-1", json.getString("google_aid"))
    }

    @Test
    fun thePeerStoreSettlesWhichIdStands() {
        val peer = KeyValueStore(app, "peer")
        // The two stores mirror each other, and resolve settles which device_id both keep.
        val local = KeyValueStore(app, "local").apply { this.peer = peer }
        // Nothing kept: the new id goes to both stores.
        assertEquals("1", local.resolve(null, "1", DeviceIdSetting(local)))
        assertEquals("1", peer.getString("device_id"))
        // An id kept here wins over a new one and reaches a peer that lost it.
        peer.remove("device_id")
        assertEquals("1", local.resolve(null, "2", DeviceIdSetting(local)))
        assertEquals("1", peer.getString("device_id"))
        // The peer's id wins a conflict and replaces the one kept here.
        peer.putString("device_id", "3")
        assertEquals("3", local.resolve(null, "2", DeviceIdSetting(local)))
        assertEquals("3", local.getString("device_id"))
        // An unreadable udid list is replaced.
        local.putString("udid_list", "not json")
        assertEquals("[\"u1\"]", local.resolve(null, "[\"u1\"]", UdidStore(local)))

        // Ids wait for the account, then go into it.
        val dispatcher = AccountSyncDispatcher(app)
        // A dispatcher can act as the peer, so ids can be kept in the account.
        val store = KeyValueStore(app, "mirrored").apply { this.peer = dispatcher }
        store.resolve(null, "4", DeviceIdSetting(store))
        // There is no account yet, so the id waits in pendingValues.
        assertEquals("4", dispatcher.pendingValues["device_id"])
        val account = Account("reader", "com.bravilin.riveryardtheatre")
        AccountManager.get(app).addAccountExplicitly(account, null, null)
        dispatcher.account = account
        // The task writes the waiting values into the account's user data and then empties the
        // queue.
        AccountSyncTask(dispatcher, account).run()
        assertEquals("4", AccountManager.get(app).getUserData(account, "device_id"))
        assertTrue(dispatcher.pendingValues.isEmpty())
    }
}
