/*
 * Checks that openServiceQa starts an activity whose intent, launched as FragmentHostActivity,
 * shows exactly one fragment: the QA page, holding a question of the tapped type as an argument.
 */
package app.vip

import android.app.Application
import android.view.View
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceQa
import com.welsalia.common.module.mine.vip.service.qa.AhzyVipServiceQaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VipServiceHelperTest {
    @Test
    fun aTappedQuestionOpensTheQaPageWithIt() {
        val app = RuntimeEnvironment.getApplication()
        val row = View(app)
        // The same view is passed as both arguments. The start is only recorded by the shadow
        // application, not carried out.
        VipServiceHelper().openServiceQa(row, row, AhzyVipServiceQa())

        val intent = shadowOf(app).nextStartedActivity
        // The recorded intent is replayed into a real FragmentHostActivity so its fragment can be
        // inspected; single() fails if it added none or several.
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        val page = host.supportFragmentManager.fragments.single()
        assertTrue(page is AhzyVipServiceQaFragment)
        assertEquals(AhzyVipServiceQa::class.java, page.requireArguments().getSerializable("ahzy_vip_service_qa")!!.javaClass)
    }
}
