/*
 * Shows the stored weight filter setting and lets the user change it. Tapping the image flips the
 * stored "bleFilterValueBoolean" flag, and upData redraws the icon and shows or hides
 * poultryTypeLinearLayout to match. Tapping the value text or that row opens BleDialogData. When
 * the dialog calls back, upBleFilterValueEd re-reads the stored "bleFilterValue" integer and
 * redraws the text. setFragmentManager must be called before any tap that opens the dialog,
 * because show() uses that manager.
 */
package com.garvemex.app.mvc.ble;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.garvemex.app.R;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;

public class ViewBleFilterValue extends LinearLayout {
    TextView bleFilterValueEd;
    ImageView bleFilterValueImg;
    LinearLayout poultryTypeLinearLayout;
    FragmentManager supportFragmentManager;

    public ViewBleFilterValue(Context context) {
        super(context);
    }

    public ViewBleFilterValue(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewBleFilterValue(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewBleFilterValue(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Store the host's manager here before the user can tap, since dialog() passes it straight to
     * show().
     */
    public void setFragmentManager(FragmentManager supportFragmentManager) {
        this.supportFragmentManager = supportFragmentManager;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();


        poultryTypeLinearLayout = findViewById(R.id.poultryTypeLinearLayout);
        bleFilterValueImg = findViewById(R.id.bleFilterValueImg);
        bleFilterValueEd = findViewById(R.id.bleFilterValueEd);
        TextView bleFilterValueTV = findViewById(R.id.bleFilterValueTV);
        TextView bleFilterValueTV1 = findViewById(R.id.bleFilterValueTV1);
        // The two labels wrap the value view in parentheses: an opening one goes before the first
        // label and a closing one after the second.
        bleFilterValueTV.setText("(" + ResourceTool.resString(R.string.过滤));
        bleFilterValueTV1.setText(ResourceTool.resString(R.string.的数据) + ")");
        // Both views are drawn from stored values once the child views are bound and before any
        // listener is attached.
        upBleFilterValueEd();
        upData();
        bleFilterValueImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the flag (false when unset), stores its negation and then redraws, so the
                // first tap on a fresh install stores true.
                SPUtils.putBoolean(getContext(), "bleFilterValueBoolean", !SPUtils.getBoolean(getContext(), "bleFilterValueBoolean", false));
                upData();
            }
        });
        bleFilterValueEd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog();
            }
        });
        poultryTypeLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog();
            }
        });
    }

    /**
     * Each call builds a new dialog. Its callback ignores the strings it receives and just
     * re-reads the stored threshold, so the text shows whatever "bleFilterValue" holds at callback
     * time.
     */
    public void dialog() {
        BleDialogData bleDialogData = new BleDialogData();
        bleDialogData.setOnOtherListener(new OnOtherListener() {
            @Override
            public void onOther(String... content) {
                upBleFilterValueEd();
            }
        });
        bleDialogData.show(supportFragmentManager, "");
    }

    public void upData() {
        Boolean bleFilterValueBoolean = SPUtils.getBoolean(getContext(), "bleFilterValueBoolean", false);
        // true selects ic_kg_k_lv and makes the row VISIBLE; false selects ic_kg_g_lv and makes it
        // GONE, so it takes no space.
        bleFilterValueImg.setImageResource(bleFilterValueBoolean ? R.mipmap.ic_kg_k_lv : R.mipmap.ic_kg_g_lv);
        poultryTypeLinearLayout.setVisibility(bleFilterValueBoolean ? View.VISIBLE : View.GONE);
    }

    public void upBleFilterValueEd() {
        // A stored 50 renders as " ≤50g "; with nothing stored the default 0 gives " ≤0g ".
        int bleFilterValue = SPUtils.getInt(getContext(), "bleFilterValue", 0);
        bleFilterValueEd.setText(" ≤" + bleFilterValue + "g ");
        // OR-ing into the current flags adds the underline and keeps any paint flags already set.
        bleFilterValueEd.setPaintFlags(bleFilterValueEd.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
