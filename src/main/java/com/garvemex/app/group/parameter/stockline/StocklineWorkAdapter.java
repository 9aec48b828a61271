/*
 * Lists feed lines as "料线N". Each row's image is chosen from the line's model code, and its type
 * text is modelList entry number model. The adapter keeps one highlighted row index; a tap moves
 * the highlight and reports the position to the public onClickListenerPosition. setData must
 * supply both lists before binding, and the listener must be set before any tap.
 */
package com.garvemex.app.group.parameter.stockline;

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
import com.garvemex.app.global.bean.ParaGet_FeedWorkModeBean;

import java.util.List;

public class StocklineWorkAdapter extends RecyclerView.Adapter<StocklineWorkAdapter.ViewHolder> {
    public OnClickListenerPosition onClickListenerPosition;

    List<ParaGet_FeedWorkModeBean.Data.ParaGetFeedWorkMode.ParaFeedParaMainList> list;
    List<String> modelList;



    /**
     * Defaults to 0, so the first row is highlighted until a tap.
     */
    private int isPosition;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_relay_f100, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The highlighted row shows xian and main-colour text; other rows hide xian and use
        // color333.
        if (isPosition == position) {
            holder.xian.setVisibility(View.VISIBLE);
            holder.type.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
        } else {
            holder.xian.setVisibility(View.GONE);
            holder.type.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
        }
        holder.id.setText("料线" + (position + 1));
        // Only model codes 0 to 4 have an image; any other code leaves img as it was.
        switch (list.get(position).getModel()) {
            case 0:
                holder.img.setImageResource(R.mipmap.zlx);
                break;
            case 1:
                holder.img.setImageResource(R.mipmap.flx);
                break;
            case 2:
                holder.img.setImageResource(R.mipmap.jbq);
                break;
            case 3:
                holder.img.setImageResource(R.mipmap.jllx);
                break;
            case 4:
                holder.img.setImageResource(R.mipmap.blq);
                break;

        }

        // modelList is indexed by the model code, so it needs at least model + 1 entries; for
        // example, model 3 reads modelList.get(3).
        holder.type.setText(modelList.get(list.get(position).getModel()));


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repaints the old row, moves the index, then repaints the new row, so both rebind
                // with the new highlight. Example: highlight on 1, tap on 4, rows 1 and 4 are
                // rebound.
                notifyItemChanged(isPosition);
                isPosition = position;
                notifyItemChanged(isPosition);
                onClickListenerPosition.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces both lists at once and rebinds every row; the highlighted index is kept.
     */
    public void setData(List<ParaGet_FeedWorkModeBean.Data.ParaGetFeedWorkMode.ParaFeedParaMainList> list, List<String> modelList) {
        this.list = list;
        this.modelList = modelList;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView img;
        private TextView id;
        private TextView type;
        private TextView xian;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            id = itemView.findViewById(R.id.id);
            type = itemView.findViewById(R.id.type);
            xian = itemView.findViewById(R.id.xian);
        }
    }
}
