package com.garvemex.app.mvc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.garvemex.app.R;

import java.util.List;

/**
 * The main screen's bottom bar. It holds the tab buttons and shows the ones the user's permission
 * list gives a page for, by the same rules MainActivity.initData uses to build the pages.
 */
public class MainLinerLayout extends LinearLayout {

    public MainLinerLayout(Context context) {
        super(context);
    }

    public MainLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPermissionList(List<String> p) {
        boolean iot = p.contains("system:Iot:main");
        boolean lc = !iot && p.contains("system:lc:main");
        boolean yc = !iot && !lc && p.contains("system:yc:main");
        boolean gps = !iot && !lc && !yc && p.contains("system:GPS:car");
        boolean gpsAdmin = !iot && !lc && !yc && !gps && p.contains("system:GPS:admin");
        // Without a special home the IoT tab is absent and breed/analyse stand alone.
        boolean breedAnalyse = iot || (!lc && !yc && !gps && !gpsAdmin);
        boolean report = p.contains("system:report:main") && !p.contains("Iot:notReport");
        boolean breed = report || p.contains("system:rd:main") || p.contains("system:ytzh:report:main")
                || p.contains("system:ytzh:hatchery:main") || p.contains("system:aijia:main");
        boolean analyse = !p.contains("Iot:notReport") && (p.contains("report:layer:new")
                || p.contains("system:ytzh:report:main") || p.contains("report:breeder:new")
                || p.contains("system:report:main") || p.contains("system:aijia:main")
                || p.contains("system:rd:main"));

        show(R.id.bleLinearLayout, p.contains("IoT_farm_easyBLE"));
        show(R.id.ioT, iot);
        show(R.id.breed, breedAnalyse && breed);
        show(R.id.circle, breedAnalyse && analyse);
        show(R.id.lcIoT, lc);
        show(R.id.lcDevice, lc);
        show(R.id.ycHome, yc);
        show(R.id.ycCentre, yc);
        show(R.id.gpsHome, gps);
        // The info ("serve") and mine pages are always there.
        show(R.id.serve, true);
        show(R.id.mine, true);
    }

    private void show(int id, boolean visible) {
        findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
