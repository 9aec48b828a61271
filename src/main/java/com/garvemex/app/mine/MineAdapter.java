/*
 * Shows a list of menu rows built from MineBean items, each row with an icon, a name, an image
 * that is shown or hidden, and a text value, and reports taps by position. The owner passes the
 * list to the constructor and must set the listener before any row is tapped, because the click
 * handler calls it with no null check.
 */
package com.garvemex.app.mine;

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

public class MineAdapter extends RecyclerView.Adapter<MineAdapter.ViewHolder> {
    /**
     * The list is kept by reference and read on every bind and count, so later changes to it show
     * only after a notify call on this adapter.
     */
    List<MineBean> list;
    public OnClickListenerPosition onClickListenerPosition;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;
        private ImageView img_jt;
        private TextView content;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            title = view.findViewById(R.id.title);
            img_jt = view.findViewById(R.id.img_jt);
            content = view.findViewById(R.id.content);
        }
    }

    MineAdapter(List<MineBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false lets the layout params apply while the
        // RecyclerView does the attaching; the inflater uses the application-wide context from
        // BaseApplication.instance.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_mine, viewGroup, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // String concatenation turns the name into text, so a null name appears as the word null.
        viewHolder.title.setText("" + list.get(position).getName());
        // getColors is used as a drawable resource id here.
        viewHolder.icon.setImageResource(list.get(position).getColors());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time.
                onClickListenerPosition.onItemClick(position);
            }
        });

        // Visibility is set in both branches because recycled holders would otherwise keep the
        // previous row's state.
        if (list.get(position).isaBoolean()) viewHolder.img_jt.setVisibility(View.VISIBLE);
        else viewHolder.img_jt.setVisibility(View.GONE);

        viewHolder.content.setText(list.get(position).getContent());

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
