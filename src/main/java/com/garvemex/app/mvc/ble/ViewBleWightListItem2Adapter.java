/*
 * Binds one row per house's daily weigh record into a RecyclerView: house name, week age with
 * poultry type, average body weight, change from the previous average, and uniformity. Clicks on
 * the name area and the two icons go to a single listener with a string tag and the row position,
 * so the host screen decides what each one does. Whether the zancun icon shows depends on a
 * SharedPreferences entry keyed by house id, poultry type and the BleOverviewActivity suffix.
 */
package com.garvemex.app.mvc.ble;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BleOverviewListBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PoultryTypeTool;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;

import java.util.List;

public class ViewBleWightListItem2Adapter extends RecyclerView.Adapter<ViewBleWightListItem2Adapter.ViewHolder> {

    /**
     * Kept by reference, not copied, so the caller must notify the adapter after changing it;
     * getItemCount reads its size, so it must not be null.
     */
    List<BleOverviewListBean.Data.DayWeightHouseList> dataList;


    public ViewBleWightListItem2Adapter(List<BleOverviewListBean.Data.DayWeightHouseList> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context; attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_iot_fram_ble_wight_item2, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry returns early, so the holder keeps the values from its previous binding.
        BleOverviewListBean.Data.DayWeightHouseList dayWeightDevList = dataList.get(position);
        if (dayWeightDevList == null) {
            return;
        }
        //周龄 - 只有周与周之间才有计算
        holder.diffValue.setText("(" + (dayWeightDevList.getAvgBodyWeight() - dayWeightDevList.getPreAvgBodyWeight()) + ")");
        //名称
        holder.name.setText(dayWeightDevList.getHouseDeptName());
        // The bracketed week age and poultry-type name show only when week age is present;
        // otherwise the text is cleared so a recycled row drops its old text.
        if (dayWeightDevList.getWeekAge() != null)
            holder.poultryType.setText("(" + dayWeightDevList.getWeekAge() + ResourceTool.resString(R.string.周) + "-" + PoultryTypeTool.getById(dayWeightDevList.getPoultryType()).getName() + ")");
        else
            holder.poultryType.setText("");
        //平均体重
        holder.avgBodyWeight.setText(dayWeightDevList.getAvgBodyWeight() + "");
        //周与周之间时进行判断
        if (dayWeightDevList.getWeekAge() != null && !dayWeightDevList.getWeekAge().equals("1")) {
            // Example: week age "3" with average 520 and previous 480 shows the row with "(40)";
            // week age "1" or null hides it, because the first week has no earlier week to
            // compare.
            holder.linearDiffValue.setVisibility(View.VISIBLE);
        } else {
            holder.linearDiffValue.setVisibility(View.GONE);
        }
        //均匀度
        holder.uniformity.setText(DateUtils.getContent(dayWeightDevList.getUniformity()));

        // Each listener captures the bind-time position and sends 0 as the third argument; the
        // tags are "houseBleWeek" for zancun, "fenxi" for fenxi and "details" for the name area.
        // The listener must be set before a row is clicked.
        holder.zancun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionIntObject.onItemClick("houseBleWeek", position, 0);
            }
        });
        holder.fenxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionIntObject.onItemClick("fenxi", position, 0);
            }
        });

        //item跳转数据概览
        holder.lineName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onClickListenerPositionIntObject.onItemClick("details", position, 0);
            }
        });

        String cache;
        // For poultry type 0, the keys for types 1, 2 and 3 are tried in that order and the first
        // non-empty value wins. Example: house id H7 with type 0 checks "H71BleOverviewActivity",
        // then "H72…" and "H73…"; type 2 reads only "H72BleOverviewActivity".
        if (dayWeightDevList.getPoultryType() == 0) {
            String houseDeptId = SPUtils.getString(BaseApplication.instance, dayWeightDevList.getHouseDeptId() + "1" + "BleOverviewActivity", "");
            if (TextUtils.isEmpty(houseDeptId)) {
                houseDeptId = SPUtils.getString(BaseApplication.instance, dayWeightDevList.getHouseDeptId() + "2" + "BleOverviewActivity", "");
            }

            if (TextUtils.isEmpty(houseDeptId)) {
                houseDeptId = SPUtils.getString(BaseApplication.instance, dayWeightDevList.getHouseDeptId() + "3" + "BleOverviewActivity", "");
            }
            cache = houseDeptId;
        } else {
            cache = SPUtils.getString(BaseApplication.instance, dayWeightDevList.getHouseDeptId() + dayWeightDevList.getPoultryType() + "BleOverviewActivity", "");
        }

        // The zancun icon shows only when a non-empty entry was found.
        if (TextUtils.isEmpty(cache)) {
            holder.zancun.setVisibility(View.GONE);
        } else {
            holder.zancun.setVisibility(View.VISIBLE);
        }
        //1.奇数 2.偶数
        holder.lineBg.setBackgroundResource((position % 2 == 0) ? R.color.white : R.color.colorBgF8);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, poultryType, diffValue, uniformity, avgBodyWeight;
        LinearLayout linearDiffValue;

        LinearLayout lineName, lineBg;


        ImageView zancun, fenxi;

        public ViewHolder(View itemView) {
            super(itemView);
            linearDiffValue = itemView.findViewById(R.id.linearDiffValue);
            lineName = itemView.findViewById(R.id.lineName);
            name = itemView.findViewById(R.id.name);
            poultryType = itemView.findViewById(R.id.poultryType);
            diffValue = itemView.findViewById(R.id.diffValue);
            uniformity = itemView.findViewById(R.id.uniformity);
            avgBodyWeight = itemView.findViewById(R.id.avgBodyWeight);
            lineBg = itemView.findViewById(R.id.lineBg);
            fenxi = itemView.findViewById(R.id.fenxi);
            zancun = itemView.findViewById(R.id.zancun);
        }
    }

    /**
     * Receives every row click; the first argument is the tag and the second is the row position.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionIntObject;

    public void setOnClickListenerPositionIntObject(OnClickListenerPositionObjectInt onClickListenerPositionIntObject) {
        this.onClickListenerPositionIntObject = onClickListenerPositionIntObject;
    }
}
