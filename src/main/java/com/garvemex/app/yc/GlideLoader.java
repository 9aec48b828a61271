/*
 * Lets the image picker load both thumbnails and previews through GlideUtils.setGlide with its
 * flag false; clearing the memory cache does nothing.
 */
package com.garvemex.app.yc;

import android.widget.ImageView;

import com.garvemex.app.global.tool.GlideUtils;
import com.lcw.library.imagepicker.utils.ImageLoader;

public class GlideLoader implements ImageLoader {
    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        GlideUtils.setGlide(imagePath, imageView, false);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        GlideUtils.setGlide(imagePath, imageView, false);
    }

    @Override
    public void clearMemoryCache() {
    }
}
