/*
 * Renders one card per house day report, showing the house name, a day-age line and a nested grid
 * of label/value figures built from that report. The batch given to setData picks the set of
 * figures through its breed type, and each report's own expanded flag picks between a long list
 * and a short summary. Because the flag lives on the report bean, the arrow button flips it and
 * calls notifyDataSetChanged, which rebinds every card and rebuilds its grid with four columns
 * when expanded or two when collapsed. Taps on grid items go to the outside listener together with
 * the card's position.
 */
package com.garvemex.app.mvc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.PoultryBatchHouseBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.mvc.adapter.batch.BatchOverviewItemAdapter;
import com.garvemex.app.mvc.tool.AgeUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no per-card view state; every bind rebuilds the card and its grid from the report bean and
 * the batch.
 */
public class HouseListReportAdapter extends RecyclerView.Adapter<HouseListReportAdapter.ViewHolder> {

    /**
     * Reports shown one card each; the list object passed to setList is kept as given, so expanded
     * flags set on its beans belong to the data rather than to recycled views.
     */
    List<PoultryBatchHouseBean.Data.DayReport> houseList;
    /**
     * Batch whose breed type chooses the switch branch; it is read on every bind, so setData has
     * to be called before rows are bound.
     */
    RecPoultryBatchRes batchRes;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params, with attachToRoot false because
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_house_list_report, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PoultryBatchHouseBean.Data.DayReport res = houseList.get(position);
        // Second report whose figures are used only by the expanded branch of case 20, paired with
        // the main report's figures.
        final PoultryBatchHouseBean.Data.DayReport cockReport = res.getCockReport();

        // Week and day age are formatted by AgeUtils, wrapped in parentheses and appended right
        // after the day age in the content line.
        String age = "(" + AgeUtils.getAged(res.getWeekAge(), res.getDayAge()) + ")";
        holder.content.setText("  日龄：" + res.getDayAge() + age + " 初始存栏：" + res.getHousedNum());

        holder.houseName.setText(res.getHouseName());

        // A fresh list is made on each bind, and entries appear in the grid in the order of the
        // add calls below.
        List<GeneralData> list = new ArrayList<>();

