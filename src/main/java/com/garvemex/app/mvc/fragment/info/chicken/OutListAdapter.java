/*
 * Binds one row per BatchDetailBean detail entry. Each row shows the house name in a ViewTotHeader
 * with a fixed 撤销 action, plus report date, latest number, epi and average body weight. A final
 * line shows day age and a total computed as latest number times average body weight. Two taps are
 * forwarded to the OnClickListenerPositionObjectInt as a tag string, the position and 0. "name"
 * comes from the header title and "outFlag" from the action, and the owner decides what each does.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.UnitUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.List;

public class OutListAdapter extends RecyclerView.Adapter<OutListAdapter.ViewHolder> {
    /**
     * Must be assigned before any tap, since both click handlers call it directly.
     */
    OnClickListenerPositionObjectInt onClickListenerPositionInt;
    List<BatchDetailBean.Data.Details> list;

    public OutListAdapter(List<BatchDetailBean.Data.Details> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single row layout, so viewType plays no part.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_out_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.viewTotHeader.into(list.get(position).getHouseName(), true);
        holder.reportDate.setText(list.get(position).getReportDate());
        holder.latestNum.setText(list.get(position).getLatestNum() + "");
        holder.epi.setText(list.get(position).getEpi());
        // The average weight is formatted by BigDecimalUtil.stripTrailingZeros with a scale of 2.
        holder.avgBodyWeight.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getAvgBodyWeight(), 2));
        // The total is the row's count multiplied by its average weight before formatting. For
        // example, latestNum 1000 and avgBodyWeight 2.5 give 2500.0, which UnitUtils.getResult
        // turns into the displayed text.
        String s = UnitUtils.getResult(list.get(position).getLatestNum() * list.get(position).getAvgBodyWeight());
        holder.modeName2.setText("日龄：" + list.get(position).getDayAge() + "  出栏总重(kg)：" + s);
        // Both listeners capture the bound position. Their tag strings must match the case labels
        // in the owner's switch.
        holder.modeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionInt.onItemClick("name", position, 0);
            }
        });
        holder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionInt.onItemClick("outFlag", position, 0);

            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionObjectInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewTotHeader viewTotHeader;
        TextView tvRight;
        TextView modeName2;
        TextView avgBodyWeight;
        TextView reportDate;
        TextView latestNum;
        TextView epi;
        TextView modeName;


        public ViewHolder(View itemView) {
            super(itemView);
            modeName2 = itemView.findViewById(R.id.modeName2);
            avgBodyWeight = itemView.findViewById(R.id.avgBodyWeight);
            reportDate = itemView.findViewById(R.id.reportDate);
            latestNum = itemView.findViewById(R.id.latestNum);
            epi = itemView.findViewById(R.id.epi);
            viewTotHeader = itemView.findViewById(R.id.viewTotHeader);
            // The header is set up once per holder, so recycled rows keep the hidden image,
            // main-color title and visible action text. onBindViewHolder never touches these.
            viewTotHeader.findViewById(R.id.rightImg).setVisibility(View.GONE);

            tvRight = viewTotHeader.findViewById(R.id.tvRight);
            modeName = viewTotHeader.findViewById(R.id.modeName);
            modeName.setTextColor(ResourceTool.resColor(R.color.colorMain));
            tvRight.setText("撤销");
            tvRight.setVisibility(View.VISIBLE);

        }
    }
}
