/*
 * Shows and edits the residue grade record for one gateway and field. The record holds a selected
 * grade, shown as one of four labels, and three per-grade values A, B and C. getData loads the
 * record into residueGrade, which is shared by the grade picker callback and getXF. The picker
 * writes the chosen index straight into that record, while the three values are copied from their
 * edit boxes only when getXF sends. The position listener sends position 6 to getXF and any other
 * position to getData. The arrow icon's visibility doubles as the edit flag that gates the picker.
 */
package com.garvemex.app.group.farmhouse.control.feeding.setting;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.ResidueGradeBean;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.AfCmdType;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * @Description 喂料-基础设置-饲喂
 */

public class FeedFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Label showing the current grade; it is filled from foodGradeList by index.
     */
    private TextView surplusFoodGrade;
    /**
     * Arrow icon that setType shows or hides; onClick opens the picker only while it is visible.
     */
    private FontIconView font_surplusFoodGrade;
    private BaseEditText surplusFoodGradeA, surplusFoodGradeB, surplusFoodGradeC;
    /**
     * Record from the latest load. The picker callback and getXF both change this same instance,
     * and each does nothing while it is null.
     */
    ResidueGradeBean.Data.AfGetResidueGrade residueGrade;
    /**
     * The list index equals the stored grade number: 0 is the no-grade entry, and 1 to 3 are
     * grades A to C.
     */
    private List<String> foodGradeList;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_feed;
    }

    @Override
    protected void initView() {
        // Built first so that getData and the picker can look up labels by index.
        foodGradeList = new ArrayList<>();
        foodGradeList.add("无等级");
        foodGradeList.add("等级A");
        foodGradeList.add("等级B");
        foodGradeList.add("等级C");
        surplusFoodGrade = getView().findViewById(R.id.surplusFoodGrade);
        font_surplusFoodGrade = getView().findViewById(R.id.font_surplusFoodGrade);
        surplusFoodGradeA = getView().findViewById(R.id.surplusFoodGradeA);
        surplusFoodGradeB = getView().findViewById(R.id.surplusFoodGradeB);
        surplusFoodGradeC = getView().findViewById(R.id.surplusFoodGradeC);
        gateway = getArguments().getInt("gateway");
        field = getArguments().getInt("field");
        // Editing, including the picker icon, starts enabled only when variable.isRight() is true.
        setType(variable.isRight());

    }

    @Override
    protected void initData() {
        BaseApplication.setCmdType(AfCmdType.SET_RESIDUE_GRADE.getCmdValue());
        BaseApplication.setTypeName(tvTitleCenter.getText().toString());
        // For gateway 4 and field 1 the stored key is "4-1".
        BaseApplication.setField(gateway + "-" + field);
        // Inherited fields, given the get command value and "feeding" for this screen.
        stType = AfCmdType.GET_RESIDUE_GRADE.getCmdValue();
        typeString = "feeding";

        // Tapping the grade row goes to onClick, which opens the option picker.
        getView().findViewById(R.id.relativeLayout_surplusFoodGrade).setOnClickListener(this);
        getData();
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 opens the progress dialog that getXF dismisses; any other position
                // reloads.
                if (position == 6) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getXF();
                } else
                    getData();
            }

            @Override
            public void onItemClick(int position, int field) {

            }
        });
        // Picker selections are ignored until a record is loaded. Choosing index 2 shows "等级B" and
        // stores 2 in residueGrade, and nothing is sent until getXF.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (residueGrade == null)
                    return;
                surplusFoodGrade.setText(foodGradeList.get(options1));
                residueGrade.setSurplusFoodGrade(options1);
            }
        });
    }

    /**
     * @Description 获取数据
     */
    public void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取";
        // For gateway 4 and field 1 the path is "/psAf/para/data/4/1/" followed by the get command
        // value.
        requestParams.url = "/psAf/para/data/" + gateway + "/" + field + "/" + AfCmdType.GET_RESIDUE_GRADE.getCmdValue();
        AppManager.getInstance().getRequest().get(requestParams, ResidueGradeBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResidueGradeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Load errors are only logged, and the form keeps its previous values.
                e.printStackTrace();
            }

            @Override
            public void onNext(ResidueGradeBean residueGradeBean) {
                if (residueGradeBean != null && residueGradeBean.getCode() == 200) {
                    // On code 200 the form and icon are locked, and after 400 ms they follow
                    // variable.isRight() again, whether or not a record came back.
                    setType(false);
                    // 延时400毫秒恢复编辑状态
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setType(variable.isRight());
                        }
                    }, 400);
                    if (residueGradeBean.getData() != null) {
                        residueGrade = residueGradeBean.getData().getAfGet_ResidueGrade();
                        if (residueGrade != null) {
                            surplusFoodGradeA.setText(residueGrade.getSurplusFoodGradeA());
                            surplusFoodGradeB.setText(residueGrade.getSurplusFoodGradeB());
                            surplusFoodGradeC.setText(residueGrade.getSurplusFoodGradeC());
                            tvTime.setText(DateUtils.getUpdateTime(residueGrade.getUpdateTime()));
                            // The list has four entries, so a stored grade of 2 shows "等级B". A
                            // grade of 4 or more fails this check, and the label keeps its earlier
                            // text.
                            if (foodGradeList.size() > residueGrade.getSurplusFoodGrade())
                                surplusFoodGrade.setText(foodGradeList.get(residueGrade.getSurplusFoodGrade()));
                            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                            getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                        } else {
                            // Code 200 with no record shows the empty-state layout and hides the
                            // card.
                            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                            getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * @Description 设置是否可用
     */
    public void setType(boolean is) {
        surplusFoodGradeA.setFocusable(is);
        surplusFoodGradeA.setFocusableInTouchMode(is);
        surplusFoodGradeB.setFocusable(is);
        surplusFoodGradeB.setFocusableInTouchMode(is);
        surplusFoodGradeC.setFocusable(is);
        surplusFoodGradeC.setFocusableInTouchMode(is);
        // Showing the icon only when editable also controls the picker, because onClick checks
        // this visibility.
        if (is)
            font_surplusFoodGrade.setVisibility(View.VISIBLE);
        else
            font_surplusFoodGrade.setVisibility(View.GONE);
    }

    /**
     * @Description 下发
     */
    public void getXF() {
        // Without a loaded record, the dialog opened by the caller is closed and nothing is sent.
        if (residueGrade == null) {
            if (toastDialog != null)
                toastDialog.dismiss();
            return;
        }
        // Only the three values are copied here; the grade index is already in residueGrade from
        // the picker callback.
        residueGrade.setSurplusFoodGradeA(surplusFoodGradeA.getText().toString());
        residueGrade.setSurplusFoodGradeB(surplusFoodGradeB.getText().toString());
        residueGrade.setSurplusFoodGradeC(surplusFoodGradeC.getText().toString());
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取饲喂基本信息";
        requestParams.type = "put";
        requestParams.object = residueGrade;
        // Gateway and field go in the query string, for example gatewayCode=4&afId=1 followed by
        // the set command value.
        requestParams.url = "/psAf/para?gatewayCode=" + gateway + "&afId=" + field + "&cmdValue=" + AfCmdType.SET_RESIDUE_GRADE.getCmdValue();
        AppManager.getInstance().getRequest().Object(requestParams, TestMap.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A fixed failure text is shown, and only when a dialog exists.
                if (toastDialog != null) {
                    toastDialog.dismiss();
                    ToastUtils.showToast("下发失败");
                }
            }

            @Override
            public void onNext(TestMap testMap) {
                if (testMap != null) {
                    if (testMap.getCode() == 200) {
                        // On code 200 the form is locked, then after 400 ms returned to what
                        // variable.isRight() allows.
                        setType(false);
                        // 延时400毫秒恢复编辑状态
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setType(variable.isRight());
                            }
                        }, 400);
                        // With itemType 2, the sent record is stored in BaseApplication and
                        // position 11 is reported through onClickListenerPosition1.
                        if (itemType == 2) {
                            BaseApplication.setMapFeed(residueGrade);
                            onClickListenerPosition1.onItemClick(11);

                        }
                    }

                    // The reply message is shown only when a dialog was open, and it is shown
                    // whether or not the code was 200.
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                        ToastUtils.showToast(testMap.getMsg());
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativeLayout_surplusFoodGrade:
                // A hidden icon means the last setType call passed false, so the tap is ignored.
                // Otherwise the four labels are loaded into the inherited picker before it is
                // shown.
                if (font_surplusFoodGrade.getVisibility() != View.VISIBLE)
                    break;
                pvOptions.setPicker(foodGradeList);
                pvOptions.show();
                break;
        }
    }
}
