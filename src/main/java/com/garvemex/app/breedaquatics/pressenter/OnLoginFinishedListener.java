/*
 * Callbacks reporting a login outcome: username error, password error, or success.
 */
package com.garvemex.app.breedaquatics.pressenter;

public interface OnLoginFinishedListener {
    void onUsernameError();
    void onPasswordError();
    void onSuccess();
}
