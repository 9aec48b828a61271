/*
 * Groups two callback interfaces: one receives a YtzhOutReportBean, the other a YtzhStatementBean,
 * each through a single method.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import com.garvemex.app.global.bean.YtzhOutReportBean;
import com.garvemex.app.global.bean.YtzhStatementBean;

public class YtzhContract {

    public interface getOutList{
        void outList(YtzhOutReportBean data);
    }
    public interface getDataList{
        void dataList(YtzhStatementBean data);
    }
}
