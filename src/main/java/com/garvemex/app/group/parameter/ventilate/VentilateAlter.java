/*
 * Screen for choosing ventilation levels 1 to 30 and sending them to a device. Selections live in
 * booleanList, which CheckAdapter edits directly, and the img_next colour and qxImg icon show
 * whether anything is selected. Confirming builds gradeStr, shows a ToastDialog and posts a
 * MessageEvent of type VentilateAlter on EventBus. When a MessageEvent of type
 * VentilateF100Fragment with message "true" arrives, the handler dismisses the dialog, stores a
 * device-specific command joined with gradeStr through BaseApplication.setCmdType, and opens a
 * result screen with request code codeNum. An OK result for that code finishes the activity.
 */
package com.garvemex.app.group.parameter.ventilate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.MessageEvent;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.dialog.OnOtherListenerList;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通风级别
 */
public class VentilateAlter extends BaseFragment implements View.OnClickListener {
    /**
     * Acts as the confirm button; its colour is colorMain while any level is selected and xian
     * otherwise.
     */
    private ImageView img_next;

    private CheckAdapter checkAdapter;
    private List<Boolean> booleanList;
    List<Integer> content;
    /**
     * Request code used when opening the result screen and matched again in onActivityResult.
     */
    public static int codeNum = 3000;
    private ImageView qxImg;
    /**
     * Comma-separated 1-based levels, built on confirm and read later by the event handler, so the
     * reply event must come after a confirm.
     */
    String gradeStr;
    //版本
    private float version;
    /**
     * Compared against EnumDevType ids to pick the command; version only matters in the F100
     * branch.
     */
    private int deviceType;

    @Override
    protected int setLayoutId() {
        return R.layout.ventilate_alter;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy, so events stop once the fragment is destroyed.
        EventBus.getDefault().register(this);
        // getArguments must not be null here; a missing key reads as 0.
        version = getArguments().getFloat("version");
        deviceType = getArguments().getInt("deviceType");
        qxImg = getView().findViewById(R.id.qxImg);
        img_next = getView().findViewById(R.id.img_next);
        img_next.setOnClickListener(this);
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getView().findViewById(R.id.close).setOnClickListener(this);
        checkAdapter = new CheckAdapter();
        booleanList = new ArrayList<>();
        // Thirty entries, where index i stands for level i + 1.
        for (int i = 0; i < 30; i++) {
            booleanList.add(false);
        }
        checkAdapter.setList(booleanList);
        checkAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // qxImg shows checked whenever at least one level is selected, not only when all
                // of them are.
                List<Boolean> list1 = booleanList.stream().filter(Boolean::booleanValue)
                        .collect(Collectors.toList());
                if (list1.size() != 0) {
                    img_next.setImageResource(R.color.colorMain);
                    qxImg.setImageResource(R.mipmap.icon_xz);
                } else {
                    img_next.setImageResource(R.color.xian);
                    qxImg.setImageResource(R.mipmap.icon_wxz);
                }
            }

            @Override
            public void onItemClick(int position1, int position2) {

            }
        });
        recyclerView.setAdapter(checkAdapter);
    }

    @Override
    protected void initData() {
        getView().findViewById(R.id.all).setOnClickListener(this);
        getView().findViewById(R.id.close).setOnClickListener(this);
        getView().findViewById(R.id.img_next).setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void XXX(MessageEvent event) {
        // Ignores empty or null messages before any string comparison runs.
        if (TextUtils.isEmpty(event.getMessage())) return;
        // Events of type VentilateAlter, including the one this screen posts, fall through here
        // and are ignored.
        if (event.getType().equals("VentilateF100Fragment") && event.getMessage().equals("true")) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            // Checks run in order: F100 above 2.77 uses SET_VENT_GRADE2, FX and D1 have their own
            // commands, and every other case falls through to SET_VENT_GRADE. An F100 at exactly
            // 2.77 takes the last branch because the comparison is strict.
            if (deviceType == EnumDevType.F100.getDevId() && version > 2.77f) {
                // Stored as the command value, a hyphen and the level list, for example the
                // command value followed by -1,3.
                BaseApplication.setCmdType(EnvcCmdType.SET_VENT_GRADE2.getCmdValue() + "-" + gradeStr);
            } else if (deviceType == EnumDevType.FX.getDevId()) {
                BaseApplication.setCmdType(EnvcCmdType.SET_VENT_GRADE_FX.getCmdValue() + "-" + gradeStr);
            } else if (deviceType == EnumDevType.D1.getDevId()) {
                BaseApplication.setCmdType(EnvcCmdType.SET_D_FAN_VENT_GRADE.getCmdValue() + "-" + gradeStr);
            }else {
                BaseApplication.setCmdType(EnvcCmdType.SET_VENT_GRADE.getCmdValue() + "-" + gradeStr);
            }
            BaseApplication.getCmdType();
            Bundle bundle = new Bundle();
            BaseApplication.setTypeName("通风级别");
            bundle.putString("type", "ventilate");
            // The result for codeNum is handled in onActivityResult.
            toFragmentForResult(VeinRouter.RESULTFRAGMENTTF.setBundle(bundle), codeNum);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all:
                // True means the last select-all press selected everything, and each press flips
                // it.
                if (variable.isRight()) {
                    qxImg.setImageResource(R.mipmap.icon_wxz);
                    //全不选
                    for (int i = 0; i < booleanList.size(); i++) {
                        booleanList.set(i, false);
                        img_next.setImageResource(R.color.xian);
                    }
                } else {
                    qxImg.setImageResource(R.mipmap.icon_xz);
                    //全选
                    for (int i = 0; i < booleanList.size(); i++) {
                        booleanList.set(i, true);
                        img_next.setImageResource(R.color.colorMain);
                    }
                }
                variable.setRight(!variable.isRight());
                // Rebinds all rows so the grid reflects the values just written.
                checkAdapter.setList(booleanList);
                break;
            case R.id.close:
                getActivity().finish();
                break;
            case R.id.img_next:
                //最终被选中的0/1/2/3/4/5
                content = new ArrayList<>();
                for (int i = 0; i < booleanList.size(); i++) {
                    if (booleanList.get(i)) {
                        content.add(i);
                    }
                }
                // With nothing selected, pressing confirm does nothing.
                if (content.size() != 0) {
                    gradeStr = "";
                    // Builds the level list: the first pass takes content.get(0) + 1, and later
                    // passes append a comma and content.get(i) + 1. For example, indices [0, 2, 5]
                    // give "1", then "1,3", then "1,3,6".
                    for (int i = 0; i < content.size(); i++) {
                        if (TextUtils.isEmpty(gradeStr)) {
                            gradeStr = "" + (content.get(0) + 1);
                        } else {
                            gradeStr += "," + (content.get(i) + 1);
                        }
                    }
                    //点击确定弹框
                    toastDialog = new ToastDialog();
                    // The dialog stays up until the matching reply event dismisses it in the
                    // subscriber.
                    toastDialog.show(getFragmentManager(), "");
                    // The levels go out as the message text, with type VentilateAlter.
                    MessageEvent event = new MessageEvent(gradeStr + "");
                    event.setType("VentilateAlter");
                    EventBus.getDefault().post(event);
                }
                break;
        }
    }

    public OnOtherListenerList onOtherListenerList;

    public void setOnOtherListenerList(OnOtherListenerList onOtherListenerList) {
        this.onOtherListenerList = onOtherListenerList;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for codeNum closes the activity; any other result leaves this screen
        // open.
        if (requestCode == codeNum && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
