/*
 * Loosely typed record: the Object-typed k, v, name and diffValue fields let callers store any
 * value, alongside a flag, colour, state, sensor list and an optional ImageView. Each constructor
 * fills a subset of the fields and leaves the rest at null, false or 0, and @Data adds setters for
 * the others.
 */
package com.garvemex.app.global.data;

import android.widget.ImageView;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class GeneralData implements Serializable {
    private Object name;

    private Object k;
    private Object v;
    private Object diffValue;
    /**
     * ImageView is neither Serializable nor JSON data, so img is left out of both (transient).
     */
    private transient ImageView img;
    private boolean aBoolean;
    private int colour;
    private int state;
    private List<SensorInfos> sensorInfos;


    public GeneralData(Object k, Object v) {
        this.k = k;
        this.v = v;
    }

    /**
     * Overload choice hinges on primitive versus boxed: new GeneralData("k", false) lands here and
     * sets aBoolean, while new GeneralData("k", Boolean.FALSE) picks the (Object, Object)
     * constructor and stores the value in v.
     */
    public GeneralData(Object k, boolean aBoolean) {
        this.k = k;
        this.aBoolean = aBoolean;
    }

    public GeneralData(Object k, Object v, Object name) {
        this.k = k;
        this.v = v;
        this.name = name;
    }

    public GeneralData(Object k, Object v, boolean b) {
        this.k = k;
        this.v = v;
        this.aBoolean = b;
    }
    public GeneralData(Object k, Object v,boolean  b,Object  diffValue){
        this.k = k;
        this.v = v;
        this.aBoolean=b;
        this.diffValue=diffValue;
    }
    public GeneralData(Object k, Object v,Object name,Object  diffValue){
        this.name=name;
        this.k = k;
        this.v = v;
        this.diffValue=diffValue;
    }

    public GeneralData(Object name, ImageView img, boolean aBoolean, int colour) {
        this.name = name;
        this.img = img;
        this.aBoolean = aBoolean;
        this.colour=colour;
    }
    public GeneralData(Object k, Object v, Object name,boolean  aBoolean) {
        this.name = name;
        this.k = k;
        this.v = v;
        this.aBoolean=aBoolean;
    }

    public GeneralData(Object name) {
        this.name = name;
    }
}
