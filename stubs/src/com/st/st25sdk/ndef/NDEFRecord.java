// Stand-in for the ST25 SDK's NDEFRecord: one record of an NDEF message.
package com.st.st25sdk.ndef;

import java.io.Serializable;

public class NDEFRecord implements Serializable {
}
