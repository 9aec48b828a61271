package com.garvemex.app.breedaquatics.model.entities;

import lombok.Data;

/**
 * The name and password entered on the login form.
 */
@Data
public class User {
    private String username;
    private String password;
}
