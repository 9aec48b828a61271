/*
 * Binds a list of notice rows to a RecyclerView, showing each row's title and creation time and
 * reporting taps by position to a listener set from outside. The adapter holds the caller's list
 * reference, so changes the caller makes to that list appear after a notify call.
 */
package com.garvemex.app.mvc.fragment.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.FuncIntroInfoBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

public class FuncIntroInfoAdapter extends RecyclerView.Adapter<FuncIntroInfoAdapter.ViewHolder> {
    List<FuncIntroInfoBean.Rows> list;
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public FuncIntroInfoAdapter(List<FuncIntroInfoBean.Rows> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the application context and without attaching to the parent, leaving
        // RecyclerView to add the view itself.
        View inflate = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_funcicntroinfo, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(list.get(position).getTitle());
        holder.updateTime.setText(list.get(position).getCreateTime());
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The listener must be set before any row is tapped, because it is called without
                // a null check.
                onClickListenerPositionInt.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so holders are never recycled
        // between different positions.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, updateTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.titleTv);
            updateTime = itemView.findViewById(R.id.timeTv);


        }
    }
}
