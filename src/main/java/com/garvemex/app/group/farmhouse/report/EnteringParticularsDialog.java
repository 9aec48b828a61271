/*
 * Shows the details of one daily broiler report record as a two-column grid, with its photos below
 * and buttons to edit, delete or open the report list. initView reads the fragment arguments
 * (batch header values, a serialized record list, the selected item and a type string), picks
 * rows.get(item) and turns it into MineBean label/value entries, with a different set of entries
 * when type is "farm". upDataImg then loads the photos linked to that same record id into a child
 * PhotoFragment, so it relies on initView having set rows first. onClick reuses rows and the
 * header values to build navigation bundles or to confirm and send a delete request.
 */
package com.garvemex.app.group.farmhouse.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.EnteringListBean;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.RecBroilerBatchInfoBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.ImgUtils;
import com.garvemex.app.group.farmhouse.HintDialog;
import com.garvemex.app.group.photo.PhotoFragment;
import com.garvemex.app.group.photo.UpDataBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class EnteringParticularsDialog extends BaseFragment implements View.OnClickListener {
    /**
     * Serialized list read from the "data" argument; it is only handed on unchanged when the
     * "more" button opens the report list.
     */
    List<RecBroilerBatchInfoBean.Data> dataAll;
    private TextView title1, title2;
    EnteringParticularsAdapter enteringParticularsAdapter;

    private TextView batchName, weedNum, deadNum, startAliveNum, AliveNum, title, entering;
    /**
     * The three *Int fields hold strings read with getString and are shown as given; aliveNumInt
     * and titleStr default to "" when absent.
     */
    private String batchNameStr, titleStr, weedNumInt, deadNumInt, aliveNumInt;
    private ImageView more;
    private int index;
    int startAliveNumInt;
    /**
     * The shown record is rowsList.get(item); setList can assign these, but initView reassigns
     * them from the arguments.
     */
    List<EnteringListBean.Data.DataMap> rowsList;
    int item;
    String type;
    /**
     * Child fragment that displays the record's photos; created in initView and filled by
     * upDataImg once the request returns.
     */
    PhotoFragment photoFragment;
    /**
     * The single record on screen; set in initView and read later by upDataImg, onClick and
     * delete.
     */
    EnteringListBean.Data.DataMap rows;

    @Override
    protected void initView() {
        title2 = getView().findViewById(R.id.title2);
        title1 = getView().findViewById(R.id.title1);
        more = getView().findViewById(R.id.more);
        // The "more" icon is made visible here and routed to onClick, where it opens the report
        // list.
        more.setVisibility(View.VISIBLE);
        more.setOnClickListener(this);
        more.setImageResource(R.mipmap.icon_more_weter);
        batchName = getView().findViewById(R.id.batchName);
        AliveNum = getView().findViewById(R.id.AliveNum);
        weedNum = getView().findViewById(R.id.weedNum);
        deadNum = getView().findViewById(R.id.deadNum);
        startAliveNum = getView().findViewById(R.id.startAliveNum);
        title = getView().findViewById(R.id.title);

        // Unchecked cast: the arguments must hold a serializable list under "data", or the cast
        // fails.
        dataAll = (List<RecBroilerBatchInfoBean.Data>) getArguments().getSerializable("data");

        batchNameStr = getArguments().getString("batchName");
        weedNumInt = getArguments().getString("weedNumInt");
        deadNumInt = getArguments().getString("deadNumInt");
        startAliveNumInt = getArguments().getInt("startAliveNumInt");
        aliveNumInt = getArguments().getString("aliveNumInt", "");
        titleStr = getArguments().getString("titleStr", "");
        // Concatenating with "" turns a missing string argument into the text "null" rather than
        // throwing.
        batchName.setText("" + batchNameStr);
        AliveNum.setText("" + aliveNumInt);
        weedNum.setText("" + weedNumInt);
        deadNum.setText("" + deadNumInt);
        // The same formatted start count is passed as "varietiesNum" when "more" is clicked.
        startAliveNum.setText("" + ImgUtils.getResult10(startAliveNumInt));
        title.setText(titleStr);


        // The "rows" argument must be present and item must be a valid index, otherwise
        // rowsList.get(item) throws.
        rowsList = (List<EnteringListBean.Data.DataMap>) getArguments().getSerializable("rows");
        item = getArguments().getInt("item");
        index = getArguments().getInt("index");
        type = getArguments().getString("type");
        photoFragment = new PhotoFragment();
        // commitAllowingStateLoss commits even after the fragment state has been saved, instead of
        // throwing IllegalStateException.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_photo123, photoFragment).commitAllowingStateLoss();

        entering = getView().findViewById(R.id.entering);
        rows = rowsList.get(item);
        // The delete/modify row appears only for the last record in the list and only when type is
        // not "farm"; type must be non-null because equals is called on it.
        if (item == rowsList.size() - 1 && !type.equals("farm"))
            getView().findViewById(R.id.linedelete).setVisibility(View.VISIBLE);
        else
            getView().findViewById(R.id.linedelete).setVisibility(View.GONE);
        List<MineBean> list = new ArrayList<>();
        getView().findViewById(R.id.modification).setOnClickListener(this);
        getView().findViewById(R.id.delete).setOnClickListener(this);

        // Day age is startDayAge plus whole days from the batch start date to the report date,
        // both taken at midnight. Example: startDayAge 1 and a start date three days before the
        // report date gives days 3 and a day age of 4.
        LocalDateTime l2 = parseDate(rows.getReportDate());
        LocalDateTime l1 = parseDate(rows.getStartTime().substring(0, 10));
        long days = Duration.between(l1, l2).toDays();
        int startDate = rows.getStartDayAge() + (int) days;

        // The header line with report date and day age is written only when createTime is
        // non-empty.
        if (!TextUtils.isEmpty(rows.getCreateTime()))
            entering.setText("报表日期：" + rows.getReportDate() + "   日龄:" + startDate);
        if (rows != null) {
            // The "farm" branch relabels the two summary titles and adds the house name; every
            // other type uses the else branch further down.
            if (type.equals("farm")) {
                title1.setText("当日总死淘");
                title2.setText("累计总死淘");
                list.add(new MineBean("养殖信息", "title", R.color.colorMain));
                list.add(new MineBean("农舍名", rows.getHouseName(), R.color.color333));
                list.add(new MineBean("初始存栏", rows.getStartAliveNum() + "", R.color.color111d2a9));
                list.add(new MineBean("当前存栏", rows.getAliveNum() + "", R.color.color111d2a9));
                list.add(new MineBean("日死/淘", rows.getDeadNum() + "/" + rows.getWeedNum(), R.color.colord81e06));
                // Cumulative dead and culled birds is the start count minus the alive count.
                list.add(new MineBean("累计死淘", (rows.getStartAliveNum() - rows.getAliveNum()) + "", R.color.colordf85502));

                // The rate guard avoids dividing by zero. Example: start 1000, alive 950 gives (50
                // / 1000) * 100 = 5, shown as "5.00" after HALF_UP rounding to two places.
                if (rows.getStartAliveNum() != 0) {
                    double result = ((rows.getStartAliveNum() - rows.getAliveNum()) * 1f / rows.getStartAliveNum()) * 100f;
                    list.add(new MineBean("累计死淘率(%)", new BigDecimal(result).setScale(2, BigDecimal.ROUND_HALF_UP).toString(), R.color.colord81e06));
                } else {
                    list.add(new MineBean("累计死淘率", "0", R.color.color333));
                }

                list.add(new MineBean("水料信息", "title", R.color.colorMain));
                // With a ProDataDay the totals come from it: total water is waterUsed / 1000,
                // per-bird water is waterUsed * 1000 / alive. Example: waterUsed 2000 and 1000
                // alive give "2.0" and "2000.0". When alive is 0 the per-bird values are fixed at
                // "0" to avoid dividing by zero.
                if (rows.getProDataDay() != null) {
                    if (rows.getAliveNum() == 0) {
                        list.add(new MineBean("个体饮水(ml)", "0", R.color.color333));
                        list.add(new MineBean("总饮水(m³)", new BigDecimal((rows.getProDataDay().getWaterUsed() * 1f / 1000f)).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.color333));
                        list.add(new MineBean("个体采食(g)", "0", R.color.color333));
                        list.add(new MineBean("总采食(kg)", rows.getProDataDay().getFoodUsed() + "", R.color.color333));
                    } else {
                        list.add(new MineBean("个体饮水(ml)", new BigDecimal((rows.getProDataDay().getWaterUsed() * 1f * 1000f / rows.getAliveNum())).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.colorMain));
                        list.add(new MineBean("总饮水(m³)", new BigDecimal((rows.getProDataDay().getWaterUsed() * 1f / 1000f)).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.color333));
                        list.add(new MineBean("个体采食(g)", new BigDecimal((rows.getProDataDay().getFoodUsed() * 1f * 1000f / rows.getAliveNum())).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.colorMain));
                        list.add(new MineBean("总采食(kg)", rows.getProDataDay().getFoodUsed() + "", R.color.color333));
                    }

                } else {
                    // Without a ProDataDay, singleWaterUsed is shown directly as the total and
                    // scaled by 1,000,000 per bird. Example: singleWaterUsed 2 and 1000 alive give
                    // "2.0" and "2000.0", matching the other branch.
                    if (rows.getAliveNum() == 0) {
                        list.add(new MineBean("个体饮水(ml)", "0", R.color.color333));
                        list.add(new MineBean("总饮水(m³)", new BigDecimal(rows.getSingleWaterUsed()).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.color333));
                        list.add(new MineBean("个体采食(g)", "0", R.color.color333));
                        list.add(new MineBean("总采食(kg)", rows.getSingleFoodUsed() + "", R.color.color333));
                    } else {
                        list.add(new MineBean("个体饮水(ml)", new BigDecimal((rows.getSingleWaterUsed() * 1f * 1000000f / rows.getAliveNum())).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.colorMain));
                        list.add(new MineBean("总饮水(m³)", new BigDecimal(rows.getSingleWaterUsed()).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.color333));
                        list.add(new MineBean("个体采食(g)", new BigDecimal((rows.getSingleFoodUsed() * 1f * 1000f / rows.getAliveNum())).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.colorMain));
                        list.add(new MineBean("总采食(kg)", rows.getSingleFoodUsed() + "", R.color.color333));
                    }

                }

                list.add(new MineBean("环境信息", "title", R.color.colorMain));
                // Temperatures show "--" when null, and high/low also when equal to "0.0";
                // humidities show "--" when null or "0". The non-"farm" branch checks only for
                // null.
                list.add(new MineBean("平均/目标/最高/最低温度(℃)", (rows.getAvgTemp() == null ? "--" : rows.getAvgTemp()) + "/" + (rows.getTarTemp() == null ? "--" : rows.getTarTemp()) + "/" + (rows.getHighTemp() == null || rows.getHighTemp().equals("0.0") ? "--" : rows.getHighTemp()) + "/" + (rows.getLowTemp() == null || rows.getLowTemp().equals("0.0") ? "--" : rows.getLowTemp()), R.color.colorMain));
                list.add(new MineBean("平均/目标/最高/最低湿度(%)", (rows.getAvgHumidity() == null || rows.getAvgHumidity().equals("0") ? "--" : rows.getAvgHumidity()) + "/" + (rows.getTarHumidity() == null || rows.getTarHumidity().equals("0") ? "--" : rows.getTarHumidity()) + "/" + (rows.getHighHumidity() == null || rows.getHighHumidity().equals("0") ? "--" : rows.getHighHumidity()) + "/" + (rows.getLowHumidity() == null || rows.getLowHumidity().equals("0") ? "--" : rows.getLowHumidity()), R.color.colorMain));
                list.add(new MineBean("其他信息", "title", R.color.colorMain));
                // An average weight of 0 is shown as "--" rather than as a number.
                if (rows.getAvgWeight() == 0) {
                    list.add(new MineBean("平均重量(g)", "--", R.color.color333));
                } else {
                    list.add(new MineBean("平均重量(g)", new BigDecimal(rows.getAvgWeight()).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.color333));
                }
                // The feed ratio divides cumulative feed (getLjFoodUsed) by weight gain, average
                // weight minus createWeight, and is computed only when both the average weight and
                // the gain are non-zero.
                if (!(rows.getAvgWeight() == 0) && !(rows.getAvgWeight() - rows.getCreateWeight() == 0)) {
                    list.add(new MineBean("料重比(g/g)", new BigDecimal(rows.getLjFoodUsed() / (rows.getAvgWeight() - rows.getCreateWeight())).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.color333));
                } else {
                    list.add(new MineBean("料重比", "--", R.color.color333));
                }
                // Both operands are multiplied by 1000, so this ratio equals waterUsed / foodUsed;
                // it is computed only when food used is positive, otherwise "--".
                if (rows.getProDataDay() != null) {
                    if (rows.getProDataDay().getFoodUsed() > 0)
                        list.add(new MineBean("水料比(ml/g)", new BigDecimal((rows.getProDataDay().getWaterUsed() * 1000f) / (rows.getProDataDay().getFoodUsed() * 1000f)).setScale(1, BigDecimal.ROUND_HALF_UP).toString(), R.color.color333));
                    else {
                        list.add(new MineBean("水料比(ml/g)", "--", R.color.color333));
                    }
                } else {
                    // Here only the water gets the extra factor of 1000. Example: singleWaterUsed
                    // 2 and singleFoodUsed 4 give 2,000,000 / 4000 = "500.0".
                    if (rows.getSingleFoodUsed() > 0)
                        list.add(new MineBean("水料比(ml/g)", new BigDecimal((rows.getSingleWaterUsed() * 1000f * 1000f) / (rows.getSingleFoodUsed() * 1000f)).setScale(1, BigDecimal.ROUND_HALF_UP).toString(), R.color.color333));
                    else {
                        list.add(new MineBean("水料比(ml/g)", "--", R.color.color333));
                    }
                }

                // After replacing "T" with a space, substring(5, 16) keeps month through minutes
                // of a "yyyy-MM-dd HH:mm..." timestamp, e.g. "MM-dd HH:mm"; createTime must be at
                // least 16 characters or this throws.
                list.add(new MineBean("录入时间", rows.getCreateTime().replace("T", " ").substring(5, 16), R.color.color333));
            } else {
                // Other types show cumulative death and cull titles, omit the house name, add
                // cumulative per-bird feed, and show "--" for water/food ratio whenever a
                // ProDataDay exists.
                title1.setText("累计死亡");
                title2.setText("累计淘汰");
                list.add(new MineBean("养殖信息", "title", R.color.colorMain));
                list.add(new MineBean("初始存栏", rows.getStartAliveNum() + "", R.color.color111d2a9));
                list.add(new MineBean("当前存栏", rows.getAliveNum() + "", R.color.color111d2a9));
                list.add(new MineBean("日死/淘", rows.getDeadNum() + "/" + rows.getWeedNum(), R.color.colord81e06));
                list.add(new MineBean("累计死淘", (rows.getStartAliveNum() - rows.getAliveNum()) + "", R.color.colordf85502));
                if (rows.getStartAliveNum() != 0) {
                    double result = ((rows.getStartAliveNum() - rows.getAliveNum()) * 1f / rows.getStartAliveNum()) * 100f;
                    list.add(new MineBean("累计死淘率(%)", new BigDecimal(result).setScale(2, BigDecimal.ROUND_HALF_UP).toString(), R.color.colord81e06));
                } else {
                    list.add(new MineBean("累计死淘率", "0", R.color.color333));
                }

                list.add(new MineBean("水料信息", "title", R.color.colorMain));
                if (rows.getProDataDay() != null) {
                    if (rows.getAliveNum() == 0) {
                        list.add(new MineBean("个体饮水(ml)", "0", R.color.color333));
                        list.add(new MineBean("总饮水(m³)", new BigDecimal(rows.getProDataDay().getWaterUsed() * 1f / 1000f).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.color333));
                        list.add(new MineBean("个体采食(g)", "0", R.color.color333));
                        list.add(new MineBean("总采食(kg)", rows.getProDataDay().getFoodUsed() + "", R.color.color333));
                    } else {
                        list.add(new MineBean("个体饮水(ml)", new BigDecimal(rows.getProDataDay().getWaterUsed() * 1f * 1000f / rows.getAliveNum()).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.colorMain));
                        list.add(new MineBean("总饮水(m³)", new BigDecimal((rows.getProDataDay().getWaterUsed() * 1f / 1000f)).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.color333));
                        list.add(new MineBean("个体采食(g)", new BigDecimal((rows.getProDataDay().getFoodUsed() * 1f * 1000f / rows.getAliveNum())).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.colorMain));
                        list.add(new MineBean("总采食(kg)", rows.getProDataDay().getFoodUsed() + "", R.color.color333));
                    }
                } else {
                    if (rows.getAliveNum() == 0) {
                        list.add(new MineBean("个体饮水(ml)", "0", R.color.color333));
                        list.add(new MineBean("总饮水(m³)", new BigDecimal(rows.getSingleWaterUsed()).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.color333));
                        list.add(new MineBean("个体采食(g)", "0", R.color.color333));
                        list.add(new MineBean("总采食(kg)", rows.getSingleFoodUsed() + "", R.color.color333));
                    } else {
                        list.add(new MineBean("个体饮水(ml)", new BigDecimal((rows.getSingleWaterUsed() * 1f * 1000000f / rows.getAliveNum())).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.colorMain));
                        list.add(new MineBean("总饮水(m³)", new BigDecimal(rows.getSingleWaterUsed()).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.color333));
                        list.add(new MineBean("个体采食(g)", new BigDecimal((rows.getSingleFoodUsed() * 1f * 1000f / rows.getAliveNum())).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.colorMain));
                        list.add(new MineBean("总采食(kg)", rows.getSingleFoodUsed() + "", R.color.color333));
                    }

                }
                // Cumulative feed is shown as returned, without rounding.
                list.add(new MineBean("累计个体采食(g)", rows.getLjFoodUsed() + "", R.color.colorMain));
                list.add(new MineBean("环境信息", "title", R.color.colorMain));
                list.add(new MineBean("平均/目标/最高/最低温度(℃)", (rows.getAvgTemp() == null ? "--" : rows.getAvgTemp()) + "/" + (rows.getTarTemp() == null ? "--" : rows.getTarTemp()) + "/" + (rows.getHighTemp() == null ? "--" : rows.getHighTemp()) + "/" + (rows.getLowTemp() == null ? "--" : rows.getLowTemp()), R.color.colorMain));
                list.add(new MineBean("平均/目标/最高/最低湿度(%)", (rows.getAvgHumidity() == null ? "--" : rows.getAvgHumidity()) + "/" + (rows.getTarHumidity() == null ? "--" : rows.getTarHumidity()) + "/" + (rows.getHighHumidity() == null ? "--" : rows.getHighHumidity()) + "/" + (rows.getLowHumidity() == null ? "--" : rows.getLowHumidity()), R.color.colorMain));
                list.add(new MineBean("其他信息", "title", R.color.colorMain));
                if (rows.getAvgWeight() == 0) {
                    list.add(new MineBean("平均重量(g)", "--", R.color.color333));
                } else {
                    list.add(new MineBean("平均重量(g)", new BigDecimal(rows.getAvgWeight()).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.color333));
                }
                if (!(rows.getAvgWeight() == 0) && !(rows.getAvgWeight() - rows.getCreateWeight() == 0)) {
                    list.add(new MineBean("料肉比(g/g)", new BigDecimal(rows.getLjFoodUsed() / (rows.getAvgWeight() - rows.getCreateWeight())).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.color333));
                } else {
                    list.add(new MineBean("料肉比", "--", R.color.color333));
                }
                if (rows.getProDataDay() != null) {
                    list.add(new MineBean("水料比(ml/g)", "--", R.color.color333));
                } else {
                    // Unlike the "farm" branch, a food value that is not positive is shown as "0"
                    // instead of "--".
                    if (rows.getSingleFoodUsed() > 0) {
                        list.add(new MineBean("水料比(ml/g)", new BigDecimal((rows.getSingleWaterUsed() * 1000f * 1000f) / (rows.getSingleFoodUsed() * 1000f)).setScale(1, BigDecimal.ROUND_HALF_UP).toString(), R.color.color333));
                    } else {
                        list.add(new MineBean("水料比(ml/g)", "0", R.color.color333));
                    }
                }

                list.add(new MineBean("录入时间", rows.getCreateTime().replace("T", " ").substring(5, 16), R.color.color333));
            }
            // A remark is added only when non-empty; the span lookup below gives it the full
            // width.
            if (!TextUtils.isEmpty(rows.getRemark())) {
                list.add(new MineBean("备注", rows.getRemark(), R.color.color333));
            }

        }

        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // Section headers (content "title"), the temperature/humidity rows and the remark span
        // both columns; every other entry takes one, so list order fixes the grid layout.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return list.get(position).getContent().equals("title") || list.get(position).getName().contains("平均/目标/最高") || list.get(position).getName().contains("备注") ? 2 : 1;
            }
        });
        swipeRecyclerView.setLayoutManager(gridLayoutManager);
        enteringParticularsAdapter = new EnteringParticularsAdapter();
        enteringParticularsAdapter.setList(list);
        swipeRecyclerView.setAdapter(enteringParticularsAdapter);
    }

    /**
     * Replaces "T" with a space, then parses with "yyyy-MM-dd" at midnight; the whole string must
     * match that pattern, which is why startTime is cut to its first 10 characters before the
     * call, and any extra text makes LocalDate.parse throw DateTimeParseException.
     */
    public static LocalDateTime parseDate(String date) {
        return LocalDateTime.of(LocalDate.parse(date.replace("T", " "), DateTimeFormatter.ofPattern("yyyy-MM-dd")), LocalTime.MIN);
    }

    /**
     * The only data step is the photo request; the record fields are already filled in initView.
     */
    @Override
    protected void initData() {

        upDataImg();

    }

    /**
     * Requests the photos stored for this record id with recType rec_broiler_day; bindToLifecycle
     * ties the subscription to the fragment lifecycle and results are handled on the main thread.
     */
    private void upDataImg() {
        RequestParams params = new RequestParams();
        params.tag = "获取关联表的图片";
        params.url = "/proData/recPhoto?mainId=" + rows.getId() + "&recType=rec_broiler_day";

        AppManager.getInstance().getRequest()
                .get(params, UpDataBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpDataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so the photo area keeps its state and the user
                        // sees no message.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(UpDataBean bean) {
                        if (bean != null) {
                            // A null or empty photo list hides the photo frame; a null bean
                            // changes nothing; otherwise the list goes to PhotoFragment with the
                            // "examine" mode string.
                            if (bean.getData() == null || bean.getData().size() == 0) {
                                getView().findViewById(R.id.frameLayout_photo123).setVisibility(View.GONE);
                            } else {
                                photoFragment.setList(bean.getData(), "examine");
                            }
                        }
                    }
                });
    }

    /**
     * Stores the record list, selected index and type; initView later reads these same fields from
     * the fragment arguments and overwrites them.
     */
    public void setList(List<EnteringListBean.Data.DataMap> rowsList, int item, String type) {
        this.rowsList = rowsList;
        this.item = item;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // One bundle is created per click and filled only by the case that navigates.
        Bundle bundle = new Bundle();
        switch (v.getId()) {

            // Each action runs only when ClickUtils.isFastClick() returns true.
            case R.id.delete:
                if (ClickUtils.isFastClick()) {
                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setData("温馨提示", "是否确定删除本条记录", true);
                    hintDialog.setOnOtherListener(new OnOtherListener() {
                        @Override
                        public void onOther(String... str) {
                            // Only an "affirm" first argument deletes and dismisses; any other
                            // value leaves the dialog to close by its own means.
                            switch (str[0]) {
                                case "affirm":
                                    delete(rows.getId() + "");
                                    hintDialog.dismiss();
                                    break;
                            }
                        }
                    });
                    hintDialog.show(getFragmentManager(), "");
                }
                break;
            case R.id.modification:
                if (ClickUtils.isFastClick()) {
                    // The report date is passed as both reportDate and batchTime, and houseName is
                    // the page title text, not the record's house name.
                    bundle.putString("reportDate", rows.getReportDate());
                    bundle.putString("batchTime", rows.getReportDate());
                    bundle.putString("houseName", title.getText().toString());
                    bundle.putInt("houseId", rows.getHouseId());
                    bundle.putString("batchId", rows.getBatchId());
                    bundle.putString("farmId", rows.getFarmId() + "");
                    toFragmentPage(VeinRouter.ENTERINGFRAGMENT.setBundle(bundle));
                    // The current activity is finished after starting the entry page.
                    getActivity().finish();
                }
                break;
            case R.id.more:
                if (ClickUtils.isFastClick()) {
                    bundle.putString("reportDate", rows.getReportDate());
                    bundle.putString("batchTime", rows.getReportDate());
                    // Here houseName joins the title and the record's house name with "-", and the
                    // batch list and formatted start count go along; the activity stays open.
                    bundle.putString("houseName", title.getText().toString() + "-" + rows.getHouseName());
                    bundle.putInt("houseId", rows.getHouseId());
                    bundle.putString("batchId", rows.getBatchId());
                    bundle.putSerializable("data", (Serializable) dataAll);
                    bundle.putString("varietiesNum", ImgUtils.getResult10(startAliveNumInt));
                    toFragmentPage(VeinRouter.REPORTLISTFRAGMENT.setBundle(bundle));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Deletes the daily record with the given id. The activity closes only when the response code
     * is 200. The server message is shown as a toast whatever the code, and network errors are
     * logged and reported with a toast.
     */
    private void delete(String id) {
        RequestParams params = new RequestParams();
        params.tag = "删除接口";
        params.url = "/proData/recBroilerDay/app?id=" + id;

        AppManager.getInstance().getRequest()
                .delete(params, EnteringListBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EnteringListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showToast("删除失败，请稍后重试");
                    }

                    @Override
                    public void onNext(EnteringListBean bean) {
                        // A null response is treated the same as a failed request and shows the
                        // generic failure toast.
                        if (bean != null) {
                            if (bean.getCode() == 200)
                                getActivity().finish();
                            ToastUtils.showToast(bean.getMsg());
                        } else {
                            ToastUtils.showToast("删除失败，请稍后重试");
                        }
                    }
                });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_entering_particulars;
    }
}
