/*
 * Binds organization rows to a list: each row shows the name plus its camera count, and tapping a
 * row's image reports that row's position to the listener given through setClickListenerPosition.
 */
package com.garvemex.app.group.monitoring;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.NameListBean;

import java.util.List;

public class NameListAdapter extends RecyclerView.Adapter<NameListAdapter.ViewHolder> {
    private List<NameListBean.Data> list;
    public OnClickListenerPosition clickListenerPosition;

    NameListAdapter(List<NameListBean.Data> list) {
        this.list = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView img;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            img = view.findViewById(R.id.img);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_name_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The label is the name, two spaces, then the camera count and suffix in parentheses, so
        // name "A" with count 3 starts as "A  (3".
        holder.title.setText(list.get(position).getName()+"  ("+list.get(position).getCameraNum()+"个摄像头)");
        // Only the image is clickable, not the whole row.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time; the listener must be set before the
                // first tap.
                clickListenerPosition.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    public void setClickListenerPosition(OnClickListenerPosition clickListenerPosition) {
        this.clickListenerPosition = clickListenerPosition;
    }
}
