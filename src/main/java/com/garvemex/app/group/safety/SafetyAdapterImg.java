/*
 * Shows report cards, each with an image, a shortened time and a title built from dictionary
 * labels. setList supplies the report rows, and setType supplies value-to-label entries; both
 * refresh every item, so they may arrive in either order. For each row, type() looks up its report
 * type and type codes among those entries to build the title. A tap passes the item's position to
 * the listener set by setOnClickListenerPosition.
 */
package com.garvemex.app.group.safety;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.ReportListBean;
import com.garvemex.app.global.bean.TysRelayTypeBean;
import com.garvemex.app.global.utitls.GlideUtitls;

import java.util.List;

public class SafetyAdapterImg extends RecyclerView.Adapter<SafetyAdapterImg.ViewHolder> {

    public OnClickListenerPosition onClickListenerPosition;

    List<ReportListBean.Rows> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_safety_img, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        GlideUtitls.setGlide(list.get(position).getImgPath(), holder.img, true);

        // Only the first 16 characters are kept, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd
        // HH:mm". A non-empty time shorter than 16 characters makes substring throw, and an empty
        // time leaves the view unchanged.
        if (!TextUtils.isEmpty(list.get(position).getTime()))
            holder.time.setText(list.get(position).getTime().substring(0, 16));

        holder.title.setText(type(list.get(position)));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPosition.onItemClick(position);
            }
        });

    }

    /**
     * Dictionary entries from setType, or null before it is called. While null or empty, type()
     * returns an empty title.
     */
    List<TysRelayTypeBean.DataBean> labelDataList;


    /**
     * Scans every entry, so when several entries share a value the last match wins. For example,
     * report type "3" matching label "A" and type "5" matching "B" give "A-B". With no report-type
     * match the result is just "B", and with no matches at all it is "".
     */
    public String type(ReportListBean.Rows rows) {
        String reportType = "";
        String type = "";
        if (labelDataList != null && labelDataList.size() != 0) {
            for (TysRelayTypeBean.DataBean dataBean : labelDataList) {
                if (rows.getReportType() != null && rows.getReportType().equals(dataBean.getDictValue())) {
                    reportType = dataBean.getDictLabel();
                }
                if (rows.getType().equals(dataBean.getDictValue())) {
                    type = dataBean.getDictLabel();
                }
            }
        }
        if (!TextUtils.isEmpty(reportType)) {
            return reportType + "-" + type;
        } else {
            return type;
        }
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView time, title, type;
        private ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            time = itemView.findViewById(R.id.time);
            title = itemView.findViewById(R.id.title);
            type = itemView.findViewById(R.id.type);
            img = itemView.findViewById(R.id.img);
        }
    }

    public void setList(List<ReportListBean.Rows> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setType(List<TysRelayTypeBean.DataBean> labelDataList) {
        // Refreshing here recomputes titles for rows that were bound before the labels arrived.
        this.labelDataList = labelDataList;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
