/*
 * Loads one farm's batches and shows each batch as a swipeable page in a ViewPager. A row of dots
 * marks the current page, and a line counts batches per breed type. initView reads the farm id and
 * prepares the inflater, page list and dot container. initData then calls batchData, whose
 * callback builds one page per batch on the main thread, hands the pages to BatchPagerAdapter,
 * wires the dots through setDotLayout and fills the breed summary and no-data views. Each page's
 * report button opens the report page for its own batch.
 */
package com.garvemex.app.mvc.fragment.batch;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBatchReportBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.batch.BatchOverviewItemAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.pageradapter.BatchPagerAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 日报日报点击批次页面
 */
public class BatchReportFragment extends BaseFragment<FragmentBatchReportBinding> {

    /**
     * Source of the batch list; batchData asks it for this farm's batches and receives them
     * through a GeneralController callback.
     */
    BatchMode batchMode = new BatchMode();
    private LinearLayout mLlDots;
    private LayoutInflater inflater;
    private SwipeRecyclerView swipeRecyclerView;
    private CardView cardView;
    /**
     * cardView, batchId and lastReportDate are reassigned for every page built in batchData, so
     * after the loop they point at the last page's views; the per-page listeners rely on their own
     * captured locals instead.
     */
    private TextView batchId, lastReportDate;

    private int isPosition;

    NoDoubleClickListener noDoubleClickListener;
    /**
     * Index of the selected dot; onPageSelected clears the dot at this index before selecting the
     * new one, so it has to stay in step with the ViewPager's current page.
     */
    private int curIndex = 0;
    private String farmId;
    /**
     * Batches returned by getBatch; their order sets both the page order and the dot order.
     */
    List<RecPoultryBatchRes> list;//主数据
    List<View> mPagerList;//轮播图设置
    @Override
    protected void initView() {
      // The arguments must carry a "farmId" string, which batchData sends with its request.
      farmId = getArguments().getString("farmId");
        inflater = LayoutInflater.from(getContext());
        mPagerList = new ArrayList<>();
        mLlDots = getViewBinding().llDots;
    }

    /**
     * batchData uses farmId, inflater and mPagerList, which initView sets, so initView has to run
     * first.
     */
    @Override
    protected void initData() {
        //日报页批次数据
        batchData();
    }

