/*
 * Shows MineBean entries, each as a title and an image, and passes the tapped row's position to
 * the listener given in setOnClickListenerPosition. setData replaces the whole list and redraws
 * every row, and until it is called no rows are shown.
 */
package com.garvemex.app.breedaquatics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.MineBean;

import java.util.List;

public class BreedAquaticsHeadAdapter extends RecyclerView.Adapter<BreedAquaticsHeadAdapter.ViewHolder> {
    private List<MineBean> list;
    public OnClickListenerPosition onClickListenerPosition;

    public void setData(List<MineBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_breed_head, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_title.setText(list.get(position).getName());
        // getColors supplies a drawable resource id, such as the mipmap icons passed in by the
        // head fragment.
        holder.image.setImageResource(list.get(position).getColors());
        // The click handler keeps the position from this bind. A listener must be set before any
        // row is tapped, because onClick calls it directly.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPosition.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setData is
        // called.
        return list == null ? 0 : list.size();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private ImageView image;


        public ViewHolder(View view) {
            super(view);
            // These views are found with findViewById, so this holder needs no ViewBinding class.
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            image = (ImageView) view.findViewById(R.id.image);
        }
    }
}
