/*
 * Builds a five-column grid of shortcut tiles and sends taps on them to task or immunity pages. It
 * also handles results that come back to this fragment. The three task tiles are always added, and
 * the two immunity tiles are added only when the permission strings stored under "permissionList"
 * include them. A scan result is turned into a RecHairyScanRecord, filled with the signed-in
 * user's details, and handed to the code page. Request code 1025 checks camera permission again
 * and starts scanning. The click listener captures fastList, so each tile position maps back to
 * the entry it was built from.
 */
package com.garvemex.app.yc;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.permissions.XXPermissions;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFastBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.bean.RecHairyScanRecord;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.envm.XKApprovalType;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.fast.InfoMagFast1Adapter;
import com.garvemex.app.mvc.tool.Code;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class YcFastFragment extends BaseFragment<FragmentFastBinding> {

    /**
     * Holds the Code helper created when scanning starts from the 1025 branch; it is replaced on
     * each such start.
     */
    Code feedingSkip;
    List<String> permissionList;

    @Override
    protected void initView() {
        // Permission strings read from SPUtils; only the two immunity keys below are checked here.
        permissionList = SPUtils.getList("permissionList");

        // Tile order is fixed by insertion order, which is what a tapped position is later
        // resolved against.
        List<XKApprovalType> fastList = new ArrayList<>();
        fastList.add(XKApprovalType.YC_TASK1);
        fastList.add(XKApprovalType.YC_TASK2);
        fastList.add(XKApprovalType.YC_TASK3);
        if (permissionList.contains("yc-immunity-farm")) {
            fastList.add(XKApprovalType.YC_MYXC);
        }
        if (permissionList.contains("yc-immunity-user")) {
            fastList.add(XKApprovalType.YC_SHMY);
        }

        if (fastList.size() == 0) {
            return;
        }


        // Five columns fit the largest possible tile count, three task tiles plus both immunity
        // tiles, in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        getViewBinding().swipeRecyclerView.setLayoutManager(gridLayoutManager);
        InfoMagFast1Adapter infoMagFast1Adapter = new InfoMagFast1Adapter();
        // One Bundle is shared by all task-tile clicks; each click overwrites "taskState" before
        // navigating, so the page always receives the value of the latest tile.
        Bundle bundle = new Bundle();
        infoMagFast1Adapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int item) {
                // The position indexes fastList and the entry is looked up again by table name;
                // with only "yc-immunity-user" granted, position 3 is YC_SHMY, while with both
                // granted it is YC_MYXC.
                switch (XKApprovalType.getByTableName(fastList.get(item).getTableName())) {
                    case YC_TASK1:
                        bundle.putInt("taskState", 0);
                        // Title and bundle are set on the router entry before toFragmentPage, so
                        // the opened page sees them.
                        VeinRouter.YCTASKFRAGMENT.setTitle(getString(R.string.未开始任务));
                        toFragmentPage(VeinRouter.YCTASKFRAGMENT.setBundle(bundle));
                        break;
                    case YC_TASK2:
                        bundle.putInt("taskState", 1);
                        VeinRouter.YCTASKFRAGMENT.setTitle(getString(R.string.进行中任务));
                        toFragmentPage(VeinRouter.YCTASKFRAGMENT.setBundle(bundle));
                        break;
                    case YC_TASK3:
                        bundle.putInt("taskState", 2);
                        VeinRouter.YCTASKFRAGMENT.setTitle(getString(R.string.已完成任务));
                        toFragmentPage(VeinRouter.YCTASKFRAGMENT.setBundle(bundle));
                        break;
                    case YC_MYXC:
                        toFragmentPage(VeinRouter.YCIMMUNITYFRAGMENT);
                        break;
                    case YC_SHMY:
                        toFragmentPage(VeinRouter.YCIMMUNITYUSEFRAGMENT);
                        break;
                    default:
                        break;
                }
            }

            // The two-argument callback is left empty; only the single-position callback routes.
            @Override
            public void onItemClick(int type, int item) {

            }
        });

        // The listener is attached before the data and adapter, so every bound tile already has
        // it.
        infoMagFast1Adapter.setData(fastList);
        getViewBinding().swipeRecyclerView.setAdapter(infoMagFast1Adapter);
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The scanned text is expected to be JSON with deptId and codeType keys. A missing key or
        // invalid JSON throws, lands in the catch below, which tells the user the scan could not
        // be read.
        if (requestCode == Code.REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Scanned text arrives as the "codedContent" extra.
                String codedContent = data.getStringExtra("codedContent");

                try {
                    Map<String, Object> fromJson = JsonUtils.fromJson(codedContent, Map.class);

                    String deptId = fromJson.get("deptId").toString();
                    String deptId1 = fromJson.get("deptId").toString();
                    String codeType = fromJson.get("codeType").toString();

                    // If infoBean, its data or the org info is null, the dereference throws into
                    // the catch, and the user sees the unreadable-code toast.
                    InfoBean infoBean = SPUtils.getInfoBean(getContext());
                    InfoBean.Data.UserInfo userInfo = infoBean.getData().getUserInfo();
                    // Missing user info ends handling silently, with no toast and no navigation.
                    if (userInfo == null) {
                        return;
                    }
                    RecHairyScanRecord recHairyScanRecord = new RecHairyScanRecord();
                    recHairyScanRecord.setGroupId(infoBean.getData().getOrgInfo().getGroupId());//养殖场id
                    recHairyScanRecord.setVehicleNo(userInfo.getUserName());//车牌号
                    recHairyScanRecord.setDriverName(userInfo.getNickName());//司机姓名
                    recHairyScanRecord.setDriverPhone(userInfo.getPhone());//手机号
                    // Type 99 is set the same way for all three code types.
                    recHairyScanRecord.setType(99);
                    Bundle bundle = new Bundle();
                    // A codeType other than these three builds the record but opens nothing and
                    // shows no message.
                    if (codeType.equals("farm")) {
                        recHairyScanRecord.setDeptId(deptId);//离场的养殖场id
                        // withNano(0) drops fractional seconds, so 10:15:30.123 is formatted as
                        // 10:15:30.
                        recHairyScanRecord.setLeaveFarmTime(LocalDateTimeUtils.toDateTimeString(LocalDateTime.now().withNano(0)));//离场时间
                        bundle.putSerializable("data", recHairyScanRecord);
                        toFragmentPage(VeinRouter.CodeFragment.setBundle(bundle));
                    } else if (codeType.equals("foodStore")) {
                        // "foodStore" and "arriveHanging" both store deptId as foodFactoryId and
                        // differ only in which arrival time they fill.
                        recHairyScanRecord.setFoodFactoryId(deptId);//收购到达的食品厂或者收购店
                        recHairyScanRecord.setArriveFoodTime(LocalDateTimeUtils.toDateTimeString(LocalDateTime.now().withNano(0)));//到达时间

                        bundle.putSerializable("data", recHairyScanRecord);
                        toFragmentPage(VeinRouter.CodeFragment.setBundle(bundle));
                    } else if (codeType.equals("arriveHanging")) {
                        recHairyScanRecord.setFoodFactoryId(deptId);//收购到达的食品厂或者收购店
                        recHairyScanRecord.setArriveHangingTime(LocalDateTimeUtils.toDateTimeString(LocalDateTime.now().withNano(0)));//到达时间
                        bundle.putSerializable("data", recHairyScanRecord);
                        toFragmentPage(VeinRouter.CodeFragment.setBundle(bundle));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast("二维码无法识别");
                }
            }
        } else if (requestCode == 1025) {
            // Permission is read again here because the user may have changed it while away from
            // the app.
            if (XXPermissions.isGranted(getContext(), Manifest.permission.CAMERA)) {
                //具有相机权限,可以启动扫码功能
                feedingSkip = new Code(this);
                feedingSkip.sweep(getContext());
            } else {
                //不具有相机权限
                ToastUtils.showToast("用户没有在权限设置页授予权限");
            }
        }
    }
}
