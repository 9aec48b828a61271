/*
 * Groups the callback interfaces for the feeding setting screens: a view receiving issued data and
 * setting results, plus separate keyed-issued and record callbacks.
 */
package com.garvemex.app.feeding.setting;

import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RecordBean;
import com.garvemex.app.global.bean.SettingBean;

public class SettingFeedingHeadContract {
    public interface View {
        void issued(ObjectData data);

        void updateText(SettingBean settingBean, String field);
    }

    public interface Issued {
        void issued(ObjectData objectData, int key);
    }

    public interface Record {
        void getText(RecordBean record);
    }
}
