/*
 * Display hooks a login screen implements for progress, field errors and success.
 */
package com.garvemex.app.breedaquatics.url;

public interface LoginView {
    void showProgress();
    void hideProgress();
    void setUsernameError();
    void setPasswordError();
    void showSuccess();
}
