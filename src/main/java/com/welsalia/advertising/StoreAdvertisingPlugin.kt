package com.welsalia.advertising

import android.app.Application

/** The store channel's ad reporting: the server address and request timeout it reports with. */
class StoreAdvertisingPlugin {
    var application: Application? = null
        private set
    var serverUrl: String? = null
        private set
    var timeoutMillis = 0L
        private set

    fun init(app: Application, serverUrl: String) {
        application = app
        this.serverUrl = serverUrl
    }

    fun setTimeout(millis: Long) {
        timeoutMillis = millis
    }
}
