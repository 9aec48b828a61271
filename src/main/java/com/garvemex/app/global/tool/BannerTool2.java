package com.garvemex.app.global.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

/**
 * A banner that comes set up: circle indicator in the middle, images by URL through Glide,
 * turning every 3 s. The page only gives it images.
 */
public class BannerTool2 extends Banner {

    public BannerTool2(Context context) {
        super(context);
        init();
    }

    public BannerTool2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BannerTool2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        setIndicatorGravity(BannerConfig.CENTER);
        setDelayTime(3000);
        isAutoPlay(true);
        setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
    }
}
