/*
 * Pairs a view that shows fetched TestMap content with a presenter.
 */
package com.garvemex.app.mine.regard;

import com.garvemex.app.global.bean.TestMap;

public class MainContract {
    interface View{
        void updateText (TestMap s);

    }
    interface Presenter{
        void getText(String tag);

    }


}
