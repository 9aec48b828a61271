/*
 * Shows GeneralData results as rows with a name, a state icon, a retry icon and an optional text
 * built from R.string.通风 and diffValue. State 1 and state 2 each set their own icon pair. State 3
 * shows icon_jz with an animation and hides the retry icon. Tapping retry on a state-2 row sets it
 * to 3, redraws every row, then passes the position to the registered OnClickListenerPositionInt,
 * so the caller can act and later update the list. setData and the click listener must be set
 * before rows are shown or tapped, since both are used without null checks.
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

public class ResultVentilateFAdapter extends RecyclerView.Adapter<ResultVentilateFAdapter.ViewHolder> {

    List<GeneralData> list;

    public OnClickListenerPositionInt onClickListenerPositionInt;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_result_ventilate_f, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Holders are not reused, so each row keeps the listener that captured its position.
        holder.setIsRecyclable(false);

        // The name must not be null, since toString is called on it.
        holder.name.setText(list.get(position).getName().toString());

        // Visibility is restored on every bind because state 3 hides this icon; states other than
        // 1 to 3 leave both icons as inflated.
        holder.type2.setVisibility(View.VISIBLE);

        if (list.get(position).getState() == 1) {
            holder.type.setImageResource(R.mipmap.icon_yess);
            holder.type2.setImageResource(R.mipmap.icon_yes);
        }
        if (list.get(position).getState() == 2) {
            holder.type.setImageResource(R.mipmap.icon_no);
            holder.type2.setImageResource(R.mipmap.icon_cs);

            // The ventilation text is set only when diffValue is not null; otherwise the text from
            // the layout stays.
            if (list.get(position).getDiffValue() != null)
                holder.venIndex.setText(ResourceTool.resString(R.string.通风) + list.get(position).getDiffValue().toString());
        } else if (list.get(position).getState() == 3) {


            holder.type2.setVisibility(View.GONE);

            holder.type.setImageResource(R.mipmap.icon_jz);
            // Loads R.anim.anim and starts it on the state icon while the row is in state 3.
            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.anim);
            animation.setRepeatMode(10);
            holder.type.startAnimation(animation);
            if (list.get(position).getDiffValue() != null)
                holder.venIndex.setText(ResourceTool.resString(R.string.通风) + list.get(position).getDiffValue().toString());
        }

        holder.type2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only state-2 rows react; taps in any other state are ignored. The list is
                // redrawn before the callback, so the row already shows state 3 when the caller is
                // told.
                if (list.get(position).getState() == 2) {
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
        private ImageView type2;


        public ViewHolder(View itemView) {
            super(itemView);

            venIndex = itemView.findViewById(R.id.venIndex);
            name = itemView.findViewById(R.id.name);
            type = itemView.findViewById(R.id.type);
            type2 = itemView.findViewById(R.id.type2);


        }
    }
}
