/*
 * Builds a grid of farm shortcut tiles from the stored permission list and sends a tile tap to a
 * fragment page or an activity, passing along the farm's identifiers. onFinishInflate builds the
 * tile list and attaches the adapter with its click handler. into must be called before the user
 * taps a tile, because the handler reads farmId, farmName and iotFarmId only when the tap happens.
 * groupId and token are read once per instance and are appended as query parameters to the web
 * page URLs.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.envm.Fast;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.ble.BleAddHouseActivity;
import com.garvemex.app.mvc.ble.BluetoothUtil;
import com.garvemex.app.mvc.fragment.info.chicken.ViewInfoFarmChickenFooterAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewFarmLayerFunction extends LinearLayout {
    SwipeRecyclerView swipeRecyclerView;


    /**
     * These initializers run when the instance is created, before any constructor body. A value
     * stored later under these keys is not seen by this view.
     */
    String groupId = SPUtils.getString(BaseApplication.instance, "groupId", "");
    String token = SPUtils.getString(BaseApplication.instance, "token", "");

    /**
     * Only into sets these fields. Until it runs they are null, and that null goes into the
     * bundles, extras and URL strings built on a tap.
     */
    String farmId,  farmName, breedType,iotFarmId;

    public ViewFarmLayerFunction(Context context) {
        super(context);
    }

    public ViewFarmLayerFunction(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewFarmLayerFunction(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();

        // Each permission string controls one optional tile. BATCHMANAGEMENT and WEIGH are added
        // whatever the permissions are.
        List<String> permissionList = SPUtils.getList("permissionList");

        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);

        // The order of the add calls is the display order, and it is also the index the click
        // handler resolves with list.get(item). For example, if only "report:weight:add" is
        // granted, the list is BATCHMANAGEMENT, WEIGHADD, WEIGH, so position 1 opens the
        // weight-add dialog.
        List<Fast> list = new ArrayList<>();

        list.add(Fast.BATCHMANAGEMENT);


        if (permissionList.contains("report:weight:add")) {
            list.add(Fast.WEIGHADD);
        }

        list.add(Fast.WEIGH);

        if (permissionList.contains("report:attendanceConfig:list")) {
            list.add(Fast.CLOCKIN);
        }
        if (permissionList.contains("report:report:add")) {
            list.add(Fast.REPORTADD);
        }
        if (permissionList.contains("report:BLEWeight:ble")) {
            list.add(Fast.WEIGHTADD);
        }
        if (permissionList.contains("report_BLE:removeLog")) {
            list.add(Fast.CLEARFLIST);

        }


        ViewInfoFarmChickenFooterAdapter viewInfoFarmChickenFooterAdapter = new ViewInfoFarmChickenFooterAdapter(list);
        viewInfoFarmChickenFooterAdapter.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // A fresh bundle with name, farmId and iotFarmId is built on every tap, so it
                // picks up the latest values passed to into.
                Bundle bundle = new Bundle();
                bundle.putString("name", farmName);
                bundle.putString("farmId", farmId);
                bundle.putString("iotFarmId", iotFarmId);
                switch (list.get(item)) {
                    case BATCHMANAGEMENT:
                        // A second permission decides the route here. With
                        // "report:layer:BLEWeight" the app opens the native batch activity that
                        // loads a web page. Without it, the plain batch list fragment opens.
                        if (permissionList.contains("report:layer:BLEWeight")) {
                            Intent intent = new Intent(BaseApplication.instance, BLEBatchManageActivity.class);
                            // The query carries the token, the web language flag, groupId and
                            // farmDeptId set to farmId.
                            String url = "?token=" + token
                                    + "&Accept-Language=" + Language.isWebLanguage() +
                                    "&groupId=" + groupId +
                                    "&farmDeptId=" + farmId;
                            intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/layerAnalysis/BLEBatchManage" + url);
                            intent.putExtra("title", Fast.BATCHMANAGEMENT.getName());
                            intent.putExtra("titleName", farmName);
                            intent.putExtra("farmId", farmId);
                            // The activity is started from the application context, not from an
                            // Activity, and Android requires FLAG_ACTIVITY_NEW_TASK in that case.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            BaseApplication.instance.startActivity(intent);
                        } else {
                            toFragmentPage(VeinRouter.LAYERANDBREDBATCHLISTFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case WEIGH:
                        toFragmentPage(VeinRouter.BATCHWEIGHTLISTFRAGMENT.setBundle(bundle));
                        break;
                    case CLOCKIN:
                        toFragmentPage(VeinRouter.CLOCKINLIST.setBundle(bundle));
                        break;
                    case REPORTADD:
                        // hint() returns false, so these early returns never fire and the page
                        // always opens.
                        if (hint()) return;
                        toFragmentPage(VeinRouter.LAYERREPORTADDWEBFRAGMENT.setBundle(bundle));
                        break;
                    case WEIGHADD:
                        if (hint()) return;
                        toFragmentPage(VeinRouter.LAYERWEIGHTADDDIALOGFRAGMENT.setBundle(bundle));
                        break;
                    case WEIGHTADD:
                        // The Bluetooth state is checked before the device activity opens. If it
                        // is off, a toast appears and the tap does nothing else.
                        if (!BluetoothUtil.isBluetoothEnabled(getContext())) {
                            ToastUtils.showToast("蓝牙未开启,请开启蓝牙");
                            return;
                        }
                        Intent intent = new Intent(getContext(), BleAddHouseActivity.class);
                        intent.putExtra("title", ResourceTool.resItnToString(Fast.WEIGHTADD.getName()));
                        intent.putExtra("farmName", farmName);
                        // The "farmId" extra carries iotFarmId here, unlike the batch management
                        // route, which passes farmId.
                        intent.putExtra("farmId", iotFarmId);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.instance.startActivity(intent);
                        break;
                    case CLEARFLIST:
                        Intent intent1 = new Intent(getContext(), WebActivity.class);
                        intent1.putExtra("title", ResourceTool.resItnToString(Fast.CLEARFLIST.getName()));
                        String url = "?token=" + token
                                + "&Accept-Language=" + Language.isWebLanguage() +
                                "&groupId=" + groupId +
                                "&farmDeptId=" + farmId;
                        // farmId goes into the URL twice, once as farmDeptId in the shared query
                        // and once as farmId.
                        intent1.putExtra("url", ConfigUtils.h5url() + "aifarmApp/layerAnalysis/BLEWeightCleanData" + url + "&farmId=" + farmId);
                        intent1.putExtra("titleName", farmName);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.instance.startActivity(intent1);


                        break;
                }

            }
        });
        // Up to seven tiles can be present, so with five columns the grid wraps to a second row
        // when more than five are granted.
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        swipeRecyclerView.setAdapter(viewInfoFarmChickenFooterAdapter);

    }

    /**
     * Returns false unconditionally.
     */
    private boolean hint() {
        return false;
    }

    /**
     * Stores the farm context that the tile handler reads at tap time. It does not rebuild the
     * tiles.
     */
    public void into(String farmId, String name, String breedType,String iotFarmId) {
        this.farmId = farmId;
        this.farmName = name;
        this.breedType = breedType;
        this.iotFarmId = iotFarmId;
    }

    /**
     * Routes through AppRouter using this view's own context.
     */
    public void toFragmentPage(RouterConfig config) {
        AppRouter.toFragment(getContext(), config);
    }
}
