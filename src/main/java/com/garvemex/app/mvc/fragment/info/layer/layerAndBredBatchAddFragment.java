/*
 * Form for creating a breeding batch on a farm: it checks the batch name and comparison strain,
 * posts the batch through ChickenPresenter, and on success registers the chosen warning rules and
 * push levels for the new batch through LayerPresenter before closing the activity. Strain options
 * are loaded per breed type from DictionariesModel, and changing the breed type reloads them and
 * drops any warning selections. Warning selections arrive from the warning screen in
 * onActivityResult and are handed back to it on the next visit only while the breed type still
 * equals the one they were made under. Both save buttons run the same save and differ only in
 * whether the new batch is then opened in the batch-to-house screen.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentLayerAndBredBatchAddBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.BatchDetail;
import com.garvemex.app.global.bean.BreedingVarietyBean;
import com.garvemex.app.global.bean.WarningPushLevelBean;
import com.garvemex.app.global.bean.WarningRuleListBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ManufacturerStrainName;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenContract;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenPresenter;
import com.garvemex.app.mvc.model.DictionariesModel;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class layerAndBredBatchAddFragment extends BaseFragment<FragmentLayerAndBredBatchAddBinding> implements ChickenContract.setBatchList, LayerController.setWarningJob {

    String deptId;//养殖场ID
    ChickenPresenter chickenPresenter;
    /**
     * Options for the strain picker, in picker order; a picker index selects directly from this
     * list.
     */
    List<BreedingVarietyBean.Data> varietyIdList = new ArrayList<>();
    BreedingVarietyBean.Data standardStrain;//标准品种
    LayerPresenter layerPresenter;
    /**
     * Filled only when the warning screen returns with result 4000, and set back to null when the
     * breed type changes.
     */
    List<WarningPushLevelBean.Rows> levelList;
    int breedType;
    /**
     * Stays 0 until the warning screen has returned at least once.
     */
    int breedTypeLevel;//预警页面返回的breedType
    List<WarningRuleListBean.Rows> warningRuleList;
    /**
     * The breed types offered by the picker; its order defines the picker indices used in
     * onOptionsSelect.
     */
    List<BreedType> breedTypeList = new ArrayList<>();

    @Override
    protected void initView() {
        layerPresenter = new LayerPresenter(this);

        deptId = getArguments().getString("farmId");
        breedType = getArguments().getInt("breedType");
        ViewTotHeader viewTotHeader = getView().findViewById(R.id.viewTotHeader);
        viewTotHeader.into("批次信息", false);

        breedTypeList.add(BreedType.CHICK_LAYER_REARING);
        breedTypeList.add(BreedType.CHICK_LAYER_REARING1);
        breedTypeList.add(BreedType.CHICK_LAYER);
        breedTypeList.add(BreedType.CHICK_LAYER_MOULT);

        // The breed type label is set only when the passed breedType is one of the four listed
        // types; otherwise the layout's own text stays.
        breedTypeList.stream().forEach(breedType -> {
            if (breedType.getId() == this.breedType) {
                getViewBinding().breedTyp.setText(BreedType.getByBreedId(this.breedType).getName());
            }
        });

        // LocalDate.toString gives ISO year-month-day text, which setData sends unchanged as
        // startDate.
        getViewBinding().time.setText(LocalDate.now().toString());

    }

    @Override
    protected void initData() {
        chickenPresenter = new ChickenPresenter(this);
        DictionariesModel model = new DictionariesModel();
        // Initial load for the breed type passed in; the first variety returned becomes the
        // preselected comparison strain.
        model.getBreedingVariety(breedType, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                varietyIdList.addAll((List<BreedingVarietyBean.Data>) dateBean);

                if (varietyIdList == null || varietyIdList.size() == 0)
                    return;

                standardStrain = varietyIdList.get(0);
                getViewBinding().standardStrain.setText(ManufacturerStrainName.getContent(standardStrain.getManufacturer(), standardStrain.getStrainName()));

            }
        });

        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {

                    case R.id.add:
                        // Both save buttons call setData; toInHouse decides where batchList goes
                        // after a successful save.
                        toInHouse = "notToInHouse";
                        setData();
                        break;

                    case R.id.standardStrainRe:


                        OptionsPickerView initOptionPicker = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // options1 indexes varietyIdList because the picker items are
                                // built from that list in the same order.
                                standardStrain = varietyIdList.get(options1);
                                getViewBinding().standardStrain.setText(ManufacturerStrainName.getContent(standardStrain.getManufacturer(),
                                        standardStrain.getStrainName()));
                            }
                        });

                        initOptionPicker.setPicker(varietyIdList.stream().map(createBatch -> ManufacturerStrainName.getContent(createBatch.getManufacturer(), createBatch.getStrainName())).collect(Collectors.toList()));

                        initOptionPicker.show();
                        break;

                    case R.id.warningRe:
                        Bundle bundle = new Bundle();
                        bundle.putString("farmId", deptId);
                        bundle.putString("name", name.getText().toString());
                        bundle.putInt("breedType", breedType);

