/*
 * Shows a list of GeneralData items as icon-and-title cells and highlights the last one tapped.
 * setData supplies the list, and onBindViewHolder reads each cell's icon resource id from getK and
 * its title from getV. A tap moves the selected position held in type, rebinds the old and new
 * cells, then passes the position to clickListenerPosition.
 */
package com.garvemex.app.mvc.fragment.mine.instrument;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

/**
 * 仪表工具
 */
public class InstrumentAdapter extends RecyclerView.Adapter<InstrumentAdapter.ViewHolder> {
    private List<GeneralData> list;
    /**
     * Position of the highlighted cell. The starting value matches no position, so no cell is
     * highlighted until the first tap.
     */
    private int type = -1024;
    public OnClickListenerPositionInt clickListenerPosition;

    @NonNull
    @Override
    public InstrumentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_instrument, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InstrumentAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.linearLayoutBg.setBackgroundResource(type == position ? R.mipmap.cyxgj_bg_xz : R.mipmap.cyxgj_bg_wxz);
        // getK must hold a drawable resource id whose string form parses as an int, such as an
        // Integer stored there.
        holder.img.setImageResource(Integer.valueOf(list.get(position).getK().toString()));
        holder.title.setText(list.get(position).getV().toString());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebinding the previously selected cell first clears its highlight. The new
                // position is then stored and its cell rebound, so only one cell shows the
                // selected background.
                notifyItemChanged(type);
                type = position;
                notifyItemChanged(type);
                // The listener must be set before any cell is tapped.
                clickListenerPosition.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list == null) return 0;
        return list.size();
    }

    /**
     * This does not notify the adapter, so the list should be set before the adapter is attached,
     * as InstrumentFragment does.
     */
    public void setData(List<GeneralData> list) {
        this.list = list;
    }

    public void setClickListenerPosition(OnClickListenerPositionInt clickListenerPosition) {
        this.clickListenerPosition = clickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView img;
        private LinearLayout linearLayoutBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            img = itemView.findViewById(R.id.img);
            linearLayoutBg = itemView.findViewById(R.id.linearLayoutBg);
        }
    }
}
