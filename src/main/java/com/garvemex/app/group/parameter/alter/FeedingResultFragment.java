/*
 * Sends the stored feeding settings to each field the user selected, one request at a time, and
 * lists those fields with their progress. initView builds one row per selected field of every
 * selected gateway, with target "gatewayCode-afId" and state 3. initData then starts the chain at
 * row 0. Each success sets that row to state 1, increments index and requests the row at the new
 * index, so rows go out in list order. Tapping a row resends only that row through move, and index
 * counts the successes from both paths.
 */
package com.garvemex.app.group.parameter.alter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.bean.RealAfDateAB;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.bean.ThreeBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.group.parameter.key.KeyThreeAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class FeedingResultFragment extends BaseFragment implements View.OnClickListener {
    private TextView name, tvTypeName;
    /**
     * Read from the same shared bean the picking pages set flags on, so their selections decide
     * which rows are built below.
     */
    private List<ParticularsBean.DataBean.AfData> afData;
    private KeyThreeAdapter resultAdapter;
    private List<ThreeBean> list;
    /**
     * Number of successful replies so far, from both getXF and move; getXF also uses it as the
     * position of the next row to send.
     */
    private int index;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_result_feeding;
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        afData = BaseApplication.getDataBean().getAfData();
        getView().findViewById(R.id.img_next).setOnClickListener(this);
        name = getView().findViewById(R.id.name);
        tvTypeName = getView().findViewById(R.id.typeName);
        SwipeRecyclerView recyclerView = getView().findViewById(R.id.swipeRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        resultAdapter = new KeyThreeAdapter();
        resultAdapter.setType(true);
        resultAdapter.setClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Resetting to state 3 shows the row as pending again until move's reply arrives.
                list.get(position).setState(3);
                resultAdapter.notifyDataSetChanged();
                move(position);
            }

            @Override
            public void onItemClick(int position, int index) {

            }
        });

        if (BaseApplication.getTypeName() != null) {
            tvTypeName.setText(BaseApplication.getTypeName());
        }
        if (BaseApplication.getField() != null) {
            name.setText(BaseApplication.getField());
        }
        // Example: gateway G1 flagged with fields 2 and 5 flagged gives rows "G1-2" and "G1-5". An
        // unflagged gateway adds nothing, even if some of its fields are flagged.
        for (int i = 0; i < afData.size(); i++) {
            RealAfDateAB realAfDateAB = afData.get(i).getRealAfDateAB();
            if (realAfDateAB.isaBoolean()) {
                for (int j = 0; j < realAfDateAB.getDetails().size(); j++) {
                    if (realAfDateAB.getDetails().get(j).isaBoolean()) {
                        ThreeBean bean = new ThreeBean();
                        bean.setTarget(realAfDateAB.getGatewayCode() + "-" + realAfDateAB.getDetails().get(j).getAfId());
                        bean.setState(3);
                        list.add(bean);
                    }
                }
            }
        }

        resultAdapter.setType(true);
        resultAdapter.setData(list);
        recyclerView.setAdapter(resultAdapter);
    }

    @Override
    protected void initData() {
        // With no selected fields, no request is sent and the list stays empty.
        if (list.size() != 0) {
            getXF(0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_next) {
            getActivity().finish();
        }
    }

    // Sends the settings to the selected fields one after another
    public void getXF(int i) {
        RequestParams requestParams = new RequestParams();
        // The body is the feed map held by BaseApplication and is the same for every row; only the
        // URL differs.
        requestParams.type = "put";
        requestParams.tag = "获取饲喂基本信息";
        requestParams.object = BaseApplication.getMapFeed();
        String target = list.get(i).getTarget();
        // Example: target "G1-5" gives gatewayCode=G1 and afId=5. A target without '-' leaves url
        // unassigned.
        if (!TextUtils.isEmpty(target) && target.contains("-")) {
            String[] split = target.split("-");
            requestParams.url = "/psAf/para?gatewayCode=" + split[0] + "&afId=" + split[1] + "&cmdValue=" + BaseApplication.getCmdType();
        }
        // bindToLifecycle ties the subscription to the fragment's lifecycle, and replies are
        // observed on the main thread so the adapter can be updated directly.
        AppManager.getInstance().getRequest().Object(requestParams, TestMap.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An error, or a null reply (a failed request), dismisses the dialog and shows a
                // failure message. The row stays in state 3 and no later row is sent.
                e.printStackTrace();
                if (toastDialog != null)
                    toastDialog.dismiss();
                ToastUtils.showToast("下发失败");
            }

            @Override
            public void onNext(TestMap testMap) {
                if (testMap != null) {

                    // Any other code leaves the row in state 3 and sends nothing further. The
                    // dialog then stays open unless index already equals the row count.
                    if (testMap.getCode() == 200) {
                        index++;
                        list.get(i).setState(1);
                        resultAdapter.notifyDataSetChanged();
                        // Only the step where j equals the new index fires, so exactly the next
                        // row is sent. Example: with 3 rows, row 0 succeeds, index becomes 1 and
                        // getXF(1) runs. After the last row succeeds, index is 3 and no j matches.
                        for (int j = 1; j < list.size(); j++) {
                            if (j == index) {
                                getXF(j);
                            }
                        }
                    }
                    // Once every row has succeeded index equals the row count. This dismisses the
                    // dialog and shows the message after the last reply.
                    if (index == list.size()) {
                        if (toastDialog != null)
                            toastDialog.dismiss();
                        ToastUtils.showToast(testMap.getMsg());
                    }


                } else {
                    // A null reply gets the same handling as an error.
                    if (toastDialog != null)
                        toastDialog.dismiss();
                    ToastUtils.showToast("下发失败");
                }
            }
        });
    }

    /**
     * Resends a single row with the same request as getXF but never continues to other rows. Every
     * non-null reply, success or not, dismisses the dialog and shows the server message.
     */
    public void move(int i) {
        RequestParams requestParams = new RequestParams();
        requestParams.type = "put";
        requestParams.tag = "获取饲喂基本信息";
        requestParams.object = BaseApplication.getMapFeed();
        String target = list.get(i).getTarget();
        if (!TextUtils.isEmpty(target) && target.contains("-")) {
            String[] split = target.split("-");
            requestParams.url = "/psAf/para?gatewayCode=" + split[0] + "&afId=" + split[1] + "&cmdValue=" + BaseApplication.getCmdType();
        }
        AppManager.getInstance().getRequest().Object(requestParams, TestMap.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null)
                    toastDialog.dismiss();
                ToastUtils.showToast("下发失败");
            }

            @Override
            public void onNext(TestMap testMap) {
                if (testMap != null) {

                    if (testMap.getCode() == 200) {
                        // index grows here too, so getXF's later comparisons with the row count
                        // include this success.
                        index++;
                        list.get(i).setState(1);
                        resultAdapter.notifyDataSetChanged();
                    }
                    if (toastDialog != null)
                        toastDialog.dismiss();
                    ToastUtils.showToast(testMap.getMsg());

                } else {
                    if (toastDialog != null)
                        toastDialog.dismiss();
                    ToastUtils.showToast("下发失败");
                }
            }
        });
    }
}
