/*
 * Shows a breeding-farm weekly report as a grid with one row per metric and one column per hen
 * house, plus a final house-total column. initView reads the fragment arguments, builds the 18 row
 * labels and links the scrolling of the label list and the data grid. initData then asks the
 * server for the batch's available week ages. Either a fixed weekAge from the arguments or the
 * selected entry of that list (page, defaulting to the last one) picks the week that getData
 * fetches. getData splits the response into hen and cock records and hands them to setData, which
 * builds the cells. A loading dialog is shown at the start and on each page change, and is
 * dismissed on errors, on empty results, or shortly after the grid is filled.
 */
package com.garvemex.app.group.information.week;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.BreedingWeekBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.WeekAgeListBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumBreedingTitle;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.BigDecimalUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.farm.layer.PageWeekFragment;
import com.garvemex.app.group.farmhouse.report.ItemLeftAdapter;
import com.garvemex.app.group.information.statement.BreedContentAdapter;
import com.garvemex.app.group.information.statement.BreedTitleAdapter;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 种鸡场周报表
 */
public class BreedingWeekFragment extends BaseFragment {
    @BindView(R.id.leftRecycler2)
    RecyclerView leftRecycler2;
    @BindView(R.id.recyclerView_t)
    RecyclerView recyclerView_t;
    @BindView(R.id.recyclerView_r)
    RecyclerView recyclerViewContent;