//                        通过breedTypeLevel与breedType判断本次是首次添加还是再次添加
                        if (breedType == breedTypeLevel) {
                            bundle.putSerializable("levelList", (Serializable) levelList);
                            bundle.putSerializable("warningRuleList", (Serializable) warningRuleList);
                        }
                        // Request code 3000 is the one onActivityResult checks for.
                        toFragmentForResult(VeinRouter.WARNINGADD.setBundle(bundle), 3000);
                        break;

                    case R.id.breedTypRe:
                        OptionsPickerView pickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                getViewBinding().breedTyp.setText(breedTypeList.get(options1).getName());
                                int newType = breedTypeList.get(options1).getId();
                                // Only a real change clears the strain and warning selections;
                                // picking the current type again keeps them.
                                if (newType != breedType) {
                                    levelList = null;
                                    warningRuleList = null;
                                    standardStrain = null;
                                    getViewBinding().standardStrain.setText("");
                                    varietyIdList.clear();
                                    model.getBreedingVariety(newType, new GeneralController() {
                                        @Override
                                        public void onData(Object dateBean) {
                                            // Drops a reply whose type no longer equals the
                                            // current breedType, e.g. when another type was picked
                                            // before it was handled; breedType is set to newType
                                            // below, right after the request is issued.
                                            if (breedType != newType || dateBean == null)
                                                return;
                                            // Cleared again so a reply never appends to options
                                            // left from an earlier load.
                                            varietyIdList.clear();
                                            varietyIdList.addAll((List<BreedingVarietyBean.Data>) dateBean);
                                            if (varietyIdList.size() == 0)
                                                return;
                                            standardStrain = varietyIdList.get(0);
                                            getViewBinding().standardStrain.setText(ManufacturerStrainName.getContent(standardStrain.getManufacturer(), standardStrain.getStrainName()));
                                        }
                                    });
                                }
                                // Assigned for every pick, including an unchanged one, so later
                                // saves and warning visits use the selected type.
                                breedType = newType;
                            }
                        });

                        pickerView.setPicker(breedTypeList.stream().map(breedType -> breedType.getName()).collect(Collectors.toList()));
                        pickerView.show();
                        break;

                    case R.id.timeRe:
                        DateUtils.getDateDay(getContext(), getViewBinding().time);
                        break;
                    case R.id.addHouse:
                        toInHouse = "isToInHouse";
                        setData();
                        break;
                }
            }
        };

        getViewBinding().add.setOnClickListener(clickListener);
        getViewBinding().addHouse.setOnClickListener(clickListener);
        getViewBinding().standardStrainRe.setOnClickListener(clickListener);
        getViewBinding().warningRe.setOnClickListener(clickListener);
        getViewBinding().breedTypRe.setOnClickListener(clickListener);
        getViewBinding().timeRe.setOnClickListener(clickListener);
    }

    public void setData() {
        // Checks run in order and stop at the first empty field; the toast shows which one.
        if (TextUtils.isEmpty(getViewBinding().batchId.getText().toString())) {
            ToastUtils.showToast("批次名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(getViewBinding().standardStrain.getText().toString())) {
            ToastUtils.showToast("对比品种不能为空");
            return;
        }
        // The dialog is created before the request because batchList only proceeds when
        // toastDialog is set.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");

        Map<String, Object> map = new HashMap<>();
        map.put("batchId", getViewBinding().batchId.getText().toString());
        map.put("breedType", breedType);
        map.put("aliveSaveType", 1);
        //养殖场id
        map.put("deptId", deptId);
        map.put("label", 0);
        // standardStrain is read without a null check; the strain text is set and cleared together
        // with this field, so the non-empty text check above is what guards it.
        map.put("standardStrain", standardStrain.getId());
        map.put("startDate", getViewBinding().time.getText().toString());
        map.put("remark", getViewBinding().remark.getText().toString());
        map.put("status", 1);
        map.put("groupId", SPUtils.getString(BaseApplication.instance, "groupId", ""));

        chickenPresenter.setBatch(map, "post");
    }

    /**
     * Overwritten by both save buttons before each save, so this initial value is not what decides
     * navigation after a save.
     */
    String toInHouse = "isToInHouse";//是转入

    @Override
    public void batchList(BatchDetail bean) {
        // All follow-up work on success sits inside the dialog check, so nothing is registered or
        // opened without a dialog.
        if (bean.isSucceeded()) {
            if (toastDialog != null) {
                toastDialog.setType(getString(R.string.保存成功));

                Map<String, Object> hashMap = new HashMap<>();
                //业务id
                hashMap.put("linkId", bean.getData().getId());
                //类型
                hashMap.put("linkType", 1);
                // Sent only after the warning screen has returned rules; only rows whose
                // isABoolean flag is set are included, as their ids.
                if (warningRuleList != null) {
                    List<Map<String, Object>> list = new ArrayList<>();
                    warningRuleList.forEach(rows -> {
                        if (rows.isABoolean()) {
                            Map<String, Object> objectMap = new HashMap<>();
                            objectMap.put("linkWarningId", rows.getId());
                            list.add(objectMap);
                        }
                    });

                    hashMap.put("sysWarningJobRuleList", list);
                }
                //预警设置
                {
                    // Always sends three entries for levels 1, 2 and 3, with linkWarningId left
                    // null unless a selected row has that level; e.g. one selected row of level 2
                    // with id x gives null, x, null.
                    Map<String, Object> map = new HashMap<>();
                    map.put("linkWarningId", null);
                    map.put("level", 1);
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("linkWarningId", null);
                    map1.put("level", 2);
                    Map<String, Object> map2 = new HashMap<>();
                    map2.put("linkWarningId", null);
                    map2.put("level", 3);

                    if (levelList != null) {
                        // If two selected rows share a level, the later one in the list overwrites
                        // the id; levels other than 1 to 3 are ignored.
                        levelList.forEach(rows -> {

                            if (rows.isABoolean()) {
                                switch (rows.getLevel()) {
                                    case 1:
                                        map.put("linkWarningId", rows.getId());
                                        break;
                                    case 2:
                                        map1.put("linkWarningId", rows.getId());
                                        break;
                                    case 3:
                                        map2.put("linkWarningId", rows.getId());
                                        break;
                                }
                            }
                        });
                    }

                    List list = new ArrayList();
                    list.add(map);
                    list.add(map1);
                    list.add(map2);
                    hashMap.put("sysWarningJobPushList", list);

//                添加预警接口
                    layerPresenter.setWarningJob(hashMap);
                }

                // Opens the batch-to-house screen for the new batch, passing its id and a name
                // made of the name field text, a hyphen and the batch number.
                if (toInHouse.equals("isToInHouse")) {
                    //批次转入栋舍
                    Bundle bundle = new Bundle();
                    bundle.putString("name", name.getText().toString() + "-" + bean.getData().getBatchId());
                    bundle.putString("uuId", bean.getData().getId());
                    toFragmentPage(VeinRouter.BATCHINHOUSEFRAGMENT.setBundle(bundle));
                }
                // The activity is finished after the optional navigation, whichever button started
                // the save.
                getActivity().finish();
            }
        } else {
            // On failure the server message is shown and the dialog dismissed, leaving the form
            // open for another attempt.
            ToastUtils.showToast(bean.getMsg());
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 3000 matches the request from the warning row; only result code 4000 carries selections.
        if (requestCode == 3000 && resultCode == 4000) {
            if (data == null) {
                return;
            }

            levelList = (List<WarningPushLevelBean.Rows>) data.getSerializableExtra("levelList");
            warningRuleList = (List<WarningRuleListBean.Rows>) data.getSerializableExtra("warningRuleList");

            // Recorded so the next visit to the warning screen can tell whether these selections
            // still belong to the current breed type; defaults to 0 when the extra is absent.
            breedTypeLevel = data.getIntExtra("breedType", 0);

            // An empty or absent rule list leaves the warning count label as it was, though
            // levelList and breedTypeLevel have already been replaced.
            if (warningRuleList == null || warningRuleList.size() == 0)
                return;

            List<WarningRuleListBean.Rows> collect = warningRuleList.stream().filter(rows -> rows.isABoolean()).collect(Collectors.toList());
            // Shows how many rules are selected, e.g. 2 of 5 rows flagged gives 2.
            getViewBinding().warning.setText(collect.size() + "");

        }
    }

    @Override
    public void warningJob(BaseResponseBean baseResponseBean) {

    }
}
