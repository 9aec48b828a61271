/*
 * Displays a fixed list of MineBean statistics, one cell each with a title, a value, the value's
 * colour and an icon. The list is given once to the constructor and has no setter. Tapping a cell
 * passes its position to onClickListenerPosition, which GroupAdapter sets right after building
 * this adapter.
 */
package com.garvemex.app.group.groups;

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

public class GroupItemAdapter extends RecyclerView.Adapter<GroupItemAdapter.viewHolder> {

    /**
     * Must be non-null, since getItemCount reads its size directly.
     */
    private List<MineBean> list;

    public GroupItemAdapter(List<MineBean> list) {
        this.list = list;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_groupitem, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, final int position) {

        // 标题
        holder.tv_title.setText(list.get(position).getName());

        // 内容
        holder.tv_content.setText(list.get(position).getContent());

        // getColors holds a colour resource id, resolved through the item view's resources.
        holder.tv_content.setTextColor(holder.itemView.getResources().getColor(list.get(position).getColors()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it has to be set before the
                // first tap; the position passed is the one captured at bind time.
                onClickListenerPosition.onItemClick(position);
            }
        });

        holder.icon.setImageResource(list.get(position).getImg());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        // 标题
        private TextView tv_title;

        // 内容
        private TextView tv_content;

        // 图标
        private ImageView icon;

        public viewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            icon = itemView.findViewById(R.id.icon);
        }
    }

    // 点击事件
    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
