/*
 * Builds and submits one incubation-loading record. The form's date, box code, remark and farm id,
 * plus the egg groups picked on a child page, are gathered into a single OnDetails object that the
 * presenter sends. A successful reply opens the details page for the returned id. add() is the one
 * place that copies screen state into onDetailsAdd, so every submit and every back action calls it
 * first. initView fills the defaults, calls add() and stores the string form of the result in
 * contentYtzh as a baseline. Each back path then rebuilds the object and tells finish() whether
 * its string form still equals that baseline.
 */
package com.garvemex.app.ytzh.incubate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentUpwardincubationAddBinding;
import com.garvemex.app.global.bean.BusinessOnDetailWithBatch;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.OnDetails;
import com.garvemex.app.global.bean.OnDetailsBean;
import com.garvemex.app.global.bean.UPwardBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class UpwardIncubationAddCodeFragment extends BaseYtzhCodeFragment<FragmentUpwardincubationAddBinding> implements IncubateContract.setIncBusiness {

    OnDetails onDetailsAdd = new OnDetails();

    public UpwardIncubationAddCodeFragment() {

    }

    /**
     * Baseline for the unsaved-changes check: the string form of onDetailsAdd captured at the end
     * of initView, compared with a freshly rebuilt one on every back action.
     */
    public String contentYtzh;

    /**
     * Keeps a host view whose core_iv_back button initData wires to the back handling; with the
     * no-argument constructor this stays null and that wiring is skipped.
     */
    public UpwardIncubationAddCodeFragment(View view) {
        this.view = view;
    }

    View view;

    //视图初始化
    @Override
    protected void initView() {
        super.initView();
        remark = getView().findViewById(R.id.remark);
        farmId = getArguments().getString("farmId");
        incubatePresenter = new IncubatePresenter(this, this, this);

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        upwardIncubationAddAdapter = new UpwardIncubationAddAdapter(businessOnDetailList);
        getViewBinding().swipeRecyclerView.setAdapter(upwardIncubationAddAdapter);

        // The int "type" argument goes straight to setVisibility, so the caller must pass a View
        // visibility constant.
        viewTitle.setVisibility(getArguments().getInt("type"));
        ViewTotHeader viewTotHeader1 = getView().findViewById(R.id.cardView1).findViewById(R.id.viewTotHeader);
        viewTotHeader1.into(R.string.上孵信息, 0, false);

        ViewTotHeader viewTotHeader2 = getView().findViewById(R.id.cardView2).findViewById(R.id.viewTotHeader);
        rightImg = viewTotHeader2.findViewById(R.id.rightImg);
        rightImg.setImageResource(R.mipmap.ic_add2);
        viewTotHeader2.into(R.string.种蛋信息, 0, true);
        getViewBinding().onDate1.setText(LocalDate.now().toString());
        // The baseline is taken only after every default is on screen; taking it earlier would
        // make an untouched form look edited on the first back press.
        add();
        contentYtzh = onDetailsAdd.toString();
    }

    EditText remark;

    String farmId;
    ImageView rightImg;

    @Override
    protected void initData() {
        // There are three back paths: this host view's button, the base class's ivBackLeft and the
        // system callback from onAttach. Each rebuilds onDetailsAdd first so finish() compares
        // current input, not stale values.
        if (view != null) {
            view.findViewById(R.id.core_iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add();
                    finish(contentYtzh.equals(onDetailsAdd.toString()));
                }
            });
        }

        if (ivBackLeft != null) {
            ivBackLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add();
                    finish(contentYtzh.equals(onDetailsAdd.toString()));
                }
            });
        }

        // Opens the egg-picking page with the farm, the chosen date and the groups already picked,
        // and expects its answer under request code 4000.
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("farmId", farmId);
                bundle.putString("onDate", getViewBinding().onDate1.getText().toString());
                // The cast holds because the field is created as an ArrayList and afterwards only
                // cleared and refilled.
                bundle.putSerializable("data", (Serializable) businessOnDetailList);
                toFragmentForResult(VeinRouter.UPWARDINCUBATIONITEMADDFRAGMENT.setBundle(bundle), 4000);
            }
        });

        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit is refused until a box code is set and at least one egg group is picked.
                // Otherwise the form is rebuilt and sent, and the reply arrives in incBusiness.
                if (TextUtils.isEmpty(boxCodeTv.getText().toString())) {
                    ToastUtils.showToast("请选择孵化箱编号");
                } else if (businessOnDetailList.size() == 0) {
                    ToastUtils.showToast("请选择种蛋信息");
                } else {
                    add();
                    incubatePresenter.setOneDetails(onDetailsAdd);
                }
            }
        });

        NoDoubleClickListener clickListener1 = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (v.getId() == R.id.onDate1) {
                    DateUtils.getDateDay(getContext(), getViewBinding().onDate1);
                    DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                        @Override
                        public void onItemClick(Object value) {

                        }
                    });
                }

            }
        };

        getViewBinding().onDate1.setOnClickListener(clickListener1);

    }

    /**
     * Copies the current screen state into onDetailsAdd, flattening the nested entries of every
     * picked group into one list. For example, groups holding 2 and 3 entries give a five-element
     * list. A new list is built on each call, so repeated calls never duplicate entries.
     */
    public void add() {
        onDetailsAdd.setOnDate(getViewBinding().onDate1.getText().toString());
        onDetailsAdd.setBoxCode(boxCodeTv.getText().toString());
        onDetailsAdd.setDeptId(farmId);
        onDetailsAdd.setRemark(remark.getText().toString());
        List<BusinessOnDetailWithBatch> arrayList = new ArrayList<>();
        businessOnDetailList.forEach(upWard -> arrayList.addAll(upWard.getListReflux()));
        onDetailsAdd.setBusinessOnDetailList(arrayList);
    }

    UpwardIncubationAddAdapter upwardIncubationAddAdapter;
    List<UPwardBean> businessOnDetailList = new ArrayList<>();
    /**
     * Read once when the fragment object is constructed, defaulting to 0 when nothing is stored
     * under "carEggCount"; onActivityResult applies it to entries of car type 0.
     */
    int carEggCount = SPUtils.getInt(getContext(), "carEggCount", 0);

    @Override
    public void onDetails(OnDetailsBean baseResponseBean) {
        super.onDetails(baseResponseBean);
        if (onDetails != null && (onDetails.getEditFlag() == 1 || onDetails.getEditFlag() == 2)) {
            ToastUtils.showToast("孵化箱编号正在进行中，请不要重复操作");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 4000 reply is handled, and only when it carries data; a return with null data
        // leaves the current groups untouched.
        if (requestCode == 4000) {
            if (requestCode == 4000 && data != null) {
                businessOnDetailList.clear();
                businessOnDetailList.addAll((List<UPwardBean>) data.getSerializableExtra("data"));
                // The returned groups replace the old ones. Entries of car type 0 take carEggCount
                // as their egg count, entries of car type 1 lose their short name, and other types
                // keep their returned values.
                businessOnDetailList.forEach(t -> t.getListReflux().forEach(p -> {
                    if (p.getCarType() == 0) {
                        p.setEggCount(carEggCount);
                    } else if (p.getCarType() == 1) {
                        p.setShortName(null);
                    }
                }));
                upwardIncubationAddAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * On success, opens the details page using the string form of the returned data as its id
     * (skipped when data is null), then closes the hosting activity. On failure only the toast
     * appears and the form stays open.
     */
    @Override
    public void incBusiness(ObjectBean baseResponseBean) {
        ToastUtils.showToast(baseResponseBean.getMsg());
        if (baseResponseBean.isSucceeded()) {
            if (baseResponseBean.getData() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", baseResponseBean.getData().toString());
                toFragmentPage(VeinRouter.UPWARDINCUBATIONDETAILSFRAGMENT.setBundle(bundle));
            }
            getActivity().finish();
        }
    }

    @Override
    void code() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                add();
                finish(contentYtzh.equals(onDetailsAdd.toString()));
            }
        };
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed; it is created enabled, so it takes back presses from the default handling.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }
}
