/*
 * Carries one item for a list or grid entry: a name, title, content text, image resource id and
 * flag, optionally with nested child items. Each constructor fills a different subset, and fields
 * it leaves out keep Java defaults (null, 0, false). Lombok supplies the remaining accessors,
 * equals, hashCode and toString. The hand-written getters match the names Lombok would generate,
 * so Lombok skips those.
 */
package com.garvemex.app.global.base;

import java.util.List;

import lombok.Data;

@Data
public class FastBean {


    /**
     * list has package access, unlike the other fields, and holds child items of the same type, so
     * entries can nest.
     */
    List<FastBean> list;
    private String name, title, content;
    /**
     * img is an int resource id and stays 0 when a constructor does not take it.
     */
    private int img;
    private boolean aBoolean;

    public List<FastBean> getList() {
        return list;
    }

    public int getImg() {
        return img;
    }

    public boolean isABoolean() {
        return aBoolean;
    }

    public FastBean(List<FastBean> list, String name, boolean aBoolean, int img) {
        this.list = list;
        this.name = name;
        this.aBoolean = aBoolean;
        this.img = img;
    }

    /**
     * Same as the four-argument form, with content text added.
     */
    public FastBean(List<FastBean> list, String name, boolean aBoolean, int img, String content) {
        this.list = list;
        this.name = name;
        this.aBoolean = aBoolean;
        this.img = img;
        this.content = content;
    }

    /**
     * Builds a container that holds only children; name, title and img stay unset.
     */
    public FastBean(List<FastBean> list) {
        this.list = list;
    }


    public FastBean(String title, boolean aBoolean) {
        this.title = title;
        this.aBoolean = aBoolean;
    }


    public FastBean(String name, int img) {
        this.name = name;
        this.img = img;
    }


    public FastBean(String name, int img, String content) {
        this.name = name;
        this.content = content;
        this.img = img;
    }

    /**
     * Argument types alone choose the overload: (String, String) sets title, while (String, int)
     * sets img instead.
     */
    public FastBean(String name, String title) {
        this.name = name;
        this.title = title;
    }


    public FastBean(String name, String title, boolean aBoolean) {
        this.name = name;
        this.title = title;
        this.aBoolean = aBoolean;
    }

    public FastBean(String name, String title, String content) {
        this.name = name;
        this.title = title;
        this.content = content;
    }

    public FastBean(String name, String title, int img) {
        this.name = name;
        this.title = title;
        this.img = img;
    }
}
