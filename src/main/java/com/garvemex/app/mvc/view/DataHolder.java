/*
 * Passes a house list and its farm data between parts of the app without keeping either alive.
 * Both are held through weak references. Each getter returns null before setHouseFarmData is
 * called, after clearData, or once nothing else holds a strong reference to the value.
 */
package com.garvemex.app.mvc.view;

import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;

import java.lang.ref.WeakReference;
import java.util.List;

public class DataHolder {
    /**
     * volatile makes the fully built instance visible to other threads as soon as it is assigned,
     * which the double-checked locking below relies on.
     */
    private static volatile DataHolder instance;
    private WeakReference<List<IotHouseBean.Data>> houseListRef;
    private WeakReference<IotHouseListBean.Data> farmDataRef;

    private DataHolder() {}

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static DataHolder getInstance() {
        if (instance == null) {
            synchronized (DataHolder.class) {
                if (instance == null) {
                    instance = new DataHolder();
                }
            }
        }
        return instance;
    }

    public void setHouseFarmData(List<IotHouseBean.Data> houseList, IotHouseListBean.Data farmData) {
        // Each call replaces both references, so passing null for either argument makes its getter
        // return null.
        this.houseListRef = new WeakReference<>(houseList);
        this.farmDataRef = new WeakReference<>(farmData);
    }

    public List<IotHouseBean.Data> getHouseList() {
        return houseListRef != null ? houseListRef.get() : null;
    }

    public IotHouseListBean.Data getFarmData() {
        return farmDataRef != null ? farmDataRef.get() : null;
    }

    /**
     * Clearing each reference and dropping the holder both leave the getters returning null until
     * the next setHouseFarmData.
     */
    public void clearData() {
        if (houseListRef != null) {
            houseListRef.clear();
            houseListRef = null;
        }
        if (farmDataRef != null) {
            farmDataRef.clear();
            farmDataRef = null;
        }
    }
}
