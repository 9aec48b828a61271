/*
 * Lets the user create a new batch. It reads a department id and breed type from the fragment
 * arguments, loads the comparison varieties for that breed type, and collects a batch number, a
 * start date and a variety. Saving sends a map of fields through ChickenPresenter, which answers
 * in batchList; on success the hosting activity is closed. The loader callback, the variety picker
 * and the save handler all share selectedVariety.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentAddBatchBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchDetail;
import com.garvemex.app.global.bean.BreedingVarietyBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ManufacturerStrainName;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.DictionariesModel;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class BatchAddFragment extends BaseFragment<FragmentAddBatchBinding> implements ChickenContract.setBatchList {

    DictionariesModel dictionariesModel = new DictionariesModel();

    /**
     * Stays null until the variety list arrives with at least one entry or the user picks one, and
     * saving is refused while it is null.
     */
    BreedingVarietyBean.Data selectedVariety;

    /**
     * Filled once by the loader. The picker's option indexes map straight onto this list because
     * the picker labels are built from it in the same order.
     */
    List<BreedingVarietyBean.Data> varietyIdList = new ArrayList<>();

    ChickenPresenter chickenPresenter;
    // 保存后返回数据封装
    BatchDetail.Data data;
    String deptId;
    int breedType;

    @Override
    protected void initView() {

        // Both values are read straight from the arguments bundle, so the fragment must be given
        // "deptId" and "breedType" before it is shown.
        deptId = getArguments().getString("deptId");
        breedType = getArguments().getInt("breedType");

        chickenPresenter = new ChickenPresenter(this);

        ((ViewTotHeader) getViewBinding().cardView1.findViewById(R.id.viewTotHeader)).into("批次号", false);
        ((ViewTotHeader) getViewBinding().cardView2.findViewById(R.id.viewTotHeader)).into("开始日期", false);
        ((ViewTotHeader) getViewBinding().cardView3.findViewById(R.id.viewTotHeader)).into("对比品种", false);

        // LocalDate.toString gives the ISO year-month-day form, and that text is sent unchanged as
        // startDate unless the user picks another date.
        getViewBinding().time.setText(LocalDate.now().toString());

        // The list loads asynchronously, so until onData runs the variety field is blank and a
        // save attempt is stopped by the null check on selectedVariety.
        dictionariesModel.getBreedingVariety(breedType, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                varietyIdList.addAll((List<BreedingVarietyBean.Data>) dateBean);

                if (varietyIdList == null || varietyIdList.size() == 0)
                    return;
                // Preselects the first variety so that a user who never opens the picker still
                // sends a standardStrain.
                selectedVariety = varietyIdList.get(0);
                getViewBinding().standardStrain.setText(ManufacturerStrainName.getContent(selectedVariety.getManufacturer(), selectedVariety.getStrainName()));
            }
        });
    }

    @Override
    protected void initData() {

        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

                // This check runs before the switch, so every listened view, including the date
                // and variety pickers, only shows this toast until a batch number is typed.
                if (TextUtils.isEmpty(getViewBinding().batchId.getText().toString())) {
                    ToastUtils.showToast("请先输入批次号");
                    return;
                }

                switch (view.getId()) {
                    case R.id.add:// 保存

                        if (selectedVariety == null) {
                            ToastUtils.showToast("请先选择对比品种");
                            return;
                        }
                        // The progress dialog is kept in toastDialog so that batchList can update
                        // it or dismiss it when the reply arrives.
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");

                        // aliveSaveType, label and status are fixed values, and groupId is read
                        // from shared preferences under the "groupId" key.
                        Map<String, Object> map = new HashMap<>();
                        map.put("batchId", getViewBinding().batchId.getText().toString());
                        map.put("breedType", breedType);
                        map.put("aliveSaveType", 1);
                        map.put("deptId", deptId);
                        map.put("label", 0);
                        map.put("standardStrain", selectedVariety.getId());
                        map.put("startDate", getViewBinding().time.getText().toString());
                        map.put("status", 1);
                        map.put("groupId", SPUtils.getString(BaseApplication.instance, "groupId", ""));

                        chickenPresenter.setBatch(map, "post");
                        break;

                    case R.id.standardStrainRelative:// 对比品种
                        OptionsPickerView pickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                                // options1 is used directly as an index into varietyIdList. With
                                // an empty list the picker has no rows to select.
                                selectedVariety = varietyIdList.get(options1);
                                getViewBinding().standardStrain.setText(ManufacturerStrainName.getContent(selectedVariety.getManufacturer(), selectedVariety.getStrainName()));
                            }
                        });
                        pickerView.setPicker(varietyIdList.stream().map(data -> ManufacturerStrainName.getContent(data.getManufacturer(), data.getStrainName())).collect(Collectors.toList()));
                        pickerView.show();
                        break;

                    case R.id.timeRelative:// 开始日期
                        DateUtils.getDateDay(getContext(), getViewBinding().time);
                        break;
                }

            }
        };

        getViewBinding().timeRelative.setOnClickListener(noDoubleClickListener);
        getViewBinding().add.setOnClickListener(noDoubleClickListener);
        getViewBinding().standardStrainRelative.setOnClickListener(noDoubleClickListener);

    }

    @Override
    public void batchList(BatchDetail bean) {

        // On success the stored data and the dialog's success text are set after a 100 ms delay,
        // and the activity is finished then, but only if the progress dialog exists.
        if (bean.isSucceeded()) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (toastDialog != null) {
                        data = bean.getData();
                        toastDialog.setType(getString(R.string.保存成功));
                        getActivity().finish();
                    }
                }
            }, 100);

        } else {
            // On failure the server message is shown and the progress dialog is closed, leaving
            // the form filled so the user can try again.
            ToastUtils.showToast(bean.getMsg());

            if (toastDialog != null)
                toastDialog.dismiss();
        }
    }
}
