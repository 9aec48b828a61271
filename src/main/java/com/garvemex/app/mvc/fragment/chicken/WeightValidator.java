/*
 * Checks broiler weight rows and turns the outcome into alert dialogs. Each public check reads the
 * model's broiler list, converts it into (day age, weight) rows and reruns
 * `WeightValidationRules.validate` over all rows. A check fails and shows an alert only when the
 * result's single message equals that check's own message constant. Any other failure lets the
 * check pass, so callers run the checks one after another. The range check is the exception: it
 * reports through a callback, possibly only after the user picks a button in a dialog.
 */
package com.garvemex.app.mvc.fragment.chicken;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.garvemex.app.global.bean.ProDailyDetailBean;
import com.garvemex.app.global.bean.RecProDailyBroiler;

import java.util.ArrayList;
import java.util.List;

// Weight business validation.
public class WeightValidator {

    /**
     * Used only to build the alert dialogs.
     */
    private Context context;
    /**
     * May be null, which is treated as having no broiler data.
     */
    private ProDailyDetailBean.Data recProModel;

    /**
     * These strings are both the alert texts and match keys: `validateStep` and
     * `validateWeightDigits` compare them with `equals` against `result.message`. If the text
     * drifts from what the rules return, that step never fails.
     */
    public static final String MESSAGE_REQUIRED = "1日龄范围(30-65)、7日龄范围(100-300)、14日龄范围(350-600)、"
            + "21日龄范围(750-1200)、28日龄(1200-1700)、35日龄(1700-3000)的体重数据必须填写";
    public static final String MESSAGE_KEY_RANGE = "关键日龄体重范围不符合规范：1日龄30-65、7日龄100-300、"
            + "14日龄350-600、21日龄750-1200、28日龄1200-1700、35日龄1700-3000";
    public static final String MESSAGE_FORMAT = "体重必须为整数，且不能包含汉字或其他非法字符";
    public static final String MESSAGE_DUPLICATE = "栋舍体重重复";
    public static final String MESSAGE_HEALTH = "正常范围:7日龄≥150g、14日龄≥400g、21日龄≥850g、28日龄≥1400g、35日龄≥2000g且<2600g";
    public static final String MESSAGE_DIGIT = "体重位数不符合规范。规范要求:1-6日龄体重为2位数、"
            + "8-13日龄体重为3位数、15-20日龄体重为3位数、22-27日龄体重为4位数、29-34日龄体重为4位数，且均为整数";
    public static final String MESSAGE_DAY_ZERO_DIGIT = "0日龄体重如填写，需为2位整数";

    /**
     * A callback rather than a return value, because the answer may only come after the user
     * presses a dialog button.
     */
    public interface ValidationCompletion {
        void onComplete(boolean passed);
    }

    public WeightValidator(Context context, ProDailyDetailBean.Data recProModel) {
        this.context = context;
        this.recProModel = recProModel;
    }

    public boolean validateWeightFormat() {
        return validateStep(MESSAGE_FORMAT);
    }

    /**
     * Runs exactly the same check as `validateWeightFormat`.
     */
    public boolean validateNoChineseCharacters() {
        return validateWeightFormat();
    }

    public boolean validateRequiredWeight() {
        return validateStep(MESSAGE_REQUIRED);
    }

    public boolean validateKeyDayWeightRange() {
        return validateStep(MESSAGE_KEY_RANGE);
    }

    /**
     * Unlike the other steps, this one fails on either of two messages: the day-zero digit message
     * or the general digit message.
     */
    public boolean validateWeightDigits() {
        WeightValidationRules.ValidationResult result = validateRules();
        if (!result.valid && (MESSAGE_DAY_ZERO_DIGIT.equals(result.message)
                || MESSAGE_DIGIT.equals(result.message))) {
            showAlert("提示", result.message);
            return false;
        }
        return true;
    }

    public boolean validateWeightDuplication() {
        return validateStep(MESSAGE_DUPLICATE);
    }

    /**
     * A null broiler list passes at once, without running the rules. Otherwise only
     * `hasHealthWarning` decides, and `valid` and `message` are ignored here. With a warning,
     * "确认提交" reports `true` and "去修改" reports `false`.
     */
    public void validateWeightRangeWithCompletion(final ValidationCompletion completion) {
        if (getBroilerList() == null) {
            completion.onComplete(true);
            return;
        }

        WeightValidationRules.ValidationResult result = validateRules();
        if (!result.hasHealthWarning) {
            completion.onComplete(true);
            return;
        }

        new AlertDialog.Builder(context)
                .setTitle("体重范围提示")
                .setMessage(MESSAGE_HEALTH)
                .setPositiveButton("确认提交", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        completion.onComplete(true);
                    }
                })
                .setNegativeButton("去修改", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        completion.onComplete(false);
                    }
                })
                .show();
    }

    /**
     * Static pass-through so a single weight can be checked without a validator instance.
     */
    public static boolean isHealthWeightSafe(long dayAge, String weightStr) {
        return WeightValidationRules.isHealthWeightSafe(dayAge, weightStr);
    }

    /**
     * Returns null for a null model, which lets `validateWeightRangeWithCompletion` skip
     * validation entirely rather than validate an empty list.
     */
    private List<RecProDailyBroiler> getBroilerList() {
        if (recProModel == null) {
            return null;
        }
        return recProModel.getBroilerList();
    }

    private WeightValidationRules.ValidationResult validateRules() {
        return WeightValidationRules.validate(toWeightRows());
    }

    /**
     * Reruns the full rule set and fails only when the failure message is the one given. The
     * dialog is not modal to the caller: the `false` return comes back right away.
     */
    private boolean validateStep(String message) {
        WeightValidationRules.ValidationResult result = validateRules();
        if (!result.valid && message.equals(result.message)) {
            showAlert("提示", result.message);
            return false;
        }
        return true;
    }

    /**
     * Gives one row per broiler in list order, and an empty list when there is no model or list.
     * The empty list is still passed to `validate`.
     */
    private List<WeightValidationRules.WeightRow> toWeightRows() {
        List<WeightValidationRules.WeightRow> rows = new ArrayList<>();
        List<RecProDailyBroiler> list = getBroilerList();
        if (list == null) {
            return rows;
        }
        for (RecProDailyBroiler broiler : list) {
            rows.add(new WeightValidationRules.WeightRow(broiler.getDayAge(), broiler.getWeight()));
        }
        return rows;
    }

    /**
     * The single button has no listener, so pressing it only dismisses the dialog.
     */
    private void showAlert(String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
