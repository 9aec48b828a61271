/*
 * Contract for checking a User's credentials and reporting the outcome through an
 * OnLoginFinishedListener callback.
 */
package com.garvemex.app.breedaquatics.model;

import com.garvemex.app.breedaquatics.model.entities.User;
import com.garvemex.app.breedaquatics.pressenter.OnLoginFinishedListener;

public interface LoginModel {
    void login(User user, OnLoginFinishedListener onLoginFinishedListener);
}
