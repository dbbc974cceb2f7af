// Stand-in for a TopOn (AnyThink) helper that the repo names under this package (it is not
// constraintlayout's): the app's settings from TopOn's settings manager.
package androidx.constraintlayout.core.motion.key

import com.anythink.core.d.a_2
import com.anythink.core.d.c

object OooO00o_2 {
    @JvmStatic
    fun OooO00o(settings: c): a_2 = settings.appSetting
}
