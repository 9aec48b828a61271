/*
 * Handles an empty NDEF record, which has no fields to display or edit. onCreateView reads the
 * NDEF message and record index from the arguments, casts the chosen record to EmptyRecord and
 * applies the display or edit mode. setContent, updateContent and ndefRecordEditable do nothing,
 * so both modes look the same.
 */
package com.st.st25nfc.generic.ndef;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.st.st25nfc.R;
import com.st.st25sdk.ndef.EmptyRecord;
import com.st.st25sdk.ndef.NDEFMsg;

public class NDEFEmptyFragment extends NDEFRecordFragment
{
    private View mView;
    private EmptyRecord mEmptyRecord;
    static final String TAG = "NDEFEmptyFragment";

    private int mAction;

    public static NDEFEmptyFragment newInstance(Context context)
    {
        NDEFEmptyFragment myFragment = new NDEFEmptyFragment();
        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        int action;

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ndef_empty, container, false);
        mView = view;

        Bundle bundle = getArguments();
        // Without arguments there is no record, so no view is returned.
        if (bundle == null) {
            Log.e(TAG, "Fatal error! Arguments are missing!");
            return null;
        }
        NDEFMsg msg = (NDEFMsg) bundle.getSerializable(NDEFKey);
        int nbRecord = bundle.getInt(RecordNbrKey);
        // The record at this index must be an EmptyRecord, or the cast throws ClassCastException.
        mEmptyRecord = (EmptyRecord) msg.getNDEFRecord(nbRecord);

        initFragmentWidgets();

        // Get Launching state : display (2) / update
        action = bundle.getInt("action");
        mAction = action;
        // As in the other record fragments, 2 means display only; any other value, including a
        // missing action read as 0, means editable.
        if (mAction == 2) {
            ndefRecordEditable(false);
        }
        else {
            ndefRecordEditable(true);
        }

        return view;
    }

    private void initFragmentWidgets() {
        // Set content from empty record
        setContent();
    }

    public void setContent() {
    }

    @Override
    public void updateContent() {
    }

    @Override
    public void ndefRecordEditable(boolean enable) {

    }
}
