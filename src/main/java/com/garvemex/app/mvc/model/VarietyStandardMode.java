/*
 * Requests the broiler variety standard for a variety and day age, and the breeding-plan overview
 * for an area. Both are scoped to the group id in the cached InfoBean. Each method returns without
 * sending anything when that cached info has no org section, and passes response data on only when
 * the code is 200. Neither applies observeOn, so callbacks run on the thread the request client
 * emits on.
 */
package com.garvemex.app.mvc.model;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.bean.OverviewBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SysVarietyBroilerStandardBean;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;

public class VarietyStandardMode {

    public void getData(Integer varietyId, String day, GeneralController callBack) {
        RequestParams params = new RequestParams();
        InfoBean infoBean = SPUtils.getInfoBean(BaseApplication.instance);
        // Reads the group id from the stored InfoBean rather than the "groupId" preference. A
        // missing org section returns silently, so callBack is never called.
        if (infoBean.getData().getOrgInfo() == null) {
            return;
        }
        // breedType is always the broiler chick id, so only variety and day age vary between
        // calls.
        params.url = "ytzh/varietyStandard?groupId=" + infoBean.getData().getOrgInfo().getGroupId() + "&breedType=" + BreedType.CHICK_BROILER.getId() + "&varietyId=" + varietyId + "&dayAge=" + day;
        params.tag = "获取建议事项";
        AppManager.getInstance().getRequest().get(params, SysVarietyBroilerStandardBean.class)
                .subscribe(new NetSubscribe<SysVarietyBroilerStandardBean>() {
                    @Override
                    public void onNext(SysVarietyBroilerStandardBean dateBean) {
                        if (dateBean != null && dateBean.getCode() == 200) {
                            callBack.onData(dateBean.getData());
                        }
                    }
                });
    }

    //获取区域
    public void getOverview(String area, GeneralController callBack) {
        RequestParams params = new RequestParams();
        InfoBean infoBean = SPUtils.getInfoBean(BaseApplication.instance);
        // Same guard as getData: without org info no request is made and callBack never runs.
        if (infoBean.getData().getOrgInfo() == null) {
            return;
        }
        // planType is fixed at 1 here, whereas ReportMode takes it from the caller.
        params.url = "ytzh/breedingPlan/overview?groupId=" + infoBean.getData().getOrgInfo().getGroupId() + "&areaId=" + area + "&planType=1";
        params.type = "get";
        params.tag = "获取区域";
        AppManager.getInstance().getRequest().get(params, OverviewBean.class)
                .subscribe(new NetSubscribe<OverviewBean>() {
                    @Override
                    public void onNext(OverviewBean dateBean) {
                        if (dateBean != null && dateBean.getCode() == 200) {
                            callBack.onData(dateBean.getData());
                        }
                    }
                });
    }
}
