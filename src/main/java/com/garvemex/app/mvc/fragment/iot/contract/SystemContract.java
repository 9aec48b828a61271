/*
 * Callback interfaces for system screens; a HouseList implementer must handle both a house list
 * and house details, and Dictionaries also receives a type string.
 */
package com.garvemex.app.mvc.fragment.iot.contract;

import com.garvemex.app.global.bean.DictionariesBean;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.RenewListBean;
import com.garvemex.app.global.bean.SystemHouseListBean;

public class SystemContract {
    public interface HouseList {
        void houseList(SystemHouseListBean data);

        void houseDetails(IotHouseBean data);
    }

    public interface Dictionaries {
        void dictionaries(DictionariesBean data, String type);
    }
    public interface HouseExpire {
        void houseExpire(RenewListBean data);
    }
}
