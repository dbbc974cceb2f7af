package image.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.adsdk.ugeno.widget.image.OooO00o_2;
import com.bytedance.adsdk.ugeno.widget.image.OooO0OO_2;

import util.ColorParser;

public abstract class TextImageView extends OooO0OO_2 {
    /**
     * Black until a "textColor" property arrives through dk.
     */
    private int textColor;

    public TextImageView(Context context) {
        super(context);
        this.textColor = Color.BLACK;
    }

    public abstract String resolvePath(String imgId);

    private String resolveLocalUri(String imgId) {
        String resolvePath = resolvePath(imgId);
        if (TextUtils.isEmpty(resolvePath)) {
            return "";
        }
        return "local://" + resolvePath;
    }

    @Override
    public void dk(String pName, String pValue) {
        super.dk(pName, pValue);
        switch (pName) {
            case "textColor":
                textColor = ColorParser.parseColor(pValue);
                break;
            default:
                break;
        }
    }

    @Override
    public void yp() {
        dk = resolveLocalUri(dk);
        super.yp();
        ((OooO00o_2) a).setColorFilter(textColor);
        ((OooO00o_2) a).setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
