// Stand-in for TopOn (AnyThink): its banner ad view.
package com.anythink.basead.ui

import android.content.Context
import android.widget.FrameLayout

open class SdkBannerATView(context: Context) : FrameLayout(context)
