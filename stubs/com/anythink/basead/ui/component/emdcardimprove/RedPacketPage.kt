// Stand-in for TopOn (AnyThink): the red-packet page of its ad card, a plain view group.
package com.anythink.basead.ui.component.emdcardimprove

import android.content.Context
import android.widget.FrameLayout

open class RedPacketPage(context: Context) : FrameLayout(context)
