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
    /**
     * right: the user may edit parameters; fan, pad, min, gjType, aBooleanXf: page toggles.
     */
    private boolean right;
    private boolean fan;
    private boolean pad;
    private boolean min;
    private boolean gjType;
    private boolean aBooleanXf;
    /**
     * Edit states of the ventilation, relay and sensor pages: 1 viewing, 2 editing.
     */
    private int ventilate;
    private int relay_type;
    private int compile;

    // Written out: Lombok would name these isABooleanXf/setABooleanXf, callers use the lower-case a.
    public boolean isaBooleanXf() {
        return aBooleanXf;
    }

    public void setaBooleanXf(boolean aBooleanXf) {
        this.aBooleanXf = aBooleanXf;
    }
}
