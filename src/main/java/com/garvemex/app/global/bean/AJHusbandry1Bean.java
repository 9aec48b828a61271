/*
 * Adds a title, counts and a type name to the base response, with Lombok constructors and
 * superclass-aware equality.
 */
package com.garvemex.app.global.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
public class AJHusbandry1Bean extends BaseResponseBean {
    private String title;
    private int alive;
    private int ayerDeadAndWeedNum;
    /**
     * Boxed Integer, so it may be null.
     */
    private Integer eggNum;
    private String typeName;
}
