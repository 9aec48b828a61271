// Stand-in for the ST25 SDK's NDEFMsg: the records of an NDEF message, passed between screens as a
// Serializable.
package com.st.st25sdk.ndef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NDEFMsg implements Serializable {
    private final List<NDEFRecord> records = new ArrayList<>();

    public void addRecord(NDEFRecord record) {
        records.add(record);
    }

    public NDEFRecord getNDEFRecord(int index) {
        return records.get(index);
    }
}
