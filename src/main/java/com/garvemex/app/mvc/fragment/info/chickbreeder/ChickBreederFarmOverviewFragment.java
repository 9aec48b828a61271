/*
 * Farm overview screen: it reads the farm ids and breed type from its arguments, shows a loading
 * dialog, builds its child views once, then asks the server which breed types the farm has today.
 * When that list arrives, addView puts the children into linearNo2 in a fixed order and hands each
 * one the breed types, which starts their own loads. The dialog closes half a second after the
 * house list reports a load, or at once if the breed-type request fails. Pull-to-refresh runs
 * addView again with the last list rather than fetching breed types anew.
 */
package com.garvemex.app.mvc.fragment.info.chickbreeder;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentLayerGroupOverviewBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.bean.IntBean;
import com.garvemex.app.global.bean.IotFarmHouseListBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.ble.ViewBleWightList;
import com.garvemex.app.mvc.fragment.global.InfoFragment;
import com.garvemex.app.mvc.fragment.info.layer.LayerjMagLayout;
import com.garvemex.app.mvc.fragment.info.layer.ViewFarmBreedingChickenFunction;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.time.LocalDate;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ChickBreederFarmOverviewFragment extends BaseFragment<FragmentLayerGroupOverviewBinding> {
    String breedType;
    String farmDeptId;
    String iotFarmId;
    SAPAllView sapAllView;
    ChickBreederHouseListView chickBreederHouseListView;
    ViewFarmBreedingChickenFunction viewFarmLayerFunction;
    LayerjMagLayout layerjMagLayout;
    LayoutInflater from;
    List<Integer> breedTypes;
    ViewBleWightList viewBleWightList;

    public ChickBreederFarmOverviewFragment() {

    }

    @Override
    protected void initView() {
        // type is used directly as a View visibility; the farm list passes 0, which is
        // View.VISIBLE.
        ivBackLeft.setVisibility(getArguments().getInt("type"));
        iotFarmId = getArguments().getString("iotFarmId");
        breedType = getArguments().getString("breedType");
        tvTitleCenter.setText("农场总览");
        farmDeptId = getArguments().getString("farmDeptId");

        toastDialog = new ToastDialog();
        // Stays up until the house list reports a load or the breed-type request fails.
        toastDialog.show(getChildFragmentManager(), "");

        InfoFragment fragment = new InfoFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_info, fragment).commit();

        from = LayoutInflater.from(getContext());

        // Children are inflated without a parent and added only once the breed types are known.
        sapAllView = (SAPAllView) from.inflate(R.layout.view_spa_all, null);
        sapAllView.setFarmDeptId(farmDeptId);

        chickBreederHouseListView = (ChickBreederHouseListView) from.inflate(R.layout.view_chickbreeder_houselist, null);
        viewBleWightList = (ViewBleWightList) from.inflate(R.layout.fragment_ble_wight, null);
        layerjMagLayout = (LayerjMagLayout) from.inflate(R.layout.view_iot_msg2, null);
        layerjMagLayout.into(farmDeptId, "200,206,1206,208");
        IotFarmHouseListBean.Data data = new IotFarmHouseListBean.Data();
        InfoBean infoBean = SPUtils.getInfoBean(getContext());
        if (infoBean != null && infoBean.getData() != null) {
            // The BLE list takes the logged-in user's breed type from stored info, not the
            // breedType argument.
            data.setType(infoBean.getData().getDeptInfo().getBreedType());
        }
        data.setDeptId(farmDeptId);
        data.setName(name.getText().toString());
        viewBleWightList.initView(data, null);

        viewFarmLayerFunction = (ViewFarmBreedingChickenFunction) from.inflate(R.layout.view_farm_breeding_chicken_function, null);
        viewFarmLayerFunction.into(farmDeptId, name.getText().toString(), breedType, iotFarmId);

        getBreedTypes();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on initView having already created viewFarmLayerFunction.
        viewFarmLayerFunction.refresh();
    }

    public void getBreedTypes() {
        RequestParams params = new RequestParams();
        // Asks for the breed types with status 1 for this farm on today's date, which LocalDate
        // prints as yyyy-MM-dd.
        params.url = "report/batch/pro/breedTypes?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                + "&status=" + 1 + "&farmDeptId=" + farmDeptId + "&reportDate=" + LocalDate.now();
        params.tag = "获取集团下的养殖类型";
        AppManager.getInstance().getRequest().get(params, IntBean.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSubscribe<IntBean>() {
                    @Override
                    public void onNext(IntBean batchDetail) {
                        if (null != batchDetail && batchDetail.isSucceeded()) {
                            // Kept so pull-to-refresh can rebuild with the same list.
                            breedTypes = batchDetail.getData();
                            addView();
                        } else if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });
    }

    public void addView() {
        // Clearing first lets this run again on refresh; adding a view that still had a parent
        // would throw.
        getViewBinding().linearNo2.removeAllViews();
        sapAllView.setBreedTypes(breedTypes);
        getViewBinding().linearNo2.addView(sapAllView);
        viewFarmLayerFunction.setBreedTypes(breedTypes);
        getViewBinding().linearNo2.addView(viewFarmLayerFunction);
        chickBreederHouseListView.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // The dialog closes 500 ms after each house-list load rather than at once.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                }, 500);
            }
        });
        chickBreederHouseListView.setBreedTypes(breedTypes, farmDeptId);
        getViewBinding().linearNo2.addView(chickBreederHouseListView);
        getViewBinding().linearNo2.addView(layerjMagLayout);
        // The BLE weight list appears only with this permission.
        if (permissionList.contains("report:BLEWeight:ble")) {
            getViewBinding().linearNo2.addView(viewBleWightList);
        }
    }

    @Override
    protected void initData() {
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh indicator closes after a fixed 1000 ms, not when the child loads
                // end.
                refreshlayout.finishRefresh(1000);
                addView();
            }
        });
        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);
    }
}
