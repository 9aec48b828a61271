/*
 * Builds a horizontal strip of management shortcuts from the user's stored permissions and opens
 * the matching page, or a QR scan, when a shortcut is tapped. initView adds one or two
 * XKApprovalType entries per granted permission string, in a fixed order. When none are granted,
 * it leaves the list without a layout manager or adapter. The chicken-code tile starts a scan
 * through a Code helper kept in feedingSkip. onActivityResult then parses the scanned JSON into a
 * RecHairyScanRecord with the current user's details and a timestamp chosen by code type, and
 * opens the code page with it.
 */
package com.garvemex.app.mvc.fragment.fast;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.XXPermissions;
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

public class InfoMagFast1Fragment extends BaseFragment<FragmentFastBinding> {
    @Override
    protected void initView() {
        permissionList = SPUtils.getList("permissionList");

        List<XKApprovalType> fastList = new ArrayList<>();

        // Entries are added in this fixed order. The chicken-code permission adds two tiles, scan
        // and scan record, so a user holding only that permission and the salary permission sees
        // three tiles.
        if (permissionList.contains("ytzh:slaughter:list")) {
            fastList.add(XKApprovalType.SLAUGHTERORDER);//出栏收鸡
        }
        if (permissionList.contains("ytzh:home:fertilized:btn")) {
            fastList.add(XKApprovalType.chicken_code);//鸡码扫码
            fastList.add(XKApprovalType.chicken_record);//扫码记录
        }
        if (permissionList.contains("ytzh:broilerBatch:list")) {
            fastList.add(XKApprovalType.BATCH_INFO);
        }
        if (permissionList.contains("ytzh:breedingPlan:list")) {
            fastList.add(XKApprovalType.BREEDING_PLAN);
        }
        if (permissionList.contains("ytzh:chickPaymentApplication:list")) {
            fastList.add(XKApprovalType.CHICK_PAY_APPLY);
        }
        if (permissionList.contains("ytzh:priceRecord:list")) {
            fastList.add(XKApprovalType.Price_record);
        }
        if (permissionList.contains("ytzh:batchSummary:list")) {
            fastList.add(XKApprovalType.batch_summary);
        }
        if (permissionList.contains("system:ytzh:report:main")) {
            fastList.add(XKApprovalType.announcement_Information);
        }
        if (permissionList.contains("ytzh:salary:list")) {
            fastList.add(XKApprovalType.SALARY);
        }


        // With no granted shortcut, the early return skips both the layout manager and the
        // adapter, leaving the RecyclerView empty.
        if (fastList.size() == 0) {
            return;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        getViewBinding().swipeRecyclerView.setLayoutManager(layoutManager);

        InfoMagFast1Adapter infoMagFastAdapter = new InfoMagFast1Adapter();
        infoMagFastAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            // This two-index callback does nothing. Taps arrive through the single-index overload
            // below.
            @Override
            public void onItemClick(int dept, int item) {
            }

            @Override
            public void onItemClick(int item) {
                // The tapped entry is resolved again through its table name, and the switch
                // branches on the result. Entries with no case fall into default and do nothing.
                switch (XKApprovalType.getByTableName(fastList.get(item).getTableName())) {
                    case SLAUGHTERORDER://出栏收鸡
                        toFragmentPage(VeinRouter.SLAUGHTERFRAGMENT);
                        break;
                    case SALARY://工资
                        toFragmentPage(VeinRouter.YTZHWAGEFRAGMENT);
                        break;
                    case announcement_Information:
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "all");
                        toFragmentPage(VeinRouter.ALFRAGMENT.setBundle(bundle));//公告信息
                        break;
                    case chicken_code://鸡码服务
                        // A new Code helper is created for every scan request and kept in
                        // feedingSkip, replacing any earlier one.
                        feedingSkip = new Code(InfoMagFast1Fragment.this);
                        feedingSkip.sweep(getContext());
                        break;
                    case chicken_record://鸡码记录
                        toFragmentPage(VeinRouter.CODERECORDFRAGMENT);
                        break;
                    case BATCH_INFO:
                        toFragmentPage(VeinRouter.BatchListFragment);
                        break;
                    case BREEDING_PLAN:
                        toFragmentPage(VeinRouter.BreedingPlanListFragment);
                        break;
                    case CHICK_PAY_APPLY:
                        toFragmentPage(VeinRouter.ChickPayApplyListFragment);
                        break;
                    case Price_record:
                        toFragmentPage(VeinRouter.PriceRecordFragment);
                        break;
                    case batch_summary:
                        toFragmentPage(VeinRouter.YTZHBatchSummaryFragment);
                        break;
                    default:
                        break;
                }
            }
        });

        infoMagFastAdapter.setData(fastList);
        getViewBinding().swipeRecyclerView.setAdapter(infoMagFastAdapter);
    }

    /**
     * Holds the scan helper from the latest scan request, whether a tile tap or the permission
     * retry in onActivityResult started it.
     */
    Code feedingSkip;

    @Override
    protected void initData() {
    }

    List<String> permissionList;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with RESULT_OK carries the scanned text in the "codedContent" extra.
        // Any other result for code 100, or a null intent, is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String stringExtra = data.getStringExtra("codedContent");
                try {
                    // A null or malformed payload, or a missing "deptId" or "codeType" key, throws
                    // here or below. The catch prints the stack trace and tells the user the scan
                    // could not be read.
                    Map map = JsonUtils.fromJson(stringExtra, Map.class);

                    String deptId = map.get("deptId").toString();
                    String parentDeptId = map.get("deptId").toString();
                    String codeType = map.get("codeType").toString();

                    InfoBean infoBean = SPUtils.getInfoBean(getContext());
                    InfoBean.Data.UserInfo userInfo = infoBean.getData().getUserInfo();
                    // Without stored user info the scan is dropped silently, with no toast and no
                    // navigation.
                    if (userInfo == null) return;
                    RecHairyScanRecord scanRecord = new RecHairyScanRecord();
                    scanRecord.setGroupId(infoBean.getData().getOrgInfo().getGroupId());
                    // The user's account name goes into vehicleNo, the nickname into driverName
                    // and the phone into driverPhone. The record's type is fixed at 99 for every
                    // code type.
                    scanRecord.setVehicleNo(userInfo.getUserName());
                    scanRecord.setDriverName(userInfo.getNickName());
                    scanRecord.setDriverPhone(userInfo.getPhone());
                    scanRecord.setType(99);

                    Bundle bundle = new Bundle();

                    // The code type decides which field takes deptId and which time is stamped,
                    // always the current time cut to whole seconds. For example,
                    // {"deptId":"12","codeType":"foodStore"} sets foodFactoryId to "12", stamps
                    // arriveFoodTime and opens CodeFragment with the record under "data". A
                    // codeType that matches none of the three branches ends with no navigation and
                    // no message.
                    if (codeType.equals("farm")) {//养殖场
                        scanRecord.setDeptId(deptId);
                        scanRecord.setLeaveFarmTime(LocalDateTimeUtils.toDateTimeString(LocalDateTime.now().withNano(0)));

                        bundle.putSerializable("data", scanRecord);


                        toFragmentPage(VeinRouter.CodeFragment.setBundle(bundle));
                    } else if (codeType.equals("foodStore")) {//加工厂
                        scanRecord.setFoodFactoryId(deptId);
                        scanRecord.setArriveFoodTime(LocalDateTimeUtils.toDateTimeString(LocalDateTime.now().withNano(0)));
                        bundle.putSerializable("data", scanRecord);
                        toFragmentPage(VeinRouter.CodeFragment.setBundle(bundle));
                    } else if (codeType.equals("arriveHanging")) {
                        scanRecord.setFoodFactoryId(deptId);
                        scanRecord.setArriveHangingTime(LocalDateTimeUtils.toDateTimeString(LocalDateTime.now().withNano(0)));
                        bundle.putSerializable("data", scanRecord);
                        toFragmentPage(VeinRouter.CodeFragment.setBundle(bundle));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast("二维码无法识别");
                }
            }
        } else if (requestCode == 1025) {
            // After request code 1025 the camera permission is checked again through
            // XXPermissions. If it is granted, a new scan starts; otherwise a toast is shown and
            // nothing else happens.
            if (XXPermissions.isGranted(getContext(), "android.permission.CAMERA")) {
                feedingSkip = new Code(InfoMagFast1Fragment.this);
                feedingSkip.sweep(getContext());
            } else {
                ToastUtils.showToast("用户没有在权限设置页授予权限");
            }
        }
    }
}
