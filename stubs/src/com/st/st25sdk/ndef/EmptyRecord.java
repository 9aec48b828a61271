// Stand-in for the ST25 SDK's EmptyRecord: an NDEF record with no content.
package com.st.st25sdk.ndef;

public class EmptyRecord extends NDEFRecord {
}
