/*
 * Loads a device's circulation fan parameters, shows them in five text fields and a four-column
 * grid of on/off temperature flags, and sends edited values back. initView wires the views and
 * builds the flag list shared with FanAdapter. initData then fetches the stored values with
 * getData(1), and data() copies the reply into the fields and list and leaves everything
 * read-only. The edit button switches fields and grid between editable and read-only, and
 * variable's fan flag records which mode is on. The sync button fetches from a second endpoint,
 * and the send button writes fields and flags into the loaded bean, sends it with a PUT and
 * reloads on success.
 */
package com.garvemex.app.group.parameter.relay.fan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.SilVerAntApplication;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.Variable;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.utitls.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 环流风机
 */
public class FanDialog extends CenterDialog implements View.OnClickListener {
    private EditText onOffset;
    private EditText startGrade;
    private EditText endGrade;
    private EditText startTime;
    private EditText endTime;
    /**
     * Stays null until a reply with code 200 is loaded; the send button does nothing while it is
     * null.
     */
    RelayDataBean.DataBean.CirculateFanBean fan;

    private FanAdapter fanAdapter;
    /**
     * Shared by reference with fanAdapter; data() refills it in place so the adapter sees new
     * values without being recreated.
     */
    private List<Boolean> list;
    private TextView tv_bj;
    private Variable variable;
    private ToastDialog toastDialog;
    private TextView tv_date;

    /*设备*/
    private int deviceCode;
    /**
     * Sent as relayId in the send request's query string.
     */
    private int item;

    @Override
    protected void initView() {
        onOffset = getView().findViewById(R.id.onOffset);
        startTime = getView().findViewById(R.id.startTime);
        endTime = getView().findViewById(R.id.endTime);
        startGrade = getView().findViewById(R.id.startGrade);
        endGrade = getView().findViewById(R.id.endGrade);

        getView().findViewById(R.id.tv_tb).setOnClickListener(this);
        getView().findViewById(R.id.tv_xf).setOnClickListener(this);

        tv_date = getView().findViewById(R.id.tv_date);

        tv_bj = getView().findViewById(R.id.tv_bj);
        tv_bj.setOnClickListener(this);

        // Without this permission the edit button is hidden, so fields and grid stay read-only for
        // as long as the dialog is open.
        if (!SilVerAntApplication.getInfoBean().getPermissions().contains("house:paraSetting:edit")) {
            tv_bj.setVisibility(View.GONE);
        }

        RecyclerView view = getView().findViewById(R.id.recyclerView);
        view.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list = new ArrayList<>();
        fanAdapter = new FanAdapter(list);
        view.setAdapter(fanAdapter);

        // Must come after the five EditText lookups above, because setData(boolean) calls methods
        // on each of them.
        setData(false);

        // Its fan flag is what the edit button reads to decide between entering and cancelling
        // editing.
        variable = new Variable();
    }

    @Override
    protected void initData() {
        getView().findViewById(R.id.font_close).setOnClickListener(this);
        // Type 1 loads the stored values without showing the progress dialog.
        getData(1);
    }


