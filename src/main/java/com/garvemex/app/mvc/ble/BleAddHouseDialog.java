/*
 * A dialog-styled screen that edits a BleOverviewAddBean passed in as "data": its house, poultry
 * type and strain. On start it shows the bean's values and then resolves the farm department id.
 * When the bean has no id, it fetches the org for farmId. Next it loads that farm's houses and
 * picks the bean's house or the first one. Picking a house writes it into the bean and reloads the
 * strain options, selecting the first strain each time. Confirming stamps today's date and returns
 * the bean with result code 3000.
 */
package com.garvemex.app.mvc.ble;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogBleAddHouseBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.bean.BreedingVarietyBean;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.bean.SysOrg;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ManufacturerStrainName;
import com.garvemex.app.global.tool.PoultryTypeTool;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.DictionariesModel;
import com.garvemex.app.mvc.model.HouseMode;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class BleAddHouseDialog extends BaseActivity<DialogBleAddHouseBinding> {
    String deptId, houseId, breedTypes, farmId, farmName;
    List<HouseLIstBean.Data> houseList;
    HouseLIstBean.Data houseData;
    List<BreedingVarietyBean.Data> varietyIdList;
    /**
     * Fixed picker options; a picker index maps straight to an index in this list, so its order
     * must match the labels passed to setPicker.
     */
    List<PoultryTypeTool> poultryTypeList = new ArrayList<>();
    /**
     * bleOverviewAddBean is changed in place by every picker and is the object returned on
     * confirm.
     */
    BleOverviewAddBean bleOverviewAddBean, bleOverviewAddBeanZc;

    @Override
    protected void initView() {
        poultryTypeList.add(PoultryTypeTool.TOE);
        poultryTypeList.add(PoultryTypeTool.ONE);
        poultryTypeList.add(PoultryTypeTool.THREE);

        // The "data" extra is read without a null check, so the caller must always supply it.
        bleOverviewAddBean = (BleOverviewAddBean) getIntent().getSerializableExtra("data");
        farmName = bleOverviewAddBean.getFarmDeptName();
        deptId = bleOverviewAddBean.getFarmDeptId();
        houseId = bleOverviewAddBean.getHouseDeptId();
        farmId = getIntent().getStringExtra("farmId");

        getViewBinding().houseName.setText(bleOverviewAddBean.getHouseDeptName());
        // The lookup result is dereferenced directly, so the bean's poultry type is expected to
        // match one of the PoultryTypeTool ids.
        getViewBinding().poultryType.setText(PoultryTypeTool.getById(bleOverviewAddBean.getPoultryType()).getName());
        getViewBinding().varietyId.setText(bleOverviewAddBean.getStrainName());
    }

    @Override
    protected void initData() {

        getViewBinding().close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BleAddHouseDialog.this.finish();
            }
        });

        // Without a farm department id, the org for farmId is fetched first. Its id becomes deptId
        // and is written into the bean, and breedTypes falls back to the org's breed type before
        // the house list is loaded.
        if (deptId == null) {
            new HouseMode().getDeptOrgTrans(farmId, new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    SysOrg farm = (SysOrg) dateBean;
                    if (farm != null) {
                        SysOrg.Data data = farm.getData();
                        deptId = data.getId();
                        if (breedTypes == null) {
                            breedTypes = data.getBreedType();
                        }
                        bleOverviewAddBean.setDetpId(deptId);

                        getDept();
                    }
                }
            });
        }else if (deptId != null) {
            getDept();
        }

        // One listener serves every clickable view and switches on the view id.
        NoDoubleClickListener noDoubleClick = new NoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.poultryTypeRelativeLayout:
                        OptionsPickerView pv = PvOptions.initOptionPicker1(BleAddHouseDialog.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // options1 is the picked label's index. Example: choosing the
                                // second label stores poultryTypeList.get(1)'s id in the bean.
                                getViewBinding().poultryType.setText(poultryTypeList.get(options1).getName());
                                bleOverviewAddBean.setPoultryType(poultryTypeList.get(options1).getId());
                            }
                        });
                        if (poultryTypeList == null) {
                            return;
                        }

                        pv.setPicker(poultryTypeList.stream().map(item -> item.getName()).collect(Collectors.toList()));
                        pv.show();
                        break;

                    case R.id.houseNameRelativeLayout:
                        OptionsPickerView pvOptions1 = PvOptions.initOptionPicker1(BleAddHouseDialog.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // Choosing a house goes through houseName, which rewrites the
                                // bean's house and reloads strains, resetting the strain to the
                                // first entry.
                                houseData = houseList.get(options1);
                                houseName(houseData);

                            }
                        });
                        if (houseList == null) {
                            return;
                        }
                        pvOptions1.setPicker(houseList.stream().map(item -> item.getDeptName()).collect(Collectors.toList()));
                        pvOptions1.show();
                        break;
                    case R.id.varietyIdRelativeLayout:
                        OptionsPickerView pvOptions2 = PvOptions.initOptionPicker1(BleAddHouseDialog.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                varietyId(options1);

                            }
                        });
                        if (varietyIdList == null) {
                            return;
                        }
                        // Labels are built with the same ManufacturerStrainName.getContent call
                        // that varietyId uses, so the saved strain name equals the label the user
                        // saw.
                        pvOptions2.setPicker(varietyIdList.stream().map(breedingModel -> ManufacturerStrainName.getContent(breedingModel.getManufacturer(), breedingModel.getStrainName())).collect(Collectors.toList()));
                        pvOptions2.show();
                        break;
                    case R.id.affirm:
                        // LocalDate.toString gives ISO year-month-day text.
                        bleOverviewAddBean.setWeightTime(LocalDate.now().toString());

                        Intent intent = new Intent();
                        intent.putExtra("data", bleOverviewAddBean);
                        // The caller reads the edited bean from "data" when the result code is
                        // 3000.
                        setResult(3000, intent);
                        BleAddHouseDialog.this.finish();
                        break;
                    case R.id.affirmGo:

                        Bundle bundle=new Bundle();
                        bundle.putSerializable("data",bleOverviewAddBeanZc);
                        // The page title joins the farm and house names with a hyphen, e.g. "Farm
                        // A-House 1".
                        bundle.putString("name",farmName+"-"+bleOverviewAddBeanZc.getHouseDeptName());
                        bundle.putString("farmId",farmId);
                        toFragmentPage(VeinRouter.BLEOVERVIEWDETAILSSTAGING.setBundle(bundle));
                        break;

                }
            }
        };
        getViewBinding().poultryTypeRelativeLayout.setOnClickListener(noDoubleClick);
        getViewBinding().varietyIdRelativeLayout.setOnClickListener(noDoubleClick);
        getViewBinding().affirm.setOnClickListener(noDoubleClick);
    }

    public void getDept() {
        // The result is cast to a house list. Only houses whose parentId equals deptId are kept,
        // so the picker lists direct children of the farm.
        new HouseMode().getHouseList(15, deptId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                houseList = (List<HouseLIstBean.Data>) dateBean;
                if (houseList != null && houseList.size() != 0) {
                    houseList = houseList.stream().filter(item -> item.getParentId().equals(deptId)).collect(Collectors.toList());

                    // With no preset house the first house is taken. Otherwise the house whose id
                    // equals houseId is taken; if several match, the last one wins because forEach
                    // keeps overwriting.
                    if (houseId == null) {
                        if (!houseList.isEmpty()) {
                            houseData = houseList.get(0);
                        }
                    } else {
                        // The lambda parameter shadows the field, hence the explicit
                        // BleAddHouseDialog.this on the assignment.
                        houseList.forEach(
                                houseData -> {
                                    if (houseData.getId().equals(houseId)) {
                                        BleAddHouseDialog.this.houseData = houseData;
                                    }
                                });
                    }

                    // No match leaves the house text and bean as they were, and strains are not
                    // loaded.
                    if (houseData == null) {
                        return;
                    }
                    houseName(houseData);
                }
            }
        });
    }

    /**
     * index must be within varietyIdList. The name is read back from the text view, so the bean
     * stores exactly the displayed label.
     */
    public void varietyId(int index) {
        bleOverviewAddBean.setStrainId(varietyIdList.get(index).getId());
        getViewBinding().varietyId.setText(ManufacturerStrainName.getContent(varietyIdList.get(index).getManufacturer(), varietyIdList.get(index).getStrainName()));
        bleOverviewAddBean.setStrainName(getViewBinding().varietyId.getText().toString());
    }


    public void houseName(HouseLIstBean.Data data) {
        getViewBinding().houseName.setText(data.getDeptName());
        // Keeping houseId current means a later getDept would select this same house.
        houseId = data.getId();
        bleOverviewAddBean.setHouseDeptId(houseId);
        bleOverviewAddBean.setHouseDeptName(data.getDeptName());
        getVarietyIdList();
    }

    public void getVarietyIdList() {
        // Strains are looked up by the bean's breed type. A null or empty result leaves the
        // previous strain in place.
        new DictionariesModel().getBreedingBle(bleOverviewAddBean.getBreedType(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                varietyIdList = (List<BreedingVarietyBean.Data>) dateBean;
                if (varietyIdList != null && varietyIdList.size() != 0) {

                    varietyId(0);
                }
            }
        });
    }
}
