// Stand-in for the ST25 NFC app module's MainActivity (ST's tag reader screen; com.st.st25nfc is not in
// this tree and the NFC reader is a device): shows whether this device has NFC and whether it is on,
// and opens the NFC settings. Needs a manifest entry (plain Activity).
package com.st.st25nfc.generic;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.TextView;

public class MainActivity extends Activity {
    private TextView label;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label = new TextView(this);
        label.setGravity(Gravity.CENTER);
        setContentView(label);
    }

    @Override
    protected void onResume() {
        super.onResume();
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
        label.setOnClickListener(null);
        if (adapter == null) {
            label.setText("此设备没有NFC");
        } else if (!adapter.isEnabled()) {
            label.setText("NFC未打开，点击打开设置");
            label.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_NFC_SETTINGS)));
        } else {
            label.setText("请将NFC标签靠近手机");
        }
    }
}
