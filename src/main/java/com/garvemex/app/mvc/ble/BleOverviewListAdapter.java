/*
 * Shows one summary card for a single area's weighings. The only row keeps the detail entries
 * whose delete flag is 0 and derives their count, mean, uniformity, maximum and minimum. It writes
 * the count, mean and uniformity back into the bound object and nests a four-column grid of the
 * individual entries. setData supplies that object and must run before the list lays out its row,
 * since binding reads it without a null check. setABoolean changes the flag handed to the nested
 * grid and rebinds, while setDataBoolean only changes line visibility and shows on the next
 * rebind.
 */
package com.garvemex.app.mvc.ble;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.ResourceTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class BleOverviewListAdapter extends RecyclerView.Adapter<BleOverviewListAdapter.ViewHolder> {
    public OnClickListenerPositionObject onClickListenerPositionObject;
    public OnClickListenerPositionInt onClickListenerPositionInt;
    /**
     * The area being shown; replaced by setData, then read and partly overwritten on every bind.
     */
    BleOverviewAddBean.RecPoultryDayWeightBleList bleData;
    int isPosition = 0;
    /**
     * Passed unchanged into each nested BleOverviewAdapter; set through setABoolean, which also
     * rebinds.
     */
    boolean aBoolean;
    /**
     * When true, line1 is shown and line2 hidden whatever the area index is.
     */
    boolean isBoolean;

    public BleOverviewListAdapter() {
    }

    public void setData(BleOverviewAddBean.RecPoultryDayWeightBleList bleData) {
        this.bleData = bleData;
        notifyDataSetChanged();
    }

    /**
     * No notifyDataSetChanged here, so the new visibility only appears once something else rebinds
     * the row, for example setData or setABoolean.
     */
    public void setDataBoolean(boolean aBoolean) {
        isBoolean = aBoolean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ble_overview_list, parent, false);
        return new ViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null detail list leaves the row's views as they were and builds no nested grid.
        if (bleData.getRecPoultryDayWeightBleDetailList() == null) return;
        if (isBoolean) {
            holder.line1.setVisibility(View.VISIBLE);
        } else {
            // An area index of -1 hides both lines unless isBoolean forces line1 on; any other
            // index shows both lines when isBoolean is false.
            holder.line1.setVisibility(bleData.getAreaIndex() == -1 ? View.GONE : View.VISIBLE);
        }
        holder.line2.setVisibility(bleData.getAreaIndex() != -1 && !isBoolean ? View.VISIBLE : View.GONE);
        List<BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList> details;
        // Only entries whose delete flag is 0 feed the figures below; the nested grid still
        // receives the unfiltered list.
        details = bleData.getRecPoultryDayWeightBleDetailList().stream().filter(value -> value.getDelFlag() == 0).collect(Collectors.toList());
        // 均重
        double averageBodyWeight = details.stream().map(BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList::getAvgBodyWeight).collect(Collectors.toList()).stream().mapToInt(Integer ::intValue).average().orElse(0);
        // 总只数
        int size = details.size();
        // 均匀度
        BigDecimal uniformityValue = ChickenWeightCalculator.getUniformityValue(details);
        // The mean is the double average of the integer weights, e.g. 100, 120 and 140 give 120.0;
        // an empty filtered list falls back to 0 through orElse, and the count is then 0.
        holder.pointCount.setText(ResourceTool.resString(R.string.总只数) + "：" + size);
        holder.avgBodyWeight.setText(I18nUnitTool.text(R.string.均重, "g") + "：" + BigDecimalUtil.stripTrailingZeros(averageBodyWeight, 0));
        holder.uniformity.setText(I18nUnitTool.text(R.string.均匀度, "%") + "：" + uniformityValue.stripTrailingZeros().toPlainString());


        // These placeholders remain only when the filtered list is empty; otherwise both labels
        // are overwritten below.
        holder.maxCount.setText(ResourceTool.resString(R.string.最大体重) + "(g)：--");
        holder.minCount.setText(ResourceTool.resString(R.string.最小体重) + "(g)：--");

        // Max and min run over the same flag-0 weights, so weights 100, 120 and 140 show 140 and
        // 100.
        Optional<Integer> maxOptional = details.stream().map(BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList::getAvgBodyWeight).max(Comparator.naturalOrder());
        Optional<Integer> minOptional = details.stream().map(BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList::getAvgBodyWeight).min(Comparator.naturalOrder());

        if (maxOptional.isPresent()) {
            holder.maxCount.setText(ResourceTool.resString(R.string.最大体重) + "(g)：" + maxOptional.get());
        }
        if (minOptional.isPresent()) {
            holder.minCount.setText(ResourceTool.resString(R.string.最小体重) + "(g)：" + minOptional.get());
        }

        //给视图数据赋值
        bleData.setPointCount(size);
        // The displayed figures are stored on the bound object so code holding the same object
        // sees them; they are recomputed on every bind.
        bleData.setAvgBodyWeight("" + BigDecimalUtil.stripTrailingZeros(averageBodyWeight, 0));
        bleData.setUniformity(uniformityValue);

        List<BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList> recPoultryDayWeightBleDetailList = bleData.getRecPoultryDayWeightBleDetailList();

        // A new nested adapter is built on each bind from the full detail list, the aBoolean flag
        // and the computed mean.
        BleOverviewAdapter bleOverviewAdapter = new BleOverviewAdapter(recPoultryDayWeightBleDetailList, aBoolean, averageBodyWeight);

        bleOverviewAdapter.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // The nested grid's argument is dropped and the outer listener always receives
                // "delete"; it must be registered before such a click, as it is called without a
                // null check.
                onClickListenerPositionObject.onItemClick("delete");
            }
        });


        // 设置布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(holder.itemView.getContext(), 4);
        // A fresh four-column grid manager is attached on every bind before the adapter is set.
        holder.swipeRecyclerView.setLayoutManager(layoutManager);
        //写入
        holder.swipeRecyclerView.setAdapter(bleOverviewAdapter);
    }



    public void setABoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    @Override
    public int getItemCount() {
        // Exactly one row, the area passed to setData.
        return 1;
    }

    /**
     * Looks up the summary labels, the two line layouts and the nested list once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout line2;
        private LinearLayout line1;
        private TextView minCount;
        private TextView maxCount;
        private TextView pointCount;
        private TextView avgBodyWeight;
        private TextView uniformity;
        SwipeRecyclerView swipeRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            line2 = itemView.findViewById(R.id.line2);
            line1 = itemView.findViewById(R.id.line1);
            minCount = itemView.findViewById(R.id.minCount);
            maxCount = itemView.findViewById(R.id.maxCount);
            pointCount = itemView.findViewById(R.id.pointCount);
            avgBodyWeight = itemView.findViewById(R.id.avgBodyWeight);
            uniformity = itemView.findViewById(R.id.uniformity);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView_list);
        }
    }
}
