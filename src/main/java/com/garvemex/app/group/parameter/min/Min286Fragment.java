/*
 * Shows and edits the minimum ventilation settings of one device. min() fetches a Min286Bean for
 * the deviceCode taken from the fragment arguments, and setData copies its detail and outdoor rows
 * into the two lists that Min286Adapter renders, then sets the two main switch icons. min_xf sends
 * those same lists plus the main bean back with a PUT, so edits made in the adapter and by the
 * switch clicks stay local until it runs. Both network calls deliver on the main thread and are
 * bound to the fragment lifecycle.
 */
package com.garvemex.app.group.parameter.min;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.Min286Bean;
import com.garvemex.app.global.bean.MinBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 最小通风
 */
public class Min286Fragment extends BaseFragment implements View.OnClickListener {

    /**
     * Holds references to the two lists below; setData clears and refills them in place rather
     * than replacing them, so the adapter keeps showing the current data.
     */
    private Min286Adapter minAdapter;
    private List<Min286Bean.Data.ParaGetMinVent21.ParaMinVentilateDetailsList> paraMinVentilateDetailsList;
    private List<Min286Bean.Data.ParaGetMinVent21.ParaMinVentilateOutdoorList> paraMinVentilateOutdoorList;
    /**
     * Last response passed to setData; the monitoring callback re-applies it, which throws away
     * unsent local edits.
     */
    private Min286Bean minBean = new Min286Bean();
    /**
     * Main settings object from the latest response, edited in place by onClick and sent as
     * paraMinVentilateMain; while it is null the two switch clicks do nothing.
     */
    private Min286Bean.Data.ParaGetMinVent21.ParaMinVentilateMain paraMinVentilateMainBean;
    private ImageView iv_type, iv_type_sw;
    private TextView cll;

