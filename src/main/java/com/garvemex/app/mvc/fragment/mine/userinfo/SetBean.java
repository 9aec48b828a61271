/*
 * Response bean whose payload is a list of Data rows, with Lombok generating accessors, equals and
 * hashCode. Data carries display fields such as name, img, res and several selection flags. It can
 * be shallow-cloned, serialized and sorted in ascending order of id. The convenience constructors
 * each set only a subset of fields and leave the rest at Java defaults.
 */
package com.garvemex.app.mvc.fragment.mine.userinfo;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equality and hash include the fields inherited from BaseResponseBean as
 * well as data.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class SetBean extends BaseResponseBean {
    /**
     * data
     */
    private List<Data> data;


    /**
     * callSuper = false bases equality only on Data's own fields, ignoring Object identity.
     */
    @lombok.Data
    @EqualsAndHashCode(callSuper = false)
    public static class Data implements Cloneable, Serializable,Comparable<Data>{

        /**
         * res
         */
        private int res;
        /**
         * isMust
         */
        private int isMust;
        /**
         * select
         */
        private boolean select;
        /**
         * imgView
         */
        private int imgView;
        /**
         * aBoolean
         */
        private boolean aBoolean;
        /**
         * id
         */
        private int id;
        /**
         * params
         */
        private Object params;
        /**
         * name
         */
        private String name;
        /**
         * type
         */
        private String type;
        /**
         * img
         */
        private String img;
        /**
         * invalidValues
         */
        private String invalidValues;

        public Data() {
        }

        public Data(String name, String type, String img, String invalidValues, boolean select) {
            this.name = name;
            this.type = type;
            this.img = img;
            this.invalidValues = invalidValues;
            this.select = select;
        }

        public Data(String name,  String img, boolean select) {
            this.name = name;
            this.img = img;
            this.select = select;
        }

        public Data(int res,  String img, boolean select) {
            this.res=res;
            this.img = img;
            this.select = select;
        }

        /**
         * Hand-written accessors spell the flag with a lower-case a, so callers use isaBoolean and
         * setaBoolean.
         */
        public boolean isaBoolean() {
            return aBoolean;
        }

        public void setaBoolean(boolean aBoolean) {
            this.aBoolean = aBoolean;
        }

        @Override
        public Data clone() {
            // super.clone copies fields one by one, so the copy shares the params object and
            // strings with the original; null is returned only if cloning throws.
            Data data=null;
            try {
                data= (SetBean.Data) super .clone();
            } catch (CloneNotSupportedException e){
                e.printStackTrace();
            }
            return data;
        }

        @Override
        public String toString() {
            // Leaves out res, imgView, aBoolean and id.
            return "Data{params=" + params + ", name='" + name + "', type='" + type + "', img='" + img
                    + "', invalidValues='" + invalidValues + "', isMust=" + isMust + ", select=" + select + "}";
        }

        /**
         * 排序
         * @param o
         * @return
         */
        @Override
        public int compareTo(Data o) {
            // Sorts ascending by id; for example, ids 3 and 7 give -4, so the row with id 3 comes
            // first.
            return this.getId()-o.getId();
        }
    }


}
