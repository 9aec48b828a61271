/*
 * Shows and edits one device's basic parameters: room number, group count, day age, alive and
 * not-alive animal counts, room type, upload mode and interval, and the daily day-age update time.
 * getUserData loads the record and stores the reply. setData fills the fields, locks or unlocks
 * editing and calls getFj, which loads the room-type dictionary that backs the shared option
 * picker. The two text watchers recompute the counts from the stored record while the user types
 * added numbers. Toolbar position 6 sends the edited values to the server through setIssue, which
 * reloads the data on success; any other position just reloads.
 */
package com.garvemex.app.group.parameter.basic;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.TysRelayTypeBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.parameter.InformationBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class BasicFragment extends BaseFragment implements View.OnClickListener {
    /**
     * tv_off holds animal minus animalAlive, tv_cl the alive count and ed_sum the total; the
     * watchers parse these back with Integer.valueOf, so they must hold plain integers.
     */
    private TextView tv_off, tv_cl, ed_type, ed_sum, ed_data_sc;
    /**
     * Last reply with code 200 from getUserData; both text watchers read animal and animalAlive
     * from it.
     */
    InformationBean informationBean;
    private EditText ed_qz, ed_number, ed_age, ed_add_off, ed_add_cl, ed_sc_data_jg;
    TextView tvTimeSk;

    /**
     * roomType is the server value, -1 until setData runs; type is the dictionary sort value that
     * setIssue sends as roomType; deviceType is compared with D20 in getFj.
     */
    private int deviceType, roomType = -1, type;
    private LinearLayout line_add;
    private FontIconView font_data_type, font_data1, font_tvTimeSk;
    /**
     * Basic-info record from the last load, shared by the pickers and setIssue; the upload-mode
     * picker writes into it directly.
     */
    private InformationBean.DataBean.ParaGetBasicInfoBean levelTypeInfoBean;
    /**
     * getFj appends a name and sort pair here for each room type it keeps; the picker reads names
     * from it by index.
     */
    private List<MineBean> list = new ArrayList<>();
    /**
     * Set by onClick to "pattern" or "abandon" just before the shared picker opens, so the option
     * listener knows which field to update.
     */
    String state = "";
    private List<String> listDataType, listType;
    private List<Integer> listSort;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_basic;
    }

    @Override
    protected void initView() {
        // An entry's index equals its upload-mode value, so setData and the picker convert between
        // mode and label by position only.
        listDataType = new ArrayList<>();
        listDataType.add("主动");
        listDataType.add("被动");
        imgAlter.setVisibility(View.GONE);
        // deviceCode is a field of the base class; Bundle.getInt gives 0 when a key is absent.
        deviceCode = getArguments().getInt("deviceCode");
        deviceType = getArguments().getInt("deviceType");
        // The shared picker serves both the room type ("abandon") and the upload mode ("pattern")
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (state) {
                    case "abandon":
                        if (listType.size() != 0) {
                            // list, listType and listSort are filled in the same loop in getFj, so
                            // options1 picks the same entry in each.
                            ed_type.setText(list.get(options1).getName());
                            type = listSort.get(options1);
                        }
                        break;
                    case "pattern":
                        if (listDataType.size() != 0) {
                            ed_data_sc.setText(listDataType.get(options1));
                            // The chosen index is stored only in the record, and setIssue later
                            // sends it as uploadMode.
                            levelTypeInfoBean.setUploadMode(options1);
                        }
                        break;
                }
            }
        });

        font_tvTimeSk = getView().findViewById(R.id.font_tvTimeSk);
        font_tvTimeSk.setOnClickListener(this);
        getView().findViewById(R.id.imgXf).setOnClickListener(this);
        tv_off = getView().findViewById(R.id.tv_off);
        tv_cl = getView().findViewById(R.id.tv_cl);
        line_add = getView().findViewById(R.id.line_add);
        getView().findViewById(R.id.font_data_type).setOnClickListener(this);
        font_data_type = getView().findViewById(R.id.font_data_type);
        font_data1 = getView().findViewById(R.id.font_data1);
        ed_qz = getView().findViewById(R.id.ed_qz);
        ed_type = getView().findViewById(R.id.ed_type);
        getView().findViewById(R.id.relativeLayout_data).setOnClickListener(this);
        ed_number = getView().findViewById(R.id.ed_number);
        ed_age = getView().findViewById(R.id.ed_age);
        ed_add_off = getView().findViewById(R.id.ed_add_off);
        ed_add_cl = getView().findViewById(R.id.ed_add_cl);
        ed_sum = getView().findViewById(R.id.ed_sum);
        ed_data_sc = getView().findViewById(R.id.ed_data_sc);
        ed_sc_data_jg = getView().findViewById(R.id.ed_sc_data_jg);
        tvTimeSk = getView().findViewById(R.id.tvTimeSk);
        ed_add_cl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input restores the server counts. Otherwise tv_cl becomes the added number
                // plus animalAlive, less any animals moved to tv_off, and the total is tv_off plus
                // tv_cl. For example, animal 100,
                // animalAlive 90 and input 5 give tv_off 10, tv_cl 95 and total 105. The input
                // must parse as an int.
                if (TextUtils.isEmpty(ed_add_cl.getText().toString()) || TextUtils.isEmpty(tv_cl.getText().toString())) {
                    tv_off.setText((informationBean.getData().getParaGet_BasicInfo().getAnimal() - informationBean.getData().getParaGet_BasicInfo().getAnimalAlive()) + "");
                    tv_cl.setText(informationBean.getData().getParaGet_BasicInfo().getAnimalAlive() + "");
                    ed_sum.setText(informationBean.getData().getParaGet_BasicInfo().getAnimal() + "");
                } else {
                    tv_cl.setText((Integer.valueOf(ed_add_cl.getText().toString()) + informationBean.getData().getParaGet_BasicInfo().getAnimal() - Integer.valueOf(tv_off.getText().toString())) + "");
                    ed_sum.setText((Integer.valueOf(tv_off.getText().toString()) + Integer.valueOf(tv_cl.getText().toString())) + "");
                }
            }
        });
        ed_add_off.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input restores the server counts but leaves ed_sum. Otherwise tv_off
                // becomes the input plus the server's not-alive count, and tv_cl becomes the
                // current total minus it. For example, animal 100, animalAlive 90, total 100 and
                // input 3 give tv_off 13 and tv_cl 87. Because ed_sum may already include numbers
                // added in ed_add_cl, the two watchers interact.
                if (TextUtils.isEmpty(ed_add_off.getText().toString()) || TextUtils.isEmpty(tv_off.getText().toString())) {
                    tv_off.setText((informationBean.getData().getParaGet_BasicInfo().getAnimal() - informationBean.getData().getParaGet_BasicInfo().getAnimalAlive()) + "");
                    tv_cl.setText(informationBean.getData().getParaGet_BasicInfo().getAnimalAlive() + "");
                } else {
                    tv_off.setText((Integer.valueOf(ed_add_off.getText().toString()) + informationBean.getData().getParaGet_BasicInfo().getAnimal() - informationBean.getData().getParaGet_BasicInfo().getAnimalAlive()) + "");
                    tv_cl.setText((Integer.valueOf(ed_sum.getText().toString()) - Integer.valueOf(tv_off.getText().toString())) + "");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // "07" is the same value later passed to getUserData, and "06" the cmdValue that setIssue
        // sends.
        stType = "07";
        BaseApplication.setCmdType("06");
        imgXf.setOnClickListener(this);
        // Position 6 shows a progress dialog and pushes the fields to the server; every other
        // position reloads from the server.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int postion) {
                switch (postion) {
                    case 6:
                        // A new dialog is created for each push, and setIssue's callbacks dismiss
                        // or update this instance.
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        setIssue("06");
                        break;
                    default:
                        getUserData("07");
                        break;
                }
            }

            @Override
            public void onItemClick(int postion, int position) {
            }
        });
        tb();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.font_tvTimeSk:
                // The time picker opens only when variable.isRight() holds, the same flag that
                // shows the edit icons in set_type.
                if (variable.isRight()) {
                    // Only the hour and minute columns are enabled, and the pick is written as
                    // HH:mm, the text setIssue converts with AgeUtiils.getTimes.
                    TimePickerBuilder pickerView = new TimePickerBuilder(getContext(), (date, v) -> {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        String dateTime = simpleDateFormat.format(date);
                        tvTimeSk.setText(dateTime);
                    }).setContentTextSize(18).setType(new boolean[]{false, false, false, true, true, false})
                            .setLabel(null, null, null,
                                    "时", "分", null)
                            .setLineSpacingMultiplier(1.2f)
                            .setTextXOffset(0, 0, 0, 0, 0, 0).isCenterLabel(false);
                    pickerView.build().show();
                }
                break;
            case R.id.font_data_type:
                // The picker opens only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    state = "pattern";
                    // The current upload mode doubles as its index in listDataType, so it
                    // preselects the matching label.
                    pvOptions.setSelectOptions(levelTypeInfoBean.getUploadMode());
                    pvOptions.setPicker(listDataType);
                    pvOptions.show();
                }
                break;
            case R.id.relativeLayout_data:
                if (ClickUtils.isFastClick()) {
                    state = "abandon";
                    // indexOf gives -1 when type is not in listSort, and Math.max turns that into
                    // 0; a null listSort also gives 0. For example, listSort [1, 2, 5] with type 5
                    // preselects index 2.
                    pvOptions.setSelectOptions(listSort == null ? 0 : Math.max(0, listSort.indexOf(type)));
                    pvOptions.setPicker(listType);
                    pvOptions.show();
                }
                break;
            case R.id.imgXf:
                getCode();
                break;
        }
    }


    private void getUserData(String val) {
        RequestParams request = new RequestParams();
        request.tag = "基本信息从数据库";
        // The path ends with deviceCode and val; bindToLifecycle ends the subscription with the
        // fragment's lifecycle, and results arrive on the main thread because they touch views.
        request.url = "/envc/para/dataOfApp/" + deviceCode + "/" + val;
        AppManager.getInstance().getRequest().get(request, InformationBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and the screen keeps whatever it showed before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(InformationBean informationBean) {
                        // A null reply or a code other than 200 leaves the fields and the stored
                        // reply unchanged.
                        if (informationBean != null) {
                            if (informationBean.getCode() == 200) {
                                // The reply is stored as soon as the code is 200, before its data
                                // is checked.
                                BasicFragment.this.informationBean = informationBean;
                                if (BasicFragment.this.informationBean.getData() == null || BasicFragment.this.informationBean.getData().getParaGet_BasicInfo() == null) {
                                    // Without basic info, relativeLayout_zwsj is shown and line1
                                    // hidden, and setData is skipped, so the fields keep their
                                    // earlier values.
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.line1).setVisibility(View.GONE);
                                } else {
                                    setData(informationBean);
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                    getView().findViewById(R.id.line1).setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                });
    }


    private void setData(InformationBean informationBean) {
        this.levelTypeInfoBean = informationBean.getData().getParaGet_BasicInfo();
        if (levelTypeInfoBean != null) {
            // Kept so that getFj can find the dictionary entry whose sort value matches.
            roomType = informationBean.getData().getParaGet_BasicInfo().getRoomType();
            ed_number.setText(informationBean.getData().getParaGet_BasicInfo().getRoomNo() + "");
            ed_qz.setText(informationBean.getData().getParaGet_BasicInfo().getCrowdNum() + "");
            ed_age.setText(informationBean.getData().getParaGet_BasicInfo().getDayAge() + "");
            tv_off.setText((informationBean.getData().getParaGet_BasicInfo().getAnimal() - informationBean.getData().getParaGet_BasicInfo().getAnimalAlive()) + "");
            tv_cl.setText(informationBean.getData().getParaGet_BasicInfo().getAnimalAlive() + "");
            ed_sc_data_jg.setText(informationBean.getData().getParaGet_BasicInfo().getUploadInterval() + "");
            ed_sum.setText(informationBean.getData().getParaGet_BasicInfo().getAnimal() + "");
            // A time equal to EnumUtils.WXZ's value shows the EnumUtils.ELIDE text instead of a
            // formatted time.
            if (informationBean.getData().getParaGet_BasicInfo().getUpdateDayAgeTime() == EnumUtils.WXZ.getValue()) {
                tvTimeSk.setText(EnumUtils.ELIDE.getString());
            } else {
                tvTimeSk.setText(AgeUtiils.getTime(informationBean.getData().getParaGet_BasicInfo().getUpdateDayAgeTime() + ""));
            }
            // A value with "T" between the date and the time becomes its first 16 characters with
            // a space in place of "T"; a value without "T" leaves tvTime as it was.
            if (informationBean.getData().getParaGet_BasicInfo().getUpdateTime().contains("T")) {
                tvTime.setText(informationBean.getData().getParaGet_BasicInfo().getUpdateTime().replace("T", " ").substring(0, 16));
            }
            // uploadMode must be 0 or 1, since it indexes the two-entry label list.
            ed_data_sc.setText(listDataType.get(informationBean.getData().getParaGet_BasicInfo().getUploadMode()));
        }
        // The fields are locked first, and 400 ms later set_type applies the variable.isRight()
        // flag.
        set_type(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                set_type(variable.isRight());
            }
        }, 400);
        // The room types load after roomType has been set, so getFj can match against it.
        getFj();
    }

    private void setIssue(String val) {
        RequestParams request = new RequestParams();
        // The values come from the current field text; roomType is the picked or matched sort
        // value held in type.
        request.params.put("animal", ed_sum.getText().toString());
        request.params.put("animalAlive", tv_cl.getText().toString());
        request.params.put("dayAge", ed_age.getText().toString());
        request.params.put("roomType", type);
        request.params.put("updateDayAgeTime", AgeUtiils.getTimes(tvTimeSk.getText().toString()));
        request.params.put("roomNo", ed_number.getText().toString());
        request.params.put("crowdNum", ed_qz.getText().toString());
        // These four values come from the loaded record, so setData must have run first.
        request.params.put("updateTime", levelTypeInfoBean.getUpdateTime());
        request.params.put("deviceCode", levelTypeInfoBean.getDeviceCode());
        request.params.put("uploadInterval", ed_sc_data_jg.getText().toString().trim());
        request.params.put("uploadMode", levelTypeInfoBean.getUploadMode());
        request.params.put("id", levelTypeInfoBean.getId());
        request.tag = "下发数据库到设备";
        // cmdValue is the val argument; initData passes "06".
        request.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + val;
        AppManager.getInstance().getRequest().put(request, InformationBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On an error the user sees a toast and the progress dialog closes.
                        ToastUtils.showToast("下发失败");
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(InformationBean informationBean) {
                        if (informationBean != null) {
                            if (informationBean.getCode() == 200) {
                                // On success the data is reloaded and the dialog switches to the
                                // issue content instead of closing.
                                getUserData("07");
                                toastDialog.setType(EnumContent.issue.getName());
                            } else {
                                ToastUtils.showToast(informationBean.getMsg());
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                            }
                        } else {
                            // A failed request arrives as a null reply.
                            ToastUtils.showToast("下发失败");
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * flag turns touch focus on six text fields on or off, which controls whether they can be
     * edited; the edit icons and line_add follow variable.isRight() instead of flag, so
     * set_type(false) locks the fields while the icons may stay visible.
     */
    public void set_type(boolean flag) {
        ed_qz.setFocusable(flag);
        ed_qz.setFocusableInTouchMode(flag);
        ed_type.setFocusable(flag);
        ed_type.setFocusableInTouchMode(flag);
        ed_number.setFocusable(flag);
        ed_number.setFocusableInTouchMode(flag);
        ed_age.setFocusable(flag);
        ed_age.setFocusableInTouchMode(flag);
        ed_add_off.setFocusable(flag);
        ed_add_off.setFocusableInTouchMode(flag);
        ed_sc_data_jg.setFocusable(flag);
        ed_sc_data_jg.setFocusableInTouchMode(flag);
        if (variable.isRight()) {
            font_data1.setVisibility(View.VISIBLE);
            font_data_type.setVisibility(View.VISIBLE);
            line_add.setVisibility(View.VISIBLE);
            font_tvTimeSk.setVisibility(View.VISIBLE);
        } else {
            font_data1.setVisibility(View.GONE);
            font_data_type.setVisibility(View.GONE);
            line_add.setVisibility(View.GONE);
            font_tvTimeSk.setVisibility(View.GONE);
        }
    }

    private void getFj() {
        RequestParams request = new RequestParams();
        request.tag = "获取房间类型";
        // Loads the sys_room_type dictionary, whose entries carry a label and a sort value.
        request.url = "/system/dict/data/type/sys_room_type";
        AppManager.getInstance().getRequest().get(request, TysRelayTypeBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TysRelayTypeBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(TysRelayTypeBean tysRelayTypeBean) {
                        // listType and listSort are replaced only on a reply with code 200; empty
                        // data leaves them empty, so onOptionsSelect ignores a pick.
                        if (tysRelayTypeBean != null && tysRelayTypeBean.getCode() == 200) {
                            listType = new ArrayList<>();
                            listSort = new ArrayList<>();
                            if (tysRelayTypeBean.getData() != null && tysRelayTypeBean.getData().size() != 0) {
                                for (int i = 0; i < tysRelayTypeBean.getData().size(); i++) {
                                    // The entry whose sort value equals roomType sets the ed_type
                                    // label and type; with no match both keep their earlier
                                    // values.
                                    if (roomType == tysRelayTypeBean.getData().get(i).getDictSort()) {
                                        ed_type.setText(tysRelayTypeBean.getData().get(i).getDictLabel());
                                        type = tysRelayTypeBean.getData().get(i).getDictSort();
                                    }
                                    // D20 devices may only keep their current room type
                                    if (deviceType == EnumDevType.D20.getDevId()) {
                                        if (roomType == tysRelayTypeBean.getData().get(i).getDictSort()) {
                                            list.add(new MineBean(tysRelayTypeBean.getData().get(i).getDictLabel(), tysRelayTypeBean.getData().get(i).getDictSort()));
                                            listType.add(tysRelayTypeBean.getData().get(i).getDictLabel());
                                            listSort.add(tysRelayTypeBean.getData().get(i).getDictSort());
                                        }
                                    } else {
                                        list.add(new MineBean(tysRelayTypeBean.getData().get(i).getDictLabel(), tysRelayTypeBean.getData().get(i).getDictSort()));
                                        listType.add(tysRelayTypeBean.getData().get(i).getDictLabel());
                                        listSort.add(tysRelayTypeBean.getData().get(i).getDictSort());
                                    }
                                }
                            }
                        }
                    }
                });
    }
}
