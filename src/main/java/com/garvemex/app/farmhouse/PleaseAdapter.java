/*
 * RecyclerView adapter that shows each MineBean in the given list as one row inflated from
 * item_please. The row's text is the bean's name, and the image is set from getColors, which is
 * used as a drawable resource id. The list is held by reference, so later changes to it only
 * appear after the adapter is notified.
 */
package com.garvemex.app.farmhouse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.MineBean;

import java.util.List;

public class PleaseAdapter extends RecyclerView.Adapter<PleaseAdapter.ViewHodler> {
    private List<MineBean> list;

    PleaseAdapter(List<MineBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself, while the
        // parent still supplies the layout params.
        return new ViewHodler(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_please, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        holder.tv_title.setText(list.get(position).getName());
        // getColors must return a valid drawable resource id, or setImageResource cannot resolve
        // it.
        holder.imageView.setImageResource(list.get(position).getColors());

    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, because this size call runs as soon
        // as the adapter is attached.
        return list.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private ImageView imageView;

        /**
         * Both views are looked up once per holder, so binding only sets their values.
         */
        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            imageView = itemView.findViewById(R.id.img);
        }


    }
}