    public void setData(int deviceCode, int item) {
        this.deviceCode = deviceCode;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.font_close:
                dismiss();
                break;
            case R.id.tv_bj:
                getCode();
                setOnClickListenerPosition(new OnClickListenerPosition() {
                    @Override
                    public void onItemClick(int posi) {
                        // Only position 1 from the listener is acted on; the two-argument callback
                        // does nothing.
                        if (posi == 1) {
                            // Cancelling reloads the stored values with getData(1), which discards
                            // unsent edits, then locks fields and grid; the flag is flipped after
                            // either branch.
                            if (variable.isFan()) {
                                //取消
                                tv_bj.setText("编辑");
                                getData(1);
                                setData(false);
                                fanAdapter.setData(false);
                            } else {
                                //编辑
                                setData(true);
                                fanAdapter.setData(true);
                                tv_bj.setText("取消");
                            }
                            variable.setFan(!variable.isFan());
                        }
                    }

                    @Override
                    public void onItemClick(int posi, int index) {

                    }
                });
                break;
            case R.id.tv_tb:
                // The sync only runs when ClickUtils.isFastClick returns true.
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getData(2);
                }
                break;
            case R.id.tv_xf:
                // xf reads fan and list.get(0), so sending needs a loaded bean and at least one
                // flag.
                if (fan == null || list.isEmpty()) {
                    break;
                }
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                xf();
                break;
        }
    }

    private void getData(int type) {
        RequestParams params = new RequestParams();
        params.tag = "获取环流风机";
        // The two types differ only in the path segment before the device code; any other type
        // leaves url unset.
        if (type == 1)
            params.url = "/envc/para/dataOfApp/" + deviceCode + "/29";
        else if (type == 2)
            params.url = "/envc/para/app/" + deviceCode + "/29";
        AppManager.getInstance().getRequest()
                .get(params, RelayDataBean.class)
                .compose(this.<RelayDataBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RelayDataBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Only types 2 and 3 dismiss the progress dialog and show a toast; getData
                        // is called here with 1 or 2, and only the type 2 call opens the dialog
                        // first.
                        if (type == 2 || type == 3) {
                            toastDialog.dismiss();
                            ToastUtils.showToast("同步失败");
                        }
                    }

                    @Override
                    public void onNext(RelayDataBean data) {
                        // A response with a code other than 200 leaves the fields as they were.
                        // A failed request arrives as a null reply, which closes the dialog for
                        // the types that opened one.
                        if (null != data) {
                            if (data.getCode() == 200) {
                                data(data);
                            }
                            if (type == 2 || type == 3) {
                                toastDialog.dismiss();
                                ToastUtils.showToast(data.getMsg());
                            }
                        } else if (type == 2 || type == 3) {
                            toastDialog.dismiss();
                            ToastUtils.showToast("同步失败");
                        }
                    }
                });
    }

    //下发环流风机参数
    private void xf() {
        RequestParams params = new RequestParams();
        params.tag = "下发环流风机";
        params.url = "/envc/para";
        // With deviceCode 5 and item 2 this gives
        // "/envc/para?deviceCode=5&cmdValue=28&relayId=2&flag=true".
        params.url = params.url + "?" + "deviceCode=" + deviceCode + "&" + "cmdValue=" + 28 + "&relayId=" + item + "&flag=true";
        // Flags are joined with commas, e.g. [true, false, true] becomes "true,false,true", the
        // same form data() splits when loading.
        String number = "" + String.valueOf(list.get(0));
        for (int i = 1; i < list.size(); i++) {
            number = number + "," + String.valueOf(list.get(i));
        }
        fan.setOnTemps(number);
        fan.setOnOffset(onOffset.getText().toString().trim());
        fan.setEndGrade(endGrade.getText().toString().trim());
        // Times typed as text go through AgeUtiils.getTimes, while data() used AgeUtiils.getTime
        // to display them; appending "" turns the result into a String.
        fan.setEndTime(AgeUtiils.getTimes(endTime.getText().toString().trim()) + "");
        fan.setStartGrade(startGrade.getText().toString().trim());
        fan.setStartTime(AgeUtiils.getTimes(startTime.getText().toString().trim()) + "");
        // deviceCode, id, relayId, serialNo and updateTime come from the loaded bean unchanged;
        // the other fields come from the values just written to it.
        params.params.put("deviceCode", fan.getDeviceCode());
        params.params.put("endGrade", fan.getEndGrade());

        params.params.put("endTime", fan.getEndTime());
        params.params.put("flag", true);
        params.params.put("id", fan.getId());


        params.params.put("onOffset", fan.getOnOffset());
        params.params.put("onTemps", fan.getOnTemps());
        params.params.put("relayId", fan.getRelayId());
        params.params.put("serialNo", fan.getSerialNo());
        params.params.put("startGrade", fan.getStartGrade());
        params.params.put("startTime", fan.getStartTime());
        params.params.put("updateTime", fan.getUpdateTime());
        AppManager.getInstance().getRequest()
                .put(params, RelayDataBean.class)
                .compose(this.<RelayDataBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RelayDataBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        toastDialog.dismiss();
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(RelayDataBean data) {
                        if (null != data) {
                            if (data.getCode() == 200) {
                                // On success the dialog reloads with type 1 so the fields show
                                // what the server now holds; the progress dialog is dismissed
                                // whatever the code.
                                getData(1);
                            }
                            toastDialog.dismiss();
                            ToastUtils.showToast(data.getMsg());
                        } else {
                            // A failed request arrives as a null reply.
                            toastDialog.dismiss();
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });

    }

    private void data(RelayDataBean data) {
        // Clearing and refilling keeps the list the same object the adapter holds.
        list.clear();
        fan = data.getData().getParaGet_CirculateFan();
        if (fan.getUpdateTime() != null)
            tv_date.setText(fan.getUpdateTime().replace("T", " "));
        onOffset.setText(fan.getOnOffset());
        startTime.setText(AgeUtiils.getTime(fan.getStartTime()));
        endTime.setText(AgeUtiils.getTime(fan.getEndTime()));
        startGrade.setText(fan.getStartGrade());
        endGrade.setText(fan.getEndGrade());
        // Each comma-separated token becomes one grid cell; Boolean.valueOf gives true only for
        // "true", ignoring case, and false for anything else.
        String[] split = fan.getOnTemps().split(",");
        for (int i = 0; i < split.length; i++) {
            list.add(Boolean.valueOf(split[i]));
        }
        // Loading always ends in read-only mode and resets the edit flag and button label, so a
        // reload during editing leaves editing.
        setData(false);
        fanAdapter.setData(false);
        variable.setFan(false);
        tv_bj.setText("编辑");
        // The list's contents changed above, so the grid is rebound.
        fanAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fan;
    }


    /**
     * Both focus flags are set for each of the five fields; with both false a field takes no user
     * input, though code can still set its text.
     */
    public void setData(boolean ed) {
        onOffset.setFocusable(ed);
        onOffset.setFocusableInTouchMode(ed);
        startTime.setFocusable(ed);
        startTime.setFocusableInTouchMode(ed);
        endTime.setFocusable(ed);
        endTime.setFocusableInTouchMode(ed);
        startGrade.setFocusable(ed);
        startGrade.setFocusableInTouchMode(ed);
        endGrade.setFocusable(ed);
        endGrade.setFocusableInTouchMode(ed);
    }
}
