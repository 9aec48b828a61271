package com.garvemex.app.global.bean;

import android.text.TextUtils;

public class HouseBean {
    private String name;
    private int colors;
    private String content;
    private String houseName;
    private String dayAge;//日龄
    private int startAliveNumInt;



    public String getDayAge() {
        return dayAge;
    }

    public void setDayAge(String dayAge) {
        this.dayAge = dayAge;
    }

    public HouseBean(){};

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColors() {
        return colors;
    }

    public void setColors(int colors) {
        this.colors = colors;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getStartAliveNumInt() {
        return startAliveNumInt;
    }

    public void setStartAliveNumInt(int startAliveNumInt) {
        this.startAliveNumInt = startAliveNumInt;
    }

    public HouseBean(String houseName) {
        this.houseName = houseName;
    }

    // Beans are equal when they are the same bean or share a non-empty day age
    @Override
    public boolean equals(Object obj) {
        // Only dayAge is compared. Name, house name, colors and counts play no part, so two houses
        // with the same day age count as one in a set or in List.remove.
        if (this == obj) {
            return true;
        }
        HouseBean houseBean=(HouseBean)obj;
        // If the other bean is a different bean and its day age is null or empty, the result is false.
        if (!TextUtils.isEmpty(houseBean.getDayAge())){
            return houseBean.getDayAge().equals(this.dayAge);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Null and empty day ages hash like "0". Beans that are equal are the same bean or share a
        // non-empty day age, so they still hash alike.
        String daystr="0";
        if (!TextUtils.isEmpty(dayAge)){
            daystr=dayAge;
        }
        return daystr.hashCode();
    }
}