    @Override
    protected void initView() {
        // Shows the curAlive value of the latest response.
        cll = getView().findViewById(R.id.cll);
        getView().findViewById(R.id.line286).setVisibility(View.GONE);

        getView().findViewById(R.id.iv_type_sw).setOnClickListener(this);

        iv_type_sw = getView().findViewById(R.id.iv_type_sw);
        iv_type_sw.setOnClickListener(this);
        iv_type = getView().findViewById(R.id.iv_type);
        iv_type.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.recyclerView_min);
        swipeRecyclerView.setLayoutManager(manager);
        paraMinVentilateDetailsList = new ArrayList<>();
        paraMinVentilateOutdoorList = new ArrayList<>();
        // The adapter gets the same list instances that min_xf later sends, so values edited in
        // the rows are what gets uploaded.
        minAdapter = new Min286Adapter(paraMinVentilateDetailsList, paraMinVentilateOutdoorList);
        swipeRecyclerView.setAdapter(minAdapter);
        //按页吸附滚动
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(swipeRecyclerView);
    }

    @Override
    protected void initData() {
        //传值获取deviceCode
        deviceCode = getArguments().getInt("deviceCode");
        //给下发赋值
        stType = EnvcCmdType.GET_OUT_TEMP.getCmdValue();
        BaseApplication.setCmdType(EnvcCmdType.SET_OUT_TEMP.getCmdValue());
        //////////////////////////滑动键的监听/////////////////////////
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int type) {
                // Any type other than 6 reloads from the server, dropping local edits; 6 opens the
                // progress dialog and uploads the current lists.
                if (type != 6) {
                    min();
                } else {
                    //弹出dialog
                    toastDialog = new ToastDialog();
                    // The dialog is created before min_xf so that its callbacks can update or
                    // dismiss it.
                    toastDialog.show(getFragmentManager(), "");
                    //更新数据
                    min_xf();
                }
            }

            @Override
            public void onItemClick(int position, int type) {
            }
        });

        ////////////////点击进入监控键后的监听////////////////////////////
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int type) {
                // Type 1 toggles between two states: when isFan() is true the last loaded bean is
                // re-applied, otherwise the rows become editable; the flag is then flipped so the
                // next type 1 takes the other branch.
                if (type == 1) {
                    if (variable.isFan()) {
                        setData(minBean);
                    } else {
                        minAdapter.setData(true);
                    }
                    variable.setFan(!variable.isFan());
                }
            }

            @Override
            public void onItemClick(int position, int type) {

            }
        });

        // First load when the data is initialised.
        min();
    }

    //最小通风数据库
    private void min() {
        RequestParams params = new RequestParams();
        params.tag = "最小通风数据库";
        // Example: with deviceCode 5 the path is "/envc/para/dataOfApp/5/" followed by the
        // GET_OUT_TEMP command value.
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_OUT_TEMP.getCmdValue();
        AppManager.getInstance().getRequest().get(params, Min286Bean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Min286Bean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Min286Bean minBean) {
                        // A null response and any code other than 200 are ignored without
                        // feedback; errors are only printed.
                        if (minBean == null) {
                            return;
                        }
                        if (minBean.getCode() == 200) {

                            // An empty details list shows the no-data layout and hides line1
                            // without calling setData, so whatever rows were loaded before stay in
                            // the lists.
                            if (minBean.getData().getParaGet_MinVent2_1().getParaMinVentilateDetailsList().size() != 0) {
                                //更新界面数据
                                setData(minBean);
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                getView().findViewById(R.id.line1).setVisibility(View.VISIBLE);
                            } else {
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                getView().findViewById(R.id.line1).setVisibility(View.GONE);
                            }

                        }
                    }
                });

    }

    //更新数据赋值
    public void setData(Min286Bean min) {
        //更新数据
        paraMinVentilateDetailsList.clear();
        // Both lists are cleared in place so that the adapter's references stay valid.
        paraMinVentilateOutdoorList.clear();
        paraMinVentilateMainBean = min.getData().getParaGet_MinVent2_1().getParaMinVentilateMain();
        if (paraMinVentilateMainBean != null)
            tvTime.setText(paraMinVentilateMainBean.getUpdateTime().replace("T", " ").substring(0, 16));
        this.minBean = min;
        //复制数据
        for (int i = 0; i < min.getData().getParaGet_MinVent2_1().getParaMinVentilateDetailsList().size(); i++) {
            // Each row is added as its clone() rather than the response object, so later setter
            // calls on the list go to the clone.
            paraMinVentilateDetailsList.add(min.getData().getParaGet_MinVent2_1().getParaMinVentilateDetailsList().get(i).clone());
            //对class赋值
            paraMinVentilateDetailsList.get(i).setCurAlive(min.getData().getParaGet_MinVent2_1().getCurAlive());

            // The outdoor list is read with the details index, so it needs at least as many
            // entries as the details list; any extra outdoor entries are not copied.
            paraMinVentilateOutdoorList.add(min.getData().getParaGet_MinVent2_1().getParaMinVentilateOutdoorList().get(i).clone());
        }
        // A missing main bean shows the switch as off.
        if (paraMinVentilateMainBean != null && paraMinVentilateMainBean.isMainFlag()) {
            iv_type.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            iv_type.setImageResource(R.drawable.ic_kaiguanguan_red);
        }

        // correctOutdoorTemp 1 shows on and 0 shows off; any other value leaves the icon as it
        // was.
        if (paraMinVentilateMainBean != null && paraMinVentilateMainBean.getCorrectOutdoorTemp() == 1) {
            iv_type_sw.setImageResource(R.drawable.ic_kaiguankai);

        } else if (paraMinVentilateMainBean != null && paraMinVentilateMainBean.getCorrectOutdoorTemp() == 0) {
            iv_type_sw.setImageResource(R.drawable.ic_kaiguanguan_red);

        }
        cll.setText(min.getData().getParaGet_MinVent2_1().getCurAlive());

        // Rows are bound read-only first; 400 ms later the editable state is taken from
        // variable.isRight().
        minAdapter.setData(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                minAdapter.setData(variable.isRight());
            }
        }, 400);
    }

    //最小通风下发
    private void min_xf() {
        RequestParams params = new RequestParams();
        // The lists edited through the adapter are sent as they are, so pending edits go out with
        // the request.
        params.params.put("paraMinVentilateOutdoorList", paraMinVentilateOutdoorList);
        params.params.put("paraMinVentilateDetailsList", paraMinVentilateDetailsList);
        params.params.put("paraMinVentilateMain", paraMinVentilateMainBean);
        params.tag = "最小通风下发";

        // deviceCode and the SET_OUT_TEMP command value go in the query string, and the lists go
        // in params.
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_OUT_TEMP.getCmdValue();
        AppManager.getInstance().getRequest().put(params, MinBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MinBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On failure the dialog is closed if it exists and a failure toast is
                        // shown.
                        if (toastDialog != null)
                            toastDialog.dismiss();
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(MinBean setTempBean) {
                        if (setTempBean == null) {
                            if (toastDialog != null)
                                toastDialog.dismiss();
                            return;
                        }
                        // On 200 the dialog is switched to the issue state instead of being
                        // dismissed; 400 ms later the rows take the editable state from isRight(),
                        // and when itemType is 2, onClickListenerPosition1 receives 10.
                        if (setTempBean.getCode() == 200) {
                            minAdapter.setData(false);
                            //信息下发作为下发状态
                            toastDialog.setType(EnumContent.issue.getName());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    minAdapter.setData(variable.isRight());
                                    if (itemType == 2) {
                                        onClickListenerPosition1.onItemClick(10);
                                    }
                                }
                            }, 400);
                        } else {
                            // For any other code the dialog is closed and the server's msg is
                            // shown.
                            if (toastDialog != null)
                                toastDialog.dismiss();
                            ToastUtils.showToast(setTempBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_type:
                // The toggle only works while variable.isRight() is true and a main bean is
                // loaded; the icon is set to the opposite of the current flag before the flag
                // flips, so it ends up matching the new value.
                if (variable.isRight() && paraMinVentilateMainBean != null) {

                    if (paraMinVentilateMainBean.isMainFlag()) {
                        iv_type.setImageResource(R.drawable.ic_kaiguanguan_red);
                    } else {
                        iv_type.setImageResource(R.drawable.ic_kaiguankai);
                    }
                    paraMinVentilateMainBean.setMainFlag(!paraMinVentilateMainBean.isMainFlag());
                }
                break;
            case R.id.iv_type_sw:
                if (variable.isRight() && paraMinVentilateMainBean != null) {

                    // Only the values 1 and 0 are swapped; any other correctOutdoorTemp value is
                    // left unchanged and the icon stays as it is.
                    if (paraMinVentilateMainBean.getCorrectOutdoorTemp() == 1) {
                        iv_type_sw.setImageResource(R.drawable.ic_kaiguanguan_red);
                        paraMinVentilateMainBean.setCorrectOutdoorTemp(0);

                    } else if (paraMinVentilateMainBean.getCorrectOutdoorTemp() == 0) {
                        iv_type_sw.setImageResource(R.drawable.ic_kaiguankai);
                        paraMinVentilateMainBean.setCorrectOutdoorTemp(1);

                    }

                }
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        // Layout that holds recyclerView_min, the two switch icons, cll and the no-data views.
        return R.layout.fragment_min;
    }

}
