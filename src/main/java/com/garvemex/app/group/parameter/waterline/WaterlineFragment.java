/*
 * Shows and edits one device's waterline basic parameters. initData first fetches the room-type
 * dictionary and keeps six of its entries, and only then requests the stored parameters, which
 * fill the text fields and the four picker labels. Each picker row sets the shared type field
 * before opening the one shared option picker, so the select callback knows which field of
 * paraGet_aw_basicInfo to change. Saving copies the text fields into that same object and sends it
 * with a put request. Both the save path and the picker callback do nothing until
 * paraGet_aw_basicInfo has loaded.
 */
package com.garvemex.app.group.parameter.waterline;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.ParaAwBasicInfo;
import com.garvemex.app.global.bean.TysRelayTypeBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvCmdType2;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class WaterlineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Filled from paraGet_aw_basicInfo in getData and copied back into it as strings in setData.
     */
    private BaseEditText roomNo, colWlCount, colNumber, cageHeight, dayAge;
    /**
     * alarmDelay is a plain TextView, but setType toggles its focus like the edit fields and
     * setData reads it back; the other four only show picker labels.
     */
    private TextView roomType, runStatus, cageType, uploadMode, alarmDelay;
    /**
     * Arrow icons that setType shows only while the form is editable.
     */
    private FontIconView fontView_runStatus, font_roomType, font_cageType, font_uploadMode;
    /**
     * Which picker is open: 0 run status, 1 room type, 2 cage type, 3 upload mode; onClick sets it
     * and onOptionsSelect reads it.
     */
    private int type;

    /**
     * In these three lists an entry's index is the integer stored in the parameter object, e.g.
     * the entry at index 1 is shown when runStatus is 1.
     */
    private List<String> runStatusList;//运行状态
    private List<String> cageTypeList; //笼类型
    private List<String> uploadModeList; //上传模式
    //参数
    ParaAwBasicInfo.Data.ParaGet_AW_BasicInfo paraGet_aw_basicInfo;
    //房间类型
    List<TysRelayTypeBean.DataBean> dataList;

    @Override
    protected void initView() {

        // Both request URLs are built from this argument.
        deviceCode = getArguments().getInt("deviceCode");

        runStatusList = new ArrayList<>();
        runStatusList.add("空舍");
        runStatusList.add("养殖");

        cageTypeList = new ArrayList<>();
        cageTypeList.add("单体笼");
        cageTypeList.add("背靠背");
        cageTypeList.add("阶梯");

        uploadModeList = new ArrayList<>();
        uploadModeList.add("主动");
        uploadModeList.add("被动");

        alarmDelay = getView().findViewById(R.id.alarmDelay);
        roomNo = getView().findViewById(R.id.roomNo);
        colWlCount = getView().findViewById(R.id.colWlCount);
        colNumber = getView().findViewById(R.id.colNumber);
        cageHeight = getView().findViewById(R.id.cageHeight);
        dayAge = getView().findViewById(R.id.dayAge);
        roomType = getView().findViewById(R.id.roomType);
        runStatus = getView().findViewById(R.id.runStatus);
        cageType = getView().findViewById(R.id.cageType);
        uploadMode = getView().findViewById(R.id.uploadMode);

        font_roomType = getView().findViewById(R.id.font_roomType);
        fontView_runStatus = getView().findViewById(R.id.fontView_runStatus);
        font_cageType = getView().findViewById(R.id.font_cageType);
        font_uploadMode = getView().findViewById(R.id.font_uploadMode);

        getView().findViewById(R.id.relativeLayout_runStatus).setOnClickListener(this);
        getView().findViewById(R.id.relativeLayout_roomType).setOnClickListener(this);
        getView().findViewById(R.id.relativeLayout_cageType).setOnClickListener(this);
        getView().findViewById(R.id.relativeLayout_uploadMode).setOnClickListener(this);

        // stType is set to the same read command value that getData puts in its URL.
        imgAlter.setVisibility(View.GONE);
        stType = EnvCmdType2.GET_AW_BASIC_INFO.getCmdValue();
    }

    /**
     * True makes the six text fields focusable by touch and shows the picker arrows; false locks
     * the fields and hides the arrows.
     */
    public void setType(boolean isType) {
        //设置可编辑性
        roomNo.setFocusable(isType);
        roomNo.setFocusableInTouchMode(isType);
        colWlCount.setFocusable(isType);
        colWlCount.setFocusableInTouchMode(isType);
        colNumber.setFocusable(isType);
        colNumber.setFocusableInTouchMode(isType);
        cageHeight.setFocusable(isType);
        cageHeight.setFocusableInTouchMode(isType);
        dayAge.setFocusable(isType);
        dayAge.setFocusableInTouchMode(isType);
        alarmDelay.setFocusable(isType);
        alarmDelay.setFocusableInTouchMode(isType);

        if (isType) {
            font_roomType.setVisibility(View.VISIBLE);
            fontView_runStatus.setVisibility(View.VISIBLE);
            font_cageType.setVisibility(View.VISIBLE);
            font_uploadMode.setVisibility(View.VISIBLE);
        } else {
            font_roomType.setVisibility(View.GONE);
            fontView_runStatus.setVisibility(View.GONE);
            font_cageType.setVisibility(View.GONE);
            font_uploadMode.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // getFj starts the load chain; the parameter request runs from inside its success branch.
        getFj();

        //初始化控件点击
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    // Position 6 saves; every other position reloads the parameters from the
                    // server.
                    case 6:
                        //保存
                        if (TextUtils.isEmpty(roomNo.getText().toString().trim())) {
                            ToastUtils.showToast("房间编号不能为空");
                            return;
                        }
                        if (roomNo.getText().length() > 10) {
                            ToastUtils.showToast("房间编号过长");
                            return;
                        }

                        if (null == paraGet_aw_basicInfo) {
                            ToastUtils.showToast("参数未加载");
                            return;
                        }
                        // The dialog is shown before the request; setData's callbacks either
                        // dismiss it or change its type on success.
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");

                        setData();
                        break;
                    default:

                        getData();
                        break;
                }
            }

            @Override
            public void onItemClick(int position, int position2) {

            }
        });

        //确定选择结果后
        initOptionPicker(new OnOptionsSelectListener() {
            // options1 is the index into whichever list onClick last passed to setPicker.
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (null == paraGet_aw_basicInfo) {
                    return;
                }
                switch (type) {
                    case 0: //运行状态选择
                        paraGet_aw_basicInfo.setRunStatus(options1);
                        runStatus.setText(runStatusList.get(options1));
                        break;
                    case 1: //房间类型
                        // Stores the dictionary value, not the index: picking an entry whose value
                        // is "9" sets roomType to 9.
                        paraGet_aw_basicInfo.setRoomType(Integer.valueOf(dataList.get(options1).getDictValue()));
                        roomType.setText(dataList.get(options1).getDictLabel());
                        break;
                    case 2: //笼类型
                        paraGet_aw_basicInfo.setCageType(options1);
                        cageType.setText(cageTypeList.get(options1));
                        break;
                    case 3: //上传模式
                        paraGet_aw_basicInfo.setUploadMode(options1);
                        uploadMode.setText(uploadModeList.get(options1));
                        break;

                }
            }
        });
    }

    private void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "从数据库";
        // The parameters are read by device code and the read command value.
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" +  EnvCmdType2.GET_AW_BASIC_INFO.getCmdValue();

        AppManager.getInstance().getRequest().get(requestParams, ParaAwBasicInfo.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ParaAwBasicInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ParaAwBasicInfo paraAwBasicInfo) {
                        // A null reply or a code other than 200 is ignored, and the fields keep
                        // their earlier text.
                        if (null == paraAwBasicInfo || paraAwBasicInfo.getCode() != 200) {
                            return;
                        }

                        paraGet_aw_basicInfo = paraAwBasicInfo.getData().getParaGet_AW_BasicInfo();

                        if (null == paraGet_aw_basicInfo) {
                            return;
                        }

                        roomNo.setText(paraGet_aw_basicInfo.getRoomNo() + "");
                        colWlCount.setText(paraGet_aw_basicInfo.getColWlCount() + "");
                        colNumber.setText(paraGet_aw_basicInfo.getColNumber() + "");
                        cageHeight.setText(paraGet_aw_basicInfo.getCageHeight() + "");
                        dayAge.setText(paraGet_aw_basicInfo.getDayAge() + "");
                        alarmDelay.setText(paraGet_aw_basicInfo.getAlarmDelay() + "");

                        // Matches by string, e.g. roomType 13 matches value "13". If the
                        // dictionary has not loaded, or nothing matches, the room-type label is
                        // left as it was.
                        List<TysRelayTypeBean.DataBean> list = null == dataList ? null : dataList.stream().filter(l -> l.getDictValue().
                                        equals(paraGet_aw_basicInfo.getRoomType() + ""))
                                .collect(Collectors.toList());

                        if (null != list && list.size() > 0) {
                            roomType.setText(list.get(0).getDictLabel());
                        }

                        // The size checks keep an out-of-range stored value from indexing past a
                        // list; with two run states, a runStatus of 2 leaves the label unchanged.
                        if (runStatusList.size() > paraGet_aw_basicInfo.getRunStatus()) {
                            runStatus.setText(runStatusList.get(paraGet_aw_basicInfo.getRunStatus()));
                        }

                        if (cageTypeList.size() > paraGet_aw_basicInfo.getCageType()) {
                            cageType.setText(cageTypeList.get(paraGet_aw_basicInfo.getCageType()));
                        }

                        if (uploadModeList.size() > paraGet_aw_basicInfo.getUploadMode()) {
                            uploadMode.setText(uploadModeList.get(paraGet_aw_basicInfo.getUploadMode()));
                        }


                        tvTime.setText(DateUtils.getUpdateTime(paraGet_aw_basicInfo.getUpdateTime()));
                    }
                });
    }

    private void setData() {
        // Only the text fields are copied here; the four picker fields were already written into
        // the object by onOptionsSelect.
        paraGet_aw_basicInfo.setRoomNo(roomNo.getText().toString());
        paraGet_aw_basicInfo.setColWlCount(colWlCount.getText().toString());
        paraGet_aw_basicInfo.setColNumber(colNumber.getText().toString());
        paraGet_aw_basicInfo.setCageHeight(cageHeight.getText().toString());
        paraGet_aw_basicInfo.setDayAge(dayAge.getText().toString());
        paraGet_aw_basicInfo.setAlarmDelay(alarmDelay.getText().toString());

        RequestParams requestParams = new RequestParams();
        requestParams.tag = "下发数据库到设备";
        // The whole loaded object is sent back, including values the user did not touch.
        requestParams.object = paraGet_aw_basicInfo;
        requestParams.type = "put";
        requestParams.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvCmdType2.SET_AW_BASIC_INFO.getCmdValue();

        AppManager.getInstance().getRequest()
                .Object(requestParams, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On a request error the dialog is closed and a failure toast is shown.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(InformationBean bean) {
                        if (null != bean) {
                            // On code 200 the dialog switches to its issued state, and the form is
                            // locked. After 400 ms its editability is set again from
                            // variable.isRight().
                            if (bean.getCode() == 200) {
                                //成功
                                toastDialog.setType(EnumContent.issue.getName());
                                setType(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setType(variable.isRight());
                                    }
                                }, 400);
                            } else {
                                ToastUtils.showToast(bean.getMsg());

                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                            }
                            // This result is set for any non-null reply, whether or not the code
                            // was 200.
                            getActivity().setResult(3000, new Intent());
                        } else {
                            // A failed request arrives as a null reply.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_waterline;
    }

    @Override
    public void onClick(View v) {
        // Each case sets type before showing the picker, so the select callback writes to the
        // matching field.
        switch (v.getId()) {
            case R.id.relativeLayout_runStatus:
                type = 0;
                pvOptions.setPicker(runStatusList);
                pvOptions.show();
                break;
            case R.id.relativeLayout_roomType:
                // The room-type picker does nothing until getFj has succeeded.
                if (null == dataList) {
                    break;
                }
                type = 1;
                // Labels keep dataList's order, so the picker index selects the same dataList
                // entry in onOptionsSelect.
                pvOptions.setPicker(dataList.stream().map(TysRelayTypeBean.DataBean::getDictLabel).collect(Collectors.toList()));
                pvOptions.show();
                break;
            case R.id.relativeLayout_cageType:
                type = 2;
                pvOptions.setPicker(cageTypeList);
                pvOptions.show();
                break;
            case R.id.relativeLayout_uploadMode:
                type = 3;
                pvOptions.setPicker(uploadModeList);
                pvOptions.show();
                break;
            default:
                break;
        }
    }

    /**
     * Loads the room-type dictionary and then triggers getData.
     */
    private void getFj() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取房间类型";
        requestParams.url = "/system/dict/data/type/sys_room_type";

        AppManager.getInstance().getRequest().get(requestParams, TysRelayTypeBean.class)
                .compose(bindToLifecycle())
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
                        if (null == tysRelayTypeBean || tysRelayTypeBean.getCode() != 200) {
                            return;
                        }

                        // A fresh list replaces any earlier one, so a repeated load does not add
                        // duplicate entries.
                        dataList = new ArrayList<>();

                        // If the dictionary is empty, dataList stays empty and getData is not
                        // called from here; the parameters then load only through a non-save
                        // click.
                        if (tysRelayTypeBean.getData() == null ||
                                tysRelayTypeBean.getData().size() == 0) {
                            return;
                        }

                        // Keeps only entries whose value is one of these six strings, in the
                        // server's order.
                        dataList.addAll(tysRelayTypeBean.getData().stream()
                                .filter(l -> l.getDictValue().equals("7") || l.getDictValue().equals("8") ||
                                        l.getDictValue().equals("9") || l.getDictValue().equals("10") ||
                                        l.getDictValue().equals("13") || l.getDictValue().equals("14"))
                                .collect(Collectors.toList()));
                        // Runs after dataList is ready, so getData can turn the stored roomType
                        // into a label.
                        getData();
                    }
                });
    }
}
