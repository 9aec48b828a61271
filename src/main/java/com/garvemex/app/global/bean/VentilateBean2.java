/*
 * Holds a response payload made of two separate groups of string values, one under transMap and
 * one under relayMap, reached through getData(). Every value is a String that is stored and
 * returned as given, so nothing here parses it, checks a range or supplies a default. Any field
 * never set stays null. The two nested types share only three window-related names, and each type
 * keeps its own copy of those values.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

/**
 * Adds only the data wrapper to whatever BaseResponseBean carries. getData() returns null until
 * setData is called, so callers must check it before reaching into either map.
 */
public class VentilateBean2 extends BaseResponseBean {

    /**
     * Root of the whole payload. setData stores the given object by reference, so replacing it
     * swaps both groups at once, and changes made through the old reference still show in the new
     * holder.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer VentilateBean2. transMap and relayMap are
     * independent, and either one may be null while the other is set.
     */
    public static class Data {

        private TransMap transMap;
        private RelayMap relayMap;

        public TransMap getTransMap() {
            return transMap;
        }

        public void setTransMap(TransMap transMap) {
            this.transMap = transMap;
        }

        public RelayMap getRelayMap() {
            return relayMap;
        }

        public void setRelayMap(RelayMap relayMap) {
            this.relayMap = relayMap;
        }

        /**
         * Eleven string fields, each with one getter and one setter. The accessors are declared in
         * a different order from the fields, which has no effect at runtime.
         */
        public static class RelayMap {

            /**
             * Field names start with an upper-case letter, so each setter assigns the field
             * directly without this. The lower-case parameter name cannot shadow it.
             */
            private String ParaGet_CirculateFan;
            private String ParaGet_Heat2;
            private String ParaGet_PadWaterPump;
            private String ParaGet_QuiescentFan;
            private String ParaGet_QuiescentFanFx;
            private String ParaGet_SprayAtomizing;
            private String ParaGet_TempControlSwitch;
            private String ParaGet_Timer2;
            private String ParaGet_Window;
            /**
             * Kept separate both from ParaGet_Window in this class and from the field of the same
             * name in TransMap. Setting one of them never changes the others.
             */
            private String ParaGet_Window2_2;
            private String ParaGet_WindowCurtain;

            public String getParaGet_Window2_2() {
                return ParaGet_Window2_2;
            }

            /**
             * Passing null clears the stored value. No other input is rejected or altered.
             */
            public void setParaGet_Window2_2(String paraGet_Window2_2) {
                ParaGet_Window2_2 = paraGet_Window2_2;
            }

            public String getParaGet_TempControlSwitch() {
                return ParaGet_TempControlSwitch;
            }

            public void setParaGet_TempControlSwitch(String paraGet_TempControlSwitch) {
                ParaGet_TempControlSwitch = paraGet_TempControlSwitch;
            }

            public String getParaGet_QuiescentFanFx() {
                return ParaGet_QuiescentFanFx;
            }

            public void setParaGet_QuiescentFanFx(String paraGet_QuiescentFanFx) {
                ParaGet_QuiescentFanFx = paraGet_QuiescentFanFx;
            }

            public String getParaGet_Window() {
                return ParaGet_Window;
            }

            public void setParaGet_Window(String paraGet_Window) {
                ParaGet_Window = paraGet_Window;
            }

            public String getParaGet_QuiescentFan() {
                return ParaGet_QuiescentFan;
            }

            public void setParaGet_QuiescentFan(String paraGet_QuiescentFan) {
                ParaGet_QuiescentFan = paraGet_QuiescentFan;
            }

            public String getParaGet_Timer2() {
                return ParaGet_Timer2;
            }

            public void setParaGet_Timer2(String paraGet_Timer2) {
                ParaGet_Timer2 = paraGet_Timer2;
            }

            public String getParaGet_PadWaterPump() {
                return ParaGet_PadWaterPump;
            }

            public void setParaGet_PadWaterPump(String paraGet_PadWaterPump) {
                ParaGet_PadWaterPump = paraGet_PadWaterPump;
            }

            public String getParaGet_WindowCurtain() {
                return ParaGet_WindowCurtain;
            }

            public void setParaGet_WindowCurtain(String paraGet_WindowCurtain) {
                ParaGet_WindowCurtain = paraGet_WindowCurtain;
            }

            public String getParaGet_Heat2() {
                return ParaGet_Heat2;
            }

            public void setParaGet_Heat2(String paraGet_Heat2) {
                ParaGet_Heat2 = paraGet_Heat2;
            }

            public String getParaGet_CirculateFan() {
                return ParaGet_CirculateFan;
            }

            public void setParaGet_CirculateFan(String paraGet_CirculateFan) {
                ParaGet_CirculateFan = paraGet_CirculateFan;
            }

            public String getParaGet_SprayAtomizing() {
                return ParaGet_SprayAtomizing;
            }

            public void setParaGet_SprayAtomizing(String paraGet_SprayAtomizing) {
                ParaGet_SprayAtomizing = paraGet_SprayAtomizing;
            }
        }

        /**
         * Six string fields. Three of them repeat names from RelayMap but live only in this
         * object, so reading the window values from the other map returns that map's values or
         * null.
         */
        public static class TransMap {

            private String ParaGet_Ium;
            private String ParaGet_TransFan;
            private String ParaGet_TransducerHeat;
            private String ParaGet_Window;
            private String ParaGet_Window2_2;
            private String ParaGet_WindowCurtain;

            public String getParaGet_Window2_2() {
                return ParaGet_Window2_2;
            }

            public void setParaGet_Window2_2(String paraGet_Window2_2) {
                ParaGet_Window2_2 = paraGet_Window2_2;
            }

            public String getParaGet_Window() {
                return ParaGet_Window;
            }

            public void setParaGet_Window(String paraGet_Window) {
                ParaGet_Window = paraGet_Window;
            }

            public String getParaGet_TransducerHeat() {
                return ParaGet_TransducerHeat;
            }

            public void setParaGet_TransducerHeat(String paraGet_TransducerHeat) {
                ParaGet_TransducerHeat = paraGet_TransducerHeat;
            }

            public String getParaGet_Ium() {
                return ParaGet_Ium;
            }

            public void setParaGet_Ium(String paraGet_Ium) {
                ParaGet_Ium = paraGet_Ium;
            }

            public String getParaGet_TransFan() {
                return ParaGet_TransFan;
            }

            public void setParaGet_TransFan(String paraGet_TransFan) {
                ParaGet_TransFan = paraGet_TransFan;
            }

            public String getParaGet_WindowCurtain() {
                return ParaGet_WindowCurtain;
            }

            public void setParaGet_WindowCurtain(String paraGet_WindowCurtain) {
                ParaGet_WindowCurtain = paraGet_WindowCurtain;
            }
        }
    }
}
