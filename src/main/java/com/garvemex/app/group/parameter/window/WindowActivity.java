/*
 * Shows and edits one entry of a window parameter list fetched from a device, then sends the whole
 * list back. initView reads the intent extras and locks the fields: subIds picks the entry, item
 * becomes the relayId, and deviceType and version choose between the window and window-curtain
 * commands. initData loads the list with getData(1), and data() fills the form from the reply.
 * Variable.relay_type holds the mode: 1 (read-only) after every load, 2 once the edit button
 * unlocks the fields through setData(true). relay_xf may only send in mode 2, and a successful
 * send reloads the data, which returns the screen to mode 1.
 */
package com.garvemex.app.group.parameter.window;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.SilVerAntApplication;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.Variable;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/*
 * 风窗详细设置
 * */
public class WindowActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_name, tv_date, tv_bj, modeType, calibMode;
    private EditText autoCalibMode, totalRangeTime;
    /**
     * Holds the whole list from the last load. Only the element at index subIds is shown and
     * edited, but relay_xf sends all of it.
     */
    List<RelayDataBean.DataBean.WindowCurtainBean.ParaWindowCurtainListBean> listBeans;
    /**
     * Holds the options of whichever picker was opened last. The picker callback reads the chosen
     * text from it, so it must be the same list the picker was given.
     */
    List<String> list = new ArrayList<>();
    /**
     * type tells the shared picker which field it is filling: 1 means modeType, and any other
     * value (including the initial -1) means calibMode.
     */
    private int subIds, item, type = -1, deviceType;
    private FontIconView flag;
    private Variable variable = new Variable();
    private ToastDialog toastDialog;
    private String capcity;
    /**
     * subscript1 and subscript2 are the picked indices that relay_xf writes into the entry as
     * autoCalibMode and calibMode. data() seeds them from the loaded entry, so an untouched picker
     * sends back the loaded values.
     */
    private int subscript1 = 0;
    private int subscript2 = 0;
    private float version;


    @Override
    protected void initView() {
        // With the default 0, a device that is not FX always counts as older than 2.77 and gets
        // the window-curtain commands.
        version = getIntent().getFloatExtra("version", 0f);
        // One picker serves both fields; type, set when a picker is opened, decides which text
        // view and which subscript take the choice.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (type == 1) {
                    modeType.setText(list.get(options1));
                    subscript1 = options1;
                } else {
                    calibMode.setText(list.get(options1));
                    subscript2 = options1;
                }
            }
        });
        modeType = findViewById(R.id.modeType);
        calibMode = findViewById(R.id.calibMode);
        subIds = getIntent().getIntExtra("subIds", 0);
        item = getIntent().getIntExtra("item", 0);
        deviceType = getIntent().getIntExtra("deviceType", 0);
        LogUtils.e(subIds + "++++++++++++++++++++++++++++++");
        flag = findViewById(R.id.flag);
        autoCalibMode = findViewById(R.id.autoCalibMode);
        totalRangeTime = findViewById(R.id.totalRangeTime);
        tv_name = findViewById(R.id.tv_name);
        tv_name.setText("详细设置_" + getIntent().getStringExtra("name"));
        tv_date = findViewById(R.id.tv_date);
        tv_bj = findViewById(R.id.tv_bj);
        tv_bj.setOnClickListener(this);
        // Users without the house:paraSetting:edit permission never see the edit button, so they
        // cannot enter mode 2 or send anything.
        if (!SilVerAntApplication.getInfoBean().getPermissions().contains("house:paraSetting:edit"))
            tv_bj.setVisibility(View.GONE);
        findViewById(R.id.tv_tb).setOnClickListener(this);
        findViewById(R.id.tv_xf).setOnClickListener(this);
        // Starts with the fields locked, and the picker and flag handlers do nothing until
        // setData(true) runs.
        setData(false);
    }

    @Override
    protected void initData() {
        findViewById(R.id.font_ms).setOnClickListener(this);
        findViewById(R.id.font_xc).setOnClickListener(this);
        findViewById(R.id.font_close).setOnClickListener(this);
        getData(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.font_close:
                finish();
                break;
            case R.id.tv_bj:
                getCode();
                // The mode toggle only runs when the callback reports position 1. In mode 1 it
                // unlocks the fields. In any other mode it discards local edits by reloading, and
                // the reload puts the screen back into mode 1.
                setOnClickListenerPosition(new OnClickListenerPosition() {
                    @Override
                    public void onItemClick(int position) {
                        if (position == 1) {
                            if (variable.getRelay_type() == 1) {
                                tv_bj.setText("取消");
                                variable.setRelay_type(2);
                                setData(true);
                            } else {
                                getData(1);
                            }
                        }
                    }

                    @Override
                    public void onItemClick(int position, int subPosition) {

                    }
                });
                break;
            case R.id.tv_tb:
                // Goes on only when ClickUtils.isFastClick returns true. The dialog opened here is
                // closed by the getData reply or by its error handler.
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getSupportFragmentManager(), "");
                    // Uses the /envc/para/app/ path, unlike the initial load, but the reply still
                    // goes through data().
                    getData(2);
                }
                break;
            case R.id.tv_xf:
                if (ClickUtils.isFastClick()) {
                    // Sending is only allowed in mode 2, so the user must press edit first.
                    if (variable.getRelay_type() == 2) {
                        toastDialog = new ToastDialog();
                        toastDialog.show(getSupportFragmentManager(), "");
                        relay_xf(true);
                    } else {
                        ToastUtils.showToast("请先编辑");
                    }
                }

                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_window;
    }

    /**
     * Copies the form into the entry at subIds and sends the whole list with a PUT request; flags
     * is written to the entry and also added to the URL. On code 200 it reloads with getData(1),
     * whose reply closes the dialog. On any other code it closes the dialog here, and the server
     * message is shown either way.
     */
    private void relay_xf(boolean flags) {
        RequestParams get = new RequestParams();
        // Stops if no data has loaded yet or subIds is out of range; for example, subIds 2 with a
        // list of two entries returns here and closes the dialog.
        if (listBeans == null || listBeans.size() <= subIds) {
            if (toastDialog != null)
                toastDialog.dismiss();
            return;
        }
        listBeans.get(subIds).setAutoCalibMode(subscript1);
        listBeans.get(subIds).setCalibMode(subscript2);
        listBeans.get(subIds).setAutoCalibCount(autoCalibMode.getText().toString().trim());
        // The text is converted with AgeUtiils.getTimes before storing; data() displays the stored
        // value through AgeUtiils.getTime.
        listBeans.get(subIds).setTotalRangeTime(AgeUtiils.getTimes(totalRangeTime.getText().toString().trim()) + "");
        listBeans.get(subIds).setFlag(flags);
        // FX devices, and other devices at version 2.77 or higher, send under paraWindowList with
        // SET_WINDOW. Other devices send under paraWindowCurtainList with SET_WINDOW_CURTAIN; for
        // example, version 2.5 goes to the curtain branch.
        if (deviceType == EnumDevType.FX.getDevId()) {
            get.params.put("paraWindowList", listBeans);
            get.params.put("serialNo", 0);
            get.tag = "下发到风窗";
            get.url = "/envc/para?deviceCode=" + getIntent().getIntExtra("deviceCode", 0) + "&cmdValue=" + EnvcCmdType.SET_WINDOW.getCmdValue() + "&relayId=" + item + "&flag=" + flags;
        } else {
            get.tag = "下发到风窗";
            if (version >= 2.77f) {
                get.params.put("paraWindowList", listBeans);
                get.params.put("serialNo", 0);
                get.url = "/envc/para?deviceCode=" + getIntent().getIntExtra("deviceCode", 0) + "&cmdValue=" + EnvcCmdType.SET_WINDOW.getCmdValue() + "&relayId=" + item + "&flag=" + flags;
            } else {
                get.params.put("paraWindowCurtainList", listBeans);
                get.params.put("serialNo", 0);
                get.url = "/envc/para?deviceCode=" + getIntent().getIntExtra("deviceCode", 0) + "&cmdValue=" + EnvcCmdType.SET_WINDOW_CURTAIN.getCmdValue() + "&relayId=" + item + "&flag=" + flags;
            }
        }
        AppManager.getInstance().getRequest().put(get, InformationBean.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<InformationBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null)
                    toastDialog.dismiss();
                ToastUtils.showToast("请求失败");
            }

            @Override
            public void onNext(InformationBean informationBean) {
                if (informationBean != null) {
                    if (informationBean.getCode() == 200) {
                        getData(1);
                    } else {
                        if (toastDialog != null)
                            toastDialog.dismiss();
                    }
                    ToastUtils.showToast(informationBean.getMsg());
                } else {
                    if (toastDialog != null)
                        toastDialog.dismiss();
                    ToastUtils.showToast("请求失败");
                }
            }
        });
    }

    /**
     * Locks or unlocks the two text fields and replaces the click handlers of the mode picker,
     * calibration picker and pause flag. Each handler keeps the flags value it was created with,
     * so the screen only changes mode when this method is called again.
     */
    private void setData(boolean flags) {
        autoCalibMode.setFocusable(flags);
        autoCalibMode.setFocusableInTouchMode(flags);
        totalRangeTime.setFocusable(flags);
        totalRangeTime.setFocusableInTouchMode(flags);
        findViewById(R.id.font_ms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flags && listBeans.size() != 0) {
                    list = new ArrayList<>();
                    list.add("不校准");
                    list.add("校准行程");
                    list.add("校准位置 ");
                    // Preselects the index currently stored in the entry, not the last picked
                    // subscript, so reopening the picker during one edit starts from the loaded
                    // value.
                    pvOptions.setSelectOptions(listBeans.get(subIds).getCalibMode());
                    pvOptions.setPicker(list);
                    pvOptions.show();
                    type = 2;
                }
            }
        });

        findViewById(R.id.font_xc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flags && listBeans.size() != 0) {
                    list = new ArrayList<>();
                    list.add("时间控制");
                    list.add("位移传感器");
                    list.add("限位传感器 ");
                    pvOptions.setPicker(list);
                    pvOptions.setSelectOptions(listBeans.get(subIds).getAutoCalibMode());
                    pvOptions.show();
                    type = 1;
                }
            }
        });

        flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the label for the value the flag is about to take, then flips it: an entry
                // that is paused now shows kai in red and becomes not paused.
                if (flags) {
                    if (listBeans.get(subIds).isPauseVentilateFlag()) {
                        flag.setText(R.string.kai);
                        flag.setTextColor(getResources().getColor(R.color.colord81e06));
                    } else {
                        flag.setText(R.string.guan);
                        flag.setTextColor(getResources().getColor(R.color.color8cbb19));
                    }
                    listBeans.get(subIds).setPauseVentilateFlag(!listBeans.get(subIds).isPauseVentilateFlag());
                }
            }
        });
    }

    /**
     * A value of 1 reads from the dataOfApp path and 2 from the app path. Both paths use
     * GET_WINDOW for FX devices or version 2.77 and higher, and GET_WINDOW_CURTAIN otherwise,
     * matching the command choice in relay_xf.
     */
    private void getData(int i) {
        RequestParams get = new RequestParams();
        get.tag = "风窗";
        if (i == 1) {
            if (deviceType == EnumDevType.FX.getDevId()) {
                get.url = "/envc/para/dataOfApp/" + getIntent().getIntExtra("deviceCode", 0) + "/" + EnvcCmdType.GET_WINDOW.getCmdValue();
            } else {
                if (version >= 2.77f)
                    get.url = "/envc/para/dataOfApp/" + getIntent().getIntExtra("deviceCode", 0) + "/" + EnvcCmdType.GET_WINDOW.getCmdValue();
                else
                    get.url = "/envc/para/dataOfApp/" + getIntent().getIntExtra("deviceCode", 0) + "/" + EnvcCmdType.GET_WINDOW_CURTAIN.getCmdValue();
            }


        } else if (i == 2) {
            if (deviceType == EnumDevType.FX.getDevId()) {
                get.url = "/envc/para/app/" + getIntent().getIntExtra("deviceCode", 0) + "/" + EnvcCmdType.GET_WINDOW.getCmdValue();
            } else {
                if (version >= 2.77f)
                    get.url = "/envc/para/app/" + getIntent().getIntExtra("deviceCode", 0) + "/" + EnvcCmdType.GET_WINDOW.getCmdValue();
                else
                    get.url = "/envc/para/app/" + getIntent().getIntExtra("deviceCode", 0) + "/" + EnvcCmdType.GET_WINDOW_CURTAIN.getCmdValue();
            }
        }
        AppManager.getInstance().getRequest().get(get, RelayDataBean.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RelayDataBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null)
                    toastDialog.dismiss();
                ToastUtils.showToast("请求失败");
            }

            @Override
            public void onNext(RelayDataBean relayDataBean) {
                if (relayDataBean != null) {
                    if (relayDataBean.getCode() == 200) {
                        // A reply with any code other than 200 leaves the form and the mode
                        // unchanged and shows no toast.
                        data(relayDataBean);
                    }
                    // The dialog is closed even when the code is not 200.
                    if (toastDialog != null)
                        toastDialog.dismiss();
                } else {
                    if (toastDialog != null)
                        toastDialog.dismiss();
                    ToastUtils.showToast("请求失败");
                }
            }
        });
    }

    /**
     * Every successful load returns the screen to read-only mode 1 and resets the edit button text
     * before filling the form.
     */
    private void data(RelayDataBean relayDataBean) {
        variable.setRelay_type(1);
        setData(false);
        tv_bj.setText("编辑");
        // If the reply has neither list, listBeans stays this empty list and the form keeps its
        // old values.
        listBeans = new ArrayList<>();

        if (relayDataBean.getData().getParaGet_WindowCurtain() != null && relayDataBean.getData().getParaGet_WindowCurtain().getParaWindowCurtainList() != null) {
            listBeans = relayDataBean.getData().getParaGet_WindowCurtain().getParaWindowCurtainList();
        }
        // When the reply carries both lists, the window list wins because it is assigned last.
        if (relayDataBean.getData().getParaGet_Window() != null && relayDataBean.getData().getParaGet_Window().getParaWindowList() != null) {
            listBeans = relayDataBean.getData().getParaGet_Window().getParaWindowList();
        }
        if (listBeans != null && listBeans.size() != 0) {
            // The label is only set for values 0 to 2; any other value leaves the previous text,
            // and the number is still copied into subscript1 below.
            if (listBeans.get(subIds).getAutoCalibMode() == 0) {
                modeType.setText("时间控制");
            } else if (listBeans.get(subIds).getAutoCalibMode() == 1) {
                modeType.setText("位移传感器");
            } else if (listBeans.get(subIds).getAutoCalibMode() == 2) {
                modeType.setText("限位传感器");
            }
            subscript1 = listBeans.get(subIds).getAutoCalibMode();
            subscript2 = listBeans.get(subIds).getCalibMode();
            if (listBeans.get(subIds).getCalibMode() == 0) {
                calibMode.setText("不校准");
            } else if (listBeans.get(subIds).getCalibMode() == 1) {
                calibMode.setText("校准行程");
            } else if (listBeans.get(subIds).getCalibMode() == 2) {
                calibMode.setText("校准位置");
            }

            // A paused entry shows guan in green and an entry that is not paused shows kai in red;
            // the flag click handler keeps to this same pairing.
            if (listBeans.get(subIds).isPauseVentilateFlag()) {
                flag.setText(R.string.guan);
                flag.setTextColor(getResources().getColor(R.color.color8cbb19));
            } else {
                flag.setText(R.string.kai);
                flag.setTextColor(getResources().getColor(R.color.colord81e06));
            }
            autoCalibMode.setText(listBeans.get(subIds).getAutoCalibCount());
            totalRangeTime.setText(AgeUtiils.getTime(listBeans.get(subIds).getTotalRangeTime()));
        }

    }
}
