/*
 * Shows the cleaning records of one organisation, whose id comes from the "id" argument, for the
 * last 5, 10, 15 or 20 runs. A four-column grid of limit choices triggers a new fetch, and
 * initData loads 5 at start. Each successful response recounts the records: status 3 counts as a
 * manual close, and any other status counts as a completed run. The two totals go into text views,
 * and the records are shown in a freshly built ContentAdapter. The empty placeholder is toggled on
 * the record count.
 */
package com.garvemex.app.group.statement;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.BeanXxhg;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.farmhouse.xxhg.content.ContentAdapter;
import com.garvemex.app.group.farmhouse.xxhg.content.DateAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class StatementFragment extends BaseFragment {

    /**
     * Counters reset to zero on each successful response before counting.
     */
    private int voluntarily, manual, deviceCode;
    private List<BeanXxhg.Data> list;
    private TextView tv_manual, tv_voluntarily;
    RecyclerView recyclerView_xxhg;
    private int id;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_content;
    }

    @Override
    protected void initView() {
        // Used as the orgId query value for every fetch.
        id = getArguments().getInt("id");
        tv_voluntarily = getView().findViewById(R.id.tv_voluntarily);
        tv_manual = getView().findViewById(R.id.tv_manual);
        deviceCode = getArguments().getInt("deviceCode", 0);
        recyclerView_xxhg = getView().findViewById(R.id.recyclerView_xxhg);


        RecyclerView recyclerView_date = getView().findViewById(R.id.recyclerView_date);
        recyclerView_date.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // This local list shadows the `list` field; the grid click handler reads from this one.
        List<MineBean> list = new ArrayList<>();
        list.add(new MineBean("最近5次", 5));
        list.add(new MineBean("最近10次", 10));
        list.add(new MineBean("最近15次", 15));
        list.add(new MineBean("最近20次", 20));
        DateAdapter dateAdapter = new DateAdapter(list);
        dateAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Fetches only when ClickUtils.isFastClick() returns true, passing the chosen
                // entry's getColors() value as the limit.
                if (ClickUtils.isFastClick())
                    clean(list.get(position).getColors());
            }

            @Override
            public void onItemClick(int i, int mode) {

            }
        });
        recyclerView_date.setAdapter(dateAdapter);
    }

    @Override
    protected void initData() {
        // Initial load uses a limit of 5, the first grid option.
        clean(5);


    }

    private void clean(int limit) {

        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取洗消烘干信息";
        // Query built by concatenation; with id 12 and limit 10 the URL ends "?orgId=12&limit=10".
        requestParams.url = "/envc/data/cleanHeatDataByOrgId" + "?orgId=" + id + "&limit=" + limit;
        AppManager.getInstance().getRequest().get(requestParams, BeanXxhg.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BeanXxhg>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.showToast("加载失败");
            }

            @Override
            public void onNext(BeanXxhg xxhg) {

                if (xxhg != null) {
                    if (xxhg.getCode() == 200) {
                        manual = 0;
                        voluntarily = 0;
                        // Status values [3, 1, 3] give manual = 2 and voluntarily = 1.
                        for (int j = 0; j < xxhg.getData().size(); j++) {
                            if (xxhg.getData().get(j).getStatus() == 3) {
                                manual = manual + 1;
                            } else {
                                voluntarily = voluntarily + 1;
                            }
                        }

                        tv_manual.setText("手动关闭次数" + manual + "次");
                        tv_voluntarily.setText("洗消烘干次数" + voluntarily + "次");
                        // The list and adapter are rebuilt on every successful response. A null or
                        // non-200 response leaves the previous rows and counts on screen; a null
                        // (failed) one also tells the user.
                        list = new ArrayList<>();
                        for (int k = 0; k < xxhg.getData().size(); k++) {
                            list.add(xxhg.getData().get(k));
                        }
                        // A new layout manager and adapter are attached on each response rather
                        // than reusing the old ones.
                        recyclerView_xxhg.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView_xxhg.setAdapter(new ContentAdapter(list, 0));

                        // Shows the server message even on success.
                        ToastUtils.showToast(xxhg.getMsg());
                        // The placeholder appears only when the response has no records.
                        if (list.size() != 0) {
                            getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                        } else {
                            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ToastUtils.showToast("加载失败");
                }
            }
        });
    }
}
