/*
 * Declares a string-valued annotation for types and fields that is kept at runtime so reflection
 * can read it; @Inherited passes its use on a class to subclasses.
 */
package com.garvemex.app.feeding.nfc.tool;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Documented
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
/**
 * 字段映射
 *
 */
public @interface FieldMapping {
    String value();
}
