/*
 * Replaces an EditText's normal look with a row of mFigures code boxes. onMeasure splits the width
 * into equal boxes, and onDraw paints each box, centers each typed character in its box and draws
 * a cursor in the next empty box. A Timer started on attach runs CursorBlinkTask every
 * mCursorDuration ms. The VerifyCodeTextWatcher added in init moves mCurrentPosition, trims extra
 * input and reports to OnVerifyCodeChangedListener.
 */
package com.welsalia.teenager.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import app.widget.CursorBlinkTask
import com.welsalia.teenager.R
import java.util.Timer
import java.util.TimerTask

class VerifyCodeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : AppCompatEditText(context, attrs, defStyleAttr) {
    var onVerifyCodeChangedListener: OnVerifyCodeChangedListener? = null
    /**
     * Index of the box to highlight and to put the cursor in. It is always reset to the text
     * length, so once the code is full it equals mFigures and no box matches.
     */
    var mCurrentPosition = 0
    /**
     * Width of one box in pixels. onMeasure computes it and onDraw reads it, so it is 0 until the
     * first measure pass.
     */
    var mEachRectLength = 0
    var mCursorShowing = false
    var attrs: AttributeSet? = null
    val mNormalPaint = Paint()
    val mSelectPaint = Paint()
    val mCursorPaint = Paint()
    var mCodeMargin = 0
    var mSelectColor = 0
    var mNormalColor = 0
    var mBorderRadius = 0f
    var mBorderWidth = 0f
    var mCursorWidth = 0f
    var mCursorColor = 0
    var mCursorDuration: Long = 0
    var mCursorTimerTask: TimerTask? = null
    var mCursorTimer: Timer? = null
    var mFigures = 0

    init {
        this.attrs = attrs
        // attrs must be non-null, so the view has to be inflated with an attribute set. The
        // defaults are 6 boxes, radius 6, border and cursor width 1, and a 400 ms cursor period.
        val typedArray = this.context.obtainStyledAttributes(this.attrs!!, R.styleable.VerifyCodeEditText)
        mFigures = typedArray.getInteger(R.styleable.VerifyCodeEditText_figures, 6)
        mCodeMargin = typedArray.getDimension(R.styleable.VerifyCodeEditText_codeMargin, 0f).toInt()
        mSelectColor = typedArray.getColor(R.styleable.VerifyCodeEditText_selectBorderColor, currentTextColor)
        mNormalColor = typedArray.getColor(R.styleable.VerifyCodeEditText_normalBorderColor, resources.getColor(android.R.color.darker_gray))
        mBorderRadius = typedArray.getDimension(R.styleable.VerifyCodeEditText_borderRadius, 6f)
        mBorderWidth = typedArray.getDimension(R.styleable.VerifyCodeEditText_borderWidth, 1f)
        mCursorWidth = typedArray.getDimension(R.styleable.VerifyCodeEditText_cursorWidth, 1f)
        mCursorColor = typedArray.getColor(R.styleable.VerifyCodeEditText_cursorColor, resources.getColor(android.R.color.darker_gray))
        mCursorDuration = typedArray.getInteger(R.styleable.VerifyCodeEditText_cursorDuration, 400).toLong()
        typedArray.recycle()
        // Box positions are computed from the left edge, so right-to-left layout is turned off to
        // keep box 0 leftmost.
        layoutDirection = LAYOUT_DIRECTION_LTR
        mNormalPaint.isAntiAlias = true
        mNormalPaint.color = mNormalColor
        mNormalPaint.style = Paint.Style.FILL
        mNormalPaint.strokeWidth = mBorderWidth
        mSelectPaint.isAntiAlias = true
        mSelectPaint.color = mSelectColor
        mSelectPaint.style = Paint.Style.FILL
        mSelectPaint.strokeWidth = mBorderWidth
        mCursorPaint.isAntiAlias = true
        mCursorPaint.color = mCursorColor
        mCursorPaint.style = Paint.Style.FILL_AND_STROKE
        mCursorPaint.strokeWidth = mCursorWidth
        mCursorTimerTask = CursorBlinkTask(this)
        mCursorTimer = Timer()
        isFocusableInTouchMode = true
        val textWatcher = VerifyCodeTextWatcher(this)
        addTextChangedListener(textWatcher)
    }

