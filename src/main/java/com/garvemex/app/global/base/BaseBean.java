/*
 * Empty base class with no fields or methods to inherit.
 */
package com.garvemex.app.global.base;

public class BaseBean {
}
