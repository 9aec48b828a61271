/*
 * Binds a list of houses, each row showing the house name and a nested list of its records grouped
 * by poultry type. For types 1, 2 and 3, a non-empty draft string saved in preferences under the
 * house id plus the type plus "BleOverviewActivity" adds a placeholder record marked "stash" when
 * the house has no record of that type. The nested list is then sorted by type and given a fresh
 * BleFarmItemAdapter. Taps on the row text report the outer position, and taps inside the nested
 * list are forwarded with the outer position too, so both listeners must be set before the user
 * taps.
 */
package com.garvemex.app.mvc.ble;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.RecPoultryDayWeightHouseDay;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.SPUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class BleFarmAdapter extends RecyclerView.Adapter<BleFarmAdapter.ViewHolder> {
    public OnClickListenerPositionInt onClickListenerPositionInt;
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    /**
     * Kept by reference; a null list shows no rows.
     */
    List<RecPoultryDayWeightHouseDay> dataList;

    public BleFarmAdapter(List<RecPoultryDayWeightHouseDay> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public BleFarmAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ble_farm, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        RecPoultryDayWeightHouseDay recPoultryDayWeightHouseDay = dataList.get(position);

        holder.title.setText(recPoultryDayWeightHouseDay.getHouseDeptName());
        // A missing list is replaced and stored back on the record, so placeholders added here
        // stay with the record across rebinds.
        List<RecPoultryDayWeightHouseDay> list = recPoultryDayWeightHouseDay.getList();
        if (list == null) {
            list = new ArrayList<>();
            recPoultryDayWeightHouseDay.setList(list);
        }
        //兼容暂存显示
        String draft1 = SPUtils.getString(BaseApplication.instance, recPoultryDayWeightHouseDay.getHouseDeptId() + "1BleOverviewActivity", "");
        String draft2 = SPUtils.getString(BaseApplication.instance, recPoultryDayWeightHouseDay.getHouseDeptId() + "2BleOverviewActivity", "");
        String draft3 = SPUtils.getString(BaseApplication.instance, recPoultryDayWeightHouseDay.getHouseDeptId() + "3BleOverviewActivity", "");

        boolean hasType1 = false;
        // Checking for an existing record of the type first keeps rebinds from adding a second
        // placeholder, since the placeholder itself carries that type.
        for (RecPoultryDayWeightHouseDay record : list) {
            if (record.getPoultryType() == 1) {
                hasType1 = true;
                break;
            }
        }
        if (!hasType1 && !TextUtils.isEmpty(draft1)) {
            RecPoultryDayWeightHouseDay recPoultryDayWeightHouseDay1 = new RecPoultryDayWeightHouseDay();
            recPoultryDayWeightHouseDay1.setHouseDeptId(recPoultryDayWeightHouseDay.getHouseDeptId());
            recPoultryDayWeightHouseDay1.setPoultryType(1);
            // A placeholder has only the house id, the type and this marker set.
            recPoultryDayWeightHouseDay1.setPoultryTypeStr("stash");
            list.add(recPoultryDayWeightHouseDay1);
        }
        boolean hasType2 = false;
        for (RecPoultryDayWeightHouseDay record : list) {
            if (record.getPoultryType() == 2) {
                hasType2 = true;
                break;
            }
        }
        if (!hasType2 && !TextUtils.isEmpty(draft2)) {
            RecPoultryDayWeightHouseDay recPoultryDayWeightHouseDay2 = new RecPoultryDayWeightHouseDay();
            recPoultryDayWeightHouseDay2.setHouseDeptId(recPoultryDayWeightHouseDay.getHouseDeptId());
            recPoultryDayWeightHouseDay2.setPoultryType(2);
            recPoultryDayWeightHouseDay2.setPoultryTypeStr("stash");
            list.add(recPoultryDayWeightHouseDay2);
        }
        boolean hasType3 = false;
        for (RecPoultryDayWeightHouseDay record : list) {
            if (record.getPoultryType() == 3) {
                hasType3 = true;
                break;
            }
        }
        if (!hasType3 && !TextUtils.isEmpty(draft3)) {
            RecPoultryDayWeightHouseDay recPoultryDayWeightHouseDay3 = new RecPoultryDayWeightHouseDay();
            recPoultryDayWeightHouseDay3.setHouseDeptId(recPoultryDayWeightHouseDay.getHouseDeptId());
            recPoultryDayWeightHouseDay3.setPoultryType(3);
            recPoultryDayWeightHouseDay3.setPoultryTypeStr("stash");
            list.add(recPoultryDayWeightHouseDay3);
        }

        // Sorts the stored list in place in ascending type order; for example, types [2] with
        // drafts for 1 and 2 gain only a type-1 placeholder and end as [1, 2].
        list.sort(Comparator.comparingInt(RecPoultryDayWeightHouseDay::getPoultryType));


        BleFarmItemAdapter bleFarmItemAdapter = new BleFarmItemAdapter(list);
        holder.swipeRecyclerView.setAdapter(bleFarmItemAdapter);
        holder.content.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The position is the one captured when this row was bound.
                onClickListenerPositionInt.onItemClick(position);
            }
        });

        bleFarmItemAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object o, int position1, int type) {
                // The inner position1 is dropped, and the outer row position goes out with the
                // object and type instead.
                onClickListenerPositionObjectInt.onItemClick(o, position, type);

            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SwipeRecyclerView swipeRecyclerView;
        TextView content;
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            title = itemView.findViewById(R.id.title);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            // Set once per holder; each bind only swaps the adapter.
            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));

        }
    }


    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }
}
