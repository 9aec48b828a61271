/*
 * Shows a laying-stage breed panel: live count, dead count, death rate, qualified egg rate,
 * qualified egg count and egg count. As in SAPBRView, into(int) sets the stage label when
 * SAPAllView adds the panel, and into(Data) fills in the values when the reply arrives.
 */
package com.garvemex.app.mvc.fragment.info.chickbreeder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.SAPBRViewBean;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.tool.DateUtils;

public class SAPLpView extends LinearLayout {

    TextView modeName;
    TextView aliveNum;
    TextView deadNum;
    TextView deadRate;
    TextView qualifiedEggRate;
    TextView qualifiedEggNum;
    TextView eggNum;

    public SAPLpView(Context context) {
        super(context);
    }

    public SAPLpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SAPLpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SAPLpView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Looks up the same four ids that SAPBRView uses plus three egg fields, so the layout inflated
     * as this class must define all seven.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();
        modeName = findViewById(R.id.modeName);
        aliveNum = findViewById(R.id.aliveNum);
        deadNum = findViewById(R.id.deadNum);
        deadRate = findViewById(R.id.deadRate);

        qualifiedEggRate = findViewById(R.id.qualifiedEggRate);
        qualifiedEggNum = findViewById(R.id.qualifiedEggNum);
        eggNum = findViewById(R.id.eggNum);
    }

    /**
     * Only the breeder and moult ids set a label; any other id leaves the text unchanged.
     */
    public void into(int breedId) {
        switch (BreedType.getByBreedId(breedId)) {
            case CHICK_BREEDER:
                modeName.setText("产蛋");
                break;
            case CHICK_BREEDER_MOULT:
                modeName.setText("换羽");
                break;
        }
    }

    /**
     * Null data gives dashes in all six fields; otherwise each value goes through
     * DateUtils.getContent instead of the plain concatenation used in SAPBRView.
     */
    public void into(SAPBRViewBean.Data data) {
        if (data == null) {
            aliveNum.setText("--");
            deadNum.setText("--");
            deadRate.setText("--");

            qualifiedEggRate.setText("--");
            qualifiedEggNum.setText("--");
            eggNum.setText("--");
        } else {
            aliveNum.setText(DateUtils.getContent(data.getAliveNum()));
            deadNum.setText(DateUtils.getContent(data.getDeadNum()));
            deadRate.setText(DateUtils.getContent(data.getDeadRate()));

            qualifiedEggRate.setText(DateUtils.getContent(data.getQualifiedEggRate()));
            qualifiedEggNum.setText(DateUtils.getContent(data.getQualifiedEggNum()));
            eggNum.setText(DateUtils.getContent(data.getEggNum()));
        }
    }
}
