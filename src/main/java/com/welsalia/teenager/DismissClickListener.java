/*
 * Click listener that dismisses the dialog given at construction; when that dialog was null,
 * clicks do nothing.
 */
package com.welsalia.teenager;

import android.app.Dialog;
import android.view.View;

/**
 * 点击后自动关闭弹窗的 OnClickListener。
 */
public final class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
