package com.garvemex.app.group.safety.set;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garvemex.app.global.base.BaseApplication;

/**
 * Reads the original width and height of a picture at a URL and reports them on the main thread.
 */
public class GitImageOriginWidthAndHeight {

    public interface OnPicListener {
        void onImageSize(int width, int height);
    }

    /**
     * Nothing is reported when the picture cannot be loaded.
     */
    public static void getPicSize(String url, OnPicListener listener) {
        Glide.with(BaseApplication.instance).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onImageSize(resource.getWidth(), resource.getHeight());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
