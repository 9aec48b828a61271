/*
 * Renders a titled card holding a farm-house twin preview. into fills the preview from the house
 * data and makes a header tap open the full twin activity with the same data and ids. Compact mode
 * only swaps the header title resource.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.mvc.twinborn.FarmHouseTwinActivity;

public class ViewIotTwinborn extends LinearLayout {

    ViewTotHeader viewTotHeader;
    ViewTwinborn viewTwinborn;

    /**
     * Selects the _KC_S_CK title variant, applied immediately if the header is already inflated.
     */
    private boolean compactMode;

    public ViewIotTwinborn(Context context) {
        super(context);
    }

    public ViewIotTwinborn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewIotTwinborn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        viewTotHeader = findViewById(R.id.viewTotHeader);
        applyHeaderTitle();
        viewTwinborn = findViewById(R.id.viewTwinborn);
    }

    public void setCompactMode(boolean show) {
        compactMode = show;
        applyHeaderTitle();
    }

    private void applyHeaderTitle() {
        if (viewTotHeader == null) {
            return;
        }
        // The right text is the 更多 resource, and the arrow area stays visible.
        viewTotHeader.into(compactMode ? R.string.农舍孪生_KC_S_CK : R.string.农舍孪生, R.string.更多, true);
    }

    /**
     * data must be non-null, since its status list is read at once; the header listener captures
     * data, farmId and farmName from this call.
     */
    public void into(IotHouseBean.Data data, String farmName, String farmId) {
        setVisibility(VISIBLE);
        viewTwinborn.init(data, data.getDevMacStatusList(), farmName);
        viewTotHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开农舍孪生页面
                Intent intent = new Intent(getContext(), FarmHouseTwinActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("farmId", farmId);
                intent.putExtra("title", getResources().getString(R.string.农舍孪生));
                intent.putExtra("titleName", farmName);
                // The activity starts from the application context, which requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent);
            }
        });
    }
}
