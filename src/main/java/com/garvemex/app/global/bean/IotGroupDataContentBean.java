/*
 * Nests lists three levels deep, part names holding service departments holding farm entries, with
 * Lombok generating accessors, equals, hashCode and toString at each level.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class IotGroupDataContentBean implements Serializable {


    List<PartName> partNameList;

    @Data
    public static class PartName implements Serializable {

        private String partName;

        private String partId;

        List<ServiceDept> serviceDeptList;

        @Data
        public static class ServiceDept implements Serializable {

            private String serviceDeptName;

            private String serviceDeptId;

            /**
             * Farm entries reuse the FarmInfo type nested in IotGroupOverviewBean.
             */
            List<IotGroupOverviewBean.Data.FarmInfo> farmList;

        }

    }
}
