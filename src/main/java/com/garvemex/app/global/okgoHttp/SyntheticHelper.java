/*
 * Declares an empty public class with no fields or methods.
 */
package com.garvemex.app.global.okgoHttp;

public class SyntheticHelper {

}