    @BindView(R.id.batchName)
    TextView batchName;
    @BindView(R.id.time)
    TextView time;
    BreedContentAdapter layerContentAdapter;   // 内容适配器
    BreedTitleAdapter layerHouseTitleAdapter;     //顶部适配器
    List<String> titleList;//顶部数据
    List<String> LeftList;//左侧数据
    List<MineBean> content;
    ItemLeftAdapter itemLeftAdapter2;
    private String batchId = "";//批次ID
    private String farmId = "";//农场ID
    /**
     * Date passed in by the caller. With weekAge set it is the last day of the shown week;
     * otherwise it is the anchor from which getData derives the selected week's end date, together
     * with dayAge.
     */
    private String reportDate = "";
    private String startTime = "";
    private int dayAge;
    /**
     * Nonzero fixes the report to this week and hides the pager; zero means the week is chosen
     * from batchList through page.
     */
    private int weekAge;//周龄
    /**
     * Index into batchList of the week being shown; set to the last index once the list arrives.
     */
    private int page;//页码
    /**
     * Week ages returned by the weekAgeList request, in server order.
     */
    List<Integer> batchList;//周报批次list
    /**
     * Filled by getData from the first data entry's records (chookType 1 for cocks, 2 for hens);
     * setData pairs the two lists by index.
     */
    List<BreedingWeekBean.Data.Collect> cockLIst;//公鸡数据
    List<BreedingWeekBean.Data.Collect> henList;//母鸡数据


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_breeding_week;
    }

    @Override
    protected void initView() {
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        // The arguments bundle is required; if getArguments() returned null, these reads would
        // throw.
        farmId = getArguments().getString("farmId");
        batchId = getArguments().getString("batchId");
        reportDate = getArguments().getString("reportDate");
        startTime = getArguments().getString("startTime");
        dayAge = getArguments().getInt("dayAge");
        weekAge = getArguments().getInt("weekAge");
        batchName.setText(getArguments().getString("batchName"));

        // The pager frame is shown only when no fixed week age was passed, since only then can the
        // user step between weeks.
        if (weekAge == 0) {
            getView().findViewById(R.id.frameLayout_page).setVisibility(View.VISIBLE);

        } else {
            getView().findViewById(R.id.frameLayout_page).setVisibility(View.GONE);
        }

        layerContentAdapter = new BreedContentAdapter();
        layerContentAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemClick(int position, int id) {

            }
        });
        layerHouseTitleAdapter = new BreedTitleAdapter();
        LeftList = new ArrayList<>();
        // Row labels come from EnumBreedingTitle ids 0 to 17, the same ids setData uses for each
        // house's cells. setData regroups cells by matching these names, so each name must be
        // distinct.
        for (int x = 0; x < 18; x++) {
            LeftList.add(EnumBreedingTitle.getById(x).getName());

        }
        // Temporary layout; setData replaces it with a grid once the number of columns is known.
        LinearLayoutManager layoutManager_center = new LinearLayoutManager(getContext());
        layoutManager_center.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_t.setLayoutManager(layoutManager_center);

        leftRecycler2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only user-driven scrolls are mirrored. scrollBy leaves the other list's scroll
                // state idle, so that list's listener returns here instead of bouncing the scroll
                // back.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    return;

                }
                recyclerViewContent.scrollBy(dx, dy);


            }
        });
        // Mirror of the listener above, running from the content grid back to the label list.
        recyclerViewContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                leftRecycler2.scrollBy(dx, dy);
            }
        });
        itemLeftAdapter2 = new ItemLeftAdapter();
        itemLeftAdapter2.setList(LeftList);
        leftRecycler2.setLayoutManager(new LinearLayoutManager(getContext()));
        leftRecycler2.setAdapter(itemLeftAdapter2);
        variable.setFan(true);

    }

    @Override
    protected void initData() {
        getBatchData();
    }

    //获取周批次的日龄
    private void getBatchData() {
        RequestParams params = new RequestParams();
        params.type = "get";//请求方法类型
        params.tag = "获取周批次的日龄";
        // Asks for the week ages that have records for this farm and batch; the query values are
        // concatenated as they are, without encoding.
        params.url = "/proData/recBreedChickDay/weekAgeList" + "?farmId=" + farmId + "&batchId=" + batchId;//url参数

        AppManager.getInstance().getRequest().Object(params, WeekAgeListBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WeekAgeListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(WeekAgeListBean ageListBean) {
                        if (ageListBean != null) {
                            if (ageListBean.getCode() == 200) {
                                if (ageListBean.getData() != null) {
                                    batchList = ageListBean.getData();
                                    // The last index is -1 for an empty list; in that case only a
                                    // fixed weekAge can still load a report.
                                    page = batchList.size() - 1;//默认选择最后一期报表
                                    if (weekAge != 0 || page >= 0) {
                                        getData();
                                    } else if (toastDialog != null) {
                                        toastDialog.dismiss();
                                    }
                                } else {
                                    // With no list at all, a fixed week still loads, but the
                                    // return skips building the pager.
                                    if (weekAge != 0) {
                                        getData();
                                    } else if (toastDialog != null) {
                                        toastDialog.dismiss();
                                    }
                                    return;
                                }
                                // The pager is added even when weekAge is set, although its frame
                                // is hidden then. It starts on the same last index as page.
                                PageWeekFragment fragment = new PageWeekFragment();
                                fragment.setPage(batchList.size() - 1);//默认选择最后一期报表
                                fragment.setOnClickListenerPosition(new OnClickListenerPosition() {
                                    @Override
                                    public void onItemClick(int position) {
                                        // Positions outside batchList only show a toast. A valid
                                        // position opens a fresh loading dialog and reloads the
                                        // report for that week.
                                        page = position;
                                        if (page < 0) {
                                            ToastUtils.showToast("暂无上周报表");
                                            return;
                                        }
                                        if (page >= batchList.size()) {
                                            ToastUtils.showToast("暂无下周报表");
                                            return;
                                        }
                                        toastDialog = new ToastDialog();
                                        toastDialog.show(getChildFragmentManager(), "");
                                        getData();
                                    }

                                    @Override
                                    public void onItemClick(int position, int id) {

                                    }
                                });
                                // commitAllowingStateLoss lets the pager be added even if the
                                // response arrives after the fragment's state has been saved.
                                getChildFragmentManager().beginTransaction()
                                        .replace(R.id.frameLayout_page, fragment).commitAllowingStateLoss();

                            } else if (toastDialog != null) {
                                // A non-200 code ends loading without showing a message.
                                toastDialog.dismiss();
                            }
                        }
                    }
                });
    }

    private void getData() {
        RequestParams params = new RequestParams();
        params.type = "get";//请求方法类型
        params.tag = "获取农场报表信息";
        // Start and end week are the same single week: weekAge when it is fixed, otherwise the
        // selected week age. For example, batchList [20, 21, 22] with page 2 gives
        // startNum=22&endNum=22.
        if (weekAge != 0) {
            params.url = "/proData/recBreedChickDay/analysis/compare/house" +
                    "?orgId=" + farmId + "&batchId=" + batchId + "&dateType=1" +
                    "&startNum=" + weekAge + "&endNum=" + weekAge + "&analysisType=0";//url参数
        } else {
            params.url = "/proData/recBreedChickDay/analysis/compare/house" +
                    "?orgId=" + farmId + "&batchId=" + batchId + "&dateType=1" +
                    "&startNum=" + (batchList.get(page) + "" + "&endNum=") + (batchList.get(page) + "" + "&analysisType=0");//url参数
        }

        AppManager.getInstance().getRequest().Object(params, BreedingWeekBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BreedingWeekBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(BreedingWeekBean mineBean) {
                        if (mineBean != null) {
                            if (mineBean.getCode() == 200) {
                                List<BreedingWeekBean.Data> data = mineBean.getData();
                                if (data == null || data.size() == 0) {
                                    if (toastDialog != null) {
                                        toastDialog.dismiss();
                                    }
                                    return;
                                }
                                if (weekAge != 0) {
                                    // substring(5) drops the first five characters, which are the
                                    // year and dash of a yyyy-MM-dd string, leaving month and day.
                                    // The range starts six days before reportDate, so it spans
                                    // seven days. Dates of five characters or fewer show "--".
                                    String str = reportDate.length() > 5 ?
                                            DateUtils.stringToLocalDate(reportDate).minusDays(6).toString().substring(5) : "--";
                                    String str2 = reportDate.length() > 5 ? reportDate.substring(5) : "--";
                                    time.setText("周龄：" + weekAge + "(" + str + "～" + str2 + ")");

                                } else {
                                    // The response may hold several weeks; only entries whose
                                    // dateNum equals the selected week age are kept.
                                    data = data.stream().filter(item -> item.getDateNum() == batchList.get(page).intValue()).collect(Collectors.toList());
                                    // End date of the selected week: reportDate shifted by week ×
                                    // 7 − dayAge days. For example, week 22 with dayAge 150 gives
                                    // 154 − 150 = 4 days after reportDate.
                                    LocalDate currentDate = DateUtils.stringToLocalDate(reportDate).plusDays(batchList.get(page)*7 - dayAge);//周报表日期

                                    String str = currentDate != null && currentDate.toString().length() > 5 ?
                                            currentDate.minusDays(6).toString().substring(5) : "--";
                                    String str2 = currentDate != null && currentDate.toString().length() > 5 ?
                                            currentDate.toString().substring(5) : "--";
                                    time.setText("周龄："+batchList.get(page)+"(" + str + "～" + str2 +")");

                                    // This check comes after the label is set, so a week with no
                                    // data still shows its week age and date range.
                                    if (data == null || data.size() == 0) {
                                        if (toastDialog != null) {
                                            toastDialog.dismiss();
                                        }
                                        return;
                                    }
                                }

                                // Only the first remaining entry is used; its records are split by
                                // bird type below.
                                List<BreedingWeekBean.Data.Collect> houseList = data.get(0).getData();

                                henList = houseList.stream().filter(item -> item.getChookType() == 2).collect(Collectors.toList()); // 母鸡集合
                                cockLIst = houseList.stream().filter(item -> item.getChookType() == 1).collect(Collectors.toList()); // 公鸡集合
                                if (henList != null) {
                                    // Column titles are the hen houses' names in hen-list order,
                                    // followed by the total column. setData uses this count as the
                                    // grid width.
                                    titleList = henList.stream().map(BreedingWeekBean.Data.Collect::getOrgName).collect(Collectors.toList());

                                    titleList.add("农舍合计");
                                    layerHouseTitleAdapter.setList(titleList);
                                }

                                setData();
                            } else {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                // For a non-200 code, the server's message is shown after the
                                // dialog closes.
                                ToastUtils.showToast(mineBean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Builds the grid's cells in row-major order. It needs henList, cockLIst and titleList, which
     * getData sets just before calling it.
     */
    public void setData() {
        content = new ArrayList<>();
        // Accumulator for the total column; each loop pass adds one house's hen and cock values to
        // its counters.
        BreedingWeekBean.Data.Collect total = new BreedingWeekBean.Data.Collect();
        for (int i = 0; i < henList.size(); i++) {
            // Cock and hen records are paired by index. cockLIst must therefore be at least as
            // long as henList and list the houses in the same order.
            BreedingWeekBean.Data.Collect gData = cockLIst.get(i);
            BreedingWeekBean.Data.Collect mData = henList.get(i);

            total.setTotalEggNum(total.getTotalEggNum() + mData.getTotalEggNum()); // 总产蛋数
            total.setQualifiedEggNum(total.getQualifiedEggNum() + mData.getQualifiedEggNum());
            total.setCrackedEggNum(total.getCrackedEggNum() + mData.getCrackedEggNum()); // 裂蛋数
            total.setCrookedEggNum(total.getCrookedEggNum() + mData.getCrookedEggNum()); // 畸形蛋数
            total.setSmallEggNum(total.getSmallEggNum() + mData.getSmallEggNum()); // 小蛋数
            total.setHenSingleFoodUsed(total.getHenSingleFoodUsed() + mData.getSingleFoodUsed()); // 母鸡饲喂量
            total.setCockSingleFoodUsed(total.getCockSingleFoodUsed() + gData.getSingleFoodUsed()); // 公鸡饲喂量
            total.setAliveNum(total.getAliveNum() + mData.getAliveNum()); // 母鸡成活只数
            total.setTotalAliveNum(total.getTotalAliveNum() + mData.getTotalAliveNum()); // 母鸡总成活只数
            total.setGtotalAliveNum(total.getGtotalAliveNum() + gData.getTotalAliveNum()); // 公鸡总成活只数
            total.setGAliveNum(total.getGAliveNum() + gData.getAliveNum()); // 公鸡成活只数
            total.setGDeadNum(total.getGDeadNum() + gData.getDeadNum()); // 公鸡死亡只数
            total.setMDeadNum(total.getMDeadNum() + mData.getDeadNum()); // 母鸡死亡只数
            total.setTwoYolkEggNum(total.getTwoYolkEggNum() + mData.getTwoYolkEggNum()); // 双黄蛋数
            // A house's total feed is single-bird feed times totalAliveNum, rounded to 2 places.
            // cockFoodUsed and cockFoodUsed1 gain the same value; one feeds the total row and the
            // other feeds the per-bird average.
            total.setCockFoodUsed(total.getCockFoodUsed() + BigDecimalUtils.bigDecimalDigit1((float) (gData.getSingleFoodUsed() * gData.getTotalAliveNum()), 2).doubleValue());
            total.setCockFoodUsed1(total.getCockFoodUsed1() + BigDecimalUtils.bigDecimalDigit1((float) (gData.getSingleFoodUsed() * gData.getTotalAliveNum()), 2).doubleValue()); // 公鸡累计领用量
            total.setHenFoodUsed(total.getHenFoodUsed() + BigDecimalUtils.bigDecimalDigit1((float) (mData.getSingleFoodUsed() * mData.getTotalAliveNum()), 2).doubleValue()); // 母鸡累计领用量
            //对比数据开始
            content.add(new MineBean(EnumBreedingTitle.getById(0).getName(), gData.getDeadNum() + "", R.color.colorMain));
            // Each house adds 18 cells, one for each row label id from 0 to 17. They are regrouped
            // into rows after the loop by matching label names.
            content.add(new MineBean(EnumBreedingTitle.getById(1).getName(), mData.getDeadNum() + "", R.color.colorMain));
            content.add(new MineBean(EnumBreedingTitle.getById(2).getName(), gData.getAliveNum() + "", R.color.colorMain));
            content.add(new MineBean(EnumBreedingTitle.getById(3).getName(), mData.getAliveNum() + "", R.color.colorMain));
            content.add(new MineBean(EnumBreedingTitle.getById(4).getName(), mData.getTotalEggNum() + "", R.color.colorMain));
            String str = "0";
            // Laying rate is eggs over the hens' total alive count, times 100. For example, 450
            // eggs and 500 hens give 90 before rounding to 2 places; zero hens gives "0".
            if (mData.getTotalAliveNum() != 0)
                str = BigDecimalUtils.bigDecimalDigit(mData.getTotalEggNum() * 1f / mData.getTotalAliveNum() * 100f, 2) + "";
            content.add(new MineBean(EnumBreedingTitle.getById(5).getName(), str, R.color.colorMain));
            content.add(new MineBean(EnumBreedingTitle.getById(6).getName(), mData.getQualifiedEggNum() + "", R.color.colorMain));
            content.add(new MineBean(EnumBreedingTitle.getById(7).getName(), mData.getQualifiedEggRate() + "", R.color.colorMain));
            content.add(new MineBean(EnumBreedingTitle.getById(8).getName(), mData.getTwoYolkEggNum() + "", R.color.colorMain));
            content.add(new MineBean(EnumBreedingTitle.getById(9).getName(), mData.getTwoYolkEggRate() + "", R.color.colorMain));
            content.add(new MineBean(EnumBreedingTitle.getById(10).getName(), mData.getSmallEggNum() + "", R.color.colorMain));
            content.add(new MineBean(EnumBreedingTitle.getById(11).getName(), mData.getSmallEggRate() + "", R.color.colorMain));
            content.add(new MineBean(EnumBreedingTitle.getById(12).getName(), mData.getCrookedEggNum() + "", R.color.colorMain));
            content.add(new MineBean(EnumBreedingTitle.getById(13).getName(), mData.getCrookedEggRate() + "", R.color.colorMain));
            // Feed for the period is single-bird feed times aliveNum divided by 1000 and rounded
            // to whole units. For example, 120 × 500 / 1000 = 60.
            content.add(new MineBean(EnumBreedingTitle.getById(14).getName(), BigDecimalUtils.bigDecimalDigit1((float) gData.getSingleFoodUsed() * gData.getAliveNum() / 1000f, 0) + "", R.color.colorMain));
            content.add(new MineBean(EnumBreedingTitle.getById(15).getName(), BigDecimalUtils.bigDecimalDigit1((float) mData.getSingleFoodUsed() * mData.getAliveNum() / 1000f, 0) + "", R.color.colorMain));
            content.add(new MineBean(EnumBreedingTitle.getById(16).getName(), BigDecimalUtils.bigDecimalDigit(gData.getSingleFoodUsed(), 0) + "", R.color.colorMain));
            content.add(new MineBean(EnumBreedingTitle.getById(17).getName(), BigDecimalUtils.bigDecimalDigit(mData.getSingleFoodUsed(), 0) + "", R.color.colorMain));

        }
        // For each row label, every house cell with that name is appended in house order, then one
        // total cell. Each row thus holds titleList.size() cells and fills exactly one grid row.
        List<MineBean> content1 = new ArrayList<>();
        for (String s : LeftList) {
            for (MineBean bean : content) {
                if (s.equals(bean.getName())) {
                    content1.add(bean);
                }

            }

            MineBean mineBean = new MineBean();
            // Qualified eggs as a percentage of all eggs, or 0 when there are no eggs. It is
            // recomputed for every label, though only the eggWeightRate row uses it.
            double top = 0;//蛋重
            if (total.getTotalEggNum() != 0) {
                top = BigDecimalUtils.bigDecimalDigit1(total.getQualifiedEggNum() * 1f / total.getTotalEggNum() * 100f, 2).doubleValue();
            }

            // getByName maps the label back to its constant, which chooses how the total cell's
            // content is computed.
            switch (EnumBreedingTitle.getByName(s)) {
                case GdateNum:
                    mineBean.setContent(total.getGDeadNum() + "");
                    break;
                case MdateNum:
                    mineBean.setContent(total.getMDeadNum() + "");
                    break;
                case GAliveNum:
                    mineBean.setContent(total.getGAliveNum() + "");
                    break;
                case MAliveNum:
                    mineBean.setContent(total.getAliveNum() + "");
                    break;
                case totalEggNum:
                    mineBean.setContent(total.getTotalEggNum() + "");
                    break;
                // Same laying-rate formula as the house cells, applied to the summed eggs and the
                // summed hen total alive count.
                case totalEggNumRate:
                    String rate = "0";
                    if (total.getTotalAliveNum() != 0)
                        rate = BigDecimalUtils.bigDecimalDigit(total.getTotalEggNum() * 1f / total.getTotalAliveNum() * 100f, 2) + "";

                    mineBean.setContent(rate);
                    break;
                case qualifiedEggNum:
                    mineBean.setContent(total.getQualifiedEggNum() + "");
                    break;
                case eggWeightRate:
                    mineBean.setContent(top + "");
                    break;
                case twoYolkEggNum:
                    mineBean.setContent(total.getTwoYolkEggNum() + "");
                    break;
                case twoYolkEggRate:
                    String str1 = "0";
                    if (total.getTotalEggNum() != 0)
                        str1 = (BigDecimalUtils.bigDecimalDigit(total.getTwoYolkEggNum() * 1f / total.getTotalEggNum() * 100f, 2));

                    mineBean.setContent(str1);
                    break;
                case smallEggNum:
                    mineBean.setContent(total.getSmallEggNum() + "");
                    break;
                case smallEggRate:
                    String str2 = "0";
                    if (total.getTotalEggNum() != 0)
                        str2 = BigDecimalUtils.bigDecimalDigit(total.getSmallEggNum() * 1f / total.getTotalEggNum() * 100f, 2);
                    mineBean.setContent(str2);
                    break;
                case crookedEggNum:
                    mineBean.setContent(total.getCrookedEggNum() + "");
                    break;
                case crookedEggRate:
                    String str3 = "0";
                    if (total.getTotalEggNum() != 0)
                        str3 = BigDecimalUtils.bigDecimalDigit(total.getCrookedEggNum() * 1f / total.getTotalEggNum() * 100f, 2);
                    mineBean.setContent(str3);
                    break;
                // Total feed uses the sums built from totalAliveNum, divided by 1000 and rounded
                // to whole units. The house cells in this row use aliveNum instead.
                case GfoodUsed:
                    mineBean.setContent(BigDecimalUtils.bigDecimalDigit(total.getCockFoodUsed() / 1000.0, 0) + "");
                    break;
                case MfoodUsed:
                    mineBean.setContent(BigDecimalUtils.bigDecimalDigit(total.getHenFoodUsed() / 1000.0, 0) + "");
                    break;
                // Per-bird average weighted by the number of birds: summed feed over summed
                // totalAliveNum. For example, 100 birds at 110 and 300 birds at 130 give (11000 +
                // 39000) / 400 = 125.
                case GsingleFoodUsed:
                    String str4 = "0";
                    if (total.getGtotalAliveNum() != 0)
                        str4 = BigDecimalUtils.bigDecimalDigit(total.getCockFoodUsed1() * 1d / total.getGtotalAliveNum(), 0);

                    mineBean.setContent(str4);
                    break;
                // Same weighted average for hens, divided by the hens' summed totalAliveNum; zero
                // birds gives "0".
                case MsingleFoodUsed:
                    String str5 = "0";
                    if (total.getTotalAliveNum() != 0)
                        str5= BigDecimalUtils.bigDecimalDigit(total.getHenFoodUsed() * 1d / total.getTotalAliveNum(), 0);
                    mineBean.setContent(str5);
                    break;
            }
            // Total cells get their own color, which sets them apart from the house cells.
            mineBean.setColors(R.color.colordf85502);
            content1.add(mineBean);
        }
        // Both grids use one column per title, so each row's cells line up under the house titles
        // and the total column.
        recyclerView_t.setLayoutManager(new GridLayoutManager(getContext(), titleList.size()));
        recyclerView_t.setAdapter(layerHouseTitleAdapter);
        recyclerViewContent.setLayoutManager(new GridLayoutManager(getContext(), titleList.size()));
        layerContentAdapter.setList(titleList.size(), content1);
        recyclerViewContent.setAdapter(layerContentAdapter);
        if (toastDialog != null) {
            // new Handler() posts to this thread's looper, which is the main thread because the
            // responses are observed there. The dialog closes 400 ms after the adapters are set.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    toastDialog.dismiss();
                }
            }, 400);
        }
    }

}
