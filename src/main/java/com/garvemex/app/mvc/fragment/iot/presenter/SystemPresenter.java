/*
 * Requests house lists, expiring-house lists, house details and dictionary entries, and passes
 * each parsed bean to a SystemContract callback on the Android main thread. Every request is a GET
 * whose relative url has its query values concatenated in, sent through AppManager's shared
 * request object. The constructors set only some callback fields. getHouseList and getHouse need
 * the HouseList constructor, getHouseExpire needs the two-argument one, and getDictionaries works
 * with either constructor that takes a Dictionaries.
 */
package com.garvemex.app.mvc.fragment.iot.presenter;

import com.garvemex.app.global.bean.DictionariesBean;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.RenewListBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SystemHouseListBean;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.mvc.fragment.iot.contract.SystemContract;

import rx.android.schedulers.AndroidSchedulers;

public class SystemPresenter {


    SystemContract.Dictionaries dictionaries;

    SystemContract.HouseExpire houseExpire;

    SystemContract.HouseList houseList;

    public SystemPresenter(SystemContract.HouseList houseList) {
        this.houseList = houseList;
    }

    public SystemPresenter(SystemContract.Dictionaries dictionaries) {
        this.dictionaries = dictionaries;
    }

    /**
     * Sets the dictionary and expiry callbacks; houseList stays null with this constructor.
     */
    public SystemPresenter(SystemContract.Dictionaries dictionaries, SystemContract.HouseExpire houseExpire) {
        this.houseExpire = houseExpire;
        this.dictionaries = dictionaries;
    }

    public void getHouseList(String parentMainId) {

        RequestParams params = new RequestParams();

        params.url = "system/org/withCount" + "?parentMainId=" + parentMainId;
        params.tag = "获取农舍列表";

        AppManager.getInstance().getRequest().get(params, SystemHouseListBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<SystemHouseListBean>() {
            @Override
            public void onNext(SystemHouseListBean dateBean) {
                // The bean is forwarded without a null check, so a null response reaches the view.
                houseList.houseList(dateBean);
            }
        });
    }

    /**
     * 查询临期农舍列表
     */
    public void getHouseExpire(String orgId, int status) {

        RequestParams params = new RequestParams();
        // status is an int, so it always appears in the query as a plain number.
        params.url = "system/houseExpire" + "?orgId=" + orgId + "&status=" + status;
        params.tag = "查询临期农舍列表";

        AppManager.getInstance().getRequest().get(params, RenewListBean.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new NetSubscribe<RenewListBean>() {
            @Override
            public void onNext(RenewListBean dateBean) {
                // Like getHouseList, this forwards even a null bean.
                houseExpire.houseExpire(dateBean);
            }
        });
    }

    /**
     * 农舍详情
     */
    public void getHouse(String id) {
        RequestParams params = new RequestParams();

        // The id argument is sent as the orgId query parameter.
        params.url = "data/house/basicInfo" + "?orgId=" + id;
        params.tag = "农舍详情";

        AppManager.getInstance().getRequest().get(params, IotHouseBean.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new NetSubscribe<IotHouseBean>() {
            @Override
            public void onNext(IotHouseBean dateBean) {
                if (null == dateBean) return;

                // Details go to the same HouseList callback that receives the list, through its
                // separate houseDetails method.
                houseList.houseDetails(dateBean);
            }
        });
    }


    /**
     * 获取字典
     */
    public void getDictionaries(String type) {
        RequestParams params = new RequestParams();
        params.tag = "获取名字字典";
        // type is used as a path segment, not as a query value.
        params.url = "system/dict/data/type/" + type;

        AppManager.getInstance().getRequest().get(params, DictionariesBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<DictionariesBean>() {
            @Override
            public void onNext(DictionariesBean baseResponseBean) {
                if (null == baseResponseBean) return;
                // type is passed back with the result so that a single callback can tell apart the
                // responses to several dictionary requests.
                dictionaries.dictionaries(baseResponseBean, type);
            }
        });
    }
}
