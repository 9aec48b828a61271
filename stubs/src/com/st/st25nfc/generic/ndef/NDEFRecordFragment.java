// Stand-in for the ST25 NFC app module's NDEFRecordFragment (com.st.st25nfc is ST's app module, not
// in this tree; a device-side part): the base of the NDEF record editors, which read the NDEFMsg and
// the record number from their arguments under these keys.
package com.st.st25nfc.generic.ndef;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

public abstract class NDEFRecordFragment extends Fragment {
    public static final String NDEFKey = "NDEFKey";
    public static final String RecordNbrKey = "RecordNbrKey";

    /** Writes the edited fields back into the record. */
    public abstract void updateContent();

    public abstract void ndefRecordEditable(boolean editable);

    protected void showToast(int resId) {
        Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
    }
}
