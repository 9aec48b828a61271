/*
 * Pages a record's media: position 0 loads an image with Glide, and every other position plays a
 * video through its own ExoPlayer. Both URLs are the stored "urlImg" value, a "/" and the list
 * entry. Each holder builds its player when it is created and is also kept in holders. The attach
 * and detach callbacks play or pause that player, recycling stops it and clears its media, and
 * detaching the adapter from its RecyclerView releases every player and empties the list.
 */
package com.garvemex.app.mvc.fragment.ai;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.tool.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class SafetyDialogImgAdapter extends RecyclerView.Adapter<SafetyDialogImgAdapter.ViewHolder> {
    List<String> list;
    boolean aBoolean;
    /**
     * Every holder ever created, kept so that onDetachedFromRecyclerView can release all players,
     * including those of holders that are not on screen.
     */
    private final List<ViewHolder> holders = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.dialog_item_safety, parent, false));
        holders.add(holder);
        return holder;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stopping and clearing keeps a reused holder from carrying an old video, or playing it
        // again when it is next bound as the image page.
        holder.mExoPlayer.stop();
        holder.mExoPlayer.clearMediaItems();
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // A holder going off screen only pauses, so its video resumes from the same point when it
        // returns.
        holder.mExoPlayer.pause();
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Playback resumes only for a video page that still has media; image pages hide playerView
        // and never get a media item.
        if (holder.playerView.getVisibility() == View.VISIBLE && holder.mExoPlayer.getMediaItemCount() > 0) {
            holder.mExoPlayer.play();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Unlinking the view before release leaves no PlayerView bound to a released player.
        for (ViewHolder holder : holders) {
            holder.playerView.setPlayer(null);
            holder.mExoPlayer.release();
        }
        holders.clear();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        if (position == 0) {


            // For example, with "urlImg" stored as "base" and an entry "a.jpg", Glide loads
            // "base/a.jpg".
            String imgUrl = SPUtils.getString(BaseApplication.instance, "urlImg", "") + "/" + list.get(position);
            Glide.with(holder.itemView)
                    .load(imgUrl)
                    .into(holder.img);
            holder.playerView.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
        } else {


            String strProjectVideoUrl= SPUtils.getString(BaseApplication.instance, "urlImg", "") + "/" + list.get(position);
            holder.playerView.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.GONE);
            holder.playerView.setPlayer(holder.mExoPlayer);
            holder.playerView.setShowPreviousButton(false);// 不显示平上一首按钮
            holder.playerView.setShowNextButton(false); // 不显示下一首按钮
            holder.playerView.setShowRewindButton(false);//不显示快退按钮
            holder.playerView.setShowFastForwardButton(false); // 不显示快进按钮
            holder.playerView.setControllerShowTimeoutMs(1000);
            // setMediaItem replaces any earlier item, and prepare followed by play starts the
            // video as soon as it is bound.
            holder.mExoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(strProjectVideoUrl)));
            holder.mExoPlayer.prepare();
            holder.mExoPlayer.play();
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the pager shows nothing until setList is called.
        return list == null ? 0 : list.size();
    }


    public void setList(List<String> data) {
        // The caller's list is stored as given, and every page is rebound.
        list = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        PlayerView playerView;
        ExoPlayer mExoPlayer;
        private ImageView img,img_play;

        public ViewHolder(View itemView) {
            super(itemView);
            playerView = itemView.findViewById(R.id.player_view);
            // Each holder owns its own player, which is freed only in onDetachedFromRecyclerView.
            mExoPlayer = new ExoPlayer.Builder(itemView.getContext()).build();
            img = (ImageView) itemView.findViewById(R.id.img);
            img_play = (ImageView) itemView.findViewById(R.id.img_play);
        }
    }
}
