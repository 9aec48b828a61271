/*
 * Binds camera rows that each play their own stream inline. Rows with an FLV address get a
 * VideoPlayerIJK wired to play, loop, stop and replay, plus a loading animation and a screen
 * button that reports the row's position. Rows without one hide the player area and show the
 * offline icon. Holders are neither recycled nor shared between positions, so each row keeps its
 * own player and callbacks.
 */
package com.garvemex.app.group.monitoring;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ParameterVideoBean;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PlayerAdapterbak extends RecyclerView.Adapter<PlayerAdapterbak.ViewHolder> {
    private List<ParameterVideoBean.RowsBean> list;
    public OnClickListenerPosition onClickListenerPosition;
    /**
     * Used only to load the loading animation.
     */
    private Context context;

    PlayerAdapterbak(List<ParameterVideoBean.RowsBean> list,Context context){
        this.list = list;
        this.context=context;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout line_bg;
        private ImageView screen, img,img_bf,type,ivLoading;
        private VideoPlayerIJK ijk_player;
        private TextView report;
        private RelativeLayout relative;

        public ViewHolder(View view) {
            super(view);
            relative=view.findViewById(R.id.relative);
            ijk_player = view.findViewById(R.id.ijk_player);
            img = view.findViewById(R.id.img);
            report=view.findViewById(R.id.report);
            screen=view.findViewById(R.id.screen);
            ivLoading=view.findViewById(R.id.iv_loading);
            line_bg=view.findViewById(R.id.line_bg);
            type=view.findViewById(R.id.type);
            img_bf=view.findViewById(R.id.img_bf);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_player, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.setIsRecyclable(false);//禁止复用此ViewHolder
        if (list.get(position).getFlvAddress()!=null){
            holder.type.setImageResource(R.mipmap.icon_zx);
            holder.relative.setVisibility(View.VISIBLE);
            // The loading animation runs on ivLoading while the row's player is set up.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim);
            animation.setRepeatMode(10);
            holder.ivLoading.startAnimation(animation);

            // The play button below reuses this same call to restart the row after a stop.
            holder.ijk_player.setVideoPath(list.get(position).getFlvAddress());
            holder.ijk_player.setOnClickListenerPosition(new OnClickListenerPosition() {
                @Override
                public void onItemClick(int position1) {
                    // Hides the background and thumbnail once the player calls back.
                    holder.line_bg.setVisibility(View.GONE);
                    holder.img.setVisibility(View.GONE);
                    // While sum is 0, the first callback stops the stream 400 ms later and shows
                    // the play button; setting sum to 2 keeps later callbacks from stopping it
                    // again, and because it is stored on the row bean it survives rebinding.
                    if (list.get(position).getSum()==0){
                        new Handler().postDelayed(new Runnable(){
                            public void run() {
                                list.get(position).setSum(2);
                                holder.ijk_player.stop();
                                holder.img_bf.setVisibility(View.VISIBLE);
                            }
                        }, 400);
                    }
                }

                @Override
                public void onItemClick(int position1, int index) {

                }
            });
            holder.img_bf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Shows the background again, sets the stream path once more and hides the
                    // play button.
                    holder.line_bg.setVisibility(View.VISIBLE);
                    holder.ijk_player.setVideoPath(list.get(position).getFlvAddress());
                    holder.img_bf.setVisibility(View.GONE);
                }
            });

            holder.ijk_player.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the playing video stops it and shows the play button so it can be
                    // restarted.
                    holder.ijk_player.stop();
                    holder.img_bf.setVisibility(View.VISIBLE);
                }
            });

            holder.ijk_player.setListener(new VideoPlayerListener() {
                @Override
                public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                }

                @Override
                public void onCompletion(IMediaPlayer mp) {
                    // Rewinding and starting on completion makes the stream loop.
                    mp.seekTo(0);
                    mp.start();
                }

                @Override
                public boolean onError(IMediaPlayer mp, int what, int extra) {
                    return false;
                }

                @Override
                public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                    return false;
                }

                @Override
                public void onPrepared(IMediaPlayer mp) {
                    // Playback starts as soon as the stream is prepared, with no user action.
                    mp.start();
                }

                @Override
                public void onSeekComplete(IMediaPlayer mp) {

                }

                @Override
                public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {

                }
            });
            holder.screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the row's position to the listener, which must be set before the
                    // first tap.
                    onClickListenerPosition.onItemClick(position);
                }
            });

        }else{
            // Rows with no address hide the whole player area.
            holder.relative.setVisibility(View.GONE);
            holder.type.setImageResource(R.mipmap.off);
        }
        // The device name is set for both online and offline rows.
        holder.report.setText(list.get(position).getDeviceName());
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return list.size();
    }


    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
    @Override
    public int getItemViewType(int position) {
        // One view type per position, together with setIsRecyclable(false), keeps each row on its
        // own holder.
        return position;
    }
}
