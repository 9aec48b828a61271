/*
 * Holds a response carrying a total count and a list of rows, each with command, device, gateway
 * and timing fields; Lombok generates the accessors.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RecordBean extends BaseResponseBean {

    private int total;

    private List<Rows> rows;

    @Data
    public static class Rows {

        private Object params;

        private int id;

        private int deviceCode;

        private String cmdType;

        private String content;

        private String operator;

        private String updateTime;

        private String cmdTypeName;

        private String houseName;

        private int gatewayCode;

        private int afId;
    }
}
