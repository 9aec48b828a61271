/*
 * Declares the callbacks the record screen implements to receive log pages and command types from
 * the presenter.
 */
package com.garvemex.app.mvc.fragment.iot.record;

import com.garvemex.app.global.bean.CmdTypeBean;
import com.garvemex.app.global.bean.RecordBean;

public class RecordContract {


    /**
     * View 方法
     */
    interface View {
        void updateText(RecordBean text);

        void cmdType(CmdTypeBean text);
    }
}
