/*
 * Groups two callback interfaces: View receives fetched settings and the result of issuing them,
 * and Record receives change-history rows.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RecordBean;
import com.garvemex.app.global.bean.SettingBean;

public class SettingHeadContract {

    public interface View {

        void updateText(SettingBean object, String type);

        void issued(ObjectData text);

    }

    public interface Record {

        void getText(RecordBean data);

    }

}
