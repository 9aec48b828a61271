// Stand-in for yzq zxing's CaptureActivity. The camera is a device, so this capture screen has no
// camera: it returns, in the "codedContent" result extra, a code it is handed (the "codedContent"
// extra of its own intent), the text typed into its field, or the QR code / barcode decoded (zxing
// core) from a picture picked from the album. It beeps / vibrates on a result as configured.
package com.yzq.zxinglibrary.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.view.ViewfinderView;

import java.io.InputStream;

public class CaptureActivity extends AppCompatActivity {
    public static final String CODED_CONTENT = "codedContent";
    private static final int PICK_IMAGE = 10;
    protected ZxingConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        if (config == null) {
            config = new ZxingConfig();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(new ViewfinderView(this), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        EditText input = new EditText(this);
        input.setSingleLine(true);
        root.addView(input);
        LinearLayout buttons = new LinearLayout(this);
        if (config.isShowbottomLayout() && config.isShowAlbum()) {
            Button album = new Button(this);
            album.setText("相册");
            album.setOnClickListener(v -> startActivityForResult(
                    new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
            buttons.addView(album);
        }
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(input.getText())) {
                deliver(input.getText().toString());
            }
        });
        buttons.addView(ok);
        root.addView(buttons);
        setContentView(root);

        String handed = getIntent().getStringExtra(CODED_CONTENT);
        if (handed != null) {
            // Delivering from onCreate finishes the screen before the user sees it. The library's
            // scanner returns only after decoding a camera frame.
            deliver(handed);
        }
    }

    /** Shows the flash state (8 = on). There is no camera light here, so nothing switches it. */
    public void switchFlashImg(int flashState) {
    }

    protected void deliver(String content) {
        if (config.isPlayBeep()) {
            new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80).startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (config.isShake() && vibrator != null) {
            vibrator.vibrate(200);
        }
        setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, content));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = null;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap != null) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                int[] pixels = new int[w * h];
                bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
                BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
                text = new MultiFormatReader().decode(binary).getText();
            }
        } catch (NotFoundException | java.io.IOException e) {
            text = null;
        }
        if (text != null) {
            deliver(text);
        } else {
            Toast.makeText(this, "未发现二维码", Toast.LENGTH_SHORT).show();
        }
    }
}
