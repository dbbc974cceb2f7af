/*
 * Draws a text layer as a horizontal row of TextViews, one per slice of the TextDocument, whenever
 * slices exist. The constructor builds rootLayout around an inner bottom-aligned row, fills each
 * TextView through splitText and applyItemStyle, and sizes the whole with measureLayout. Each
 * drawWithMatrix detaches the row, restyles its views from freshly split text, re-adds them with
 * the current alpha, remeasures and draws under the matrix.
 */
package text.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.adsdk.lottie.v.v.a_2;

import java.util.ArrayList;
import java.util.List;

import model.LayerContext;
import model.TextDocument;
import model.TextProcessor;

import util.ParserFactory;

/**
 * 文本图层
 */
public final class TextLayer extends LayerBase {

    /**
     * When non-empty, splitText uses this text instead of looking up textKey through the
     * processor.
     */
    public String text;
    /**
     * Wrap-content params. One instance is handed to every slice view that has a bottom margin,
     * and bottomMargin is overwritten before each add.
     */
    public final LinearLayout.LayoutParams itemParams;
    /**
     * The result list of splitText, reused and cleared at the start of each split.
     */
    public final ArrayList segments;
    /**
     * Holds the inner row's TextViews during a redraw while they are removed and re-added.
     */
    public final ArrayList itemViews;
    /**
     * Stays null when there are no slices, and drawWithMatrix then falls back to the base drawing.
     */
    public LinearLayout rootLayout;

    public TextLayer(LayerContext layerContext, a_2 layerModel, Context context) {
        super(layerContext, layerModel);
        this.itemParams = new LinearLayout.LayoutParams(-2, -2);
        this.segments = new ArrayList();
        this.itemViews = new ArrayList();
        TextDocument textDocument = this.textDocument;

        if (textDocument == null) {
            return;
        }
        List<TextDocument.Slice> list = textDocument.slices;

        if (list != null && list.size() > 0) {
            rootLayout = new LinearLayout(context);

            rootLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Only the first slice's align sets the row gravity; empty or unknown values center
            // it.
            String str = textDocument.slices.get(0).align;

            if (TextUtils.isEmpty(str)) {
                rootLayout.setGravity(Gravity.CENTER);
            } else {
                switch (str) {
                    case "left":
                        rootLayout.setGravity(Gravity.LEFT);
                        break;

                    case "right":
                        rootLayout.setGravity(Gravity.RIGHT);
                        break;

                    default:
                        rootLayout.setGravity(Gravity.CENTER);
                        break;
                }
            }

            LinearLayout linearLayout2 = new LinearLayout(context);

            linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout2.setGravity(Gravity.BOTTOM);
            rootLayout.addView(linearLayout2);
            List<String> list2 = splitText();

            for (int i = 0; i < textDocument.slices.size(); i++) {
                TextDocument.Slice slice = textDocument.slices.get(i);
                TextView textView = new TextView(context);
                // A null or short split list gives that slice empty text instead of failing.
                applyItemStyle(textView, slice, list2 != null && i < list2.size() ? list2.get(i) : "");

                if (slice.bottomMargin != 0) {
                    // Scaled by ParserFactory.getDensity(). For example, 4 at density 2.5 gives 10
                    // pixels after truncation to int.
                    itemParams.bottomMargin = (int) (slice.bottomMargin * ParserFactory.getDensity());
                    linearLayout2.addView(textView, itemParams);
                } else {
                    linearLayout2.addView(textView);
                }
            }

            // The document width and height are scaled the same way, so the layout has a fixed
            // pixel box before the first draw.
            measureLayout(rootLayout, (int) (textDocument.width * ParserFactory.getDensity()),
                    (int) (textDocument.height * ParserFactory.getDensity()));
        }
    }

