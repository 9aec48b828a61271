/*
 * Shows and edits four temperature warning switches for one farm. initView reads the farm id from
 * the arguments and asks IotPresenter for the current settings. The presenter calls back temp(),
 * which keeps the returned data in the temp field and paints each switch. Taps on the switches
 * flip flags in that same object, and the add button sends it back through iotPresenter.setTemp.
 * The result of the save arrives in the setTemp(BaseResponseBean) callback.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentTempSetBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.TempSettingBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.ToastUtils;

public class TempSettingFragment extends BaseFragment<FragmentTempSetBinding> implements View.OnClickListener, IotContract.getTemp, IotContract.setTemp {
    String farmId;
    IotPresenter iotPresenter;
    /**
     * Settings object loaded by temp(). It stays null until a successful load, onClick changes it
     * in place, and it is the object sent when the add button is pressed.
     */
    TempSettingBean.Data temp;

    @Override
    protected void initView() {
        farmId = getArguments().getString("farmId");
        // The fragment is passed twice because it implements both the getTemp and the setTemp
        // callback interfaces.
        iotPresenter = new IotPresenter(this, this);
        iotPresenter.temp(farmId);
    }

    @Override
    protected void initData() {
        // Without the edit permission the save button keeps its layout visibility, and onClick
        // also ignores taps on the switches.
        if (permissionList.contains("IoT:temp:edit"))
            getViewBinding().add.setVisibility(View.VISIBLE);

        getViewBinding().temp1.setOnClickListener(this);
        getViewBinding().temp2.setOnClickListener(this);
        getViewBinding().temp3.setOnClickListener(this);
        getViewBinding().temp4.setOnClickListener(this);

        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (v.getId() == R.id.add) {
                    // The dialog is created and shown before the request so that
                    // setTemp(BaseResponseBean) can update it when the result comes back.
                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");
                    iotPresenter.setTemp(temp);
                }
            }
        };
        getViewBinding().add.setOnClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        if (!permissionList.contains("IoT:temp:edit")) return;
        // Before a successful load temp is null, so taps change nothing.
        if (temp != null) {
            switch (v.getId()) {
                case R.id.temp1:
                    // The icon is picked from the old flag with the mapping reversed from temp(),
                    // and then the flag is flipped, so icon and flag agree. A true flag1 shows
                    // ic_kaiguankai; a tap shows ic_kaiguanguan_red and leaves the flag false,
                    // which is what temp() draws for false.
                    getViewBinding().temp1.setImageResource(temp.isTempWarnFlag1() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                    temp.setTempWarnFlag1(!temp.isTempWarnFlag1());
                    break;
                case R.id.temp2:
                    getViewBinding().temp2.setImageResource(temp.isTempWarnFlag2() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                    temp.setTempWarnFlag2(!temp.isTempWarnFlag2());
                    break;
                case R.id.temp3:
                    getViewBinding().temp3.setImageResource(temp.isTempWarnFlag3() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                    temp.setTempWarnFlag3(!temp.isTempWarnFlag3());
                    break;
                case R.id.temp4:
                    getViewBinding().temp4.setImageResource(temp.isTempWarnFlag4() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                    temp.setTempWarnFlag4(!temp.isTempWarnFlag4());
                    break;
            }
        }
    }

    @Override
    public void temp(TempSettingBean data) {
        // A null or unsuccessful response leaves temp and all four icons as they were.
        if (data != null && data.isSucceeded()) {
            temp = data.getData();

            getViewBinding().temp1.setImageResource(temp.isTempWarnFlag1() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            getViewBinding().temp2.setImageResource(temp.isTempWarnFlag2() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            getViewBinding().temp3.setImageResource(temp.isTempWarnFlag3() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            getViewBinding().temp4.setImageResource(temp.isTempWarnFlag4() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        }
    }

    @Override
    public void setTemp(BaseResponseBean data) {
        // On success the open dialog switches to the saved message; on failure the server message
        // is shown as a toast instead.
        if (data.isSucceeded()) {
            toastDialog.setType(ResourceTool.resString(R.string.保存成功));
        } else {
            ToastUtils.showToast(data.getMsg());
        }
    }
}
