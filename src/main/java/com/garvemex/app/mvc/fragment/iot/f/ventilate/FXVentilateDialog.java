/*
 * Shows the first entry of a failed operation-log list as one ventilation parameter row and lets
 * the user send it to the device again. The constructor only stores its inputs. initView parses
 * the entry's JSON content into a VentilateF.ParaResult, picks one of four adapters by type, and
 * wires that adapter's "issue" click to a code check followed by the presenter's setIssued. The
 * presenter reports through issued, which uses the toastDialog created when the send began:
 * success shows a message, notifies onOtherListener and closes the dialog, while failure shows the
 * server message.
 */
package com.garvemex.app.mvc.fragment.iot.f.ventilate;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogFxVentilateBinding;
import com.garvemex.app.global.bean.DevControlByDBBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.data.OperationLogFailBean;
import com.garvemex.app.global.data.VentilateF;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.iot.f.VentilateD1Adapter;
import com.garvemex.app.mvc.adapter.iot.f.VentilateF100Adapter;
import com.garvemex.app.mvc.adapter.iot.f.VentilateF80EAdapter;
import com.garvemex.app.mvc.adapter.iot.f.VentilateFXAdapter;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;

import java.util.ArrayList;
import java.util.List;

public class FXVentilateDialog extends CenterDialog<DialogFxVentilateBinding> implements SettingHeadVentilateContract.Issued {
    /**
     * deviceId and setCmdValue are passed unchanged to setIssued, and type only selects the
     * adapter.
     */
    String deviceId;
    String setCmdValue;
    String type;
    public SettingHeadVentilatePresenter settingHeadPresenter;
    /**
     * Only the first element of collect is ever read.
     */
    List<OperationLogFailBean.Data> collect;
    /**
     * Assist data given to whichever adapter is chosen.
     */
    DevControlByDBBean.Data.ParaResult devControlByDBBean;

    public FXVentilateDialog(List<OperationLogFailBean.Data> collect, DevControlByDBBean.Data.ParaResult devControlByDBBean, String deviceId, String setCmdValue, String type) {
        this.collect = collect;
        this.devControlByDBBean = devControlByDBBean;
        this.deviceId = deviceId;
        this.setCmdValue = setCmdValue;
        this.type = type;
    }

