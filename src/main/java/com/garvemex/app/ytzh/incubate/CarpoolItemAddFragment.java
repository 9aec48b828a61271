/*
 * Builds one egg-storage entry and returns it to the hosting activity. When a "data" argument is
 * present, the entry is edited in place: its fields are pre-filled and a source object is rebuilt
 * from it. Otherwise a new empty entry is filled. The presenter loads the egg sources
 * asynchronously into a list through batch(), and the source picker reads that list. Choosing a
 * source resets the date and age, and choosing an egg date recomputes the age from the source's
 * birth date. The add button validates the inputs, copies them into the entry and finishes with
 * result code 3000.
 */
package com.garvemex.app.ytzh.incubate;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentCarpoolStorageItemBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BusinessInDetailList;
import com.garvemex.app.global.bean.EggSourceBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.tool.AgeUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CarpoolItemAddFragment extends BaseFragment<FragmentCarpoolStorageItemBinding> implements IncubateContract.getBatch {

    /**
     * Id of the chosen source, set from the edited entry or by setBatchId when a source is picked.
     */
    String farmId;
    String batchId;
    String inDate;
    /**
     * Whole days from the source's birth date to the egg date; shown with weekAge as
     * "dayAge|weekAge".
     */
    int dayAge;
    String weekAge;
    /**
     * The chosen source, or null until one is picked in a new entry; setWeekAge and the save step
     * read its birth date.
     */
    EggSourceBean.Data eggSource;
    /**
     * Filled only by batch(), so the picker shows nothing until the presenter's callback has run.
     */
    List<EggSourceBean.Data> eggSourceList = new ArrayList<>();
    /**
     * The entry returned under "data"; it is the passed-in object when editing, so the result
     * carries its other fields unchanged.
     */
    BusinessInDetailList businessInDetail;
    IncubatePresenter incubatePresenter;

    @Override
    protected void initView() {
        // Requires arguments to be set; getArguments() is dereferenced without a check.
        farmId = getArguments().getString("farmId");
        inDate = getArguments().getString("inDate");
        ((ViewTotHeader) getView().findViewById(R.id.cardView1).findViewById(R.id.viewTotHeader)).into(R.string.添加种蛋, 0, false);
        businessInDetail = (BusinessInDetailList) getArguments().getSerializable("data");
        if (businessInDetail == null) {
            businessInDetail = new BusinessInDetailList();
        } else {
            batchId = businessInDetail.getBatchId();
            dayAge = businessInDetail.getDayAge();
            weekAge = businessInDetail.getWeekAge();
            getViewBinding().shortName.setText(businessInDetail.getShortName());
            getViewBinding().eggDate.setText(businessInDetail.getEggDate());
            getViewBinding().weekAge.setText(dayAge + "|" + weekAge);
            getViewBinding().avgEggWeightBegin.setText(businessInDetail.getAvgEggWeightBegin());
            getViewBinding().avgEggWeightEnd.setText(businessInDetail.getAvgEggWeightEnd());
            getViewBinding().eggCount.setText(businessInDetail.getEggCount() + "");
            // Rebuilds a source from the entry's own batch id, birth date and short name, so the
            // age can be recomputed and the entry saved without picking a source again.
            eggSource = new EggSourceBean.Data();
            eggSource.setId(businessInDetail.getBatchId());
            eggSource.setBirthDate(businessInDetail.getBirthDate());
            eggSource.setShortName(businessInDetail.getShortName());
        }
        incubatePresenter = new IncubatePresenter(CarpoolItemAddFragment.this);
        // The result of getBatch arrives later through batch(), which fills eggSourceList.
        incubatePresenter.getBatch(this.farmId);
        incubatePresenter.getIncConfig(this.farmId);
    }

    public void setWeekAge() {
        String eggDate = getViewBinding().eggDate.getText().toString();
        // Age is the number of whole days from the source's birth date to the egg date. For
        // example, a flock born 150 days before the egg date gives dayAge 150.
        // Without a chosen source there is no birth date: the date is cleared, so the entry
        // cannot be saved without a source.
        if (eggSource == null) {
            ToastUtils.showToast("请选择蛋源品种");
            getViewBinding().eggDate.setText(null);
            return;
        }
        dayAge = (int) DateUtils.stringToLocalDate(eggSource.getBirthDate()).until(DateUtils.stringToLocalDate(eggDate), ChronoUnit.DAYS);
        if (dayAge < 0) {
            ToastUtils.showToast("产蛋日期大于入库日期");
            // A negative age means the egg date is before the birth date. For example, a birth
            // date 3 days after the egg date gives -3, so the date is reset to the birth date and
            // the age is forced to 0.
            getViewBinding().eggDate.setText(eggSource.getBirthDate());
            dayAge = 0;
        }
        weekAge = AgeUtils.getAged(dayAge);
        getViewBinding().weekAge.setText(dayAge + "|" + weekAge);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void initData() {
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.linerEggDate: {
                        // The date picker writes the chosen date into the eggDate view, and the
                        // registered listener then runs setWeekAge to recompute the age for it.
                        DateUtils.getDateDay(getContext(), getViewBinding().eggDate);
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object o) {
                                setWeekAge();
                            }
                        });
                    }
                    break;
                    case R.id.linerShortName: {
                        OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Clearing the date and age before taking the new source forces
                                // the egg date to be picked again, because the age depends on the
                                // new source's birth date.
                                into();
                                setBatchId(options1);
                            }
                        });
                        // The picker rows are the short names in list order, so options1 is an
                        // index into eggSourceList that setBatchId looks up.
                        pvOptions.setPicker(eggSourceList.stream().map(data -> data.getShortName()).collect(Collectors.toList()));
                        pvOptions.show();
                    }
                    break;
                    case R.id.add: {
                        // The checks run in order and only the first failing one is shown. A count
                        // that parseCount does not accept stops the save.
                        if (TextUtils.isEmpty(getViewBinding().eggDate.getText().toString())) {
                            ToastUtils.showToast("产蛋日期不能为空");
                        } else if (TextUtils.isEmpty(getViewBinding().avgEggWeightBegin.getText().toString())) {
                            ToastUtils.showToast("克重不能为空");
                        } else if (TextUtils.isEmpty(getViewBinding().avgEggWeightEnd.getText().toString())) {
                            ToastUtils.showToast("克重不能为空");
                        } else if (DateUtils.parseCount(getViewBinding().eggCount.getText().toString()) == null) {
                            ToastUtils.showToast("入库枚数不能为空");
                        } else {
                            businessInDetail.setEggDate(getViewBinding().eggDate.getText().toString());
                            businessInDetail.setDayAge(dayAge);
                            businessInDetail.setWeekAge(weekAge);
                            businessInDetail.setBatchId(batchId);
                            businessInDetail.setBirthDate(eggSource.getBirthDate());
                            businessInDetail.setAvgEggWeightEnd(getViewBinding().avgEggWeightEnd.getText().toString());
                            businessInDetail.setAvgEggWeightBegin(getViewBinding().avgEggWeightBegin.getText().toString());
                            // The count is parsed here from the same text that parseCount accepted
                            // above.
                            businessInDetail.setEggCount(Integer.valueOf(getViewBinding().eggCount.getText().toString()));
                            // This overwrites the batch id set a few lines earlier with the
                            // source's id, so the source's id is what the entry keeps.
                            businessInDetail.setBatchId(eggSource.getId());
                            businessInDetail.setShortName(eggSource.getShortName());
                            Intent intent = new Intent();
                            intent.putExtra("data", businessInDetail);
                            // The caller receives the filled entry under "data" with result code
                            // 3000.
                            getActivity().setResult(3000, intent);
                            getActivity().finish();
                        }
                    }
                    break;
                }
            }
        };
        getViewBinding().linerEggDate.setOnClickListener(clickListener);
        getViewBinding().linerShortName.setOnClickListener(clickListener);
        getView().findViewById(R.id.add).setOnClickListener(clickListener);
    }

    @Override
    public void batch(EggSourceBean eggSourceBean) {
        // On a failed response the previous list is kept. On success it is replaced.
        if (eggSourceBean.isSucceeded()) {
            eggSourceList.clear();
            eggSourceBean.getData().stream().forEach(data -> {
                // Prefixes each short name with its batch name, so batch "B1" with short name "X"
                // becomes "B1-X". The prefixed name is what the picker shows and what gets saved.
                data.setShortName(data.getBatchName() + "-" + data.getShortName());
            });
            eggSourceList.addAll(eggSourceBean.getData());
        }
    }

    public void into() {
        getViewBinding().shortName.setText(null);
        getViewBinding().weekAge.setText(null);
        getViewBinding().eggDate.setText(null);
        // "--" marks that no age has been computed for the cleared date.
        weekAge = "--";
        dayAge = 0;
    }

    public void setBatchId(int position) {
        // An index outside the loaded list leaves the previous source and batch id unchanged.
        if (eggSourceList != null && eggSourceList.size() != 0 && eggSourceList.size() > position) {
            eggSource = eggSourceList.get(position);
            batchId = eggSource.getId();
            getViewBinding().shortName.setText(eggSource.getShortName());
        }
    }
}
