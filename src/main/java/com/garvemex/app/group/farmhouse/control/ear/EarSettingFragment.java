/*
 * Shows and edits the settings of one ear-mark gateway. It loads the settings for the gateway MAC
 * in gatewayString from /earMark/para, fills the form fields, and sends the edited form back with
 * a PUT to the same path. initData builds index-aligned lists of gateway MACs and gateway beans
 * from the application's shared data. The option picker chooses an index, and setData1 turns that
 * index into the current gatewayString, the title text and a fresh load. The last loaded settings
 * are kept in data, which the domain switch changes and setData reads for the fields not shown as
 * text.
 */
package com.garvemex.app.group.farmhouse.control.ear;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.EarBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class EarSettingFragment extends BaseFragment implements View.OnClickListener {
    private TextView gateway;
    private EditText hostIp;
    private EditText hostPort;
    private EditText domainName;
    private EditText uploadInterval;
    private EditText pingInterval;
    private ImageView domainNameEnabled;
    /**
     * Settings from the last accepted load reply, null until one arrives; the domain switch and
     * the picker change it in place, and setData copies its id, gateway, switch state and audit
     * fields into the save request.
     */
    EarBean.Data data;
    String gatewayString;
    private FontIconView font_data;
    List<Map<String, ParticularsBean.DataBean.EarBean1>> emData;
    /**
     * Index of the selected gateway in both list and listMacString; it stays 0 until the picker
     * sets it.
     */
    public int intIndex;
    /**
     * Gateway beans and their MACs are kept at matching indexes, so one picker index selects both.
     */
    List<ParticularsBean.DataBean.EarBean1> list;
    private List<String> listMacString;

    @Override
    protected void initView() {
        imgXf.setOnClickListener(this);
        // Gateway MAC passed in by the caller; loads use it until setData1 replaces it.
        gatewayString = getArguments().getString("gateway");
    }

    /**
     * Switches to the gateway at intIndex: the title shows its MAC, gatewayString becomes that
     * MAC, and a load with flag false follows, whose reply is accepted only while gatewayString
     * still matches.
     */
    public void setData1() {
        houseName1.setText("网关" + listMacString.get(intIndex));
        gatewayString = list.get(intIndex).getCollectorMac();
        getData(false);
    }

    @Override
    protected void initData() {
        getView().findViewById(R.id.linall).setOnClickListener(this);
        getView().findViewById(R.id.line_houseName).setOnClickListener(this);
        getView().findViewById(R.id.line_houseName).setVisibility(View.VISIBLE);
        font_data = getView().findViewById(R.id.font_data);
        houseName1.setVisibility(View.VISIBLE);
        font_data.setVisibility(View.VISIBLE);

        list = new ArrayList<>();
        listMacString = new ArrayList<>();

        emData = BaseApplication.getDataBean().getEmData();
        // Scans every map in the shared list and keeps only the entries under the key
        // EarMarkGatewayInfo; each entry adds its MAC and its bean at the same index, so
        // duplicates stay as separate choices.
        for (int i = 0; i < emData.size(); i++) {
            for (Map.Entry<String, ParticularsBean.DataBean.EarBean1> entry : emData.get(i).entrySet()) {

                if (entry.getKey().equals("EarMarkGatewayInfo")) {
                    String collectorMac = entry.getValue().getCollectorMac();
                    listMacString.add(collectorMac);
                    list.add(entry.getValue());
                }
            }
        }
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                intIndex = options1;
                // Writing the new MAC into data right away means a save made before the new load
                // returns already targets the chosen gateway.
                if (data != null) {
                    data.setGateway(list.get(options1).getCollectorMac());
                }
                setData1();
            }
        });

        getView().findViewById(R.id.font_data).setOnClickListener(this);
        imgAlter.setVisibility(View.GONE);
        imgTb.setOnClickListener(this);
        domainNameEnabled = getView().findViewById(R.id.domainNameEnabled);
        domainNameEnabled.setOnClickListener(this);
        domainName = getView().findViewById(R.id.domainName);
        uploadInterval = getView().findViewById(R.id.uploadInterval);
        pingInterval = getView().findViewById(R.id.pingInterval);
        gateway = getView().findViewById(R.id.gateway);
        hostIp = getView().findViewById(R.id.hostIp);
        hostPort = getView().findViewById(R.id.hostPort);
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 shows a waiting dialog and saves the form; any other position reloads
                // the current gateway with flag false.
                if (position != 6) {
                    getData(false);
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    setData();
                }
            }

            @Override
            public void onItemClick(int position, int intIndex) {

            }
        });
        // The first load uses gatewayString as it stands; setData1 then sets it to the MAC at
        // intIndex (0 at this point) and loads again, so the first reply is kept only when both
        // MACs are equal.
        getData(false);
        setData1();
    }

    private void getData(boolean flag) {
        RequestParams params = new RequestParams();
        params.tag = "获取数据";
        // The gateway MAC and the flag go in the query string; for example, gateway AA with flag
        // false gives /earMark/para?gateway=AA&flag=false.
        params.url = "/earMark/para?gateway=" + (gatewayString) + "&flag=" + flag;
        // Snapshot of the MAC this request is for, compared with gatewayString when the reply
        // arrives.
        final String requestedGateway = gatewayString;
        LogUtils.e(params.params.toString());
        // bindToLifecycle ties the subscription to the fragment's lifecycle, and observeOn
        // delivers the callbacks on the main thread so they can update views.
        AppManager.getInstance().getRequest().get(params, EarBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EarBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The error toast appears only when a waiting dialog is open, so loads
                        // started without one fail without a message.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                            toastDialog = null;
                            ToastUtils.showToast(e.toString());
                        }
                    }

                    @Override
                    public void onNext(EarBean earBean) {
                        // A reply for a gateway other than the current one is ignored.
                        if (null != earBean && TextUtils.equals(requestedGateway, gatewayString)) {
                            // Fields are refreshed only for code 200 with a data body; otherwise
                            // the previous values and data stay.
                            if (earBean.getCode() == 200 && earBean.getData() != null) {
                                data = earBean.getData();
                                if (data.isDomainNameEnabled()) {
                                    domainNameEnabled.setImageResource(R.drawable.ic_kaiguankai);
                                } else {
                                    domainNameEnabled.setImageResource(R.drawable.ic_kaiguanguan_red);
                                }
                                domainName.setText(data.getDomainName());
                                uploadInterval.setText(data.getUploadInterval());
                                pingInterval.setText(data.getPingInterval());
                                gateway.setText(data.getGateway());
                                hostIp.setText(data.getHostIp());
                                hostPort.setText(data.getHostPort());
                                // Only strings longer than 16 characters are trimmed, keeping the
                                // first 16 with T replaced by a space, so yyyy-MM-ddTHH:mm:ss
                                // becomes yyyy-MM-dd HH:mm; shorter values leave the time label as
                                // it was.
                                if (!TextUtils.isEmpty(data.getUpdateTime()) && data.getUpdateTime().length() > 16) {
                                    tvTime.setText(data.getUpdateTime().substring(0, 16).replace("T", " "));
                                }
                            }
                            // The reply message is shown only when this load was started with a
                            // waiting dialog, even when the code is not 200.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                                toastDialog = null;
                                ToastUtils.showToast(earBean.getMsg());
                            }
                        }
                    }
                });
    }

    private void setData() {
        RequestParams params = new RequestParams();
        // Text fields are sent trimmed from the form, while the switch state, gateway, id and
        // audit fields come from data, so a successful load must have happened first.
        params.params.put("domainNameEnabled", data.isDomainNameEnabled());
        params.params.put("domainName", domainName.getText().toString().trim());
        params.params.put("uploadInterval", uploadInterval.getText().toString().trim());
        params.params.put("pingInterval", pingInterval.getText().toString().trim());
        params.params.put("gateway", data.getGateway());
        params.params.put("hostIp", hostIp.getText().toString().trim());
        params.params.put("hostPort", hostPort.getText().toString().trim());
        params.params.put("id", data.getId());
        params.params.put("updateTime", data.getUpdateTime());
        params.params.put("createBy", data.getCreateBy());
        params.params.put("updateBy", data.getUpdateBy());
        params.params.put("createTime", data.getCreateTime());

        params.tag = "控制参数下发";
        params.url = "/earMark/para";
        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Unlike a load, a failed save shows the error toast whether or not a
                        // dialog was open.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                            toastDialog = null;
                        }
                        ToastUtils.showToast(e.toString());
                    }

                    @Override
                    public void onNext(InformationBean informationBean) {
                        // The reply message is shown whatever its code, and nothing is reloaded
                        // after a save.
                        if (null != informationBean) {
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                                toastDialog = null;
                            }
                            ToastUtils.showToast(informationBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgTb:
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                // Opens a waiting dialog and reloads with flag true; the reply's message is shown
                // when it arrives.
                getData(true);
                break;
            case R.id.imgXf:
                getCode();
                break;
            case R.id.domainNameEnabled:
                // The switch toggles only when variable.isRight() is true; the icon is chosen from
                // the state before flipping, so it shows the new state, and the change stays local
                // until a save sends it.
                if (variable.isRight()) {
                    if (!data.isDomainNameEnabled()) {
                        domainNameEnabled.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        domainNameEnabled.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    data.setDomainNameEnabled(!data.isDomainNameEnabled());
                }

                break;
            case R.id.linall:
                // The picker is refilled with the MAC list each time it opens, so the chosen index
                // lines up with list.
                pvOptions.setPicker(listMacString);
                pvOptions.show();
                break;
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ear_setting;
    }
}
