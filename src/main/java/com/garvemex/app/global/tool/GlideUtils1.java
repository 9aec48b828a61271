/*
 * Loads images decoded at 300×300 with a white error fill and both caches skipped. Relative paths
 * get the ConfigUtils.imgUrl2() prefix. The three-argument form crops to a circle and loads the
 * url without the prefix when add is false, while the two-argument form always adds the prefix and
 * never crops.
 */
package com.garvemex.app.global.tool;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;

/**
 * 加载 300x300 的图片
 */
public class GlideUtils1 {


    public static void setGlide(Object url, ImageView img, boolean add) {
        // A null url returns before Glide is called, leaving the previous image in place.
        if (url == null) return;
        RequestOptions options = null;
        options = new RequestOptions()
                // 加载出错的时展示的图片
                .error(R.color.white)
                // 解析图片的尺寸
                .override(300, 300)
                .circleCrop()
                // 格式、跳过内存缓存和硬盘缓存
                .format(DecodeFormat.PREFER_ARGB_8888).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);

        if (add) {
            Glide.with(BaseApplication.instance).
                    load(ConfigUtils.imgUrl2() + url)
                    .apply(options).into(img);
        } else {
            // Without add, the url is passed to Glide unchanged, but the circle crop still
            // applies.
            Glide.with(BaseApplication.instance).load(url).apply(options).into(img);
        }
    }


    public static void setGlide(Object url, ImageView img) {
        // A null url returns early here too. This form has no circle crop and always adds the
        // imgUrl2 prefix.
        if (url == null) return;
        RequestOptions options = null;
        options = new RequestOptions()
                // 加载出错的时展示的图片
                .error(R.color.white)
                // 解析图片的尺寸
                .override(300, 300)
                // 格式、跳过内存缓存和硬盘缓存
                .format(DecodeFormat.PREFER_ARGB_8888).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(BaseApplication.instance).load(ConfigUtils.imgUrl2() + url).apply(options).into(img);
    }
}
