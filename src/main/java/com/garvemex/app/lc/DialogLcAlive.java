/*
 * Dialog that edits a count for one house and sends it through LcPresenter.getAlive. The current
 * count comes in as alive. The user picks a mode with linerAlive or linerDie and types a number
 * into num, and animalAlive shows the value to send: either the typed number itself or alive minus
 * the typed number. The mode flag isAlive is shared by initView, the click handler and the text
 * watcher, so all three compute the result the same way. On a successful response the sent value
 * goes to onOtherListener.
 */
package com.garvemex.app.lc;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogAliveBinding;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;

public class DialogLcAlive extends CenterDialog<DialogAliveBinding> implements View.OnClickListener, LcContract.setReduceCo2 {
    LcPresenter iotPresenter;

    /**
     * houseId is the orgId given to the constructor and is sent with the request; alive is the
     * current count as text and may be empty.
     */
    String houseId, alive;

    public DialogLcAlive(String orgId, String alive) {
        houseId = orgId;
        this.alive = alive;

    }

    /**
     * true means the typed number is taken as the new value; false means it is subtracted from
     * alive.
     */
    boolean isAlive;

    @Override
    protected void initView() {
        // An empty or "0" current count starts in the direct mode, and any other value starts in
        // the subtract mode.
        if (TextUtils.isEmpty(alive) || alive.equals("0")) {
            isAlive = true;
            getViewBinding().imgDie.setImageResource(R.mipmap.ic_dx_wx);
            getViewBinding().imgAlive.setImageResource(R.mipmap.ic_dx_xz);
            if (TextUtils.isEmpty(getViewBinding().num.getText().toString())) {
                getViewBinding().animalAlive.setText("0");
            } else {
                getViewBinding().animalAlive.setText(getViewBinding().num.getText().toString());
            }
        } else {
            isAlive = false;
            getViewBinding().imgDie.setImageResource(R.mipmap.ic_dx_xz);
            getViewBinding().imgAlive.setImageResource(R.mipmap.ic_dx_wx);
            if (TextUtils.isEmpty(alive) || TextUtils.isEmpty(getViewBinding().num.getText().toString())) {
                getViewBinding().animalAlive.setText("0");
            } else {
                // For example, alive "120" with 15 typed shows 105.
                getViewBinding().animalAlive.setText((Integer.valueOf(alive) - Integer.valueOf(getViewBinding().num.getText().toString())) + "");
            }
        }
        getViewBinding().tvAlive.setText(!TextUtils.isEmpty(alive) ? alive : "0");
        iotPresenter = new LcPresenter(this);
        getViewBinding().cancel.setOnClickListener(this);
        getViewBinding().yes.setOnClickListener(this);
        getViewBinding().linerDie.setOnClickListener(this);
        getViewBinding().linerAlive.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getViewBinding().num.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!isAlive) {
                    if (!TextUtils.isEmpty(s)) {
                        // Recomputes on every edit using the current mode. An empty field shows 0
                        // in both modes.
                        getViewBinding().animalAlive.setText((Integer.valueOf(alive) - Integer.valueOf(s.toString())) + "");
                    } else {
                        getViewBinding().animalAlive.setText("0");
                    }
                } else {
                    getViewBinding().animalAlive.setText(TextUtils.isEmpty(s) ? "0" : s.toString());
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.linerDie:
                isAlive = false;
                getViewBinding().imgDie.setImageResource(R.mipmap.ic_dx_xz);
                getViewBinding().imgAlive.setImageResource(R.mipmap.ic_dx_wx);
                if (TextUtils.isEmpty(alive) || TextUtils.isEmpty(getViewBinding().num.getText().toString())) {
                    getViewBinding().animalAlive.setText("0");
                } else {
                    getViewBinding().animalAlive.setText((Integer.valueOf(alive) - Integer.valueOf(getViewBinding().num.getText().toString())) + "");
                }
                break;
            case R.id.linerAlive:
                isAlive = true;
                getViewBinding().imgDie.setImageResource(R.mipmap.ic_dx_wx);
                getViewBinding().imgAlive.setImageResource(R.mipmap.ic_dx_xz);
                if (TextUtils.isEmpty(getViewBinding().num.getText().toString())) {
                    getViewBinding().animalAlive.setText("0");
                } else {
                    getViewBinding().animalAlive.setText(getViewBinding().num.getText().toString());
                }
                break;
            case R.id.yes:
                // A negative result, such as alive 120 with 130 typed giving -10, stops here with
                // a toast, and no request is sent.
                if (Integer.valueOf(getViewBinding().animalAlive.getText().toString()) < 0) {
                    ToastUtils.showToast(getString(R.string.存栏数量不能小于0));
                    return;
                }
                // The dialog is not dismissed here; the value is only forwarded once reduceCo22
                // sees a successful reply.
                iotPresenter.getAlive(houseId, getViewBinding().animalAlive.getText().toString());
                break;
        }
    }

    public void setData() {

    }

    @Override
    public void reduceCo22(BaseResponseBean data) {
        if (data.isSucceeded()) {
            // Forwards the text still shown in animalAlive, which is the value the yes button
            // sent.
            onOtherListener.onOther(getViewBinding().animalAlive.getText().toString());
        } else {
            ToastUtils.showToast(data.getMsg());
        }
    }

}
