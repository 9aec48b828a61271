/*
 * Shows the live count, dead count and death rate for one rearing-stage breed in the SAPAllView
 * list. into(int) sets the stage label when the panel is added, and into(Data) fills in the
 * numbers once that breed's overview reply arrives.
 */
package com.garvemex.app.mvc.fragment.info.chickbreeder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.SAPBRViewBean;
import com.garvemex.app.global.envm.BreedType;

public class SAPBRView extends LinearLayout {

    TextView modeName;
    TextView aliveNum;
    TextView deadNum;
    TextView deadRate;

    public SAPBRView(Context context) {
        super(context);
    }

    public SAPBRView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SAPBRView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SAPBRView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        modeName = findViewById(R.id.modeName);
        aliveNum = findViewById(R.id.aliveNum);
        deadNum = findViewById(R.id.deadNum);
        deadRate = findViewById(R.id.deadRate);
    }

    /**
     * Only the two rearing ids set a label; any other id leaves the previous text in place.
     */
    public void into(int breedId) {
        switch (BreedType.getByBreedId(breedId)) {
            case CHICK_BREEDER_REARING:
                modeName.setText("育雏");
                break;
            case CHICK_BREEDER_REARING_PRO:
                modeName.setText("育成");
                break;
        }


    }

    /**
     * Null data, from a failed or empty reply, shows dashes; otherwise each value is turned into
     * text by string concatenation.
     */
    public void into(SAPBRViewBean.Data data) {
        if (data == null) {
            aliveNum.setText("--");
            deadNum.setText("--");
            deadRate.setText("--");
        } else {
            aliveNum.setText("" + data.getAliveNum());
            deadNum.setText("" + data.getDeadNum());
            deadRate.setText("" + data.getDeadRate());
        }
    }
}
