/*
 * Runs as an activity-based form that adds one house entry to a batch. It receives the breed type
 * and the entries already in the batch, offers only houses not yet used, and fills a single
 * Details object as the user picks a house, a variety and a housing date. On confirmation it
 * either calls setData directly or, while the device switch is on, first calls
 * IotPresenter.getAlive and continues from the alive callback. setData copies the typed counts,
 * weight and date into Details and returns it to the caller.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogBatchAddRootHouseBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.global.bean.BreedingVarietyBean;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ManufacturerStrainName;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;
import com.garvemex.app.mvc.model.DictionariesModel;
import com.garvemex.app.mvc.model.HouseMode;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class BatchAddRootHouseDialog extends BaseActivity<DialogBatchAddRootHouseBinding> implements View.OnClickListener, IotContract.getAlive {

    HouseMode houseMode = new HouseMode();

    /**
     * Houses the user may still choose. The house picker indexes into this list, so its order
     * matches the labels shown.
     */
    List<HouseLIstBean.Data> deptNameList = new ArrayList<>();

    List<BreedingVarietyBean.Data> varietyIdList;
    int breedType;
    List<BatchDetailBean.Data.Details> detailsList;
    /**
     * This is the one object returned to the caller. Each picker writes its choice into it at
     * once, and the typed fields are copied in only by setData.
     */
    BatchDetailBean.Data.Details details = new BatchDetailBean.Data.Details();

    IotPresenter iotPresenter;

    /**
     * Starts true, so by default confirming calls getAlive first. Tapping the imgIsDev icon flips
     * it.
     */
    boolean isDevFlag = true;

    @Override
    protected void initView() {

        iotPresenter = new IotPresenter(this);
        breedType = getIntent().getIntExtra("breedType", 0);

        // For breed type 202 the day age field cannot take focus, and confirming does not require
        // a value there.
        getViewBinding().dayAge.setFocusable(breedType != 202);
        getViewBinding().dayAge.setFocusableInTouchMode(breedType != 202);

        // The "res" extra holds the entries already in the batch. The house callback calls size on
        // it, so the caller passes a list, which is empty when nothing is housed yet.
        detailsList = (List<BatchDetailBean.Data.Details>) getIntent().getSerializableExtra("res");
        houseMode.getHouseList(15, null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<HouseLIstBean.Data> dataList = (List<HouseLIstBean.Data>) dateBean;

                if (dataList != null) {
                    // With no existing entries every house is offered.
                    if (detailsList.size() == 0) {
                        dataList.forEach(data -> deptNameList.add(data));
                    } else {
                        // 只保留尚未入舍的农舍
                        dataList.forEach(data -> {
                            // A house is kept only when no existing entry has its id as deptId.
                            // Example: entries with deptIds A and C and houses A, B and C leave
                            // only B.
                            if (detailsList.stream().filter(details -> details.getDeptId().equals(data.getId())).collect(Collectors.toList()).size() <= 0)
                                deptNameList.add(data);
                        });
                    }
                }

                if (deptNameList == null || deptNameList.size() == 0)
                    return;
                // Preselects the first remaining house. If every house is already used, the name
                // stays empty and confirming stops at the house check.
                getViewBinding().houseName.setText(deptNameList.get(0).getDeptName());
                details.setDeptId(deptNameList.get(0).getId());
                details.setHouseName(deptNameList.get(0).getDeptName());
                details.setOrgId(deptNameList.get(0).getOrgId());
            }
        });

        new DictionariesModel().getBreedingVariety(breedType, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                varietyIdList = (List<BreedingVarietyBean.Data>) dateBean;

                if (varietyIdList == null || varietyIdList.size() == 0)
                    return;

                // The first variety is written into details so it is set even if the picker is
                // never opened.
                details.setStrainId(varietyIdList.get(0).getId());
                details.setStrainName(varietyIdList.get(0).getStrainName());
                details.setManufacturer(varietyIdList.get(0).getManufacturer());
                getViewBinding().varietyId.setText(ManufacturerStrainName.getContent(varietyIdList.get(0).getManufacturer(), varietyIdList.get(0).getStrainName()));
            }
        });

        getViewBinding().rootTIme.setText(LocalDate.now().toString());
    }

    @Override
    protected void initData() {

        getViewBinding().imgIsDev.setOnClickListener(this);

        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

                switch (view.getId()) {

                    case R.id.varietyIdRelative: // 选择品种
                        // Returns while the variety list has not loaded yet, since the picker
                        // would otherwise stream a null list.
                        if (varietyIdList == null)
                            return;

                        OptionsPickerView varietyIdOptions = PvOptions.initOptionPicker1(BatchAddRootHouseDialog.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                getViewBinding().varietyId.setText(ManufacturerStrainName.getContent(varietyIdList.get(options1).getManufacturer(), varietyIdList.get(options1).getStrainName()));
                                details.setStrainId(varietyIdList.get(options1).getId());
                                details.setStrainName(varietyIdList.get(options1).getStrainName());
                                details.setManufacturer(varietyIdList.get(options1).getManufacturer());
                            }
                        });
                        varietyIdOptions.setPicker(varietyIdList.stream().map(data -> ManufacturerStrainName.getContent(data.getManufacturer(), data.getStrainName())).collect(Collectors.toList()));
                        varietyIdOptions.show();

                        break;

                    case R.id.rootTimeRelative: // 入栏时间
                        DateUtils.getDateDay(BatchAddRootHouseDialog.this, getViewBinding().rootTIme);
                        break;

                    case R.id.houseRelative: // 养殖农舍
                        if (deptNameList == null)
                            return;

                        OptionsPickerView houseOption = PvOptions.initOptionPicker1(BatchAddRootHouseDialog.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // This class sets the houseName text only together with orgId,
                                // deptId and houseName in details, so a shown name means those
                                // fields are filled.
                                getViewBinding().houseName.setText(deptNameList.get(options1).getDeptName());
                                details.setOrgId(deptNameList.get(options1).getOrgId());
                                details.setDeptId(deptNameList.get(options1).getId());
                                details.setHouseName(deptNameList.get(options1).getDeptName());
                            }
                        });
                        houseOption.setPicker(deptNameList.stream().map(data -> data.getDeptName()).collect(Collectors.toList()));
                        houseOption.show();
                        break;

                    case R.id.cancel:
                        finish();
                        break;
                    case R.id.yes:// 完成

                        // The checks run in this order, and the first failure stops with a toast.
                        // Nothing is sent until all of them pass.
                        if (TextUtils.isEmpty(getViewBinding().houseName.getText().toString())) {
                            ToastUtils.showToast("请选择养殖农舍");
                            return;
                        }
                        if (TextUtils.isEmpty(getViewBinding().varietyId.getText().toString())) {
                            ToastUtils.showToast("请选择品种");
                            return;
                        }
                        if (TextUtils.isEmpty(getViewBinding().rootHouse.getText().toString())) {
                            ToastUtils.showToast("请输入入舍数量");
                            return;
                        }
                        if (TextUtils.isEmpty(getViewBinding().initBodyWeight.getText().toString())) {
                            ToastUtils.showToast("请输入初始体重");
                            return;
                        }
                        // Day age is required except for breed type 202, which matches the
                        // non-focusable field set up in initView.
                        if (breedType != 202 && TextUtils.isEmpty(getViewBinding().dayAge.getText().toString())) {
                            ToastUtils.showToast("请输入日龄");
                            return;
                        }

                        // With the switch on, the house's orgId and the entered housing count go
                        // to getAlive, the count being passed for both count arguments. setData
                        // then waits for the alive callback.
                        if (isDevFlag) {
                            iotPresenter.getAlive(details.getOrgId(), getViewBinding().rootHouse.getText().toString(), getViewBinding().rootHouse.getText().toString());
                        } else {
                            setData();
                        }

                        break;

                }
            }
        };

        getViewBinding().yes.setOnClickListener(noDoubleClickListener);
        getViewBinding().cancel.setOnClickListener(noDoubleClickListener);

        getViewBinding().rootTimeRelative.setOnClickListener(noDoubleClickListener);
        getViewBinding().houseRelative.setOnClickListener(noDoubleClickListener);
        getViewBinding().varietyIdRelative.setOnClickListener(noDoubleClickListener);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.imgIsDev:
                // The icon is chosen from the value before the flip and then the flag is inverted,
                // so the icon and the flag change together on each tap.
                getViewBinding().imgIsDev.setImageResource(isDevFlag ? R.mipmap.ic_kg_g_lv : R.mipmap.ic_kg_k_lv);
                isDevFlag = !isDevFlag;
                break;
        }

    }

    @Override
    public void alive(BaseResponseBean data) {

        // A failed reply does not end the form. A HintDialog asks whether to house anyway, and
        // only the "affirm" answer calls setData and closes the hint; any other answer is ignored
        // here.
        if (data.isSucceeded()) {
            setData();
        } else {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setData("下发失败是否继续入舍", details.getHouseName() + "下发失败", true);
            hintDialog.setOnOtherListener(new OnOtherListener() {
                @Override
                public void onOther(String... content) {
                    switch (content[0]) {
                        case "affirm":
                            setData();
                            hintDialog.dismiss();
                            break;
                    }
                }
            });
            hintDialog.show(getSupportFragmentManager(), "");
        }

    }

    /**
     * This reads the form at call time. rootHouse must hold an integer, and dayAge an integer when
     * not empty, because Integer.valueOf throws NumberFormatException on empty or non-numeric text.
     */
    public void setData() {
        details.setInitBodyWeight(getViewBinding().initBodyWeight.getText().toString());
        // The alive count and the housed count both take the same entered number.
        details.setAliveNum(Integer.valueOf(getViewBinding().rootHouse.getText().toString()));
        details.setHousedNum(Integer.valueOf(getViewBinding().rootHouse.getText().toString()));
        details.setHousedDate(getViewBinding().rootTIme.getText().toString());
        // Day age is set only when something was entered, so with an empty field details keeps
        // whatever day age it already held.
        if (!TextUtils.isEmpty(getViewBinding().dayAge.getText().toString()))
            details.setDayAge(Integer.valueOf(getViewBinding().dayAge.getText().toString()));

        Intent intent = new Intent();
        intent.putExtra("data", details);
        // setResult is called before finish so that the result is delivered when the activity
        // closes.
        setResult(3000, intent);
        finish();
    }
}