    /**
     * Adds one dot per batch and keeps the selected dot in step with the ViewPager. The early
     * return on an empty list keeps getChildAt(0) from returning null.
     */
    public void setDotLayout() {
        if (list.size() == 0) return;
        //设置点的数量
        for (int i = 0; i < list.size(); i++) {
            // The dot count equals list.size(), which is also the page count, so every position
            // the pager reports has a matching dot.
            mLlDots.addView(inflater.inflate(R.layout.dotview, null));
        }
        //第一个点默认选中
        mLlDots.getChildAt(0).setSelected(true);
        getViewBinding().viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Example: moving from page 0 to page 2 deselects dot 0, selects dot 2 and stores 2 in
            // curIndex.
            @Override
            public void onPageSelected(int position) {
                //取消上一次的点
                mLlDots.getChildAt(curIndex).setSelected(false);
                //当前点被选中
                mLlDots.getChildAt(position).setSelected(true);
                //记录当前点的位置
                curIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void batchData() {
        // The callback replaces list with the response. All view work is posted to the main
        // looper, so it runs on the UI thread whichever thread delivers onData.
        batchMode.getBatch(farmId, 0, 1, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                list = (List) dateBean;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Counters for the breed summary line. Each batch adds one to exactly one
                        // counter in the switch below, and an unmatched type adds to none.
                        int breederRearing = 0;// 种鸡育雏
                        int layerRearing = 0;// 蛋鸡育雏
                        int breeder = 0; // 种鸡
                        int layer = 0; // 蛋鸡
                        int broiler = 0; // 肉鸡
                        //轮播图
                        for (int i = 0; i < list.size(); i++) {
                            // Each page is inflated with the ViewPager as parent for its layout
                            // params but is not attached; it is only collected in mPagerList.
                            LinearLayout view = (LinearLayout) inflater.inflate(R.layout.item_batch_report, getViewBinding().viewpager, false);
                            cardView = view.findViewById(R.id.cardView);
                            RecPoultryBatchRes res = list.get(i);
                            lastReportDate = view.findViewById(R.id.lastReportDate);

                            // A new listener is created per page and captures that page's res, so
                            // each report button opens its own batch. A batch without a last
                            // report date gets a toast instead of navigation.
                            noDoubleClickListener = new NoDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View view) {
                                    if (view.getId() == R.id.report) {

                                        if (TextUtils.isEmpty(res.getLastReportDate())) {
                                            ToastUtils.showToast("您的批次还未录入日报哦，快去录入吧～");
                                        } else {
                                            Bundle mbundle = new Bundle();
                                            // The report page receives the whole batch object as
                                            // "data" and its farm name as "name".
                                            mbundle.putSerializable("data", res);
                                            mbundle.putString("name", res.getFarmName());
                                            toFragmentPage(VeinRouter.ReportFragment.setBundle(mbundle));
                                        }
                                    }
                                }
                            };

                            view.findViewById(R.id.report).setOnClickListener(noDoubleClickListener);
                            batchId = view.findViewById(R.id.batchId);
                            ImageView dayImg = view.findViewById(R.id.dayImg);
                            TextView dayTime = view.findViewById(R.id.dayTime);

                            // The title is the batch id, followed by "·" and the strain name only
                            // when a strain name exists.
                            batchId.setText(res.getBatchId() + (TextUtils.isEmpty(res.getStrainName()) ? "" : "·" + res.getStrainName()));
                            if (!TextUtils.isEmpty(res.getLastReportDate())) {
                                lastReportDate.setText("最近一次日报录入: " + res.getLastReportDate());

                                LocalDate parse = LocalDateTimeUtils.toLocalDate(res.getLastReportDate());
                                // days counts whole days from the last report date to today, and
                                // the display adds one. Example: a report dated yesterday gives
                                // days = 1 and shows 2.
                                long days = ChronoUnit.DAYS.between(parse, LocalDate.now());
                                dayTime.setText(days + 1 + "");
                                view.findViewById(R.id.report).setVisibility(View.VISIBLE);
                                // The marker is green for days ≤ 1, which also covers today and
                                // any future date. It is blue for 2 to 7 and red above 7; for
                                // example, days = 8 is red.
                                if (days <= 1) {
                                    dayImg.setBackgroundResource(R.color.green);
                                } else if (days <= 7 && days > 1) {
                                    dayImg.setBackgroundResource(R.color.blue);
                                } else if (days > 7) {
                                    dayImg.setBackgroundResource(R.color.red);
                                }

                                // Only batches with a last report date make the card and report
                                // button visible; the others keep whatever visibility the layout
                                // gives them.
                                cardView.setVisibility(View.VISIBLE);
                                cardView.setOnClickListener(new NoDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View view) {
                                        // The number is read back from dayTime, so the toast shows
                                        // days + 1, the same value the card displays.
                                        ToastUtils.showToast("您已经" + dayTime.getText().toString() + "天没有录入日报啦～");
                                    }
                                });
                            }
                            swipeRecyclerView = view.findViewById(R.id.swipeRecyclerView);
                            // The grid has four columns, and every matched breed type adds four
                            // items, so each page's figures fill one grid row.
                            swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

                            //item
                            BatchOverviewItemAdapter itemAdapter = new BatchOverviewItemAdapter();
                            itemAdapter.setColour(R.color.colorBgF8, R.color.colorBgF8);
                            //参数是内容
                            List<GeneralData> itemData = new ArrayList<>();
                            // The breed type decides which four figures appear. The fourth uses
                            // the three-argument GeneralData, which also carries a difference
                            // value.
                            BreedType type = BreedType.getByBreedId(res.getBreedType());
                            switch (type) {
                                case CHICK_BREEDER_REARING:// 种鸡育雏
                                    breederRearing++;
                                    itemData.add(new GeneralData("当前存栏", res.getAliveNum()));
                                    itemData.add(new GeneralData("成活率(%)", res.getSurvivalRate()));
                                    itemData.add(new GeneralData("均匀度", res.getUniformity()));
                                    itemData.add(new GeneralData("累计只耗料(g)：", res.getAccumFoodUsed(), res.getDiffBreederFoodUsed()));
                                    break;
                                case CHICK_LAYER_REARING: // 蛋鸡育雏
                                    layerRearing++;
                                    itemData.add(new GeneralData("当前存栏", res.getAliveNum()));
                                    itemData.add(new GeneralData("成活率(%)", res.getSurvivalRate()));
                                    itemData.add(new GeneralData("均匀度", res.getUniformity()));
                                    itemData.add(new GeneralData("累计只耗料(g)：", res.getAccumFoodUsed(), res.getDiffFoodUsed()));
                                    break;
                                case CHICK_BREEDER: // 种鸡
                                    breeder++;
                                    itemData.add(new GeneralData("当前存栏", res.getAliveNum()));
                                    itemData.add(new GeneralData("成活率(%)", res.getSurvivalRate()));
                                    itemData.add(new GeneralData("产蛋率(%)：", res.getHousedEggRate()));
                                    itemData.add(new GeneralData("合格蛋率(%)：", res.getPassEggRate(),res.getDiffPassEggRate()));
                                    break;
                                case CHICK_LAYER: // 蛋鸡
                                    layer++;
                                    itemData.add(new GeneralData("当前存栏", res.getAliveNum()));
                                    itemData.add(new GeneralData("成活率(%)", res.getSurvivalRate()));
                                    itemData.add(new GeneralData("产蛋率(%)", res.getHousedEggRate()));
                                    itemData.add(new GeneralData("合格蛋率(%)：", res.getPassEggRate(),res.getDiffPassEggRate()));
                                    break;
                                case CHICK_BROILER: // 肉鸡
                                    broiler++;
                                    itemData.add(new GeneralData("当前存栏", res.getAliveNum()));
                                    itemData.add(new GeneralData("成活率(%)", res.getSurvivalRate()));
                                    itemData.add(new GeneralData("料肉比", res.getFcr()));
                                    itemData.add(new GeneralData("累计只耗料(g)：", res.getAccumFoodUsed(), res.getDiffFoodUsed()));
                                    break;
                                default:
                                    break;
                            }
                            itemAdapter.setList(itemData);
                            itemAdapter.setBoolean(true);

                            swipeRecyclerView.setAdapter(itemAdapter);
                            mPagerList.add(view);
                        }
                        //视图操作
                        getViewBinding().viewpager.setAdapter(new BatchPagerAdapter(mPagerList));
                        // setDotLayout runs only after all pages exist, so the dot count matches
                        // the pages given to the adapter.
                        setDotLayout();
                        // 设置品种统计的显示
                        String typeCount = (breederRearing == 0 ? "" : "种鸡育雏·" + breederRearing + " ") +
                                (layerRearing == 0 ? "" : "蛋鸡育雏·" + layerRearing + " ") +
                                (breeder == 0 ? "" : "种鸡产蛋期·" + breeder + " ") +
                                (layer == 0 ? "" : "蛋鸡产蛋期·" + layer + " ") +
                                (broiler == 0 ? "" : "肉鸡·" + broiler + " ");
                        // Only non-zero counts appear, each followed by a space. Example: one
                        // layer batch and two broiler batches give "蛋鸡产蛋期·1 肉鸡·2 " with a trailing
                        // space.
                        getViewBinding().tvSum.setText(typeCount);
                        //展示暂无数据
                        boolean isHasData = list == null || list.size() == 0;
                        // isHasData is true when there is no batch, and in that case the no-data
                        // view is shown.
                        getViewBinding().tvZwsj.setVisibility(isHasData ? View.VISIBLE : View.GONE);
                    }
                });
            }
        });
    }
}
