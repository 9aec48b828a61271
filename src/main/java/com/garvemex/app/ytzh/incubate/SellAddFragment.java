/*
 * Builds the form for creating or editing a chick sale record. initView fills the form from a
 * SaleListDetails passed in the arguments (edit, sent as "put") or starts an empty one (sent as
 * "post"). It then takes a toString snapshot so the exit paths can report whether anything
 * changed. The egg source, customer and immunity pickers read lists that the batch, customerList
 * and pharmacyName callbacks fill after initData starts the requests. Picking an out date fetches
 * outgoing weights and counts into goOutListDetails, and add() copies the form back into the
 * record before a submit and before every exit.
 */
package com.garvemex.app.ytzh.incubate;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSellAddBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.CustomerListBean;
import com.garvemex.app.global.bean.EggSourceBean;
import com.garvemex.app.global.bean.GoOutListBean;
import com.garvemex.app.global.bean.GoOutListDetails;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.PharmacyNameBean;
import com.garvemex.app.global.bean.SaleListDetails;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.iot.IotComparisonHeadAdapter;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SellAddFragment extends BaseFragment<FragmentSellAddBinding> implements IncubateContract.getBatch, IncubateContract.getCustomerList, IncubateContract.getPharmacyName, IncubateContract.getGoOutList, IncubateContract.setEnvAdd {

    /**
     * Assigned only in initData; the submit button and the out-date callback both call into it.
     */
    IncubatePresenter incubatePresenter;

    ViewTotHeader viewTotHeader;
    /**
     * The record being edited or built. It is never null after initView, because a new one is
     * created when no "data" argument is given, and add() and every exit handler dereference it.
     */
    SaleListDetails saleListDetails;

    /**
     * The egg source chosen in the picker. Its id becomes the batch id and drives the out-date
     * lookup. In edit mode it stays null until the user picks one, so the stored batch id is kept.
     */
    public EggSourceBean.Data eggSource;

    /**
     * Customer picked from customerList; add() overwrites linkCustomerId only once this is set.
     */
    CustomerListBean.Rows customer;

    /**
     * Available A and B counts. In edit mode they are seeded from the record itself; otherwise
     * goOutList fills them.
     */
    GoOutListDetails goOutListDetails;

    PharmacyNameBean.Data pharmacyData;

    public String batchId;

    /**
     * "post" for a new record, "put" when editing; passed unchanged to setCustomerData.
     */
    String type = "post";

    private EditText remark;

    /**
     * Read from the arguments, but replaced by the record's dept id in edit mode; add() writes it
     * back as deptId.
     */
    private String farmId;
    /**
     * toString of saleListDetails taken right after the first add(); the exit handlers compare the
     * current record against it.
     */
    String contentYtzh;
    /**
     * Optional host view from the one-argument constructor; initData wires its core_iv_back button
     * when present.
     */
    View view;
    List<CustomerListBean.Rows> customerList = new ArrayList<>();
    /**
     * Immunity names offered by the picker, holding only the leaf entries that pharmacyName keeps.
     */
    List<PharmacyNameBean.Data> PharmacyNameList = new ArrayList<>();

    /**
     * Egg sources in picker order, so a picker index maps straight back into this list.
     */
    public List<EggSourceBean.Data> eggSourceList = new ArrayList<>();

    public SellAddFragment() {
    }

    public SellAddFragment(final View view) {
        this.view = view;
    }

    @Override
    protected void initView() {
        // Requires arguments. The int "type" goes straight into setVisibility, so it must be a
        // visibility constant, such as the 0 (VISIBLE) that SellDetailsFragment sends.
        farmId = getArguments().getString("farmId");
        viewTitle.setVisibility(getArguments().getInt("type"));
        saleListDetails = (SaleListDetails) getArguments().getSerializable("data");
        remark = getView().findViewById(R.id.remark);

        viewTotHeader = getView().findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.出售信息, 0, false);
        // The default sale date is today in yyyy-MM-dd form; edit mode overwrites it below.
        getViewBinding().saleDate.setText(LocalDate.now().toString());
        IotComparisonHeadAdapter adapter2 = new IotComparisonHeadAdapter();
        // Tab position 0 is level A and 1 is level B, matching the chickenLevel values used
        // everywhere in this class.
        List<String> list = new ArrayList<>();
        list.add("A雏");
        list.add("B雏");
        adapter2.setData(list);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(manager);
        getViewBinding().swipeRecyclerViewHead.setAdapter(adapter2);
        adapter2.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // The level is always taken. The available count is refreshed only once outgoing
                // data exists. For a new record that means after an egg source and out date were
                // picked and goOutList answered.
                if (saleListDetails != null) {
                    saleListDetails.setChickenLevel(item);
                    if (goOutListDetails != null) {
                        getViewBinding().eggCount.
                                setText("可发数量：" + (saleListDetails.getChickenLevel() == 0 ? goOutListDetails.getChickenACount() : goOutListDetails.getChickenBCount()));
                    }
                }
            }
        });

        // Edit mode. The single saleCount and consumeCount inputs show only the values of the
        // saved level.
        if (saleListDetails != null) {
            getViewBinding().saleDate.setText(saleListDetails.getSaleDate());
            getViewBinding().shortName.setText(saleListDetails.getShortName());
            getViewBinding().outDate.setText(saleListDetails.getOutDate());
            getViewBinding().chickenWeightBegin.setText("" + saleListDetails.getChickenWeightBegin());
            getViewBinding().chickenWeightEnd.setText("" + saleListDetails.getChickenWeightEnd());

            // Highlights the saved level's tab.
            adapter2.setIsPosition(saleListDetails.getChickenLevel());

            // A level other than 0 or 1 leaves both count inputs empty.
            if (saleListDetails.getChickenLevel() == 0) {
                getViewBinding().consumeCount.setText(saleListDetails.getConsumeACount());
                getViewBinding().saleCount.setText(saleListDetails.getSaleACount());
            } else if (saleListDetails.getChickenLevel() == 1) {
                getViewBinding().consumeCount.setText(saleListDetails.getConsumeBCount());
                getViewBinding().saleCount.setText(saleListDetails.getSaleBCount());
            }

            getViewBinding().immunityName.setText(saleListDetails.getImmunityName());
            getViewBinding().linkCustomerName.setText(saleListDetails.getLinkCustomerName());

            // Seeds the counts from the record so the label and add() work without a fresh
            // goOutList call.
            goOutListDetails = new GoOutListDetails();
            goOutListDetails.setChickenACount(saleListDetails.getChickenACount());
            goOutListDetails.setChickenBCount(saleListDetails.getChickenBCount());

            remark.setText(saleListDetails.getRemark());
            // For example, level 1 with chickenBCount 300 shows "可发数量：300".
            getViewBinding().eggCount.
                    setText("可发数量：" + (saleListDetails.getChickenLevel() == 0 ? goOutListDetails.getChickenACount() : goOutListDetails.getChickenBCount()));

            // Editing keeps the record's own dept; new records keep farmId from the arguments.
            farmId = saleListDetails.getDeptId();
            type = "put";
        } else {
            saleListDetails = new SaleListDetails();
            type = "post";
        }

        // Syncs the form into the record before the snapshot, so the snapshot comes from the same
        // add() pass that the exit handlers run before comparing.
        add();

        contentYtzh = saleListDetails.toString();
        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order and stop at the first empty field with a toast.
                // Weights, sale date and remark are not checked.
                if (TextUtils.isEmpty(getViewBinding().shortName.getText().toString())) {
                    ToastUtils.showToast("蛋源品种不能为空");
                    return;
                }

                if (TextUtils.isEmpty(getViewBinding().outDate.getText().toString())) {
                    ToastUtils.showToast("出雏日期不能为空");
                    return;
                }

                if (TextUtils.isEmpty(getViewBinding().linkCustomerName.getText().toString())) {
                    ToastUtils.showToast("订单客户不能为空");
                    return;
                }

                if (TextUtils.isEmpty(getViewBinding().saleCount.getText().toString())) {
                    ToastUtils.showToast("雏苗数量不能为空");
                    return;
                }

                if (TextUtils.isEmpty(getViewBinding().consumeCount.getText().toString())) {
                    ToastUtils.showToast("路耗数量不能为空");
                    return;
                }

                if (TextUtils.isEmpty(getViewBinding().immunityName.getText().toString())) {
                    ToastUtils.showToast("免疫信息不能为空");
                    return;
                }

                // Copies the latest input into the record before handing it to the presenter with
                // the post/put type.
                add();
                incubatePresenter.setCustomerData(saleListDetails, type);
            }
        });

        // One debounced listener serves all five picker rows and dispatches on the clicked view
        // id.
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.linearShortName:
                        OptionsPickerView pvOption;
                        pvOption = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                                // A new egg source clears the weights and out date, which were
                                // filled from the previous source's out-date lookup.
                                into();

                                eggSource = eggSourceList.get(options1);
                                // The field shows batchName-shortName, the reverse order of the
                                // picker entries.
                                getViewBinding().shortName.setText(eggSource.getBatchName() + "-" + eggSource.getShortName());
                            }
                        });
                        pvOption.setPicker(eggSourceList.stream().map(e -> e.getShortName() + "-" + e.getBatchName()).collect(Collectors.toList()));
                        pvOption.show();
                        break;
                    case R.id.linearOutDate:
                        // DateUtils writes the picked date into outDate, then passes it to the
                        // callback; its toString is sent as the date.
                        DateUtils.getDateDay(getContext(), getViewBinding().outDate);

                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                // Without an egg source no lookup is made, so the weights and
                                // counts stay as they are.
                                if (eggSource != null) {
                                    incubatePresenter.getGoOutData(eggSource.getId(), ob.toString());
                                }
                            }
                        });
                        break;
                    case R.id.linerImmunityName:
                        pvOption = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                pharmacyData = PharmacyNameList.get(options1);
                                getViewBinding().immunityName.setText(pharmacyData.getDicName());
                            }
                        });
                        // Entries follow PharmacyNameList order, so options1 indexes it directly.
                        pvOption.setPicker(PharmacyNameList.stream().map(e -> e.getDicName()).collect(Collectors.toList()));
                        pvOption.show();
                        break;
                    case R.id.linerSaleDate:
                        DateUtils.getDateDay(getContext(), getViewBinding().saleDate);
                        // This callback does nothing; the picked date reaches the record only
                        // through the saleDate text read in add().
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                            }
                        });
                        break;
                    case R.id.linearLinkCustomerName:
                        pvOption = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Kept for its id, which add() copies into the record.
                                customer = customerList.get(options1);
                                getViewBinding().linkCustomerName.setText(customerList.get(options1).getShortName());
                            }
                        });
                        pvOption.setPicker(customerList.stream().map(e -> e.getShortName()).collect(Collectors.toList()));
                        pvOption.show();
                        break;
                }
            }
        };
        getViewBinding().linearOutDate.setOnClickListener(listener);
        getViewBinding().linerImmunityName.setOnClickListener(listener);
        getViewBinding().linearLinkCustomerName.setOnClickListener(listener);
        getViewBinding().linerSaleDate.setOnClickListener(listener);
        getViewBinding().linearShortName.setOnClickListener(listener);
    }


    /**
     * Clears the fields tied to the previously chosen egg source; called from the egg-source
     * picker.
     */
    public void into() {
        getViewBinding().chickenWeightBegin.setText(null);
        getViewBinding().chickenWeightEnd.setText(null);
        getViewBinding().outDate.setText(null);
    }

    /**
     * Copies the form into saleListDetails. The inputs go to the chosen level's pair and the other
     * level's pair is set to "0". For example, level 1 with inputs 200 and 5 gives saleB 200,
     * consumeB 5, and saleA and consumeA "0". Counts, customer id and batch id are overwritten
     * only when goOutListDetails, customer or eggSource exist, so values loaded in edit mode
     * survive.
     */
    private void add() {
        if (saleListDetails.getChickenLevel() == 0) {
            saleListDetails.setConsumeBCount("0");
            saleListDetails.setSaleBCount("0");
            saleListDetails.setConsumeBCount("0");

            saleListDetails.setSaleACount(getViewBinding().saleCount.getText().toString());
            saleListDetails.setConsumeACount(getViewBinding().consumeCount.getText().toString());
        } else if (saleListDetails.getChickenLevel() == 1) {
            saleListDetails.setConsumeACount("0");
            saleListDetails.setSaleACount("0");
            saleListDetails.setConsumeACount("0");

            saleListDetails.setSaleBCount(getViewBinding().saleCount.getText().toString());
            saleListDetails.setConsumeBCount(getViewBinding().consumeCount.getText().toString());
        }

        saleListDetails.setSaleDate(getViewBinding().saleDate.getText().toString());
        saleListDetails.setDeptId(farmId);
        saleListDetails.setOutDate(getViewBinding().outDate.getText().toString());
        saleListDetails.setChickenWeightBegin(getViewBinding().chickenWeightBegin.getText().toString());
        saleListDetails.setChickenWeightEnd(getViewBinding().chickenWeightEnd.getText().toString());

        if (goOutListDetails != null) {
            saleListDetails.setChickenACount(goOutListDetails.getChickenACount());
            saleListDetails.setChickenBCount(goOutListDetails.getChickenBCount());
        }

        if (customer != null) {
            saleListDetails.setLinkCustomerId(customer.getId());
        }

        // The remark comes from the view found by id rather than from the binding.
        saleListDetails.setRemark(remark.getText().toString());

        if (eggSource != null) {
            saleListDetails.setBatchId(eggSource.getId());
        }

        saleListDetails.setImmunityName(getViewBinding().immunityName.getText().toString());
    }


    @Override
    protected void initData() {
        // Set only by the one-argument constructor.
        if (view != null) {
            view.findViewById(R.id.core_iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    add();
                    // finish gets true only when the synced record's toString equals the snapshot
                    // taken in initView.
                    finish(contentYtzh.equals(saleListDetails.toString()));
                }
            });
        }

        // Inherited back icon; it may be absent, hence the check.
        if (ivBackLeft != null) {
            ivBackLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add();
                    finish(contentYtzh.equals(saleListDetails.toString()));
                }
            });
        }

        // This fragment serves as all five contract callbacks.
        incubatePresenter = new IncubatePresenter(this, this, this, this, this);
        // Three independent loads. The pickers read the lists when opened, so opening one before
        // its response arrives shows fewer or no entries.
        incubatePresenter.getCustomerList(farmId);
        incubatePresenter.getPharmacyName();
        incubatePresenter.getBatch(farmId);
    }

    @Override
    public void customerList(CustomerListBean baseResponseBean) {
        // Cleared first, so a null response leaves an empty list rather than stale entries.
        customerList.clear();
        if (baseResponseBean != null && baseResponseBean.getData() != null) {
            customerList.addAll(baseResponseBean.getData());
        }
    }

    @Override
    public void pharmacyName(PharmacyNameBean baseResponseBean) {
        PharmacyNameList.clear();
        if (baseResponseBean != null && baseResponseBean.getData() != null) {
            // Only entries whose leaf flag is set are offered.
            PharmacyNameList.addAll(baseResponseBean.getData().stream().filter(e -> e.isLeafFlag()).collect(Collectors.toList()));
        }
    }

    @Override
    public void batch(EggSourceBean eggSourceBean) {
        // On failure the previous list is kept.
        if (eggSourceBean.isSucceeded()) {
            eggSourceList.clear();
            eggSourceList.addAll(eggSourceBean.getData());
        }
    }

    @Override
    public void goOutList(GoOutListBean baseResponseBean) {
        if (baseResponseBean.isSucceeded()) {
            // Replaces the counts and weights, and updates the label for the currently selected
            // level.
            goOutListDetails = baseResponseBean.getData();
            getViewBinding().chickenWeightBegin.setText(goOutListDetails.getChickenWeightBegin());
            getViewBinding().chickenWeightEnd.setText(goOutListDetails.getChickenWeightEnd());
            getViewBinding().eggCount.
                    setText("可发数量：" + (saleListDetails.getChickenLevel() == 0 ? goOutListDetails.getChickenACount() : goOutListDetails.getChickenBCount()));
        } else {
            // On failure the server message is shown and the earlier counts are kept.
            ToastUtils.showToast(baseResponseBean.getMsg());
        }
    }

    @Override
    public void envAdd(ObjectBean baseResponseBean) {
        // The message is shown whether or not the save succeeded.
        ToastUtils.showToast(baseResponseBean.getMsg());
        if (baseResponseBean.isSucceeded()) {
            // When the response carries data, its toString is passed as the id to a new details
            // page. The host activity finishes on every success.
            if (baseResponseBean.getData() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", baseResponseBean.getData().toString());
                toFragmentPage(VeinRouter.SELLDETAILSFRAGMENT.setBundle(bundle));
            }

            getActivity().finish();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 创建 OnBackPressedCallback
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // 在这里处理返回键的逻辑
                add();
                // Same exit path as both back buttons: sync the form, then report whether it is
                // unchanged.
                finish(contentYtzh.equals(saleListDetails.toString()));
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }
}
