/*
 * Shows the device code and a camera selector for one AI device. initData binds the views,
 * requests the device's camera list and sets up the option picker. When the list arrives, the
 * first camera is shown and its id is reported through onClickListenerPosition. Tapping the type
 * row fills the picker with camera descriptions, and a chosen camera is shown and reported the
 * same way. setDev has to run before initData, because the label and the request URL read devCode
 * at that point.
 */
package com.garvemex.app.group.safety.set;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.SafetyBaasicBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SafetyHeadFragment extends BaseFragment implements View.OnClickListener {

    private TextView devCodeTv;

    /**
     * Set through setDev before initData runs; it is used in the label and the request query, and
     * stays 0 if setDev is never called.
     */
    private int devCode;
    private TextView tvType;
    /**
     * Starts empty so that opening the picker before the response arrives gives an empty picker;
     * the first successful response replaces it.
     */
    private List<SafetyBaasicBean.Rows> list = new ArrayList<>();


    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

        devCodeTv = getView().findViewById(R.id.devCodeTv);
        tvType = getView().findViewById(R.id.tvType);
        getView().findViewById(R.id.line_type).setOnClickListener(this);
        devCodeTv.setText("AI设备号: " + devCode);

        getData();

        // options1 indexes the same list that onClick passed to the picker, so the description and
        // camera id taken here match the row the user saw.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Keeps the chosen row highlighted so that the picker reopens on it.
                pvOptions.setSelectOptions(options1);
                onClickListenerPosition.onItemClick(list.get(options1).getCameraId());
                tvType.setText(list.get(options1).getCameraDescribe());

            }
        });

    }

    protected void setDev(int devCode) {
        this.devCode = devCode;
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_safety_head;
    }

    private void getData() {
        RequestParams mParams = new RequestParams();
        mParams.tag = "获取摄像头列表";
        // For example, devCode 12 gives "/aiDev/camera?devCode=12".
        mParams.url = "/aiDev/camera?devCode=" + devCode;
        mParams.type = "get";
        AppManager.getInstance().getRequest()
                .Object(mParams, SafetyBaasicBean.class)
                .compose(this.<SafetyBaasicBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SafetyBaasicBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                    }

                    @Override
                    public void onNext(SafetyBaasicBean mBean) {
                        // Only code 200 replaces the list; any other response leaves the previous
                        // list and label in place.
                        if (mBean != null && mBean.getCode() == 200) {
                            list = mBean.getRows();
                            // With no rows, the label keeps its text and no camera is reported.
                            if (list.size() > 0) {
                                tvType.setText(list.get(0).getCameraDescribe());
                                // Reporting the first camera right away lets the parent load that
                                // camera's parameters without the user picking one.
                                onClickListenerPosition.onItemClick(list.get(0).getCameraId());
                            }

                        }


                    }
                });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.line_type) {
            // The picker is rebuilt on every tap from the current list, so picker row i is list
            // element i.
            pvOptions.setPicker(list.stream().map(SafetyBaasicBean.Rows::getCameraDescribe).collect(Collectors.toList()));
            pvOptions.show();
        }

    }

}
