/*
 * Shows one sow's record from a feeding-house details argument, lets the user change it, and hands
 * the edited record with change flags to the base class. initView1 copies the breed and status
 * info into both the form and afRealDataBDetails, builds the sow-type list from the device type
 * and labels the header with the model name. initData2 wires the sow-type picker and the
 * base-class callback that reads the form back, compares each field with the loaded value and sets
 * a 0 or 1 flag per field. updateText only closes the pending dialog.
 */
package com.garvemex.app.feeding.setting;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFeedingCommonlyUserParBinding;
import com.garvemex.app.global.bean.AfRealDataBDetails;
import com.garvemex.app.global.bean.FeedingHouseDataBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Title：常用参数
 */

public class FeedingCommonlyUsedParametersFragment extends SettingFeedingHeadFragment<FragmentFeedingCommonlyUserParBinding> {
    int type;


    FeedingHouseDataBean.Data.BreedBInfo breedInfo;
    FeedingHouseDataBean.Data.StatusInfo statusInfo;
    FeedingHouseDataBean.Data details;


    /**
     * Sow types offered for this device; pigStatus is used as a position in this list, not as a
     * code.
     */
    List<AfSowTypeStatus> listSowType = new ArrayList<>();

    /**
     * The record handed on, filled at load, changed by the picker and completed by the callback.
     */
    AfRealDataBDetails afRealDataBDetails =new AfRealDataBDetails();
    /**
     * Saved so the callback can tell whether the picker replaced the sow type set from pigStatus.
     */
    int loadedSowType;

    @Override
    protected void initView1() {
        // tvTime is looked up from the root view here because it is written below with the model
        // label.
        tvTime=(TextView) getView().findViewById(R.id.tvTime);
        setCmdValue = AfCmdType.SET_SOW_FILE_BASIC_INFO.getCmdValue();
        details = (FeedingHouseDataBean.Data) getArguments().getSerializable("details");
        // Without details the rest of setup is skipped and the form stays empty.
        if (details == null) return;
        breedInfo = details.getBreedBInfo();
        subId=details.getSubId();
        gatewayId=details.getGatewayId();
        statusInfo = details.getStatusInfo();
        getView().findViewById(R.id.imgTb).setVisibility(View.GONE);
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        // Device type 0 offers codes 1, 2 and 3, type 1 offers codes 0 and 3, and any other type
        // leaves the list empty.
        switch (statusInfo.getAfDevType()) {
            case 0:
                listSowType.add(AfSowTypeStatus.codeOf(1));
                listSowType.add(AfSowTypeStatus.codeOf(2));
                listSowType.add(AfSowTypeStatus.codeOf(3));
                break;
            case 1:
                listSowType.add(AfSowTypeStatus.codeOf(0));
                listSowType.add(AfSowTypeStatus.codeOf(3));
                break;
        }


        afRealDataBDetails.setGatewayCode(details.getGatewayCode());
        afRealDataBDetails.setAfId(details.getAfId());
        afRealDataBDetails.setEarMark(statusInfo.getEraMark());
        afRealDataBDetails.setDayAge(breedInfo.getDayAge());
        afRealDataBDetails.setParityCnt(breedInfo.getParityCnt());
        afRealDataBDetails.setLitterVal(breedInfo.getLitterVal());
        afRealDataBDetails.setBackFat(breedInfo.getBackFat());
        afRealDataBDetails.setSowType(statusInfo.getPigStatus());
        loadedSowType = statusInfo.getPigStatus();


        afRealDataBDetails.setSowType(statusInfo.getPigStatus());

        getViewBinding().earMark.setText(statusInfo.getEraMark());
        getViewBinding().dayAge.setText(breedInfo.getDayAge() + "");
        getViewBinding().parityCnt.setText(breedInfo.getParityCnt() + "");
        getViewBinding().litterVal.setText(breedInfo.getLitterVal() + "");
        getViewBinding().backFat.setText(breedInfo.getBackFat() + "");
        // Maps device types 0 to 3 to model names for the header; any other type leaves it empty.
        // This local shadows the field of the same name.
        String type="";
        if(statusInfo.getAfDevType()==0){
            type="NF01";
        }else if(statusInfo.getAfDevType()==1){
            type="NF02";
        }else if(statusInfo.getAfDevType()==2){
            type="NF03";
        }else if(statusInfo.getAfDevType()==3){
            type="NF10";
        }

        tvTime.setText(type);

        // pigStatus indexes the list: with device type 1 and pigStatus 1 the text is the
        // description of code 3, while pigStatus 2 fails the size check and shows the unknown
        // label.
        getViewBinding().sowType.setText(listSowType.size() > statusInfo.getPigStatus() ? ResourceTool.resItnToString(listSowType.get(statusInfo.getPigStatus()).getDesc()) : getString(R.string.未知));

        // The record id and gateway code are stored in the base-class fields field and gateway.
        field = details.getAfId();
        gateway = details.getGatewayCode();
        // line1 is shown only for device type 0.
        getViewBinding().line1.setVisibility(statusInfo.getAfDevType() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData2() {
        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.relativeLayout_data:
                        OptionsPickerView v1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // The picker position becomes the new pigStatus, and the code at
                                // that position the sow type to send.
                                statusInfo.setPigStatus(options1);
                                afRealDataBDetails.setSowType(listSowType.get(options1).getCode());
                                // options1 is always below the list size, so this shows the picked
                                // description.
                                getViewBinding().sowType.setText(listSowType.size() > statusInfo.getPigStatus() ? listSowType.get(statusInfo.getPigStatus()).getDesc() : "未知");

                            }
                        });
                        type = 0;
                        // Options are the descriptions in list order, so options1 indexes
                        // listSowType directly.
                        v1.setPicker(listSowType.stream().map(AfSowTypeStatus::getDesc).collect(Collectors.toList()));
                        v1.show();

