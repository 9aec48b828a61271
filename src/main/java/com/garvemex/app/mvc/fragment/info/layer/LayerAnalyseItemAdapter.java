/*
 * Lists the entries of one analysis group, each row showing a child's name and icon. A tap reports
 * the row position to the single OnClickListenerPositionInt, which the outer adapter maps to the
 * child's content. That listener must be set before a tap, because the click path calls it without
 * a null check. getItemCount treats a null list as empty.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.FastBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class LayerAnalyseItemAdapter extends RecyclerView.Adapter<LayerAnalyseItemAdapter.ViewHolder> {
    List<FastBean> list;

    OnClickListenerPositionInt onClickListenerPositionInt;

    public LayerAnalyseItemAdapter(List<FastBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_analyse2_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(ResourceTool.resItnToString(list.get(position).getName()));
        // NoDoubleClickListener wraps the tap, so onNoDoubleClick rather than onClick carries the
        // forwarding, and any filtering of repeated taps is handled by that class.
        NoDoubleClickListener listener = new NoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
                // position is captured when the row is bound and is the index into list that the
                // outer adapter uses to look up the child.
                onClickListenerPositionInt.onItemClick(position);
            }
        };
        holder.itemView.setOnClickListener(listener);
        // No divider under the last item
        if (position == list.size() - 1) {
            holder.xian.setVisibility(View.GONE);
        }
        // getImg is used directly as a drawable resource id, so each child must be built with a
        // valid image resource.
        holder.icon.setImageResource(list.get(position).getImg());


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, xian;
        private ImageView icon;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            xian = (TextView) itemView.findViewById(R.id.xian);
            icon = (ImageView) itemView.findViewById(R.id.icon);
        }
    }
}
