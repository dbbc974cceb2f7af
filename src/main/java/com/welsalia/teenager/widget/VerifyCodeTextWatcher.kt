/*
 * Keeps a VerifyCodeEditText in step with its text. Every callback records the current length as
 * the highlighted box and schedules a redraw, and onTextChanged forwards the text to the listener.
 * afterTextChanged stops the cursor timer and reports completion once the length reaches mFigures.
 */
package com.welsalia.teenager.widget

import android.text.Editable
import android.text.TextWatcher

class VerifyCodeTextWatcher(private val editText: VerifyCodeEditText) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        editText.mCurrentPosition = editText.text!!.length
        editText.postInvalidate()
        if (editText.text!!.length == editText.mFigures) {
            editText.mCursorTimerTask?.cancel();
            editText.mCursorTimer?.cancel();
            editText.onVerifyCodeChangedListener?.onVerifyCodeComplete(editText.text!!)
        } else if (editText.text!!.length > editText.mFigures) {
            // Longer input is cut back, for example 8 pasted characters with 6 boxes become 6. The
            // deletion runs this watcher again, which then reports completion.
            editText.text!!.delete(editText.mFigures, editText.text!!.length);
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        editText.mCurrentPosition = editText.text!!.length
        editText.postInvalidate()
    }

    override fun onTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {
        editText.mCurrentPosition = editText.text!!.length
        editText.postInvalidate()
        editText.onVerifyCodeChangedListener?.onTextChanged(editText.text!!)
    }
}