        // An ordinal with no case leaves the list empty, so that card's grid is blank; ordinals 21
        // and 17 fall through to one shared branch.
        if (res != null) {
            // Cases are BreedType ordinals
            switch (BreedType.getByBreedId(batchRes.getBreedType()).ordinal()) {
                case 20:
                    // Each case fills a long list when the report is expanded and a short summary
                    // when collapsed; the same flag later sets the grid's column count.
                    if (res.isABoolean()) {
                        // The total stock is the sum of both reports, e.g. 900 and 100 give 1000,
                        // while the next two lines show each part alone.
                        list.add(new GeneralData("当前存栏", res.getAliveNum() + cockReport.getAliveNum()));
                        list.add(new GeneralData("公存栏", cockReport.getAliveNum()));
                        list.add(new GeneralData("母存栏", res.getAliveNum()));

                        // Paired figures are built as strings with the cockReport value first,
                        // e.g. 3 and 7 show as "3/7".
                        list.add(new GeneralData("日死淘（公/母）", cockReport.getDeadAndWeedNum() + "/" + res.getDeadAndWeedNum()));
                        list.add(new GeneralData("累计死淘（公/母）", cockReport.getAccumDeadAndWeedNum() + "/" + res.getAccumDeadAndWeedNum()));

                        list.add(new GeneralData("母成活率(%)", res.getSurvivalRate(), null, "survivalRate"));
                        list.add(new GeneralData("公成活率(%)", cockReport.getSurvivalRate(), null, "survivalRate"));
                        list.add(new GeneralData("产蛋数(枚)", res.getEggNum()));
                        list.add(new GeneralData("产蛋率(%)", res.getLayerEggRate(), null, "housedEggRate"));

                        list.add(new GeneralData("入舍产蛋率(%)", res.getHousedEggRate()));

                        list.add(new GeneralData("合格蛋(枚)", res.getEligibleEggNum()));
                        list.add(new GeneralData("累计合格蛋(枚)", res.getAccumEligibleEggNum()));
                        list.add(new GeneralData("合格蛋率(%)", res.getPassEggRate()));
                        list.add(new GeneralData("累计入舍只产蛋(枚)", res.getAccumHousedEggNum()));
                        list.add(new GeneralData("料蛋比", res.getFcr()));
                        list.add(new GeneralData("母总耗料(kg)", res.getFoodUsed()));
                        list.add(new GeneralData("公总耗料(kg)", cockReport.getFoodUsed()));

                        list.add(new GeneralData("总饮水(m³)", res.getWaterUsed()));
                        list.add(new GeneralData("只饮水(ml)", res.getSingleWaterUsed()));
                        list.add(new GeneralData("母累计只耗料(g)", res.getAccumFoodUsed()));
                        list.add(new GeneralData("公累计只耗料(g)", cockReport.getAccumFoodUsed()));
                        list.add(new GeneralData("温度(°C)", res.getTemp()));
                        list.add(new GeneralData("湿度(%)", res.getHumi()));
                    } else {
                        // The collapsed summary shows only the main report's figures, so
                        // cockReport is not read here.
                        list.add(new GeneralData("当前存栏：", res.getAliveNum()));
                        list.add(new GeneralData("成活率(%)：", res.getSurvivalRate(), null, "survivalRate"));
                        list.add(new GeneralData("产蛋数(枚)：", res.getEggNum()));
                        list.add(new GeneralData("合格蛋(枚)", res.getEligibleEggNum()));
                        list.add(new GeneralData("累计合格蛋(枚)", res.getAccumEligibleEggNum()));
                        list.add(new GeneralData("料蛋比：", res.getFcr()));
                        list.add(new GeneralData("累计只耗料(g)：", res.getAccumFoodUsed()));
                    }
                    break;
                case 16:
                    if (res.isABoolean()) {
                        list.add(new GeneralData("当前存栏", res.getAliveNum()));
                        list.add(new GeneralData("累计死淘", res.getAccumDeadAndWeedNum()));
                        list.add(new GeneralData("累计死淘率(%)", res.getAccumDeadAndWeedRate()));
                        list.add(new GeneralData("产蛋数(枚)", res.getEggNum()));
                        list.add(new GeneralData("产蛋总重(Kg)", res.getAccumEggWeight()));
                        list.add(new GeneralData("平均蛋重(g)", res.getAvgEggWeight()));
                        list.add(new GeneralData("产蛋率(%)", res.getLayerEggRate(), null, "housedEggRate"));
                        list.add(new GeneralData("入舍只产蛋(枚)", res.getHousedEggNum()));
                        list.add(new GeneralData("累计入舍只产蛋)", res.getAccumHousedEggNum()));

                        list.add(new GeneralData("日死亡", res.getDeadNum()));
                        list.add(new GeneralData("日淘汰", res.getWeedNum()));
                        list.add(new GeneralData("日死淘", res.getDeadAndWeedNum()));
                        list.add(new GeneralData("出售", res.getIdentifySell()));
                        list.add(new GeneralData("总饮水(L)", res.getWaterUsed()));
                        list.add(new GeneralData("总耗料(kg)", res.getFoodUsed()));
                        list.add(new GeneralData("累计只耗料(g)", res.getAccumFoodUsed()));
                        list.add(new GeneralData("料蛋比", res.getFcr()));
                        list.add(new GeneralData("只饮水(ml)", res.getSingleWaterUsed()));

                        list.add(new GeneralData("只耗料(g)", res.getSingleFoodUsed()));
                        list.add(new GeneralData("温度(°C )", res.getTemp()));
                        list.add(new GeneralData("湿度(%)", res.getHumi()));
                    } else {
                        list.add(new GeneralData("当前存栏：", res.getAliveNum()));
                        list.add(new GeneralData("成活率(%)：", res.getSurvivalRate(), null, "survivalRate"));
                        list.add(new GeneralData("产蛋总重(Kg)", res.getAccumEggWeight()));
                        list.add(new GeneralData("入舍只产蛋率(%)", res.getHousedEggRate(), null, "housedEggRate"));
                        list.add(new GeneralData("料蛋比：", res.getFcr()));
                        list.add(new GeneralData("累计只耗料(g)：", res.getAccumFoodUsed()));
                        list.add(new GeneralData("日死淘：", res.getDeadAndWeedNum()));
                    }
                    break;
                case 12:
                    if (res.isABoolean()) {
                        list.add(new GeneralData("当前存栏", res.getAliveNum()));
                        list.add(new GeneralData("日死淘", res.getDeadAndWeedNum(), null, "deadAndWeedNum"));
                        list.add(new GeneralData("成活率(%)", res.getSurvivalRate(), null, "survivalRate"));
                        // In case 12 some entries are skipped: uniformity and fcr when null,
                        // average body weight when 0, so the grid can hold fewer items than there
                        // are add calls and later items move up.
                        if (res.getUniformity() != null) list.add(new GeneralData("均匀度(%)", res.getUniformity()));

                        list.add(new GeneralData("总饮水(L)", res.getWaterUsed()));
                        list.add(new GeneralData("总耗料(kg)", res.getFoodUsed(), null, "foodUsed"));
                        list.add(new GeneralData("只饮水(ml)", res.getSingleWaterUsed()));
                        list.add(new GeneralData("只耗料(g)", res.getSingleFoodUsed(), null, "singleFoodUsed"));
                        if (0 != res.getAvgBodyWeight())
                            list.add(new GeneralData("平均体重(g)", res.getAvgBodyWeight()));
                        if (res.getFcr() != null) list.add(new GeneralData("料肉比", res.getFcr()));
                        list.add(new GeneralData("累计只耗料(g)", res.getAccumFoodUsed()));

                        list.add(new GeneralData("温度(°C )", res.getTemp(), null, "temp"));
                        list.add(new GeneralData("湿度(%)", res.getHumi(), null, "humi"));
                    } else {
                        list.add(new GeneralData("当前存栏：", res.getAliveNum()));
                        list.add(new GeneralData("成活率(%)：", res.getSurvivalRate(), null, "survivalRate"));
                        list.add(new GeneralData("日死淘：", res.getDeadAndWeedNum(), null, "deadAndWeedNum"));
                        if (0 != res.getAvgBodyWeight())
                            list.add(new GeneralData("平均体重(g)：", res.getAvgBodyWeight()));
                        if (res.getFcr() != null) list.add(new GeneralData("料肉比：", res.getFcr()));
                        list.add(new GeneralData("累计只耗料(g)：", res.getAccumFoodUsed()));

                    }
                    break;
                case 21:
                case 17:
                    if (res.isABoolean()) {
                        list.add(new GeneralData("当前存栏", res.getAliveNum()));
                        list.add(new GeneralData("成活率(%)", res.getSurvivalRate()));
                        list.add(new GeneralData("平均体重(g)", res.getAvgBodyWeight()));
                        list.add(new GeneralData("均匀度(%)", res.getUniformity()));
                        list.add(new GeneralData("总饮水(L)", res.getWaterUsed()));
                        list.add(new GeneralData("只饮水(ml)", res.getSingleWaterUsed()));
                        list.add(new GeneralData("总耗料(kg)", res.getFoodUsed()));
                        list.add(new GeneralData("只耗料(g)", res.getSingleFoodUsed()));
                        list.add(new GeneralData("累计只耗料(g)：", res.getAccumFoodUsed()));
                        list.add(new GeneralData("采食时长(h)", res.getEatTime()));
                        list.add(new GeneralData("温度(°C )", res.getTemp()));
                        list.add(new GeneralData("湿度(%)", res.getHumi()));
                        list.add(new GeneralData("光照(h)", res.getIumTime()));
                    } else {
                        list.add(new GeneralData("当前存栏：", res.getAliveNum()));
                        list.add(new GeneralData("成活率(%)：", res.getSurvivalRate()));
                        // Two counts are summed into one figure, e.g. 2 dead and 1 weeded show 3.
                        list.add(new GeneralData("死淘数：", res.getDeadNum() + res.getWeedNum()));
                        list.add(new GeneralData("平均体重(g)", res.getAvgBodyWeight()));
                        list.add(new GeneralData("均匀度(%)", res.getUniformity()));
                        list.add(new GeneralData("累计只耗料(g)：", res.getAccumFoodUsed()));
                    }
                    break;
            }
        }

