// Stand-in for the GroMore SDK's wrapper of a mediation ad network config.
package com.bytedance.sdk.gromore.dk.dk.kt

import com.bytedance.msdk.api.v_2

class md(val source: v_2)
