package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.InfoBean;

/**
 * Holds the signed-in user's info for the older pages.
 */
public class SilVerAntApplication {

    private static InfoBean infoBean;

    public static InfoBean getInfoBean() {
        return infoBean;
    }

    public static void setInfoBean(InfoBean infoBean) {
        SilVerAntApplication.infoBean = infoBean;
    }
}
