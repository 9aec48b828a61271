/*
 * Builds the page for copying one device setting to several houses of a farm. It reads a
 * ContentDeliveryData from the arguments and asks the presenter for the farm's houses and for
 * whether the farm has a connected A2 device. The house callback splits houses into a selectable
 * grid and a non-selectable grid by comparing each house's device with the source device. The
 * shared flags on houseListSel drive the select-all icon. On confirm, the selection is written
 * back into the same ContentDeliveryData, which then opens one of two result pages. a2Dev is set
 * by an asynchronous callback, so a confirm before that callback succeeds takes the
 * FRESULTFRAGMENT route.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBatchSavingBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.data.ContentDeliveryData;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.adapter.BatchSavingAdapter;
import com.garvemex.app.mvc.adapter.BatchSavingNoAdapter;
import com.garvemex.app.mvc.adapter.iot.f.VentilateDialogAdapter;
import com.garvemex.app.mvc.fragment.iot.contract.BatchSavingContract;
import com.garvemex.app.mvc.fragment.iot.presenter.BatchSavingPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class BatchSavingFragment extends BaseFragment<FragmentBatchSavingBinding> implements View.OnClickListener, BatchSavingContract.HouseList, BatchSavingContract.CheckIfFarmHasConnectedA2Device {

    ContentDeliveryData contentDeliveryData;
    BatchSavingPresenter batchSavingPresenter;
    BatchSavingAdapter batchSavingAdapter;
    BatchSavingNoAdapter batchSavingNoAdapter;
    VentilateDialogAdapter ventilateDialogAdapterTypeList;
    List<IotHouseBean.Data> houseList;
    List<IotHouseBean.Data> houseListSel;
    List<IotHouseBean.Data> houseListNo;
    boolean a2Dev;
    DevInfos delivery;
    boolean present;

    @Override
    protected void initView() {
        // Everything below depends on this object: both presenter requests use its farm id, and
        // the device compared against every house comes from its DevInfos.
        contentDeliveryData = (ContentDeliveryData) getArguments().getSerializable("contentDeliveryData");
        if (contentDeliveryData == null) return;
        delivery = contentDeliveryData.getDevInfos();
        batchSavingPresenter = new BatchSavingPresenter(this, this);
        // Both requests use the same farm id. Their answers arrive separately in houseList and
        // checkIfFarmHasConnectedA2Device, in whatever order the presenter delivers them.
        batchSavingPresenter.getHouseList(contentDeliveryData.getFarmId());
        batchSavingPresenter.getCheckIfFarmHasConnectedA2Device(contentDeliveryData.getFarmId());
        // The matching houses use two columns and the non-matching houses use three.
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        getViewBinding().swipeRecyclerViewNo.setLayoutManager(new GridLayoutManager(getContext(), 3));

        batchSavingAdapter = new BatchSavingAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(batchSavingAdapter);

        batchSavingNoAdapter = new BatchSavingNoAdapter();
        getViewBinding().swipeRecyclerViewNo.setAdapter(batchSavingNoAdapter);

        // generateList fills entries only for "019C". For any other value the type grid gets no
        // adapter and the type list in contentDeliveryData is left untouched.
        List<GeneralData> typeList = generateList(contentDeliveryData.getSetCmdValue());
        if (typeList == null || typeList.size() == 0) return;
        getViewBinding().swipeRecyclerViewTypeList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ventilateDialogAdapterTypeList = new VentilateDialogAdapter(typeList);
        ventilateDialogAdapterTypeList.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // After each item click, the list is rebuilt from the flags on the same
                // GeneralData objects the adapter holds, keeping the V string of each entry that
                // is flagged true.
                contentDeliveryData.setTypeList(typeList.stream().filter(data -> {
                    return data.isABoolean();
                }).map(data -> {
                    return data.getV().toString();
                }).collect(Collectors.toList()));
            }
        });
        getViewBinding().swipeRecyclerViewTypeList.setAdapter(ventilateDialogAdapterTypeList);
        // The list is seeded before any click, so a confirm without touching the grid still
        // carries a type list.
        contentDeliveryData.setTypeList(typeList.stream().filter(data -> {
            return data.isABoolean();
        }).map(data -> {
            return data.getV().toString();
        }).collect(Collectors.toList()));

    }

    @Override
    protected void initData() {
        getViewBinding().houseName.setText(contentDeliveryData.getHouseName());
        getViewBinding().typeName.setText(contentDeliveryData.getParameterName());

        getViewBinding().all.setOnClickListener(this);
        getViewBinding().close.setOnClickListener(this);
        getViewBinding().affirm.setOnClickListener(this);

        batchSavingAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // The header icon shows selected when any house is still flagged, not only when
                // all of them are.
                present = houseListSel.stream().filter(data -> {
                    return data.isABoolean();
                }).findAny().isPresent();
                getViewBinding().img.setImageResource(present ? R.mipmap.ic_sel : R.mipmap.ic_wxz1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                getActivity().finish();
                break;
            case R.id.all:
                // The toggled value keeps the same meaning. True selects every house and shows
                // ic_sel; false clears them all and shows ic_wxz1.
                if (present) {
                    present = false;
                } else {
                    present = true;
                }
                getViewBinding().img.setImageResource(present ? R.mipmap.ic_sel : R.mipmap.ic_wxz1);
                // The icon flips even when there are no houses. Otherwise every selectable house
                // receives the same flag, and the grid is redrawn.
                if (houseListSel == null || houseListSel.size() == 0) return;
                houseListSel.forEach(data -> {
                    data.setABoolean(present);
                });
                batchSavingAdapter.notifyDataSetChanged();
                break;
            case R.id.affirm:
                Bundle bundle = new Bundle();
                // The whole selectable list is stored, including entries whose flag is false.
                contentDeliveryData.setList(houseListSel);
                bundle.putSerializable("contentDeliveryData", contentDeliveryData);
                // a2Dev is false until the A2 check returns successfully.
                if (a2Dev) {
                    toFragmentPage(VeinRouter.FA2RESULTFRAGMENT.setBundle(bundle));
                } else {
                    toFragmentPage(VeinRouter.FRESULTFRAGMENT.setBundle(bundle));
                }
                // The page is finished after the next page is started, so leaving the result page
                // does not return here.
                getActivity().finish();
                break;
        }
    }

    @Override
    public void houseList(IotHouseListBean data) {
        // The lists are recreated before the null and failure checks. On failure they stay empty,
        // and the adapters keep their previous data.
        houseListSel = new ArrayList<>();
        houseListNo = new ArrayList<>();
        if (data == null) return;
        if (!data.isSucceeded()) return;
        // Only the major and minor parts are compared. For example, "2.3.15" and "2.3.7" both
        // become "2.3" and match.
        String newSwVersion = normalizeSwVersion(contentDeliveryData.getDevInfos().getSwVersion());
        houseList = data.getData().getHouseInfos();
        houseList.forEach(data1 -> {
            // Only devices whose envcType is 0 count. Each one is tagged with its house's orgId,
            // which the current-house check below reads.
            List<DevInfos> list = data1.getDevInfos().stream().filter(data2 -> data2.getEnvcType() == 0).map(data3 -> {
                data3.setHouseId(data1.getOrgId());
                return data3;
            }).collect(Collectors.toList());
            // A house without such a device is added to neither list.
            if (list == null || list.size() == 0) return;
            // Only the first qualifying device of a house is compared.
            DevInfos infos = list.get(0);
            String normalizedInfos = normalizeSwVersion(infos.getSwVersion());

            // 1. 比较版本号
            boolean versionMatch = newSwVersion.equals(normalizedInfos);

            // 2. 设备需在线（devStatus=1）且设备类型与当前设备一致才加入列表
            boolean statusMatch = (infos.getDevStatus() == 1);
            boolean typeMatch = infos.getDevType() == contentDeliveryData.getDevInfos().getDevType();
            if (versionMatch && statusMatch && typeMatch) {
                data1.setDeviceId(infos.getDeviceId());
                // The house that holds the source device is placed first in the selectable grid.
                if (delivery.getHouseId().equals(infos.getHouseId())) {
                    houseListSel.add(0, data1);
                } else {
                    houseListSel.add(data1);
                }
            } else {
                houseListNo.add(data1);
            }

        });
        batchSavingAdapter.setData(houseListSel);
        batchSavingNoAdapter.setData(houseListNo);
    }

    // 版本号标准化函数
    private String normalizeSwVersion(String version) {
        // A null or empty version is returned unchanged.
        if (TextUtils.isEmpty(version)) return version;
        if (version.contains(".")) {
            String[] parts = version.split("\\."); // 转义点号
            // A version such as "1." splits into a single part and is returned as "1.", while "5"
            // has no dot and is returned as "5".
            if (parts.length >= 2) {
                return parts[0] + "." + parts[1]; // 仅保留主版本和次版本
            }
        }
        return version;
    }

    @Override
    public void checkIfFarmHasConnectedA2Device(ObjectData data) {
        // On failure a2Dev keeps its current value.
        if (!data.isSucceeded()) return;
        a2Dev = (boolean) data.getData();
    }

    /**
     * This always returns a new list, which is empty for every code other than "019C". For "019C"
     * there are seven entries with V values "0" through "6", built from string resources.
     */
    public static List<GeneralData> generateList(String teShuBiaoShi) {
        List<GeneralData> list = new ArrayList<>();
        switch (teShuBiaoShi) {
            case "019C":
                list.add(new GeneralData(com.garvemex.app.global.tool.ResourceTool.resString(R.string.开关状态), "0", true));
                list.add(new GeneralData(com.garvemex.app.global.tool.ResourceTool.resString(R.string.开关时间), "1", true));
                list.add(new GeneralData(com.garvemex.app.global.tool.ResourceTool.resString(R.string.偏差), "2", true));
                list.add(new GeneralData(com.garvemex.app.global.tool.ResourceTool.resString(R.string.风机), "3", true));
                list.add(new GeneralData(com.garvemex.app.global.tool.ResourceTool.resString(R.string.小窗), "4", true));
                list.add(new GeneralData(com.garvemex.app.global.tool.ResourceTool.resString(R.string.导流板), "5", true));
                list.add(new GeneralData(com.garvemex.app.global.tool.ResourceTool.resString(R.string.辅助设置), "6", true));
                break;
        }
        return list;
    }

}
