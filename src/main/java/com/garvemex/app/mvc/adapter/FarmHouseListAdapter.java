/*
 * Renders one card per daily broiler record. Each card has a header with the house name, a label
 * from the chicken type code and the day age, and a nested 4-column grid of label/value cells. The
 * grid is filled from the record's counts, its environment object and its consumption object. Each
 * bind builds a new FarmHouseListItemAdapter and a new cell list. The weight cell is flagged for a
 * warning when WeightValidator judges the weight unsafe for the day age, and the inner adapter
 * then colours that cell's title red. Tapping the house name reports the outer row position.
 */
package com.garvemex.app.mvc.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.FastBean;
import com.garvemex.app.global.bean.RecProDailyBroiler;
import com.garvemex.app.global.bean.RecProDailyBroilerCon;
import com.garvemex.app.global.bean.RecProDailyBroilerEnv;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.fragment.chicken.WeightValidator;
import com.garvemex.app.mvc.view.ScrollGridLayoutManager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FarmHouseListAdapter extends RecyclerView.Adapter<FarmHouseListAdapter.ViewHolder> {

    /**
     * Records list shared with the caller. setData swaps it and rebinds all cards.
     */
    List<RecProDailyBroiler> list;
    private static final String WEIGHT_TITLE = "体重(g)";

    @NonNull
    @Override
    public FarmHouseListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_farm_house_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FarmHouseListAdapter.ViewHolder holder, int position) {
        final RecProDailyBroiler item = list.get(position);

        RecProDailyBroilerCon con = item.getBroilerCon();
        RecProDailyBroilerEnv env = item.getBroilerEnv();
        String chickenTypeName = "";

        // Only codes 1, 2 and 3 get a label. Any other code leaves the label empty, so the header
        // ends with a bare "-".
        switch (item.getChickenType()) {
            case 1:
                chickenTypeName = "公鸡";
                break;
            case 2:
                chickenTypeName = "母鸡";
                break;
            case 3:
                chickenTypeName = "混合";
                break;
            default:
                chickenTypeName = "";
                break;
        }

        holder.deptName.setText(DateUtils.getContent(item.getDeptName()) + "-" + chickenTypeName);
        holder.dayAge.setText("日龄：" + item.getDayAge());


        // A fresh inner adapter per bind keeps a recycled card from showing cells or warnings from
        // the record it held before.
        FarmHouseListItemAdapter adapter = new FarmHouseListItemAdapter();
        // This local list shadows the records field, so inside this method list means the grid
        // cells.
        List<FastBean> list = new ArrayList<>();
        list.add(new FastBean("存栏", item.getAliveNum() + ""));
        list.add(new FastBean("死亡", item.getDeadNum() + ""));
        list.add(new FastBean("淘汰", item.getWeedNum() + ""));
        list.add(new FastBean("日死淘", item.getDeadAndWeedNum() + ""));
        list.add(new FastBean("累计死淘", item.getAccumDeadAndWeedNum() + ""));
        list.add(new FastBean("累计死淘率(%)", item.getAccumDeadRate() + ""));

        list.add(new FastBean("成活率(%)", item.getSurvivalRate() + ""));
        list.add(new FastBean("入舍数量", item.getInHouseNum() + ""));
        List<Integer> warningPositions = new ArrayList<>();
        // Taken as the size before the weight cell is added, so it equals that cell's index: 8
        // here, after the eight count cells.
        int weightPosition = list.size();
        list.add(new FastBean(WEIGHT_TITLE, getWeightDisplayValue(item.getWeight())));
        // Validation uses the raw weight string, not the "--" shown for empty or zero values.
        if (shouldShowWeightWarning(item.getDayAge(), item.getWeight())) {
            warningPositions.add(weightPosition);
        }
        // env and con are dereferenced directly, so every record must carry both objects.
        list.add(new FastBean("高/低温度(°C)",
                DateUtils.getContent(env.getMaxTemp()) + "/" + DateUtils.getContent(env.getMinTemp())));
        list.add(new FastBean("高/低湿度(%)",
                DateUtils.getContent(env.getMaxHumidity()) + "/" + DateUtils.getContent(env.getMinHumidity())));
        list.add(new FastBean("总饮水(m³)", "" + DateUtils.getContent(con.getWaterUsed())));
        list.add(new FastBean("总耗料(kg)", "" + DateUtils.getContent(con.getFoodUsed())));
        list.add(new FastBean("通风.昼(m³/h)", DateUtils.getContent(env.getDayMinVent())));
        list.add(new FastBean("通风.夜(m³/h)", DateUtils.getContent(env.getNightMinVent())));

        list.add(new FastBean("静压(pa)", "" + DateUtils.getContent(env.getAvgNp())));
        // Warnings and cells are handed over before the adapter is attached, so the first bind of
        // the grid already colours the weight cell. With 16 cells in 4 columns, the grid has 4
        // rows.
        adapter.setWarningPositions(warningPositions);
        adapter.setData(list);
        holder.swipeRecyclerView.setAdapter(adapter);

        holder.deptName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                onClickListenerPositionInt.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<RecProDailyBroiler> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * True whenever WeightValidator reports the weight as not safe for the given age.
     */
    public static boolean shouldShowWeightWarning(long age, String actualWeightValue) {
        return !WeightValidator.isHealthWeightSafe(age, actualWeightValue);
    }

    /**
     * Null, empty or exactly "0" shows "--". A value like "0.0" is shown unchanged.
     */
    private static String getWeightDisplayValue(String actualWeightValue) {
        return TextUtils.isEmpty(actualWeightValue) || "0".equals(actualWeightValue) ? "--" : actualWeightValue;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SwipeRecyclerView swipeRecyclerView;
        TextView deptName, dayAge;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            deptName = itemView.findViewById(R.id.deptName);
            dayAge = itemView.findViewById(R.id.dayAge);
            // The layout manager is set once per holder with a span of 4, which fixes four cells
            // per grid row.
            swipeRecyclerView.setLayoutManager(new ScrollGridLayoutManager(itemView.getContext(), 4));
        }
    }


    /**
     * Must be set before the house name is tapped, since the click handler calls it directly.
     */
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
