/*
 * Uses reflection to check fields marked NotNullOrEmpty on an object. One method rejects the first
 * null or empty value; the other replaces each such value with the annotation's default. Only
 * fields declared by the runtime class itself are scanned, not inherited ones.
 */
package com.garvemex.app.global.tool;

import java.lang.reflect.Field;

public class AnnotationProcessor {

    public static <T> void validateAndProcess(T object) {
        try {
            Field[] fields = object.getClass().getDeclaredFields();
            for (Field field : fields) {
                // The first annotated field that is null or an empty String stops the scan with an
                // IllegalArgumentException carrying the annotation's errorMessage. Non-String
                // fields are only checked for null.
                if (field.isAnnotationPresent(NotNullOrEmpty.class)) {
                    field.setAccessible(true);
                    Object value = field.get(object);
                    if (value == null || (value instanceof String && ((String) value).isEmpty())) {
                        NotNullOrEmpty annotation = field.getAnnotation(NotNullOrEmpty.class);
                        throw new IllegalArgumentException(annotation.errorMessage());
                    }
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static <T> void validateAndProcessValue(T object) {
        try {
            Field[] fields = object.getClass().getDeclaredFields();
            for (Field field : fields) {
                if (field.isAnnotationPresent(NotNullOrEmpty.class)) {
                    field.setAccessible(true);
                    Object value = field.get(object);
                    if (value == null || (value instanceof String && ((String) value).isEmpty())) {
                        NotNullOrEmpty annotation = field.getAnnotation(NotNullOrEmpty.class);
                        // Unlike validateAndProcess, this fills every null or empty annotated
                        // field with annotation.value() and keeps scanning.
                        field.set(object, annotation.value());
                    }
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
