/*
 * Shows breeding production figures as a table, from fourteen days before the report date through
 * the report date, with a left column of week/day ages, a header row and a grid of values.
 * initView reads the fragment arguments, builds the column headings and links the left list and
 * the grid so that scrolling one scrolls the other. initData calls getData, which asks the
 * analysis endpoint for one house when index is nonzero or for the whole farm when it is zero. On
 * a code 200 reply, setData turns each day's hen and cock records into one row of cells in heading
 * order, and both grids get a span count equal to the heading count. Tapping a row opens the daily
 * report page for that row's date.
 */
package com.garvemex.app.group.information.statement;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.BreedingBean;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.BigDecimalUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.farmhouse.report.ItemLeftAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class EggRateCurveViewFragment extends BaseFragment {
    @BindView(R.id.leftRecycler2)
    RecyclerView leftRecycler2;
    /**
     * Zero selects the farm-wide view and any other value selects one house; this changes the
     * request URL, the last two headings, how cells are computed and what a row tap passes on.
     */
    private int index;
    private String type;
    @BindView(R.id.recyclerView_t)
    RecyclerView recyclerView_t;
    @BindView(R.id.recyclerView_r)
    RecyclerView recyclerViewContent;
    BreedTitleAdapter layerHouseTitleAdapter;
    BreedContentAdapter layerContentAdapter;
    /**
     * Labels for the left column, one per row, each written as "weekAge/dayAge".
     */
    List<String> ageList;
    ItemLeftAdapter itemLeftAdapter2;
    List<String> TitleList;
    /**
     * Cells for all rows, in row order; each row adds exactly TitleList.size() cells, which the
     * grid span count and the content adapter depend on to line up with the headings.
     */
    List<MineBean> content;
    String reportDate;
    BreedingBean.Data data;
    private String batchId = "";
    private String farmId = "";
    private int houseId;
    private String name;
    /**
     * setData reads element i of both lists for each hen record, so the cock list needs at least
     * as many entries as the hen list.
     */
    List<BreedingBean.Data.HenSumData> cockSumDataList = new ArrayList<>();
    List<BreedingBean.Data.HenSumData> henSumDataList = new ArrayList<>();
    /**
     * Working fields that hold the current day's cock and hen records while setData builds a row.
     */
    BreedingBean.Data.HenSumData cockDataInfo, henDataInfo;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_egg_rate_curve_view;
    }

    @Override
    protected void initView() {
        // The loading dialog is shown at once and dismissed in onError or after any non-null
        // reply.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        // getArguments must not be null here; getInt returns 0 for a missing key, so a missing
        // index or houseId gives the farm-wide case.
        Bundle bundle = getArguments();
        reportDate = bundle.getString("reportDate");
        index = bundle.getInt("index");
        type = bundle.getString("type");
        farmId = bundle.getString("farmId");
        batchId = bundle.getString("batchId");
        houseId = bundle.getInt("houseId");
        name = bundle.getString("name");

        layerContentAdapter = new BreedContentAdapter();
        layerContentAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // The tapped row's date replaces the shared reportDate field and is sent on as the
                // report date of the page that opens.
                reportDate = henSumDataList.get(position).getReportDate();
                Bundle bundle = new Bundle();
                bundle.putString("houseName", name);
                bundle.putString("batchId", batchId);
                // The house view passes the tapped record's single house id. The farm view joins
                // every house id in the detail data with commas, so ids 3, 5 and 8 become "3,5,8".
                if (index != 0) {
                    bundle.putString("houseNameAll", henSumDataList.get(position).getHouseId() + "");
                    bundle.putString("farmId", farmId + "");
                    bundle.putString("farmId", farmId + "");
                    bundle.putString("batchId", batchId);
                    bundle.putString("type", type);
                    bundle.putString("reportDate", reportDate + "");
                    VeinRouter.COLLECTFRAGMENT.setTitle("生产日报");
                    toFragmentPage(VeinRouter.COLLECTFRAGMENT.setBundle(bundle));
                } else {
                    String houseNameAll = "";
                    List<Integer> id = data.getDetailData().stream().map(BreedingBean.Data.DetailData::getHouseId).collect(Collectors.toList());
                    if (id != null) {
                        for (int i = 0; i < id.size(); i++) {
                            if (i == 0) houseNameAll = id.get(i) + "";
                            else houseNameAll = houseNameAll + "," + id.get(i);
                        }
                    }
                    bundle.putString("houseNameAll", houseNameAll + "");
                    bundle.putString("farmId", farmId + "");
                    bundle.putString("reportDate", reportDate + "");
                    VeinRouter.COLLECTFRAGMENT.setTitle("生产日报");
                    bundle.putString("type", type);
                    toFragmentPage(VeinRouter.COLLECTFRAGMENT.setBundle(bundle));
                }
            }

            @Override
            public void onItemClick(int position, int index) {

            }
        });
        layerHouseTitleAdapter = new BreedTitleAdapter();
        TitleList = new ArrayList<>();
        TitleList.add("日期");
        TitleList.add("产蛋数");
        TitleList.add("产蛋率%");
        TitleList.add("料蛋比");
        TitleList.add("合格蛋率%");
        TitleList.add("入舍只产蛋量");
        TitleList.add("入舍产蛋率%");
        TitleList.add("公/母死淘率%");
        TitleList.add("公/母存栏");
        // The last two headings depend on the view, per-bird figures for one house and totals for
        // the farm; setData can later replace the second-to-last one.
        if (index != 0) {
            TitleList.add("公/母只耗料(g)");
            TitleList.add("只饮水(ml)");
        } else {
            TitleList.add("公/母总耗料(kg)");
            TitleList.add("总饮水(m³)");
        }
        layerHouseTitleAdapter.setList(TitleList);
        // Only a list whose own scroll state is not idle forwards its scroll. scrollBy on the
        // other list does not change that list's state, so its listener does not echo the scroll
        // back.
        leftRecycler2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE)
                    recyclerViewContent.scrollBy(dx, dy);
            }
        });
        recyclerViewContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE)
                    leftRecycler2.scrollBy(dx, dy);
            }
        });

        itemLeftAdapter2 = new ItemLeftAdapter();
        leftRecycler2.setLayoutManager(new LinearLayoutManager(getContext()));
        leftRecycler2.setAdapter(itemLeftAdapter2);
        variable.setFan(true);
    }


    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        RequestParams params = new RequestParams();
        params.type = "get";
        params.tag = "获取农场报表信息";
        // The start is fourteen days before reportDate and both ends are included, so a report
        // date on the 20th gives a start on the 6th; reportDate must be parseable by DateUtils.
        String startDate = DateUtils.stringToLocalDate(reportDate).minusDays(14).toString();
        // Only the single-house request adds a houseIds filter; the farm request covers every
        // house in the batch.
        if (index != 0)
            params.url = "/proData/recBreedChickDay/analysis?farmId=" + farmId + "&houseIds=" + houseId + "&batchId=" + batchId + "&dateType=1&startDate=" + startDate + "&endDate=" + reportDate;
        else
            params.url = "/proData/recBreedChickDay/analysis?farmId=" + farmId + "&batchId=" + batchId + "&dateType=1&startDate=" + startDate + "&endDate=" + reportDate;

        // bindToLifecycle ties the subscription to the fragment's lifecycle, and observeOn moves
        // the callbacks to the main thread so onNext can change the views.
        AppManager.getInstance().getRequest().Object(params, BreedingBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BreedingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                    }

                    @Override
                    public void onNext(BreedingBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // Both lists are rebuilt on each successful reply, so a later
                                // reply replaces the rows instead of adding to them.
                                ageList = new ArrayList<>();
                                content = new ArrayList<>();
                                data = bean.getData();
                                if (data != null) {
                                    if (index != 0) {
                                        // The house view reads only the first detail entry; the
                                        // farm view uses the summed hen and cock series.
                                        henSumDataList = data.getDetailData().get(0).getHenDataInfoList();
                                        cockSumDataList = data.getDetailData().get(0).getCockDataInfoList();
                                    } else {
                                        cockSumDataList = data.getCockSumData();
                                        henSumDataList = data.getHenSumData();
                                    }
                                    setData();
                                }
                                // Adapters are set even when data is null, which gives a table
                                // with headings and no rows.
                                itemLeftAdapter2.setList(ageList);
                                // With eleven headings the span count is 11, so each run of eleven
                                // cells fills one grid row.
                                recyclerView_t.setLayoutManager(new GridLayoutManager(getContext(), TitleList.size()));
                                recyclerView_t.setAdapter(layerHouseTitleAdapter);
                                recyclerViewContent.setLayoutManager(new GridLayoutManager(getContext(), TitleList.size()));
                                layerContentAdapter.setList(TitleList.size(), content);
                                recyclerViewContent.setAdapter(layerContentAdapter);
                            } else ToastUtils.showToast(bean.getMsg());

                            // The dialog closes for both code 200 and other codes; onNext does not
                            // close it when the bean itself is null.
                            if (toastDialog != null)
                                toastDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Needs data, both series lists, ageList and content to be set first, as onNext does. Each hen
     * record adds nine shared cells and then one food cell and one water cell, which gives eleven
     * cells and matches the eleven headings.
     */
    public void setData() {
        for (int i = 0; i < henSumDataList.size(); i++) {
            henDataInfo = henSumDataList.get(i);
            cockDataInfo = cockSumDataList.get(i);
            ageList.add(henDataInfo.getWeekAge() + "/" + henDataInfo.getDayAge());
            // substring(5) drops the first five characters, so a yyyy-MM-dd string keeps only
            // MM-dd; a null date shows "--".
            content.add(new MineBean("日期", henDataInfo.getReportDate() != null ? henDataInfo.getReportDate().substring(5) : "--", R.color.colorMain));
            content.add(new MineBean("产蛋数", henDataInfo.getEggNum() + "", R.color.colorMain));
            content.add(new MineBean("产蛋率", henDataInfo.getEggRate() + "", R.color.colorMain));
            content.add(new MineBean("料蛋比", henDataInfo.getFoodEggRate() + "", R.color.colorMain));
            content.add(new MineBean("合格产蛋率", henDataInfo.getQualifiedEggRate() + "", R.color.colorMain));
            // intValue drops the fractional part, so 3.8 shows as 3.
            content.add(new MineBean("入舍只产蛋", henDataInfo.getAvgEggNum().intValue() + "", R.color.colorMain));
            content.add(new MineBean("入舍产蛋率", henDataInfo.getStartEggRate() + "", R.color.colorMain));
            content.add(new MineBean("公/母死淘率", cockDataInfo.getDeadWeedRate() + "/" + henDataInfo.getDeadWeedRate(), R.color.colorMain));
            content.add(new MineBean("公/母存栏", cockDataInfo.getAliveNum() + "/" + henDataInfo.getAliveNum(), R.color.colorMain));

            // Sum of cock and hen birds in the house, used below as the divisor for per-bird food
            // and water.
            int houseAliveNum = cockDataInfo.getAliveNum() + henDataInfo.getAliveNum();
            if (index != 0) {
                // When both per-bird food figures are zero, the code uses the daily record keyed
                // "houseId:reportDate". For example, 12.5 × 1000 / 250 birds gives 50.00, which
                // rounds to "50". The heading rename runs row by row, so the last row processed
                // decides the heading text the list ends with.
                if (cockDataInfo.getSingleFoodUsed() == 0f && henDataInfo.getSingleFoodUsed() == 0f) {
                    if (data.getProDataDay() != null && data.getProDataDay().get(cockDataInfo.getHouseId() + ":" + henDataInfo.getReportDate()) != null) {
                        TitleList.set(TitleList.size() - 2, "只耗料(g)");
                        content.add(new MineBean("只耗料(g)", houseAliveNum != 0 ? data.getProDataDay().get(cockDataInfo.getHouseId() + ":" + henDataInfo.getReportDate()).getFoodUsed().multiply(new BigDecimal(1000)).divide(new BigDecimal(houseAliveNum), 2, BigDecimal.ROUND_HALF_DOWN).setScale(0, BigDecimal.ROUND_HALF_UP).toString() : "0", R.color.colorMain));
                    } else {
                        content.add(new MineBean("只耗料(g)", "0", R.color.colorMain));
                    }
                } else {
                    TitleList.set(TitleList.size() - 2, "公/母只耗料(g)");
                    content.add(new MineBean("公/母只耗料(g)", BigDecimalUtils.bigDecimalDigit(cockDataInfo.getSingleFoodUsed(), 0) + "/" + BigDecimalUtils.bigDecimalDigit(henDataInfo.getSingleFoodUsed(), 0), R.color.colorMain));
                }
                // Fallback water per bird is the daily record's water × 1000 / houseAliveNum,
                // rounded to 0 places; for example 2.0 × 1000 / 250 gives 8.
                if (henDataInfo.getWaterUsed() == 0f && cockDataInfo.getWaterUsed() == 0f) {
                    if (data.getProDataDay() != null && data.getProDataDay().get(henDataInfo.getHouseId() + ":" + henDataInfo.getReportDate()) != null) {
                        BreedingBean.Data.ProDataDay proDataDay = data.getProDataDay().get(henDataInfo.getHouseId() + ":" + henDataInfo.getReportDate());
                        content.add(new MineBean("只饮水ml", houseAliveNum != 0 ? BigDecimalUtils.bigDecimalDigit(proDataDay.getWaterUsed().floatValue() * 1000f / houseAliveNum, 0) : "0", R.color.colorMain));
                    } else {
                        content.add(new MineBean("只饮水ml", "0", R.color.colorMain));
                    }
                } else {
                    // This figure uses only the hen record: water × 1000 × 1000 / hen alive count,
                    // so 0.002 × 1,000,000 / 100 gives 20.
                    content.add(new MineBean("只饮水ml", henDataInfo.getAliveNum() != 0 ? BigDecimalUtils.bigDecimalDigit(henDataInfo.getWaterUsed() * 1000f * 1000f / henDataInfo.getAliveNum(), 0) : "0", R.color.colorMain));
                }
            } else {
                // In the farm view, when both food totals are zero, the farm-level map is looked
                // up by the cock record's date and rounded half up to 2 places.
                if (henDataInfo.getFoodUsed() == 0f && cockDataInfo.getFoodUsed() == 0f) {
                    if (data != null && data.getFarmFoodUsed() != null && data.getFarmFoodUsed().get(cockDataInfo.getReportDate()) != null) {
                        TitleList.set(TitleList.size() - 2, "日耗料(kg)");
                        content.add(new MineBean("公/母日耗料(kg)", "" + new BigDecimal(data.getFarmFoodUsed().get(cockDataInfo.getReportDate())).setScale(2, BigDecimal.ROUND_HALF_UP), R.color.colorMain));
                    } else {
                        content.add(new MineBean("日耗料(kg)", "0", R.color.colorMain));
                    }
                } else {
                    TitleList.set(TitleList.size() - 2, "公/母日耗料(kg)");
                    content.add(new MineBean("公/母日耗料(kg)", BigDecimalUtils.bigDecimalDigit(cockDataInfo.getFoodUsed(), 0) + "/" + BigDecimalUtils.bigDecimalDigit(henDataInfo.getFoodUsed(), 0), R.color.colorMain));
                }
                if (henDataInfo.getWaterUsed() == 0f && cockDataInfo.getWaterUsed() == 0f) {
                    if (data != null && data.getFarmWaterUsed() != null && data.getFarmWaterUsed().get(cockDataInfo.getReportDate()) != null) {
                        // The map value is divided by 1000 and rounded half up to 2 places, so
                        // 4500 becomes 4.50.
                        BigDecimal b = new BigDecimal(data.getFarmWaterUsed().get(cockDataInfo.getReportDate())).divide(new BigDecimal(1000), 2, BigDecimal.ROUND_HALF_UP);
                        content.add(new MineBean("总饮水(m³)", BigDecimalUtils.bigDecimalDigit(data != null && data.getFarmWaterUsed() != null && data.getFarmWaterUsed().get(cockDataInfo.getReportDate()) != null ? b.floatValue() : 0f, 2) + ""
                                , R.color.colorMain));
                    } else {
                        content.add(new MineBean("总饮水(m³)", "0", R.color.colorMain));
                    }
                } else {
                    // The hen record's water figure is shown as it is, with no conversion.
                    content.add(new MineBean("总饮水(m³)", henDataInfo.getWaterUsed() + "", R.color.colorMain));
                }
            }
        }
    }
}
