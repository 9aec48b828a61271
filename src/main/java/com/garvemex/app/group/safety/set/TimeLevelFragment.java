/*
 * Lets the user edit a list of alarm time-slot rows, each with a start hour, an end hour and a
 * warning grade, and save the whole list to the server. The rows arrive in the fragment arguments
 * under "data4" and are shown through TimeLevelAdapter; the adapter and the picker callbacks edit
 * that same list object in place. An adapter click records which field and row it is for in
 * `state` and `index`, then opens the shared picker with hour or grade options. The picker's
 * select listener reads those two fields to write the chosen value back. Type 6 from the
 * base-class listener PUTs the list to /aiDev/warnConfig.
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
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class TimeLevelFragment extends BaseFragment implements View.OnClickListener {

    private ImageView imgAdd;
    private int devCode, cameraId;
    /**
     * Hour options for the picker; a picker position maps straight to an index here.
     */
    List<String> listStr = new ArrayList<>();
    private List<String> listWarnGrade = new ArrayList<>();
    /**
     * Replaced in initView by the list from the arguments, which is the same object handed to the
     * adapter and sent on save.
     */
    List<SafetyParameterSettingBean.Data.WarnConfigList> list = new ArrayList<>();
    TimeLevelAdapter timeLevelAdapter;
    int state;//记录选择类型：开始时间1  结束时间2  级别3
    public OnClickListenerPositionObject onClickListenerPositionObject;
    /**
     * Row position of the pending picker edit, paired with `state`.
     */
    int index;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_time_level;
    }

    @Override
    protected void initView() {
        imgTb.setVisibility(View.GONE);
        imgTb.setOnClickListener(this);

        listWarnGrade.add("通知");
        listWarnGrade.add("高危");
        listWarnGrade.add("中危");
        listWarnGrade.add("低危");
        // Builds 25 two-character hour labels: i from 0 to 9 gets a leading zero ("00".."09"), and
        // 10 to 24 are used as is ("10".."24").
        for (int i = 0; i < 25; i++) {
            if (i > 9) {
                listStr.add(i + "");
            } else {
                listStr.add("0" + i);
            }
        }

        // Requires arguments carrying devCode, cameraId and "data4"; all three are read here with
        // no fallback.
        devCode = getArguments().getInt("devCode");
        cameraId = getArguments().getInt("cameraId");

        imgAdd = getView().findViewById(R.id.imgAdd);
        imgAdd.setOnClickListener(this);
        imgAdd.setVisibility(View.VISIBLE);
        imgAlter.setVisibility(View.GONE);

        // Unchecked cast; "data4" must hold a non-null list, because list.size() is called further
        // down.
        list = (List<SafetyParameterSettingBean.Data.WarnConfigList>) getArguments().getSerializable("data4");


        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        timeLevelAdapter = new TimeLevelAdapter();
        timeLevelAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int i) {

            }

            @Override
            public void onItemClick(int type, int index) {
                // Saved so the picker's select listener, which only receives an option position,
                // knows which field and which row to update.
                state = type;
                TimeLevelFragment.this.index = index;
                // Types 1 and 2 share the hour list. Type 3 uses the grade list, and any other
                // type opens nothing.
                if (type == 1 || type == 2) {
                    pvOptions.setPicker(listStr);
                    pvOptions.show();
                } else if (type == 3) {
                    pvOptions.setPicker(listWarnGrade);
                    pvOptions.show();
                }
            }

        });
        timeLevelAdapter.setType(variable.isRight());
        // The adapter receives the grade labels so it can show a row's stored grade position as
        // text.
        timeLevelAdapter.setData(list, listWarnGrade);
        swipeRecyclerView.setAdapter(timeLevelAdapter);


        // Shows either the data area or the empty placeholder, depending on whether any rows
        // arrived.
        if (list.size() > 0) {
            getView().findViewById(R.id.line_data).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
        } else {
            getView().findViewById(R.id.line_data).setVisibility(View.GONE);
            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Until an adapter click sets `state`, it is 0, so no case matches and only the
                // refresh runs.
                switch (state) {
                    case 1://开始的
                        // options1 indexes listStr directly; for example, picking position 7
                        // stores "07".
                        list.get(index).setStartTime(listStr.get(options1));
                        break;
                    case 2://结束的
                        list.get(index).setEndTime(listStr.get(options1));
                        break;
                    case 3:
                        // Stores the picker position, not the label; picking the second entry
                        // stores 1.
                        list.get(index).setWarnGrade(options1);
                        break;
                }
                timeLevelAdapter.notifyDataSetChanged();
            }
        });


        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int type) {
                // Type 6 shows the progress dialog before the request starts, so setData's
                // callbacks can update or dismiss it. Every other type is passed on to the host,
                // which must already have called setOnClickListenerPositionObject.
                if (type == 6) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");
                    setData();
                } else {
                    onClickListenerPositionObject.onItemClick("非工作时间");
                }
            }

            @Override
            public void onItemClick(int type, int i1) {

            }
        });
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgAdd) {
            // New rows default to "00"–"00" and take the device and camera ids from the arguments.
            // The grade is left at the bean's default.
            SafetyParameterSettingBean.Data.WarnConfigList data = new SafetyParameterSettingBean.Data.WarnConfigList();
            data.setStartTime("00");
            data.setEndTime("00");
            data.setDeviceCode(devCode);
            data.setCameraId(cameraId);
            list.add(data);
            // Re-sets the data instead of notifying, then forces the data area visible, since the
            // list may have been empty before.
            timeLevelAdapter.setData(list, listWarnGrade);
            getView().findViewById(R.id.line_data).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgTb) {
            // Forwards to the host only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                onClickListenerPositionObject.onItemClick("级别");
            }
        }
    }

    /**
     * Sends the entire current list, including unsaved additions, as the body of a PUT.
     */
    private void setData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "时段级别";
        requestParams.url = "/aiDev/warnConfig";
        requestParams.type = "put";
        requestParams.object = list;
        // Results are observed on the main thread because the callbacks touch the dialog and show
        // toasts.
        AppManager.getInstance().getRequest().Object(requestParams, SafetyParameterSettingBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SafetyParameterSettingBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null)
                    toastDialog.dismiss();
            }

            @Override
            public void onNext(SafetyParameterSettingBean SafetyParameterSettingBean) {
                // A 200 code switches the dialog to the "issue" state instead of closing it. Other
                // codes close the dialog and show the server message, and a null response changes
                // nothing.
                if (SafetyParameterSettingBean != null) {
                    if (SafetyParameterSettingBean.getCode() == 200) {
                        if (toastDialog != null)
                            toastDialog.setType(EnumContent.issue.getName());
                    } else {
                        if (toastDialog != null)
                            toastDialog.dismiss();
                        ToastUtils.showToast(SafetyParameterSettingBean.getMsg());
                    }
                }

            }
        });
    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

}
