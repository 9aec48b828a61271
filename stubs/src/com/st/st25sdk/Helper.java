// Stand-in for the ST25 SDK's Helper: hex text to bytes ("A1B2" -> {0xA1, 0xB2}); null if the text is
// not whole hex bytes.
package com.st.st25sdk;

public class Helper {
    public static byte[] convertHexStringToByteArray(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            bytes[i] = (byte) (hi << 4 | lo);
        }
        return bytes;
    }
}
