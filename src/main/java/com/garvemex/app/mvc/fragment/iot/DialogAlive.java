/*
 * A dialog for changing a house's animal count in one of four modes: in, out, inHouse and dead.
 * Tapping a row sets type, and setData recomputes the preview in animalAlive from the stored count
 * alive and the number typed in num. Every edit to num repeats that calculation. Pressing yes
 * checks the preview and sends it through IotPresenter.getAlive, with arguments that depend on the
 * mode. A successful reply hands the preview text to onOtherListener.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogAliveBinding;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;

public class DialogAlive extends CenterDialog<DialogAliveBinding> implements View.OnClickListener, IotContract.getAlive {


    String houseId, alive;
    /**
     * This is the starting mode. Because initView calls setData, the dialog opens with the alive
     * row marked and the preview equal to num.
     */
    String type = "inHouse";
    IotPresenter iotPresenter;

    public DialogAlive(String houseId, String alive) {
        this.houseId = houseId;
        this.alive = alive;
    }

    @Override
    protected void initView() {
        setData();
        // A blank stored count is shown as "0".
        getViewBinding().tvAlive.setText(TextUtils.isEmpty(alive)?"0":alive);
        iotPresenter = new IotPresenter(this);
        getViewBinding().cancel.setOnClickListener(this);
        getViewBinding().yes.setOnClickListener(this);
        getViewBinding().linerDie.setOnClickListener(this);
        getViewBinding().linerAlive.setOnClickListener(this);
        getViewBinding().linerIn.setOnClickListener(this);
        getViewBinding().linerOut.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Each edit recomputes the preview, so yes always sends the value currently shown.
        getViewBinding().num.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                setData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.yes:
                try {
                    // The preview is checked, not num. For example, with alive 10 in out mode and
                    // num 15, the preview is -5 and the toast stops the request. A blank preview
                    // throws NumberFormatException, which is caught, so nothing is sent.
                    if (Integer.valueOf(getViewBinding().animalAlive.getText().toString()) < 0) {
                        ToastUtils.showToast(getString(R.string.存栏数量不能小于0));
                        return;
                    }
                    // In the in and out modes the new total and the typed amount are sent, and the
                    // third argument is null.
                    if (type.equals("in") || type.equals("out")) {
                        String add = getViewBinding().num.getText().toString();
                        iotPresenter.getAlive(houseId,
                                getViewBinding().animalAlive.getText().toString(),
                                null, add);
                    } else if (type.equals("inHouse")) {
                        // In this mode the preview is a copy of num, so the same value is sent as
                        // the total and as the third argument.
                        iotPresenter.getAlive(houseId,
                                getViewBinding().animalAlive.getText().toString(),
                                getViewBinding().animalAlive.getText().toString(),
                                null);
                    } else if (type.equals("dead")) {
                        // In the dead mode only the new total is sent, and the typed amount is not
                        // passed on.
                        iotPresenter.getAlive(houseId,
                                getViewBinding().animalAlive.getText().toString(),
                                null,
                                null);
                    }
                } catch (NumberFormatException ignored) {

                }
                break;
            case R.id.linerIn:
                type = "in";
                setData();
                break;
            case R.id.linerOut:
                type = "out";
                setData();
                break;
            case R.id.linerAlive:
                type = "inHouse";
                setData();
                break;
            case R.id.linerDie:
                type = "dead";
                setData();
                break;
        }
    }

    /**
     * The icons and the preview are reset before the selected mode is applied. If num is not empty
     * and not a valid int, the preview is left empty.
     */
    public void setData() {
        getViewBinding().imgDie.setImageResource(R.mipmap.ic_dx_wx);
        getViewBinding().imgAlive.setImageResource(R.mipmap.ic_dx_wx);
        getViewBinding().imgIn.setImageResource(R.mipmap.ic_dx_wx);
        getViewBinding().imgOut.setImageResource(R.mipmap.ic_dx_wx);

        getViewBinding().animalAlive.setText("0");

        int aNum;
        boolean numValid = true;
        try {
            aNum = TextUtils.isEmpty(getViewBinding().num.getText().toString()) ? 0 :
                    Integer.valueOf(getViewBinding().num.getText().toString());
        } catch (NumberFormatException e) {
            aNum = 0;
            numValid = false;
        }
        // For example, with alive "120" and num "5", dead and out give 115, in gives 125, and
        // inHouse gives "5".
        int alive = TextUtils.isEmpty(this.alive) ? 0 : Integer.valueOf(this.alive);
        switch (type) {
            case "inHouse":
                getViewBinding().imgAlive.setImageResource(R.mipmap.ic_dx_xz);
                // The raw text is copied, so an empty num leaves the preview empty. A later yes
                // then ends in the caught NumberFormatException.
                getViewBinding().animalAlive.setText(getViewBinding().num.getText().toString());
                break;
            case "dead":
                getViewBinding().imgDie.setImageResource(R.mipmap.ic_dx_xz);
                getViewBinding().animalAlive.setText("" + (alive - aNum));
                break;
            case "in":
                getViewBinding().animalAlive.setText("" + (alive + aNum));
                getViewBinding().imgIn.setImageResource(R.mipmap.ic_dx_xz);
                break;
            case "out":
                getViewBinding().animalAlive.setText("" + (alive - aNum));
                getViewBinding().imgOut.setImageResource(R.mipmap.ic_dx_xz);
                break;
        }
        // A num such as "abc", or one too large for int, was counted as 0 above. The preview is
        // cleared instead of showing that result.
        if (!numValid) {
            getViewBinding().animalAlive.setText("");
        }
    }

    @Override
    public void alive(BaseResponseBean data) {
        if (data.isSucceeded()) {
            // The listener receives the preview text that was sent, not a value taken from the
            // reply.
            onOtherListener.onOther(getViewBinding().animalAlive.getText().toString());
        } else {
            ToastUtils.showToast(data.getMsg());
        }
    }
}
