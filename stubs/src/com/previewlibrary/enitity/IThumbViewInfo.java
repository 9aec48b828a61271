// Stand-in for ZoomPreviewPicture's (com.previewlibrary, not served) IThumbViewInfo: one picture to
// preview, by its URL.
package com.previewlibrary.enitity;

public interface IThumbViewInfo {
    String getUrl();
}
