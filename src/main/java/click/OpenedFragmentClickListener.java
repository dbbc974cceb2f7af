/*
 * Any click finishes the current task through the static TeenagerMode.finishCurrentTask; the
 * clicked view itself is ignored.
 */
package click;

import android.view.View;

import com.welsalia.teenager.TeenagerMode;
import com.welsalia.teenager.module.opened.AhzyTeenagerOpenedFragment;

public final class OpenedFragmentClickListener implements View.OnClickListener {


    @Override
    public final void onClick(View view) {
        int i = AhzyTeenagerOpenedFragment.STATE;
        TeenagerMode.INSTANCE.getClass();
        TeenagerMode.finishCurrentTask();
    }
}
