/*
 * Contract for checking a User's credentials and releasing resources on teardown.
 */
package com.garvemex.app.breedaquatics.pressenter;

import com.garvemex.app.breedaquatics.model.entities.User;

public interface LoginPresenter {
    void validateCredentials(User user);
    void onDestroy();
}
