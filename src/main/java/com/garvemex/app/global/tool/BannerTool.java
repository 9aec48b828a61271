package com.garvemex.app.global.tool;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The banner of the home page; the page sets its style, loader and images.
 */
public class BannerTool extends Banner {

    public BannerTool(Context context) {
        super(context);
    }

    public BannerTool(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerTool(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
