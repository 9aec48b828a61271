/*
 * Declares the view callback that receives a DeadAndWeedBean for display.
 */
package com.garvemex.app.mvc.fragment.analyse;

import com.garvemex.app.global.bean.DeadAndWeedBean;

public class DeadAndWeedContract {

    interface View {

        void updateText(DeadAndWeedBean bean);

    }
}
