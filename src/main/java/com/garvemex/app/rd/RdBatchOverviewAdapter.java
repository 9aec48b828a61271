/*
 * Renders one card per poultry batch, and each card holds a nested grid of labelled figures. The
 * figures depend on the breed type and on an expanded flag that is stored on each
 * RecPoultryBatchRes itself. setType must be called before the first view holder is created,
 * because the holder constructor and every bind compare typeStr with "Group" to choose colours.
 * Tapping a card's button flips its flag and rebinds the whole list. Tapping its day or week view
 * forwards "day" or "week" and the bound position to the listener set through
 * setOnClickListenerPositionObjectInt, so that listener must be set before such a tap.
 */
package com.garvemex.app.rd;

import android.text.TextUtils;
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
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.UnitUtils;
import com.garvemex.app.mvc.adapter.batch.BatchOverviewItemAdapter;
import com.garvemex.app.mvc.tool.AgeUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RdBatchOverviewAdapter extends RecyclerView.Adapter<RdBatchOverviewAdapter.ViewHolder> {


    /**
     * Layout mode: "Group" selects one colour pairing and any other non-null value selects the
     * reverse. A null value throws as soon as the first holder is built or the first bind reads
     * it.
     */
    private String typeStr;

    public void setType(String string) {
        typeStr = string;
    }

    /**
     * Batches are read by position on each bind, and null counts as empty in getItemCount. The
     * caller's list is stored as given, so after changing it the caller must notify or re-set the
     * adapter.
     */
    List<RecPoultryBatchRes> list;


    public void setList(List<RecPoultryBatchRes> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the row the parent's layout params and leaves
        // attaching it to RecyclerView.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_batch_over, parent, false));
    }

    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Label/value pairs for the nested grid are rebuilt on every bind. Breed types other than
        // the two handled below leave the list empty, so the card shows no figures.
        List<GeneralData> listData = new ArrayList<>();
        RecPoultryBatchRes reportInfo = list.get(position);
        holder.batchId.setText(reportInfo.getFarmName());
        // The text is the batch id with the start date in parentheses after "批次："; the strain line
        // below falls back to "--" when the name is empty.
        holder.farmName.setText("批次：" + reportInfo.getBatchId() + "(" + reportInfo.getStartDate() + ")");
        holder.strainName.setText(" 品种：" + (!TextUtils.isEmpty(reportInfo.getStrainName()) ? reportInfo.getStrainName() : "--"));

        // The flag is read once here so the grid content, column count and icon all follow the
        // same expanded state for this bind.
        boolean aBoolean = reportInfo.isABoolean();
        String weekAge = AgeUtils.getAged(reportInfo.getWeekAge(), reportInfo.getDayAge());
        String aliveNum = UnitUtils.getResultW(reportInfo.getAliveNum());
        String housedNum = UnitUtils.getResultW(reportInfo.getHousedNum());
        switch (BreedType.getByBreedId(reportInfo.getBreedType())) {
            case CHICK_LAYER:
                // The expanded layer view lists nine figures for the 4-column grid. The collapsed
                // one keeps five, with labels ending in a colon for the 2-column layout.
                if (reportInfo.isABoolean()) {
                    listData.add(new GeneralData("初始存栏", housedNum));
                    listData.add(new GeneralData("当前存栏", aliveNum));
                    listData.add(new GeneralData("饲养周龄", weekAge));
                    listData.add(new GeneralData("成活率(%)", reportInfo.getSurvivalRate()));
                    listData.add(new GeneralData("总产蛋(枚)", reportInfo.getAccumEggNum()));
                    listData.add(new GeneralData("累计只产蛋(枚)", reportInfo.getAccumHousedEggNum()));
                    listData.add(new GeneralData("入舍产蛋率(%)", reportInfo.getHousedEggRate()));
                    listData.add(new GeneralData("累计死淘", reportInfo.getAccumDeadNum() + reportInfo.getAccumWeedNum()));
                    listData.add(new GeneralData("累计只耗料(g)", reportInfo.getAccumFoodUsed()));
                } else {
                    listData.add(new GeneralData("饲养周龄：", weekAge));
                    listData.add(new GeneralData("总产蛋(枚)：", reportInfo.getAccumEggNum()));
                    listData.add(new GeneralData("产蛋率(%)：", reportInfo.getHousedEggRate()));
                    listData.add(new GeneralData("成活率(%)：", reportInfo.getSurvivalRate()));
                    listData.add(new GeneralData("累计只耗料(g)：", reportInfo.getAccumFoodUsed()));
                }
                break;
            case CHICK_LAYER_REARING:
                if (reportInfo.isABoolean()) {
                    listData.add(new GeneralData("饲养周龄", weekAge));
                    listData.add(new GeneralData("初始存栏", housedNum));
                    listData.add(new GeneralData("当前存栏", aliveNum));
                    listData.add(new GeneralData("成活率(%)", reportInfo.getSurvivalRate()));
                    listData.add(new GeneralData("体重(g)", reportInfo.getAvgBodyWeight()));
                    // Only this row uses the three-argument GeneralData, which carries the breeder
                    // food difference as an extra value.
                    listData.add(new GeneralData("累计只耗料(g)", reportInfo.getAccumFoodUsed(), reportInfo.getDiffBreederFoodUsed()));
                    listData.add(new GeneralData("料肉比", reportInfo.getFcr()));
                } else {
                    listData.add(new GeneralData("饲养周龄：", weekAge));
                    listData.add(new GeneralData("成活率(%)：", reportInfo.getSurvivalRate()));
                    listData.add(new GeneralData("累计只耗料(g)：", reportInfo.getAccumFoodUsed()));
                }
                break;
        }
        // A new nested adapter is made on every bind, so no grid state carries over when a card is
        // recycled.
        BatchOverviewItemAdapter adapter = new BatchOverviewItemAdapter();
        // The two colours are passed in opposite order in the two modes: white then F8 for Group,
        // F8 then white otherwise.
        if (typeStr.equals("Group")) {
            adapter.setColour(R.color.white, R.color.colorBgF8);
        } else {
            adapter.setColour(R.color.colorBgF8, R.color.white);
        }
        adapter.setBoolean(aBoolean);
        // Expanded cards use four columns and collapsed cards two, and the button icon is chosen
        // from the same flag.
        if (aBoolean) {
            holder.button.setImageResource(R.mipmap.ic_zk);
            GridLayoutManager manager = new GridLayoutManager(BaseApplication.instance, 4);
            holder.swipeRecyclerView.setLayoutManager(manager);
        } else {
            GridLayoutManager manager = new GridLayoutManager(BaseApplication.instance, 2);
            holder.swipeRecyclerView.setLayoutManager(manager);
            holder.button.setImageResource(R.mipmap.ic_right_jt2);
        }
        adapter.setList(listData);
        adapter.setType(typeStr);
        holder.swipeRecyclerView.setAdapter(adapter);
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the flag on the data object keeps the state across recycling.
                // notifyDataSetChanged then rebinds every card, and that bind redraws the icon,
                // grid and column count from the new flag.
                if (reportInfo.isABoolean()) {
                    //收起
                    holder.button.setImageResource(R.mipmap.ic_zk);
                    reportInfo.setABoolean(false);
                } else {
                    //打开
                    holder.button.setImageResource(R.mipmap.ic_right_jt2);
                    reportInfo.setABoolean(true);
                }
                notifyDataSetChanged();
            }
        });

        holder.day.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The listener receives the position captured at bind time and 0 as the int. The
                // receiver uses that position to index its own batch list.
                onClickListenerPositionObjectInt.onItemClick("day", position, 0);

            }
        });
        holder.week.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("week", position, 0);

            }
        });

    }

    @Override
    public int getItemCount() {
        // Stays zero until setList has been given a non-null list.
        return list != null ? list.size() : 0;
    }

    /**
     * This is an inner, non-static class so its constructor can read the adapter's typeStr.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView farmName, batchId, strainName, day, week;
        ImageView button, img;
        SwipeRecyclerView swipeRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            day = itemView.findViewById(R.id.day);
            week = itemView.findViewById(R.id.week);

            button = itemView.findViewById(R.id.button);
            img = itemView.findViewById(R.id.img);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            // The card image background depends only on the mode, so it is set once when the
            // holder is created rather than on every bind.
            if (typeStr.equals("Group")) {
                img.setBackgroundResource(R.color.colorBgF8);
            } else {
                img.setBackgroundResource(R.color.white);
            }
            strainName = itemView.findViewById(R.id.strainName);
            farmName = itemView.findViewById(R.id.farmName);
            batchId = itemView.findViewById(R.id.batchId);
        }
    }

}
