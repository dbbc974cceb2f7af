/*
 * Opens the password input page from the opened-teenager fragment, passing type 1 both under the
 * "type" key and as the text "1" in the second navigation argument.
 */
package click

import android.view.View
import com.welsalia.base.util.PageNavigator
import com.welsalia.teenager.module.opened.AhzyTeenagerOpenedFragment
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment

class PwdModeClickListener(val fragment: AhzyTeenagerOpenedFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val type = 1
        val navigator = PageNavigator(fragment)
        navigator.put("type", 1)
        navigator.navigateToPage(AhzyTeenagerInputPwdCommonFragment::class.java, type.toString())
    }

}
