/*
 * Base screen for reading and issuing one group of device parameters. initView builds the
 * presenter, reads the device and trims its version, then runs the subclass's initView1 and
 * initData2. initData shows a loading dialog, requests the current values and the latest change
 * record, and wires the sync, reset, batch-save and issue buttons. The presenter answers through
 * updateText, issued and getText. Subclasses take part through one listener, which receives
 * "imgXf" or "imgAlter" so they can validate input and fill contentDeliveryData; the shared
 * isImgXf flag stops the issue when a check fails.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RecordBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.ContentDeliveryData;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.dialog.HintDialog;

import java.math.BigDecimal;
import java.util.List;

public abstract class SettingHeadFragment<F extends ViewBinding> extends BaseFragment<F> implements SettingHeadContract.View, SettingHeadContract.Record {

    protected abstract void initView1();

    protected abstract void initData2();

    /**
     * Optional help icon; when the layout has no annotate view, no hint dialog is wired.
     */
    private View annotate;

    public TextView tvTime, recordContent;

    public boolean aBoolean = true;

    public int deviceType;

    public DevInfos devInfos;

    public String version;
    public int isSyn;
    public String deviceId;
    /**
     * Stays null when there are no arguments. Bundle.getInt returns 0 when arguments exist without
     * a subId key. It is sent with sync requests.
     */
    public Integer subId = null;

    /**
     * Set by subclasses in initView1: cmdValue reads the parameters, and setCmdValue issues them
     * and selects their change records.
     */
    public String cmdValue, setCmdValue;

    public SettingHeadPresenter settingHeadPresenter;

    public Object object;

    @Override
    protected void initView() {
        // This fragment is passed as both the View and the Record callback.
        settingHeadPresenter = new SettingHeadPresenter(this, this);
        annotate = getView().findViewById(R.id.annotate);
        if (annotate != null) {
            annotate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setData("", getString(R.string.请先同步参数信息后再进行修改操作为保证修改的准确性此时环控器请不要停留在设置页), false);
                    hintDialog.setOnOtherListener(new OnOtherListener() {
                        @Override
                        public void onOther(String... Content) {
                            // Only the "affirm" action closes the dialog; any other action leaves
                            // it open.
                            switch (Content[0]) {
                                case "affirm":
                                    hintDialog.dismiss();
                                    break;
                            }
                        }
                    });
                    hintDialog.show(getChildFragmentManager(), "");
                }
            });

        }

        if (getArguments() != null) {
            subId = getArguments().getInt("subId");
        }

        devInfos = BaseApplication.getDevInfos();
        deviceId = devInfos.getDeviceId();
        deviceType = devInfos.getDevType();

        // keep only the major and minor parts of the software version
        if (!TextUtils.isEmpty(devInfos.getSwVersion()) && devInfos.getSwVersion().contains(".")) {
            String[] version = devInfos.getSwVersion().split("\\.");
            if (version.length >= 2) {
                devInfos.setSwVersion(version[0] + "." + version[1]);
            }
        }

        version = devInfos.getSwVersion();

        // Runs last so that subclasses can already read deviceType, version and the presenter.
        initView1();
        initData2();
    }

    public OnClickListenerPositionObject onClickListenerPositionObject;

    @Override
    protected void initData() {
        // Stays up until updateText or issued updates or closes it.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        if (settingHeadPresenter != null) {
            // Fetches the current values with cmdValue and the latest change record with
            // setCmdValue, so both must already be set by initView1.
            settingHeadPresenter.getData(cmdValue, deviceId);
            settingHeadPresenter.getRecord(deviceId, setCmdValue);
        }

        NoDoubleClickListener onClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // When present, targetView takes focus before every button action.
                if (getView().findViewById(R.id.targetView) != null) {
                    getView().findViewById(R.id.targetView).requestFocus();
                }

                switch (v.getId()) {
                    case R.id.imgTb:
                        imgTb();
                        break;
                    case R.id.reset:
                        // Re-reads the stored values without a device sync, unlike imgTb.
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        settingHeadPresenter.getData(cmdValue, deviceId);
                        break;
                    case R.id.imgAlter://批量保存操作
                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean isValid) {
                                // The page arguments, device and setCmdValue go into
                                // contentDeliveryData, the subclass listener adds its content, and
                                // only then is the object bundled for the batch-save page.
                                if (isValid) {
                                    contentDeliveryData.setFarmId(getArguments().getString("farmId"));
                                    contentDeliveryData.setParameterName(getArguments().getString("parameterName"));
                                    contentDeliveryData.setHouseName(getArguments().getString("name"));
                                    contentDeliveryData.setDevInfos(devInfos);
                                    contentDeliveryData.setSetCmdValue(setCmdValue);
                                    if (onClickListenerPositionObject != null) {
                                        onClickListenerPositionObject.onItemClick("imgAlter");
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("contentDeliveryData", contentDeliveryData);
                                    toFragmentPage(VeinRouter.BATCHSAVINGFRAGMENT.setBundle(bundle));
                                }
                            }
                        });
                        break;
                    case R.id.imgXf:
                        imgXf();
                        break;

                }
            }
        };
        getView().findViewById(R.id.imgTb).setOnClickListener(onClickListener);
        getView().findViewById(R.id.reset).setOnClickListener(onClickListener);
        getView().findViewById(R.id.imgAlter).setOnClickListener(onClickListener);
        getView().findViewById(R.id.imgXf).setOnClickListener(onClickListener);

        // Assigned after the requests are sent; updateText and getText use these views.
        tvTime = getView().findViewById(R.id.tvTime);
        recordContent = getView().findViewById(R.id.recordContent);
    }

    public void imgTb() {
        // isSyn is reset before each sync request.
        isSyn = 0;
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        settingHeadPresenter.getSynchronization(cmdValue, deviceId, subId);
    }

    /**
     * Also carries the issued content: imgXf sends getContent(), which subclasses set from their
     * listener.
     */
    public ContentDeliveryData contentDeliveryData = new ContentDeliveryData();//批量保存使用

    public boolean isImgXf;// set when an input check fails, which stops the issue

    public void imgXf() {
        // Cleared before each issue so that the checks run through the listener below start from a
        // pass.
        isImgXf = false;
        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
            @Override
            public void onCodeCheckResult(boolean isValid) {
                if (isValid) {
                    if (onClickListenerPositionObject != null) {
                        onClickListenerPositionObject.onItemClick("imgXf");
                    }

                    // A failed check from getBoolean or from the subclass sets isImgXf and skips
                    // the request; getBoolean has already shown its message.
                    if (!isImgXf) {
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        settingHeadPresenter.setIssued(deviceId, setCmdValue, contentDeliveryData.getContent());
                    }
                }
            }
        });

    }

    @Override
    public void updateText(SettingBean object, String type) {
        if (object != null && object.isSucceeded()) {
            if (toastDialog != null) {
                // A "syn" reply keeps the dialog open with the read-success text; any other reply
                // closes it.
                if (type.equals("syn")) {
                    toastDialog.setType(getString(R.string.读取成功));
                } else {
                    toastDialog.dismiss();
                }
            }
        } else {
            // On failure the dialog closes and the server message is shown as a toast.
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            ToastUtils.showToast(object.getMsg());
        }

    }

    @Override
    public void issued(ObjectData text) {
        if (text.isSucceeded()) {
            if (toastDialog != null) {
                toastDialog.setType(getString(R.string.保存成功));
            }
        } else {
            ToastUtils.showToast(text.getMsg());
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
        }
        // The record is refetched after success or failure, so the latest-change line reflects the
        // attempt.
        settingHeadPresenter.getRecord(deviceId, setCmdValue);
    }

    @Override
    public void getText(RecordBean data) {
        // Only the first row is shown. With no rows, the line keeps its previous visibility.
        if (data != null && data.getRows() != null && data.getRows().size() != 0) {
            recordContent.setVisibility(View.VISIBLE);
            RecordBean.Rows rows = data.getRows().get(0);
            recordContent.setText(getString(R.string.最近修改) + "：" + rows.getOperator() + getString(R.string.在) + DateUtils.getUpdateTime3(rows.getUpdateTime()) + " " + rows.getContent());
        }
    }

    /**
     * A true value means data exists: the empty view hides and cardView shows.
     */
    public void noData(boolean is) {
        getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(is ? View.GONE : View.VISIBLE);
        getView().findViewById(R.id.cardView).setVisibility(is ? View.VISIBLE : View.GONE);
    }

    public void noData() {
        getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.cardView).setVisibility(View.GONE);
    }

    /**
     * Shows the first row of all that shown lacks, at its place in all's order (every row before it
     * is shown), and returns it; null when every row is shown or all is null.
     */
    protected static <T> T revealFirstHidden(List<T> all, List<T> shown) {
        if (all == null) return null;
        for (int i = 0; i < all.size(); i++) {
            T row = all.get(i);
            // Rows are matched with contains, which uses equals. When all's rows are distinct,
            // every earlier row is already in shown, so shown holds at least i items and add(i,
            // row) stays in range. Example: with all [A, B, C] and shown [A, C], B is inserted at
            // 1, giving [A, B, C], and B is returned.
            if (!shown.contains(row)) {
                shown.add(i, row);
                return row;
            }
        }
        return null;
    }

    public void noDataList(boolean is) {
        // The sense is reversed from noData(boolean): here true shows line_zwsj and hides
        // cardView.
        getView().findViewById(R.id.line_zwsj).setVisibility(is ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.cardView).setVisibility(is ? View.GONE : View.VISIBLE);
    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject clickListenerPositionObject) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.onClickListenerPositionObject = clickListenerPositionObject;
    }

    /**
     * After the first failure, later calls do nothing, so only one message shows per issue.
     * Example: min 0, max 50 and t "60" reports the maximum. A non-numeric t, such as a lone "-"
     * or ".", fails the check too.
     */
    public void getBoolean(String t, Object min, Object max) {
        if (!isImgXf) {
            if (TextUtils.isEmpty(t)) {
                ToastUtils.showToast(getString(R.string.当前输入值不能为空));
                isImgXf = true;
                return;
            }
            BigDecimal value;
            try {
                value = new BigDecimal(t);
            } catch (NumberFormatException e) {
                ToastUtils.showToast(getString(R.string.存在错误数据请检查));
                isImgXf = true;
                return;
            }
            // Both bounds are inclusive: with max 50, t "50" passes. With min 0, t "-1" fails the
            // minimum check, whose message shows min through stripTrailingZeros, while the maximum
            // message shows max as given.
            if (BigDecimalUtil.compareTo(value, new BigDecimal(max.toString())) == 1) {
                ToastUtils.showToast(getString(R.string.当前输入值已超过最大值) + max + "!");
                isImgXf = true;
            } else if (BigDecimalUtil.compareTo(value, new BigDecimal(min.toString())) == -1) {
                ToastUtils.showToast(getString(R.string.当前输入值小于最小值) + BigDecimalUtil.stripTrailingZeros(min + "") + "!");
                isImgXf = true;
            }
        }
    }
}
