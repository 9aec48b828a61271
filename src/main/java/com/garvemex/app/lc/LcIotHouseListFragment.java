/*
 * Composite layout that groups several farm IoT views and passes one farm's data to them. The
 * permission list is read from stored preferences when the view is constructed. The child views
 * are looked up once inflation finishes, and initView then sets the farm id and fragment manager
 * and fills them from a farm list entry.
 */
package com.garvemex.app.lc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.fragment.sensor.ViewSensorOverview;
import com.garvemex.app.mvc.view.VIewIotFarmCsrt;
import com.garvemex.app.mvc.view.ViewBioSafety;
import com.garvemex.app.mvc.view.ViewIotA1;

import java.util.ArrayList;
import java.util.List;

public class LcIotHouseListFragment extends LinearLayout {

    /*牛棚*/
    ViewIotA1 viewIotA1;

    /*生物安保*/
    ViewBioSafety viewBioSafety;

    String farmId, farmName;

    List<IotHouseBean.Data> houseInfos = new ArrayList<>();

    ViewSensorOverview viewSensorOverview;

    FragmentManager childFragmentManager;

    VIewIotFarmCsrt vIewIotFarmCsrt;

    public List<String> permissionList;

    public LcIotHouseListFragment(Context context) {
        super(context);

        // Each constructor reads the stored permission list, so the view has it whichever way it
        // is inflated.
        permissionList = SPUtils.getList("permissionList");
    }

    public LcIotHouseListFragment(Context context, AttributeSet attrs) {
        super(context, attrs);

        permissionList = SPUtils.getList("permissionList");
    }

    public LcIotHouseListFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        permissionList = SPUtils.getList("permissionList");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The children are looked up only after inflation, so initView must not be called before
        // onFinishInflate.
        viewSensorOverview = findViewById(R.id.viewSensorOverview);

        viewIotA1 = findViewById(R.id.viewIotA1);

        viewBioSafety = findViewById(R.id.viewBioSafety);

        vIewIotFarmCsrt = findViewById(R.id.vIewIotFarmCsrt);

    }

    public void initView(String farmId, FragmentManager childFragmentManager, IotHouseListBean.Data data) {

        this.farmId = farmId;

        this.childFragmentManager = childFragmentManager;

        // The bio-safety view needs only the farm id, so it is set up even when data is null.
        viewBioSafety.init(farmId);


        if (data == null) {
            return;
        }

        // The farm name comes from the data entry and is passed to both views below.
        farmName = data.getName();

        vIewIotFarmCsrt.init(data, farmName);

        viewIotA1.init(houseInfos, farmName, farmId, childFragmentManager);
    }


}
