/*
 * Compares weights of every house in a chosen batch on a local chart page inside a WebView. A
 * FarmBatchFragment in the header reports the farm dept id and batch. A non-null batch shows a
 * loading dialog and calls getData, which fetches per-house day reports and groups them by house.
 * getData then asks FarmModel for the standard curve before pushing everything to the page through
 * feed. The empty-state view line_zwsj replaces the chart whenever there is no batch or no rows.
 */
package com.garvemex.app.mvc.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityInfoWeightComparisonBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.PoultryBatchHouseBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObject;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.global.FarmBatchFragment;
import com.garvemex.app.mvc.model.FarmModel;
import com.garvemex.app.mvc.tool.Message;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import rx.android.schedulers.AndroidSchedulers;

public class InfoWeightComparisonActivity extends BaseActivity<ActivityInfoWeightComparisonBinding> {

    /**
     * The farm dept id from the header selection. It is added to the query only when it is
     * non-empty.
     */
    String farmDeptId;

    /**
     * The selected batch. null means nothing is selected and the empty state is shown.
     */
    RecPoultryBatchRes res;

    /**
     * Created once and never cleared. Each load overwrites its keys, so a mapStandard from an
     * earlier batch remains if a later standard request yields null.
     */
    Map<String, Object> map = new HashMap<>();
    Map<Integer, Integer> standardMap;

    @Override
    protected void initView() {

        getViewBinding().echartView.loadUrl("file:///android_asset/InfoWeightHouse.html");
    }

    @Override
    protected void initData() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FarmBatchFragment f = new FarmBatchFragment();
        f.setOnClickListenerPositionObjectObject(new OnClickListenerPositionObjectObject() {
            @Override
            public void onItemClick(Object o1, Object o2) {
                // toString is called on the first argument, so the fragment must pass a non-null
                // dept id.
                farmDeptId = o1.toString();
                res = (RecPoultryBatchRes) o2;
                if (res == null) {
                    getViewBinding().echartView.setVisibility(View.GONE);
                    line_zwsj.setVisibility(View.VISIBLE);
                } else {
                    // The dialog is dismissed in onNext once a non-null response is handled.
                    toastDialog = new ToastDialog();
                    toastDialog.show(getSupportFragmentManager(), "");
                    line_zwsj.setVisibility(View.GONE);
                    getViewBinding().echartView.setVisibility(View.VISIBLE);
                    getData();
                }
            }
        });

        // Placing the fragment in the header is what drives every later selection and request.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_head, f).commit();
    }

    public void getData() {
        RequestParams p = new RequestParams();
        // batchId and breedType come from the selected batch, and farmDeptId is appended only when
        // present.
        p.url = "report/poultryBatch/house?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                (!TextUtils.isEmpty(farmDeptId) ? "&farmDeptId=" + farmDeptId : "") + "&batchId=" + res.getBatchId() + "&breedType=" + res.getBreedType();
        p.tag = "肉禽称重所有舍的";
        // bindToLifecycle drops the request when the activity's lifecycle ends, so the callbacks
        // do not touch views of a finished screen.
        AppManager.getInstance().getRequest().get(p, PoultryBatchHouseBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<PoultryBatchHouseBean>() {
            @Override
            public void onNext(PoultryBatchHouseBean dateBean) {
                if (dateBean != null) {
                    if (dateBean.isSucceeded()) {
                        List<PoultryBatchHouseBean.Data.DayReport> dayReport = dateBean.getData().getDayReport();
                        if (dayReport != null) {
                            Map<String, String> map1 = new HashMap<>();
                            // Rows are sorted by orderNum before grouping, so each house's list
                            // keeps that order. The key function also records house id to name as
                            // a side effect. For example, rows A(1), B(1), A(2) give {A:[A1,A2],
                            // B:[B1]} and {A:nameA, B:nameB}. The map's key order is not defined.
                            Map<String, List<PoultryBatchHouseBean.Data.DayReport>> map2 = dayReport.stream().sorted(Comparator.comparing(PoultryBatchHouseBean.Data.DayReport::getOrderNum)).collect(Collectors.groupingBy(e -> {
                                map1.put(e.getHouseDeptId(), e.getHouseName());
                                return e.getHouseDeptId();
                            }, Collectors.toList()));
                            if (map2 != null && map2.size() != 0) {
                                line_zwsj.setVisibility(View.GONE);
                                getViewBinding().echartView.setVisibility(View.VISIBLE);
                                map.put("weightMap", map2);
                                map.put("houNameId", map1);
                                map.put("state", "weight");
                                // A new selection may have cleared the batch while the request
                                // ran.
                                if (res == null) {
                                    getViewBinding().echartView.setVisibility(View.GONE);
                                    line_zwsj.setVisibility(View.VISIBLE);
                                    return;
                                }
                                // The chart is fed only when this returns a non-null list. A null
                                // result returns without calling feed, so the chart keeps whatever
                                // it last drew.
                                new FarmModel().getStandard(res, new GeneralController() {
                                    @Override
                                    public void onData(Object o) {
                                        List<Integer> pp = (List<Integer>) o;
                                        if (pp == null) {
                                            return;
                                        }
                                        map.put("mapStandard", pp);
                                        // When progress reaches 100 the page has loaded, and feed
                                        // runs again so a page still loading at the time of the
                                        // immediate feed gets the data. Console errors from the
                                        // page are sent to the app log.
                                        getViewBinding().echartView.setWebChromeClient(new WebChromeClient() {
                                            @Override
                                            public void onProgressChanged(WebView view, int newProgress) {
                                                super.onProgressChanged(view, newProgress);
                                                if (newProgress == 100) {
                                                    // 在页面加载完成后执行
                                                    feed();
                                                }
                                                Log.d("TAG", "newProgress: " + newProgress);
                                            }

                                            @Override
                                            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

                                                switch (consoleMessage.messageLevel()) {

                                                    case ERROR: {
                                                        LogUtils.e("webview==" + consoleMessage.message() + " level="
                                                                + consoleMessage.messageLevel());
                                                        LogUtils.e(consoleMessage.message());

                                                    }

                                                }

                                                return super.onConsoleMessage(consoleMessage);
                                            }

                                        });
                                        // Covers the case where the page had already loaded before
                                        // the standard arrived.
                                        feed();
                                    }

                                });
                            } else {
                                getViewBinding().echartView.setVisibility(View.GONE);
                                line_zwsj.setVisibility(View.VISIBLE);
                            }
                        } else {
                            getViewBinding().echartView.setVisibility(View.GONE);
                            line_zwsj.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // On a failed response only the message is shown; chart and empty-state
                        // visibility are left as they were.
                        Message.msg(dateBean.getMsg());

                    }
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                    }
                }

            }
        });

    }

    public void feed() {
        String str = JsonUtils.toJson(map);
        // The map is encoded twice, as in the other chart screen, so fn receives a JSON string
        // literal.
        String js = "fn(" + JsonUtils.toJson(str) + ")";

        getViewBinding().echartView.evaluateJavascript(js, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // WebView.onResume and onPause pause only this view, unlike the process-wide timer calls.
        getViewBinding().echartView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewBinding().echartView.onPause();
    }


}
