/*
 * Drives a form that creates a hatch-out record for a chosen egg-source batch and date, or edits
 * one passed in as the "data" argument. initView fills the fields, asks the presenter for batches
 * and binds the adapter. Choosing a batch or date loads detail rows through goOutList, which
 * refills the form and the totals. Every save and exit path first calls add() to copy the fields
 * into the shared map. The back handlers compare that map's text with the snapshot taken at the
 * end of initView and pass the result to finish.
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
import com.garvemex.app.databinding.FragmentGoOutAddBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.EggSourceBean;
import com.garvemex.app.global.bean.GoOutListBean;
import com.garvemex.app.global.bean.GoOutListDetails;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class GoOutAddFragment extends BaseFragment<FragmentGoOutAddBinding> implements
        IncubateContract.getBatch,
        IncubateContract.getGoOutList,
        IncubateContract.setEnvAdd {

    /**
     * Starts as "post" for a new record and becomes "put" in edit mode; it is passed to
     * setGoOutDetails and also locks both pickers.
     */
    String type = "post";
    View view;
    IncubatePresenter incubatePresenter;
    /**
     * getData is the record being edited (null in create mode); data holds the last record
     * returned to goOutList.
     */
    GoOutListDetails getData, data;
    EditText remark;
    /**
     * Totals rebuilt by setAll from the rows in list only.
     */
    int chickenACountAll, chickenBCountAll, deadCounAll, balutCountAll;

    GoOutAddAdapter goOutAddAdapter;
    /**
     * Only the first row of listAll is copied here; the adapter displays and setAll sums this
     * list.
     */
    List<GoOutListDetails.BusinessHatcheryOutDetailList> list = new ArrayList<>();
    /**
     * Every detail row: validated on submit and sent under "businessHatcheryOutDetailList".
     * initView and goOutList refill it together with list.
     */
    List<GoOutListDetails.BusinessHatcheryOutDetailList> listAll = new ArrayList<>();

    /**
     * Request body built by add(); in edit mode it also carries "id".
     */
    Map<String, Object> map = new HashMap<>();
    String farmId;

    public EggSourceBean.Data eggSource;
    public List<EggSourceBean.Data> eggSourceList = new ArrayList<>();

    /**
     * Text of map right after the first add() in initView; each back handler compares the current
     * map text with it.
     */
    String contentYtzh;

    public GoOutAddFragment() {
    }

    /**
     * The given view's core_iv_back gets the same exit handling as ivBackLeft in initData.
     */
    public GoOutAddFragment(View view) {
        this.view = view;
    }

    @Override
    protected void initView() {

        // getArguments() must be non-null here; a missing "data" entry means create mode.
        getData = (GoOutListDetails) getArguments().getSerializable("data");

        // The "type" argument is used directly as the title bar's visibility value.
        getView().findViewById(R.id.core_title).setVisibility(getArguments().getInt("type"));

        farmId = getArguments().getString("farmId");

        //出雏日期
        getViewBinding().outDate.setText(LocalDate.now().toString());

        remark = getView().findViewById(R.id.remark);

        // Edit mode: farmId is replaced by the record's dept, and eggSource is rebuilt with only
        // an id so add() still sends batchId.
        if (getData != null) {
            type = "put";
            farmId = getData.getDeptId();
            getViewBinding().strainName.setText(getData.getShortName());
            getViewBinding().eggCount.setText(getData.getEggCount() + "");
            getViewBinding().outDate.setText(getData.getOutDate());
            getViewBinding().chickenWeightBegin.setText(getData.getChickenWeightBegin());
            getViewBinding().chickenWeightEnd.setText(getData.getChickenWeightEnd());
            remark.setText(getData.getRemark());

            eggSource = new EggSourceBean.Data();
            eggSource.setId(getData.getBatchId());

            map.put("id", getData.getId());

            // addAll needs a non-null detail list from the record.
            listAll.addAll(getData.getBusinessHatcheryOutDetailList());

            if (listAll != null && listAll.size() != 0)
                list.add(listAll.get(0));

            // Runs after eggCount is filled in, so the rates can be shown at once.
            setAll();
        }

        incubatePresenter = new IncubatePresenter(this, this, this);
        // The answer arrives in batch(); until then eggSourceList is empty and the batch picker
        // has no options.
        incubatePresenter.getBatch(farmId);

        ViewTotHeader header = getView().findViewById(R.id.viewTotHeader);
        ViewTotHeader totalHeader = getView().findViewById(R.id.cardView2).findViewById(R.id.viewTotHeader);

        header.into(R.string.基本信息, 0, false);
        totalHeader.into(R.string.出雏合计, 0, false);

        //liebiao
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        goOutAddAdapter = new GoOutAddAdapter(list);
        getViewBinding().swipeRecyclerView.setAdapter(goOutAddAdapter);

        // Fills map before the snapshot is taken, so an untouched form compares equal when the
        // user backs out.
        add();
        contentYtzh = map.toString();

    }

    /**
     * Clears the fields that a loaded record fills, so values from an earlier batch or date don't
     * stay behind after a new load or a failed one.
     */
    public void into() {
        getViewBinding().eggCount.setText(null);
        getViewBinding().chickenWeightBegin.setText(null);
        getViewBinding().chickenWeightEnd.setText(null);
    }

    /**
     * Sums the four counts over list, skipping nulls, and shows each as "count | rate%". The rate
     * is count / eggCount * 100, rounded to 2 places; for example, 45 over 60 eggs gives 75.
     */
    public void setAll() {
        // With no rows it returns at once, so the earlier totals and text stay on screen.
        if (list.size() == 0) return;

        chickenACountAll = 0;
        chickenBCountAll = 0;
        deadCounAll = 0;
        balutCountAll = 0;

        list.forEach(list -> {

            if (list.getChickenACount() != null)
                chickenACountAll += list.getChickenACount();

            if (list.getChickenBCount() != null)
                chickenBCountAll += list.getChickenBCount();

            if (list.getDeadCount() != null)
                deadCounAll += list.getDeadCount();

            if (list.getBalutCount() != null)
                balutCountAll += list.getBalutCount();
        });

        // Without an egg count, or with 0 eggs, the totals are still summed, but nothing is shown.
        if (TextUtils.isEmpty(getViewBinding().eggCount.getText().toString())) return;

        // The egg count text must parse as an int.
        int eggCount = Integer.valueOf(getViewBinding().eggCount.getText().toString());
        if (eggCount == 0) return;

        // Multiplying by 1.0 makes the division floating point; integer division would give 0 for
        // any count below eggCount.
        String chickenARate = BigDecimalUtil.round((chickenACountAll * 1.0 / eggCount) * 100, 2).toPlainString();
        String chickenBRate = BigDecimalUtil.round((chickenBCountAll * 1.0 / eggCount) * 100, 2).toPlainString();
        String deadRate = BigDecimalUtil.round((deadCounAll * 1.0 / eggCount) * 100, 2).toPlainString();
        String balutRate = BigDecimalUtil.round((balutCountAll * 1.0 / eggCount) * 100, 2).toPlainString();

        getViewBinding().chickenACount.setText(chickenACountAll + " | " + chickenARate + "%");
        getViewBinding().chickenBCount.setText(chickenBCountAll + " | " + chickenBRate + "%");
        getViewBinding().deadCount.setText(deadCounAll + " | " + deadRate + "%");
        getViewBinding().balutCount.setText(balutCountAll + " | " + balutRate + "%");
    }

    @Override
    protected void initData() {

        // view is null when the no-argument constructor was used.
        if (view != null)
            view.findViewById(R.id.core_iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add();
                    finish(contentYtzh.equals(map.toString()));
                }
            });

        // ivBackLeft comes from BaseFragment and may be null.
        if (ivBackLeft != null)
            ivBackLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add();
                    finish(contentYtzh.equals(map.toString()));
                }
            });

        //list
        goOutAddAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // Called when the adapter reports a row change, so the totals follow each edit.
                setAll();
            }
        });

        //add
        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No batch chosen yet, so the submit stops with a toast.
                if (TextUtils.isEmpty(getViewBinding().strainName.getText().toString())) {
                    ToastUtils.showToast("请选择蛋源品种");
                    return;
                }

                // Replaces null counts with 0 in place. The sum below unboxes each count and would
                // throw on null, and the zeros are what get submitted.
                listAll.forEach(list -> {
                    list.setChickenACount(list.getChickenACount() == null ? 0 : list.getChickenACount());
                    list.setChickenBCount(list.getChickenBCount() == null ? 0 : list.getChickenBCount());
                    list.setBalutCount(list.getBalutCount() == null ? 0 : list.getBalutCount());
                    list.setDeadCount(list.getDeadCount() == null ? 0 : list.getDeadCount());
                });

                // Adds up every row in listAll, not just the row on screen. For example, rows
                // 50+3+2+5 and 30+5+3+2 give 100, which must equal an egg count of 100.
                int sum = listAll.stream().mapToInt(list -> list.getDeadCount() + list.getChickenBCount() +
                        list.getChickenACount() + list.getBalutCount()).sum();

                // An empty egg count skips the check.
                if (!TextUtils.isEmpty(getViewBinding().eggCount.getText().toString()))
                    if (sum != Integer.valueOf(getViewBinding().eggCount.getText().toString())) {
                        ToastUtils.showToast("与入出雏器蛋枚不符合，请检查");
                        return;
                    }

                // Refreshes map so the request carries the latest fields; the reply comes back in
                // envAdd.
                add();
                incubatePresenter.setGoOutDetails(map, type);
            }
        });


        // One listener serves both the batch row and the date row, chosen by view id.
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                int id = view.getId();
                if (id == R.id.LinearStrainName) {
                    // The batch can't be changed when editing.
                    if (type.equals("put")) return;

                    OptionsPickerView pickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {

                            into();

                            // options1 indexes eggSourceList, because the labels below are built
                            // from it in the same order.
                            eggSource = eggSourceList.get(options1);

                            // Uses the same "batchName-shortName" format as the picker labels.
                            getViewBinding().strainName.setText(eggSource.getBatchName() + "-" + eggSource.getShortName());

                            // Loads the detail rows for this farm, batch and the current date; the
                            // reply comes back in goOutList.
                            if (getViewBinding().outDate.getText().toString() != null)
                                incubatePresenter.getGoOutListData(farmId, eggSource.getId(), getViewBinding().outDate.getText().toString());
                        }
                    });
                    pickerView.setPicker(eggSourceList.stream().map(data -> {
                        return data.getBatchName() + "-" + data.getShortName();
                    }).collect(Collectors.toList()));

                    pickerView.show();
                } else if (id == R.id.linearOutDate) {
                    // The date can't be changed when editing.
                    if (type.equals("put")) return;

                    DateUtils.getDateDay(getContext(), getViewBinding().outDate);
                    // The registered callback gets the chosen date; it reloads only once a batch
                    // has been picked.
                    DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                        @Override
                        public void onItemClick(Object ob) {
                            if (eggSource != null)
                                incubatePresenter.getGoOutListData(farmId, eggSource.getId(), ob.toString());
                        }
                    });
                }
            }
        };

        //品种
        getViewBinding().LinearStrainName.setOnClickListener(clickListener);

        //出雏日期
        getViewBinding().linearOutDate.setOnClickListener(clickListener);
    }

    /**
     * Overwrites the same keys on every call. batchId is added only once eggSource is set. listAll
     * goes in as the same list object, so row edits show up in map.toString() and count as
     * changes.
     */
    private void add() {
        map.put("outDate", getViewBinding().outDate.getText().toString());
        map.put("eggCount", getViewBinding().eggCount.getText().toString());
        map.put("deptId", farmId);

        if (eggSource != null)
            map.put("batchId", eggSource.getId());
        map.put("chickenWeightBegin", getViewBinding().chickenWeightBegin.getText().toString());
        map.put("chickenWeightEnd", getViewBinding().chickenWeightEnd.getText().toString());

        map.put("remark", remark.getText().toString());

        map.put("businessHatcheryOutDetailList", listAll);
    }

    /**
     * On failure the earlier batch list is kept.
     */
    @Override
    public void batch(EggSourceBean eggSourceBean) {
        if (eggSourceBean.isSucceeded()) {
            eggSourceList.clear();
            eggSourceList.addAll(eggSourceBean.getData());
        }
    }

    /**
     * The message is always shown. On success a returned id opens the detail page, and the
     * activity is finished whether or not an id came back.
     */
    @Override
    public void envAdd(ObjectBean baseResponseBean) {

        ToastUtils.showToast(baseResponseBean.getMsg());

        if (baseResponseBean.isSucceeded()) {
            if (baseResponseBean.getData() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", baseResponseBean.getData().toString());
                toFragmentPage(VeinRouter.GOOUTLISTDETAILSFRAGMENT.setBundle(bundle));
            }

            getActivity().finish();
        }
    }

    /**
     * into() runs first, so a failed load also clears the fields. On success both lists are
     * emptied; if data is null they stay empty. Because setAll returns early on an empty list, the
     * old total text then remains.
     */
    @Override
    public void goOutList(GoOutListBean baseResponseBean) {
        into();//restore to initial state
        if (baseResponseBean.isSucceeded()) {
            data = baseResponseBean.getData();

            list.clear();
            listAll.clear();

            if (data != null) {
                getViewBinding().eggCount.setText("" + data.getEggCount());
                getViewBinding().chickenWeightBegin.setText("" + data.getChickenWeightBegin());
                getViewBinding().chickenWeightEnd.setText("" + data.getChickenWeightEnd());

                listAll.addAll(data.getBusinessHatcheryOutDetailList());

                if (listAll != null && listAll.size() != 0)
                    list.add(listAll.get(0));
            }

            goOutAddAdapter.notifyDataSetChanged();
            setAll();
        } else {
            ToastUtils.showToast(baseResponseBean.getMsg());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered with this fragment as owner, so the callback follows the fragment's lifecycle
        // and runs the same save-then-finish check as the back buttons.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                add();
                finish(contentYtzh.equals(map.toString()));
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }
}
