/*
 * Runs a form for creating or editing one hatchery-in record, arriving as an EnterDetails under
 * the "data" argument. With no record it posts a new one; with a record it fills the form and puts
 * an update. A hatchery list is loaded at start for the per-row hatchery picker, and choosing an
 * incubator record through the base class triggers a check whose rows fill the adapter. Before
 * saving, and on every back path, add() copies the form into enterDetails, and its toString() is
 * compared with a snapshot taken at load to tell finish() whether anything changed. The submit
 * result then opens the saved record's details page.
 */
package com.garvemex.app.ytzh.incubate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentEnterAddBinding;
import com.garvemex.app.global.bean.BusinessMeasureDetail;
import com.garvemex.app.global.bean.EnterDetails;
import com.garvemex.app.global.bean.EnterListBean;
import com.garvemex.app.global.bean.HatcheryListBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.OnDetails;
import com.garvemex.app.global.bean.OnDetailsBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

public class EnterAddCodeFragment extends BaseYtzhCodeFragment<FragmentEnterAddBinding> implements
        IncubateContract.getHatcheryList,
        IncubateContract.setPlateAdd,
        IncubateContract.getHatCheryInCheck
{

    /**
     * Chosen in initView: "post" when no record was passed, "put" when editing one; handed to
     * setEnterDetails on submit.
     */
    String type = "post";
    View view;

    EnterDetails enterDetails;
    /**
     * Backs the adapter and is attached to enterDetails by add(). It must be refilled in place
     * with clear() and addAll(), not replaced, so the adapter and the record keep the same list.
     */
    List<BusinessMeasureDetail> businessHatcheryInDetailList = new ArrayList<>();
    EnterAddAdapter enterAddAdapter;

    EditText remark;
    // Snapshot of the form taken after loading, used to detect unsaved changes on exit
    String contentYtzh;

    public EnterAddCodeFragment() {
    }

    /**
     * Takes a view that holds an extra back button (core_iv_back), wired in initData only when
     * this view is non-null.
     */
    public EnterAddCodeFragment(View view) {
        this.view = view;
    }

    @Override
    protected void initView() {
        super.initView();
        remark = getView().findViewById(R.id.remark);
        // The int "type" argument is passed straight to setVisibility, so the caller must supply a
        // View visibility constant.
        getView().findViewById(R.id.core_title).setVisibility(getArguments().getInt("type"));
        enterDetails = (EnterDetails) getArguments().getSerializable("data");
        if (enterDetails == null) {

            type = "post";
            enterDetails = new EnterDetails();

        } else {

            type = "put";

            // On edit, a bare OnDetails carrying only the linked id lets add() keep linkOnId
            // without reloading the incubator record.
            onDetails = new OnDetails();
            onDetails.setId(enterDetails.getLinkOnId());

            farmId = enterDetails.getDeptId();
            boxCodeTv.setText(enterDetails.getBoxCode());
            onDate.setText(enterDetails.getOnDate());

            getViewBinding().inDate.setText(enterDetails.getInDate());
            getViewBinding().eggCount.setText(enterDetails.getOnEggCount() + "");
            getViewBinding().eggCountRate.setText(enterDetails.getEggCount() + "");
            remark.setText(enterDetails.getRemark());

            // The rows are copied into the adapter's list rather than assigned, so the adapter
            // created below sees them.
            businessHatcheryInDetailList.addAll(enterDetails.getBusinessHatcheryInDetailList());
        }

        ((ViewTotHeader) getView().findViewById(R.id.viewTotHeader)).into(R.string.孵化箱信息, 0, false);

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The presenter also receives this fragment as its callbacks; getHatchery(farmId) fills
        // HatcheryList through hatcheryList().
        getViewBinding().swipeRecyclerView.setAdapter(enterAddAdapter = new EnterAddAdapter(businessHatcheryInDetailList));
        (incubatePresenter = new IncubatePresenter(this, this, this, this, this)).getHatchery(farmId);

        // The snapshot is taken after add() has written the form back into enterDetails, so it
        // matches what later add() calls produce while nothing is edited. Without that, the
        // comparison on exit could report a change that was never made.
        add();
        contentYtzh = enterDetails.toString();

    }

    /**
     * Clears the fields that depend on the selected incubator record, before onDetails writes the
     * new egg count.
     */
    public void into() {
        getViewBinding().inDate.setText(null);
        getViewBinding().eggCount.setText(null);
    }

    @Override
    protected void initData() {
        if (view != null) {
            view.findViewById(R.id.core_iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    add();
                    // add() must run before the comparison so that edits made since loading show
                    // up in toString().
                    finish(EnterAddCodeFragment.this.contentYtzh.equals(enterDetails.toString()));
                }
            });
        }
        if (ivBackLeft != null) {
            ivBackLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add();
                    finish(EnterAddCodeFragment.this.contentYtzh.equals(enterDetails.toString()));
                }
            });
        }

        enterAddAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object object, int i, int position) {
                // Remembers the tapped row so onActivityResult writes the picked hatchery code
                // into that same row.
                mainIndex = i;
                switch (object.toString()) {
                    case "code":
                        mainItem = "item";
                        getCode();
                        break;
                    case "hatcheryCode":
                        List<GeneralData> list = new ArrayList<>();
                        // Built from whatever hatcheryList() has delivered so far; if that
                        // response has not arrived yet, the picker opens empty.
                        for (HatcheryListBean.Rows rows : HatcheryList) {

                            String hatcheryCode = rows.getHatcheryCode();
                            list.add(new GeneralData(rows.getHatcheryCode() + "", hatcheryCode, false));
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "deptName");
                        bundle.putSerializable("data", (Serializable) list);
                        // Request code 6000 is the one onActivityResult checks for.
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 6000);

                        break;
                }
            }
        });

        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // hasError is a field, not a local, so the lambda below can set it, and it must be
                // reset on every click.
                hasError = false;

                if (TextUtils.isEmpty(boxCodeTv.getText().toString())) {
                    ToastUtils.showToast("请先选择孵化箱编号");
                    return;
                }
                if (TextUtils.isEmpty(getViewBinding().eggCount.getText().toString())) {
                    ToastUtils.showToast("请先选择孵化箱编号");
                    return;
                }
                if (TextUtils.isEmpty(getViewBinding().inDate.getText().toString())) {
                    ToastUtils.showToast("请选入雏日期");
                    return;
                }
                // Syncs the form into enterDetails before the per-row checks and the submit.
                add();

                businessHatcheryInDetailList.forEach(detail -> {
                    if (TextUtils.isEmpty(detail.getHatcheryCode())) {
                        hasError = true;
                        ToastUtils.showToast("回流" + detail.getAreaIndex() + "出雏器不能为空");
                        // This return only ends the current row's lambda; forEach still checks the
                        // remaining rows, so several toasts can appear.
                        return;
                    }
                    if (detail.getEggCount() == 0) {
                        hasError = true;
                        ToastUtils.showToast("回流" + detail.getAreaIndex() + "蛋数不能为空");
                    }
                });

                // Submits only when every row has a hatchery code and a non-zero egg count.
                if (!hasError)
                    incubatePresenter.setEnterDetails(enterDetails, type);

            }
        });

        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (v.getId() == R.id.linearInDate) {
                    // The in date is measured from onDate, so picking is refused until an
                    // incubator record has filled it.
                    if (TextUtils.isEmpty(getViewBinding().onDate.getText().toString())) {
                        ToastUtils.showToast("请先选择孵化箱");
                        return;
                    }

                    DateUtils.getDateDay(getContext(), getViewBinding().inDate);

                    // The callback is registered after the picker opens and receives the chosen
                    // date as a string.
                    DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                        @Override
                        public void onItemClick(Object object) {
                            LocalDate data = LocalDateTimeUtils.toLocalDate(object.toString());
                            LocalDate onData = LocalDateTimeUtils.toLocalDate(getViewBinding().onDate.getText().toString());

                            // Counts days from onDate to the picked date. For example, picking
                            // D+10 for onDate D gives 10, which is under 18, so inDate is
                            // overwritten with D+18. Picking D+20 is kept.
                            if (onData.until(data, ChronoUnit.DAYS) < 18) {
                                ToastUtils.showToast("上孵天数要达到18天哦！");
                                getViewBinding().inDate.setText(onData.plusDays(18).toString());
                            }


                        }
                    });


                }
            }
        };
        getViewBinding().linearInDate.setOnClickListener(listener);
    }

    /**
     * Copies the form into enterDetails and is used both before submit and before every
     * unsaved-change check. linkOnId is set only once onDetails exists, so a new record keeps no
     * link until an incubator record is chosen.
     */
    private void add() {
        enterDetails.setBoxCode(boxCodeTv.getText().toString());
        enterDetails.setInDate(getViewBinding().inDate.getText().toString());
        if (onDetails != null)
            enterDetails.setLinkOnId(onDetails.getId());
        enterDetails.setDeptId(farmId);
        enterDetails.setRemark(remark.getText().toString());
        enterDetails.setBusinessHatcheryInDetailList(businessHatcheryInDetailList);
    }

    /**
     * Left empty by this form.
     */
    @Override
    void code() {

    }

    int mainIndex;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent or extra leaves the row unchanged; the picked entry's getK() is used as
        // the code, which was built from each row's hatchery code.
        if (requestCode == 6000 && data != null) {
            GeneralData chosen = (GeneralData) data.getSerializableExtra("data");
            if (chosen == null) return;
            String hatcheryCode = chosen.getK().toString();

            businessHatcheryInDetailList.get(mainIndex).setHatcheryCode(hatcheryCode);

            enterAddAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDetails(OnDetailsBean baseResponseBean) {
        // The base class handles the response first, after which onDetails holds the selected
        // record used below.
        super.onDetails(baseResponseBean);
        into();
        getViewBinding().eggCount.setText(onDetails.getEggCount() + "");
        if (onDetails != null) {
            // Asks for the hatchery-in check of the selected record; its answer arrives in
            // hatCheryInCheck.
            incubatePresenter.getHatcheryInCheck(onDetails.getId());
        }
    }


    /**
     * Only appended to and requested once in initView, so it holds the hatcheries for farmId as it
     * was at load.
     */
    List<HatcheryListBean.Rows> HatcheryList = new ArrayList<>();

    @Override
    public void hatcheryList(HatcheryListBean hatcheryListBean) {
        if (hatcheryListBean.isSucceeded()) {
            HatcheryList.addAll(hatcheryListBean.getData());
        }
    }

    boolean hasError;


    @Override
    public void plateAdd(ObjectBean object) {

        // The message is shown whether or not the request succeeded.
        ToastUtils.showToast(object.getMsg());

        if (object.isSucceeded()) {
            // When the server returns data, it is treated as the saved record's id and its details
            // page opens before the activity finishes.
            if (object.getData() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", object.getData().toString());
                toFragmentPage(VeinRouter.ENTERDETAILSFRAGMENT.setBundle(bundle));
            }
            getActivity().finish();
        }


    }

    @Override
    public void hatCheryInCheck(EnterListBean baseResponseBean) {
        // Rows are cleared up front, so a failed check or one with no data leaves an empty list.
        businessHatcheryInDetailList.clear();
        if (baseResponseBean.isSucceeded()) {
            if (baseResponseBean.getData() != null) {
                EnterDetails data = baseResponseBean.getData();

                // Only a plateFlag of 1 loads rows; any other value keeps the list empty and shows
                // a toast.
                if (data.getPlateFlag() == 1) {
                    int eggCount = data.getEggCount();
                    if (onDetails != null && onDetails.getEggCount() != 0) {
                        // Shows the record's egg count against the incubator egg count as a
                        // percentage rounded to two places. For example, 450 against 500 gives 450
                        // | 90 percent. It is skipped when the divisor is 0.
                        getViewBinding().eggCountRate.setText(eggCount + " | " + BigDecimalUtil.round(((double) eggCount / (double) onDetails.getEggCount()) * 100, 2).toPlainString() + "%");
                    }

                    // The rows come from the selected incubator record's measure list, not from
                    // the check response.
                    List<BusinessMeasureDetail> measureList = onDetails.getMeasureList();
                    businessHatcheryInDetailList.addAll(measureList);
                } else {
                    ToastUtils.showToast("暂不支持入出雏器");
                }
            }

        } else {
            ToastUtils.showToast(baseResponseBean.getMsg());
        }
        // Runs on every path, so the adapter reflects the clear above even on failure.
        enterAddAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Handles the system back press the same way as the on-screen back buttons. It is tied to
        // this fragment's lifecycle through addCallback(this, ...).
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                add();
                finish(contentYtzh.equals(enterDetails.toString()));
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

}
