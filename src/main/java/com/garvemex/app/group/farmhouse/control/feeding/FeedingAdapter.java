/*
 * Binds a list of feeder detail records to RecyclerView rows that show the feeder id, food and
 * water use, a blanking/arch count pair and a status icon with an optional alarm count badge. The
 * owner supplies rows through setList and a position listener through setOnClickListenerPosition,
 * and each row click passes its adapter position back to that listener. Rows alternate background
 * colours to stripe the list.
 */
package com.garvemex.app.group.farmhouse.control.feeding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.RealAfDateAB;

import java.util.List;

public class FeedingAdapter extends RecyclerView.Adapter<FeedingAdapter.VeiwHolder> {

    /**
     * Set by setList and read directly in onBindViewHolder; a null list yields zero items.
     */
    List<RealAfDateAB.Details> list;

    /**
     * Stored by setTYpe, which also redraws every row.
     */
    boolean onlineStatus;

    public OnClickListenerPosition onClickListenerPosition;

    @NonNull
    @Override
    public VeiwHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VeiwHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_feeding, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VeiwHolder holder, int position) {

        // Even positions get white and odd positions login_bg, so rows 0, 1, 2 read white,
        // login_bg, white.
        if (position % 2 == 0) {
            holder.line.setBackgroundResource(R.color.white);
        } else {
            holder.line.setBackgroundResource(R.color.login_bg);
        }

        holder.afId.setText(list.get(position).getAfId() + "");
        holder.foodUsed.setText(list.get(position).getAfRealDataADetails().getFoodUsed() + "");
        holder.waterUsed.setText(list.get(position).getAfRealDataADetails().getWaterUsed() + "");
        // Shown as blanking times over arch count, so values 5 and 12 render as "5/12".
        holder.archCnt.setText(list.get(position).getAfRealDataADetails().getBlankingTimes() + "/" + list.get(position).getAfRealDataADetails().getArchCnt());

        // Reset first because holders are recycled; without this, a badge from an earlier row
        // could stay visible on a row with no warnings.
        holder.alarmMsg.setVisibility(View.GONE);
        //离线显示离线图片
        if (list.get(position).isOnlineStatus()) {
            //离线栏位显示离线
            if (list.get(position).getAfRealDataADetails().isOfflineWarn()) {
                // An item flagged online but carrying an offline warning still shows the off
                // image.
                holder.img.setImageResource(R.mipmap.off);
            } else {

                //无警告时隐藏报警数
                if (list.get(position).getAfRealDataADetails().getWarnMsg() == 0) {
                    // A warn count of 0 shows the switched-on icon with the badge hidden; any
                    // other count shows the alarm icon and the number, so a count of 3 shows the
                    // badge "3".
                    holder.alarmMsg.setVisibility(View.GONE);
                    holder.img.setImageResource(R.drawable.ic_kaiguankai);
                } else {
                    holder.alarmMsg.setVisibility(View.VISIBLE);
                    holder.img.setImageResource(R.mipmap.icon_gj_video);
                    holder.alarmMsg.setText(list.get(position).getAfRealDataADetails().getWarnMsg() + "");
                }
            }
            //离线图片
        } else {
            // Items whose own isOnlineStatus is false show the off image, whatever their warnings.
            holder.img.setImageResource(R.mipmap.off);
        }

        //点击条目
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time; the listener must be set before any
                // row is clicked, as it is called here without a check.
                onClickListenerPosition.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both report zero rows.
        if (null != list && list.size() != 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * Keeps the given list reference as the data source and redraws all rows.
     */
    public void setList(List<RealAfDateAB.Details> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setTYpe(boolean onlineStatus) {
        this.onlineStatus = onlineStatus;
        notifyDataSetChanged();
    }


    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    /**
     * Looks up each row view once, so binding only sets text, images and visibility.
     */
    public class VeiwHolder extends RecyclerView.ViewHolder {

        private TextView alarmMsg, afId, foodUsed, waterUsed, archCnt;
        private ImageView img;

        private LinearLayout line;

        public VeiwHolder(@NonNull View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.line);

            alarmMsg = itemView.findViewById(R.id.alarmMsg);
            afId = itemView.findViewById(R.id.afId);
            foodUsed = itemView.findViewById(R.id.foodUsed);
            waterUsed = itemView.findViewById(R.id.waterUsed);
            archCnt = itemView.findViewById(R.id.archCnt);
            img = itemView.findViewById(R.id.img);
        }
    }

}
