/*
 * On each timer tick, flips the edit text's cursor visibility and schedules a redraw.
 */
package app.widget

import com.welsalia.teenager.widget.VerifyCodeEditText
import java.util.TimerTask

class CursorBlinkTask(val editText: VerifyCodeEditText) : TimerTask() {
    override fun run() {
        editText.setCursorShowing(!editText.mCursorShowing)
        // postInvalidate because Timer runs tasks off the main thread.
        editText.postInvalidate()
    }
}
