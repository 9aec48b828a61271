/*
 * Serializable Lombok holder pairing an area index and name with a BusinessOnDetailWithBatch list.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UPwardBean implements Serializable {
    private int areaIndex;
    private String areaIndexName;
    List<BusinessOnDetailWithBatch> listReflux;
}
