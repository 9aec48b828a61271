package com.garvemex.app.global.dialog;

import android.view.View;

import com.garvemex.app.databinding.DialogScheuleBinding;

/**
 * Download progress of an app update. The tag it is shown with is the update's forceUpdate flag:
 * "1" offers no cancel. The listener gets "retry" (after setRetry(true)) or "cancel".
 */
public class ScheduleDialog extends CenterDialog<DialogScheuleBinding> {

    private int progress;
    private boolean retry;

    @Override
    protected void initView() {
        setCancelable(false);
        getViewBinding().progressBar.setMax(100);
        getViewBinding().cancel.setVisibility("1".equals(getTag()) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
        getViewBinding().retry.setOnClickListener(v -> {
            onOtherListener.onOther("retry");
        });
        getViewBinding().cancel.setOnClickListener(v -> {
            onOtherListener.onOther("cancel");
            dismiss();
        });
        refresh();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        refresh();
    }

    /**
     * true after a failed download: shows the retry button.
     */
    public void setRetry(boolean retry) {
        this.retry = retry;
        refresh();
    }

    // The download reports from its own start, possibly before the view exists.
    private void refresh() {
        if (getViewBinding() == null) return;
        getViewBinding().progressBar.setProgress(progress);
        getViewBinding().title.setText(progress + "%");
        getViewBinding().retry.setVisibility(retry ? View.VISIBLE : View.GONE);
    }
}
