/*
 * An empty class: it declares no fields, constructors or methods.
 */
package com.garvemex.app.mvc.model;

public class BaseModel {
}
