/*
 * Holds a header row with a title, an optional right text, an arrow image and a right-hand
 * container, which other views use as a tap target. The into overloads set the title and toggle
 * those right-side parts, differing in which part they toggle.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvemex.app.R;

public class ViewTotHeader extends RelativeLayout {

    public TextView modeName;
    public TextView tvRight;
    private ImageView rightImg;
    /**
     * Public so host views can attach click listeners or toggle its visibility.
     */
    public LinearLayout linerRight;


    public ViewTotHeader(Context context) {
        super(context);
    }

    public ViewTotHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewTotHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        modeName = findViewById(R.id.modeName);
        tvRight = findViewById(R.id.tvRight);
        rightImg = findViewById(R.id.rightImg);
        linerRight = findViewById(R.id.linerRight);

    }

    /**
     * Takes string resource ids; a rightText of 0 leaves the previous right text, and arrows
     * toggles the whole linerRight container.
     */
    public void into(int name, int rightText, boolean arrows) {
        modeName.setText(name);
        if (rightText != 0) {
            tvRight.setText(rightText);
        }
        linerRight.setVisibility(arrows ? VISIBLE : GONE);
    }

    public void into(String name, int rightText, boolean arrows) {
        modeName.setText(name);
        if (rightText != 0) {
            tvRight.setText(rightText);
        }
        linerRight.setVisibility(arrows ? VISIBLE : GONE);
    }

    /**
     * Unlike the other overloads, arrows toggles only rightImg; tvRight becomes visible when text
     * is given and is never hidden here.
     */
    public void into(String name, String rightText, boolean arrows) {
        modeName.setText(name);
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(rightText);
        }
        rightImg.setVisibility(arrows ? VISIBLE : GONE);
    }

    /**
     * Leaves the right text untouched and toggles the whole linerRight container.
     */
    public void into(String name, boolean arrows) {
        modeName.setText(name);
        linerRight.setVisibility(arrows ? VISIBLE : GONE);
    }
}
