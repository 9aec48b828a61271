/*
 * Pairs a name with a list of ParaTempPartitionList entries from ParaGetTempPartitionBean; Lombok
 * generates accessors, equals, hashCode, toString and both constructors.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class ParaGetTempPartition1Bean {
    String name;
    private List<ParaGetTempPartitionBean.Data.ParaGetTempPartition.ParaTempPartitionList> list;
}
