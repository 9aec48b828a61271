/*
 * Shows one row per slaughter detail record, filling each row's text views from the record's
 * getters. The adapter keeps the list it was given, not a copy, so a caller can change that list
 * in place and call notifyDataSetChanged without making a new adapter. Before its getters are
 * read, each record is passed to AnnotationProcessor.validateAndProcessValue. The view holder
 * finds all of a row's text views once, when the row is inflated.
 */
package com.garvemex.app.ytzh.slaughter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.SlaughterDetailBean;
import com.garvemex.app.global.tool.AnnotationProcessor;

import java.util.List;

public class SlaughterDetailAdapter extends RecyclerView.Adapter<SlaughterDetailAdapter.ViewHolder> {
    /**
     * Shared by reference with the caller. It may be null, which getItemCount treats as an empty
     * list.
     */
    List<SlaughterDetailBean.Data.DetailList> list;

    public SlaughterDetailAdapter(List<SlaughterDetailBean.Data.DetailList> List) {
        this.list = List;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the application instance instead of the parent's context. attachToRoot is
        // false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_slaughter_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SlaughterDetailBean.Data.DetailList bean = list.get(position);
        // Runs before any getter is read, so the text shown is whatever this step leaves on the
        // bean.
        AnnotationProcessor.validateAndProcessValue(bean);

        holder.deptName.setText(bean.getDeptName());
        holder.varietyName.setText(bean.getVarietyName());
        holder.varietyCount.setText(bean.getVarietyCount());
        holder.carcassWeight.setText(bean.getCarcassWeight());
        holder.avgCarcassWeight.setText(bean.getAvgCarcassWeight());
        holder.yield.setText(bean.getYield());
        holder.rateWingsYx.setText(bean.getRateWingsYx());
        holder.rateWingsNz.setText(bean.getRateWingsNz());
        holder.grossWeight.setText(bean.getGrossWeight());
        holder.avgGrossWeight.setText(bean.getAvgGrossWeight());
        holder.chickCount.setText(bean.getChickCount());
        holder.deadCount.setText(bean.getDeadCount());
        holder.remark.setText(bean.getRemark());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return list != null ? list.size() : 0;
    }


    /**
     * Because the type equals the position, a view parked in the recycled pool can only be reused
     * at the same position, so each new position inflates its own row.
     */
    @Override
    public int getItemViewType(int position) {
        // 每个位置使用独立的 viewType
        return position;
    }

    /**
     * Holds the thirteen text views of one row so that binding does not search the layout each
     * time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView deptName;
        TextView varietyName;
        TextView varietyCount;
        TextView carcassWeight;
        TextView avgCarcassWeight;
        TextView yield;
        TextView rateWingsYx;
        TextView rateWingsNz;
        TextView grossWeight;
        TextView avgGrossWeight;
        TextView chickCount;
        TextView deadCount;
        TextView remark;

        /**
         * Each id must exist in item_slaughter_detail; a missing id leaves that field null, and
         * binding it would then throw.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            deptName = itemView.findViewById(R.id.deptName);
            varietyName = itemView.findViewById(R.id.varietyName);
            varietyCount = itemView.findViewById(R.id.varietyCount);
            carcassWeight = itemView.findViewById(R.id.carcassWeight);
            avgCarcassWeight = itemView.findViewById(R.id.avgCarcassWeight);
            yield = itemView.findViewById(R.id.yield);
            rateWingsYx = itemView.findViewById(R.id.rateWingsYx);
            rateWingsNz = itemView.findViewById(R.id.rateWingsNz);
            grossWeight = itemView.findViewById(R.id.grossWeight);
            avgGrossWeight = itemView.findViewById(R.id.avgGrossWeight);
            chickCount = itemView.findViewById(R.id.chickCount);
            deadCount = itemView.findViewById(R.id.deadCount);
            remark = itemView.findViewById(R.id.remark);
        }
    }

}
