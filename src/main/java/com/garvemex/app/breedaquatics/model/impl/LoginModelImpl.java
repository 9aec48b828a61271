/*
 * Checks a User's username and password locally after a two-second delay, then reports through the
 * listener. onUsernameError and onPasswordError fire for each empty field, so both can fire on one
 * attempt. onSuccess fires only when neither did.
 */
package com.garvemex.app.breedaquatics.model.impl;

import android.os.Handler;
import android.text.TextUtils;

import com.garvemex.app.breedaquatics.model.LoginModel;
import com.garvemex.app.breedaquatics.model.entities.User;
import com.garvemex.app.breedaquatics.pressenter.OnLoginFinishedListener;

public class LoginModelImpl implements LoginModel {

    @Override
    public void login(final User user, final OnLoginFinishedListener listener) {
        // Both values are read at call time, so setters called on user during the delay do not
        // change what gets checked.
        final String username = user.getUsername();
        final String password = user.getPassword();
        //延迟2秒后本地校验（模拟异步）
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean error = false;
                if (TextUtils.isEmpty(username)) {
                    listener.onUsernameError();
                    error = true;
                }
                if (TextUtils.isEmpty(password)) {
                    listener.onPasswordError();
                    error = true;
                }
                if (!error) {
                    listener.onSuccess();
                }
            }
        }, 2000);
    }
}
