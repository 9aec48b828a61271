/*
 * Full-screen page that plays one stream: initView forces landscape, hands the "address" argument
 * to the VideoPlayerIJK view and asks it to start. onStart and onStop resume and pause that
 * player, and onStop and onDestroy also end IJK native profiling.
 */
package com.garvemex.app.group.monitoring;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.widget.ImageView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class ScreenFragment extends BaseFragment {
    private VideoPlayerIJK ijk_player;
    private ImageView img;
    private boolean aBoolean;

    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    @Override
    protected void initView() {
        ijk_player = (VideoPlayerIJK) getView().findViewById(R.id.ijk_player);
        img = (ImageView) getView().findViewById(R.id.img);
        // Applies to the whole host activity, not only this page.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // On a fresh player view this only adds the surface; the stream is loaded once the surface
        // reports its size.
        ijk_player.setVideoPath(getArguments().getString("address"));
        ijk_player.start();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Goes on with the stream paused in onStop.
        ijk_player.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The stream is paused while the page is hidden.
        ijk_player.pause();
        IjkMediaPlayer.native_profileEnd();
    }


    @Override
    public void onDestroy() {
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileEnd();
        super.onDestroy();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_screen;
    }

}
