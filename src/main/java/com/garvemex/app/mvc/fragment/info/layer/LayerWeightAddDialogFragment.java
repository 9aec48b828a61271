/*
 * Collects the batch type, batch, house and day age for a new layer weighing and opens the chicken
 * weight entry page with them. The selection views and the chosen batch and house fields are
 * inherited from LayerBatchBase. This class adds a header, checks that every field is filled and
 * packs the values into a bundle for the router.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentLayerWeightAddBinding;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

public class LayerWeightAddDialogFragment extends LayerBatchBase<FragmentLayerWeightAddBinding> {

    @Override
    protected void initView() {
        super.initView();

        ViewTotHeader viewTotHeader = getView().findViewById(R.id.viewTotHeader);
        viewTotHeader.into("选择称重基础信息", false);

    }

    @Override
    protected void initData() {
        super.initData();
        setOnClickListenerPositionInt(position -> {
        });

        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

                // Checks run in order and stop at the first empty field, so each tap shows only
                // one message.
                if (view.getId() == R.id.tv_yes) {
                    if (TextUtils.isEmpty(getViewBinding().tvType.getText().toString())) {
                        ToastUtils.showToast("请选择批次类型");
                        return;
                    }

                    if (TextUtils.isEmpty(getViewBinding().tvBatch.getText().toString())) {
                        ToastUtils.showToast("请选择批次批号");
                        return;
                    }

                    if (TextUtils.isEmpty(getViewBinding().tvHouse.getText().toString())) {
                        ToastUtils.showToast("请选择农舍");
                        return;
                    }

                    if (TextUtils.isEmpty(getViewBinding().dayAge.getText().toString())) {
                        ToastUtils.showToast("请输入日龄");
                        return;
                    }

                    Bundle bundle = new Bundle();
                    // The display name joins the batch name and the house name with a dash.
                    bundle.putString("name", name.getText().toString() + "-" + houseListDetails.getHouseName());
                    bundle.putString("farmId", farmDeptId);
                    bundle.putString("batchId", batchId);
                    bundle.putString("houseId", houseDeptId);
                    bundle.putInt("strainId", houseListDetails.getStrainId());
                    bundle.putString("strainName", houseListDetails.getStrainName());
                    bundle.putString("housedDate", houseListDetails.getHousedDate());
                    // starDayAge is the house's own day age, while dayAge below is the value the
                    // user typed.
                    bundle.putInt("starDayAge", houseListDetails.getDayAge());
                    // The weighing date is the housed date plus the typed day age; for example, a
                    // typed age of 10 gives the date ten days after housing. The typed text must
                    // parse as an integer, otherwise Integer.valueOf throws.
                    bundle.putString("reportDate", LocalDateTimeUtils.toLocalDate(houseListDetails.getHousedDate()).plusDays(Integer.valueOf(getViewBinding().dayAge.getText().toString())).toString());
                    bundle.putInt("breedType", breedType);
                    bundle.putInt("dayAge", Integer.valueOf(getViewBinding().dayAge.getText().toString()));

                    // The router entry carries the bundle to the weight entry page.
                    toFragmentPage(VeinRouter.CHICKENWEIGHTADDFRAGMENT.setBundle(bundle));

                }

            }
        };

        getViewBinding().tvYes.setOnClickListener(clickListener);
    }
}
