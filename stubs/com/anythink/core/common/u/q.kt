// Stand-in for TopOn (AnyThink): its resource lookup by name and type.
package com.anythink.core.common.u

import android.content.Context

object q {
    @JvmStatic
    fun a(context: Context, name: String, type: String) = context.resources.getIdentifier(name, type, context.packageName)
}
