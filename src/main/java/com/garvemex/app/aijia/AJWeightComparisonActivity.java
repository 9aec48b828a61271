/*
 * Plots per-house weight data for a chosen batch in a WebView page, next to standard data.
 * initView loads a local HTML page, and initData installs FarmBatchFragment, whose selection sets
 * farmDeptId and res and starts getData. getData fetches the house reports for the batch's breed
 * type, groups them by house, and stores them in the shared map. It then asks FarmModel for the
 * standard data; once that arrives, feed serializes the whole map and hands it to the page.
 * WebView timers pause and resume with the activity.
 */
package com.garvemex.app.aijia;

import android.text.TextUtils;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityInfoWeightComparisonBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.PoultryBatchHouseBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObject;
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

public class AJWeightComparisonActivity extends BaseActivity<ActivityInfoWeightComparisonBinding> {
    String farmDeptId;
    RecPoultryBatchRes res;
    Map<Integer, Integer> standardMap;
    /**
     * Payload sent to the page, filled across two requests under the keys weightMap, houNameId,
     * state and mapStandard; each new selection overwrites those keys.
     */
    Map<String, Object> map = new HashMap();

    @Override
    protected void initView() {
        // feed later evaluates fn(...) in this page, so the page must have loaded before data
        // arrives.
        getViewBinding().echartView.loadUrl("file:///android_asset/InfoWeightHouse.html");
    }

    @Override
    protected void initData() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FarmBatchFragment farmBatchFragment = new FarmBatchFragment();
        farmBatchFragment.setOnClickListenerPositionObjectObject(new OnClickListenerPositionObjectObject() {
            @Override
            public void onItemClick(Object ob1, Object ob2) {
                farmDeptId = ob1.toString();
                res = (RecPoultryBatchRes) ob2;
                // A selection without a batch is ignored.
                if (res == null) return;
                getData();
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_head, farmBatchFragment).commit();
    }

    public void getData() {
        RequestParams requestParams = new RequestParams();
        // The path stays empty for any breed type other than the four tested below.
        String path = "";
        if (res.getBreedType() == BreedType.CHICK_LAYER_REARING.getId() || res.getBreedType() == BreedType.CHICK_BREEDER_REARING.getId()) {
            path = "aj/breedBred/house";
        } else if (res.getBreedType() == BreedType.CHICK_BREEDER.getId()) {
            path = "aj/breeder/house";
        } else if (res.getBreedType() == BreedType.CHICK_LAYER.getId()) {
            path = "aj/layer/house";
        }
        // farmDeptId is appended only when non-empty. Example: groupId "g1", an empty farmDeptId,
        // batchId 5 and breedType 2 give path + "?groupId=g1&batchId=5&breedType=2".
        requestParams.url = path + "?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                (!TextUtils.isEmpty(farmDeptId ) ? "&farmDeptId=" + farmDeptId : "") + "&batchId=" + res.getBatchId() + "&breedType=" + res.getBreedType();
        requestParams.tag = "肉禽称重所有舍的";
        // bindToLifecycle ties the request to this activity's lifecycle, and results are handled
        // on the main thread.
        AppManager.getInstance().getRequest().get(requestParams, PoultryBatchHouseBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PoultryBatchHouseBean>() {
                    @Override
                    public void onNext(PoultryBatchHouseBean batchDetail) {
                        if (batchDetail == null) return;
                        if (batchDetail.isSucceeded()) {
                            List<PoultryBatchHouseBean.Data.DayReport> dayReports = batchDetail.getData().getDayReport();
                            Map<String, String> houNameId = new HashMap<>();
                            // group the reports by house while recording each house's name
                            Map<String, List<PoultryBatchHouseBean.Data.DayReport>> collect = dayReports.stream().sorted(Comparator.comparing(PoultryBatchHouseBean.Data.DayReport::getOrderNum))
                                    .collect(Collectors.groupingBy(s -> {
                                        houNameId.put(s.getHouseDeptId(), s.getHouseName());
                                        return s.getHouseDeptId();
                                    }, Collectors.toList()));
                            map.put("weightMap", collect);
                            map.put("houNameId", houNameId);
                            map.put("state", "weight");
                            // Standard data is requested only after the house data succeeds; a
                            // null list means feed is never called for this selection.
                            new FarmModel().getStandard(res, new GeneralController() {
                                @Override
                                public void onData(Object dateBean) {
                                    List<Map<String, Object>> list = (List<Map<String, Object>>) dateBean;
                                    if (list == null) return;
                                    map.put("mapStandard", list);
                                    feed();
                                }
                            });

                        } else {
                            Message.msg(batchDetail.getMsg());
                        }
                    }
                });
    }

    public void feed() {
        Gson gson = new Gson();
        String json = gson.toJson(map);
        // The JSON is encoded a second time as a JavaScript string literal, so fn receives a
        // string rather than an object: {"state":"weight"} is passed as "{\"state\":\"weight\"}".
        String script = "fn(" + gson.toJson(json) + ")";
        getViewBinding().echartView.evaluateJavascript(script, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on every WebView in the process, not just this one.
        getViewBinding().echartView.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewBinding().echartView.pauseTimers();
    }

}
