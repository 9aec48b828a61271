/*
 * Shows farm records as rows of the item_lc_home layout, one row per list entry. Each row holds
 * the farm name, group, scraping count, alive count, warning count, water, power and age in days.
 * The adapter keeps the caller's list by reference, so the owner changes the rows by mutating that
 * list and calling notifyDataSetChanged. A tap on a row's name is passed by position to the
 * listener set through setOnClickListenerPositionInt.
 */
package com.garvemex.app.lc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.LcFarmListBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

public class LcHomeAdapter extends RecyclerView.Adapter<LcHomeAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView aliveNum;
        private TextView warnInfos;
        private TextView createTime;
        private TextView groupName;
        private TextView name;
        private TextView water;
        private TextView power;
        private TextView avgScrapingNum;

        public ViewHolder(View itemView) {
            super(itemView);
            createTime = itemView.findViewById(R.id.createTime);
            name = itemView.findViewById(R.id.name);
            water = itemView.findViewById(R.id.water);
            power = itemView.findViewById(R.id.power);
            avgScrapingNum = itemView.findViewById(R.id.avgScrapingNum);
            warnInfos = itemView.findViewById(R.id.warnInfos);
            groupName = itemView.findViewById(R.id.groupName);
            aliveNum = itemView.findViewById(R.id.aliveNum);

        }
    }

    /**
     * This is the owner's list object, assigned as is in the constructor. If the owner replaced
     * its list with a new object, this adapter would still show the old one.
     */
    List<LcFarmListBean.Data.FarmInfo> list;

    public LcHomeAdapter(List<LcFarmListBean.Data.FarmInfo> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The row is inflated without being attached to the parent, because RecyclerView adds it
        // to the parent itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(
                R.layout.item_lc_home, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        LcFarmListBean.Data.FarmInfo data = list.get(position);

        holder.name.setText(data.getName());
        holder.groupName.setText(data.getGroupName());
        holder.avgScrapingNum.setText(data.getAvgScrapingNum());
        // Appending "" turns the number into text. A plain int passed to setText would be read as
        // a string resource id.
        holder.aliveNum.setText(data.getAliveNum() + "");
        holder.warnInfos.setText(data.getWarnInfos().size() + "");

        // Water goes through its string form into a BigDecimal and is divided by 1000. It is then
        // formatted at scale 2, so 2500 becomes 2.5 before formatting.
        String waterText = BigDecimalUtil.stripTrailingZeros(BigDecimalUtil.toBigDecimal(data.getWater() + "").doubleValue() / 1000, 2);


        holder.power.setText(data.getPower() + "");
        holder.water.setText(waterText);


        // Only the first ten characters of createTime are parsed as the date, so any time part is
        // dropped. A string shorter than ten characters makes substring throw.
        LocalDate src = DateUtils.stringToLocalDate(data.getCreateTime().substring(0, 10));
        LocalDate dst = LocalDate.now();

        // Shows the whole days from the creation date to today. A creation date later than today
        // gives a negative number.
        holder.createTime.setText(src.until(dst, ChronoUnit.DAYS) + "");


        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound, and it indexes the
                // owner's current list.
                onClickListenerPositionInt.onItemClick(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Assigned by the fragment in initData. The name's click handler calls it directly.
     */
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
