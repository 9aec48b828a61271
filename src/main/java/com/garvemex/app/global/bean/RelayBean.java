/*
 * Carries one selectable item: a type, a value, a dictLabel, an icon name and an int array of
 * icons, set through the single five-argument constructor or the setters; it only stores these
 * values and returns them.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

public class RelayBean implements Serializable {
        private String type;
        private String value;
        private String dictLabel;
        private String iconName;

        public String getIconName() {
            return iconName;
        }

        public void setIconName(String iconName) {
            this.iconName = iconName;
        }

        /**
         * Returns the stored array itself, not a copy, so a caller writing into it also changes
         * this bean's icons.
         */
        public int[] getIcon() {
            return icon;
        }

        public void setIcon(int[] icon) {
            this.icon = icon;
        }

        private int[] icon;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDictLabel() {
            return dictLabel;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public String getType() {
            return type;
        }

        // Does nothing; the icon is only set through the array overload.
        public void setIcon(int first, int second, int third) {

        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * This is the only constructor, so every instance starts with all five fields given; there
         * is no no-argument form.
         */
        public RelayBean(String type,String value,String dictLabel,String iconName,int[] icon) {
            this.type = type;
            this.value = value;
            this.dictLabel = dictLabel;
            this.iconName = iconName;
            this.icon = icon;
        }

        @Override
        public String toString() {
            // Arrays do not override toString, so icon prints as a type tag and identity hash
            // rather than its elements.
            return "RelayBean{" +
                    "type='" + type + '\'' +
                    ", value='" + value + '\'' +
                    ", dictLabel='" + dictLabel + '\'' +
                    ", iconName='" + iconName + '\'' +
                    ", icon=" + icon +
                    '}';
        }
    }
