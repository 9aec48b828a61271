/*
 * Edits car records grouped by area and hands the edited grid back to the calling activity. The
 * grid comes from the "data" argument. When that is empty, an areaCount by areaCarCount grid is
 * built from stored preferences. A tab bar picks the area (mainIndex), and a row tap in the
 * adapter picks the car (itemIndex). Pickers, the scanner and a search screen then write into
 * list.get(mainIndex).getListReflux().get(itemIndex). Presenter callbacks fill the option lists
 * the pickers read. The add button checks the rows, drops empty ones and finishes with result code
 * 4000.
 */
package com.garvemex.app.ytzh.incubate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentUpwardincubationItemAddBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BusinessInPageInfoBean;
import com.garvemex.app.global.bean.BusinessOnDetailWithBatch;
import com.garvemex.app.global.bean.EggDateListBean;
import com.garvemex.app.global.bean.EggSourceBean;
import com.garvemex.app.global.bean.UPwardBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.tool.Code;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

public class UpwardIncubationItemAddFragment extends BaseFragment<FragmentUpwardincubationItemAddBinding> implements IncubateContract.getBatch, IncubateContract.getEggDateList, IncubateContract.getBusinessInPageInfo {

    /**
     * Sent with the batch id and farm id whenever egg dates are requested.
     */
    String onDate;
    private String farmId;
    IncubatePresenter incubatePresenter;
    UpwardIncubationItemAddAdapter upwardIncubationItemAddAdapter;
    /**
     * Together they address the row being edited. They are set when a tab or row is tapped and
     * read again when a picker or a result comes back, so they must still point at that row then.
     */
    int itemIndex, mainIndex;
    List<UPwardBean> list = new ArrayList<>();
    /**
     * Worked out again on every add tap.
     */
    boolean hasIncomplete = false;
    List<EggSourceBean.Data> eggSourceList = new ArrayList<>();
    /**
     * Null until the first egg date reply, so the date picker does nothing before then. Each reply
     * replaces the whole list.
     */
    List<EggDateListBean.Data> EggDateList;
    /**
     * Options for the car code search screen. Only the businessInPageInfo callback fills it.
     */
    List<BusinessInPageInfoBean.Rows> carCodeList = new ArrayList<>();

