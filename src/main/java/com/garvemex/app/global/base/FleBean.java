/*
 * Response bean that adds a list of rows to the fields of BaseResponseBean, each row a
 * serializable Data record of ids, ear mark, dates, initial and current weight and backfat,
 * status, parity and litter values. Lombok generates the accessors, and equals/hashCode also cover
 * the superclass fields.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;
import java.io.Serializable;
import java.util.List;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class FleBean extends BaseResponseBean{

   private List<Data> rows;

   /**
    * Implements Serializable so a row can be put into a Bundle or Intent extra.
    */
   @lombok.Data
   public static class Data implements Serializable {

      private  int                  id                 ;
      private  String               earMark            ;
      /**
       * Typed Object, so any value is kept without a fixed type and readers must check or cast it.
       */
      private Object                gatewayCode        ;
      private Object                afId               ;
      private  int                  farmId             ;
      private  int                  houseId            ;
      private  int                  strainId           ;
      private  String               enteringDate       ;
      private  double               initWeight         ;
      private  double               initBackfat        ;
      private  double               weight             ;
      private  double               backfat            ;
      private  int                  status             ;
      private  String               changeDate         ;
      private  int                  parity             ;
      private  int                  initParity         ;
      private  int                  litterVal          ;
      private Object               weanedPiglets      ;
      private  String               remark             ;
      private  String               createBy           ;
      private  String               updateBy           ;
      private  String               houseName          ;
      private  String               fieId              ;

   }
}
