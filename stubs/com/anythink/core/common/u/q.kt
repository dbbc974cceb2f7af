// Stand-in for TopOn (AnyThink): its resource helper, a resource id looked up by name and type.
package com.anythink.core.common.u

import android.content.Context

object q {
    @JvmStatic
    fun a(context: Context, name: String, type: String): Int = context.resources.getIdentifier(name, type, context.packageName)
}
