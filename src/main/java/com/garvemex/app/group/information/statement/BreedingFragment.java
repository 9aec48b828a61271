/*
 * Shows one batch's daily production report: initView reads the batch, farm, date and type from
 * the fragment arguments and wires the list adapter, and initData shows a loading dialog and calls
 * getData. getData requests the report for the date currently shown in the time view, then fills
 * the summary views and the per-house list, or shows the empty state when there is no report. The
 * time view text is shared state: the paging strip rewrites it before refetching, and the request,
 * the farm-level usage lookups and every navigation bundle all read it back. The field detailData
 * holds the list the adapter shows, so click positions index into it.
 */
package com.garvemex.app.group.information.statement;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.BreedingBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.BigDecimalUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.mvc.fragment.global.PagingFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

//生产日报
public class BreedingFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.batchName)
    TextView batchName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.qualifiedEggRate)//合格蛋率
            TextView qualifiedEggRate;
    @BindView(R.id.foodEggRate)//饲维比
            TextView foodEggRate;
    @BindView(R.id.eggRate)//产蛋率
            TextView eggRate;
    @BindView(R.id.avgEggNum)//产蛋
            TextView avgEggNum;
    @BindView(R.id.eggNum)//入孵蛋数
            TextView eggNum;
    @BindView(R.id.unqualifiedEggRate)//破蛋率
            TextView unqualifiedEggRate;
    @BindView(R.id.startEggRate)//开产率
            TextView startEggRate;
    @BindView(R.id.aliveNum)//存活数
            TextView aliveNum;
    @BindView(R.id.foodUsed)//耗料量
            TextView foodUsed;
    @BindView(R.id.waterUsed)//耗水量
            TextView waterUsed;
    @BindView(R.id.henStl)//母禽死淘率
            TextView henStl;
    @BindView(R.id.cockStl)//公禽死淘率
            TextView cockStl;
    //公禽淘汰率
    @BindView(R.id.cockDeadWeedRateImg)
    ImageView cockDeadWeedRateImg;
    @BindView(R.id.cockDeadWeedRate)
    TextView cockDeadWeedRate;
    //母禽淘汰率
    @BindView(R.id.henDeadWeedRateImg)
    ImageView henDeadWeedRateImg;
    @BindView(R.id.henDeadWeedRate)
    TextView henDeadWeedRate;
    //合格率差异
    @BindView(R.id.diffQualifiedEggRateImg)
    ImageView diffQualifiedEggRateImg;
    @BindView(R.id.diffQualifiedEggRate)
    TextView diffQualifiedEggRate;
    //产蛋率差异
    @BindView(R.id.diffEggRate)
    TextView diffEggRate;
    @BindView(R.id.diffEggRateImg)
    ImageView diffEggRateImg;

    @BindView(R.id.line_zwsj)
    RelativeLayout line_zwsj;
    @BindView(R.id.line_all)
    LinearLayout line_all;
    @BindView(R.id.core_tv_right)
    TextView core_tv_right;
    @BindView(R.id.feedTv)
    TextView feedTv;
    /**
     * Serializable argument that supplies type, batchId, reportDate and batchName; when it is
     * absent those fields keep their empty defaults.
     */
    private Map<String, String> map;
    /**
     * Sent raw in the request query, and parsed with Integer.valueOf for the curve page, so it
     * must hold a decimal integer there.
     */
    private String farmId = "";
    private String batchId = "";

    /**
     * Sent as the dateType query parameter; the shown code never changes it from 1.
     */
    int dateType = 1;
    /**
     * Only the value farmProduction adds the date paging strip; the value is also forwarded to
     * both destination pages.
     */
    private String type = "";
    /**
     * Anchor date for paging: each page position is subtracted from it in days, so it must be text
     * that DateUtils.stringToLocalDate can parse.
     */
    String reportDate = "";
    /**
     * One Bundle is reused for every navigation, so keys put by an earlier click (for example
     * index or houseId) remain in it for later ones, and farmId is stored as an int by one path
     * and as a String by the others, with the last put winning.
     */
    Bundle bundle = new Bundle();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_breeding;
    }

    @Override
    protected void initView() {

        // Unchecked cast of the serialized argument to a raw Map.
        map = (Map) getArguments().getSerializable("map");
        if (map != null) {
            type = map.get("type");
            batchId = map.get("batchId");
            reportDate = map.get("reportDate");
            farmId = getArguments().getString("farmId");
            batchName.setText(map.get("batchName"));
            time.setText(reportDate);
            bundle.putString("batchId", batchId);
        }
        // For any type other than farmProduction, no paging fragment is added and the report stays
        // on the argument date.
        switch (type) {
            case "farmProduction":

                PagingFragment page = new PagingFragment();
                page.setName("page");
                page.setOnClickListenerPosition(new OnClickListenerPosition() {
                    @Override
                    public void onItemClick(int position) {
                        // Position 3 shows the date three days before reportDate; getData then
                        // reads this text, so the refetch uses the shifted date.
                        time.setText(DateUtils.stringToLocalDate(reportDate).minusDays(position).toString());

                        // A fresh dialog is created and shown for each page tap, replacing the
                        // previous reference, and it is dismissed by the response callbacks.
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        getData();
                    }

                    @Override
                    public void onItemClick(int action, int position) {
                    }
                });
                // commitAllowingStateLoss lets the transaction go through even after the fragment
                // state was saved, at the cost of the transaction not being restored.
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frameLayout_page, page)
                        .commitAllowingStateLoss();
                break;
        }

        breedingAdapter = new BreedingAdapter();
        breedingAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onItemClick(int action, int position) {
                // Built for both actions as the houseName1 text joined by a dash to the house name
                // at the clicked position in detailData.
                bundle.putString("houseName", houseName1.getText().toString() + "-" + detailData.get(position).getHouseName());
                bundle.putString("reportDate", time.getText().toString());
                // Action 1 opens the egg-rate curve page with the whole report and the clicked
                // index; action 2 opens the collect page for that single house.
                if (action == 1) {
                    bundle.putInt("index", position);
                    bundle.putString("type", type);
                    bundle.putSerializable("data", data);
                    // Throws NumberFormatException if farmId is empty or not numeric.
                    bundle.putInt("farmId", Integer.valueOf(farmId));
                    bundle.putString("state", "");
                    bundle.putString("farmName", "" + houseName1.getText().toString());
                    bundle.putInt("houseId", detailData.get(position).getHouseId());
                    toFragmentPage(VeinRouter.EGGRATECURVEFRAGMENT.setBundle(bundle));
                } else if (action == 2) {
                    // houseNameAll carries one house id here; the line_farm click puts a
                    // comma-separated list of ids under the same key.
                    bundle.putString("houseNameAll", "" + detailData.get(position).getHouseId());
                    bundle.putString("farmId", "" + farmId);
                    bundle.putString("batchId", batchId);
                    bundle.putString("type", type);
                    bundle.putString("reportDate", "" + time.getText().toString());
                    VeinRouter.COLLECTFRAGMENT.setTitle("生产日报");
                    toFragmentPage(VeinRouter.COLLECTFRAGMENT.setBundle(bundle));
                }
            }
        });
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRecyclerView.setAdapter(breedingAdapter);

    }


    @Override
    protected void initData() {
        // Same loading-dialog-then-fetch sequence as a page tap, run once with the date set in
        // initView.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        getData();
    }

    BreedingAdapter breedingAdapter;
    BreedingBean.Data data;

    /**
     * Builds a GET URL from farmId, batchId, dateType and the displayed date, so the time view
     * must already hold a date when this runs.
     */
    private void getData() {
        RequestParams params = new RequestParams();
        params.type = "get";
        params.tag = "获取农场报表信息";
        params.url = "/proData/recBreedChickDay/analysis?farmId=" + farmId +
                "&batchId=" + batchId +
                "&dateType=" + dateType +
                "&reportDate=" + time.getText().toString();

        // bindToLifecycle ends the subscription with the fragment's lifecycle, and observeOn moves
        // the callbacks to the main thread so they can update views.
        AppManager.getInstance().getRequest().Object(params, BreedingBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BreedingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the dialog is dismissed; the views keep whatever the
                        // previous response showed.
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(BreedingBean breedingBean) {
                        if (breedingBean != null) {
                            if (breedingBean.getCode() == 200) {
                                data = breedingBean.getData();
                                // A 200 code with null data is treated as no report for that date
                                // and shows the empty state instead.
                                if (data != null) {//有生产日报
                                    core_tv_right.setVisibility(View.GONE);
                                    line_zwsj.setVisibility(View.GONE);
                                    line_all.setVisibility(View.VISIBLE);

                                    // Stored before the adapter gets it so that adapter click
                                    // positions index the same list.
                                    detailData = data.getDetailData();

                                    breedingAdapter.setProDataDay(data.getProDataDay());
                                    breedingAdapter.setData(detailData);

                                    //平均数据
                                    List<BreedingBean.Data.HenSumData> henSumData = data.getHenSumData();//母禽
                                    List<BreedingBean.Data.HenSumData> cockSumData = data.getCockSumData();//公禽

                                    // Start from new instances so the code below can call getters
                                    // even when a summary list is null or empty; only the first
                                    // element of each list is used.
                                    BreedingBean.Data.HenSumData cockData = new BreedingBean.Data.HenSumData();
                                    BreedingBean.Data.HenSumData henData = new BreedingBean.Data.HenSumData();
                                    if (cockSumData != null && cockSumData.size() != 0) {
                                        cockData = cockSumData.get(0);
                                    }

                                    if (henSumData != null && henSumData.size() != 0) {
                                        henData = henSumData.get(0);
                                    }

                                    //合格蛋率
                                    qualifiedEggRate.setText(henData.getQualifiedEggRate() + "%");
                                    //较前一日
                                    if (henData.getDiffQualifiedEggRate() > 0) {
                                        // The sign of the difference picks the icon: positive and
                                        // negative show the value with opposite arrow icons, while
                                        // zero clears both the icon and the text.
                                        diffQualifiedEggRate.setText(henData.getDiffQualifiedEggRate() + "%");
                                        diffQualifiedEggRateImg.setImageResource(R.mipmap.icon_bree_lv_sjt);
                                    } else if (henData.getDiffQualifiedEggRate() == 0) {
                                        diffQualifiedEggRateImg.setImageResource(0);
                                        diffQualifiedEggRate.setText("");
                                    } else {
                                        diffQualifiedEggRate.setText(henData.getDiffQualifiedEggRate() + "%");
                                        diffQualifiedEggRateImg.setImageResource(R.mipmap.icon_bree_h_xjt);
                                    }

                                    //饲维比
                                    foodEggRate.setText(henData.getFoodEggRate() + "");
                                    //产蛋率
                                    eggRate.setText(henData.getEggRate() + "%");
                                    //较前一日
                                    if (henData.getDiffEggRate() > 0) {
                                        diffEggRate.setText(henData.getDiffEggRate() + "%");
                                        diffEggRateImg.setImageResource(R.mipmap.icon_bree_lv_sjt);
                                    } else if (henData.getDiffEggRate() == 0) {
                                        diffEggRateImg.setImageResource(0);
                                        diffEggRate.setText("");
                                    } else {
                                        diffEggRate.setText(henData.getDiffEggRate() + "%");
                                        diffEggRateImg.setImageResource(R.mipmap.icon_bree_h_xjt);
                                    }
                                    //产蛋
                                    avgEggNum.setText(henData.getAvgEggNum() + "");
                                    //入孵蛋数
                                    eggNum.setText(henData.getEggNum() + "");
                                    //破蛋率
                                    unqualifiedEggRate.setText(henData.getUnqualifiedEggRate() + "%");
                                    //开产率
                                    startEggRate.setText(henData.getStartEggRate() + "%");


                                    //获取饲料用量
                                    if (henData.getFoodUsed() == 0 &&
                                            cockData.getFoodUsed() == 0) {
                                        // When both hen and cock usage are zero, fall back to the
                                        // farm-level total keyed by the displayed date text, or
                                        // show 0kg if there is no entry.
                                        if (data != null && data.getFarmFoodUsed() != null && data.getFarmFoodUsed().get(time.getText().toString()) != null) {
                                            // A stored value of 12.34 is rounded half-up to one
                                            // decimal and shown as 12.3kg.
                                            BigDecimal bigDecimal = new BigDecimal(data.getFarmFoodUsed().get(time.getText().toString()));
                                            foodUsed.setText(bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP) + "kg");
                                        } else {
                                            foodUsed.setText("0kg");
                                        }
                                        feedTv.setText("日耗料");
                                    } else {
                                        // Cock value comes before hen value, separated by a slash,
                                        // matching the order used for aliveNum.
                                        feedTv.setText("公/母日耗料");
                                        foodUsed.setText(BigDecimalUtils.bigDecimalDigit(cockData.getFoodUsed(), 0) + "/" + BigDecimalUtils.bigDecimalDigit(henData.getFoodUsed(), 0) + "kg");
                                    }

                                    //获取饮水用量
                                    if (henData.getWaterUsed() == 0 &&
                                            cockData.getWaterUsed() == 0) {
                                        // Same fallback rule as feed: farm-level water for the
                                        // displayed date is used only when hen and cock usage are
                                        // both zero.
                                        if (data != null && data.getFarmWaterUsed() != null && data.getFarmWaterUsed().get(time.getText().toString()) != null) {
                                            //除以1000 转换为m3
                                            BigDecimal bigDecimal1 = new BigDecimal("1000");
                                            BigDecimal bigDecimal = new BigDecimal(data.getFarmWaterUsed().get(time.getText().toString()));
                                            // The stored value is divided by 1000 with two
                                            // decimals, half-up: 2500 becomes 2.50 and is shown as
                                            // 2.5m³.
                                            Float aFloat = bigDecimal.divide(bigDecimal1, 2, BigDecimal.ROUND_HALF_UP).floatValue();
                                            waterUsed.setText(data != null && data.getFarmWaterUsed() != null && data.getFarmWaterUsed().get(time.getText().toString()) != null ? aFloat + "m³" : "0m³");
                                        } else {
                                            waterUsed.setText("0m³");
                                        }
                                    } else {
                                        // Only the hen figure is shown here, even when cock usage
                                        // is non-zero.
                                        waterUsed.setText(henData.getWaterUsed() + "m³");
                                    }
                                    //存活
                                    aliveNum.setText(cockData.getAliveNum() + "/" + henData.getAliveNum());

                                    //公禽淘汰
                                    cockStl.setText(cockData.getDeadWeedRate() + "%");
                                    // Icon pairing is reversed against the egg rates: the lv icons
                                    // go with a drop in this rate but a rise in the egg rates, and
                                    // the h icons the other way.
                                    if (cockData.getDiffDeadWeedRate() > 0) {
                                        cockDeadWeedRate.setText(cockData.getDiffDeadWeedRate() + "%");
                                        cockDeadWeedRateImg.setImageResource(R.mipmap.icon_bree_h_sjt);
                                    } else if (cockData.getDiffDeadWeedRate() == 0) {
                                        cockDeadWeedRateImg.setImageResource(0);
                                        cockDeadWeedRate.setText("");
                                    } else {
                                        cockDeadWeedRate.setText(cockData.getDiffDeadWeedRate() + "%");
                                        cockDeadWeedRateImg.setImageResource(R.mipmap.icon_bree_lv_xjt);
                                    }
                                    //母禽淘汰
                                    henStl.setText(henData.getDeadWeedRate() + "%");
                                    // Same three cases as the cock rate, tested in the order
                                    // positive, negative, then everything else clears.
                                    if (henData.getDiffDeadWeedRate() > 0) {
                                        henDeadWeedRate.setText(henData.getDiffDeadWeedRate() + "%");
                                        henDeadWeedRateImg.setImageResource(R.mipmap.icon_bree_h_sjt);
                                    } else if (henData.getDiffDeadWeedRate() < 0) {
                                        henDeadWeedRate.setText(henData.getDiffDeadWeedRate() + "%");
                                        henDeadWeedRateImg.setImageResource(R.mipmap.icon_bree_lv_xjt);
                                    } else {
                                        henDeadWeedRateImg.setImageResource(0);
                                        henDeadWeedRate.setText("");
                                    }

                                } else {//没有生产日报
                                    // Empty state: the right-hand title shows the requested date,
                                    // line_zwsj is shown and line_all is hidden.
                                    core_tv_right.setVisibility(View.VISIBLE);
                                    core_tv_right.setText(time.getText().toString());
                                    line_zwsj.setVisibility(View.VISIBLE);
                                    line_all.setVisibility(View.GONE);
                                }

                            } else {
                                // Any code other than 200 only shows the server message and leaves
                                // the previous content in place.
                                ToastUtils.showToast(breedingBean.getMsg());
                            }
                            // Reached for both 200 and non-200 codes, so the dialog closes either
                            // way once a non-null response arrives.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * Set only by a successful response; the adapter click handlers read it by position.
     */
    List<BreedingBean.Data.DetailData> detailData;

    /**
     * Bound through BreedingFragment_ViewBinding; only the line_farm view routes here.
     */
    @OnClick({R.id.line_farm})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.line_farm:
                // Does nothing until a report with house details has loaded.
                if (data != null && data.getDetailData() != null) {
                    List<Integer> houseIds = data.getDetailData().stream().map(BreedingBean.Data.DetailData::getHouseId).collect(Collectors.toList());
                    String houseIdStr = "";
                    if (houseIds != null) {
                        // Joins the ids with commas and no trailing comma: ids 3, 7 and 9 give
                        // "3,7,9".
                        for (int i = 0; i < houseIds.size(); i++) {
                            if (i == 0) {
                                houseIdStr = houseIdStr + houseIds.get(i);
                            } else {
                                houseIdStr = houseIdStr + "," + houseIds.get(i);
                            }
                        }
                    }
                    // Unlike the per-house click, the name is the houseName1 text alone and no
                    // batchId is put, so any batchId already in the shared bundle stays.
                    bundle.putString("houseName", houseName1.getText().toString());
                    bundle.putString("houseNameAll", "" + houseIdStr);
                    bundle.putString("farmId", "" + farmId);
                    bundle.putString("reportDate", "" + time.getText().toString());
                    VeinRouter.COLLECTFRAGMENT.setTitle("生产日报");
                    toFragmentPage(VeinRouter.COLLECTFRAGMENT.setBundle(bundle));
                }
                break;
            default:
                break;
        }
    }
}
