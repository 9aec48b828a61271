/*
 * Shows and edits the feed calibration values of one feeder, chosen by the gateway and field ints
 * in the fragment arguments. getData loads the record and keeps it in afGetFeedCalibrationData. It
 * also turns thirteen values into MineBean rows in list for a two-column grid, and shows the two
 * surplus-food grades as labels from listString. getTb asks for a fresh read and reloads 400 ms
 * later, while getXF sends the rows and the bean's fields back with a PUT and reloads 500 ms after
 * a code 200. The order of the rows in list is what ties getData to getXF, which reads them back
 * by position.
 */
package com.garvemex.app.group.farmhouse.control.feeding.setting;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.AfGetFeedCalibrationDataBean;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.AfCmdType;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class FeedingCalibrationFragment extends BaseFragment implements View.OnClickListener {
    private TextView standardSurplusFoodGrade, actualSurplusFoodGrade;
    /**
     * Last record loaded by getData, null until the first successful load. The grade picker writes
     * into it, and getXF reads the grades, the timestamp and the range ids from it.
     */
    AfGetFeedCalibrationDataBean.Data.AfGetFeedCalibrationData afGetFeedCalibrationData;

    /**
     * Created with the fragment and attached in initView; getData hands it a new row list on each
     * successful load.
     */
    FeedingCalibrationAdapter feedingCalibrationAdapter = new FeedingCalibrationAdapter();
    /**
     * Rows built by getData, one per value, in a fixed order. getXF reads indexes 0 to 12 by
     * position, so adding or moving a row here has to be matched there. It is null until the first
     * successful load.
     */
    List<MineBean> list;
    /**
     * Grade labels indexed by grade codes 0 to 3; getData and the picker both use the code as the
     * index.
     */
    List<String> listString;
    private FontIconView font_actualSurplusFoodGrade;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_calibration;
    }

    @Override
    protected void initView() {
        font_actualSurplusFoodGrade = getView().findViewById(R.id.font_actualSurplusFoodGrade);
        // The grade picker icon is made visible only when variable.isRight() is true. Its listener
        // is set either way, and onClick does not check the flag again for it.
        if (variable.isRight()) font_actualSurplusFoodGrade.setVisibility(View.VISIBLE);
        font_actualSurplusFoodGrade.setOnClickListener(this);
        listString = new ArrayList<>();
        listString.add("无等级");
        listString.add("等级A");
        listString.add("等级B");
        listString.add("等级C");
        imgTb.setOnClickListener(this);
        imgXf.setOnClickListener(this);

        imgAlter.setVisibility(View.GONE);
        gateway = getArguments().getInt("gateway");
        field = getArguments().getInt("field");

        actualSurplusFoodGrade = getView().findViewById(R.id.actualSurplusFoodGrade);
        standardSurplusFoodGrade = getView().findViewById(R.id.standardSurplusFoodGrade);
        SwipeRecyclerView recyclerView = getView().findViewById(R.id.swipeRecyclerView);
        // Two columns, so the thirteen rows are laid out in pairs in the order they were added to
        // list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(feedingCalibrationAdapter);
    }

    /**
     * 获取
     */
    public void getData() {

        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取";
        // With gateway 3 and field 12 this gives /psAf/para/data/3/12/ followed by the
        // GET_FEED_CALIBRATION_DATA command value.
        requestParams.url = "/psAf/para/data/" + gateway + "/" + field + "/" + AfCmdType.GET_FEED_CALIBRATION_DATA.getCmdValue();
        AppManager.getInstance().getRequest().get(requestParams, AfGetFeedCalibrationDataBean.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AfGetFeedCalibrationDataBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed load is only logged; the grid and the labels keep their previous
                // contents.
                e.printStackTrace();
            }

            @Override
            public void onNext(AfGetFeedCalibrationDataBean g2KBeanTest) {
                // Only a reply with code 200 and non-null data replaces the bean and rebuilds the
                // rows; any other reply leaves the screen as it was.
                if (g2KBeanTest != null && g2KBeanTest.getCode() == 200 && g2KBeanTest.getData() != null) {
                    afGetFeedCalibrationData = g2KBeanTest.getData().getAfGetFeedCalibrationData();
                    // For a timestamp of the form yyyy-MM-ddTHH:mm:ss, replacing T with a space
                    // and keeping 16 characters gives yyyy-MM-dd HH:mm.
                    tvTime.setText(afGetFeedCalibrationData.getUpdateTime().replace("T", " ").substring(0, 16));
                    // A fresh list is built on each load, so the adapter and getXF both see the
                    // latest rows, and the old list is left untouched.
                    list = new ArrayList<>();
                    list.add(new MineBean("标准背膘值", afGetFeedCalibrationData.getStandardBackFat()));
                    list.add(new MineBean("实际背膘", afGetFeedCalibrationData.getActualBackFat()));
                    list.add(new MineBean("背膘增减量", afGetFeedCalibrationData.getBackFatFluctuate()));
                    list.add(new MineBean("剩料等级A增减", afGetFeedCalibrationData.getSurplusFoodGradeAFluctuate()));
                    list.add(new MineBean("剩料次数", afGetFeedCalibrationData.getSurplusFoodNum()));
                    list.add(new MineBean("剩料等级B增减", afGetFeedCalibrationData.getSurplusFoodGradeBFluctuate()));
                    list.add(new MineBean("标准胎次", afGetFeedCalibrationData.getStandardParityCnt()));
                    list.add(new MineBean("实际胎次", afGetFeedCalibrationData.getActualParityCnt()));
                    list.add(new MineBean("胎次增减", afGetFeedCalibrationData.getParityFluctuate()));
                    list.add(new MineBean("剩料等级C增减", afGetFeedCalibrationData.getSurplusFoodGradeCFluctuate()));
                    list.add(new MineBean("标准产仔数", afGetFeedCalibrationData.getStandardLitterVal()));
                    list.add(new MineBean("实际产仔数", afGetFeedCalibrationData.getActualLitterVal()));
                    list.add(new MineBean("产仔数增减", afGetFeedCalibrationData.getBirthNumFluctuate()));
                    // The adapter gets variable.isRight() along with the rows.
                    feedingCalibrationAdapter.setList(list, variable.isRight());

                    // Both grade codes are shown through listString; a code of 2, for example,
                    // shows the third label.
                    actualSurplusFoodGrade.setText(listString.get(afGetFeedCalibrationData.getActualSurplusFoodGrade()));
                    standardSurplusFoodGrade.setText(listString.get(afGetFeedCalibrationData.getStandardSurplusFoodGrade()));
                }
            }
        });

    }

    /**
     * 同步
     */
    public void getTb() {

        RequestParams requestParams = new RequestParams();
        requestParams.tag = "同步";
        // Same command as getData, but on the path without /data. The reply carries only a status
        // and a message, and the new values arrive through the delayed getData.
        requestParams.url = "/psAf/para/" + gateway + "/" + field + "/" + AfCmdType.GET_FEED_CALIBRATION_DATA.getCmdValue();
        AppManager.getInstance().getRequest().get(requestParams, TestMap.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The failure toast appears only when a dialog was open, together with its
                // dismissal.
                if (toastDialog != null) {
                    toastDialog.dismiss();
                    ToastUtils.showToast("同步失败");
                }
            }

            @Override
            public void onNext(TestMap testdatabastTb) {
                if (testdatabastTb != null) {
                    // The reload is posted 400 ms later on the main looper, since onNext runs on
                    // the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getData();

                        }
                    }, 400);
                    // The reply message is shown only when a dialog was open; the reload is
                    // scheduled either way.
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                        ToastUtils.showToast(testdatabastTb.getMsg());
                    }
                }
            }
        });
    }


    @Override
    protected void initData() {
        // The picker is registered before the first load, so a selection made before getData has
        // filled afGetFeedCalibrationData is ignored. Only the actual grade
        // changes here, and getXF sends it.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (afGetFeedCalibrationData == null) return;
                afGetFeedCalibrationData.setActualSurplusFoodGrade(options1);
                actualSurplusFoodGrade.setText(listString.get(options1));
            }
        });
        getData();

        // Position 6 opens the progress dialog and sends with getXF; any other position just
        // reloads.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (position != 6) {
                    getData();
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getXF();
                }
            }

            @Override
            public void onItemClick(int position, int position1) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Unlike the other two actions, the grade picker is not gated here; it relies on the
            // icon being shown only when variable.isRight() is true.
            case R.id.font_actualSurplusFoodGrade:
                pvOptions.setPicker(listString);
                pvOptions.show();
                break;
            // imgXf and imgTb act only while variable.isRight() is true. imgTb creates the dialog
            // before getTb so that its callbacks can dismiss it.
            case R.id.imgXf:
                if (variable.isRight())
                    getCode();
                break;
            case R.id.imgTb:
                if (variable.isRight()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getTb();
                }
                break;
        }
    }

    /**
     * 下发
     */
    public void getXF() {
        // The thirteen row values are read back in the order getData added them; index 6, for
        // example, is the standard parity row. The grades, timestamp and range ids come from the
        // bean. Both list and the bean are filled by getData, so a successful load has to come
        // first.
        RequestParams requestParams = new RequestParams();
        requestParams.params.put("standardBackFat", list.get(0).getContent());
        requestParams.params.put("actualBackFat", list.get(1).getContent());
        requestParams.params.put("backFatFluctuate", list.get(2).getContent());
        requestParams.params.put("surplusFoodGradeAFluctuate", list.get(3).getContent());
        requestParams.params.put("surplusFoodNum", list.get(4).getContent());
        requestParams.params.put("surplusFoodGradeBFluctuate", list.get(5).getContent());
        requestParams.params.put("standardParityCnt", list.get(6).getContent());
        requestParams.params.put("actualParityCnt", list.get(7).getContent());
        requestParams.params.put("parityFluctuate", list.get(8).getContent());
        requestParams.params.put("surplusFoodGradeCFluctuate", list.get(9).getContent());
        requestParams.params.put("standardLitterVal", list.get(10).getContent());
        requestParams.params.put("actualLitterVal", list.get(11).getContent());
        requestParams.params.put("birthNumFluctuate", list.get(12).getContent());
        // actualSurplusFoodGrade carries any choice made in the picker, because the picker writes
        // it into the bean.
        requestParams.params.put("standardSurplusFoodGrade", afGetFeedCalibrationData.getStandardSurplusFoodGrade());
        requestParams.params.put("actualSurplusFoodGrade", afGetFeedCalibrationData.getActualSurplusFoodGrade());
        requestParams.params.put("updateTime", afGetFeedCalibrationData.getUpdateTime());
        requestParams.params.put("startAfId", afGetFeedCalibrationData.getStartAfId());
        requestParams.params.put("endAfId", afGetFeedCalibrationData.getEndAfId());
        requestParams.tag = "下发";
        // Gateway, field and the SET_FEED_CALIBRATION_DATA command go in the query string, and the
        // values travel in params with the PUT.
        requestParams.url = "/psAf/para?gatewayCode=" + gateway + "&afId=" + field + "&cmdValue=" + AfCmdType.SET_FEED_CALIBRATION_DATA.getCmdValue();
        AppManager.getInstance().getRequest().put(requestParams, TestMap.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                    ToastUtils.showToast("下发失败");
                }
            }

            @Override
            public void onNext(TestMap testdatabastTb) {
                if (testdatabastTb != null) {
                    // Only a code 200 schedules the reload, 500 ms later. The dialog is dismissed
                    // and the message shown for any non-null reply, as long as a dialog was open.
                    if (testdatabastTb.getCode() == 200) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getData();

                            }
                        }, 500);
                    }
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                        ToastUtils.showToast(testdatabastTb.getMsg());
                    }
                }
            }
        });
    }
}
