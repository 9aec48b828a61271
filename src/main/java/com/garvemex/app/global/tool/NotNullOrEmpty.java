/*
 * Field annotation kept at runtime so it can be read by reflection, carrying a fallback text and
 * an error message.
 */
package com.garvemex.app.global.tool;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface NotNullOrEmpty {
    String value() default "--"; // 用于默认参数

    String errorMessage() default "字段不能为空"; // 默认错误消息
}
