/*
 * Edits the work-clothes part of an AI camera's person parameters. It reads the current settings
 * from the "data1" argument and lets the user toggle the feature and pick clothing colour codes in
 * a five-column grid. Button clicks from the base fragment arrive through
 * setOnClickListenerPosition: position 6 uploads the settings, and other positions and a
 * successful sync go to the parent's onClickListenerPositionObject. The MineBean list is shared
 * with PersonnelAdapter, which flips its flags, so setData reads the selections from it. While a
 * request runs, a ToastDialog is shown.
 */
package com.garvemex.app.group.safety.set;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.MineBean;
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

public class PersonnelFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Read from the fragment arguments in initView and used in both request URLs.
     */
    private int cameraId;
    private int devCode;
    private ImageView isEnableWorkClothes;
    /**
     * Stays null when the argument is missing; the empty-state view is then shown and position 6
     * does nothing.
     */
    private SafetyParameterSettingBean.Data.ParaAiCameraPerson data;
    /**
     * Built only when data is present, from the ten fixed codes added in initView.
     */
    List<MineBean> list;
    PersonnelAdapter personnelAdapter;
    /**
     * Must be set by the parent before a non-6 position or a successful sync, because both call it
     * directly.
     */
    public OnClickListenerPositionObject onClickListenerPositionObject;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_personnel;
    }

    @Override
    protected void initView() {
        imgAlter.setVisibility(View.GONE);
        imgTb.setOnClickListener(this);
        devCode = getArguments().getInt("devCode");
        cameraId = getArguments().getInt("cameraId");
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 uploads; any other position only forwards the label to the parent.
                if (position==6) {
                    // Without loaded settings there is nothing to upload, so no dialog is shown
                    // either.
                    if (data == null) return;
                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");
                    setData();
                }else{
                    onClickListenerPositionObject.onItemClick("人员");
                }
            }

            @Override
            public void onItemClick(int position, int itemPosition) {

            }
        });

        isEnableWorkClothes = getView().findViewById(R.id.isEnableWorkClothes);
        isEnableWorkClothes.setOnClickListener(this);
        data = (SafetyParameterSettingBean.Data.ParaAiCameraPerson) getArguments().getSerializable("data1");
        if (data != null) {
            getView().findViewById(R.id.line_data).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
            SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
            // Five columns, so the ten codes fill two rows.
            swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            personnelAdapter = new PersonnelAdapter();
            swipeRecyclerView.setAdapter(personnelAdapter);
            // 0 shows the red off icon; any other value shows the on icon.
            if (data.getIsEnableWorkClothes()==0){
                isEnableWorkClothes.setImageResource(R.drawable.ic_kaiguanguan_red);
            }else {
                isEnableWorkClothes.setImageResource(R.drawable.ic_kaiguankai);
            }
            tvTime.setText(DateUtils.getUpdateTime(data.getUpdateTime()));
            list = new ArrayList<>();
            list.add(new MineBean("1", false));
            list.add(new MineBean("2", false));
            list.add(new MineBean("3", false));
            list.add(new MineBean("4", false));
            list.add(new MineBean("6", false));
            list.add(new MineBean("7", false));
            list.add(new MineBean("8", false));
            list.add(new MineBean("9", false));
            list.add(new MineBean("10", false));
            list.add(new MineBean("11", false));

            // Each comma-separated id is compared as an exact string with the codes. For example,
            // "1,6,12" selects "1" and "6", while "12" matches nothing and is ignored.
            if (!TextUtils.isEmpty(data.getWorkClothesIds())){
                String[] ids = data.getWorkClothesIds().split(",");
                for (String s : ids) {
                    for (int i = 0; i < list.size(); i++) {
                        if (s.equals(list.get(i).getName())) {
                            list.get(i).setaBoolean(true);
                        }
                    }
                }
            }
            // variable.isRight() decides whether taps in the grid can change the selection.
            personnelAdapter.setType(variable.isRight());
            personnelAdapter.setData(list, getActivity());

        } else {
            getView().findViewById(R.id.line_data).setVisibility(View.GONE);
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the device for its current person parameters. On code 200 the dialog switches to the
     * synchronization state and the parent is notified; on any other code the dialog closes and
     * the server message is shown. The response data itself is not applied to this screen.
     */
    private void tbData() {
        RequestParams params = new RequestParams();
        params.tag = "人员工服同步";
        params.url = "/aiDev/para/" + devCode + "/" + cameraId + "/" + AiCameraCmdType.GET_PERSON_PARA.getKey();
        params.type = "get";
        AppManager.getInstance().getRequest().Object(params, SafetyParameterSettingBean.class)
                .compose(bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<SafetyParameterSettingBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A network failure only closes the dialog; no message is shown.
                        if (toastDialog != null) toastDialog.dismiss();
                    }

                    @Override
                    public void onNext(SafetyParameterSettingBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                if (toastDialog != null)
                                    toastDialog.setType(EnumContent.synchronization.getName());
                                onClickListenerPositionObject.onItemClick("人员");
                            } else {
                                if (toastDialog != null) toastDialog.dismiss();
                                ToastUtils.showToast(bean.getMsg());
                            }

                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }

    /**
     * Sends the edited data with workClothesIds rebuilt from the selected entries in list order.
     * For example, "2" and "6" selected gives "2,6", and nothing selected gives an empty string.
     * The enable flag is sent as it was last toggled.
     */
    private void setData() {
        RequestParams params = new RequestParams();
        params.tag = "人员工服下发";
        params.url = "/aiDev/para?devCode=" + devCode + "&cameraId=" + cameraId + "&cmdValue=" + AiCameraCmdType.SET_PERSON_PARA.getKey();
        params.type = "put";
        String workClothesIds = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isaBoolean()) {
                // The first selected code starts the string, so no leading comma appears.
                if (workClothesIds.equals("")){
                    workClothesIds = list.get(i).getName();
                }else{
                    workClothesIds = workClothesIds +","+list.get(i).getName();
                }

            }
        }
        // Writes into the argument object itself, so the value carries over to later uploads.
        data.setWorkClothesIds(workClothesIds);
        params.object = data;
        AppManager.getInstance().getRequest().Object(params, SafetyParameterSettingBean.class)
                .compose(bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<SafetyParameterSettingBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) toastDialog.dismiss();
                    }

                    @Override
                    public void onNext(SafetyParameterSettingBean bean) {
                        if (bean != null) {
                            // On success the dialog stays open in the issue state; on any other
                            // code it closes and the message is shown.
                            if ((bean.getCode() == 200)) {
                                if (toastDialog != null)
                                    toastDialog.setType(EnumContent.issue.getName());
                            } else {
                                if (toastDialog != null) toastDialog.dismiss();
                                ToastUtils.showToast(bean.getMsg());
                            }

                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgTb:
                // Goes on only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");
                    tbData();
                }
                break;
            case R.id.isEnableWorkClothes:
                // Toggles between 1 and 0 locally only; the change is sent with the next
                // position-6 upload.
                if (data.getIsEnableWorkClothes() == 1) {
                    isEnableWorkClothes.setImageResource(R.drawable.ic_kaiguanguan_red);
                    data.setIsEnableWorkClothes(0);
                } else {
                    isEnableWorkClothes.setImageResource(R.drawable.ic_kaiguankai);
                    data.setIsEnableWorkClothes(1);
                }
                break;
        }
    }


    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }
}
