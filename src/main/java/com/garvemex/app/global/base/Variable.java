package com.garvemex.app.global.base;

import lombok.Data;

/**
 * 开关
 */
@Data
public class Variable {

    /**
     * Both start false; Lombok names the getters isSelect and isSelect1.
     */
    private boolean select;
    private boolean select1;
}