    fun setCursorShowing(z: Boolean) {
        mCursorShowing = z
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mCursorTimer?.scheduleAtFixedRate(mCursorTimerTask, 0, mCursorDuration)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mCursorTimer?.cancel()
        mCursorTimer = null
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val textByte = text!!
        mCurrentPosition = textByte.length
        val rectLength = mEachRectLength - paddingLeft - paddingRight
        val rectHeight = measuredHeight - paddingTop - paddingBottom
        var left: Float
        var right: Float
        for (i in 0 until mFigures) {
            canvas.save()
            // With rectLength 90, mCodeMargin 12 and mBorderWidth 1, box 2 spans left 205 to right
            // 294. The last box loses one more border width so its edge stays inside the view.
            left = ((i * rectLength) + (i * mCodeMargin) + mBorderWidth)
            right = left + rectLength - mBorderWidth
            if (i == mFigures - 1) {
                right -= mBorderWidth
            }
            val rectF = RectF(left.toFloat(), mBorderWidth, right.toFloat(), (rectHeight - mBorderWidth))
            // Only the box at the text length uses the select paint, marking where the next
            // character goes.
            if (i == mCurrentPosition) {
                canvas.drawRoundRect(rectF, mBorderRadius, mBorderRadius, mSelectPaint)
            } else {
                canvas.drawRoundRect(rectF, mBorderRadius, mBorderRadius, mNormalPaint)
            }
            canvas.restore()
        }
        val c = text.toString()
        for (j in c.indices) {
            canvas.save()
            left = ((j * rectLength) + (j * mCodeMargin)).toFloat()
            // The paint is center-aligned, so x is the box center. With the numbers above,
            // character 2 is drawn at 204 + 45 = 249.
            right = (left + rectLength / 2f)
            paint.textAlign = Paint.Align.CENTER
            paint.color = currentTextColor

            // fontMetrics.top is negative, so this is the box height minus the font height. Half
            // of it minus top centers the glyphs vertically.
            val textHeight = (rectHeight - paint.fontMetrics.bottom + paint.fontMetrics.top)
            val baseline = (textHeight / 2 - paint.fontMetrics.top)
            canvas.drawText(c[j].toString(), right, baseline, paint)
            canvas.restore()
        }
        // The cursor needs focus and a free box, so it is not drawn once all mFigures boxes are
        // filled. It is also skipped while mCursorShowing is true.
        if (!mCursorShowing && isCursorVisible && mCurrentPosition < mFigures && hasFocus()) {
            canvas.save()
            // Cursor sits in the horizontal middle of the current box
            left = (rectLength / 2f) + ((mCodeMargin + rectLength) * mCurrentPosition)
            canvas.drawLine(left, rectHeight / 4f, left, (rectHeight - rectHeight / 4f), mCursorPaint)
            canvas.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        if (measureWidthMode != MeasureSpec.EXACTLY) {
            val metric = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(metric)
            widthSize = metric.widthPixels
        }
        // For example, width 600, 6 boxes and margin 12 give (600 - 5 * 12) / 6 = 90 pixels per
        // box. Without an exact width, the screen width is used.
        mEachRectLength = ((widthSize - (mFigures - 1) * mCodeMargin) / mFigures)
        val measureHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        if (measureHeightMode != MeasureSpec.EXACTLY) {
            // Without an exact height, the view is as tall as one box is wide, which makes the
            // boxes square.
            heightSize = mEachRectLength / 1
        }
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A tap focuses the field, puts the caret after the last character and forces the soft
        // keyboard open. Returning false leaves the rest of the gesture unhandled, and other
        // actions get the default handling.
        return if (event?.action == MotionEvent.ACTION_DOWN) {
            requestFocus()
            val length = text!!.length
            setSelection(length)
            val input = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            input.showSoftInput(this, InputMethodManager.SHOW_FORCED)
            false
        } else {
            super.onTouchEvent(event)
        }

    }

    interface OnVerifyCodeChangedListener {
        fun onTextChanged(str: Editable)
        fun onVerifyCodeComplete(str: Editable)
    }
}
