/*
 * Binds each poultry batch record to a card with a header line, a trailing id line and a nested
 * grid of label/value pairs that a BatchOverviewItemAdapter draws. The type string picks the
 * header layout and the colours. The breed type and the record's own expanded flag pick which
 * fields go into the grid and whether it has four or two columns. Tapping the card button flips
 * that flag and rebinds every row. setType must be called before rows are created, because the
 * holder constructor reads it only once, and setList does not refresh the view on its own.
 */
package com.garvemex.app.aijia;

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

public class AjBatchOverviewAdapter extends RecyclerView.Adapter<AjBatchOverviewAdapter.ViewHolder> {
    /**
     * Receives day and week taps. It is called without a null check, so it must be set before
     * either view can be tapped.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    List<RecPoultryBatchRes> list;
    /**
     * "farm" switches the header to batch id plus house name, and "Group" swaps the grid and image
     * colours. Any other value, including the empty default, uses the farm-name header and the
     * non-Group colours. It must not be null, because onBindViewHolder calls equals on it
     * directly.
     */
    private String typeStr = "";

    @NonNull
    @Override
    public AjBatchOverviewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the inflated card to the parent itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_batch_over, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A fresh field list and a fresh inner adapter are built on every bind, so the grid always
        // follows the record's current flag and values.
        List<GeneralData> listData = new ArrayList<>();
        RecPoultryBatchRes res = list.get(position);
        // With "farm" the header names the batch and the trailing line shows the house. Otherwise
        // the header names the farm and the trailing line shows the batch id. Both headers append
        // the breed type's name in parentheses.
        if (typeStr.equals("farm")) {
            holder.farmName.setText("批次：" + res.getBatchId() + "(" + BreedType.getByBreedId(res.getBreedType()).getName() + ")");
            holder.strainName.setText("品种：" + (!TextUtils.isEmpty(res.getStrainName()) ? res.getStrainName() : "--"));
            holder.batchId.setText(res.getHouseName());
        } else {
            holder.farmName.setText("农场：" + res.getFarmName() + "(" + BreedType.getByBreedId(res.getBreedType()).getName() + ")");
            holder.strainName.setText("品种：" + (!TextUtils.isEmpty(res.getStrainName()) ? res.getStrainName() : "--"));
            holder.batchId.setText(res.getBatchId());
        }
        boolean b = res.isABoolean();
        // The age text and both head counts are formatted once here and reused by every breed
        // branch below.
        String aged = AgeUtils.getAged(res.getWeekAge(), res.getDayAge());
        String aliveNum = UnitUtils.getResultW(res.getAliveNum());
        String housedNum = UnitUtils.getResultW(res.getHousedNum());
        // A breed type not listed here leaves listData empty, so the card shows an empty grid.
        switch (BreedType.getByBreedId(res.getBreedType())) {
            // Layer rows carry fourteen fields when expanded and six when collapsed. The collapsed
            // labels end in a full-width colon, which keeps them apart from the expanded set.
            case CHICK_LAYER:
                if (res.isABoolean()) {
                    listData.add(new GeneralData("初始存栏", housedNum));
                    listData.add(new GeneralData("当前存栏", aliveNum));
                    listData.add(new GeneralData("饲养周龄", aged));
                    listData.add(new GeneralData("成活率(%)", res.getSurvivalRate()));
                    listData.add(new GeneralData("总产蛋(枚)", res.getAccumEggNum()));
                    listData.add(new GeneralData("累计只产蛋(枚)", res.getAccumHousedEggNum()));
                    listData.add(new GeneralData("产蛋率(%)", res.getHousedEggRate()));
                    listData.add(new GeneralData("蛋总重(斤)", res.getEggWeight()));
                    listData.add(new GeneralData("累计死淘", res.getAccumDeadNum() + res.getAccumWeedNum()));
                    listData.add(new GeneralData("平均蛋重(g)", res.getAvgEggWeight()));
                    listData.add(new GeneralData("料蛋比", res.getFcr()));
                    listData.add(new GeneralData("累计只耗料(g)", res.getAccumFoodUsed()));
                    listData.add(new GeneralData("耗料(kg)", res.getFoodUsed()));
                    listData.add(new GeneralData("只耗料(g)", res.getSingleFoodUsed()));
                } else {
                    listData.add(new GeneralData("饲养周龄：", aged));
                    listData.add(new GeneralData("累计只产蛋(枚)：", res.getAccumHousedEggNum()));
                    listData.add(new GeneralData("总产蛋(枚)：", res.getAccumEggNum()));
                    listData.add(new GeneralData("产蛋率(%)：", res.getHousedEggRate()));
                    listData.add(new GeneralData("成活率(%)：", res.getSurvivalRate()));
                    listData.add(new GeneralData("料蛋比：", res.getFcr()));
                }
                break;
            // Breeder rows carry eleven fields when expanded and five when collapsed.
            case CHICK_BREEDER:
                if (res.isABoolean()) {
                    listData.add(new GeneralData("饲养周龄", aged));
                    listData.add(new GeneralData("初始存栏", housedNum));
                    listData.add(new GeneralData("当前存栏", aliveNum));
                    listData.add(new GeneralData("累计只产蛋(枚)", res.getAccumHousedEggNum()));
                    listData.add(new GeneralData("总产蛋(枚)", res.getAccumEggNum()));
                    listData.add(new GeneralData("总合格蛋(枚)", res.getAccumEligibleEgg()));
                    listData.add(new GeneralData("合格蛋率(%)", res.getPassEggRate()));
                    listData.add(new GeneralData("成活率(%)", res.getSurvivalRate()));
                    // This is the only entry that gives GeneralData a third value, the body-weight
                    // difference.
                    listData.add(new GeneralData("平均蛋重(g)", res.getAvgEggWeight(), res.getDiffBodyWeight()));
                    listData.add(new GeneralData("累计只耗料(g)", res.getAccumFoodUsed()));
                    listData.add(new GeneralData("耗料(kg)", res.getFoodUsed()));
                } else {
                    listData.add(new GeneralData("饲养周龄：", aged));
                    listData.add(new GeneralData("累计只产蛋(枚)：", res.getAccumHousedEggNum()));
                    listData.add(new GeneralData("总产蛋(枚)：", res.getAccumEggNum()));
                    listData.add(new GeneralData("合格蛋率(%)：", res.getPassEggRate()));
                    listData.add(new GeneralData("成活率(%)：", res.getSurvivalRate()));
                }
                break;
            // Both rearing types share one field set, with ten fields expanded and six collapsed.
            case CHICK_BREEDER_REARING:
            case CHICK_LAYER_REARING:
                if (res.isABoolean()) {
                    listData.add(new GeneralData("饲养周龄", aged));
                    listData.add(new GeneralData("初始存栏", housedNum));
                    listData.add(new GeneralData("当前存栏", aliveNum));
                    listData.add(new GeneralData("成活率(%)", res.getSurvivalRate()));
                    listData.add(new GeneralData("体重(g)", res.getAvgBodyWeight()));
                    listData.add(new GeneralData("均匀度(%)", res.getUniformity()));
                    listData.add(new GeneralData("累计只耗料(g)", res.getAccumFoodUsed()));
                    listData.add(new GeneralData("耗料(kg)", res.getFoodUsed()));
                    listData.add(new GeneralData("只耗料(g)", res.getSingleFoodUsed()));
                    listData.add(new GeneralData("料肉比", res.getFcr()));
                } else {
                    listData.add(new GeneralData("饲养周龄：", aged));
                    listData.add(new GeneralData("成活率(%)：", res.getSurvivalRate()));
                    listData.add(new GeneralData("均匀度：", res.getUniformity()));
                    listData.add(new GeneralData("累计只耗料(g)：", res.getAccumFoodUsed()));
                    listData.add(new GeneralData("耗料(kg)：", res.getFoodUsed()));
                    listData.add(new GeneralData("只耗料(g)：", res.getSingleFoodUsed()));
                }
                break;
        }
        BatchOverviewItemAdapter itemAdapter = new BatchOverviewItemAdapter();
        // The two colour resources go to setColour in swapped order for "Group", just as the
        // ViewHolder constructor swaps the image background.
        if (typeStr.equals("Group")) {
            itemAdapter.setColour(R.color.white, R.color.colorBgF8);
        } else {
            itemAdapter.setColour(R.color.colorBgF8, R.color.white);
        }
        // The inner adapter is given the same flag and type string that chose the field list
        // above.
        itemAdapter.setBoolean(b);
        // Expanded rows use four columns and collapsed rows two. For example, the 14 expanded
        // layer fields fill four grid rows (4+4+4+2), while the 6 collapsed ones fill three rows
        // of two.
        if (b) {
            holder.button.setImageResource(R.mipmap.ic_zk);
            holder.swipeRecyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.instance, 4));
        } else {
            holder.swipeRecyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.instance, 2));
            holder.button.setImageResource(R.mipmap.ic_right_jt2);
        }
        itemAdapter.setList(listData);
        itemAdapter.setType(typeStr);
        holder.swipeRecyclerView.setAdapter(itemAdapter);
        // Flips the record's flag in place, then rebinds every row. The rebind rebuilds the field
        // list, the column count and the icon from the new flag, replacing the icon set in this
        // handler.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (res.isABoolean()) {
                    holder.button.setImageResource(R.mipmap.ic_zk);
                    res.setABoolean(false);
                } else {
                    holder.button.setImageResource(R.mipmap.ic_right_jt2);
                    res.setABoolean(true);
                }
                notifyDataSetChanged();
            }
        });
        // Forwards the position captured at this bind, tagged "day", with a fixed third argument
        // of 0. The week handler below does the same with "week".
        holder.day.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("day", position, 0);
            }
        });
        holder.week.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("week", position, 0);
            }
        });
    }

    /**
     * A null list yields zero rows, so onBindViewHolder never reaches list.get before setList
     * supplies data.
     */
    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setType(String type) {
        this.typeStr = type;
    }

    /**
     * Stores the reference as given. The caller must notify the adapter afterwards for the rows to
     * refresh.
     */
    public void setList(List<RecPoultryBatchRes> list) {
        this.list = list;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    /**
     * The image background is chosen here from typeStr when the holder is created, so a later
     * setType does not recolour holders that already exist.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView button;
        ImageView img;
        SwipeRecyclerView swipeRecyclerView;
        TextView strainName, farmName, day, week, batchId;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.button);
            img = itemView.findViewById(R.id.img);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            if (typeStr != null && typeStr.equals("Group")) {
                img.setBackgroundResource(R.color.colorBgF8);
            } else {
                img.setBackgroundResource(R.color.white);
            }
            strainName = itemView.findViewById(R.id.strainName);
            farmName = itemView.findViewById(R.id.farmName);
            day = itemView.findViewById(R.id.day);
            week = itemView.findViewById(R.id.week);
            batchId = itemView.findViewById(R.id.batchId);
        }
    }
}
