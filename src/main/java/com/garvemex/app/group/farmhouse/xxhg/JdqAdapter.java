/*
 * Binds MineBean rows to an item_jdq layout in which each row shows a title, a content text and an
 * ImageSwitcher that loops through the row's icon resource array. onBindViewHolder creates a
 * Runnable for each holder that re-posts itself on the switcher every 200 ms. The holder keeps
 * that Runnable in mSwitchTask so that a rebind and onViewRecycled can both cancel it, which
 * leaves at most one animation loop per holder.
 */
package com.garvemex.app.group.farmhouse.xxhg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.MineBean;

import java.util.List;

public class JdqAdapter extends RecyclerView.Adapter<JdqAdapter.ViewHolder> {
    private List<MineBean> list;

    JdqAdapter(List<MineBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_jdq, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A holder being rebound may still have the previous row's loop posted. Removing it first
        // stops two loops from alternating images on the same switcher.
        if (holder.mSwitchTask != null) {
            holder.mImagSwitcher.removeCallbacks(holder.mSwitchTask);
            holder.mSwitchTask = null;
        }

        // Rows without an icon array get no new icons and only get their texts set.
        if (list.get(position).getIcon() != null) {

            int[] images = list.get(position).getIcon();


            // setFactory adds the switcher's child views, so it runs only on a fresh switcher. A
            // recycled holder already has its ImageViews.
            if (holder.mImagSwitcher.getChildCount() == 0) {
            holder.mImagSwitcher.setFactory(new ViewSwitcher.ViewFactory() {

                @Override
                public View makeView() {
                    ImageView imageView = new ImageView(holder.itemView.getContext());
                    return imageView;
                }
            });
            }

//        将图片与ImageSwitcher关联起来
            if (images != null && images.length > 0) {
                holder.mImagSwitcher.setImageResource(images[0]); //默认显示第0个

                // For three icons, images[0] shows now. The first run, 200 ms later, sets
                // images[0] again, then images[1], images[2], images[0] and so on, so the first
                // frame stays about 400 ms.
                holder.mSwitchTask = new Runnable() {
                    int currentIndex = 0;

                    @Override
                    public void run() {
                        holder.mImagSwitcher.setImageResource(images[currentIndex]);
                        // Wraps the index back to 0 after the last element. A one-element array
                        // keeps re-setting the same image.
                        if (currentIndex == images.length - 1) {
                            currentIndex = 0;
                        } else {
                            currentIndex++;
                        }
                        holder.mImagSwitcher.postDelayed(this, 200);
                    }
                };
                holder.mImagSwitcher.postDelayed(holder.mSwitchTask, 200);
            }
        }

        holder.title.setText(list.get(position).getName());
        holder.content.setText(list.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops the loop when the row leaves the screen, so off-screen holders do not keep posting
        // work to the view's thread.
        if (holder.mSwitchTask != null) {
            holder.mImagSwitcher.removeCallbacks(holder.mSwitchTask);
            holder.mSwitchTask = null;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, content;
        private ImageSwitcher mImagSwitcher;
        private Runnable mSwitchTask;

        public ViewHolder(View view) {
            super(view);
            mImagSwitcher = view.findViewById(R.id.icon);
            title = view.findViewById(R.id.title);
            content = view.findViewById(R.id.content);
        }
    }
}
