/*
 * Empty class with no fields or methods.
 */
package com.garvemex.app.global.base;

public class ParaVentGradeFxBean {
}