                        break;
                }
            }
        };
        getViewBinding().relativeLayoutData.setOnClickListener(noDoubleClickListener);

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                //读取输入的母猪信息，并标记与原值不同的项

                afRealDataBDetails.setEarMark(getViewBinding().earMark.getText().toString());
                afRealDataBDetails.setDayAge(DateUtils.stringToInt(getViewBinding().dayAge.getText().toString()));
                afRealDataBDetails.setParityCnt(DateUtils.stringToInt(getViewBinding().parityCnt.getText().toString()));
                afRealDataBDetails.setLitterVal(DateUtils.stringToInt(getViewBinding().litterVal.getText().toString()));
                // Empty or non-numeric back-fat text keeps the loaded value.
                try {
                    afRealDataBDetails.setBackFat(Float.valueOf(getViewBinding().backFat.getText().toString()));
                } catch (NumberFormatException e) {
                    afRealDataBDetails.setBackFat(breedInfo.getBackFat());
                }

                // The sow type was stored from pigStatus at load time, and the picker replaces it
                // with the picked code, so a different pick sets the flag.
                if(loadedSowType==afRealDataBDetails.getSowType()){
                    afRealDataBDetails.setSowTypeFlag(0);
                }else{
                    afRealDataBDetails.setSowTypeFlag(1);
                }

                // Compares strings: typed "A12" against a loaded "A12" gives flag 0, and any edit
                // gives 1.
                if(afRealDataBDetails.getEarMark().equals(statusInfo.getEraMark())){
                    afRealDataBDetails.setEarMarkFlag(0);
                }else{
                    afRealDataBDetails.setEarMarkFlag(1);
                }

                // Integer fields are unboxed and compared with the loaded ints, e.g. a typed day
                // age of 120 against a loaded 118 gives flag 1.
                if(afRealDataBDetails.getDayAge().intValue()==breedInfo.getDayAge()){
                    afRealDataBDetails.setDayAgeFlag(0);
                }else{
                    afRealDataBDetails.setDayAgeFlag(1);
                }
                if(afRealDataBDetails.getParityCnt().intValue()==breedInfo.getParityCnt()){
                    afRealDataBDetails.setParityCntFlag(0);
                }else{
                    afRealDataBDetails.setParityCntFlag(1);
                }
                if(afRealDataBDetails.getLitterVal().intValue()==breedInfo.getLitterVal()){
                    afRealDataBDetails.setLitterValFlag(0);
                }else{
                    afRealDataBDetails.setLitterValFlag(1);
                }

                // Compared as floats, so text "12.50" against a loaded 12.5 gives flag 0, and the
                // fallback above also gives 0.
                if(afRealDataBDetails.getBackFat().floatValue()==breedInfo.getBackFat()){
                    afRealDataBDetails.setBackFatFlag(0);
                }else{
                    afRealDataBDetails.setBackFatFlag(1);
                }

                // Handed on only after all six flags are set.
                contentDeliveryData.setContent(afRealDataBDetails);


            }
        });
    }


    @Override
    public void updateText(SettingBean object, String type) {
        // The base update is not called: a reply only closes the pending dialog, and the form
        // keeps what was entered.
        if (toastDialog != null) toastDialog.dismiss();
    }
}