        // Icon and column count are set on every bind because holders are reused between expanded
        // and collapsed cards.
        if (res.isABoolean()) {
            holder.button.setImageResource(R.mipmap.ic_zk);
            holder.swipeRecyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.instance, 4));
        } else {
            holder.button.setImageResource(R.mipmap.ic_right_jt2);
            holder.swipeRecyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.instance, 2));
        }

        // A tap changes the icon at once and flips the bean's flag; the later refresh rebuilds
        // this card with the other list and column count.
        holder.button.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

                if (res.isABoolean()) {
                    holder.button.setImageResource(R.mipmap.ic_right_jt2);
                    res.setABoolean(false);
                } else {
                    holder.button.setImageResource(R.mipmap.ic_zk);
                    res.setABoolean(true);
                }
                // Without this refresh only the icon would change, since the grid's contents and
                // column count are set in onBindViewHolder; it rebinds every card, not just this
                // one.
                notifyDataSetChanged();
            }
        });

        // A new inner adapter is created on each bind and replaces the one left on the reused
        // grid.
        BatchOverviewItemAdapter adapter = new BatchOverviewItemAdapter();

        adapter.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Passes the tapped grid item, this card's position and a fixed 0; the listener is
                // called directly, so setOnClickListenerPositionObjectInt has to be called before
                // any grid item is tapped.
                onClickListenerPositionObjectInt.onItemClick(ob, position, 0);
            }
        });
        adapter.setColour(R.color.white, R.color.colorBgF8);
        // The inner adapter gets the same expanded flag used to build the list, so its items match
        // the chosen list.
        adapter.setBoolean(res.isABoolean());
        adapter.setType("dailyPaper");
        adapter.setList(list);
        holder.swipeRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // Zero cards until setList supplies a list.
        return houseList != null ? houseList.size() : 0;
    }

    /**
     * Replaces the reports and rebinds every card.
     */
    public void setList(List<PoultryBatchHouseBean.Data.DayReport> list) {
        this.houseList = list;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh, so cards already bound keep the previous breed layout until the next
     * notify; call it before setList.
     */
    public void setData(RecPoultryBatchRes batchRes) {
        this.batchRes = batchRes;
    }

    /**
     * Receives grid item taps with the card position; the field is public, so it can also be
     * assigned directly.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    /**
     * Holds the views of one card, looked up once when the card is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SwipeRecyclerView swipeRecyclerView;
        TextView content, houseName;
        ImageView button;

        public ViewHolder(View itemView) {
            super(itemView);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            content = itemView.findViewById(R.id.content);
            houseName = itemView.findViewById(R.id.houseName);
            button = itemView.findViewById(R.id.button);
        }
    }

}
