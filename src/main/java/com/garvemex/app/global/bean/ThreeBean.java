package com.garvemex.app.global.bean;

import lombok.Data;

/**
 * One copy job of the copy pages: what is copied (type, command) to which controller (target,
 * deviceCode) and its state: 3 waiting, 1 done, 2 failed.
 */
@Data
public class ThreeBean {
    private int deviceCode;
    private String target;
    private String type;
    private String cmdType;
    private String cmdValue;
    private String ventilateIndex;
    private int state;
}
