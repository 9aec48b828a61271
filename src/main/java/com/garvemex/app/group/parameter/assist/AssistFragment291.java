/*
 * Shows and edits one sensor-driven assist control of a device, picked by the "item" argument.
 * Positions 0 to 2 read a list of sensor control entries with command "36" and send one entry back
 * with "35". Position 3 reads a single negative-pressure record with "38" and sends it with "37".
 * Loaded data is cached in sensorSBean; setData copies the cached record into the fields and
 * toggles, and a save copies the fields back into the same cached objects before sensor_xf sends
 * them. A sync click runs sensor_tb and, on success, reloads through sensor_data.
 */
package com.garvemex.app.group.parameter.assist;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.ControlBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.SensorSBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The fields below, the inherited widgets and the cached bean are shared by the load, save and
 * sync paths. All requests are bound to the fragment lifecycle and their replies are handled on
 * the main thread.
 */
public class AssistFragment291 extends BaseFragment implements View.OnClickListener {

    /**
     * Labels for the option picker. The picked index is stored as the negative-pressure type, and
     * setData uses that type as an index into this list, so a stored type must stay below
     * list.size().
     */
    private List<String> list;
    /**
     * Selects the page (0 to 3) and is also sent as packId. Listener parameters named position
     * hide this field, which is why the callbacks write AssistFragment291.this.position.
     */
    private int position;
    private ImageView iv1;
    private LinearLayout line1;
    private FontIconView font_xc;
    /**
     * Row labels and the picker label; setData rewrites their text and visibility for each
     * position.
     */
    private TextView tv_title1, tv_title2, tv_title3, tv_title4, tv_title5, tv_title6, tv_title7, tv_title8, tv_title9, modeType;
    private ImageView iv2;
    /**
     * The seven value fields. Their meaning depends on position; setData fills them and the save
     * handler reads them back with the same mapping.
     */
    private BaseEditText ed3, ed4, ed5, ed6, ed7, ed8, ed9;
    /**
     * Target of the save for positions 0 to 2. It is reassigned only when a lookup finds an entry,
     * so if a later lookup finds none it still holds the bean from before.
     */
    SensorSBean.DataBean.ParaGetSensorControlBean.ParaSensorControlListBean paraSensorControlListBean0 = new SensorSBean.DataBean.ParaGetSensorControlBean.ParaSensorControlListBean();
    private int deviceType;//设备类型
    /**
     * Local cache of loaded data. Both getParaGet_NegativeControl() and getParaGet_SensorControl()
     * can be null until a successful load fills them.
     */
    private SensorSBean.DataBean sensorSBean = new SensorSBean.DataBean();
    /**
     * Read from the arguments. A value of 2.91f or more, or an FX or F80 device, makes the
     * requests add packId.
     */
    private float version;


