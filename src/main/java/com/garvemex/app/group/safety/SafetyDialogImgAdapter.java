/*
 * A pager adapter with one page kind per position. Position 0 loads an image with Glide from
 * ConfigUtils.url1() + "/" + entry and hides the player. Every other position shows VideoPlayerIJK
 * with a URL built the same way and starts playback at once. setList replaces the entries and
 * rebinds everything, and onViewRecycled releases the player of any recycled page.
 */
package com.garvemex.app.group.safety;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.utitls.ConfigUtils;
import com.garvemex.app.group.monitoring.VideoPlayerIJK;

import java.util.List;

public class SafetyDialogImgAdapter extends RecyclerView.Adapter<SafetyDialogImgAdapter.ViewHolder> {

    List<String> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.dialog_item_safety, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The position alone decides the page kind, so the caller must put the image path first.
        if (position == 0) {
            Glide.with(holder.itemView)
                    .load(ConfigUtils.url1() + "/" + list.get(position))
                    .into(holder.img);
            holder.ijk_player.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
        } else {
            holder.ijk_player.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.GONE);
            // An entry "a.mp4", for example, plays from url1() + "/a.mp4".
            holder.ijk_player.setVideoPath(ConfigUtils.url1() + "/" + list.get(position));
            holder.ijk_player.getCurrentPosition();
            holder.ijk_player.start();

        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // A bound player plays once prepared, even on a page never shown (prefetched), so it is
        // released when its page is recycled; a rebind loads it again.
        holder.ijk_player.release();
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setList supplies a list.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView img, imgdd;
        private VideoPlayerIJK ijk_player;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ijk_player = itemView.findViewById(R.id.ijk_player);
            img = itemView.findViewById(R.id.img);
            imgdd = itemView.findViewById(R.id.img);
        }
    }

    public void setList(List<String> list) {
        // The given list is kept as is, and notifyDataSetChanged rebinds both pages, restarting
        // the video.
        this.list = list;
        notifyDataSetChanged();
    }
}
