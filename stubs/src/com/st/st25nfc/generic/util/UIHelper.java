// Stand-in for the ST25 NFC app module's UIHelper (ST's app module, not in this tree): UI helpers.
package com.st.st25nfc.generic.util;

public class UIHelper {
    /** Index of item in array, -1 if absent. */
    public static int findItemPositionInStringArray(String[] array, String item) {
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(item)) {
                return i;
            }
        }
        return -1;
    }
}
