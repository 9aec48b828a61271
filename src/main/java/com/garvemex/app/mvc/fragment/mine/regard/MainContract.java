/*
 * Groups the callback interfaces that link the regard presenter with the receivers of its
 * ObjectData results.
 */
package com.garvemex.app.mvc.fragment.mine.regard;

import com.garvemex.app.global.bean.ObjectData;

public class MainContract {

    interface View {
        void updateText(ObjectData text);
    }

    interface Presenter {
        void getText(String text);
    }

    public interface WarnPhone {
        void updateText(ObjectData text);
    }
}
