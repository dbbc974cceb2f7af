// Stand-in for the Kuaishou ad SDK (not served): the status record of its splash monitor.
package com.kwad.components.ad.splashscreen.monitor

class SplashMonitorInfo {
    var statusCode = 0

    fun setStatus(code: Int) = apply { statusCode = code }
}
