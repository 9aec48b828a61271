/*
 * Loads images into ImageViews through Glide, using the application context. setData is the shared
 * path: when add is true a relative path gets the ConfigUtils.fileUrl() prefix, and a path
 * containing '.mp4' shows a video frame as its cover. Its image loads use an error image, a
 * loading placeholder and no disk cache. The ImageView-only variant always loads
 * ConfigUtils.imgUrl(), and the two-argument variant loads a cached 300×300 thumbnail.
 */
package com.garvemex.app.global.tool;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;

public class GlideUtils {


    public static void setGlide(Object url, ImageView img, boolean add) {
        // This short overload skips the memory cache by default.
        setData(url, img, add, true);
    }


    public static void setGlide(Object url, ImageView img, boolean add, boolean skipMemory) {
        setData(url, img, add, skipMemory);
    }

    public static void setData(Object url, ImageView img, boolean add, boolean skipMemory) {
        // A null url leaves the ImageView untouched, so it keeps whatever it showed before.
        if (url == null) {
            return;
        }
        RequestOptions options = null;
        options = new RequestOptions()
                // 加载出错的时展示的图片
                .error(R.mipmap.ic_liekai)
                // 加载过程显示的图片
                .placeholder(R.mipmap.ic_jiazaizhong)
                // 格式、内存缓存、跳过硬盘缓存
                .format(DecodeFormat.PREFER_ARGB_8888).skipMemoryCache(skipMemory).diskCacheStrategy(DiskCacheStrategy.NONE);

        if (add) {
            // Matches '.mp4' anywhere in the text. frame takes microseconds, so 2000000 picks the
            // frame at 2 seconds. The video request uses its own options, so the placeholder,
            // error image and cache settings above do not apply to it.
            if (url.toString().contains(".mp4")) {
                // 视频取第2秒的帧作为封面
                Glide.with(BaseApplication.instance)
                        .load(ConfigUtils.fileUrl() +url)
                        .apply(new RequestOptions().
                                frame(2000000).
                                centerCrop())
                        .into(img);

            } else {
                Glide.with(BaseApplication.instance).
                        load(ConfigUtils.fileUrl() + url)
                        .apply(options).into(img);
            }

        } else {
            // Without add, the url goes to Glide as it is, so it may be a full address or any
            // other model Glide accepts.
            Glide.with(BaseApplication.instance).load(url).apply(options).into(img);
        }
    }

    /**
     * 加载图片  获取图片地址
     */
    public static void setGlide(ImageView img) {
        RequestOptions options = null;
        options = new RequestOptions()
                // 加载出错的时展示的图片
                .error(R.color.white)
                // 加载过程显示的图片
                .placeholder(R.color.white)
                // 格式、跳过内存缓存和硬盘缓存
                .format(DecodeFormat.PREFER_ARGB_8888).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        // Loads a fixed address with both caches skipped, so every call fetches the image again.
        Glide.with(BaseApplication.instance).load(ConfigUtils.imgUrl()).apply(options).into(img);
    }

    public static void setGlide(Object url, ImageView img) {
        RequestOptions options = null;
        options = new RequestOptions()
                // 加载出错的时展示的图片
                .error(R.mipmap.ic_liekai)
                // 加载过程显示的图片
                .placeholder(R.mipmap.ic_jiazaizhong)
                // 解析图片的尺寸
                .override(300, 300)
                // 格式与缓存策略
                .format(DecodeFormat.PREFER_ARGB_8888).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Unlike the other loaders, thumbnails are decoded at 300×300 and kept in both the memory
        // and disk caches. The full address is logged on each call.
        Glide.with(BaseApplication.instance).load(ConfigUtils.fileUrl() + url).apply(options).into(img);
        LogUtils.e("url=" + ConfigUtils.fileUrl() + url);
    }
}
