package com.garvemex.app.group.photo;

import com.previewlibrary.enitity.IThumbViewInfo;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One picture or video of a photo list as the previewer shows it: its URL and, for a video, the
 * video URL.
 */
@Data
@NoArgsConstructor
public class UserViewInfo implements IThumbViewInfo {
    private String url;
    private String videoUrl;

    public UserViewInfo(String url) {
        this.url = url;
    }
}
