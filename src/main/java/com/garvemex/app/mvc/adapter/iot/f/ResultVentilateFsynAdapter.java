/*
 * Shows GeneralData results as rows with a name, a state icon, a text button and an optional text
 * built from R.string.通风 and diffValue. State 1 shows icon_yess with the 读取成功 label, and state 2
 * shows icon_no with the 重试 label. State 3 shows an animated icon_jz and hides the button. Any
 * other state shows the 请先读取 label over a white image. Tapping the button on a row in state 0 or 2
 * sets it to 3, redraws the list and passes the position to the registered
 * OnClickListenerPositionInt. setData and the listener must be set before rows are shown or
 * tapped.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class ResultVentilateFsynAdapter extends RecyclerView.Adapter<ResultVentilateFsynAdapter.ViewHolder> {

    List<GeneralData> list;

    public OnClickListenerPositionInt onClickListenerPositionInt;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_result_ventilate_f_jd, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Holders are not reused, so each row keeps the listener that captured its bind position.
        holder.setIsRecyclable(false);

        // The name must not be null, since toString is called on it.
        holder.name.setText(list.get(position).getName().toString());

        // The button is made visible on every bind because state 3 hides it.
        holder.type2.setVisibility(View.VISIBLE);

        if (list.get(position).getState() == 1) {
            holder.type.setImageResource(R.mipmap.icon_yess);
            holder.type2.setText(ResourceTool.resString(R.string.读取成功));
        } else if (list.get(position).getState() == 2) {
            holder.type.setImageResource(R.mipmap.icon_no);
            holder.type2.setText(ResourceTool.resString(R.string.重试));

            // The ventilation text appears only when diffValue is not null; otherwise the layout's
            // text stays.
            if (list.get(position).getDiffValue() != null)
                holder.venIndex.setText(ResourceTool.resString(R.string.通风) + list.get(position).getDiffValue().toString());
        } else if (list.get(position).getState() == 3) {


            holder.type2.setVisibility(View.GONE);

            holder.type.setImageResource(R.mipmap.icon_jz);
            // Loads R.anim.anim and runs it on the state icon while the row is in state 3.
            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.anim);
            animation.setRepeatMode(10);
            holder.type.startAnimation(animation);

            if (list.get(position).getDiffValue() != null)
                holder.venIndex.setText(ResourceTool.resString(R.string.通风) + list.get(position).getDiffValue().toString());

        } else {
            // Covers 0 and every other unknown state: a row in state 4 shows this label, but a tap
            // on it does nothing, because the click handler only acts on states 0 and 2.
            holder.type2.setText(ResourceTool.resString(R.string.请先读取));
            holder.type.setImageResource(R.color.white);
        }

        holder.type2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redrawing before the callback means the row already shows the loading state when
                // the caller starts its work.
                if (list.get(position).getState() == 2 || list.get(position).getState() == 0) {
                    list.get(position).setState(3);

                    notifyDataSetChanged();
                    onClickListenerPositionInt.onItemClick(position);
                }
            }
        });

    }

    public void setData(List<GeneralData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are never shared between positions.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView venIndex;
        private TextView name;
        private ImageView type;
        private TextView type2;


        public ViewHolder(View itemView) {
            super(itemView);

            venIndex = itemView.findViewById(R.id.venIndex);
            name = itemView.findViewById(R.id.name);
            type = itemView.findViewById(R.id.type);
            type2 = itemView.findViewById(R.id.type2);


        }
    }
}
