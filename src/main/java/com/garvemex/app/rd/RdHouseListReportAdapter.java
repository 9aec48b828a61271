/*
 * Shows one card per house daily report, with a header line and a nested grid of label/value cells
 * chosen by the batch's breed type. Each report's ABoolean flag chooses the cell set and column
 * count. When it is false, the grid shows the long field list in 4 columns. When it is true, it
 * shows six colon-suffixed fields in 2 columns. The card's button flips the flag and rebinds every
 * row. setData must supply the batch before rows are bound, because binding reads its breed type.
 * A click on a grid cell is forwarded to onClickListenerPositionObjectInt with the row position
 * and 0.
 */
package com.garvemex.app.rd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.garvemex.app.mvc.tool.AgeUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

//日报
public class RdHouseListReportAdapter extends RecyclerView.Adapter<RdHouseListReportAdapter.ViewHolder> {
    /**
     * Source of the breed type read in onBindViewHolder; set through setData before any row is
     * bound.
     */
    RecPoultryBatchRes batchRes;

    List<PoultryBatchHouseBean.Data.DayReport> houseList;

    /**
     * Called from every grid cell click, so it must be assigned, either directly or through the
     * setter, before cells can be tapped.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    @NonNull
    @Override
    public RdHouseListReportAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself; the parent
        // is still passed so the layout params resolve.
        return new RdHouseListReportAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).
                inflate(R.layout.item_house_list_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RdHouseListReportAdapter.ViewHolder holder, final int position) {
        PoultryBatchHouseBean.Data.DayReport res = houseList.get(position);

        res.getCockReport();

        // The header reads the day age, then this AgeUtils text wrapped in parentheses, then the
        // housed count.
        String aged = AgeUtils.getAged(res.getWeekAge(), res.getDayAge());

        aged = "(" + aged + ")";
        String content = "  日龄：" + res.getDayAge() + aged + " 初始存栏：" + res.getHousedNum();

        holder.content.setText(content);

        holder.houseName.setText(res.getHouseName());

        List<GeneralData> list = new ArrayList<>();
        if (res != null)
            switch (BreedType.getByBreedId(batchRes.getBreedType())) {
                case CHICK_LAYER:
                    // For layers with the flag false, 20 entries are added; in the 4-column grid
                    // that gives 5 full rows.
                    if (!res.isABoolean()) {
                        list.add(new GeneralData("当前存栏", res.getAliveNum()));
                        list.add(new GeneralData("累计死淘", res.getAccumDeadAndWeedNum()));
                        list.add(new GeneralData("累计死淘率(%)", res.getAccumDeadAndWeedRate()));

                        list.add(new GeneralData("产蛋数(枚)", res.getEggNum()));
                        // Entries built with the four-argument form carry a field key with a null
                        // third argument. Here the key "housedEggRate" accompanies the layer egg
                        // rate value, while the short list below pairs the same key with the
                        // housed egg rate.
                        list.add(new GeneralData("产蛋率(%)", res.getLayerEggRate(), null, "housedEggRate"));
                        list.add(new GeneralData("累计入舍只产蛋)", res.getAccumHousedEggNum()));

                        list.add(new GeneralData("日死亡", res.getDeadNum()));
                        list.add(new GeneralData("公鸡", res.getCock()));

                        list.add(new GeneralData("日死淘", res.getDeadAndWeedNum()));
                        list.add(new GeneralData("出售", res.getSoldNum()));

                        list.add(new GeneralData("脱肛", res.getAnalProlapseNum()));
                        list.add(new GeneralData("弱鸡", res.getWeakChicken()));
                        list.add(new GeneralData("过肥", res.getObesityNum()));
                        list.add(new GeneralData("绿乌", res.getGreenBlackNum()));
                        list.add(new GeneralData("双黄蛋", res.getDyEggNum()));
                        list.add(new GeneralData("破蛋", res.getBrokenEggNum()));

                        list.add(new GeneralData("种蛋合格率(%)", res.getSeedEggRate()));

                        list.add(new GeneralData("总耗料(kg)", res.getFoodUsed(), null, "foodUsed"));
                        list.add(new GeneralData("只耗料(g)", res.getSingleFoodUsed(), null, "singleFoodUsed"));
                        list.add(new GeneralData("累计只耗料(g)", res.getAccumFoodUsed(), null, "accumFoodUsed"));
                    } else {
                        list.add(new GeneralData("当前存栏：", res.getAliveNum()));
                        list.add(new GeneralData("成活率(%)：", res.getSurvivalRate(), null, "survivalRate"));
                        list.add(new GeneralData("产蛋数(枚)：", res.getEggNum()));
                        list.add(new GeneralData("入舍只产蛋率(%)：", res.getHousedEggRate(), null, "housedEggRate"));
                        list.add(new GeneralData("累计只耗料(g)：", res.getAccumFoodUsed()));
                        list.add(new GeneralData("日死淘：", res.getDeadAndWeedNum()));
                    }
                    break;
                // For rearing flocks, the long list has 11 entries and the short list has 6, and
                // none of them carries a field key.
                case CHICK_LAYER_REARING:

                    if (!res.isABoolean()) {
                        list.add(new GeneralData("当前存栏", res.getAliveNum()));
                        list.add(new GeneralData("成活率(%)", res.getSurvivalRate()));
                        list.add(new GeneralData("日死亡", res.getDeadNum()));
                        list.add(new GeneralData("淘汰公鸡", res.getWeedNum()));
                        list.add(new GeneralData("出售", res.getIdentifySell()));

                        list.add(new GeneralData("转群数量", res.getRollOutNum()));
                        list.add(new GeneralData("累计死淘", res.getAccumDeadAndWeedNum()));
                        list.add(new GeneralData("平均体重(g)", res.getAvgBodyWeight()));

                        list.add(new GeneralData("总耗料(kg)", res.getFoodUsed()));
                        list.add(new GeneralData("只耗料(g)", res.getSingleFoodUsed()));
                        list.add(new GeneralData("累计只耗料(g)：", res.getAccumFoodUsed()));
                    } else {
                        list.add(new GeneralData("当前存栏：", res.getAliveNum()));
                        list.add(new GeneralData("成活率(%)：", res.getSurvivalRate()));
                        list.add(new GeneralData("日死亡：", res.getDeadNum()));
                        list.add(new GeneralData("淘汰公鸡：", res.getWeedNum()));
                        list.add(new GeneralData("平均体重(g)：", res.getAvgBodyWeight()));
                        list.add(new GeneralData("累计只耗料(g)：", res.getAccumFoodUsed()));
                    }
                    break;
            }

        // Icon and column count follow the same flag as the cell set, so the long list always gets
        // 4 columns and the short list always gets 2.
        if (!res.isABoolean()) {
            holder.button.setImageResource(R.mipmap.ic_zk);
            holder.swipeRecyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.instance, 4));
        } else {
            holder.button.setImageResource(R.mipmap.ic_right_jt2);
            holder.swipeRecyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.instance, 2));
        }

        // A new listener is created on each bind and captures this row's report, so the toggle
        // always acts on the report bound here.
        holder.button.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // This icon reflects the flag before it flips; the rebind triggered below sets the
                // icon again for the new value.
                holder.button.setImageResource(res.isABoolean() ? R.mipmap.ic_right_jt2 : R.mipmap.ic_zk);

                res.setABoolean(!res.isABoolean());

                // A full refresh rebinds every row, rebuilding each grid's layout manager and
                // inner adapter, not just the toggled card.
                notifyDataSetChanged();
            }
        });

        // A fresh inner adapter is built per bind, so cell state lives only in the report object
        // and the list built above.
        RdBatchOverviewItemAdapter adapter = new RdBatchOverviewItemAdapter();
        adapter.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // The position is the value captured at bind time, and the clicked cell's object
                // is passed through unchanged.
                onClickListenerPositionObjectInt.onItemClick(ob, position, 0);
            }
        });
        adapter.setColour(R.color.white, R.color.colorBgF8);
        // The inner adapter receives the inverse of the flag, so it is true exactly when the long
        // list is shown.
        adapter.setBoolean(!res.isABoolean());
        adapter.setType("dailyPaper");
        adapter.setList(list);
        holder.swipeRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setList is
        // called.
        return houseList != null ? houseList.size() : 0;
    }

    public void setList(List<PoultryBatchHouseBean.Data.DayReport> houseList) {
        // The caller's list is kept by reference, and later changes to it appear only after
        // another notify.
        this.houseList = houseList;
        notifyDataSetChanged();
    }


    /**
     * No refresh is triggered here, so call this before setList or a change of breed type shows
     * only on the next bind.
     */
    public void setData(RecPoultryBatchRes batchRes) {
        this.batchRes = batchRes;
    }

    /**
     * Caches the four views looked up once per inflated item so that binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SwipeRecyclerView swipeRecyclerView;
        TextView content;
        TextView houseName;
        ImageView button;

        public ViewHolder(@NonNull View view) {
            super(view);

            swipeRecyclerView = view.findViewById(R.id.swipeRecyclerView);
            content = view.findViewById(R.id.content);
            houseName = view.findViewById(R.id.houseName);
            button = view.findViewById(R.id.button);
        }
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

}
