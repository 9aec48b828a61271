/*
 * Declares one-method callback interfaces that other code implements to receive one result bean
 * each. The enclosing class holds no state and is only a namespace for them.
 */
package com.garvemex.app.mvc.fragment.info;

import com.garvemex.app.global.bean.AJEggOutBean;
import com.garvemex.app.global.bean.AJPharmacyBean;
import com.garvemex.app.global.bean.DisinfectBean;
import com.garvemex.app.global.bean.Immune2Bean;
import com.garvemex.app.global.bean.ImmuneBean;
import com.garvemex.app.global.bean.Pharmacy2Bean;
import com.garvemex.app.global.bean.WarningPushLevelBean;
import com.garvemex.app.global.bean.WarningRuleListBean;
import com.garvemex.app.global.data.BatchBean;

public class InfoController {

    /**
     * The preliminary-immunization callback takes ImmuneBean, while Vaccine2 takes Immune2Bean.
     */
    public interface Vaccine {
        void vaccine(ImmuneBean bean);//预免接口
    }

    public interface Vaccine2 {
        void vaccine2(Immune2Bean bean);//轮免全部
    }

    public interface Disinfect {
        void disinfect(DisinfectBean bean);//消毒接口
    }

    /**
     * AJPharmacy and AJEegOut both name their method data but take different bean types, so one
     * class can implement both as overloads.
     */
    public interface AJPharmacy {
        void data(AJPharmacyBean bean);//用药接口
    }

    public interface AJEegOut {
        void data(AJEggOutBean bean);//淘鸡接口
    }

    public interface Pharmacy {
        void pharmacy(Pharmacy2Bean bean);//用药接口
    }

    /**
     * Delivers one BatchBean holding the merged batch data.
     */
    public interface PoultryBatch {
        void PoultryBatchData(BatchBean bean);//接口合并
    }

    public interface WarningPush {
        void warningPush(WarningPushLevelBean bean);//预警消息
    }

    /**
     * Delivers one WarningRuleListBean per call.
     */
    public interface WarningRulePageInfo {
        void warningRulePageInfo(WarningRuleListBean bean);
    }
}
