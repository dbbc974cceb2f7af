// Stand-in for Android_CN_OAID's Meizu OAID getter (not served): Flyme's id provider, through identifier.MeizuIdProvider.
package meizu

import android.content.Context
import app.device.oaid.RomIdSource

class MeizuIdProvider(context: Context) : RomIdSource(context, identifier.MeizuIdProvider())
