/*
 * Edits weight grouping bands for one house batch and uploads them. The fragment reads a
 * BleOverviewAddBean from its "data" argument and loads the saved groups into dataList with
 * getData, which also stores dataList.toString() in SPUtils as a snapshot. The back button
 * compares that snapshot with the current list to decide whether to ask before leaving. The affirm
 * button stamps every group with the bean's farm, house, breed, week age and batch, turns each
 * group's last band into an open-ended band and validates. If every group passes, upData drops
 * bands with no end weight, saves, and reloads through getData.
 */
package com.garvemex.app.mvc.ble;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogBleGroupingBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BleGroup;
import com.garvemex.app.global.bean.BleGroupDetail;
import com.garvemex.app.global.bean.BleGroupingBean;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.BleGroupTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.model.HouseMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public class BleGroupingFragment extends BaseFragment<com.garvemex.app.databinding.DialogBleGroupingBinding> {
    BleGroupingDialogAdapter bleGroupingDialogAdapter;
    /**
     * Kept in a field so onDestroyView can remove the same listener instance that initView added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Read from the "data" argument in initView. Its house, breed, week age, batch and poultry
     * type select the groups to load, and its farm, house, breed, week age and batch are copied
     * onto each group before saving.
     */
    BleOverviewAddBean bleOverviewAddBean;
    HouseMode houseMode = new HouseMode();

    boolean submitting = false;
    /**
     * Holds the groups on screen. getData clears and refills this same list object rather than
     * replacing it, because the adapter was built around it in initView.
     */
    List<BleGroup> dataList = new ArrayList<>();

    @Override
    protected void initView() {
        // Must come before getData, which reads the query fields from this bean.
        bleOverviewAddBean = (BleOverviewAddBean) getArguments().getSerializable("data");

        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bleGroupingDialogAdapter = new BleGroupingDialogAdapter(dataList);
        getViewBinding().recyclerView.setAdapter(bleGroupingDialogAdapter);
        // dataList is only filled in getData's callback, which ends with notifyDataSetChanged on
        // the adapter created just above.
        getData();

        // 监听根布局变化，判断软键盘是否弹出
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                getView().getWindowVisibleDisplayFrame(rect);
                int screenHeight = getView().getHeight();
                // The keyboard counts as shown when the part of the view below the visible frame
                // is more than 15% of the view height. For a view 2000 px tall with a visible
                // bottom of 1500, 500 > 300, so it is shown.
                int keyboardHeight = screenHeight - rect.bottom;
                boolean isKeyboardVisible = keyboardHeight > screenHeight * 0.15;
                if (!isKeyboardVisible) {
                    // 键盘收起时将焦点移到 lineView
                    getViewBinding().lineView.requestFocus();
                }
            }
        };
        // 在视图树观察者上添加监听器
        getView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 视图销毁时移除监听
        if (getView() != null && getView().getViewTreeObserver().isAlive()) {
            // The isAlive check above is needed because a ViewTreeObserver that is no longer alive
            // throws IllegalStateException when used.
            getView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    protected void initData() {
        // The back handler is only installed when the inherited ivBackLeft view is non-null.
        if(ivBackLeft != null){
            ivBackLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Compares with the snapshot getData writes after each successful load, so
                    // only edits that change the string form of the groups count as unsaved.
                    String content = SPUtils.getString(getContext(), "BleGroupingDialogContent", "");
                    if(!content.equals(dataList.toString())) {
                        // 有未保存的修改时先弹窗确认
                        HintDialog hintDialog = new HintDialog();
                        hintDialog.setData("", getString(R.string.确定要返回上一页面么), true);
                        hintDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                // Only an "affirm" answer dismisses and finishes; any other answer
                                // does nothing here.
                                switch (content[0]) {
                                    case "affirm":
                                        hintDialog.dismiss();
                                        getActivity().finish();
                                        break;
                                }
                            }
                        });
                        hintDialog.show(getChildFragmentManager(), "");
                    }else {
                        getActivity().finish();
                    }
                }
            });
        }

        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int id = v.getId();
                // This listener is only attached to the affirm button, so other ids fall through.
                if (id == R.id.affirm) {
                    submitting = false;
                    List<String> originals = new ArrayList<>();
                    boolean allValid = true;
                    for (BleGroup item : dataList) {
                        // Groups are stamped with the batch fields before validation, so these
                        // fields stay set even when validation fails.
                        item.setFarmDeptId(bleOverviewAddBean.getFarmDeptId());
                        item.setHouseDeptId(bleOverviewAddBean.getHouseDeptId());
                        item.setBreedType(bleOverviewAddBean.getBreedType());
                        item.setWeekAge(bleOverviewAddBean.getWeekAge());
                        item.setBatchUidBle(bleOverviewAddBean.getBatchUidBle());
                        List<BleGroupDetail> bleGroupDetailList = item.getBleGroupDetailList();
                        // Expects each group to have at least one detail; the last one becomes the
                        // open-ended band.
                        BleGroupDetail bleGroupDetail = bleGroupDetailList.get(bleGroupDetailList.size() - 1);
                        // Start and end are saved as a pair for each group processed, so the
                        // restore loop below can find them by index. The failing group's pair is
                        // included because it is saved before validate runs.
                        originals.add(bleGroupDetail.getStartWeight());
                        originals.add(bleGroupDetail.getEndWeight());
                        // A last band whose end is "800" becomes start "800", end "999999999".
                        bleGroupDetail.setStartWeight(bleGroupDetail.getEndWeight());
                        bleGroupDetail.setEndWeight("999999999");
                        // Stops at the first failing group, so later groups are neither checked
                        // nor changed.
                        if(!validate(getContext() ,bleGroupDetailList)) {
                            allValid = false;
                            break;
                        }
                    }
                    // The upload runs once, only when every group passes validation; otherwise
                    // the last bands are put back as the user entered them.
                    if (allValid) {
                        upData();
                    } else {
                        // originals.size() / 2 is the number of groups changed above, up to and
                        // including the one that failed.
                        for (int i = 0; i < originals.size() / 2; i++) {
                            List<BleGroupDetail> details = dataList.get(i).getBleGroupDetailList();
                            BleGroupDetail last = details.get(details.size() - 1);
                            last.setStartWeight(originals.get(2 * i));
                            last.setEndWeight(originals.get(2 * i + 1));
                        }
                    }
                }
            }
        };
        getViewBinding().affirm.setOnClickListener(noDoubleClickListener);
    }

    /**
     * 验证BleGroupDetail列表的数据合法性
     * @param context 上下文（用于显示Toast）
     * @param bleGroupDetailList 需要验证的数据列表
     * @return 验证通过返回true，否则返回false
     */
    public static boolean validate(Context context, List<BleGroupDetail> bleGroupDetailList) {
        //1. 基础检查：列表是否为null或空
        if (bleGroupDetailList == null || bleGroupDetailList.isEmpty()) {
            showToast(context, context.getString(R.string.数据列表不能为空));
            return false;
        }
        //2. 检查每个item是否有hasError=true
        boolean hasErrorItem = false;
        // A row with hasError set, which the row editor sets when an end weight does not exceed an
        // earlier one, fails the whole list whatever its weights are.
        for (BleGroupDetail item : bleGroupDetailList) {
            if (item != null && item.isHasError()) {
                hasErrorItem = true;
                break;
            }
        }
        if (hasErrorItem) {
            showToast(context, context.getString(R.string.存在错误数据请检查));
            return false;
        }
        //3. 检查是否存在item，其开始体重和结束体重均不为空
        boolean hasValidWeightItem = false;
        // Null rows are skipped, and one row with both weights non-blank is enough. On the affirm
        // path the last row's end is always "999999999", so that row passes whenever its start,
        // copied from its former end, is non-blank.
        for (BleGroupDetail item : bleGroupDetailList) {
            if (item == null) continue;
            boolean startWeightValid = isWeightValid(item.getStartWeight());
            boolean endWeightValid = isWeightValid(item.getEndWeight());
            if (startWeightValid && endWeightValid) {
                hasValidWeightItem = true;
                break;
            }
        }
        if (!hasValidWeightItem) {
            showToast(context, context.getString(R.string.至少需要一条数据填写开始体重和结束体重));
            return false;
        }
        // 所有验证通过
        return true;
    }

    /**
     * 判断体重字符串是否有效（非null且非空）
     */
    private static boolean isWeightValid(String weight) {
        // Whitespace-only counts as empty; the text is not checked to be a number.
        return weight != null && !weight.trim().isEmpty();
    }


    /**
     * 辅助方法：显示Toast提示
     */
    private static void showToast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }


    public void upData() {
        //遍历BleGroupDetailList ;去除其中endWeight为空的
        dataList.forEach(group -> group.setBleGroupDetailList(group.getBleGroupDetailList().stream().filter(e -> !TextUtils.isEmpty(e.getEndWeight())).collect(Collectors.toList())));
        houseMode.setBleGroup(dataList, new GeneralController(){
            @Override
            public void onData(Object dateBean) {
                ObjectData data = (ObjectData) dateBean;
                // On success the reload below runs while the dialog is showing, which refreshes
                // dataList and the snapshot so the back button then treats the saved state as
                // unchanged.
                if (data.isSucceeded()) {
                    HintDialog dialog = new HintDialog();
                    dialog.setData("", getString(R.string.保存成功是否要回到上个页面), true);
                    dialog.setOnOtherListener(new OnOtherListener() {
                        @Override
                        public void onOther(String... content) {
                            switch (content[0]) {
                                case "affirm":
                                    // Result code 3000 is set before finishing so the caller can
                                    // tell this exit followed a save.
                                    getActivity().setResult(3000);
                                    getActivity().finish();
                                    break;
                            }
                        }
                    });
                    dialog.show(getChildFragmentManager(),"");
                    getData();
                } else {
                    // On failure dataList keeps the filtered bands and the "999999999" ends set by
                    // affirm.
                    ToastUtils.showToast(data.getMsg());
                }
            }
        });
    }

    public void getData() {
        // Queries by house, breed, week age, batch and poultry type. A response that is not
        // succeeded leaves dataList and the snapshot unchanged.
        houseMode.getBleGroup(bleOverviewAddBean.getHouseDeptId(),
                bleOverviewAddBean.getBreedType(),
                bleOverviewAddBean.getWeekAge(),
                bleOverviewAddBean.getBatchUidBle(),
                bleOverviewAddBean.getPoultryType(), new GeneralController(){
                    @Override
                    public void onData(Object dateBean) {
                        BleGroupingBean bleGroupingBean = (BleGroupingBean)dateBean;
                        if(bleGroupingBean.isSucceeded()){
                            dataList.clear();
                            List<BleGroup> bleGroups = bleGroupingBean.getData();
                            // With no saved groups, one blank group is built with one row per
                            // BleGroupTool value, levels "0" up to the count minus one, carrying
                            // the bean's poultry type.
                            if(bleGroups == null || bleGroups.size() == 0){
                                BleGroup group = new BleGroup();
                                List<BleGroupDetail> bleGroupDetailList = new ArrayList<>();
                                for(int i = 0;i<BleGroupTool.values().length;i++){
                                    BleGroupDetail joGroupDetail = new BleGroupDetail();
                                    joGroupDetail.setLevel(""+i);
                                    bleGroupDetailList.add(joGroupDetail);
                                }
                                group.setBleGroupDetailList(bleGroupDetailList);
                                group.setPoultryType(bleOverviewAddBean.getPoultryType());
                                dataList.add(group);
                            }else {
                                // Only the first returned group is checked and padded.
                                int uiCount = BleGroupTool.values().length;
                                int ItemCount = bleGroups.get(0).getBleGroupDetailList().size();
                                if(uiCount != ItemCount){
                                    List<BleGroupDetail> bleGroupDetailList = bleGroups.get(0).getBleGroupDetailList();
                                    for(int i = 0;i<uiCount;i++){
                                        int finalI = i;
                                        List<BleGroupDetail> collect = bleGroupDetailList.stream().filter(e -> e.getLevel().equals("" + finalI)).collect(Collectors.toList());
                                        // Each missing level gets a blank row inserted at index i.
                                        // For 4 levels with returned levels "0" and "2", level 1
                                        // goes in at index 1 and level 3 at index 3, giving
                                        // 0,1,2,3.
                                        if(collect == null || collect.size() == 0){
                                            BleGroupDetail item = new BleGroupDetail();
                                            item.setLevel(""+i);
                                            bleGroupDetailList.add(i,item);
                                        }
                                    }
                                }
                                dataList.addAll(bleGroups);
                            }
                            // The snapshot is taken after padding, so the blank rows added here do
                            // not count as unsaved edits.
                            SPUtils.putString(getContext(), "BleGroupingDialogContent", dataList.toString());
                            bleGroupingDialogAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
