/*
 * Creates or edits one steam-fumigation storage record held in incBusinessBean. initView reads an
 * optional serialized record from the arguments. With no record it starts a new bean and submits
 * with type "post"; with one it fills the form from the record and its first detail entry and
 * submits with "put". add() copies the form back into the bean with a single detail entry; it runs
 * once in initView so that contentYtzh holds a toString snapshot, and again before each back
 * action so finish receives whether anything changed. The batch list loaded by getBatch feeds the
 * short-name picker, and the chosen batch's birth date drives the day-age calculation when an egg
 * date is picked.
 */
package com.garvemex.app.ytzh.incubate;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSteamFumigationAddBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BusinessInDetailList;
import com.garvemex.app.global.bean.EggSourceBean;
import com.garvemex.app.global.bean.IncBusinessBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.tool.AgeUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SteamFumigationAddFragment extends BaseFragment<FragmentSteamFumigationAddBinding> implements IncubateContract.getBatch, IncubateContract.setIncBusiness {

    public View view;
    EditText remark;
    /**
     * "post" for a new record; initView switches it to "put" when a record is passed in. It is
     * sent with setIncBusiness.
     */
    public String type = "post";
    String farmId;
    String farmName;
    IncubatePresenter incubatePresenter;  //蒸熏入库
    ViewTotHeader viewTotHeader;
    /**
     * Eggs per car, read from SPUtils under "carEggCount" with a default of 0; used to derive the
     * car count from the egg count.
     */
    int carEggCount = SPUtils.getInt(getContext(),"carEggCount",0);

    IncBusinessBean.Data incBusinessBean;

    /**
     * Filled by batch(); the picker's option index maps directly into this list.
     */
    List<EggSourceBean.Data> eggSourceList = new ArrayList<>();

    /**
     * The batch chosen in the picker; its birth date is the starting point for dayAge. It is null
     * until a pick is made, so in edit mode choosing an egg date does not recompute the ages until
     * a batch is chosen.
     */
    EggSourceBean.Data eggSource;
    /**
     * dayAge, weekAge and batchId come from the first detail entry in edit mode, and otherwise
     * from the picker and the egg date; add() copies them into the detail entry.
     */
    int dayAge;
    String weekAge;
    String batchId;
    /**
     * The bean's toString right after the first add(). On back it is compared with the current
     * toString to detect edits.
     */
    public String contentYtzh;

    public SteamFumigationAddFragment() {

    }

    /**
     * The view passed here supplies the core_iv_back button that initData hooks up; with the
     * no-argument constructor it is null and that hook is skipped.
     */
    public SteamFumigationAddFragment(View view) {
        this.view = view;
    }

    @Override
    protected void initView() {
        incBusinessBean = (IncBusinessBean.Data) getArguments().getSerializable("data");
        remark = getView().findViewById(R.id.remark);
        farmId = getArguments().getString("farmId");
        farmName = getArguments().getString("farmName");
        incubatePresenter = new IncubatePresenter(this, this);
        // The int "type" argument is used directly as the visibility value of viewTitle.
        viewTitle.setVisibility(getArguments().getInt("type"));
        viewTotHeader = getView().findViewById(R.id.viewTotHeader);

        viewTotHeader.into(R.string.入库信息, 0, false);
        // The storage date defaults to today in ISO form; edit mode replaces it below.
        getViewBinding().inDate.setText(LocalDate.now().toString());

        if (incBusinessBean == null) {
            incBusinessBean = new IncBusinessBean.Data();

        } else {
            type = "put";
            // In edit mode the farm comes from the record's deptId, overriding the argument, and
            // this value is what getBatch receives below.
            farmId = incBusinessBean.getDeptId();
            getViewBinding().inDate.setText(incBusinessBean.getInDate());
            getViewBinding().inCarCount.setText(incBusinessBean.getInCarCount());
            List<BusinessInDetailList> businessInDetailList = incBusinessBean.getBusinessInDetailList();
            // Only the first detail entry is shown. A null or empty list leaves those fields blank
            // and the ages at their defaults.
            if (businessInDetailList != null && businessInDetailList.size() != 0) {
                BusinessInDetailList businessInDetail = businessInDetailList.get(0);

                getViewBinding().shortName.setText(businessInDetail.getShortName());
                getViewBinding().eggDate.setText(businessInDetail.getEggDate());
                getViewBinding().avgEggWeightBegin.setText(businessInDetail.getAvgEggWeightBegin());
                getViewBinding().avgEggWeightEnd.setText(businessInDetail.getAvgEggWeightEnd());
                getViewBinding().eggCount.setText(businessInDetail.getEggCount() + "");
                getViewBinding().weekAge.setText(businessInDetail.getDayAge() + "(" + businessInDetail.getWeekAge() + ")");
                dayAge = businessInDetail.getDayAge();
                weekAge = businessInDetail.getWeekAge();
                batchId = businessInDetail.getBatchId();

            }

            remark.setText(incBusinessBean.getRemark());
        }
        // Must run before the snapshot so that contentYtzh reflects the form as loaded, not the
        // bare bean.
        add();

        contentYtzh=incBusinessBean.toString();

        incubatePresenter.getBatch(farmId);

    }


    @Override
    protected void initData() {
        if (view != null) {
            view.findViewById(R.id.core_iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 在这里处理view中左上角返回键的点击事件
                    add();
                    finish(contentYtzh.equals(incBusinessBean.toString()));
                }
            });
        }

        // ivBackLeft comes from the base class. Both back buttons and the system back callback in
        // onAttach run the same add-then-compare step.
        if(ivBackLeft!=null){
            ivBackLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add();
                    finish(contentYtzh.equals(incBusinessBean.toString()));
                }
            });
        }



        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.linerInDate:
                        DateUtils.getDateDay(getContext(), getViewBinding().inDate);

                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {

                            }
                        });
                        break;
                    case R.id.linerEggDate:
                        DateUtils.getDateDay(getContext(), getViewBinding().eggDate);

                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {

                                if (eggSource != null && eggSource.getBirthDate() != null) {
                                    LocalDate start = DateUtils.stringToLocalDate(eggSource.getBirthDate());
                                    LocalDate end = DateUtils.stringToLocalDate(ob.toString());

                                    // Day age is the number of days from the batch birth date to
                                    // the chosen egg date. For example, a birth date 10 days
                                    // before the egg date gives 10.
                                    dayAge = (int) start.until(end, ChronoUnit.DAYS);

                                    // An egg date before the birth date gives a negative count,
                                    // such as -3. The egg date is then reset to the storage date
                                    // text and the age is forced to 0.
                                    if (dayAge < 0) {
                                        ToastUtils.showToast("产蛋日期不能低于0日龄日期哦");
                                        getViewBinding().eggDate.setText(getViewBinding().inDate.getText().toString());
                                        dayAge = 0;
                                    }
                                    weekAge = AgeUtils.getAged(dayAge);
                                    getViewBinding().weekAge.setText(dayAge + "|" + weekAge);
                                }
                            }
                        });
                        break;
                    case R.id.linerShortName:
                        OptionsPickerView optionsPickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // into() first clears the short name, the age and the egg date,
                                // because the age depends on the previous batch's birth date;
                                // setBatchId then fills in the new short name.
                                into();
                                setBatchId(options1);
                            }
                        });
                        // Options are listed in eggSourceList order, so options1 is an index into
                        // that list.
                        optionsPickerView.setPicker(eggSourceList.stream().map(data -> data.getBatchName() + "-" + data.getShortName()).collect(Collectors.toList()));
                        optionsPickerView.show();
                        break;
                    case R.id.add:
                        // The checks run in this order; the first failure shows its toast and
                        // returns before add() and the request.
                        if (TextUtils.isEmpty(getViewBinding().eggDate.getText().toString())) {
                            ToastUtils.showToast("产蛋日期不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(getViewBinding().avgEggWeightBegin.getText().toString())) {
                            ToastUtils.showToast("克重不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(getViewBinding().avgEggWeightEnd.getText().toString())) {
                            ToastUtils.showToast("克重不能为空");
                            return;
                        }
                        // parseCount returns null for text it cannot read as an int-range integer,
                        // which includes empty text, so this check also rejects an empty field.
                        if (DateUtils.parseCount(getViewBinding().eggCount.getText().toString()) == null) {
                            ToastUtils.showToast("入库枚数不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(getViewBinding().inCarCount.getText().toString())) {
                            ToastUtils.showToast("孵化车数不能为空");
                            return;
                        }

                        add();


                        // The freshly filled bean is sent together with type, which is "post" or
                        // "put".
                        incubatePresenter.setIncBusiness(incBusinessBean, type);


                        break;
                }
            }
        };

        getViewBinding().linerEggDate.setOnClickListener(noDoubleClickListener);
        getViewBinding().linerInDate.setOnClickListener(noDoubleClickListener);
        getViewBinding().linerShortName.setOnClickListener(noDoubleClickListener);
        getView().findViewById(R.id.add).setOnClickListener(noDoubleClickListener);


        getViewBinding().eggCount.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // skip when no eggs-per-car value is stored, to avoid dividing by zero, and ignore
                // text that is not an int-range integer
                if(carEggCount != 0 && DateUtils.parseCount(s.toString()) != null){
                    // This is integer division, so the remainder is dropped: 5000 eggs at 1200 per
                    // car gives 4 cars. Integer.valueOf is reached only after parseCount has
                    // accepted the same text.
                    getViewBinding().inCarCount.setText(Integer.valueOf(s.toString())/carEggCount+"");
                }
            }
        });

    }

    /**
     * Overwrites the bean's fields from the current form with carType fixed at 0. Each call
     * replaces the detail list with a new one-entry list, so repeated calls never add extra
     * entries.
     */
    public void add() {
        incBusinessBean.setCarType(0);
        incBusinessBean.setInDate(getViewBinding().inDate.getText().toString());
        incBusinessBean.setInCarCount(getViewBinding().inCarCount.getText().toString());
        incBusinessBean.setDeptId(farmId);
        incBusinessBean.setRemark(remark.getText().toString());

        BusinessInDetailList businessInDetailList = new BusinessInDetailList();
        businessInDetailList.setEggDate(getViewBinding().eggDate.getText().toString());
        businessInDetailList.setDayAge(dayAge);

        businessInDetailList.setWeekAge(weekAge);
        businessInDetailList.setAvgEggWeightBegin(getViewBinding().avgEggWeightBegin.getText().toString());
        businessInDetailList.setAvgEggWeightEnd(getViewBinding().avgEggWeightEnd.getText().toString());
        // Empty egg count text, or text that is not an int-range integer, counts as 0.
        String eggCountText = getViewBinding().eggCount.getText().toString();
        Integer eggCount = DateUtils.parseCount(eggCountText);
        businessInDetailList.setEggCount(eggCount == null ? 0 : eggCount);
        businessInDetailList.setBatchId(batchId);


        List<BusinessInDetailList> businessInDetailLists = new ArrayList<>();
        businessInDetailLists.add(businessInDetailList);

        incBusinessBean.setBusinessInDetailList(businessInDetailLists);


    }

    @Override
    public void batch(EggSourceBean eggSourceBean) {
        // A failed response keeps the previous list.
        if (eggSourceBean.isSucceeded()) {
            eggSourceList.clear();
            eggSourceList.addAll(eggSourceBean.getData());
        }
    }

    public void setBatchId(int options1) {
        // An empty list or an out-of-range index leaves the current selection unchanged.
        if (eggSourceList == null || eggSourceList.size() == 0 || eggSourceList.size() <= options1) {
            return;
        }
        eggSource = eggSourceList.get(options1);
        // batchId is the entry's id; add() sends this value.
        batchId = eggSource.getId(); //批次id


        getViewBinding().shortName.setText(eggSource.getBatchName() + "-" + eggSource.getShortName());

    }


    /**
     * Besides clearing the fields, resets weekAge to "--" and dayAge to 0 so that no age from the
     * previous batch is sent with the new one.
     */
    public void into() {
        getViewBinding().shortName.setText(null);
        getViewBinding().weekAge.setText(null);
        getViewBinding().eggDate.setText(null);
        weekAge = "--";
        dayAge = 0;
    }

    @Override
    public void incBusiness(ObjectBean baseResponseBean) {
        // The server message is shown whatever the outcome.
        ToastUtils.showToast(baseResponseBean.getMsg());
        if (baseResponseBean.isSucceeded()) {
            // A success that carries data opens the details page, using the data's string form as
            // the id. The hosting activity is finished on any success, with or without data.
            if (baseResponseBean.getData() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", baseResponseBean.getData().toString());

                toFragmentPage(VeinRouter.STEAMFUMIGATIONDETAILSFRAGMENT.setBundle(bundle));
            }
            getActivity().finish();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 添加退返回监听函数
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                add();
                finish(contentYtzh.equals(incBusinessBean.toString()));
            }
        };
        // Passing this fragment as the lifecycle owner ties the callback to the fragment's
        // lifecycle, so it stops catching back presses once the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

}
