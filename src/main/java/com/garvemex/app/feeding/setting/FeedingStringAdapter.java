/*
 * Shows a list of GeneralData rows, each with a title text and an icon, in a RecyclerView and
 * reports which row was tapped. The caller fills it with setData and registers a position callback
 * with setOnClickListenerPosition. Each bound row passes its adapter position to that callback
 * through a NoDoubleClickListener.
 */
package com.garvemex.app.feeding.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class FeedingStringAdapter extends RecyclerView.Adapter<FeedingStringAdapter.ViewHolder> {

    /**
     * May be null until setData runs; getItemCount then reports zero rows.
     */
    private List<GeneralData> list;
    public OnClickListenerPosition onClickListenerPosition;

    public void setData(List<GeneralData> list){

        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_feeding_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getK holds a string resource id as text, so it is parsed to an Integer and then
        // resolved. getV likewise holds a drawable resource id. A non-numeric value throws
        // NumberFormatException.
        holder.tv_title.setText(ResourceTool.resString(Integer.valueOf(list.get(position).getK().toString())));
        holder.image.setImageResource(Integer.valueOf(list.get(position).getV().toString()));

        NoDoubleClickListener onClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // There is no null check here, so setOnClickListenerPosition must be called before
                // any row is tapped.
                onClickListenerPosition.onItemClick(position);
            }
        };

        holder.itemView.setOnClickListener(onClickListener);

    }

    @Override
    public int getItemCount() {
        return list ==null ?0:list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private ImageView image;
        public ViewHolder(View itemView) {
            super(itemView);

            tv_title=itemView.findViewById(R.id.tv_title);
            image=itemView.findViewById(R.id.image);

        }

    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
