/*
 * Groups the callback interfaces that link the ventilation settings screen with its presenter.
 * View receives parameter reads, numbered read progress, dispatch results, control values and page
 * updates. Each smaller interface carries one kind of result: a dispatch, a fan count, the latest
 * change record or an operation log. A screen implements the ones it needs and passes itself to
 * the presenter, which calls back as each request finishes.
 */
package com.garvemex.app.mvc.fragment.iot.f.ventilate;

import com.garvemex.app.global.bean.DevControlByDBBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RecordBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.OperationLogFailBean;

public class SettingHeadVentilateContract {

    /**
     * In the fragment, the synchronization overload with a position receives the index of one
     * numbered read request.
     */
    interface View {

        /**
         * 数据读取成功
         *
         * @param data
         */
        void synchronization(SettingBean data);

        /**
         * 调用读取接口返回成功
         *
         * @param data
         */
        void synchronization(SettingBean data, int position);

        /**
         * 分发中状态回调
         *
         * @param data
         */
        void blast(ObjectBean data);

        /**
         * 门窗记录 目前参数
         *
         * @param data
         */
        void windowOpening(SettingBean data, String text);

        /**
         * 下发回调
         *
         * @param data
         */
        void issued(ObjectData data);

        // 获取当前参数控制值
        void devControlByDB(DevControlByDBBean.Data data);

        // 更新页面
        void updateText(SettingBean message);
    }

    interface Issued {
        // 下发接口
        void issued(ObjectData deviceId);
    }

    public interface NumberFan {
        // 获取风机数量
        void numberFan(SettingBean data);
    }

    interface Presenter {
        // 获取最近一次修改内容
        void getText(RecordBean message);
    }

    public interface OperationLog {
        // 获取操作记录
        void operationLog(OperationLogFailBean data);
    }


}
