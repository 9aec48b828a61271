// Stand-in for the ST25 SDK's Type5Tag (an NFC-V tag, e.g. the feeder card): the tag's memory kept in
// this object; reads and writes go to it. inField is the tag held to the phone now (null: none).
package com.st.st25sdk.type5;

import java.util.Arrays;

public class Type5Tag {
    public static Type5Tag inField;

    private final byte[] memory;

    public Type5Tag(int memSizeInBytes) {
        memory = new byte[memSizeInBytes];
    }

    public int getMemSizeInBytes() {
        return memory.length;
    }

    public byte[] readBytes(int byteAddress, int sizeInBytes) {
        return Arrays.copyOfRange(memory, byteAddress, byteAddress + sizeInBytes);
    }

    public void writeBytes(int byteAddress, byte[] data) {
        System.arraycopy(data, 0, memory, byteAddress, data.length);
    }
}
