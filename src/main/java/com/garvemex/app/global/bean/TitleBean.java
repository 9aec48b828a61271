/*
 * Holds display values for a title entry. Each constructor fills only its own subset of fields,
 * and any field it skips keeps its Java default: null, 0 or false.
 */
package com.garvemex.app.global.bean;

import lombok.Data;

@Data
public class TitleBean {

    private String title;
    private int img; //图片

    /**
     * Leaves titleLeft, titleRight and type unset, so they stay null and false.
     */
    public TitleBean(String title, int img, boolean aBoolean) {
        this.title = title;
        this.img = img;
        this.aBoolean = aBoolean;
    }

    private boolean aBoolean;

    private boolean type;//显示右边String ture 是  false 不是

    private String titleRight;// 右边String

    private String titleLeft;

    public TitleBean(String title, String titleLeft, int img, boolean aBoolean) {
        this.title = title;
        this.titleLeft = titleLeft;
        this.img = img;
        this.aBoolean = aBoolean;
    }

    /**
     * Leaves titleRight null, unlike the three-argument constructor below.
     */
    public TitleBean(String title, boolean type) {
        this.title = title;
        this.type = type;
    }

    public TitleBean(String title, boolean type, String titleRight) {
        this.title = title;
        this.type = type;
        this.titleRight = titleRight;
    }

    public TitleBean() {
    }
}
