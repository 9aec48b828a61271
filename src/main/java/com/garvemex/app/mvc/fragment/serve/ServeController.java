/*
 * Holds the callback interfaces through which presenter results reach the views. Each view in this
 * package implements two of them and passes itself twice to ServePresenter. Implementers of
 * DownLoad need not override downLoadFailed.
 */
package com.garvemex.app.mvc.fragment.serve;

import com.garvemex.app.global.base.ProgressBean;
import com.garvemex.app.global.bean.AlBean;
import com.garvemex.app.global.bean.AlDetailBean;
import com.garvemex.app.global.bean.NoticeCategoryBean;

public class ServeController {

    public interface Notice {
        void notice(AlBean data);
    }

    public interface NoticeCategory {
        void noticeCategory(NoticeCategoryBean data);
    }

    public interface NoticeDetail {
        void data(AlDetailBean data);
    }

    public interface DownLoad {
        void downLoad(ProgressBean data);

        /** Called when getBleDownload fails; the default does nothing. */
        default void downLoadFailed() {}
    }

}
