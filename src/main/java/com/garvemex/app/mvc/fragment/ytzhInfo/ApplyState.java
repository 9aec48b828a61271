/*
 * Maps integer apply-state codes to enum constants that carry a display label. UNKNOWN (code 255)
 * is the fallback for any code that matches nothing.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

public  enum  ApplyState{
    ZERO("未发货",0),
    ONE("在途",1),
    THO("已签收",2),
    THREE("已驳回",3),
    FOUR("已变更",4),
    UNKNOWN("未知类型", 255);

    private String name;
    private int applyState;

    public String getName() {
        return name;
    }

    public int getApplyState() {
        return applyState;
    }

    ApplyState(String name, int applyState) {
        this.name = name;
        this.applyState = applyState;
    }

    /**
     * Scans values() in order and returns the first constant whose code equals devId. For example,
     * 2 returns THO and 7 returns UNKNOWN.
     */
    public static ApplyState getByDevId(int devId) {
        for (ApplyState state : values()) {
            if (state.getApplyState() == devId) return state;
        }
        return UNKNOWN;
    }
}
