/*
 * Fetches reference lists: dictionary entries by dictionary type, and breeding varieties for the
 * saved group filtered by breed type. Each method sends a GET through AppManager, delivers on the
 * main thread and passes only the response's data to the GeneralController. Dictionaries count as
 * successful through isSucceeded, varieties through code 200. When that check fails, onData is not
 * called.
 */
package com.garvemex.app.mvc.model;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BreedingVarietyBean;
import com.garvemex.app.global.bean.DictionariesBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;

import rx.android.schedulers.AndroidSchedulers;

/****************************************************************************
 * 字典
 ****************************************************************************/
public class DictionariesModel {
    /**
     * type is used as the last path segment, so type "abc" requests system/dict/data/type/abc.
     */
    public void getDictionaries(String type, GeneralController generalController) {
        RequestParams params = new RequestParams();
        params.tag = "继电器类型字典";
        params.url = "system/dict/data/type/" + type;
        AppManager.getInstance().getRequest().get(params, DictionariesBean.class)
                .observeOn(AndroidSchedulers.mainThread())//返回主线程（执行回调）
                .subscribe(new NetSubscribe<DictionariesBean>() {
                    @Override
                    public void onNext(DictionariesBean baseResponseBean) {
                        if (baseResponseBean != null && baseResponseBean.isSucceeded()) {
                            generalController.onData(baseResponseBean.getData());
                        }
                    }
                });
    }

    /**
     * Sends one numeric breed type; status=1 is fixed in the query, so only varieties with that
     * status are requested.
     */
    public void getBreedingVariety(int  breedType, GeneralController generalController) {
        RequestParams params = new RequestParams();
        params.tag = "获取品种接口";
        params.url = "system/breedingVariety?groupId="+SPUtils.getString(BaseApplication.instance, "groupId", "")+"&breedType="+breedType+"&status=1";
        AppManager.getInstance().getRequest().get(params, BreedingVarietyBean.class)
                .observeOn(AndroidSchedulers.mainThread())//返回主线程（执行回调）
                .subscribe(new NetSubscribe<BreedingVarietyBean>() {
                    @Override
                    public void onNext(BreedingVarietyBean baseResponseBean) {
                        if (baseResponseBean != null && baseResponseBean.getCode() ==200) {
                            generalController.onData(baseResponseBean.getData());
                        }
                    }
                });
    }

    /**
     * Same endpoint, but the caller-formatted string is sent as given under breedTypes instead of
     * breedType.
     */
    public void getBreedingBle(String  breedTypes, GeneralController generalController) {
        RequestParams params = new RequestParams();
        params.tag = "获取品种接口";
        // With no stored groupId the query carries an empty groupId=.
        params.url = "system/breedingVariety?groupId="+SPUtils.getString(BaseApplication.instance, "groupId", "")+"&breedTypes="+breedTypes+"&status=1";
        AppManager.getInstance().getRequest().get(params, BreedingVarietyBean.class)
                .observeOn(AndroidSchedulers.mainThread())//返回主线程（执行回调）
                .subscribe(new NetSubscribe<BreedingVarietyBean>() {
                    @Override
                    public void onNext(BreedingVarietyBean baseResponseBean) {
                        if (baseResponseBean != null && baseResponseBean.getCode() ==200) {
                            generalController.onData(baseResponseBean.getData());
                        }
                    }
                });
    }


}
