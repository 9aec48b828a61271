// Stand-in for yzq zxing's (com.github.yuzhiqiang1993:zxing, JitPack only) ZxingConfig: options of the
// capture screen, read from the "zxingConfig" extra.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Keeps four of the library's options, all on by default. Others, such as the flash-light display,
 * are absent.
 */
public class ZxingConfig implements Serializable {
    private boolean showbottomLayout = true;
    private boolean playBeep = true;
    private boolean shake = true;
    private boolean showAlbum = true;

    public boolean isShowbottomLayout() {
        return showbottomLayout;
    }

    public void setShowbottomLayout(boolean showbottomLayout) {
        this.showbottomLayout = showbottomLayout;
    }

    public boolean isPlayBeep() {
        return playBeep;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public boolean isShake() {
        return shake;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public boolean isShowAlbum() {
        return showAlbum;
    }

    public void setShowAlbum(boolean showAlbum) {
        this.showAlbum = showAlbum;
    }
}
