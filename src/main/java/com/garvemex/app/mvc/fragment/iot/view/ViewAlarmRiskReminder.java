/*
 * Shows a pulsing card with the number of pending system tasks and, once per calendar day, a modal
 * dialog for the first task whose level is 0. Nothing is shown unless the stored permission list
 * contains the notice permission. refresh() clears state and requests "system/task"; each response
 * resets the counters, collectTaskData() fills them, and render() sets the text, visibility, pulse
 * and dialog on the main thread. Tapping the card opens the risk reminder web page. Closing the
 * dialog shrinks it toward this card, and detaching from the window cancels the request, the pulse
 * and the dialog.
 */
package com.garvemex.app.mvc.fragment.iot.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SystemTaskBean;
import com.garvemex.app.global.bean.TaskInfo;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.tool.H5UrlUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.WebActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ViewAlarmRiskReminder extends CardView {

    /**
     * Preference key holding the yyyyMMdd string of the day the level-0 dialog was last shown; it
     * is matched against today's string to allow one dialog per day.
     */
    private static final String KEY_ZERO_LEVEL_DIALOG_SHOWN_DATE = "risk_reminder_zero_level_dialog_shown_date";
    private static final String PERMISSION_RISK_REMINDER_NOTICE = "IoT:riskReminder:notice";

    private TextView riskCount;
    private AnimatorSet pulseAnimator;
    private Subscription taskSubscription;
    private Dialog zeroLevelDialog;
    private TaskInfo zeroLevelTask;
    private int pendingTaskCount;
    private int firstLevelAlarmCount;
    /**
     * In-memory guard set from the stored date on each refresh and set to true when a dialog
     * opens, so repeated renders within one session skip the dialog.
     */
    private boolean zeroLevelDialogShown;

    public ViewAlarmRiskReminder(Context context) {
        super(context);
    }

    public ViewAlarmRiskReminder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewAlarmRiskReminder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        riskCount = findViewById(R.id.riskCount);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTaskList();
            }
        });
    }

    /**
     * Both arguments are ignored; the call only re-runs refresh().
     */
    public void into(String farmId, String farmName) {
        refresh();
    }

    /**
     * The card is hidden and the counters zeroed before the permission check, so a user without
     * the permission is left with a hidden, still card and no request.
     */
    public void refresh() {
        stopPulse();
        dismissZeroLevelDialog();
        setVisibility(GONE);
        pendingTaskCount = 0;
        firstLevelAlarmCount = 0;
        zeroLevelTask = null;
        if (!hasRiskReminderPermission()) {
            return;
        }
        zeroLevelDialogShown = isZeroLevelDialogShownToday();
        getSystemTask();
    }

    private void getSystemTask() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取提醒";
        requestParams.url = "system/task";
        // Results are observed on the main thread because both callbacks end in render(), which
        // changes views.
        taskSubscription = AppManager.getInstance().getRequest().get(requestParams, SystemTaskBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SystemTaskBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure render() runs with the counters refresh() zeroed, so the card
                        // stays hidden.
                        e.printStackTrace();
                        render();
                    }

                    @Override
                    public void onNext(SystemTaskBean systemTaskBean) {
                        // Counters are reset per emission so a second result replaces the first
                        // instead of adding to it.
                        pendingTaskCount = 0;
                        firstLevelAlarmCount = 0;
                        zeroLevelTask = null;
                        if (systemTaskBean != null && systemTaskBean.isSucceeded()) {
                            collectTaskData(systemTaskBean.getData());
                        }
                        render();
                    }
                });
    }

    /**
     * pendingTaskCount is the raw list size, null entries included. Example: [level 0, null, level
     * 1, level null with type "4"] gives pending 4, the first entry as zeroLevelTask and
     * firstLevelAlarmCount 2.
     */
    private void collectTaskData(List<TaskInfo> taskList) {
        if (taskList == null || taskList.size() == 0) {
            return;
        }
        pendingTaskCount = taskList.size();
        for (TaskInfo taskInfo : taskList) {
            if (taskInfo == null) {
                continue;
            }
            // Only the first level-0 task is kept; later ones are ignored for the dialog.
            if (zeroLevelTask == null && isZeroLevelTask(taskInfo)) {
                zeroLevelTask = taskInfo;
            }
            if (isFirstLevelAlarm(taskInfo)) {
                firstLevelAlarmCount++;
            }
        }
    }

    private boolean isZeroLevelTask(TaskInfo taskInfo) {
        Integer level = taskInfo.getLevel();
        return level != null && level == 0;
    }

    /**
     * A non-null level decides alone, so a level-0 task with type "4" is not counted; the type
     * codes are checked only when the level is null.
     */
    private boolean isFirstLevelAlarm(TaskInfo taskInfo) {
        Integer level = taskInfo.getLevel();
        if (level != null) {
            return level == 1;
        }
        String taskType = taskInfo.getTaskTypeContent();
        return "2".equals(taskType)
                || "4".equals(taskType)
                || "5".equals(taskType)
                || "6".equals(taskType)
                || "8".equals(taskType)
                || "9".equals(taskType)
                || "10".equals(taskType)
                || "12".equals(taskType);
    }

    /**
     * The permission is checked again because it may change while the request is in flight; losing
     * it also closes any open dialog.
     */
    private void render() {
        if (!hasRiskReminderPermission()) {
            setVisibility(GONE);
            stopPulse();
            dismissZeroLevelDialog();
            return;
        }
        if (pendingTaskCount == 0) {
            setVisibility(GONE);
            stopPulse();
            return;
        }
        setVisibility(VISIBLE);
        // Example: 5 pending with 2 first-level gives the format string filled with 5 and 2; 3
        // pending with none gives "3" followed by the suffix resource.
        if (firstLevelAlarmCount > 0) {
            riskCount.setText(getContext().getString(
                    R.string.待处理一级告警格式,
                    pendingTaskCount,
                    firstLevelAlarmCount));
        } else {
            riskCount.setText(pendingTaskCount + ResourceTool.resString(R.string.项待处理));
        }
        startPulse();
        showZeroLevelDialogIfNeeded();
    }

    private void showZeroLevelDialogIfNeeded() {
        // A null window token means the view is not attached, so there is no window to put a
        // dialog over; the stored date is checked as well because another instance may have shown
        // the dialog today.
        if (zeroLevelTask == null || zeroLevelDialogShown || isZeroLevelDialogShownToday() || getWindowToken() == null) {
            return;
        }
        // A Dialog needs an Activity context; application-level contexts yield null and no dialog.
        Context activityContext = getActivityContext(getContext());
        if (activityContext == null) {
            return;
        }
        // Both the flag and the date are set before the dialog is built, so later renders on the
        // same day skip it however the dialog ends.
        zeroLevelDialogShown = true;
        markZeroLevelDialogShownToday();
        final Dialog dialog = new Dialog(activityContext);
        zeroLevelDialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_risk_reminder_level_zero);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog can't be closed by back or an outside touch, leaving the confirm button as
        // the only way out.
        dialog.setCancelable(false);

        TextView riskDialogContent = dialog.findViewById(R.id.riskDialogContent);
        TextView riskDialogConfirm = dialog.findViewById(R.id.riskDialogConfirm);
        String remark = zeroLevelTask.getRemark();
        // An empty remark falls back to a generic reminder string.
        riskDialogContent.setText(TextUtils.isEmpty(remark) ? ResourceTool.resString(R.string.请及时处理风险提醒) : remark);
        final View dialogCard = dialog.findViewById(R.id.riskDialogCard);
        riskDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeZeroLevelDialogWithAnimation(dialog, dialogCard);
            }
        });

        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's card show its own shape, with the
            // screen dimmed to 45% behind it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.45f;
            window.setAttributes(layoutParams);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        dialog.show();

        // The window is stretched to fill the screen once it is showing.
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Walks the ContextWrapper chain through base contexts until it reaches an Activity; it
     * returns null if the chain ends without one.
     */
    private Context getActivityContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private boolean isZeroLevelDialogShownToday() {
        String shownDate = SPUtils.getString(getContext(), KEY_ZERO_LEVEL_DIALOG_SHOWN_DATE, "");
        return getTodayKey().equals(shownDate);
    }

    private void markZeroLevelDialogShownToday() {
        SPUtils.putString(getContext(), KEY_ZERO_LEVEL_DIALOG_SHOWN_DATE, getTodayKey());
    }

    private String getTodayKey() {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
    }

    /**
     * Moves the card's centre onto this view's centre while shrinking it to 22% and fading it out
     * over 360 ms, then dismisses. Example: card centre (540, 960) and alarm centre (100, 200)
     * give a translation of (-440, -760). Without a card view it dismisses at once.
     */
    private void closeZeroLevelDialogWithAnimation(final Dialog dialog, View dialogCard) {
        if (dialogCard == null) {
            dialog.dismiss();
            if (zeroLevelDialog == dialog) {
                zeroLevelDialog = null;
            }
            return;
        }
        int[] alarmLocation = new int[2];
        int[] dialogLocation = new int[2];
        getLocationOnScreen(alarmLocation);
        dialogCard.getLocationOnScreen(dialogLocation);
        float alarmCenterX = alarmLocation[0] + getWidth() / 2f;
        float alarmCenterY = alarmLocation[1] + getHeight() / 2f;
        float dialogCenterX = dialogLocation[0] + dialogCard.getWidth() / 2f;
        float dialogCenterY = dialogLocation[1] + dialogCard.getHeight() / 2f;
        dialogCard.animate()
                .translationX(alarmCenterX - dialogCenterX)
                .translationY(alarmCenterY - dialogCenterY)
                .scaleX(0.22f)
                .scaleY(0.22f)
                .alpha(0f)
                .setDuration(360)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        dialog.dismiss();
                        // The identity check leaves the field alone if it now refers to a
                        // different dialog.
                        if (zeroLevelDialog == dialog) {
                            zeroLevelDialog = null;
                        }
                    }
                })
                .start();
    }

    /**
     * The field is cleared even when the dialog was already hidden, so no stale reference
     * survives.
     */
    private void dismissZeroLevelDialog() {
        if (zeroLevelDialog != null && zeroLevelDialog.isShowing()) {
            zeroLevelDialog.dismiss();
        }
        zeroLevelDialog = null;
    }

    private void openTaskList() {
        // The permission is checked again at tap time, and the card hides if it is gone.
        if (!hasRiskReminderPermission()) {
            setVisibility(GONE);
            return;
        }
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("title", ResourceTool.resString(R.string.风险提醒));
        intent.putExtra("titleName", ResourceTool.resString(R.string.风险提醒));
        intent.putExtra("url", H5UrlUtils.getRiskReminder());
        // NEW_TASK is needed because the activity is started from the application context, not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.instance.startActivity(intent);
    }

    private boolean hasRiskReminderPermission() {
        List<String> permissionList = SPUtils.getList("permissionList");
        return permissionList != null && permissionList.contains(PERMISSION_RISK_REMINDER_NOTICE);
    }

    private void startPulse() {
        // Returns early while a pulse is running so that renders do not stack animations.
        if (pulseAnimator != null && pulseAnimator.isStarted()) {
            return;
        }
        setAlpha(1f);
        setScaleX(1f);
        setScaleY(1f);
        // Each animator goes out and back, 1 to 1.018 to 1 in scale and 1 to 0.82 to 1 in alpha,
        // over 1200 ms and repeats until cancelled.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.018f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.018f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.82f, 1f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        alpha.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator = new AnimatorSet();
        pulseAnimator.playTogether(scaleX, scaleY, alpha);
        pulseAnimator.setDuration(1200);
        pulseAnimator.start();
    }

    private void stopPulse() {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        // Cancelling can leave the view part-way through a cycle, so alpha and scale are restored
        // to 1.
        setAlpha(1f);
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The request, the infinite pulse and the dialog are stopped here so they do not outlive the view.
        if (taskSubscription != null) {
            taskSubscription.unsubscribe();
            taskSubscription = null;
        }
        stopPulse();
        dismissZeroLevelDialog();
        super.onDetachedFromWindow();
    }
}
