/*
 * Plays one camera stream, taken from the "address" argument, in a VideoPlayerIJK with a four-tile
 * feature grid below it. initView loads the ijk native libraries, asks for storage permission,
 * starts playback and builds the grid. onStart and onStop resume and pause the player, and the
 * screen button opens the full-screen page with the same address. getCurrentVideoBitmap grabs a
 * frame at the player's current position from a separate retriever.
 */
package com.garvemex.app.group.monitoring;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.envm.EnumContent;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class PlayerDetailsFragment extends BaseFragment implements View.OnClickListener {
    private VideoPlayerIJK ijk_player;
    private String url;
    private RelativeLayout linearLayout,relativeLayout;
    private ImageView img;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_details;
    }

    @Override
    protected void initView() {
        relativeLayout=getView().findViewById(R.id.relativeLayout);
        img=getView().findViewById(R.id.img);
        linearLayout=getView().findViewById(R.id.line_zwsj);
        try {
            // An Exception while loading the native libraries finishes the host activity.
            IjkMediaPlayer.loadLibrariesOnce(null);
            // Started here and ended in onStop and onDestroy.
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Exception e) {
            getActivity().finish();
        }
        // Only the write permission is checked, but both read and write are requested together
        // under request code 1.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        getView().findViewById(R.id.screen).setOnClickListener(this);
        ijk_player = getView().findViewById(R.id.ijk_player);
        // The stream address must come in the "address" argument; the screen button hands the same
        // value on.
        url = getArguments().getString("address");

        ijk_player.setVideoPath(url);

        // Playback loops by rewinding on completion, and starts by itself once prepared.
        ijk_player.setListener(new VideoPlayerListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {

            }

            @Override
            public void onCompletion(IMediaPlayer mp) {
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
                mp.start();

            }

            @Override
            public void onSeekComplete(IMediaPlayer mp) {

            }

            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
                mp.getMediaInfo();
            }
        });
        ijk_player.getCurrentPosition();
        ijk_player.start();

        SwipeRecyclerView swipeRecyclerView=getView().findViewById(R.id.swipeRecyclerView);
        // Four fixed tiles, each a label and an icon.
        List<MineBean> list = new ArrayList<>();
        list.add( new MineBean("车辆识别", R.mipmap.icon_clsb));
        list.add(  new MineBean("人员管理", R.mipmap.icon_rygl));
        list.add(  new MineBean("厂区管理", R.mipmap.icon_cqgl));
        list.add(  new MineBean("生物识别", R.mipmap.icon_swsb));

        MonitoringAdapter monitoringAdapter=new MonitoringAdapter(list);
        monitoringAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {

                // Every tile shows the same EnumContent.ZWKF toast, whatever its position.
                ToastUtils.showToast(EnumContent.ZWKF.getName());
            }

            @Override
            public void onItemClick(int position, int index) {

            }
        });
        // Four columns, so the four tiles fill a single row.
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
        swipeRecyclerView.setAdapter(monitoringAdapter);
        linearLayout.setVisibility(View.VISIBLE);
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
        // Ends the profiling begun in initView each time the page stops.
        IjkMediaPlayer.native_profileEnd();
    }

    @Override
    public void onDestroy() {
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileEnd();
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.screen) {
            Bundle bundle = new Bundle();
            bundle.putString("address", url);
            // The full-screen page takes PLAYER_SCREEN1's title before navigation, and the bundle
            // carries the same address this page plays.
            VeinRouter.PLAYER_SCREEN.setTitle(VeinRouter.PLAYER_SCREEN1.getTitle());
            toFragmentPage(VeinRouter.PLAYER_SCREEN.setBundle(bundle));
        }
    }

    /**
     * Opens the url in a new MediaMetadataRetriever and takes the frame nearest the player's
     * current position, so the frame comes from the url read again, not from what the player
     * shows; returns null when the retriever fails or yields no frame.
     */
    public static Bitmap getCurrentVideoBitmap(String url, VideoPlayerIJK videoView) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap;
        try {
            media.setDataSource(url, new HashMap<>());
            Log.e("", "截图的时间为" + videoView.getCurrentPosition());
            // The position in milliseconds is turned into microseconds, e.g. 2300 becomes 2300000.
            bitmap = media.getFrameAtTime(videoView.getCurrentPosition() * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (RuntimeException e) {
            // Any RuntimeException from opening or decoding yields null; release still runs in
            // finally.
            return null;
        } finally {
            try {
                // Release failures are swallowed so they cannot replace the result.
                media.release();
            } catch (RuntimeException | java.io.IOException ignored) {
            }
        }
        if (bitmap == null) return null;
        // createBitmap returns an immutable bitmap, which may be the same object as the decoded
        // frame.
        return Bitmap.createBitmap(bitmap);
    }

}