    /**
     * Lays out at the target box, measures with EXACTLY for both sides, then lays out again at the
     * measured size, which under EXACTLY equals the requested width and height.
     */
    public static void measureLayout(LinearLayout linearLayout, int width, int height) {
        linearLayout.layout(0, 0, width, height);
        linearLayout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        linearLayout.layout(0, 0, linearLayout.getMeasuredWidth(), linearLayout.getMeasuredHeight());
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed string, so every color field
     * must hold a valid color.
     */
    public static void applyItemStyle(TextView textView, TextDocument.Slice slice, String str) {
        if (!TextUtils.isEmpty(str)) {
            textView.setText(str);
        } else {
            textView.setText("");
        }
        // fillColor wins over fc; with neither set, the TextView keeps its default color.
        if (!TextUtils.isEmpty(slice.fillColor)) {
            textView.setTextColor(Color.parseColor(slice.fillColor));
        } else if (!TextUtils.isEmpty(slice.fc)) {
            textView.setTextColor(Color.parseColor(slice.fc));
        }
        if (!TextUtils.isEmpty(slice.sc)) {
            textView.setBackgroundColor(Color.parseColor(slice.sc));
        }
        if (slice.fontStyle == 0) {
            textView.setTypeface(null, Typeface.BOLD);
        } else {
            textView.setTypeface(null, Typeface.NORMAL);
        }

        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(slice.fontSize);
    }

    @Override
    public final void drawWithMatrix(Canvas canvas, Matrix matrix, int parentAlpha) {
        LinearLayout linearLayout = rootLayout;

        if (linearLayout == null) {
            super.drawWithMatrix(canvas, matrix, parentAlpha);
            return;
        }
        // save and restore bracket the matrix, so the canvas returns to its earlier transform
        // afterwards.
        canvas.save();
        canvas.concat(matrix);
        updateAlpha(parentAlpha);
        // Read only after updateAlpha(parentAlpha) has run for this frame.
        float alpha = this.alpha;

        TextDocument textDocument = this.textDocument;

        if (textDocument != null) {
            List<TextDocument.Slice> list = textDocument.slices;
            ArrayList views;

            if (list != null && list.size() > 0) {
                // The gravity stays as the constructor set it from the first slice's alignment.
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                if (linearLayout.getChildCount() > 0) {
                    LinearLayout linearLayout2 = (LinearLayout) linearLayout.getChildAt(0);

                    linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout2.setGravity(Gravity.BOTTOM);

                    // 先 remove 掉原有的 view
                    linearLayout.removeAllViews();

                    // Restyling happens only when the row still has one TextView per slice,
                    // because views are matched to slices by index.
                    if (linearLayout2.getChildCount() == list.size()) {
                        List<String> list2 = splitText();
                        views = this.itemViews;
                        views.clear();

                        for (int i = 0; i < list.size(); i++) {
                            TextDocument.Slice slice = list.get(i);
                            TextView textView = (TextView) linearLayout2.getChildAt(i);
                            views.add(textView);
                            applyItemStyle(textView, slice, list2 != null && i < list2.size() ? list2.get(i) : "");
                        }

                        // 移除之后，捣鼓捣鼓完之后 再全部 add 进去
                        linearLayout2.removeAllViews();

                        for (int k = 0; k < list.size(); k++) {
                            TextDocument.Slice slice = list.get(k);
                            TextView textView = (TextView) views.get(k);

                            textView.setAlpha(alpha);
                            linearLayout2.setAlpha(alpha);

                            if (slice.bottomMargin != 0) {
                                itemParams.bottomMargin = (int) (slice.bottomMargin * ParserFactory.getDensity());
                                linearLayout2.addView(textView, itemParams);
                            } else {
                                linearLayout2.addView(textView);
                            }
                        }

                        linearLayout.setAlpha(alpha);
                        linearLayout.addView(linearLayout2);
                        // Remeasuring after the views are re-added lets new text lengths reflow
                        // inside the fixed document box.
                        measureLayout(linearLayout, (int) (textDocument.width * ParserFactory.getDensity()),
                                (int) (textDocument.height * ParserFactory.getDensity()));
                    }
                }
            }
        }
        linearLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * 按切分信息把文本拆成各段，负数位置从文本末尾起算
     */
    public final List<String> splitText() {
        ArrayList arrayList;
        int length;
        TextDocument document = this.textDocument;

        // Returns null rather than an empty list whenever the document, layer context, processor,
        // text or slice list is missing; callers then give every slice empty text.
        if (document == null || layerContext == null) {
            return null;
        }
        TextProcessor processor = layerContext.textProcessor;

        if (processor == null) {
            return null;
        }
        String str = document.textKey;

        if (TextUtils.isEmpty(str) && TextUtils.isEmpty(text)) {
            return null;
        }
        List<TextDocument.Slice> list = document.slices;
        // 切分信息非空并且文本列表非空,才可以去切分字符
        if (list == null) {
            return null;
        }
        // Non-empty text is used as it is; otherwise the processor supplies the text for textKey,
        // which can still come back empty.
        String str2 = TextUtils.isEmpty(text) ? processor.getText(str) : text;

        if (TextUtils.isEmpty(str2)) {
            return null;
        }

        int count;
        length = str2.length();
        // The shared segments list is returned, so a caller's result changes on the next call.
        arrayList = segments;
        arrayList.clear();

        for (int i = 0; i < list.size(); i++) {
            TextDocument.Slice slice = list.get(i);
            int sliceStart = slice.start;
            int sliceCount = slice.count;
            // A negative start or count counts back from the end and is clamped at 0. With length
            // 10, start -3 gives 7 and count -8 gives 2, so the segment is substring(7, 9).
            int start = sliceStart < 0 ? Math.max(sliceStart + length, 0) : sliceStart;
            count = sliceCount < 0 ? Math.max(sliceCount + length, 0) : sliceCount;
            // count is a length, not an end index. Start 8 with count 5 on a 10-character text
            // runs past the end and yields an empty segment.
            if (start + count > length) {
                // 根据剪切信息是无法切出字符
                arrayList.add("");
            } else {
                // A lone slice with start 0 and count 0 takes the whole text; with more than one
                // slice, the same values give an empty segment.
                if (list.size() == 1 && start == 0 && count == 0) {
                    count = length;
                }
                arrayList.add(str2.substring(start, count + start));
            }
        }
        return arrayList;
    }

}
