/*
 * Row of selectable labels taken from GeneralData keys, with one item highlighted at a time. The
 * selected index starts at 0, so the first item is highlighted before any tap. A tap moves the
 * highlight by redrawing only the old and new rows, then tells the registered callback which
 * position was chosen.
 */
package com.garvemex.app.mvc.adapter.sensor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class SensorHeadAdapter extends RecyclerView.Adapter<SensorHeadAdapter.ViewHolder> {

    List<GeneralData> list;

    public OnClickListenerPositionInt onClickListenerPositionInt;

    /**
     * Index of the highlighted item. It defaults to 0 and is not checked against the list size.
     */
    private int isPosition;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_aquaculture_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GeneralData data = list.get(position);

        // The selected row gets white text on the main colour, and every other row gets dark text
        // on grey.
        if (isPosition == position) {
            holder.content.setTextColor(DateUtils.getColor(R.color.white));
            holder.imgBg.setBackgroundResource(R.color.colorMain);
        } else {
            holder.content.setTextColor(DateUtils.getColor(R.color.color333));
            holder.imgBg.setBackgroundResource(R.color.color999);

        }

        // The listener is rebuilt on every bind, so it always captures the position this view
        // currently shows.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The old row is notified before isPosition changes, so it redraws without the
                // highlight. For example, moving from 2 to 5 redraws only rows 2 and 5.
                notifyItemChanged(isPosition);
                isPosition = position;
                notifyItemChanged(position);
                // The callback is called without a null check, so setOnClickListenerPositionInt
                // must run before any tap.
                onClickListenerPositionInt.onItemClick(position);
            }
        });
        // The label is the key's toString, shown without any resource lookup.
        holder.content.setText(data.getK().toString());
    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<GeneralData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView content;
        private ImageView imgBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            imgBg = itemView.findViewById(R.id.imgBg);
        }
    }

}
