/*
 * Lists MineBean rows in item_hj cards, each with a name, image, content and a unit label chosen
 * by position. The list is fixed at construction and must be non-null, since getItemCount calls
 * size on it directly. A position listener can be stored, but onBindViewHolder does not attach it
 * to any view.
 */
package com.garvemex.app.group.farmhouse;

import android.annotation.SuppressLint;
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
import com.garvemex.app.global.bean.MineBean;

import java.util.List;

public class HjAdapter extends RecyclerView.Adapter<HjAdapter.ViewHolder> {

    private List<MineBean> list;
    public OnClickListenerPosition onClickListenerPosition;

    /**
     * Package-private, so only classes in this package can build the adapter; the list is kept by
     * reference.
     */
    HjAdapter(List<MineBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public HjAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HjAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_hj, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull HjAdapter.ViewHolder holder, int position) {
        // Units come from the row index: 0 gives "℃", 1 gives "ppm" and 2 gives "%". From index 3
        // on, tv_type is not set, so it keeps the text it already had.
        if (position == 0) {
            holder.tv_type.setText("℃");
        } else if (position == 1) {
            holder.tv_type.setText("ppm");
        } else if (position == 2) {
            holder.tv_type.setText("%");
        }
        holder.title.setText(list.get(position).getName());
        // getImg must return a valid drawable resource id for setImageResource.
        holder.image.setImageResource(list.get(position).getImg());
        holder.content.setText(list.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only stores the listener in the public field.
     */
    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_type;
        private ImageView image;
        private TextView title;
        private TextView content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
        }
    }
}
