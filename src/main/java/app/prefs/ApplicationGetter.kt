/*
 * A function object that returns the Application registered in Koin, looked up on each call.
 */
package app.prefs

import android.app.Application
import org.koin.java.KoinJavaComponent

object ApplicationGetter: () -> Application {
    override fun invoke(): Application {
        return KoinJavaComponent.get(Application::class.java, null, null)
    }
}
