/*
 * Binds MineBean rows into item_view_farmhouse cards. Each card gets the bean name as title,
 * content text and a looping frame animation built from the bean's icon resource ids. setData
 * swaps in a new list and refreshes every row, and until it is called the adapter reports no
 * items.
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

public class FarmhouseViewItemAdapter extends RecyclerView.Adapter<FarmhouseViewItemAdapter.ViewHolder> {

    /**
     * Null until setData runs; getItemCount treats null as an empty list.
     */
    private List<MineBean> list;

    public void setData(List<MineBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params without attaching, since RecyclerView adds
        // the row itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_view_farmhouse, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.title.setText(list.get(position).getName());
        // When the content contains either of the two marker substrings, the dict label and a
        // percent sign go in front of it, so label "30" and content "X" show as "30% X".
        // getContent must be non-null here, because contains is called on it.
        if (list.get(position).getContent().contains("幕帘") || list.get(position).getContent().contains("风窗")) {
            holder.content.setText(list.get(position).getDictLabel() + "% " + list.get(position).getContent());
        } else {
            holder.content.setText(list.get(position).getContent());
        }

        // A fresh AnimationDrawable is built on every bind, so a recycled holder never reuses
        // frames from another row.
        AnimationDrawable drawable = new AnimationDrawable();
        drawable.setOneShot(false);//设置动画循环播放
        // With no icons the image view is cleared, so a recycled row shows no drawable.
        if (list.get(position).getIcon() != null && list.get(position).getIcon().length > 0)//设置了对应的一组图片资源
        {
            // Each icon id becomes a 200 ms frame, so three icons give a 600 ms loop.
            for (int i : list.get(position).getIcon()) {
                Drawable dw = ContextCompat.getDrawable(holder.itemView.getContext(), i);//得到每张图片
                drawable.addFrame(dw, 200);//设置UI效果，将动画每一帧设置进去，第二个参数是对应的每张图片资源停留的时间
            }

            holder.imageView.setImageDrawable(drawable);
            drawable.start();
        } else {
            holder.imageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the title, content and image views once per inflated row, so binding does not
     * repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView content;
        private ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
            imageView = itemView.findViewById(R.id.img_bg);
        }
    }
}
