// Stand-in for ZoomPreviewPicture's MySimpleTarget: the loader tells the preview page it is done.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
