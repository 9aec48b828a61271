/*
 * Read-only dialog that lists a deflector's stored settings from a FxInstall0144 value. initView
 * first hides all four optional groups. It then reveals them according to conModel, the
 * potentiometer flag and the version string, while initData only wires the close button.
 * controlModel is passed separately and, together with the version, decides whether the inlet rows
 * appear.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogFxDeflectorBinding;
import com.garvemex.app.global.bean.FxInstall0144;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.DateUtils;

public class FxDeflectorDialog extends CenterDialog<DialogFxDeflectorBinding> {
    FxInstall0144 data;
    String version;
    /**
     * Separate from data's conModel; it only gates the inlet area and inlet wind speed rows.
     */
    int controlModel;

    public FxDeflectorDialog(FxInstall0144 data, String version, int controlModel) {
        this.data = data;
        this.version = version;
        this.controlModel = controlModel;
    }

    @Override
    protected void initView() {
        // The title is the tag the dialog was shown with.
        getViewBinding().tvName.setText(getTag());
        // All four groups start hidden, so only the branches below decide what is visible.
        getViewBinding().linearNo1.setVisibility(View.GONE);
        getViewBinding().linearNo2.setVisibility(View.GONE);
        getViewBinding().linearNo3.setVisibility(View.GONE);
        getViewBinding().linearNo4.setVisibility(View.GONE);
        String sb = "";
        // Modes 0 and 1 both show linearNo2 and mode 2 shows linearNo1. Any other value shows "--"
        // and neither group.
        switch (data.getConModel()) {
            case 0://级别开度控制
                sb = getString(R.string.级别开度控制);
                getViewBinding().linearNo2.setVisibility(View.VISIBLE);
                break;
            case 1://级别静压控制
                sb = getString(R.string.级别静压控制);
                getViewBinding().linearNo2.setVisibility(View.VISIBLE);
                break;
            case 2://纯静压控制
                sb = getString(R.string.纯静压控制);
                getViewBinding().linearNo1.setVisibility(View.VISIBLE);
                break;
            default:
                sb = "--";
                break;
        }
        getViewBinding().conModel.setText(sb);
        // Decimal fields go through stripTrailingZeros, while integer fields are shown by string
        // concatenation.
        getViewBinding().potentiometerId.setText(BigDecimalUtil.stripTrailingZeros(data.getPotentiometerId()));
        getViewBinding().openFullVol.setText(BigDecimalUtil.stripTrailingZeros(data.getOpenFullVol()));
        getViewBinding().closeFullVol.setText(BigDecimalUtil.stripTrailingZeros(data.getCloseFullVol()));
        getViewBinding().openFullTime.setText(data.getOpenFullTime() + "");
        getViewBinding().closeFullTime.setText(data.getCloseFullTime() + "");
        getViewBinding().advanceOpeningTime.setText(data.getAdvanceOpeningTime() + "");
        getViewBinding().actuationTime.setText(data.getActuationTime() + "");
        getViewBinding().waitTime.setText(data.getWaitTime() + "");
        getViewBinding().inletArea.setText(BigDecimalUtil.stripTrailingZeros(data.getInletArea()));
        getViewBinding().inletWindSpeed.setText(BigDecimalUtil.stripTrailingZeros(data.getInletWindSpeed()));
        getViewBinding().autoCalibFlag.setImageResource(data.isAutoCalibFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().potentiometerFlag.setImageResource(data.isPotentiometerFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().powerOnCorrectFlag.setImageResource(data.isPowerOnCorrectFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        // Exactly one of linearNo4 and linearNo3 is shown, picked by the potentiometer flag.
        if (data.isPotentiometerFlag()) {
            getViewBinding().linearNo4.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().linearNo3.setVisibility(View.VISIBLE);
        }
        // Runs after the flag check, so when compareVersion returns true, linearNo3 stays hidden
        // even with the flag off.
        if (DateUtils.compareVersion(version, "3.10")) {
            getViewBinding().linearNo3.setVisibility(View.GONE);
        }

        // Both inlet rows need compareVersion to return true and controlModel to be 1. For
        // example, controlModel 0 hides them on any version.
        getViewBinding().lineInletWindSpeed.setVisibility(DateUtils.compareVersion(version, "3.10") && controlModel == 1 ? View.VISIBLE : View.GONE);
        getViewBinding().lineInletArea.setVisibility(DateUtils.compareVersion(version, "3.10") && controlModel == 1 ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void initData() {
        getViewBinding().close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
