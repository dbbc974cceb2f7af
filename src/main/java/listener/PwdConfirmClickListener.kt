package listener

import android.view.View
import com.welsalia.base.util.PageNavigator
import com.welsalia.teenager.TeenagerMode
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment

/**
 * The password page's confirm, enabled once the code is right for its [type]: 1 (the current
 * password) asks for a new one, 2 (the new one) has it typed again, 3 (typed again, the same)
 * keeps it, turns the mode on and leaves the pages. Types 4 and 5 act as the code is typed.
 */
class PwdConfirmClickListener(
    private val code: Int,
    private val type: Int?,
    private val fragment: AhzyTeenagerInputPwdCommonFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val entered = fragment.binding.verifyCode.text.toString()
        // A null or any other type does nothing here.
        when (type) {
            // Only the type goes on; the entered current password is not passed.
            1 -> PageNavigator(fragment).put("type", 2)
                .navigateToPage(AhzyTeenagerInputPwdCommonFragment::class.java, "2")
            // Page 3 gets the first entry as pwd, to compare the second against.
            2 -> PageNavigator(fragment).put("type", 3).put("pwd", entered)
                .navigateToPage(AhzyTeenagerInputPwdCommonFragment::class.java, "3")
            3 -> {
                // Set before the mode turns on, so observers the LiveData calls at once already
                // see the new password.
                TeenagerMode.pwd = entered
                TeenagerMode.modeLiveData.value = true
                fragment.requireActivity().finish()
            }
        }
    }
}
