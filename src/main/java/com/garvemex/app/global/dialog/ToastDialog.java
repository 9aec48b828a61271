package com.garvemex.app.global.dialog;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.garvemex.app.databinding.DialogToastBinding;

/**
 * The app's loading dialog. Shown while a request runs; setIndext updates the progress line (e.g.
 * "通风级别3" during a sync), and setType turns it into a short result message ("保存成功", a
 * server message…) that closes itself after RESULT_SHOW_TIME.
 */
public class ToastDialog extends CenterDialog<DialogToastBinding> {

    private static final long RESULT_SHOW_TIME = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissRunnable = this::dismiss;
    private String loadingText;
    private String indext;
    private String type;

    public ToastDialog() {
    }

    public ToastDialog(String loadingText) {
        this.loadingText = loadingText;
    }

    @Override
    protected void initView() {
        getDialog().setCanceledOnTouchOutside(false);
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        getViewBinding().ivLoading.startAnimation(rotate);
    }

    @Override
    protected void initData() {
        refresh();
    }

    /**
     * Shows the result text in place of the loading state and closes the dialog shortly after.
     */
    public void setType(String type) {
        this.type = type;
        refresh();
        handler.removeCallbacks(dismissRunnable);
        handler.postDelayed(dismissRunnable, RESULT_SHOW_TIME);
    }

    /**
     * Progress text shown under the loading image while the dialog is loading.
     */
    public void setIndext(String indext) {
        this.indext = indext;
        refresh();
    }

    private void refresh() {
        DialogToastBinding vb = getViewBinding();
        if (vb == null) return;
        boolean result = type != null;
        if (result) vb.ivLoading.clearAnimation();
        vb.ivLoading.setVisibility(result ? View.GONE : View.VISIBLE);
        vb.ImgType.setVisibility(result ? View.VISIBLE : View.GONE);
        vb.title.setVisibility(result ? View.VISIBLE : View.GONE);
        vb.title.setText(type);
        String lod = indext != null ? indext : loadingText;
        vb.lod.setVisibility(!result && !TextUtils.isEmpty(lod) ? View.VISIBLE : View.GONE);
        vb.lod.setText(lod);
    }

    @Override
    public void onDestroyView() {
        // A dialog object shown again starts in the loading state.
        handler.removeCallbacks(dismissRunnable);
        type = null;
        indext = null;
        super.onDestroyView();
    }
}
