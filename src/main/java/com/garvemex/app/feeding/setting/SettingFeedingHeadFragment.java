/*
 * Abstract base for a feeding-unit parameter header screen that loads a setting, reads it again on
 * request, saves a new value and shows the last change record. initView stores gatewayId, field,
 * subId, the device type and the other arguments, then calls the subclass hooks. initData then
 * builds a SettingFeedingHeadPresenter with this fragment as its callbacks and wires the four
 * header buttons. Each request opens a ToastDialog held in the inherited toastDialog field, and
 * the callbacks updateText, issued and getText relabel or dismiss it and fill recordContent. The
 * code-list page and saving both need a passing code check, and saving also needs the isAdd flag,
 * which getBoolean can clear.
 */
package com.garvemex.app.feeding.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.FeedingUnitBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RecordBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.ContentDeliveryData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public abstract class SettingFeedingHeadFragment<F extends ViewBinding> extends BaseFragment<F> implements SettingFeedingHeadContract.View, SettingFeedingHeadContract.Record {
    public int afDevType;
    public TextView tvTime;
    /**
     * When an nfcBean argument is present, the screen hides the NFC header row and shows the save
     * card, and initData makes no load or record request.
     */
    public NfcBean nfcBean;
    public int subId;
    public int field;
    public String gatewayId;
    public SettingFeedingHeadPresenter settingHeadPresenter;
    public String version;
    public NoDoubleClickListener noDoubleClickListener;
    public String cmdValue;
    public int gateway;
    /**
     * Set true before initData to skip the first parameter load and its dialog; the record request
     * still runs.
     */
    public boolean isGetData;
    public String setCmdValue;
    public boolean aBoolean = true;
    /**
     * The save flow sends getContent() from this object as the new value, and the code-list flow
     * fills it and publishes it through BaseApplication.
     */
    public ContentDeliveryData contentDeliveryData = new ContentDeliveryData();
    public List<FeedingUnitBean.FieldList> fieldList;
    public TextView recordContent;
    public Object object;
    public OnClickListenerPositionObject onClickListenerPositionObject;
    /**
     * Save gate: the imgXf click sets it true, and the PUT is sent only if it is still true after
     * the listener has run; getBoolean clears it on a bad value.
     */
    boolean isAdd;
    String afSwVersion;

    @Override
    protected void initView() {
        tvTime = getView().findViewById(R.id.tvTime);
        // Arguments are optional; without them the ids stay 0 and the strings and list stay null.
        if (getArguments() != null) {
            afDevType = getArguments().getInt("afDevType");
            nfcBean = (NfcBean) getArguments().getSerializable("nfcBean");
            subId = getArguments().getInt("subId");
            field = getArguments().getInt("field");
            gatewayId = getArguments().getString("gatewayId");
            afSwVersion = getArguments().getString("afSwVersion");
            fieldList = (List<FeedingUnitBean.FieldList>) getArguments().getSerializable("fieldList");

        }
        if (getView().findViewById(R.id.cardViewSave) != null) {
            getView().findViewById(R.id.cardViewSave).setVisibility(View.GONE);
        }
        if (nfcBean != null) {
            getView().findViewById(R.id.linearHeadNfc).setVisibility(View.GONE);

        }
        // The hooks run after the arguments are read, so they can use them; cmdValue, setCmdValue,
        // isGetData and noDoubleClickListener, which initData reads, are never assigned in this
        // class.
        initView1();
        initData2();
    }

    protected abstract void initView1();

    protected abstract void initData2();

    @Override
    protected void initData() {
        // This fragment is both the View and the Record callback, so updateText, issued and
        // getText all arrive here on the main thread.
        settingHeadPresenter = new SettingFeedingHeadPresenter(this, this);
        if (nfcBean != null) {
            if (getView().findViewById(R.id.cardViewSave) != null) {
                getView().findViewById(R.id.cardViewSave).setVisibility(View.VISIBLE);
                getView().findViewById(R.id.cardViewSave).setOnClickListener(noDoubleClickListener);

            }

        } else {
            if (getView().findViewById(R.id.cardViewSave) != null) {
                getView().findViewById(R.id.cardViewSave).setVisibility(View.GONE);
            }
            if (!isGetData) {
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                // updateText closes or relabels this dialog when the response arrives.
                settingHeadPresenter.getData(cmdValue, gatewayId, field, subId, afDevType);
            }

            requestRecord();
        }


        NoDoubleClickListener headClickListener = new NoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
                getView().findViewById(R.id.targetView).requestFocus();
                switch (v.getId()) {
                    case R.id.imgTb:
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        // This read reports with the "syn" tag, so on success updateText relabels
                        // the dialog instead of closing it.
                        settingHeadPresenter.getSynchronization(cmdValue, gatewayId, field, subId);
                        break;
                    case R.id.reset:
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        settingHeadPresenter.getData(cmdValue, gatewayId, field, subId, afDevType);
                        break;
                    case R.id.imgAlter:
                        // Navigation happens only after getCode reports a valid code; on false
                        // nothing changes.
                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean isCodeValid) {
                                if (isCodeValid) {
                                    contentDeliveryData.setFarmId(getArguments().getString("farmId"));
                                    contentDeliveryData.setParameterName(getArguments().getString("parameterName"));
                                    String houseName = getArguments().getString("houseName");
                                    contentDeliveryData.setHouseName(TextUtils.isEmpty(houseName) ? getArguments().getString("name") : houseName);
                                    contentDeliveryData.setSourceUnitName(getArguments().getString("sourceUnitName"));
                                    contentDeliveryData.setSetCmdValue(setCmdValue);

                                    if (onClickListenerPositionObject != null) {
                                        // The listener runs before contentDeliveryData is handed
                                        // to BaseApplication, so any change it makes to that
                                        // object is included.
                                        onClickListenerPositionObject.onItemClick("imgAlter");
                                    }
                                    BaseApplication.setContentDeliveryData(contentDeliveryData);

                                    Bundle bundle = new Bundle();
                                    if (fieldList != null) {
                                        // The next page gets its own list instance; the elements
                                        // are shared, not copied.
                                        bundle.putSerializable("fieldList", new ArrayList<>(fieldList));

                                    }
                                    toFragmentPage(VeinRouter.FEEDINGGATEWAYCODELISTFRAGMENT.setBundle(bundle));

                                }
                            }
                        });

                        break;
                    case R.id.imgXf:
                        // Set on every click, so a value rejected on an earlier click does not
                        // block this attempt.
                        isAdd = true;
                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean isCodeValid) {
                                if (isCodeValid) {

                                    if (onClickListenerPositionObject != null) {
                                        onClickListenerPositionObject.onItemClick("imgXf");
                                    }
                                    // Checked after the listener, because a getBoolean call inside
                                    // onItemClick clears isAdd for an empty or out-of-range value,
                                    // which cancels the save.
                                    if (isAdd) {
                                        toastDialog = new ToastDialog();
                                        toastDialog.show(getFragmentManager(), "");
                                        settingHeadPresenter.setIssued(gatewayId, setCmdValue, contentDeliveryData.getContent(), field, subId);

                                    }
                                }
                            }
                        });

                        break;
                    default:
                        break;
                }

            }
        };
        getView().findViewById(R.id.imgTb).setOnClickListener(headClickListener);
        getView().findViewById(R.id.reset).setOnClickListener(headClickListener);
        getView().findViewById(R.id.imgAlter).setOnClickListener(headClickListener);
        getView().findViewById(R.id.imgXf).setOnClickListener(headClickListener);
        recordContent = getView().findViewById(R.id.recordContent);
    }

    @Override
    public void updateText(SettingBean object, String text) {
        if (object != null) {
            if (object.isSucceeded()) {//请求成功
                if (toastDialog != null) {
                    // Only getSynchronization passes "syn"; getData passes an empty string, so a
                    // successful load just closes the dialog.
                    if (text.equals("syn")) {
                        toastDialog.setType(getString(R.string.读取成功));
                    } else {
                        toastDialog.dismiss();
                    }
                }
            } else {
                // A failed or null response always closes the dialog and shows a toast, with the
                // server message when there is one.
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                ToastUtils.showToast(object.getMsg());
            }
        } else {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void issued(ObjectData text) {
        if (text.isSucceeded()) {//请求成功
            if (toastDialog != null) {
                toastDialog.setType(getString(R.string.保存成功));
            }
        } else {
            ToastUtils.showToast(text.getMsg());
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
        }
        // The record line is requested again after every save response, success or failure.
        requestRecord();
    }

    protected void requestRecord() {
        // Needs settingHeadPresenter from initData; called earlier it throws a
        // NullPointerException.
        settingHeadPresenter.getRecord(gatewayId, setCmdValue);
    }

    @Override
    public void getText(RecordBean data) {
        if (data != null) {
            // Only the first row is shown; null data or an empty row list leaves recordContent
            // unchanged.
            if (data.getRows() != null && data.getRows().size() != 0) {
                recordContent.setVisibility(View.VISIBLE);
                recordContent.setText(data.getRows().get(0).getContent());
            }

        }
    }

    public void noData(boolean hasData) {
        // true shows the content card and hides the empty-state layout; false does the reverse.
        getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(hasData ? View.GONE : View.VISIBLE);
        getView().findViewById(R.id.cardView).setVisibility(hasData ? View.VISIBLE : View.GONE);
    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

    /**
     * Checks the value for a pending save, and only while isAdd is set. An empty value, a
     * BigDecimalUtil.compareTo result of 1 against floorHeatMax or -1 against floorHeatMin shows a
     * toast that starts with text and clears isAdd. A non-numeric contentDelivery or bound makes
     * new BigDecimal throw NumberFormatException.
     */
    public void getBoolean(String contentDelivery, Object floorHeatMin, Object floorHeatMax, String text) {
        if (isAdd) {
            if (TextUtils.isEmpty(contentDelivery)) {
                ToastUtils.showToast(text + getString(R.string.值不能为空));
                isAdd = false;
                return;
            }
            if (BigDecimalUtil.compareTo(new BigDecimal(contentDelivery), new BigDecimal(floorHeatMax.toString())) == 1) {
                ToastUtils.showToast(text + getString(R.string.值已超过最大值) + floorHeatMax + "!");
                isAdd = false;
                return;
            }
            if (BigDecimalUtil.compareTo(new BigDecimal(contentDelivery), new BigDecimal(floorHeatMin.toString())) == -1) {
                // The minimum in the message goes through stripTrailingZeros; the maximum is shown
                // as given.
                ToastUtils.showToast(text + getString(R.string.值小于最小值) + BigDecimalUtil.stripTrailingZeros("" + floorHeatMin) + "!");
                isAdd = false;
            }
        }
    }
}
