/*
 * Adapter that lists each entry's type text with a tick icon and switches the entry's aBoolean
 * flag on or off when its row is tapped. While the flag is set the row uses colorMain and the
 * ticked icon; otherwise it uses color333 and the unticked icon. A tap updates the row's views
 * directly and then flips the flag on the shared bean, so the caller's list is changed in place
 * and no notify call is made.
 */
package com.garvemex.app.group.parameter.key;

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
import com.garvemex.app.global.bean.KeyBean;

import java.util.List;

public class KeyTfjb extends RecyclerView.Adapter<KeyTfjb.ViewHolder> {
    List<KeyBean.Data.DictCapcityEnvcList> list;

    KeyTfjb(List<KeyBean.Data.DictCapcityEnvcList> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the application instance as context rather than the parent's context.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_tfjb, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(list.get(position).getType());
        if (list.get(position).isaBoolean()) {
            holder.img.setBackgroundResource(R.mipmap.icon_xz);
            holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
        } else {
            holder.img.setBackgroundResource(R.mipmap.icon_wxz);
            holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. The views are switched to the opposite
                // of the current flag before the flag itself flips, so both stay in step: a set
                // flag gives the unticked icon, color333 and a cleared flag.
                if (list.get(position).isaBoolean()) {
                    holder.img.setBackgroundResource(R.mipmap.icon_wxz);
                    holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
                } else {
                    holder.img.setBackgroundResource(R.mipmap.icon_xz);
                    holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
                }
                list.get(position).setaBoolean(!list.get(position).isaBoolean());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView img;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.name);
            img = view.findViewById(R.id.img);
        }
    }

    public OnClickListenerPosition onClickListenerPosition;
}
