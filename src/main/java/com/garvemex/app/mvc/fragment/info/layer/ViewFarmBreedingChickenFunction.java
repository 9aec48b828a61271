/*
 * Builds a five-column grid of farm shortcut tiles once the layout is inflated. Some tiles are
 * always present, and the rest depend on permission strings saved in SPUtils. A tap packs the
 * current farm fields into a Bundle and either routes to a fragment through AppRouter or starts an
 * activity from the application context. into() must run after inflation and before taps, because
 * it both fills the farm fields and calls the adapter created in onFinishInflate.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SysOrg;
import com.garvemex.app.global.envm.Fast;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ViewFarmBreedingChickenFunction extends LinearLayout {
    SwipeRecyclerView swipeRecyclerView;
    ViewInfoFarmChickenFooterAdapter viewInfoFarmChickenFooterAdapter;
    /**
     * These fields are filled by into(); iotFarmId is also overwritten by the WEIGHTADD lookup, so
     * later taps carry the looked-up id.
     */
    String farmId,iotFarmId, farmName, breedType;
    /**
     * groupId and token are read once, when the view is constructed, and are used only to build
     * the data-cleaning URL.
     */
    String groupId = SPUtils.getString(BaseApplication.instance, "groupId", "");
    String token = SPUtils.getString(BaseApplication.instance, "token", "");

    /**
     * breedTypes is cast to Serializable for the bundle; null passes the cast, but a List
     * implementation that is not Serializable would throw ClassCastException on tap.
     */
    List <Integer> breedTypes;

    public ViewFarmBreedingChickenFunction(Context context) {
        super(context);
    }

    public ViewFarmBreedingChickenFunction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewFarmBreedingChickenFunction(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<String> permissionList = SPUtils.getList("permissionList");
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        // The order of adds sets the tile order. With no permissions there are 4 tiles (WEIGHADD,
        // WEIGH, BATCHDETAILS, DOWNLOADDATA); with all six permissions there are 10, which is two
        // rows of five.
        List<Fast> footerItems = new ArrayList<>();
        footerItems.add(Fast.WEIGHADD);
        footerItems.add(Fast.WEIGH);
        if (permissionList.contains("report:BLEWeight:ble"))
            footerItems.add(Fast.WEIGHTADD);
        if (permissionList.contains("report_BLE:removeLog"))
            footerItems.add(Fast.CLEARFLIST);
        footerItems.add(Fast.BATCHDETAILS);
        footerItems.add(Fast.DOWNLOADDATA);
        if (permissionList.contains("report:inventory:salaryManage"))
            footerItems.add(Fast.PAYCHECK);
        if (permissionList.contains("report:inventory:approval"))
            footerItems.add(Fast.APPROVAL);
        if (permissionList.contains("report:inventory:purchaseApply"))
            footerItems.add(Fast.CAIGOUSHENQING);
        if (permissionList.contains("report:inventory:outboundApply"))
            footerItems.add(Fast.CHUKUSHENQING);
        viewInfoFarmChickenFooterAdapter = new ViewInfoFarmChickenFooterAdapter(footerItems);
        viewInfoFarmChickenFooterAdapter.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // A new bundle is built on each tap, so it always carries the values from the
                // latest into() and setBreedTypes() calls.
                Bundle bundle = new Bundle();
                bundle.putString("name", farmName);
                bundle.putString("farmId", farmId);
                bundle.putString("iotFarmId", iotFarmId);
                bundle.putString("breedType", breedType);
                bundle.putSerializable("breedTypes", (Serializable) breedTypes);
                // The adapter position indexes footerItems, so the adapter must show the tiles in
                // this list's order.
                switch (footerItems.get(position)) {
                    case DOWNLOADDATA:
                        toFragmentPage(VeinRouter.DOWNLOADDATAFRAGMENT.setBundle(bundle));
                        break;
                    case BATCHDETAILS:
                        toFragmentPage(VeinRouter.CHICKBREEDERBATCHLISTFRAGMENT.setBundle(bundle));
                        break;
                    case WEIGHADD:
                        if (!hint())
                            return;
                        toFragmentPage(VeinRouter.LAYERWEIGHTADDDIALOGFRAGMENT.setBundle(bundle));
                        break;
                    case WEIGH:
                        toFragmentPage(VeinRouter.BATCHWEIGHTLISTFRAGMENT.setBundle(bundle));
                        break;
                    case REPORTADD:
                        if (!hint())
                            return;
                        toFragmentPage(VeinRouter.LAYERREPORTADDWEBFRAGMENT.setBundle(bundle));
                        break;
                    case PAYCHECK:
                        toFragmentPage(VeinRouter.PAYCHECKLISTFRAGMENT.setBundle(bundle));
                        break;
                    case APPROVAL:
                        // businessType is added only when the adapter holds one; the null check
                        // comes before the Integer is unboxed into putInt.
                        if (viewInfoFarmChickenFooterAdapter.getBusinessType() != null) {
                            bundle.putInt("businessType", viewInfoFarmChickenFooterAdapter.getBusinessType());
                        }
                        toFragmentPage(VeinRouter.APPROVALSTATUSLISTFRAGMENT.setBundle(bundle));
                        break;
                    case CAIGOUSHENQING:
                        toFragmentPage(VeinRouter.PURCHASELISTFRAGMENT.setBundle(bundle));
                        break;
                    case CHUKUSHENQING:
                        toFragmentPage(VeinRouter.IMSOUTLISTFRAGMENT.setBundle(bundle));
                        break;
                    case CLEARFLIST:
                        // The activity is started from the application instance, not an Activity,
                        // which is why FLAG_ACTIVITY_NEW_TASK is added below.
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtra("title", ResourceTool.resItnToString(Fast.CLEARFLIST.getName()));
                        // The same farmId is sent twice, as farmDeptId here and as farmId in the
                        // final URL; for example, farmId "12" yields both "farmDeptId=12" and
                        // "farmId=12".
                        String s = "?token=" + token + "&Accept-Language=" + Language.isWebLanguage() + "&groupId=" + groupId +
                                "&farmDeptId=" + farmId;
                        intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/layerAnalysis/BLEWeightCleanData" + s + "&farmId=" + farmId);
                        intent.putExtra("titleName", farmName);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.instance.startActivity(intent);
                        break;
                    case WEIGHTADD:
                        // WEIGHTADD first asks the server to convert the farm's dept id to an org
                        // id, and opens the Bluetooth screen only with that result.
                        RequestParams requestParams = new RequestParams();
                        requestParams.url  =  "system/user/deptOrg/trans?platformType=0&id=" + farmId;
                        requestParams.tag = "dept和org互相转换";
                        // Results are observed on the main thread, so the activity start and the
                        // toast below run on the UI thread.
                        AppManager.getInstance().getRequest().get(requestParams, SysOrg.class).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(  new NetSubscribe<SysOrg>() {
                                    @Override
                                    public void onNext(SysOrg dateBean) {
                                        // A null response or null data ends the tap silently, with
                                        // no screen and no toast.
                                        if (dateBean == null || dateBean.getData() == null)
                                            return;
                                        SysOrg.Data data = dateBean.getData();
                                        iotFarmId = data.getId() ;
                                        // Bluetooth is checked only after the response arrives, so
                                        // the network request runs even when Bluetooth is off.
                                        if (BluetoothUtil.isBluetoothEnabled(getContext())) {
                                            Intent addIntent = new Intent(getContext(), BleAddHouseActivity.class);
                                            addIntent.putExtra("title", ResourceTool.resItnToString(Fast.WEIGHTADD.getName()));
                                            addIntent.putExtra("farmName", farmName);
                                            addIntent.putExtra("farmId", iotFarmId);
                                            addIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            BaseApplication.instance.startActivity(addIntent);
                                        } else {
                                            ToastUtils.showToast("蓝牙未开启,请开启蓝牙");
                                        }
                                    }
                                });

                        break;
                }
            }
        });
        // Five columns match the tile counts above: 4 tiles fit in one row, and 10 fill two.
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        swipeRecyclerView.setAdapter(viewInfoFarmChickenFooterAdapter);
    }

    private boolean hint() {
        return true;
    }

    /**
     * Must be called after onFinishInflate, because it passes farmId to the adapter created there.
     */
    public void into(String farmId, String farmName, String breedType ,String iotFarmId) {
        this.farmId = farmId;
        this.farmName = farmName;
        this.breedType = breedType;
        this.iotFarmId = iotFarmId;
        viewInfoFarmChickenFooterAdapter.setDeptId(farmId);

    }

    /**
     * Only redraws the existing tiles; the tile list is built once in onFinishInflate, so
     * permission changes do not add or remove tiles here.
     */
    public void refresh(){
        viewInfoFarmChickenFooterAdapter.notifyDataSetChanged();
    }

    public void toFragmentPage( RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }

    /**
     * The list reference is stored and read at the next tap, not copied at this point.
     */
    public void setBreedTypes(List<Integer> breedTypes) {
        this.breedTypes = breedTypes;
    }
}
