/*
 * A UI node that builds a `CustomEditText` and styles it from string key/value attributes.
 * `dk(key, value)` only parses each attribute into a field. `yp()` later pushes all fields onto
 * the widget in one pass, so attributes set after `yp()` have no effect until it runs again. Unset
 * fields keep their defaults: text input, no line limit and gravity 2.
 */
package app.text;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.bytedance.adsdk.ugeno.yp.OooO0O0_2;

import util.ColorParser;

public final class EditTextNode extends OooO0O0_2 {
    public String hint, text;
    /**
     * `maxLines` starts at `Integer.MAX_VALUE`, so there is no line cap unless "maxLines" is
     * given.
     */
    public int inputType = InputType.TYPE_CLASS_TEXT,
            textColor, lines, maxLines = Integer.MAX_VALUE, gravity = 2;
    public float textSize;
    public EditTextNode(Context context) {
        super(context);
    }
    @Override
    public final View dk() {
        CustomEditText editText = new CustomEditText(yp_3);
        // The node registers itself as the widget's layout listener, so the widget's layout
        // callbacks reach this node.
        editText.listener = this;
        return editText;
    }
    @Override
    public final void yp() {
        // Calls the base pass first, then applies every stored field. Text size is read as dp, so
        // "14" gives 14 dp.
        super.yp();
        ((EditText) a).setInputType(inputType);
        ((EditText) a).setText(text);
        ((EditText) a).setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        ((EditText) a).setTextColor(textColor);
        ((EditText) a).setLines(lines);
        ((EditText) a).setMaxLines(maxLines);
        ((EditText) a).setGravity(gravity);
        ((EditText) a).setHint(hint);
    }
    @Override
    public final void dk(String key, String value) {
        // Null or empty keys are dropped before they reach the base class.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Every non-empty key reaches the base class, including the keys handled below. Keys not
        // matched here are left entirely to the base class.
        super.dk(key, value);
        switch (key) {
            case "text":
                this.text = value;
                break;
            case "textSize":
                // Non-numeric text makes `parseFloat` and `parseInt` throw
                // `NumberFormatException`.
                this.textSize = Float.parseFloat(value);
                break;
            case "textColor":
                this.textColor = ColorParser.parseColor(value);
                break;
            case "lines":
                this.lines = Integer.parseInt(value);
                break;
            case "maxLines":
                this.maxLines = Integer.parseInt(value);
                break;
            case "hint":
                this.hint = value;
                break;
            case "inputType":
                switch (value) {
                    case "text":
                        this.inputType = InputType.TYPE_CLASS_TEXT;
                        break;
                    case "password":
                        // The class and variation flags are ORed together into one value. For
                        // example, "password" gives text input that masks its characters.
                        this.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                        break;
                    case "email":
                        this.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                        break;
                    case "number":
                        this.inputType = InputType.TYPE_CLASS_NUMBER;
                        break;
                    case "phone":
                        this.inputType = InputType.TYPE_CLASS_PHONE;
                        break;
                    // Unknown input types fall back to plain text.
                    default:
                        this.inputType = InputType.TYPE_CLASS_TEXT;
                        break;
                }
                break;
            case "textAlign":
                switch (value) {
                    case "right":
                        this.gravity = Gravity.RIGHT;
                        break;
                    case "center":
                        this.gravity = Gravity.CENTER;
                        break;
                    case "left":
                        this.gravity = Gravity.LEFT;
                        break;
                    default:
                        // Unrecognised alignments restore 2, the same as the field's initial
                        // value.
                        this.gravity = 2;
                        break;
                }
                break;
        }
    }
}
