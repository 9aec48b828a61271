/*
 * Form for creating or editing one plate record held in plateDetails. With no "data" argument it
 * works in "post" mode with a new record and today's date; otherwise it uses "put" mode, prefills
 * the fields, seeds the batch and source ids and requests the batch. add() copies the form into
 * plateDetails. contentYtzh is a snapshot of that record, and the three back routes compare the
 * record with it before finishing. Editing a deduction recalculates the qualified count; choosing
 * a source requests its egg count. Save checks the form and calls setPlateAdd; on success it may
 * open the details page, then closes the activity.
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
import com.garvemex.app.databinding.FragmentSetTrayAddBinding;
import com.garvemex.app.global.bean.EggSourceBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.OnDetails;
import com.garvemex.app.global.bean.OnDetailsBean;
import com.garvemex.app.global.bean.PlateDetails;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @describe (落盘信息);
 */
public class SetTrayAddCodeFragment extends BaseYtzhCodeFragment<FragmentSetTrayAddBinding> implements IncubateContract.setPlateAdd, IncubateContract.getPlateEggCountData {

    PlateDetails plateDetails;
    EditText remark;

    /**
     * Either "post" or "put", chosen in initView and passed to setPlateAdd on save.
     */
    String type = "post";
    /**
     * toString() of plateDetails right after the first add(); the back handlers compare the
     * current record with it.
     */
    String contentYtzh;
    /**
     * Optional host view from the one-argument constructor; when present, its core_iv_back gets
     * the same back handling.
     */
    View view;

    public SetTrayAddCodeFragment(View view) {
        this.view = view;
    }

    public SetTrayAddCodeFragment() {

    }

    @Override
    protected void initView() {
        super.initView();
        plateDetails = (PlateDetails) getArguments().getSerializable("data");

        // The int argument "type" is used directly as the visibility; a missing key reads as 0,
        // which is View.VISIBLE.
        getView().findViewById(R.id.core_title).setVisibility(getArguments().getInt("type"));

        remark = getView().findViewById(R.id.remark);

        getView().findViewById(R.id.cardView1).<ViewTotHeader>findViewById(R.id.viewTotHeader).into(R.string.基本信息, 0, false);
        getView().findViewById(R.id.cardView2).<ViewTotHeader>findViewById(R.id.viewTotHeader).into(R.string.落盘信息, 0, false);

        // The same fragment is passed for all four callback roles the presenter takes.
        incubatePresenter = new IncubatePresenter(this, this, this, this);

        // A missing "data" argument means a new record, so the save uses "post".
        if (plateDetails == null) {
            type = "post";
            plateDetails = new PlateDetails();
            getViewBinding().plateDate.setText(LocalDate.now().toString());
        } else {
            type = "put";

            // farmId comes from the record's deptId so the batch request below uses the record's
            // farm.
            farmId = plateDetails.getDeptId();

            //蛋批
            onDetails = new OnDetails();
            onDetails.setId(plateDetails.getLinkOnId());
            // Only the id of onDetails is set here; it is enough for the batch request and for
            // add() to write linkOnId back.
            incubatePresenter.getBatch(farmId, onDetails.getId());

            //蛋源
            eggSource = new EggSourceBean.Data();
            // eggSource carries only the record's batchId, so add() keeps that id unless another
            // source is picked.
            eggSource.setId(plateDetails.getBatchId());

            boxCodeTv.setText(plateDetails.getBoxCode());

            getViewBinding().plateDate.setText(plateDetails.getPlateDate());

            getViewBinding().shortName.setText(plateDetails.getShortName());

            // Counts are turned into text with + "" so the deduction fields start from the saved
            // values.
            getViewBinding().eggCount.setText(plateDetails.getEggCount() + "");

            getViewBinding().clearEggCount.setText(plateDetails.getClearEggCount() + "");

            getViewBinding().deadEggCount.setText(plateDetails.getDeadEggCount() + "");

            getViewBinding().brokenEggCount.setText(plateDetails.getBrokenEggCount() + "");

            getViewBinding().rottenEggCount.setText(plateDetails.getRottenEggCount() + "");

            getViewBinding().qualifiedEggCount.setText(plateDetails.getQualifiedEggCount() + "");

            remark.setText(plateDetails.getRemark());

        }

        // The snapshot goes through the same add() the back handlers call, so leaving an untouched
        // form compares equal.
        add();

        contentYtzh = plateDetails.toString();
    }

