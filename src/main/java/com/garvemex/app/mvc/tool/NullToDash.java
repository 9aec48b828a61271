/*
 * Marker annotation for fields, kept at runtime so reflection can find it. It has no members.
 */
package com.garvemex.app.mvc.tool;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)  // 只能用在字段上
public @interface NullToDash {
}
