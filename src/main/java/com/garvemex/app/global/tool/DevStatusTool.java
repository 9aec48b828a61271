/*
 * Maps a device status code to the image shown beside it: code 1 is online, codes 2, 3 and 99 each
 * have their own icon, and any other code falls back to a white color resource.
 */
package com.garvemex.app.global.tool;

import com.garvemex.app.R;

public class DevStatusTool {
    /**
     * 在线离线状态icon
     */
    public static int getImageView(int devStatus) {
        // The fallback is a color rather than a mipmap, so an unknown status draws a plain white
        // area.
        int id = R.color.white;
        switch (devStatus) {
            case 1:// 1在线
                id = R.mipmap.icon_zx;
                break;
            case 2:
                id = R.mipmap.ic_off;
                break;
            case 3:
                id = R.mipmap.ic_fail;
                break;
            case 99:
                id = R.mipmap.ic_inactive;
                break;
            default:
                break;

        }
        return id;
    }


}
