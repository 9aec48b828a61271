/*
 * Shows a page of operation-log rows in a RecyclerView, each row with an alternating background,
 * its content and its command-type name. The caller passes rows through setDataList, which keeps
 * that list itself rather than a copy and redraws every row. A tap on a row sends the row's layout
 * position to the listener set with setOnClickListenerPosition, and the caller uses it as an index
 * into its own list.
 */
package com.garvemex.app.mvc.fragment.iot.record;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.RecordBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {
    // 条目点击回调
    public OnClickListenerPositionInt onClickListenerPosition;
    // 自己定义传入的数据类型也是自定义的
    List<RecordBean.Rows> list;

    public RecordAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The layout is inflated with the application instance as context. attachToRoot is false
        // because the RecyclerView attaches the row itself.
        return new ViewHolder(
                LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_record, parent,
                        false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Even positions get white and odd ones login_bg. For example, position 3 gives 3 % 2 = 1,
        // so that row uses login_bg.
        holder.line1.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.login_bg);
        holder.content.setText(list.get(position).getContent());
        holder.type.setText(list.get(position).getCmdTypeName());
    }

    @Override
    public int getItemCount() {
        // Until setDataList is called the list is null, so the adapter reports zero rows instead
        // of failing.
        return list == null ? 0 : list.size();
    }

    // 自己定义传入的数据类型也是自定义的
    public void setDataList(List<RecordBean.Rows> list) {
        this.list = list;
        // There is no per-item change tracking, so every visible row is rebound from the new list.
        notifyDataSetChanged();
    }

    // 设置条目点击监听
    public void setOnClickListenerPosition(OnClickListenerPositionInt onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout line1;
        private TextView content, type;

        public ViewHolder(View itemView) {
            super(itemView);
            // 找到每个布局里控件的id
            line1 = itemView.findViewById(R.id.line1);
            content = itemView.findViewById(R.id.content);
            type = itemView.findViewById(R.id.type);

            // The reported position is only correct as an index if the caller's list is the same
            // list the adapter is showing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 回调传出去点击的位置
                    onClickListenerPosition.onItemClick(getLayoutPosition());
                }
            });
        }
    }
}
