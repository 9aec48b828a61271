/*
 * Lists the records of WarnOfflineDisposeRecord in rows of item_alarm_detail_type, showing each
 * record's remark, nickname and creation time. The data arrives through setList, which redraws
 * every row. Before setList is called the adapter reports zero rows. Visibility is set in both
 * branches of each check, so reused rows never keep a state left over from an earlier record.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.WarnOfflineDisposeRecord;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class AlarmDetailTypeAdapter extends RecyclerView.Adapter<AlarmDetailTypeAdapter.ViewHolder> {
    /**
     * Stays null until setList is called. getItemCount guards against the null case.
     */
    List<WarnOfflineDisposeRecord> list;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_alarm_detail_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WarnOfflineDisposeRecord bean = list.get(position);
        // Each value is prefixed with the full-width colon "：". The remark and nickname pass
        // through DateUtils.getContent, and the creation time through getUpdateTime1.
        holder.remark.setText("：" + DateUtils.getContent(bean.getRemark()));
        holder.nickname.setText("：" + DateUtils.getContent(bean.getNickname()));
        holder.createTime.setText("：" + DateUtils.getUpdateTime1(bean.getCreateTime()));
        // The last row hides its divider. Earlier rows show it.
        if (position == (list.size() - 1)) {
            holder.tv_xian.setVisibility(View.GONE);
        } else {
            holder.tv_xian.setVisibility(View.VISIBLE);
        }
        // Only a null remark hides the linear block. An empty remark string still shows it.
        if (bean.getRemark() != null) {
            holder.linear.setVisibility(View.VISIBLE);
        } else {
            holder.linear.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields 0 rows, so onBindViewHolder is never reached before setList.
        return list != null ? list.size() : 0;
    }

    /**
     * A full refresh is needed here because the divider choice for each row depends on
     * list.size(). When the size changes, the row that used to be last must be redrawn.
     */
    public void setList(List<WarnOfflineDisposeRecord> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so holders are reused only for the same position.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout linear;
        private TextView remark, nickname, createTime, tv_xian;

        public ViewHolder(View itemView) {
            super(itemView);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);
            remark = (TextView) itemView.findViewById(R.id.remark);
            nickname = (TextView) itemView.findViewById(R.id.nickname);
            createTime = (TextView) itemView.findViewById(R.id.createTime);
            tv_xian = (TextView) itemView.findViewById(R.id.tv_xian);
        }

    }

}
