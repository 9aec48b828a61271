/*
 * Shows one tile per relay with the same item_relay_f100 layout, but the category comes from an
 * integer type inside each ParaGetRelayInfo's main info. EnumRelay.getByCurId turns that integer
 * into an enum constant, and the tile takes its label from that constant's getDataName while the
 * icon is chosen here. One tile is highlighted. A click moves the highlight and reports the
 * position through OnClickListenerPosition, which must be set before any click. setData replaces
 * the list and rebinds all rows.
 */
package com.garvemex.app.group.parameter.relay;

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
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.RelayInfoBean;
import com.garvemex.app.global.envm.EnumRelay;

import java.util.List;

public class RelayKAdapter extends RecyclerView.Adapter<RelayKAdapter.ViewHilder> {
    /**
     * Called on every tile click without a null check, so it has to be assigned through
     * setOnClickListenerPosition first.
     */
    public OnClickListenerPosition onClickListenerPosition;
    /**
     * Defaults to 0, so the first tile is highlighted until a click moves it.
     */
    private int isPosition;
    /**
     * Set through setData. A null list gives zero rows.
     */
    private List<RelayInfoBean.Data.ParaGetRelayInfo> list;

    public void setData(List<RelayInfoBean.Data.ParaGetRelayInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHilder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHilder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_relay_f100, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHilder holder, @SuppressLint("RecyclerView") int position) {
        // Both branches set visibility and colour, because holders are reused between positions.
        if (isPosition == position) {
            holder.xian.setVisibility(View.VISIBLE);
            holder.type.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
        } else {
            holder.xian.setVisibility(View.GONE);
            holder.type.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
        }
        // One-based label, so position 0 shows the prefix followed by 1.
        holder.tvId.setText("继电器" + (position + 1));
        // The integer category code is read from the relay's main info and resolved through
        // EnumRelay in the switch below.
        int type = list.get(position).getParaRelayInfoMain().getType();
        // Each case takes its label text from the matching EnumRelay constant, so label wording
        // lives in the enum. The icons are chosen here, and several categories share one: DELETE,
        // time, when and exhaust all use ic_fengji3, and wate and wetted both use ic_shilian3.
        switch (EnumRelay.getByCurId(type)) {
            case stop:
                holder.type.setText(EnumRelay.stop.getDataName());
                holder.img.setImageResource(R.mipmap.icon_stop1);
                break;
            case warm:
                holder.type.setText(EnumRelay.warm.getDataName());
                holder.img.setImageResource(R.drawable.ic_jiare3);

                break;
            case DELETE:
                holder.type.setText(EnumRelay.DELETE.getDataName());
                holder.img.setImageResource(R.drawable.ic_fengji3);

                break;
            case wate:
                holder.type.setText(EnumRelay.wate.getDataName());
                holder.img.setImageResource(R.drawable.ic_shilian3);

                break;
            case wetted:
                holder.type.setText(EnumRelay.wetted.getDataName());
                holder.img.setImageResource(R.drawable.ic_shilian3);

                break;
            case time:
                holder.type.setText(EnumRelay.time.getDataName());
                holder.img.setImageResource(R.drawable.ic_fengji3);

                break;
            case window_Up:
                holder.type.setText(EnumRelay.window_Up.getDataName());
                holder.img.setImageResource(R.mipmap.icon_fengchuang);

                break;
            case window_Below:
                holder.type.setText(EnumRelay.window_Below.getDataName());
                holder.img.setImageResource(R.mipmap.icon_fengchuang);

                break;
            case curtain_UP:
                holder.type.setText(EnumRelay.curtain_UP.getDataName());
                holder.img.setImageResource(R.mipmap.icon_ml1);

                break;
            case curtain_Below:
                holder.type.setText(EnumRelay.curtain_Below.getDataName());
                holder.img.setImageResource(R.mipmap.icon_ml1);

                break;
            case when:
                holder.type.setText(EnumRelay.when.getDataName());
                holder.img.setImageResource(R.drawable.ic_fengji3);

                break;
            case call:
                holder.type.setText(EnumRelay.call.getDataName());
                holder.img.setImageResource(R.mipmap.ic_call);

                break;
            case exhaust:
                holder.type.setText(EnumRelay.exhaust.getDataName());
                holder.img.setImageResource(R.drawable.ic_fengji3);

                break;
            case crosswise:
                holder.type.setText(EnumRelay.crosswise.getDataName());
                holder.img.setImageResource(R.mipmap.ic_crosswise);

                break;
            case timer:
                holder.type.setText(EnumRelay.timer.getDataName());
                holder.img.setImageResource(R.drawable.ic_dingshiqi3);

                break;
            case entrance:
                holder.type.setText(EnumRelay.entrance.getDataName());
                holder.img.setImageResource(R.mipmap.ic_entrance);

                break;
            case powe:
                holder.type.setText(EnumRelay.powe.getDataName());
                holder.img.setImageResource(R.mipmap.ic_powe);

                break;
            case heat:
                holder.type.setText(EnumRelay.heat.getDataName());
                holder.img.setImageResource(R.mipmap.rdl);

                break;

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.size() - 1 != position) {
                    onClickListenerPosition.onItemClick(position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // A click refreshes the old highlighted tile, moves the index, refreshes the new tile,
            // then reports the position. For example, moving from 1 to 4 repaints tiles 1 and 4
            // only.
            @Override
            public void onClick(View v) {
                notifyItemChanged(isPosition);
                isPosition = position;
                notifyItemChanged(isPosition);
                onClickListenerPosition.onItemClick(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    /**
     * Holds the item_relay_f100 views, looked up once per holder.
     */
    public class ViewHilder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView tvId, type, xian;

        public ViewHilder(@NonNull View itemView) {
            super(itemView);
            tvId = itemView.findViewById(R.id.id);
            type = itemView.findViewById(R.id.type);
            img = itemView.findViewById(R.id.img);
            xian = itemView.findViewById(R.id.xian);
        }
    }
}
