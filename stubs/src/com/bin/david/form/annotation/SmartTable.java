// Stand-in for SmartTable's (com.github.huangyanbin:SmartTable) @SmartTable: marks a row class whose
// @SmartColumn fields core.SmartTable.setData(List) turns into columns.
package com.bin.david.form.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SmartTable {
    String name() default "";

    boolean count() default false;
}
