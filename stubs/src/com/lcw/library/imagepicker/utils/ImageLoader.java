// Stand-in for lcw ImagePicker's (com.lcw.library:imagepicker, not served) ImageLoader: the app's loader
// for grid thumbnails and previews.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