    /**
     * Reads the arguments and binds the views. initData uses deviceType, position and version set
     * here, so it must run after this method.
     */
    @Override
    protected void initView() {
        // Bundle getters return 0 for a missing key. A missing version therefore counts as below
        // 2.91, and packId is then added only for FX and F80 devices.
        deviceType = getArguments().getInt("deviceType");
        position = getArguments().getInt("item");
        version = getArguments().getFloat("version");
        // getView() must already return the inflated fragment_sensor1 layout here, or every lookup
        // below fails.
        line1 = getView().findViewById(R.id.line1);
        modeType = getView().findViewById(R.id.modeType);
        iv1 = getView().findViewById(R.id.iv1);
        iv2 = getView().findViewById(R.id.iv2);
        tv_title1 = getView().findViewById(R.id.tv_title1);
        tv_title2 = getView().findViewById(R.id.tv_title2);
        tv_title3 = getView().findViewById(R.id.tv_title3);
        tv_title4 = getView().findViewById(R.id.tv_title4);
        tv_title5 = getView().findViewById(R.id.tv_title5);
        tv_title6 = getView().findViewById(R.id.tv_title6);
        tv_title7 = getView().findViewById(R.id.tv_title7);
        tv_title8 = getView().findViewById(R.id.tv_title8);
        tv_title9 = getView().findViewById(R.id.tv_title9);
        ed3 = getView().findViewById(R.id.ed3);
        ed4 = getView().findViewById(R.id.ed4);
        ed5 = getView().findViewById(R.id.ed5);
        ed6 = getView().findViewById(R.id.ed6);
        ed7 = getView().findViewById(R.id.ed7);
        ed8 = getView().findViewById(R.id.ed8);
        ed9 = getView().findViewById(R.id.ed9);

        font_xc = getView().findViewById(R.id.font_xc);
        // The picker icon is shown only when variable.isRight() is true. The same flag decides
        // whether fields are re-enabled and whether the save and toggles act.
        if (variable.isRight()) {
            font_xc.setVisibility(View.VISIBLE);
        } else {
            font_xc.setVisibility(View.GONE);
        }
        // A position outside 0 to 3 leaves nextTitle as it was.
        if (position == 0) {
            nextTitle.setText("湿度控制");
        } else if (position == 1) {
            nextTitle.setText("CO₂控制");
        } else if (position == 2) {
            nextTitle.setText("NH₃控制");
        } else if (position == 3) {
            nextTitle.setText("负压控制");
        }
        // Opens the picker without preselecting an option, unlike the fontView branch in onClick.
        // It needs both list and pvOptions, which are set up in initData.
        font_xc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pvOptions.setPicker(list);//添加数据
                pvOptions.show();
            }
        });
    }

    /**
     * Builds the picker labels and the picker itself, starts the first load, and installs the
     * listener that handles reload and save.
     */
    @Override
    protected void initData() {
        imgTb.setOnClickListener(this);

        // The label count depends on the device: 9 for FX, 5 for F80 and 9 otherwise. Every branch
        // uses the same label at index 0, so type 0 shows the same text on each device.
        list = new ArrayList<>();
        if(deviceType==EnumDevType.FX.getDevId()){
            list.add("停用");
            list.add("小窗1");
            list.add("小窗2");
            list.add("小窗3");
            list.add("小窗4");
            list.add("风窗1");
            list.add("风窗2");
            list.add("风窗3");
            list.add("风窗4");
        }else if(deviceType==EnumDevType.F80.getDevId()){
            list.add("停用");
            list.add("小窗1");
            list.add("小窗2");
            list.add("风窗1");
            list.add("风窗2");
        }else{
            list.add("停用");
            list.add("小窗1");
            list.add("小窗2");
            list.add("小窗3");
            list.add("小窗4");
            list.add("小窗5");
            list.add("小窗6");
            list.add("风窗");
            list.add("幕帘");
        }

        // deviceCode is read before any request is made, since every URL built below includes it.
        deviceCode = getArguments().getInt("deviceCode");
        //弹出菜单
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = list.get(options1).toString().trim();
                sensorSBean.getParaGet_NegativeControl().setType(options1);
                modeType.setText(tx);
            }
        });


        // The initial load and the command string follow position: position 3 gives "38" and
        // "37-3", and position 1 gives "36" and "35-1".
        if (position == 3) {
            sensor_data("38");
            BaseApplication.setCmdType("37-" + position);
        } else {
            sensor_data("36");
            BaseApplication.setCmdType("35-" + position);
        }

        // A callback code of 6 means save. Any other code reloads the page's data with the type
        // that fits the current position.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (position != 6) {
                    if (AssistFragment291.this.position == 3) {
                        sensor_data("38");
                    } else {
                        sensor_data("36");
                    }
                } else {
                    // The save runs only when ClickUtils.isFastClick() returns true and
                    // variable.isRight() is true; otherwise the click does nothing.
                    if (ClickUtils.isFastClick()) {
                        if (variable.isRight()) {
                            // The dialog opens before the request. sensor_xf's failure paths close
                            // it, and so does case 3 when there is no record to send.
                            toastDialog = new ToastDialog();
                            toastDialog.show(getFragmentManager(), "");
                            //修改
                            if (AssistFragment291.this.position != 3) {
                                // Edits for humidity, CO₂ and NH₃ go straight into the cached list
                                // entry whose id is position, the one setData shows. sensor_xf("35")
                                // sends that same entry, so the values typed here are what gets
                                // sent. When no such entry exists, the setters only touch the
                                // standalone bean, and that bean is never sent.
                                SensorSBean.DataBean.ParaGetSensorControlBean.ParaSensorControlListBean found = AssistFragmentF80.findSensorControl(sensorSBean, position);
                                if (found != null) {
                                    paraSensorControlListBean0 = found;
                                }
                            }

                            // Case 0 reads all seven fields, with ed8 as minBreak. Case 1 skips
                            // ed8, which setData hides. Case 2 reads ed8 as coolingRange, because
                            // setData shows coolingRange in ed8 and hides ed9.
                            switch (AssistFragment291.this.position) {
                                case 0:
                                    paraSensorControlListBean0.setTargetVal(ed3.getText().toString().trim());
                                    paraSensorControlListBean0.setTransition(ed4.getText().toString().trim());
                                    paraSensorControlListBean0.setDelayMin(ed5.getText().toString().trim());
                                    paraSensorControlListBean0.setLastSec(ed6.getText().toString().trim());
                                    paraSensorControlListBean0.setMaxBreak(ed7.getText().toString().trim());
                                    paraSensorControlListBean0.setMinBreak(ed8.getText().toString().trim());
                                    paraSensorControlListBean0.setCoolingRange(ed9.getText().toString().trim());
                                    sensor_xf("35");
                                    break;
                                case 1:
                                    paraSensorControlListBean0.setTargetVal(ed3.getText().toString().trim());
                                    paraSensorControlListBean0.setTransition(ed4.getText().toString().trim());
                                    paraSensorControlListBean0.setDelayMin(ed5.getText().toString().trim());
                                    paraSensorControlListBean0.setLastSec(ed6.getText().toString().trim());
                                    paraSensorControlListBean0.setMaxBreak(ed7.getText().toString().trim());
                                    paraSensorControlListBean0.setCoolingRange(ed9.getText().toString().trim());
                                    sensor_xf("35");
                                    break;
                                case 2:
                                    paraSensorControlListBean0.setTargetVal(ed3.getText().toString().trim());
                                    paraSensorControlListBean0.setTransition(ed4.getText().toString().trim());
                                    paraSensorControlListBean0.setDelayMin(ed5.getText().toString().trim());
                                    paraSensorControlListBean0.setLastSec(ed6.getText().toString().trim());
                                    paraSensorControlListBean0.setMaxBreak(ed7.getText().toString().trim());
                                    paraSensorControlListBean0.setCoolingRange(ed8.getText().toString().trim());
                                    sensor_xf("35");
                                    break;
                                case 3:
                                    // Without a loaded record, the dialog is closed and nothing is
                                    // sent.
                                    if (sensorSBean.getParaGet_NegativeControl() == null) {
                                        toastDialog.dismiss();
                                        break;
                                    }
                                    // Writes go straight into the cached record, which
                                    // sensor_xf("37") reads field by field. Here ed6 holds
                                    // trimScale and ed9 holds duration, as setData shows them.
                                    sensorSBean.getParaGet_NegativeControl().setTargetVal(ed3.getText().toString().trim());
                                    sensorSBean.getParaGet_NegativeControl().setTransition(ed4.getText().toString().trim());
                                    sensorSBean.getParaGet_NegativeControl().setDelayMin(ed5.getText().toString().trim());
                                    sensorSBean.getParaGet_NegativeControl().setTrimScale(ed6.getText().toString().trim());
                                    sensorSBean.getParaGet_NegativeControl().setMaxBreak(ed7.getText().toString().trim());
                                    sensorSBean.getParaGet_NegativeControl().setMinBreak(ed8.getText().toString().trim());
                                    sensorSBean.getParaGet_NegativeControl().setDuration(ed9.getText().toString().trim());
                                    sensor_xf("37");
                                    break;
                            }
                        }
                    }
                }
            }

            // Left empty; this page acts only on single-argument callbacks.
            @Override
            public void onItemClick(int position, int i) {

            }
        });
    }


    /**
     * 控件状态
     */
    public void setType(boolean type) {
        // Switches focusability of all seven fields together; their text and visibility stay as
        // they are. Callers pass false during loads and sends, then restore variable.isRight()
        // after a delay.
        ed3.setFocusable(type);
        ed3.setFocusableInTouchMode(type);
        ed4.setFocusable(type);
        ed4.setFocusableInTouchMode(type);
        ed5.setFocusable(type);
        ed5.setFocusableInTouchMode(type);
        ed6.setFocusable(type);
        ed6.setFocusableInTouchMode(type);
        ed7.setFocusable(type);
        ed7.setFocusableInTouchMode(type);
        ed8.setFocusable(type);
        ed8.setFocusableInTouchMode(type);
        ed9.setFocusable(type);
        ed9.setFocusableInTouchMode(type);
    }


    /**
     * imgTb starts a sync. The fontView branch opens the picker preselected at the current
     * negative-pressure type, so it needs that record loaded.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgTb) {
            if (ClickUtils.isFastClick()) {
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                if (position == 3) {
                    sensor_tb("38");
                } else {
                    sensor_tb("36");
                }
            }
        } else if (id == R.id.fontView) {
            pvOptions.setPicker(list);
            pvOptions.setSelectOptions(sensorSBean.getParaGet_NegativeControl().getType());
            pvOptions.show();
        }
    }

    //读取传感器辅助控制参数
    private void sensor_data(final String type) {
        // Fetches the parameters and caches them in sensorSBean, then calls setData. Type "38"
        // fills the negative-pressure record and any other type fills the sensor control list.
        RequestParams params = new RequestParams();
        params.tag = "传感器辅助控制数据库";
        // packId is added under the same condition that setData uses to show the duration row. For
        // example, deviceCode 1001, position 3 and version 3.0 give
        // "/envc/para/dataOfApp/1001/38?packId=3"; version 2.9 on another device gives
        // "/envc/para/dataOfApp/1001/38".
        if (version >= 2.91f || deviceType == EnumDevType.FX.getDevId() || deviceType == EnumDevType.F80.getDevId()) {
            params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + type + "?packId=" + position;
        } else {
            params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + type;
        }
        AppManager.getInstance().getRequest().get(params, SensorSBean.class)
                .compose(this.bindToLifecycle())//防止内存泄漏
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SensorSBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load only prints the trace. The screen keeps its previous data
                        // and shows no message.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SensorSBean bean) {
                        // A null reply or a code other than 200 is ignored in the same way.
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                if (type.equals("38")) {
                                    if (bean.getData().getParaGet_NegativeControl() != null) {
                                        // Turns a time of the form yyyy-MM-ddTHH:mm:ss into
                                        // "yyyy-MM-dd HH:mm" by replacing the T and keeping the
                                        // first 16 characters. updateTime must therefore have at
                                        // least 16 characters.
                                        tvTime.setText(bean.getData().getParaGet_NegativeControl().getUpdateTime().replace("T", " ").substring(0, 16));
                                        sensorSBean.setParaGet_NegativeControl(bean.getData().getParaGet_NegativeControl());
                                        getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                                        getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                    } else {
                                        getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                                        getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // The cached list is replaced only by a non-empty list. A null
                                    // or empty reply keeps the previous list, and setData works
                                    // from that.
                                    if (bean.getData().getParaGet_SensorControl() != null) {
                                        if (bean.getData().getParaGet_SensorControl().getParaSensorControlList() != null &&
                                                bean.getData().getParaGet_SensorControl().getParaSensorControlList().size() != 0) {
                                            sensorSBean.setParaGet_SensorControl(bean.getData().getParaGet_SensorControl());
                                        }
                                    }
                                }
                                // The fields lose focus while setData fills them and regain it
                                // after 400 ms, only if variable.isRight(). The no-argument
                                // Handler posts to the main thread because the reply is observed
                                // there.
                                setType(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setType(variable.isRight());
                                    }
                                }, 400);
                                // Runs after every reply with code 200, including ones that cached
                                // nothing new.
                                setData();
                            }
                        }
                    }
                });
    }

    public void setData() {
        // Position 3 uses the negative-pressure record. If it is null, none of the views change.
        if (position == 3) {
            if (sensorSBean.getParaGet_NegativeControl() != null) {
                tv_title3.setText("目标压力");
                iv2.setVisibility(View.GONE);
                iv1.setVisibility(View.GONE);
                line1.setVisibility(View.VISIBLE);
                getView().findViewById(R.id.lineqt).setVisibility(View.GONE);

                tv_title1.setText("启动负压");
                // getType() is used as a list index, so a stored type outside the list's range
                // fails here.
                modeType.setText(list.get(sensorSBean.getParaGet_NegativeControl().getType()));
                if (sensorSBean.getParaGet_NegativeControl().getType() == 0) {
                    iv1.setImageResource(R.drawable.ic_kaiguanguan_red);
                } else {
                    iv1.setImageResource(R.drawable.ic_kaiguankai);
                }
                // This toggle exists only when variable.isFan() is true. It flips the type between
                // 0 and 1, so a picked type of 3 becomes 0 on the next click and only changes the
                // cached record.
                if(variable.isFan()) {
                    iv1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (sensorSBean.getParaGet_NegativeControl().getType() == 0) {
                                iv1.setImageResource(R.drawable.ic_kaiguankai);
                                sensorSBean.getParaGet_NegativeControl().setType(1);
                            } else {
                                iv1.setImageResource(R.drawable.ic_kaiguanguan_red);
                                sensorSBean.getParaGet_NegativeControl().setType(0);
                            }
                        }
                    });
                }
                iv2.setVisibility(View.GONE);
                tv_title2.setVisibility(View.GONE);
                tv_title3.setText("目标压力(Pa)");
                ed3.setText(sensorSBean.getParaGet_NegativeControl().getTargetVal());
                tv_title4.setText("过渡区(pa)");
                ed4.setText(sensorSBean.getParaGet_NegativeControl().getTransition());
                tv_title5.setText("延迟(s)");
                ed5.setText(sensorSBean.getParaGet_NegativeControl().getDelayMin());
                tv_title6.setText("调整比例(%)");
                ed6.setText(sensorSBean.getParaGet_NegativeControl().getTrimScale());
                tv_title7.setText("高压报警(Pa)");
                ed7.setText(sensorSBean.getParaGet_NegativeControl().getMaxBreak());
                tv_title8.setText("低压报警(Pa)");
                ed8.setText(sensorSBean.getParaGet_NegativeControl().getMinBreak());
                // The duration row follows the same version and device rule that adds packId to
                // the request URLs.
                if (version >= 2.91f||deviceType==EnumDevType.FX.getDevId()||deviceType==EnumDevType.F80.getDevId()) {
                    tv_title9.setVisibility(View.VISIBLE);
                    ed9.setVisibility(View.VISIBLE);
                    tv_title9.setText("持续时间(s)");
                    ed9.setText(sensorSBean.getParaGet_NegativeControl().getDuration());
                } else {
                    tv_title9.setVisibility(View.GONE);
                    ed9.setVisibility(View.GONE);
                }
            }

        } else {
            // Positions 0 to 2 reset the shared toggle rows before the entry is looked up.
            line1.setVisibility(View.GONE);
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);
            tv_title1.setText("启用");

            // If the cached control or its list is null or empty, nothing on screen changes, not
            // even the empty-state views.
            if (sensorSBean.getParaGet_SensorControl() != null) {

                if (sensorSBean.getParaGet_SensorControl().getParaSensorControlList() != null) {

                    if (sensorSBean.getParaGet_SensorControl().getParaSensorControlList().size() != 0) {

                        // The entry shown is picked by getSensorControlId() matching position, and
                        // only the first match is used. Saving and sending pick the same entry
                        // through the same lookup.
                        SensorSBean.DataBean.ParaGetSensorControlBean.ParaSensorControlListBean paraSensorControlListBean = AssistFragmentF80.findSensorControl(sensorSBean, position);


                        if (paraSensorControlListBean != null) {
                            tvTime.setText(paraSensorControlListBean.getUpdateTime().replace("T", " ").substring(0, 16));
                            getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);

                            // Position 0 shows maxBreak, minBreak and coolingRange in ed7 to ed9.
                            // Position 1 hides ed8. Position 2 moves coolingRange into ed8 and
                            // hides ed9, matching the save mapping.
                            if (position == 0) {
                                tv_title3.setText("目标湿度(%)");
                                tv_title7.setText("高湿报警(%)");
                                ed7.setText(paraSensorControlListBean.getMaxBreak());
                                tv_title8.setText("低湿报警(%)");
                                ed8.setText(paraSensorControlListBean.getMinBreak());
                                tv_title9.setText("降温幅度(℃)");
                                ed9.setText(paraSensorControlListBean.getCoolingRange());
                                tv_title4.setText("回差(%)");
                            } else if (position == 1) {
                                line1.setVisibility(View.GONE);
                                iv1.setVisibility(View.VISIBLE);
                                tv_title3.setText("目标浓度(ppm)");
                                tv_title7.setText("高报警值(ppm)");
                                ed7.setText(paraSensorControlListBean.getMaxBreak());
                                tv_title8.setVisibility(View.GONE);
                                ed8.setVisibility(View.GONE);
                                tv_title9.setText("降幅温度(℃)");
                                ed9.setText(paraSensorControlListBean.getCoolingRange());
                                tv_title4.setText("回差(ppm)");
                            } else if (position == 2) {
                                line1.setVisibility(View.GONE);
                                iv1.setVisibility(View.VISIBLE);
                                tv_title7.setText("高报警值(ppm)");
                                ed7.setText(paraSensorControlListBean.getMaxBreak());
                                tv_title3.setText("目标浓度(ppm)");
                                tv_title8.setText("降温幅度(℃)");
                                ed8.setText(paraSensorControlListBean.getCoolingRange());
                                tv_title9.setVisibility(View.GONE);
                                ed9.setVisibility(View.GONE);
                                tv_title4.setText("回差(ppm)");
                            }


                            // iv1 reflects the entry's flag and iv2 reflects belowHeatFlag. Both
                            // are set again on each call.
                            if (paraSensorControlListBean.isFlag()) {
                                iv1.setImageResource(R.drawable.ic_kaiguankai);
                            } else {
                                iv1.setImageResource(R.drawable.ic_kaiguanguan_red);
                            }

                            // Writes ed8's text, just filled from the same property, back into the
                            // entry, so the stored value becomes that trimmed text. Position 1 has
                            // no ed8 value, so it is skipped.
                            if (position == 0) {
                                paraSensorControlListBean.setMinBreak(ed8.getText().toString().trim());
                            } else if (position == 2) {
                                paraSensorControlListBean.setCoolingRange(ed8.getText().toString().trim());
                            }

                            // The toggle changes only the cached entry and its icon; nothing is
                            // sent until the next save. Each setData call rebinds it to the entry
                            // found on that call.
                            iv1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (variable.isRight()) {
                                        if (paraSensorControlListBean.isFlag()) {
                                            iv1.setImageResource(R.drawable.ic_kaiguanguan_red);
                                        } else {
                                            iv1.setImageResource(R.drawable.ic_kaiguankai);
                                        }
                                        paraSensorControlListBean.setFlag(!paraSensorControlListBean.isFlag());
                                    }
                                }
                            });
                            // Works like the iv1 toggle, but for belowHeatFlag.
                            iv2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (variable.isRight()) {
                                        if (paraSensorControlListBean.isBelowHeatFlag()) {
                                            iv2.setImageResource(R.drawable.ic_kaiguanguan_red);
                                        } else {
                                            iv2.setImageResource(R.drawable.ic_kaiguankai);
                                        }
                                        paraSensorControlListBean.setBelowHeatFlag(!paraSensorControlListBean.isBelowHeatFlag());
                                    }
                                }
                            });
                            tv_title2.setText("低于加热开启");

                            if (paraSensorControlListBean.isBelowHeatFlag()) {
                                iv2.setImageResource(R.drawable.ic_kaiguankai);
                            } else {
                                iv2.setImageResource(R.drawable.ic_kaiguanguan_red);
                            }
                            // ed3 to ed6 hold the same four properties for positions 0, 1 and 2;
                            // only their labels differ.
                            ed3.setText(paraSensorControlListBean.getTargetVal());
                            ed4.setText(paraSensorControlListBean.getTransition());
                            tv_title5.setText("延迟(min)");
                            ed5.setText(paraSensorControlListBean.getDelayMin());
                            tv_title6.setText("持续(s)");
                            ed6.setText(paraSensorControlListBean.getLastSec());
                        } else {
                            // The list exists but has no entry for this position, so the
                            // empty-state view is shown.
                            getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                        }
                    }
                }
            }


        }
    }


    //同步传感器辅助控制参数
    private void sensor_tb(final String type) {
        // Asks the device side to sync, using the same packId rule as sensor_data but the
        // "/envc/para/app/" path. On success it keeps the dialog open and reloads.
        RequestParams params = new RequestParams();
        params.tag = "传感器辅助控同步";

        if (version >= 2.91f||deviceType==EnumDevType.FX.getDevId()||deviceType==EnumDevType.F80.getDevId()) {
            params.url = "/envc/para/app/" + deviceCode + "/" + type + "?packId=" + position;
        } else {
            params.url = "/envc/para/app/" + deviceCode + "/" + type;
        }

        AppManager.getInstance().getRequest().get(params, SensorSBean.class)
                .compose(this.bindToLifecycle())//防止内存泄漏
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SensorSBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("网络异常");
                    }

                    @Override
                    public void onNext(SensorSBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // toastDialog must be set here; onClick creates it just before
                                // calling this method.
                                toastDialog.setType(EnumContent.synchronization.getName());
                                // After 500 ms the page reloads with the type that matches
                                // position, refreshing the fields and the time shown.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (AssistFragment291.this.position == 3) {
                                            sensor_data("38");
                                        } else {
                                            sensor_data("36");
                                        }

                                    }
                                }, 500);
                            } else {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(bean.getMsg());
                            }
                        } else {
                            // A failed request arrives as a null reply.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("网络异常");
                        }
                    }
                });
    }

    //下发传感器辅助控制参数
    private void sensor_xf(String type) {
        // Builds the parameters from the cached objects the save handler just updated, then sends
        // them with PUT. A type other than "37" or "35" sends no parameters.
        RequestParams params = new RequestParams();
        if (type.equals("37")) {
            // Expects a non-null negative-pressure record; the save handler returns before this
            // call when the record is missing.
            LogUtils.e("fragment" + sensorSBean.getParaGet_NegativeControl().getTargetVal());
            params.params.put("delayMin", sensorSBean.getParaGet_NegativeControl().getDelayMin());
            params.params.put("deviceCode", sensorSBean.getParaGet_NegativeControl().getDeviceCode());
            params.params.put("id", sensorSBean.getParaGet_NegativeControl().getId());
            params.params.put("maxBreak", sensorSBean.getParaGet_NegativeControl().getMaxBreak());
            params.params.put("minBreak", sensorSBean.getParaGet_NegativeControl().getMinBreak());
            params.params.put("targetVal", sensorSBean.getParaGet_NegativeControl().getTargetVal());
            params.params.put("transition", sensorSBean.getParaGet_NegativeControl().getTransition());
            params.params.put("trimScale", sensorSBean.getParaGet_NegativeControl().getTrimScale());
            params.params.put("type", sensorSBean.getParaGet_NegativeControl().getType());
            params.params.put("updateTime", sensorSBean.getParaGet_NegativeControl().getUpdateTime());
            // Unlike the GET URLs, packId is always included here, whatever the version or device
            // type.
            params.params.put("packId", position);
            params.params.put("duration", sensorSBean.getParaGet_NegativeControl().getDuration());
        } else if (type.equals("35")) {

            // A fresh list is built, so the cached list is never sent whole.
            List<SensorSBean.DataBean.ParaGetSensorControlBean.ParaSensorControlListBean> paraSensorControlList = new ArrayList<>();
            // Only the one entry whose id is position is sent, wrapped in a one-element list. If
            // there is none, the request goes out without a paraSensorControlList key.
            SensorSBean.DataBean.ParaGetSensorControlBean.ParaSensorControlListBean entry = AssistFragmentF80.findSensorControl(sensorSBean, position);
            if (entry != null) {
                paraSensorControlList.add(entry);
                params.params.put("paraSensorControlList", paraSensorControlList);
            }
        }

        params.tag = "传感器辅助控制下发";
        // For example, deviceCode 1001 and type "35" give
        // "/envc/para?deviceCode=1001&cmdValue=35".
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + type;
        AppManager.getInstance().getRequest().put(params, ControlBean.class)
                .compose(this.bindToLifecycle())//防止内存泄漏
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ControlBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("网络异常");
                    }

                    @Override
                    public void onNext(ControlBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // On success the dialog changes to the issued state and the fields
                                // lock for 500 ms. After that, focus comes back only if
                                // variable.isRight() is true.
                                toastDialog.setType(EnumContent.issue.getName());
                                setType(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setType(variable.isRight());
                                        // When itemType is 2, onClickListenerPosition1 must be
                                        // non-null, since it then gets code 10.
                                        if(itemType==2){
                                            onClickListenerPosition1.onItemClick(10);
                                        }
                                    }
                                }, 500);
                            } else {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(bean.getMsg());
                            }
                        } else {
                            // A failed request arrives as a null reply.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("网络异常");
                        }
                    }
                });
    }

    @Override
    protected int setLayoutId() {
        // The layout must contain every view id looked up in initView and setData.
        return R.layout.fragment_sensor1;
    }

}
