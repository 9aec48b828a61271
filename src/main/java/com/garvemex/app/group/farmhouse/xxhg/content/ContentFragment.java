/*
 * Shows a device's clean-and-heat records for a recent period, with counts of two kinds of
 * records. initView finds the views, reads deviceCode from the arguments and fills a four-column
 * grid of day-range chips; clicking a chip calls clean with a start time that many days back.
 * initData makes the first request for the last day, which matches DateAdapter's initially
 * selected first chip. clean sends a GET, and its main-thread callback recounts, replaces the
 * ContentAdapter and toggles the empty-state view. Because clean reads deviceCode, initView has to
 * run before any request.
 */
package com.garvemex.app.group.farmhouse.xxhg.content;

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
import com.garvemex.app.global.utitls.DateUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 清洗消毒
 */
public class ContentFragment extends BaseFragment {
    private TextView tv_voluntarily, tv_manual;
    /**
     * manual and voluntarily are reset to zero and recounted on every code-200 response.
     * deviceCode defaults to 0 when the argument is missing.
     */
    private int deviceCode, manual, voluntarily;
    RecyclerView recyclerView_xxhg;
    /**
     * Replaced by a fresh copy of the response data on each code-200 load.
     */
    private List<BeanXxhg.Data> list;

    @Override
    protected void initView() {
        tv_voluntarily = getView().findViewById(R.id.tv_voluntarily);
        tv_manual = getView().findViewById(R.id.tv_manual);
        deviceCode = getArguments().getInt("deviceCode", 0);

        recyclerView_xxhg = getView().findViewById(R.id.recyclerView_xxhg);

        RecyclerView recyclerView_date = getView().findViewById(R.id.recyclerView_date);
        recyclerView_date.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // This local list shadows the field, so the click handler below reads these MineBean
        // chips, not the loaded records. Each chip's getColors() value is the number of days
        // subtracted from now.
        List<MineBean> list = new ArrayList<>();
        list.add(new MineBean("最近1天", 1));
        list.add(new MineBean("最近3天", 3));
        list.add(new MineBean("最近5天", 5));
        list.add(new MineBean("最近7天", 7));
        DateAdapter adapter = new DateAdapter(list);
        adapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (ClickUtils.isFastClick()) {
                    // The start is formatted as "yyyy-MM-dd HH:mm:ss" for the query.
                    clean(DateUtils.localTimeToString(LocalDateTime.now().minusDays(list.get(position).getColors())));
                }

            }

            @Override
            public void onItemClick(int position, int type) {

            }
        });

        recyclerView_date.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        clean(DateUtils.localTimeToString(LocalDateTime.now().minusDays(1)));
    }


    private void clean(String startTime) {
        RequestParams params = new RequestParams();
        params.tag = "获取洗消烘干信息";
        // The end time is now, via DateUtils.getTime. For example, the 3-day chip sends a
        // startTime three days before this moment. All values are appended to the query string
        // exactly as produced.
        params.url = "/envc/data/cleanHeatDataByDev?deviceCode=" + deviceCode + "&startTime=" + startTime + "&endTime=" + DateUtils.getTime(new Date(System.currentTimeMillis()));
        AppManager.getInstance().getRequest()
                .get(params, BeanXxhg.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BeanXxhg>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BeanXxhg xxhg) {
                        // Only code 200 updates the screen. Other codes and errors leave the
                        // previous results in place; a failed request (null) also tells the user.
                        if (xxhg != null && xxhg.getCode() == 200) {

                            manual = 0;
                            voluntarily = 0;

                            // Status 3 counts as manual and any other status as voluntarily. For
                            // example, statuses 3, 1, 3, 0 give manual 2 and voluntarily 2.
                            for (int i = 0; i < xxhg.getData().size(); i++) {
                                if (xxhg.getData().get(i).getStatus() == 3) {
                                    manual++;
                                } else {
                                    voluntarily++;
                                }
                            }

                            tv_manual.setText("手动关闭次数" + manual + "次");
                            tv_voluntarily.setText("洗消烘干次数" + voluntarily + "次");

                            // Copies the response items one by one into a new list, which the new
                            // adapter then holds.
                            list = new ArrayList<>();
                            for (int i = 0; i < xxhg.getData().size(); i++) {
                                list.add(xxhg.getData().get(i));
                            }

                            // The layout manager and the adapter are both replaced on each
                            // response rather than updated. The 8 is View.GONE, which hides the
                            // title on every row.
                            recyclerView_xxhg.setLayoutManager(new LinearLayoutManager(getContext()));
                            recyclerView_xxhg.setAdapter(new ContentAdapter(list, 8));


                            // The server message is toasted on every code-200 load, including one
                            // with no records.
                            ToastUtils.showToast(xxhg.getMsg());

                            // line_zwsj is the empty-state view: hidden when records exist and
                            // shown when the result is empty.
                            if (list.size() != 0) {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                            } else {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                            }
                        } else if (xxhg == null) {
                            ToastUtils.showToast("加载失败");
                        }
                    }
                });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_content;
    }
}
