/*
 * Shows a list of XKApprovalType entries, each row inflated from item_home_fast with an image
 * resource and a text, and reports taps by row index. The caller hands over the list through
 * setData, which keeps that reference and redraws every row. While no list is set, getItemCount
 * returns 0, so onBindViewHolder never reads a null list.
 */
package com.garvemex.app.mvc.adapter.fast;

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
import com.garvemex.app.global.envm.XKApprovalType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPosition;

import java.util.List;

public class InfoMagFast1Adapter extends RecyclerView.Adapter<InfoMagFast1Adapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            title = view.findViewById(R.id.title);
        }
    }

    public OnClickListenerPosition onClickListenerPosition;
    List<XKApprovalType> list;

    public void setData(List<XKApprovalType> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the application-wide context from BaseApplication.instance rather than
        // parent.getContext(); attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(
                R.layout.item_home_fast, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // The list is non-null here, because rows are bound only when getItemCount is above 0.
        XKApprovalType bean = list.get(position);

        holder.img.setImageResource(bean.getImg());
        holder.title.setText(bean.getInfo());

        // A new listener replaces the row's old one on each bind, so a recycled row reports the
        // position it was last bound to.
        NoDoubleClickListener onNoDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The null check lets rows be tapped before setOnClickListenerPosition has been
                // called.
                if (onClickListenerPosition != null) onClickListenerPosition.onItemClick(position);
            }
        };
        holder.itemView.setOnClickListener(onNoDoubleClickListener);

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

}
