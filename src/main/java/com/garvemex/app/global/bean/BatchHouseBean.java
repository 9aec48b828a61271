/*
 * Models a paged list response: a total plus rows, each row one batch record with audit fields,
 * ids, entry date, counts, amount and approval data. Lombok generates the accessors, equality and
 * string forms, and the outer equality also compares the fields inherited from BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatchHouseBean extends BaseResponseBean {
    private int total;

    private List<Rows> rows;

    @Setter
    @Getter
    @ToString
    @EqualsAndHashCode
    public static class Rows implements Serializable {
        private Object searchValue;

        private String createBy;

        private String createTime;

        private String updateBy;

        private String updateTime;

        private String remark;
        private Params params;
        private String id;

        private String groupId;

        private String farmId;

        private String deptId;

        private String oddId;

        private String batchInfoId;

        private String batchName;

        private String intoDate;

        private int breedType;

        private int totalCount;

        /**
         * BigDecimal keeps the amount as an exact decimal, not a rounded double.
         */
        private BigDecimal totalAmount;

        private int approvalStatus;

        private String nickName;

        private String deptName;

        private Object detailList;

        private Object approvalList;
        private String name;
        /**
         * Rows can nest rows of the same type, so the generated toString and equals walk down
         * through every child level.
         */
        private List<Rows> data;
        /**
         * For this boolean field, Lombok names the accessors isABoolean and setABoolean.
         */
        private boolean aBoolean;

        @ToString
        @EqualsAndHashCode
        public static class Params implements Serializable {

        }
    }
}
