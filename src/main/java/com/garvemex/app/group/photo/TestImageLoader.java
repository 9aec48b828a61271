/*
 * Implements the previewer's image-loader hooks with Glide. displayImage starts a Glide request
 * tied to the fragment's lifecycle and forwards the outcome to the preview's MySimpleTarget.
 * onStop and clearMemory pass the preview's lifecycle and memory events through to Glide.
 */
package com.garvemex.app.group.photo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * Loads the pictures of the photo preview with Glide and tells the preview when each one is ready
 * or has failed.
 */
public class TestImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget) {
        Glide.with(context).load(path).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                simpleTarget.onLoadFailed(null);
                // Returning false tells Glide the failure is not consumed, so it still reaches the
                // ImageView target after the preview has been told.
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                simpleTarget.onResourceReady();
                // Returning false lets Glide still set the drawable on the ImageView; returning
                // true would leave the view without it.
                return false;
            }
        }).into(imageView);
    }

    /**
     * Glide plays an animated GIF through the same drawable request.
     */
    @Override
    public void displayGifImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget) {
        displayImage(context, path, imageView, simpleTarget);
    }

    @Override
    public void onStop(Fragment context) {
        // Pauses this fragment's Glide requests when the preview stops.
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(Context c) {
        Glide.get(c).clearMemory();
    }
}