    @Override
    protected void initView() {
        onDate = getArguments().getString("onDate");
        list.addAll((List<UPwardBean>) getArguments().getSerializable("data"));
        farmId = getArguments().getString("farmId");
        incubatePresenter = new IncubatePresenter(this, this, this);
        // The pickers stay empty until the batch and businessInPageInfo callbacks below fill their
        // lists.
        incubatePresenter.getBatch(farmId);
        incubatePresenter.getBusinessInCarList(farmId);
        int areaCarCount = SPUtils.getInt(getContext(), "areaCarCount", 0);
        int areaCount = SPUtils.getInt(getContext(), "areaCount", 0);
        listHead = new ArrayList();
        // For example, areaCount 2 and areaCarCount 3 give areas 1 and 2, each with cars 1 to 3.
        // If either preference is missing it reads as 0, which leaves no areas or no cars.
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
            for (int i = 0; i < areaCount; i++) {
                UPwardBean uPwardBean = new UPwardBean();
                uPwardBean.setAreaIndex(i + 1);
                List<BusinessOnDetailWithBatch> listDd = new ArrayList<>();
                for (int j = 0; j < areaCarCount; j++) {
                    BusinessOnDetailWithBatch businessOnDetailWithBatch = new BusinessOnDetailWithBatch();
                    businessOnDetailWithBatch.setCarIndex(j + 1);
                    businessOnDetailWithBatch.setAreaIndex(i + 1);
                    listDd.add(businessOnDetailWithBatch);
                }
                uPwardBean.setListReflux(listDd);
                list.add(uPwardBean);
            }
        }
        // One tab per area, in list order, so a tab's index is also its index into list.
        list.forEach(element -> {
            listHead.add(new GeneralData("回流" + element.getAreaIndex(), "0"));
        });
        getViewBinding().wsDayView.setType(listHead);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        upwardIncubationItemAddAdapter = new UpwardIncubationItemAddAdapter();
        // mainIndex starts at 0, so the first area is shown first.
        upwardIncubationItemAddAdapter.setData(list.get(this.mainIndex).getListReflux());
        getViewBinding().swipeRecyclerView.setAdapter(upwardIncubationItemAddAdapter);
    }

    @Override
    protected void initData() {
        getViewBinding().wsDayView.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object key, int type, int position) {
                // The tab bar passes the chosen tab index in the type argument.
                UpwardIncubationItemAddFragment.this.mainIndex = type;
                upwardIncubationItemAddAdapter.setData(list.get(type).getListReflux());
                upwardIncubationItemAddAdapter.notifyDataSetChanged();
            }
        });
        upwardIncubationItemAddAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object key, int type, int position) {
                // The adapter passes the row position in the type argument.
                UpwardIncubationItemAddFragment.this.itemIndex = type;
                switch (key.toString()) {
                    case "batchId":
                        // With no batches loaded yet, the tap does nothing and shows no message.
                        if (eggSourceList == null || eggSourceList.size() == 0) return;
                        OptionsPickerView batchPicker = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                EggSourceBean.Data data = eggSourceList.get(options1);
                                // The picker's options follow eggSourceList's order, so options1
                                // indexes it directly.
                                list.get(mainIndex).getListReflux().get(itemIndex).setBatchId(data.getId());
                                list.get(mainIndex).getListReflux().get(itemIndex).setShortName(data.getBatchName() + "-" + data.getShortName());
                                // Picking a batch clears the date, week age and day age, which
                                // belonged to the old batch. Day age 0 makes the row show "--"
                                // until a new date is picked.
                                list.get(mainIndex).getListReflux().get(itemIndex).setEggDate(null);
                                list.get(mainIndex).getListReflux().get(itemIndex).setWeekAge(null);
                                list.get(mainIndex).getListReflux().get(itemIndex).setDayAge(0);
                                // Starts loading the dates for this batch. The eggDateList
                                // callback replaces EggDateList with them.
                                incubatePresenter.getEggDateList(data.getId(), farmId, onDate);
                                upwardIncubationItemAddAdapter.notifyDataSetChanged();
                            }
                        });
                        batchPicker.setPicker(eggSourceList.stream().map(m -> m.getBatchName() + "-" + m.getShortName()).collect(Collectors.toList()));
                        batchPicker.show();
                        break;
                    case "eggDate":
                        if (EggDateList == null || EggDateList.size() == 0)
                            return;

                        OptionsPickerView eggDatePicker = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                EggDateListBean.Data data = EggDateList.get(options1);
                                // The date, both ages and the egg count all come from the chosen
                                // entry, so they stay consistent with each other.
                                list.get(mainIndex).getListReflux().get(itemIndex).setEggDate(data.getEggDate());
                                list.get(mainIndex).getListReflux().get(itemIndex).setWeekAge(data.getWeekAge());
                                list.get(mainIndex).getListReflux().get(itemIndex).setDayAge(data.getDayAge());
                                list.get(mainIndex).getListReflux().get(itemIndex).setEggCount(data.getEggCount());
                                upwardIncubationItemAddAdapter.notifyDataSetChanged();
                            }
                        });
                        eggDatePicker.setPicker(EggDateList.stream().map(m -> m.getEggDate()).collect(Collectors.toList()));
                        eggDatePicker.show();
                        break;
                    case "code":
                        // The scan result comes back through onActivityResult with
                        // Code.REQUEST_CODE_SCAN.
                        Code code = new Code(UpwardIncubationItemAddFragment.this);
                        code.sweep(getContext());
                        break;
                    case "carCode":

                        // Stops here, with a message, when there are no cars to choose from.
                        if (carCodeList == null || carCodeList.size() == 0) {
                            ToastUtils.showToast("请先入库");
                            return;
                        }
                        List<GeneralData> carOptions = new ArrayList<>();
                        for (BusinessInPageInfoBean.Rows s : carCodeList) {
                            String carCode = s.getCarCode();
                            // Each option carries the egg count as a string key and the car code
                            // as its value. The request code 3000 result handler reads them back
                            // in that form.
                            carOptions.add(new GeneralData(s.getEggCount() + "", carCode, false));
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "deptName");
                        bundle.putSerializable("data", (Serializable) carOptions);
                        // The chosen car comes back through onActivityResult with request code
                        // 3000.
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3000);
                        break;
                }


            }
        });

        // Checks the rows first, then prunes them, then returns the result. An incomplete row
        // stops it before the list is changed.
        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // A type 0 row with only one of batch and date is incomplete. This is checked
                // before any pruning, so the rows and tabs on screen still match list when it
                // stops the submit.
                hasIncomplete = list.stream().anyMatch(e -> e.getListReflux().stream().anyMatch(b ->
                        b.getCarType() == 0 && (b.getEggDate() == null) != (b.getBatchId() == null)));
                if (hasIncomplete) {
                    ToastUtils.showToast("回流信息未填写完整，请完善回流的数据。");
                    return;
                }
                for (Iterator<UPwardBean> iterator = list.iterator(); iterator.hasNext(); ) {
                    UPwardBean e = iterator.next();
                    List<BusinessOnDetailWithBatch> listReflux = e.getListReflux();
                    for (Iterator<BusinessOnDetailWithBatch> iterator1 = listReflux.iterator(); iterator1.hasNext(); ) {
                        BusinessOnDetailWithBatch b = iterator1.next();
                        // Type 0 rows with neither batch nor date are dropped. Type 1 rows without
                        // a car code are dropped. Removal goes through the iterator so the lists
                        // can change while they are being walked.
                        if (b.getCarType() == 0) {
                            if (b.getEggDate() == null && b.getBatchId() == null) {
                                iterator1.remove();
                            }

                        } else if (b.getCarType() == 1) {
                            if (b.getCarCode() == null) {
                                iterator1.remove();
                            }
                        }
                    }
                    // Areas left with no cars are dropped.
                    if (listReflux.size() == 0) {
                        iterator.remove();
                    }

                }

                // The pruned list goes back to the caller. Areas and rows that were dropped are
                // gone from list itself too.
                intent.putExtra("data", (Serializable) list);
                getActivity().setResult(4000, intent);
                getActivity().finish();
            }
        });
    }

    /**
     * Labels for the tab bar, one per area.
     */
    List<GeneralData> listHead;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Code.REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            String codedContent = data.getStringExtra("codedContent");
            // Content with braces that is not valid JSON throws here. The exception is caught and
            // printed, and no row is touched.
            try {
                if (codedContent.contains("{") && codedContent.contains("}")) {
                    new JSONObject(codedContent);
                    upwardIncubationItemAddAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 3000) {
            if (data == null) return;
            // Returns quietly if the search screen sent back no choice.
            GeneralData generalData = (GeneralData) data.getSerializableExtra("data");
            if (generalData == null) return;
            // The key holds the egg count as text and is parsed back into an int. For example, key
            // "120" sets the egg count to 120 and the value sets the car code. A non-numeric key
            // would throw here.
            list.get(mainIndex).getListReflux().get(itemIndex).setEggCount((Integer.valueOf(generalData.getK().toString())));
            list.get(mainIndex).getListReflux().get(itemIndex).setCarCode(generalData.getV().toString());

            upwardIncubationItemAddAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void batch(EggSourceBean eggSourceBean) {
        // Only a successful reply replaces the batch options. A failed reply keeps the previous
        // ones.
        if (eggSourceBean.isSucceeded()) {
            eggSourceList.clear();
            eggSourceList.addAll(eggSourceBean.getData());
        }
    }

    @Override
    public void eggDateList(EggDateListBean baseResponseBean) {
        if (baseResponseBean.isSucceeded()) {
            // An empty date list shows a message, and the egg date picker then stays shut for this
            // batch.
            EggDateList = baseResponseBean.getData();
            if (EggDateList.size() == 0)
                ToastUtils.showToast("库存不足，请先入库。");
        }
    }

    @Override
    public void businessInPageInfo(BusinessInPageInfoBean baseResponseBean) {
        // A failed reply leaves the earlier car options in place.
        if (baseResponseBean.isSucceeded()) {
            carCodeList.clear();
            carCodeList.addAll(baseResponseBean.getData());
        }
    }
}
