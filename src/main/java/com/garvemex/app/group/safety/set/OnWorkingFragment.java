/*
 * Edits the list of non-working time ranges for one camera on one device. initView reads the
 * device code, camera id and range list from the arguments and fills a 25-entry hour list for the
 * picker. It then hands the range list to OnWorkingAdapter. A tap on a row's start or end cell
 * records which field (state) and which row (index) and opens the picker, and the picker callback
 * set in initData writes the chosen hour into that entry. The add icon appends a new "00"–"00"
 * range. The base listener's type 6 sends the whole list with a PUT, while the sync icon fetches
 * settings with a GET and reports success through onClickListenerPositionObject.
 */
package com.garvemex.app.group.safety.set;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.SafetyParameterSettingBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.AiCameraCmdType;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class OnWorkingFragment extends BaseFragment implements View.OnClickListener {


    private int devCode;
    private int cameraId;
    private ImageView imgAdd;


    /**
     * initView replaces this with the list from the arguments and gives that same object to the
     * adapter, so edits made there and in the picker all land in the list that setData sends.
     */
    List<SafetyParameterSettingBean.Data.TimeList> list = new ArrayList<>();
    OnWorkingAdapter oonWorkingAdapter;


    @Override
    protected void initView() {
        imgTb.setOnClickListener(this);
        // Runs for i = 0 to 24 and zero-pads single digits, giving "00"…"09", "10"…"24", so a
        // picker index equals the hour it shows.
        for (int i = 0; i < 25; i++) {
            if (i > 9) {
                listStr.add(i + "");
            } else {
                listStr.add("0" + i);
            }
        }
        devCode = getArguments().getInt("devCode");
        cameraId = getArguments().getInt("cameraId");
        imgAdd = getView().findViewById(R.id.imgAdd);
        imgAdd.setOnClickListener(this);
        imgAdd.setVisibility(View.VISIBLE);
        imgAlter.setVisibility(View.GONE);
        // Expects the "data2" argument to hold a serializable list of TimeList entries.
        list = (List<SafetyParameterSettingBean.Data.TimeList>) getArguments().getSerializable("data2");
        SwipeRecyclerView recyclerView = getView().findViewById(R.id.swipeRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        oonWorkingAdapter = new OnWorkingAdapter();
        oonWorkingAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int type) {


            }

            @Override
            public void onItemClick(int type, int position) {
                // The picker callback in initData reads these two fields to know which field of
                // which row to overwrite.
                state = type;
                index = position;
                pvOptions.setPicker(listStr);
                pvOptions.show();
            }
        });
        // Passes the isRight flag from the base class's variable to the adapter.
        oonWorkingAdapter.setType(variable.isRight());
        oonWorkingAdapter.setData(list);
        recyclerView.setAdapter(oonWorkingAdapter);
        // A non-empty list shows the data area and takes the update time from the first entry; an
        // empty list shows the placeholder layout instead.
        if (list.size() > 0) {
            getView().findViewById(R.id.line_data).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);

            tvTime.setText(DateUtils.getUpdateTime(list.get(0).getUpdateTime()));

        } else {
            getView().findViewById(R.id.line_data).setVisibility(View.GONE);
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
        }

    }

    /**
     * state is 1 for start time and 2 for end time, as sent by the adapter; index is the row
     * position.
     */
    int state;
    int index;


    @Override
    protected void initData() {
        // options1 is the picked index into listStr, so picking index 8 writes "08". A state other
        // than 1 or 2 changes nothing but still redraws.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (state) {
                    case 1:
                        list.get(index).setStartTime(listStr.get(options1));
                        break;
                    case 2:
                        list.get(index).setEndTime(listStr.get(options1));
                        break;
                }
                oonWorkingAdapter.notifyDataSetChanged();
            }
        });
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int type) {
                // Type 6 shows a progress dialog and sends the list; any other type only forwards
                // a label to onClickListenerPositionObject, which must be set by then.
                switch (type) {
                    case 6:

                        // The dialog is created before the request so the response handlers can
                        // switch it to the issued state or dismiss it.
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        setData();

                        break;
                    default:
                        onClickListenerPositionObject.onItemClick("非工作时间");

                        break;
                }
            }

            @Override
            public void onItemClick(int type, int position) {

            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgTb:
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");
                    tbData();
                }
                break;
            case R.id.imgAdd:
                // A new range starts at "00" for both ends. Because the list is now non-empty, the
                // placeholder is hidden and the data area shown.
                SafetyParameterSettingBean.Data.TimeList timeList = new SafetyParameterSettingBean.Data.TimeList();
                timeList.setStartTime("00");
                timeList.setEndTime("00");
                list.add(timeList);
                oonWorkingAdapter.setData(list);
                getView().findViewById(R.id.line_data).setVisibility(View.VISIBLE);
                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Filled in initView, which must run before the picker is first shown.
     */
    List<String> listStr = new ArrayList<>();

    public OnClickListenerPositionObject onClickListenerPositionObject;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_on_working;
    }


    public OnClickListenerPositionObject positionObject;


    public void setPositionObject(OnClickListenerPositionObject positionObject) {
        this.positionObject = positionObject;
    }

    /**
     * Builds the GET path from the device code, camera id and the GET_NO_WORKING_TIME key.
     * bindToLifecycle ties the subscription to the fragment's lifecycle, and observeOn delivers
     * results on the main thread so the dialog and toast can be touched.
     */
    private void tbData() {
        RequestParams params = new RequestParams();
        params.tag = "同步";
        params.url = "/aiDev/para/" + devCode + "/" + cameraId + "/" + AiCameraCmdType.GET_NO_WORKING_TIME.getKey();
        params.type = "get";
        AppManager.getInstance().getRequest().Object(params, SafetyParameterSettingBean.class).compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SafetyParameterSettingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(SafetyParameterSettingBean taskDetailBean) {
                        if (taskDetailBean != null) {

                            // Code 200 switches the dialog to the synchronization state and
                            // notifies onClickListenerPositionObject with an empty string. Other
                            // codes close the dialog and toast the server message, and a null body
                            // does nothing.
                            if (taskDetailBean.getCode() == 200) {

                                if (toastDialog != null) {
                                    toastDialog.setType(EnumContent.synchronization.getName());
                                }
                                onClickListenerPositionObject.onItemClick("");
                            } else {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(taskDetailBean.getMsg());
                            }
                        }
                    }
                });

    }

    /**
     * Sends the current list under "timeList" with a PUT, with device, camera and
     * SET_NO_WORKING_TIME in the query string. This is the same list the adapter and picker have
     * edited.
     */
    private void setData() {
        RequestParams params = new RequestParams();
        params.tag = "人员工服下发";
        params.url = "/aiDev/para?devCode=" + devCode + "&cameraId=" + cameraId + "&cmdValue=" + AiCameraCmdType.SET_NO_WORKING_TIME.getKey();
        params.type = "put";
        params.params.put("timeList", list);
        AppManager.getInstance().getRequest().Object(params, SafetyParameterSettingBean.class)
                .compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SafetyParameterSettingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(SafetyParameterSettingBean byBean) {

                        if (byBean != null) {

                            // On code 200 the dialog is left open and switched to the issued
                            // state; other codes close it and show the server message.
                            if (byBean.getCode() == 200) {

                                if (toastDialog != null) {
                                    toastDialog.setType(EnumContent.issue.getName());
                                }


                            } else {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(byBean.getMsg());
                            }
                        }
                    }
                });


    }


    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;

    }


}
