/*
 * Lets the user pick a breeding variety for the breed type given in the intent and returns its id
 * to the caller. initView loads the varieties asynchronously and preselects the first one. The
 * picker row lets the user choose another variety by index, and affirm sends the chosen id back
 * with result code 3000. The load callback, the picker and the confirm button all share the
 * varietyIdList and id fields.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Intent;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogLayerstrainidBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.BreedingVarietyBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ManufacturerStrainName;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.DictionariesModel;

import java.util.List;
import java.util.stream.Collectors;

public class LayerStrainIdDialog extends BaseActivity<DialogLayerstrainidBinding> {

    /**
     * Stays null until the load completes, and picker-row clicks are ignored until then.
     */
    List<BreedingVarietyBean.Data> varietyIdList;

    /**
     * The selected variety id as text. It stays null if nothing was loaded, and affirm then
     * returns a null strainId.
     */
    String id;

    @Override
    protected void initView() {

        DictionariesModel dictionariesModel = new DictionariesModel();
        // breedType is sent as text, and a missing extra becomes "0".
        dictionariesModel.getBreedingBle("" + getIntent().getIntExtra("breedType", 0), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                varietyIdList = (List<BreedingVarietyBean.Data>) dateBean;

                if (varietyIdList == null || varietyIdList.size() == 0) return;

                // Preselecting index 0 means affirm returns a valid id even if the user never
                // opens the picker.
                varietyId(0);
            }
        });

    }

    @Override
    protected void initData() {

        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {

                    case R.id.varietyIdRelativeLayout:
                        if (varietyIdList == null || varietyIdList.size() == 0) return;
                        OptionsPickerView pickerView = PvOptions.initOptionPicker1(LayerStrainIdDialog.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                varietyId(options1);
                            }
                        });
                        // Labels are built in list order, so the picker's options1 index points at
                        // the same entry in varietyIdList.
                        pickerView.setPicker(
                                varietyIdList.stream()
                                        .map(data -> ManufacturerStrainName.getContent(data.getManufacturer(), data.getStrainName()))
                                        .collect(Collectors.toList())
                        );
                        pickerView.show();
                        break;

                    case R.id.close:
                        // Closing sets no result, so the caller receives RESULT_CANCELED and no
                        // strainId.
                        finish();
                        break;

                    case R.id.affirm:
                        Intent intent = new Intent();
                        intent.putExtra("strainId", id);
                        setResult(3000, intent);
                        finish();
                        break;
                }
            }
        };

        getViewBinding().affirm.setOnClickListener(clickListener);
        getViewBinding().varietyIdRelativeLayout.setOnClickListener(clickListener);
        getViewBinding().close.setOnClickListener(clickListener);

    }

    /*设置选中的品种*/
    public void varietyId(int i) {
        // i must be a valid index into varietyIdList. The id is kept as a string for the result
        // extra.
        id = varietyIdList.get(i).getId() + "";
        getViewBinding().varietyId.setText(ManufacturerStrainName.getContent(varietyIdList.get(i).getManufacturer(), varietyIdList.get(i).getStrainName()));
    }
}
