/*
 * RecyclerView adapter for a single-choice list of labels. Each GeneralData flag marks the
 * selected item, which is drawn with the colorBgF8 background and colorMain text. A tap moves the
 * flag to the tapped item and reports its position.
 */
package com.garvemex.app.lc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class LcDeviceAdapter extends RecyclerView.Adapter<LcDeviceAdapter.ViewHolder> {
    List<GeneralData> list;

    public LcDeviceAdapter(List<GeneralData> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_lc_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The flag chooses both the background and the text color, so both are set on every bind
        // to undo a recycled row's old look.
        holder.title.setBackgroundResource(list.get(position).isABoolean() ? R.color.colorBgF8 : R.color.white);
        holder.title.setTextColor(DateUtils.getColor(list.get(position).isABoolean() ? R.color.colorMain : R.color.color333));
        holder.title.setText(list.get(position).getK().toString());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag before setting one keeps exactly one item selected, and the
                // full refresh repaints the previously selected row too.
                list.forEach(data -> data.setABoolean(false));
                list.get(position).setABoolean(true);
                notifyDataSetChanged();
                // The listener is called after the refresh and must be set through
                // setOnClickListenerPositionInt before the first tap.
                onClickListenerPositionInt.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }

    OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
