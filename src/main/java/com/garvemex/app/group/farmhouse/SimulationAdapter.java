/*
 * Binds MineBean rows into item_view_farmhouse cards with a title, a percentage-style content line
 * and a looping frame animation from the bean's icon ids. setData replaces the list and redraws
 * every row, and before that the adapter is empty.
 */
package com.garvemex.app.group.farmhouse;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.MineBean;

import java.util.List;

public class SimulationAdapter extends RecyclerView.Adapter<SimulationAdapter.ViewHolder> {

    /**
     * Null until setData; getItemCount returns 0 in that case.
     */
    private List<MineBean> list;

    public void setData(List<MineBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as FarmhouseViewItemAdapter, so the title, content and img_bg
        // ids must exist in it.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_view_farmhouse, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.title.setText(list.get(position).getName());
        // Always puts the dict label and "% " first, without the substring check used elsewhere;
        // label "45" and content "open" show as "45% open".
        holder.content.setText(list.get(position).getDictLabel() + "% " + list.get(position).getContent());

        // A new animation per bind keeps a recycled holder from showing another row's frames.
        AnimationDrawable drawable = new AnimationDrawable();
        drawable.setOneShot(false);//设置动画循环播放
        // Skips building frames when there are no icon ids.
        if (list.get(position).getIcon() != null && list.get(position).getIcon().length > 0)//设置了对应的一组图片资源
        {
            // Every icon id becomes a 200 ms frame, so four icons loop every 800 ms.
            for (int i : list.get(position).getIcon()) {
                Drawable dw = ContextCompat.getDrawable(holder.itemView.getContext(), i);//得到每张图片
                drawable.addFrame(dw, 200);//设置UI效果，将动画每一帧设置进去，第二个参数是对应的每张图片资源停留的时间
            }

            holder.imageView.setImageDrawable(drawable);
            drawable.start();
        } else {
            // Clearing the image stops a recycled holder from keeping the previous row's
            // animation.
            holder.imageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView content;
        private ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_bg);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
        }
    }
}