    @Override
    protected void initView() {
        // The presenter is created before the adapters so their click callbacks can use it.
        settingHeadPresenter = new SettingHeadVentilatePresenter(this);
        // With a null or empty collect, no adapter is attached and only the close button does
        // anything.
        if (collect != null && collect.size() != 0) {
            OperationLogFailBean.Data data = collect.get(0);

            // When the parse succeeds, subId is copied from the log entry onto the parsed result,
            // since it comes from the entry rather than its JSON content.
            VentilateF.ParaResult paraResult = JsonUtils.fromJson(data.getContent(), VentilateF.ParaResult.class);
            if (paraResult != null) {
                paraResult.setSubId(data.getSubId());
            }

            // The adapters take lists, so the single parsed result is wrapped in a one-element
            // list.
            List<VentilateF.ParaResult> list = new ArrayList<>();
            list.add(paraResult);

            // type has to equal one of the four case labels exactly. Any other value leaves the
            // list without an adapter.
            switch (type) {
                case "Fx":
                    VentilateFXAdapter ventilateFXAdapter = new VentilateFXAdapter();
                    ventilateFXAdapter.setDataList(list);
                    // All four branches set up their adapter the same way: "notDeleted" display
                    // mode, the assist data and the child fragment manager. Only the adapter class
                    // differs.
                    ventilateFXAdapter.display("notDeleted");
                    ventilateFXAdapter.setAssist(devControlByDBBean);
                    ventilateFXAdapter.setFragment(getChildFragmentManager());
                    getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    getViewBinding().swipeRecyclerView.setAdapter(ventilateFXAdapter);

                    ventilateFXAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
                        @Override
                        public void onItemClick(Object ob, int index, int item) {
                            // Only the "issue" tag triggers anything; other tags from the adapter
                            // are ignored.
                            switch (ob.toString()) {
                                case "issue":

                                    // The send happens only after getCode reports true. A false
                                    // result does nothing and no progress dialog is shown.
                                    SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                                        @Override
                                        public void onCodeCheckResult(boolean result) {
                                            if (result) {
                                                //保存
                                                toastDialog = new ToastDialog();
                                                // toastDialog is assigned and shown before
                                                // setIssued, because issued only acts while this
                                                // field is non-null.
                                                toastDialog.show(getChildFragmentManager(), "");

                                                // The instance sent is the same one held in the
                                                // adapter's list, so the request carries that
                                                // object's current field values.
                                                settingHeadPresenter.setIssued(deviceId, setCmdValue, paraResult);
                                            }
                                        }
                                    });
                                    break;
                            }
                        }
                    });
                    break;
                // Same setup and issue flow as the "Fx" branch, using the F100 adapter.
                case "F100":
                    VentilateF100Adapter ventilateF100Adapter = new VentilateF100Adapter();
                    ventilateF100Adapter.setDataList(list);
                    ventilateF100Adapter.display("notDeleted");
                    ventilateF100Adapter.setAssist(devControlByDBBean);
                    ventilateF100Adapter.setFragment(getChildFragmentManager());
                    getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    getViewBinding().swipeRecyclerView.setAdapter(ventilateF100Adapter);

                    ventilateF100Adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
                        @Override
                        public void onItemClick(Object ob, int index, int item) {
                            switch (ob.toString()) {
                                case "issue":

                                    SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                                        @Override
                                        public void onCodeCheckResult(boolean result) {
                                            if (result) {
                                                //保存
                                                toastDialog = new ToastDialog();
                                                toastDialog.show(getChildFragmentManager(), "");

                                                settingHeadPresenter.setIssued(deviceId, setCmdValue, paraResult);
                                            }
                                        }
                                    });
                                    break;
                            }
                        }
                    });
                    break;
                // Same setup and issue flow as the "Fx" branch, using the D1 adapter.
                case "D1000":
                    VentilateD1Adapter ventilateD1Adapter = new VentilateD1Adapter();
                    ventilateD1Adapter.setDataList(list);
                    ventilateD1Adapter.display("notDeleted");
                    ventilateD1Adapter.setAssist(devControlByDBBean);
                    ventilateD1Adapter.setFragment(getChildFragmentManager());
                    getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    getViewBinding().swipeRecyclerView.setAdapter(ventilateD1Adapter);

                    ventilateD1Adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
                        @Override
                        public void onItemClick(Object ob, int index, int item) {
                            switch (ob.toString()) {
                                case "issue":

                                    SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                                        @Override
                                        public void onCodeCheckResult(boolean result) {
                                            if (result) {
                                                //保存
                                                toastDialog = new ToastDialog();
                                                toastDialog.show(getChildFragmentManager(), "");

                                                settingHeadPresenter.setIssued(deviceId, setCmdValue, paraResult);
                                            }
                                        }
                                    });
                                    break;
                            }
                        }
                    });
                    break;
                // Same setup and issue flow as the "Fx" branch, using the F80E adapter.
                case "F80E":
                    VentilateF80EAdapter ventilateF80EAdapter = new VentilateF80EAdapter();
                    ventilateF80EAdapter.setDataList(list);
                    ventilateF80EAdapter.display("notDeleted");
                    ventilateF80EAdapter.setAssist(devControlByDBBean);
                    ventilateF80EAdapter.setFragment(getChildFragmentManager());
                    getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    getViewBinding().swipeRecyclerView.setAdapter(ventilateF80EAdapter);

                    ventilateF80EAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
                        @Override
                        public void onItemClick(Object ob, int index, int item) {
                            switch (ob.toString()) {
                                case "issue":

                                    SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                                        @Override
                                        public void onCodeCheckResult(boolean result) {
                                            if (result) {
                                                //保存
                                                toastDialog = new ToastDialog();
                                                toastDialog.show(getChildFragmentManager(), "");

                                                settingHeadPresenter.setIssued(deviceId, setCmdValue, paraResult);
                                            }
                                        }
                                    });
                                    break;
                            }
                        }
                    });
                    break;
            }

        }
    }

    @Override
    protected void initData() {
        getViewBinding().close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without sending anything; a request already started still reports back
                // through issued.
                dismiss();
            }
        });
    }


    @Override
    public void issued(ObjectData data) {
        // Both outcomes are handled only when toastDialog exists. If it is null, the reply is
        // ignored and the dialog stays open.
        if (data.isSucceeded()) {
            if (toastDialog != null) {
                // The shown toast dialog is reused for the success message instead of opening a
                // new one.
                toastDialog.setType(getString(R.string.保存成功));

                // Notifies the listener with an empty string before closing, so the caller can
                // react to the successful send.
                onOtherListener.onOther("");
                dismiss();
            }
        } else {
            if (toastDialog != null) {
                // On failure, the server's message is shown as a toast and the progress dialog is
                // closed, but this dialog stays open so the user can send again.
                ToastUtils.showToast(data.getMsg());
                toastDialog.dismiss();
            }
        }
    }
}
