/*
 * getData replaces a null or unsuccessful DataMapBean with a new empty one and shows the failure's
 * message as a toast. msg posts the toast to the main looper, so it can be called from any thread.
 */
package com.garvemex.app.mvc.tool;

import android.os.Handler;
import android.os.Looper;

import com.garvemex.app.global.bean.DataMapBean;
import com.garvemex.app.global.tool.ToastUtils;

public class Message {
    public static DataMapBean getData(DataMapBean dataMapBean) {
        if(dataMapBean==null||!dataMapBean.isSucceeded()){
            if (dataMapBean != null) {
                msg(dataMapBean.getMsg());
            }
            return  new DataMapBean();
        }else{
            return  dataMapBean;
        }

    }
public static void msg(String text){
    new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public void run() {
            ToastUtils.showToast(text);
        }
    });
}


}
