/*
 * Extends a text widget with an image placed left, right, above or below the text, and with
 * alternate text and background colours that ng applies and y puts back. Attribute pairs arrive
 * through dk, which records the direction, the image source and the alternate colours. yp then
 * loads the image, and applyDrawable places it. Local images are resolved at once from app
 * drawable resources, while other sources go to the shared image loader, whose callback posts the
 * result back to applyDrawable.
 */
package textdrawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;

import com.bytedance.adsdk.ugeno.widget.text.OooO0O0_2;
import com.bytedance.adsdk.ugeno.widget.text.OooO0o_2;
import com.bytedance.apm.common.utility.AppResourceHelper;

import core.ConfigHolder;
import util.ColorParser;
import util.DimensionUtils;

/**
 * 用于处理带有图片效果的TextView。
 */
public final class DrawableTextView extends OooO0o_2 {

	/**
	 * 图片相对文字的方向: row, row_reverse, column, column_reverse。
	 */
	public String direction = "row";

	/**
	 * 图片资源路径：以 local:// 开头时读取本地资源图片，否则交由图片加载器加载。
	 */
	public String imageUrl;

	/**
	 * 文本颜色是否要重设
	 */
	public boolean hasTextColor;
	/**
	 * 文本高亮颜色
	 */
	public int textColor;

	/**
	 * 背景颜色是否需要更新
	 */
	public boolean hasBackground;
	/**
	 * 背景渐变色配置信息
	 */
	public ColorParser.Gradient backgroundGradient;
	/**
	 * 背景颜色
	 */
	public int backgroundColor;

	public DrawableTextView(Context context) {
		super(context);
	}

	/**
	 * 供同包中的回调读取控件的上下文.
	 */
	public static Context contextOf(DrawableTextView view) {
		return view.yp_3;
	}

	@Override
	public final void dk(String name, String value) {
		// The base class handles each attribute first; only the names matched below are also
		// recorded here, and other names pass through untouched.
		super.dk(name, value);
		switch (name) {
			case "direction":
				this.direction = value;
				break;
			case "highlightTextColor":
			// Both spellings set the same colour and flag, so whichever arrives last wins.
			case "highlightedTextColor":
				this.textColor = ColorParser.parseColor(value);
				this.hasTextColor = true;
				break;
			case "highlightBackgroundColor":
				// Only values starting with linear-gradient are treated as gradients; an empty or
				// plain value goes to the colour parser. The rw flag set here chooses the branch
				// that ng and y take later.
				boolean isGradient = !TextUtils.isEmpty(value) && value.startsWith("linear-gradient");
				if (isGradient) {
					this.rw = true;
					this.backgroundGradient = ColorParser.parseGradient(value);
				} else {
					this.backgroundColor = ColorParser.parseColor(value);
					this.rw = false;
				}
				this.hasBackground = true;
				break;
			case "image":
				this.imageUrl = value;
				break;
		}
	}

	/**
	 * 加载图片.
	 */
	public final void loadImage() {
		if (TextUtils.isEmpty(this.imageUrl)) {
			return;
		}
		((OooO0O0_2) this.a).setCompoundDrawables(null, null, null, null);

		if (this.imageUrl.startsWith("local://")) {
			// Any failure, such as an unknown resource name, is swallowed, and the text stays
			// without an image.
			try {
				String path = this.imageUrl.replace("local://", "");
				Context context = this.yp_3;
				int resourceId = AppResourceHelper.getDrawableId(context, path);
				Object lock = DimensionUtils.LOCK;
				Drawable drawable = context.getDrawable(resourceId);
				applyDrawable(drawable);
			} catch (Throwable ignored) {

			}
		} else {
			ImageCallback listener = new ImageCallback(this);
			// The loader reports through ImageCallback, which drops a null bitmap and posts any
			// other one to be applied by applyDrawable.
			ConfigHolder.getInstance().imageLoader.load(
					this.p, this.imageUrl, listener);
		}
	}

	/**
	 * 切换为高亮状态.
	 */
	@Override
	public final void ng() {
		super.ng();
		// Each alternate is applied only if its attribute was supplied; otherwise the base styling
		// is left as it is.
		if (this.hasTextColor) {
			((OooO0O0_2) this.a).setTextColor(this.textColor);
		}
		if (this.hasBackground) {
			if (this.rw) {
				dk(this.backgroundGradient);
			} else {
				v(this.backgroundColor);
			}
		}
	}

	/**
	 * 恢复默认状态.
	 */
	@Override
	public final void y() {
		super.y();
		// The same flags guard the restore, so only properties that were overridden are set back,
		// from og, ol and jb.
		if (this.hasTextColor) {
			((OooO0O0_2) this.a).setTextColor(this.og);
		}
		if (this.hasBackground) {
			if (this.rw) {
				dk(ol);
			} else {
				v(jb);
			}
		}
	}

	/**
	 * 初始化组件样式，加载图片并将内容居中.
	 */
	@Override
	public final void yp() {
		super.yp();
		loadImage();
		((OooO0O0_2) this.a).setGravity(Gravity.CENTER);
	}

	/**
	 * 以文本为中心，在其周围显示图片.
	 * @param drawable 用于表示显示的图片资源.
	 */
	public final void applyDrawable(Drawable drawable) {
		// A missing drawable leaves the current compound drawables unchanged.
		if (drawable == null) {
			return;
		}

		switch (this.direction) {
			case "row":
			// Any unrecognised direction falls back to the same left-side placement as row.
			default:
				// 图片在文字的左侧.
				((OooO0O0_2) this.a).setCompoundDrawablesWithIntrinsicBounds(
						drawable, null, null, null);
				break;
			case "row_reverse":
				// 图片在文字的右侧.
				((OooO0O0_2) this.a).setCompoundDrawablesWithIntrinsicBounds(null,
						null, drawable, null);
				break;
			case "column":
				// 图片在文字的上方.
				((OooO0O0_2) this.a).setCompoundDrawablesWithIntrinsicBounds(null,
						drawable, null, null);
				break;
			case "column_reverse":
				// 图片在文字的下方.
				((OooO0O0_2) this.a).setCompoundDrawablesWithIntrinsicBounds(null,
						null, null, drawable);
				break;
		}
	}
}
