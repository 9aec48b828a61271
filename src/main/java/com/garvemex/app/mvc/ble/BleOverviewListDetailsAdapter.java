/*
 * Lists one card per area in the supplied list, each with the area title, a summary line of count,
 * mean and uniformity, and a max/min line. The max/min line carries the area's exception rate
 * under the variation-coefficient label. Each card also has a four-column nested grid of its
 * individual entries. Figures come from the entries whose delete flag is 0 and are written back
 * into each area object as it binds. When a nested grid reports a click the enclosing card is
 * rebound, so its figures are recomputed from the current entries.
 */
package com.garvemex.app.mvc.ble;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.ResourceTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class BleOverviewListDetailsAdapter extends RecyclerView.Adapter<BleOverviewListDetailsAdapter.ViewHolder> {
    int isPosition = 0;
    boolean aBoolean;
    /**
     * The areas shown, one card each; the list is stored as given, so the summary setters in
     * onBindViewHolder change the caller's objects.
     */
    List<BleOverviewAddBean.RecPoultryDayWeightBleList> list;


    public BleOverviewListDetailsAdapter(List<BleOverviewAddBean.RecPoultryDayWeightBleList> data) {
        list = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ble_overview_list_details, parent, false);
        return new ViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 设置布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(holder.itemView.getContext(), 4);
        // Set on every bind, so a recycled card always gets its own new grid manager.
        holder.swipeRecyclerView.setLayoutManager(layoutManager);

        // 获取当前数据项
        BleOverviewAddBean.RecPoultryDayWeightBleList data = list.get(position);

        // 设置区域标题
        holder.name.setText(data.getAreaTitle());

        // 设置可见性
        holder.cardView2.setVisibility(data.getAreaIndex() == -1 ? View.GONE : View.VISIBLE);
        // Together with cardView2 above, an area index of -1 hides the figures while the title
        // text is still set.
        holder.content.setVisibility(data.getAreaIndex() == -1 ? View.GONE : View.VISIBLE);
        holder.maxMin.setVisibility(data.getAreaIndex() == -1 ? View.GONE : View.VISIBLE);
        // Without a detail list the texts and nested adapter are cleared, so a recycled card keeps
        // nothing from another area.
        if (data.getRecPoultryDayWeightBleDetailList() == null) {
            holder.content.setText("");
            holder.maxMin.setText("");
            holder.swipeRecyclerView.setAdapter(null);
            return;
        }
        // 处理点只数
        List<BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList> details;
        // Only entries with a delete flag of 0 count toward the figures; the nested grid below
        // receives the unfiltered list.
        details = data.getRecPoultryDayWeightBleDetailList().stream().filter(value -> value.getDelFlag() == 0).collect(Collectors.toList());
        // 计算平均体重
        double averageBodyWeight = details.stream()
                .map(BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList::getAvgBodyWeight).collect(Collectors.toList())
                .stream().mapToInt(Integer::intValue)
                .average()
                .orElse(0);
        // 计算点只数
        int size = details.size();
        // 计算均匀度
        BigDecimal uniformityValue = ChickenWeightCalculator.getUniformityValue(details);
        // 设置数据到视图
        holder.content.setText(ResourceTool.resString(R.string.总只数) + "：" + size + "   " + I18nUnitTool.text(R.string.均重, "g") + "：" + BigDecimalUtil.stripTrailingZeros(averageBodyWeight, 0) + "   " + I18nUnitTool.text(R.string.均匀度, "%") + "：" + uniformityValue.stripTrailingZeros().toPlainString());
        System.out.println("标准差 (均匀度): " + uniformityValue + " g");
        // Defaults for an empty filtered list: both weights read 0, and the exception-rate text is
        // appended even when the rate is null.
        holder.maxMin.setText(ResourceTool.resString(R.string.最大体重) + "(g)：0" + "   " + ResourceTool.resString(R.string.最小体重) + "(g)：0" + "   " + ResourceTool.resString(R.string.变异系数) + "：" + DateUtils.getContent(data.getExceptionRate()));
        Optional<Integer> maxOptional = details.stream().map(BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList::getAvgBodyWeight).max(Comparator.naturalOrder());
        Optional<Integer> minOptional = details.stream().map(BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList::getAvgBodyWeight).min(Comparator.naturalOrder());
        // A present maximum means at least one entry, so minOptional also holds a value. The rate
        // is appended only when non-null, so weights 100, 120 and 140 with no rate give just 140
        // and 100.
        if (maxOptional.isPresent()) {
            if (data.getExceptionRate() == null) {
                holder.maxMin.setText(ResourceTool.resString(R.string.最大体重) + "(g)：" + maxOptional.get() + "   " + ResourceTool.resString(R.string.最小体重) + "(g)：" + minOptional.get());
            } else {
                holder.maxMin.setText(ResourceTool.resString(R.string.最大体重) + "(g)：" + maxOptional.get() + "   " + ResourceTool.resString(R.string.最小体重) + "(g)：" + minOptional.get() + "   " + ResourceTool.resString(R.string.变异系数) + "：" + DateUtils.getContent(data.getExceptionRate()));
            }
        }
        // 给视图数据赋值
        data.setPointCount(size);
        // Count, mean and uniformity are stored on the area object on each bind, so they track the
        // latest filtered entries.
        data.setAvgBodyWeight("" + BigDecimalUtil.stripTrailingZeros(averageBodyWeight, 0));
        data.setUniformity(uniformityValue);
        // 创建适配器
        BleOverviewAdapter bleOverviewAdapter = new BleOverviewAdapter(
                data.getRecPoultryDayWeightBleDetailList(),
                aBoolean,
                averageBodyWeight  // 传递平均体重
        );

        // Any click from the nested grid re-runs onBindViewHolder for this card, recomputing its
        // figures; the check skips a holder with no adapter position (-1).
        bleOverviewAdapter.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object position) {
                if (holder.getAdapterPosition() != -1) {
                    notifyItemChanged(holder.getAdapterPosition());
                }
            }
        });

        // 写入适配器
        holder.swipeRecyclerView.setAdapter(bleOverviewAdapter);
    }


    /**
     * Rebinds every card so each freshly built nested adapter receives the new flag.
     */
    public void setABoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setPosition(int position) {
        this.isPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Holds one area card's title, summary and max/min labels, its inner card and its nested list,
     * looked up once per inflation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView maxMin;
        CardView cardView2;
        private TextView name;
        private TextView delete;
        private TextView content;
        SwipeRecyclerView swipeRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            maxMin = itemView.findViewById(R.id.maxMin);
            cardView2 = itemView.findViewById(R.id.cardView2);
            name = itemView.findViewById(R.id.name);
            delete = itemView.findViewById(R.id.delete);
            content = itemView.findViewById(R.id.content);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView_list);
        }
    }
}
