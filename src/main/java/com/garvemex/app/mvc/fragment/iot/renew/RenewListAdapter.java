/*
 * Shows the houses awaiting renewal as RecyclerView rows, each with expiry data, a status label
 * coloured by its status code, and a tick icon. The adapter works on the same list object its
 * caller passes in, so the per-row ticked flag it flips on click is the state the caller reads
 * back. After each toggle it reports the row position through the registered position listener,
 * which lets the owner recompute its own selection summary.
 */
package com.garvemex.app.mvc.fragment.iot.renew;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.RenewListBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class RenewListAdapter extends RecyclerView.Adapter<RenewListAdapter.ViewHolder> {
    /**
     * Shared with the owning screen rather than copied, so changes made by either side show up in
     * the other after a notify call.
     */
    List<RenewListBean.Data> list;
    public OnClickListenerPositionInt onClickListenerPosition;

    public RenewListAdapter(List<RenewListBean.Data> list) {
        this.list = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView status;
        TextView expireDay;
        TextView expireTime;
        TextView houseName;

        private ImageView icon;
        private LinearLayout linearNo1;
        private RelativeLayout iconRelativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            status = (TextView) itemView.findViewById(R.id.status);
            expireDay = (TextView) itemView.findViewById(R.id.expireDay);
            expireTime = (TextView) itemView.findViewById(R.id.expireTime);
            houseName = (TextView) itemView.findViewById(R.id.houseName);

            icon = itemView.findViewById(R.id.icon);

            linearNo1 = (LinearLayout) itemView.findViewById(R.id.linearNo1);
            iconRelativeLayout = itemView.findViewById(R.id.iconRelativeLayout);
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an error.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public RenewListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RenewListAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_renew_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RenewListAdapter.ViewHolder holder, int i) {
        // Concatenating with an empty string turns the value into text before it reaches setText.
        holder.expireDay.setText(list.get(i).getExpireDay() + "");
        holder.expireTime.setText(list.get(i).getExpireTime());
        holder.houseName.setText(list.get(i).getHouseName());
        // The status code is mapped to an XKRenewStatus entry, which supplies both the label text
        // and the colour resource used below.
        XKRenewStatus byCode = XKRenewStatus.getByCode(list.get(i).getStatus());

        holder.status.setText(byCode.getInfo());
        holder.status.setTextColor(ResourceTool.resColor(byCode.getColor()));
        holder.icon.setImageResource(list.get(i).isABoolean() ? R.mipmap.ic_xz2 : R.mipmap.ic_wxz);

        holder.iconRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon is drawn from the negated flag before the flag itself is flipped, so
                // image and flag agree once the click is handled.
                holder.icon.setImageResource(!list.get(i).isABoolean() ? R.mipmap.ic_xz2 : R.mipmap.ic_wxz);
                list.get(i).setABoolean(!list.get(i).isABoolean());

                // Requires the listener to have been set through setOnClickListenerPosition before
                // any row is tapped.
                onClickListenerPosition.onItemClick(i);
            }
        });

        // Even positions get white and odd ones colorBgF8, so rows 0, 1 and 2 show white,
        // colorBgF8, white.
        holder.linearNo1.setBackgroundResource(((i % 2) == 0) ? R.color.white : R.color.colorBgF8);


    }

    public void setOnClickListenerPosition(OnClickListenerPositionInt onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
