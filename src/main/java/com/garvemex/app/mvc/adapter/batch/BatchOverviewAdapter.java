/*
 * Shows one card per poultry batch, each with header texts and a nested grid of label/value cells.
 * Every bind builds a fresh GeneralData list from the row's breed type and its boolean flag. That
 * list, a colour pair and the type string go to a new BatchOverviewItemAdapter inside the card's
 * SwipeRecyclerView. The card's button flips the flag stored on the row and redraws all cards, so
 * the next bind rebuilds the grid in its other form. setType must be called before any card is
 * created, because the ViewHolder constructor and the bind both read typeStr.
 */
package com.garvemex.app.mvc.adapter.batch;

import android.text.Html;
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
import com.garvemex.app.mvc.tool.AgeUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 批次概览
 */
public class BatchOverviewAdapter extends RecyclerView.Adapter<BatchOverviewAdapter.ViewHolder> {

    /**
     * Rows set by setList. The boolean carried by each row is also that card's toggle state, so
     * the state survives scrolling and rebinding.
     */
    List<RecPoultryBatchRes> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_batch_over1, parent, false));
    }

    @Override

    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Created anew on every bind, so cells from a recycled card never carry over.
        List<GeneralData> dataList = new ArrayList<>();

        RecPoultryBatchRes res = list.get(position);

        holder.farmName.setText(res.getFarmName()); //养殖场

        // Falls back to "--" when the strain name is null or empty.
        holder.strainName.setText("品种:" + (!TextUtils.isEmpty(res.getStrainName()) ? res.getStrainName() : "--")); //品系名称

        //开始时间
        holder.startDate.setText("开始日期: " + res.getStartDate());

        //批次ID
        String strUnderline = "<u>" + "批次：" + res.getBatchId() + "</u>";
        // The batch text is wrapped in u tags and rendered through Html.fromHtml, so it shows
        // underlined; the view is tappable further down.
        holder.batchId.setText(Html.fromHtml(strUnderline));

        // Read once for this bind. When true, the card gets the shorter cell list in two columns;
        // when false, it gets the longer list in three columns.
        boolean aBoolean = res.isABoolean();

        //饲养周龄
        String weekAge = AgeUtils.getAged(res.getWeekAge(), res.getDayAge());
        //存栏
        String aliveNum = UnitUtils.getResultW(res.getAliveNum());

        // weekAge, aliveNum and housedNum are formatted before the switch because several breed
        // branches reuse them; branches that do not use a value ignore it.
        String housedNum = UnitUtils.getResultW(res.getHousedNum());

        // The switch adds cells only for the five listed breed types, so any other type leaves the
        // nested grid empty.
        BreedType breedType = BreedType.getByBreedId(res.getBreedType());

        switch (breedType) {
            //种鸡
            case CHICK_BREEDER:
                // Breeder cards get six cells when the flag is set and eleven otherwise. Eleven
                // cells in three columns fill four grid rows (3+3+3+2).
                if (aBoolean) {
                    dataList.add(new GeneralData("入舍只产蛋：", res.getHousedEggNum()));
                    dataList.add(new GeneralData("批次总产蛋：", res.getAccumEggNum()));
                    dataList.add(new GeneralData("合格蛋率(%)：", res.getPassEggRate()));
                    dataList.add(new GeneralData("成活率(%)：", res.getSurvivalRate()));
                    dataList.add(new GeneralData("累计只耗料(g)：", res.getAccumFoodUsed()));
                    dataList.add(new GeneralData("料蛋比：", res.getFcr()));
                } else {
                    //饲养周龄
                    dataList.add(new GeneralData("饲养周龄", weekAge));
                    dataList.add(new GeneralData("初始存栏", housedNum));
                    //存栏
                    dataList.add(new GeneralData("当前存栏", aliveNum));
                    dataList.add(new GeneralData("入舍只产蛋", res.getHousedEggNum()));
                    dataList.add(new GeneralData("批次总产蛋", res.getAccumEggNum()));
                    dataList.add(new GeneralData("批次总合格蛋", res.getAccumEligibleEgg()));
                    dataList.add(new GeneralData("合格蛋率(%)", res.getPassEggRate()));
                    dataList.add(new GeneralData("累计只耗料(g)", res.getAccumFoodUsed()));
                    dataList.add(new GeneralData("料蛋比", res.getFcr()));
                    dataList.add(new GeneralData("成活率(%)", res.getSurvivalRate()));
                    dataList.add(new GeneralData("平均蛋重(g)", res.getAvgEggWeight(), res.getDiffBodyWeight()));
                }
                break;
            //蛋鸡
            case CHICK_LAYER:
                // Same value as aBoolean, since the flag has not changed since it was read.
                if (res.isABoolean()) {
                    //饲养周龄
                    dataList.add(new GeneralData("饲养周龄", weekAge));
                    dataList.add(new GeneralData("总产蛋(枚)：", res.getAccumEggNum()));
                    dataList.add(new GeneralData("产蛋率(%)：", res.getHousedEggRate()));
                    dataList.add(new GeneralData("成活率(%)：", res.getSurvivalRate()));
                    dataList.add(new GeneralData("累计只耗料(g)：", res.getAccumFoodUsed()));
                    dataList.add(new GeneralData("料蛋比：", res.getFcr()));
                } else {
                    dataList.add(new GeneralData("初始存栏", housedNum));
                    //存栏
                    dataList.add(new GeneralData("当前存栏", aliveNum));
                    //饲养周龄
                    dataList.add(new GeneralData("饲养周龄", weekAge));
                    //成活率
                    dataList.add(new GeneralData("成活率(%)", res.getSurvivalRate()));
                    dataList.add(new GeneralData("总产蛋(枚)", res.getAccumEggNum()));
                    dataList.add(new GeneralData("累计只产蛋(枚)", res.getAccumHousedEggNum()));
                    //产蛋率
                    dataList.add(new GeneralData("入舍产蛋率(%)", res.getHousedEggRate()));
                    //蛋总重
                    dataList.add(new GeneralData("蛋总重(Kg)", res.getEggWeight()));
                    //料蛋比
                    dataList.add(new GeneralData("料蛋比", res.getFcr()));
                    //累计死淘
                    dataList.add(new GeneralData("累计死淘", res.getAccumDeadNum() + res.getAccumWeedNum()));
                    dataList.add(new GeneralData("累计只耗料(g)", res.getAccumFoodUsed()));
                }
                break;
            //肉鸡
            case CHICK_BROILER:
                // Broiler cards get three cells when the flag is set and six otherwise, plus one
                // more cell when the status is 99.
                if (res.isABoolean()) {
                    //成活率
                    dataList.add(new GeneralData("成活率(%)：", res.getSurvivalRate()));
                    //料肉比
                    dataList.add(new GeneralData("料肉比：", res.getFcr()));
                    //累计只耗料
                    dataList.add(new GeneralData("累计只耗料(g)：", res.getAccumFoodUsed()));
                } else {
                    //饲养周龄
                    dataList.add(new GeneralData("饲养周龄", weekAge));
                    //存栏
                    dataList.add(new GeneralData("当前存栏", aliveNum));
                    //成活率
                    dataList.add(new GeneralData("成活率(%)", res.getSurvivalRate()));
                    //体重
                    dataList.add(new GeneralData("体重(g)", res.getAvgBodyWeight(), res.getDiffBodyWeight()));
                    //料肉比
                    dataList.add(new GeneralData("料肉比", res.getFcr()));
                    //累计只耗料
                    dataList.add(new GeneralData("累计只耗料(g)", res.getAccumFoodUsed(), res.getDiffBreederFoodUsed()));
                }
                // Checked after both branches, so the extra cell appears in either form. A flagged
                // broiler row with status 99 shows four cells in two columns.
                if (res.getStatus() == 99) {
                    dataList.add(new GeneralData("欧指：", res.getEpi()));
                }
                break;

            //育雏期
            case CHICK_LAYER_REARING:
            // Both rearing breed types fall through to the same cells: three when the flag is set,
            // seven otherwise.
            case CHICK_BREEDER_REARING:
                if (aBoolean) {
                    dataList.add(new GeneralData("成活率(%)：", res.getSurvivalRate()));
                    dataList.add(new GeneralData("均匀度(%)：", res.getUniformity()));
                    dataList.add(new GeneralData("累计只耗料(g)：", res.getAccumFoodUsed()));
                } else {
                    //饲养周龄
                    dataList.add(new GeneralData("饲养周龄", weekAge));
                    dataList.add(new GeneralData("初始存栏", housedNum));
                    //存栏
                    dataList.add(new GeneralData("当前存栏", aliveNum));
                    //成活率
                    dataList.add(new GeneralData("成活率(%)", res.getSurvivalRate()));
                    dataList.add(new GeneralData("体重(g)", res.getAvgBodyWeight()));
                    dataList.add(new GeneralData("均匀度(%)", res.getUniformity()));
                    dataList.add(new GeneralData("累计只耗料(g)", res.getAccumFoodUsed(), res.getDiffBreederFoodUsed()));
                }
                break;
        }

        // A new nested adapter per bind keeps its list, colours and type in step with this row.
        BatchOverviewItemAdapter batchOverviewItemAdapter = new BatchOverviewItemAdapter();

        // A switch on a String throws NullPointerException when typeStr is null. "Group" passes
        // white then colorBgF8; any other value reverses the pair.
        switch (typeStr) {
            case "Group":
                batchOverviewItemAdapter.setColour(R.color.white, R.color.colorBgF8);
                break;
            default:
                batchOverviewItemAdapter.setColour(R.color.colorBgF8, R.color.white);
                break;
        }

        // The nested adapter receives the inverse of the row flag.
        batchOverviewItemAdapter.setBoolean(!aBoolean);

        // Unset flag: three-column grid and the ic_zk icon. Set flag: two-column grid and the
        // ic_right_jt2 icon. A new GridLayoutManager is built on every bind.
        if (!aBoolean) {
            holder.button.setImageResource(R.mipmap.ic_zk);
            holder.swipeRecyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.instance, 3));
        } else {
            holder.swipeRecyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.instance, 2));
            holder.button.setImageResource(R.mipmap.ic_right_jt2);
        }

        batchOverviewItemAdapter.setList(dataList);

        batchOverviewItemAdapter.setType(typeStr);

        holder.swipeRecyclerView.setAdapter(batchOverviewItemAdapter);

        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag stored on the row object and swaps the icon at once.
                // notifyDataSetChanged then rebinds every card, which rebuilds this card's cells
                // and column count from the new flag.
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

        holder.batchId.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Sends the "batchId" tag, the position captured at bind time and 0. The listener
                // must be set first, because it is called without a null check.
                onClickListenerPositionObjectInt.onItemClick("batchId", position, 0);
            }
        });

        holder.farmName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same callback with the "farmName" tag, so one listener can tell the two tap
                // targets apart.
                onClickListenerPositionObjectInt.onItemClick("farmName", position, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero cards while list is null.
        return list != null ? list.size() : 0;
    }

    /**
     * Only the value "Group" is treated specially: it selects the colour pair and the image
     * background. The field must be non-null before the first card is created.
     */
    private String typeStr;

    public void setType(String typeStr) {
        this.typeStr = typeStr;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView button;
        ImageView img;

        SwipeRecyclerView swipeRecyclerView;

        TextView strainName;

        TextView farmName;
        TextView startDate;
        TextView batchId;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            button = itemView.findViewById(R.id.button);
            img = itemView.findViewById(R.id.img);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);


            // Calls equals on typeStr, so a null type throws here when the first card is inflated.
            // "Group" gives the image colorBgF8; any other value gives white.
            if (typeStr.equals("Group")) {
                img.setBackgroundResource(R.color.colorBgF8);
            } else {
                img.setBackgroundResource(R.color.white);
            }

            strainName = itemView.findViewById(R.id.strainName);

            farmName = itemView.findViewById(R.id.farmName);
            startDate = itemView.findViewById(R.id.startDate);
            batchId = itemView.findViewById(R.id.batchId);
        }
    }

    /**
     * Stores the list without notifying. Call it before attaching the adapter, or trigger a
     * refresh afterwards.
     */
    public void setList(List<RecPoultryBatchRes> list) {
        this.list = list;
    }

    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }
}
