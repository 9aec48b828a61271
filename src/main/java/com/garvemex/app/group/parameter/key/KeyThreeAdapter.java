/*
 * Adapter for a progress list of ThreeBean rows, each showing a target name, a type name and
 * status images chosen by the row's state. State 1 sets icon_yess and icon_yes, state 2 sets
 * icon_no and icon_cs, and state 3 sets icon_jz and starts a rotation on it. Tapping the second
 * image hands the row position to clickListenerPosition, and setType can hide the type name on
 * every row. Each position gets its own view type, and every holder is marked not recyclable.
 */
package com.garvemex.app.group.parameter.key;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.ThreeBean;

import java.util.List;

public class KeyThreeAdapter extends RecyclerView.Adapter<KeyThreeAdapter.ViewHolder> {
    /**
     * Null until setData is called; getItemCount reports 0 in the meantime.
     */
    List<ThreeBean> list;
    /**
     * When true, every bound row hides its type name.
     */
    boolean aBoolean;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_key_three, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Keeps this holder out of the recycled pool, in addition to the per-position view types
        // below.
        holder.setIsRecyclable(false);
        holder.name.setText(list.get(position).getTarget());
        holder.typeName.setText(list.get(position).getType());
        // State 1 is checked apart from the state 2 and 3 chain; any other state sets no status
        // image.
        if (list.get(position).getState() == 1) {

            holder.type.setImageResource(R.mipmap.icon_yess);

            holder.type2.setImageResource(R.mipmap.icon_yes);
        }
        if (list.get(position).getState() == 2) {

            holder.type.setImageResource(R.mipmap.icon_no);

            holder.type2.setImageResource(R.mipmap.icon_cs);
        } else if (list.get(position).getState() == 3) {

            holder.type.setImageResource(R.mipmap.icon_jz);

            // The animation is loaded on each bind and runs only on the first status image.
            Animation rotate = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.anim);
            rotate.setRepeatMode(10);
            holder.type.startAnimation(rotate);
        }
        holder.type2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; setClickListenerPosition must have been
                // called before the image is tapped.
                clickListenerPosition.onItemClick(position);
            }
        });
        // Hiding only goes one way: a false flag does not set the view back to visible.
        if (aBoolean) {
            holder.typeName.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView typeName;
        private ImageView type;
        private ImageView type2;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            typeName = view.findViewById(R.id.type_name);
            type = view.findViewById(R.id.type);
            type2 = view.findViewById(R.id.type2);
        }
    }

    public void setData(List<ThreeBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public OnClickListenerPosition clickListenerPosition;

    public void setType(boolean aBoolean) {
        this.aBoolean = aBoolean;
        notifyDataSetChanged();
    }

    public void setClickListenerPosition(OnClickListenerPosition clickListenerPosition) {
        this.clickListenerPosition = clickListenerPosition;
    }

    /**
     * 每个位置使用独立的 view type，避免 item 之间复用 ViewHolder。
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
