/*
 * Response bean carrying one object of device and camera counts, and its generated equality also
 * compares the inherited BaseResponseBean fields.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = true)
@Data
public class ViewIotBioSafetyBean extends BaseResponseBean {

    private Data data;

    /**
     * Counts are primitive ints, so an unset count reads as 0 rather than null.
     */
    @NoArgsConstructor
    @lombok.Data
    public static class Data {

        private int yesterday;
        private int aiCameraOfflineCount;
        private int today;
        private int aiDevCount;
        private int aiCameraCount;
    }
}
