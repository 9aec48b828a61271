// Stand-in for the ST25 NFC app module's MainActivity (ST's tag reader screen; com.st.st25nfc is not in
// this tree and the NFC reader is a device): shows whether this device has NFC and whether it is on,
// and opens the NFC settings. With a feeder card in the field (Type5Tag stand-in) it reads the card's
// pack into the app's NfcFragment and writes the pack that fragment saves back to the card.
// Needs a manifest entry.
package com.st.st25nfc.generic;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garvemex.app.feeding.nfc.NfcFragment;
import com.garvemex.app.feeding.nfc.tool.AfPackProcess;
import com.garvemex.app.feeding.nfc.tool.CommFunc;
import com.garvemex.app.feeding.setting.NfcBean;
import com.st.st25sdk.Helper;
import com.st.st25sdk.type5.Type5Tag;

import java.util.Arrays;

public class MainActivity extends FragmentActivity {
    private TextView label;
    private final int cardId = View.generateViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label = new TextView(this);
        label.setGravity(Gravity.CENTER);
        FrameLayout card = new FrameLayout(this);
        card.setId(cardId);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(label);
        root.addView(card);
        setContentView(root);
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
        } else if (Type5Tag.inField == null) {
            label.setText("请将NFC标签靠近手机");
        } else if (getSupportFragmentManager().findFragmentById(cardId) == null) {
            read(Type5Tag.inField);
        }
    }

    /** The card holds one pack at address 0, the rest of its memory zero. */
    private void read(Type5Tag tag) {
        byte[] memory = tag.readBytes(0, tag.getMemSizeInBytes());
        int end = memory.length;
        while (end > 0 && memory[end - 1] == 0) end--;
        NfcBean bean = end == 0 ? null : AfPackProcess.processAfPackData(CommFunc.byteToHexString(memory, end));
        if (bean == null) {
            label.setText("读取失败");
            return;
        }
        label.setText("");
        NfcFragment fragment = new NfcFragment();
        fragment.setData(bean);
        fragment.setOnClickListenerPositionObject(pack -> {
            tag.writeBytes(0, Arrays.copyOf(Helper.convertHexStringToByteArray((String) pack), tag.getMemSizeInBytes()));
            label.setText("写入成功");
        });
        getSupportFragmentManager().beginTransaction().replace(cardId, fragment).commit();
    }
}
