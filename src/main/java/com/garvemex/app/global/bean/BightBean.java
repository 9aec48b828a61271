/*
 * Plain mutable holder of chart values: two string bounds on the X side, a string average, and two
 * integer bounds on the Y side, plus a list of X labels and a list of integer Y values. Each field
 * has a plain getter and setter with no checks.
 */
package com.garvemex.app.global.bean;

import java.util.List;

public class BightBean {
    private String XMinWarm;
    private String XMaxWarm;
    private String YAvg;
    private int YMinWarm;
    private int YMaxWarm;
    /**
     * Both list setters store the reference they are given, so later changes the caller makes to
     * that list show through the getter.
     */
    private List<String> Xdata;
    private List<Integer> Ydata;

    public String getXMaxWarm() {
        return XMaxWarm;
    }

    public void setXMaxWarm(String XMaxWarm) {
        this.XMaxWarm = XMaxWarm;
    }

    public String getXMinWarm() {
        return XMinWarm;
    }

    public void setXMinWarm(String XMinWarm) {
        this.XMinWarm = XMinWarm;
    }

    public String getYAvg() {
        return YAvg;
    }

    public void setYAvg(String YAvg) {
        this.YAvg = YAvg;
    }

    public int getYMaxWarm() {
        return YMaxWarm;
    }

    public void setYMaxWarm(int YMaxWarm) {
        this.YMaxWarm = YMaxWarm;
    }

    public int getYMinWarm() {
        return YMinWarm;
    }

    public void setYMinWarm(int YMinWarm) {
        this.YMinWarm = YMinWarm;
    }

    public List<String> getXdata() {
        return Xdata;
    }

    public void setXdata(List<String> Xdata) {
        this.Xdata = Xdata;
    }

    public List<Integer> getYdata() {
        return Ydata;
    }

    public void setYdata(List<Integer> Ydata) {
        this.Ydata = Ydata;
    }

}
