/*
 * Loads an image into an ImageView with Glide, either from a path relative to the server base URL
 * or from any source Glide accepts directly. Both branches share the same options: a white
 * placeholder and error color, a 300x300 target, ARGB_8888 decoding, and no memory or disk
 * caching, so each call fetches the image again.
 */
package com.garvemex.app.global.utitls;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;

public class GlideUtitls {


    /**
     * 加载图片，isUrl 为 true 时拼接服务器地址
     */
    public static void setGlide(Object object, ImageView img, boolean isUrl) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.color.white) // 设置错误图片
                .placeholder(R.color.white) // 设置占位图片
                .override(300, 300) // 调整大小
                .format(DecodeFormat.PREFER_ARGB_8888) // 设置图片格式
                .skipMemoryCache(true); // 禁用内存缓存

        if (isUrl) {

            // The object is turned into text by concatenation, so 'img/a.png' becomes the base URL
            // plus '/img/a.png', and a null object gives '/null'.
            String path = ConfigUtils.url1()+"/"+object;
            // The application context ties the request to the app's lifetime rather than to an
            // Activity or Fragment.
            Glide.with(BaseApplication.instance)
                    .load(path)
                    .apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(img);
        } else {
            Glide.with(BaseApplication.instance)
                    .load(object)
                    .apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(img);
        }
    }
}
