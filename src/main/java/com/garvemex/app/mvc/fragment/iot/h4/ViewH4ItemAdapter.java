/*
 * Shows one heat-lamp row per bean in the nested list of an H4 house card, using the list that
 * ViewH4Adapter builds on each bind. Each row shows the id, the opening and two temperatures, and
 * row backgrounds alternate by position.
 */
package com.garvemex.app.mvc.fragment.iot.h4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.H4HeatLampInfoBean;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class ViewH4ItemAdapter extends RecyclerView.Adapter<ViewH4ItemAdapter.ViewHolder> {
    /**
     * Row beans from the parent adapter, stored by reference; null counts as empty.
     */
    List<H4HeatLampInfoBean> list;

    public ViewH4ItemAdapter(List<H4HeatLampInfoBean> list) {
        this.list = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView opening;
        private TextView insulatedLampAreaTemp;
        private TextView insulatedLampUnderTemp;
        private TextView id;
        private LinearLayout lineBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            opening = itemView.findViewById(R.id.opening);
            insulatedLampAreaTemp = itemView.findViewById(R.id.insulatedLampAreaTemp);
            insulatedLampUnderTemp = itemView.findViewById(R.id.insulatedLampUnderTemp);
            id = itemView.findViewById(R.id.id);
            lineBg = itemView.findViewById(R.id.lineBg);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, so it is inflated without attaching.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_view_item_h4, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        H4HeatLampInfoBean bean = list.get(position);
        // The id is already 1-based from the parent adapter, and concatenation turns it into text.
        holder.id.setText(bean.getId() + "");
        holder.opening.setText(DateUtils.getContent(bean.getOpening()));
        holder.insulatedLampAreaTemp.setText(DateUtils.getContent(bean.getInsulatedLampAreaTemp()));
        holder.insulatedLampUnderTemp.setText(DateUtils.getContent(bean.getInsulatedLampUnderTemp()));
        // Even positions are white and odd ones colorBg, so rows 0, 1 and 2 give white, colorBg
        // and white.
        holder.lineBg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBg);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder is only reused for
        // the same position index.
        return position;
    }
}
