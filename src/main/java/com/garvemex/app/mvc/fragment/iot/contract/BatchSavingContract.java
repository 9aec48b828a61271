/*
 * Callback interfaces for batch saving, each with one method that receives a response object.
 */
package com.garvemex.app.mvc.fragment.iot.contract;

import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.bean.ObjectData;

public class BatchSavingContract {
    /**
     * Besides the result, it passes back houseId, farmId and an int flag, so the receiver gets
     * them along with the response.
     */
    public interface IssuedVen {
        void issuedVen(ObjectData data, int houseId, int farmId, int flag);
    }

    public interface Issued {
        void issued(ObjectData data, int type);
    }

    public interface HouseList {
        void houseList(IotHouseListBean data);
    }

    public interface CheckIfFarmHasConnectedA2Device {
        void checkIfFarmHasConnectedA2Device(ObjectData data);
    }

}
