/*
 * Shows one tile per relay from a RelayDataBean.DataBean and maps each relay's device-type string
 * to a label and an icon. One tile at a time is highlighted. A click moves the highlight to the
 * tapped tile and reports its position through OnClickListenerPosition, which must be set before
 * the first click because it is called without a null check. setData swaps the data and rebinds
 * everything.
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
import com.garvemex.app.global.bean.RelayDataBean;

public class RelayFragmentF100Adapter extends RecyclerView.Adapter<RelayFragmentF100Adapter.VewiHolder> {
    /**
     * Index of the highlighted tile. It starts at 0, so the first relay is selected before any
     * click.
     */
    private int isPosition = 0;
    /**
     * Labels shown for each device category. The stop label covers any type string that matches no
     * branch.
     */
    private String window = "风窗";
    private String wetted = "湿帘";
    private String speed = "定速风机";
    private String annular = "环流风机";
    private String spray = "喷淋";

    private String warm = "加热";
    private String timer = "定时器";
    private String stop = "停用";
    private String onOff = "温控开关";

    public OnClickListenerPosition onClickListenerPosition;
    /**
     * Set through setData. While it is null, getItemCount returns 0, so no row binds.
     */
    RelayDataBean.DataBean relayInfo;

    @NonNull
    @Override
    public VewiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VewiHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_relay_f100,parent,false));
    }
    public  void setData(RelayDataBean.DataBean relayInfo){
        this.relayInfo=relayInfo;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VewiHolder holder, @SuppressLint("RecyclerView") int position) {
        // Both branches set the indicator and text colour, because a reused holder may still show
        // the other state.
        if (isPosition==position){
            holder.xian.setVisibility(View.VISIBLE);
            holder.type.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
        }else{
            holder.xian.setVisibility(View.GONE);
            holder.type.setTextColor(holder.itemView.getResources().getColor(R.color.color333));

        }
        // The relay for this tile is looked up by adapter position each time it is bound.
        RelayDataBean.DataBean.RelayInfoBean bean = relayInfo.getRelayInfo().get(position);
        // The label number is one-based, so position 0 shows the prefix followed by 1.
        holder.id.setText("继电器"+(position+1));
        // Several type strings share one category. For example, "ParaGet_QuiescentFan" and
        // "ParaGet_QuiescentFanFx" both show the speed label with the fan icon.
        if (bean.getrDevType().equals("ParaGet_QuiescentFan")||bean.getrDevType().equals("ParaGet_QuiescentFanFx")){
            holder.type.setText(speed);
            holder.img.setImageResource(R.drawable.ic_fengji3);

        }else if (bean.getrDevType().equals("ParaGet_PadWaterPump")){
            holder.type.setText(wetted);
            holder.img.setImageResource(R.drawable.ic_shilian3);

        }else if (bean.getrDevType().equals("ParaGet_SprayAtomizing")){
            holder.type.setText(spray);
            holder.img.setImageResource(R.drawable.ic_penlin3);

        }else if (bean.getrDevType().equals("ParaGet_CirculateFan")){
            holder.type.setText(annular);
            holder.img.setImageResource(R.drawable.ic_fengji3);

        }else if (bean.getrDevType().equals("ParaGet_Timer2")|| bean.getrDevType().equals("ParaGet_Timer")
                ||bean.getrDevType().equals("ParaGet_Timer2_2")){
            holder.type.setText(timer);
            holder.img.setImageResource(R.drawable.ic_dingshiqi3);

        }else if (bean.getrDevType().equals("ParaGet_Heat2")||bean.getrDevType().equals("ParaGet_Heat_Fx")){
            holder.type.setText(warm);
            holder.img.setImageResource(R.drawable.ic_jiare3);

        }else if (bean.getrDevType().equals("ParaGet_WindowCurtain")||bean.getrDevType().equals("ParaGet_Window")
                ||bean.getrDevType().equals("ParaGet_Window2_2")){
            holder.type.setText(window);
            holder.img.setImageResource(R.mipmap.icon_fengchuang);

        }else  if (bean.getrDevType().equals("ParaGet_TempControlSwitch")){
            holder.type.setText(onOff);
            holder.img.setImageResource(R.mipmap.icon_wkkg);

        }else{
            holder.type.setText(stop);
            holder.img.setImageResource(R.mipmap.icon_stop1);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old tile is refreshed before the index changes and the new one after, so
                // exactly one tile stays highlighted. Moving from 2 to 5 rebinds tile 2 plain and
                // tile 5 highlighted, then reports 5.
                notifyItemChanged(isPosition);
                isPosition = position;
                notifyItemChanged(isPosition);
                onClickListenerPosition.onItemClick(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows when either the data object or its relay list is null.
        return (relayInfo!=null&&relayInfo.getRelayInfo()!=null) ?relayInfo.getRelayInfo().size():0;
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class VewiHolder extends RecyclerView.ViewHolder{
        private ImageView img;
        private TextView id,type,xian;
        public VewiHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            id = itemView.findViewById(R.id.id);
            type = itemView.findViewById(R.id.type);
            xian = itemView.findViewById(R.id.xian);
        }
    }

}
