// Stand-in for TopOn (AnyThink): the page of its red-packet ad card.
package com.anythink.basead.ui.component.emdcardimprove

import android.content.Context
import android.widget.FrameLayout

open class RedPacketPage(context: Context) : FrameLayout(context)