    @Override
    protected void initData() {

        if (view != null) {
            view.findViewById(R.id.core_iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    add();

                    // finish gets true when the record still equals the snapshot, meaning nothing
                    // was changed.
                    finish(contentYtzh.equals(plateDetails.toString()));
                }
            });
        }

        if (ivBackLeft != null) {
            ivBackLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add();

                    finish(contentYtzh.equals(plateDetails.toString()));
                }
            });
        }

        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.linearLayoutPlateDate:
                        // The picker writes the chosen day into plateDate; the selection callback
                        // does nothing more.
                        DateUtils.getDateDay(getContext(), getViewBinding().plateDate);
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object object) {

                            }
                        });

                        break;
                    case R.id.linearShortName:
                        OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Nothing is chosen while no source list has loaded.
                                if (eggSourceList == null || eggSourceList.size() == 0) {
                                    return;
                                }

                                // The old egg and qualified counts are cleared so they are not
                                // shown for the new source before its count arrives.
                                getViewBinding().eggCount.setText(null);

                                getViewBinding().qualifiedEggCount.setText(null);

                                // options1 indexes eggSourceList in the same order as the labels
                                // built below.
                                eggSource = eggSourceList.get(options1);

                                getViewBinding().shortName.setText(eggSource.getBatchName() + "-" + eggSource.getShortName());

                                if (eggSource == null) {
                                    return;
                                }

                                if (onDetails == null) {
                                    return;
                                }

                                // The egg count is requested only when a batch and a plate date
                                // are both present.
                                if (TextUtils.isEmpty(getViewBinding().plateDate.getText().toString())) {
                                    return;
                                }

                                incubatePresenter.getPlateEggCount(eggSource.getId(), onDetails.getId());
                            }
                        });

                        // Picker labels read shortName-batchName, one for each source in list
                        // order.
                        List<String> listString = eggSourceList.stream().map(data -> {
                            return data.getShortName() + "-" + data.getBatchName();
                        }).collect(Collectors.toList());

                        pvOptions.setPicker(listString);

                        pvOptions.show();
                        break;
                }
            }
        };

        getViewBinding().linearLayoutPlateDate.setOnClickListener(listener);
        getViewBinding().linearShortName.setOnClickListener(listener);

        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order and stop at the first failure with a toast.
                if (TextUtils.isEmpty(boxCodeTv.getText().toString())) {
                    ToastUtils.showToast("孵化箱编号");
                    return;
                }

                if (TextUtils.isEmpty(getViewBinding().shortName.getText().toString())) {
                    ToastUtils.showToast("蛋源不能为空");
                    return;
                }

                if (TextUtils.isEmpty(getViewBinding().eggCount.getText().toString())) {
                    ToastUtils.showToast("上孵枚数不能为空");
                    return;
                }

                // Deduction fields must parse as int-range integers; an empty field counts as 0
                // and passes.
                if (count(getViewBinding().clearEggCount) == null || count(getViewBinding().deadEggCount) == null || count(getViewBinding().brokenEggCount) == null || count(getViewBinding().rottenEggCount) == null) {
                    ToastUtils.showToast("请填正确内容");
                    return;
                }

                // The form is copied into the record just before sending, so the request carries
                // the fields as they are now.
                add();

                incubatePresenter.setPlateAdd(plateDetails, type);
            }
        });


        // Each of the four deduction fields recalculates the qualified count after every edit.
        getViewBinding().clearEggCount.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                getQualifiedEggCount(editable.toString());

            }
        });

        getViewBinding().deadEggCount.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                getQualifiedEggCount(editable.toString());
            }
        });

        getViewBinding().brokenEggCount.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                getQualifiedEggCount(editable.toString());
            }
        });


        getViewBinding().rottenEggCount.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                getQualifiedEggCount(editable.toString());
            }
        });
    }

    /**
     * Copies the form into plateDetails. Empty count fields become 0. A deduction that is not an
     * int-range integer keeps its previous count. Batch and source ids are only written when
     * those holders exist.
     */
    private void add() {
        plateDetails.setDeptId(farmId);//养殖场id

        if (onDetails != null) {
            plateDetails.setLinkOnId(onDetails.getId());//蛋批id
        }

        if (eggSource != null) {
            plateDetails.setBatchId(eggSource.getId());//蛋源id
        }

        plateDetails.setPlateDate(getViewBinding().plateDate.getText().toString());//落盘日期

        plateDetails.setEggCount(TextUtils.isEmpty(getViewBinding().eggCount.getText().toString()) ? 0 : Integer.valueOf(getViewBinding().eggCount.getText().toString()));//上孵枚数

        plateDetails.setClearEggCount(count(getViewBinding().clearEggCount) == null ? plateDetails.getClearEggCount() : count(getViewBinding().clearEggCount));//检查除蛋

        plateDetails.setDeadEggCount(count(getViewBinding().deadEggCount) == null ? plateDetails.getDeadEggCount() : count(getViewBinding().deadEggCount));//死胚

        plateDetails.setBrokenEggCount(count(getViewBinding().brokenEggCount) == null ? plateDetails.getBrokenEggCount() : count(getViewBinding().brokenEggCount));//破壳

        plateDetails.setRottenEggCount(count(getViewBinding().rottenEggCount) == null ? plateDetails.getRottenEggCount() : count(getViewBinding().rottenEggCount));//腐烂

        plateDetails.setRemark(remark.getText().toString());
    }

    /**
     * qualified = eggCount − clear − dead − broken − rotten. Example: 1000 − 20 − 5 − 3 − 2 = 970.
     * Nothing is recomputed when the changed text is empty, when a deduction is not an int-range
     * integer, or when eggCount is empty or "0", so the previous value stays shown.
     */
    public void getQualifiedEggCount(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        Integer clearEggCount = count(getViewBinding().clearEggCount);//检查除蛋

        Integer deadEggCount = count(getViewBinding().deadEggCount);//死胚

        Integer brokenEggCount = count(getViewBinding().brokenEggCount);//破壳

        Integer rottenEggCount = count(getViewBinding().rottenEggCount);//腐烂

        if (clearEggCount == null || deadEggCount == null || brokenEggCount == null || rottenEggCount == null) {
            return;
        }

        if (TextUtils.isEmpty(getViewBinding().eggCount.getText().toString())) {
            return;
        }

        if (getViewBinding().eggCount.getText().toString().equals("0")) {
            return;
        }

        int qualifiedCount = Integer.valueOf(getViewBinding().eggCount.getText().toString()) - clearEggCount - deadEggCount - brokenEggCount - rottenEggCount;

        getViewBinding().qualifiedEggCount.setText(qualifiedCount + "");
    }

    /**
     * The field's count: 0 when empty, null when the text is not an int-range integer.
     */
    private static Integer count(EditText field) {
        try {
            return TextUtils.isEmpty(field.getText()) ? 0 : Integer.valueOf(field.getText().toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Clears date, source, egg count and qualified count; deductions and remark are kept.
     */
    public void into() {
        getViewBinding().plateDate.setText(null);
        getViewBinding().shortName.setText(null);
        getViewBinding().eggCount.setText(null);
        getViewBinding().qualifiedEggCount.setText(null);
    }

    @Override
    public void onDetails(OnDetailsBean onDetailsBean) {
        super.onDetails(onDetailsBean);
        into();
        if (onDetails != null) {
            incubatePresenter.getBatch(farmId, onDetails.getId());
        }
    }

    @Override
    public void plateAdd(ObjectBean baseResponseBean) {
        ToastUtils.showToast(baseResponseBean.getMsg());

        if (baseResponseBean.isSucceeded()) {//完成
            if (baseResponseBean.getData() != null) {
                Bundle data = new Bundle();

                data.putString("id", baseResponseBean.getData().toString());

                toFragmentPage(VeinRouter.SETTRAYDETAILSFRAGMENT.setBundle(data));
            }

            getActivity().finish();
        }
    }

    @Override
    public void plateEggCountData(ObjectBean baseResponseBean) {
        if (baseResponseBean.isSucceeded()) {
            if (baseResponseBean.getData() != null) {
                getViewBinding().eggCount.setText(BigDecimalUtil.stripTrailingZeros(baseResponseBean.getData().toString()) + "");

                getViewBinding().qualifiedEggCount.setText(getViewBinding().eggCount.getText().toString());

                getQualifiedEggCount("add");
            } else {
                ToastUtils.showToast(baseResponseBean.getMsg());
            }
        } else {
            ToastUtils.showToast(baseResponseBean.getMsg());
        }
    }

    @Override
    void code() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                add();

                finish(contentYtzh.equals(plateDetails.toString()));
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

    }
}
