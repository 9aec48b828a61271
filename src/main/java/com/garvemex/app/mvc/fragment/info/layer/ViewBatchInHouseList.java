/*
 * Lists one entry row for each house under a batch's farm and sends the row actions from the
 * adapter to ChickenPresenter as add, update or delete calls. into loads the breed varieties and
 * the farm's houses at the same time. When the house list arrives, into2 merges it with the
 * batch's existing details into detailsList, and setData builds a fresh adapter over it. Each
 * request first shows a ToastDialog whose tag names the operation, and the batchList and
 * batchDetailPut callbacks read that tag to choose their message, tell the owner through
 * onClickListenerPositionInt, and ask IotPresenter for getAlive. The details field holds the row
 * last clicked, and the callbacks use that row too.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.BatchDetail;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.global.bean.BreedingVarietyBean;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ManufacturerStrainName;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenContract;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenPresenter;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;
import com.garvemex.app.mvc.model.DictionariesModel;
import com.garvemex.app.mvc.model.HouseMode;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ViewBatchInHouseList extends LinearLayout implements ChickenContract.setBatchList, ChickenContract.BatchDetailPut, IotContract.getAlive {
    public ViewBatchInHouseList(Context context) {
        super(context);
    }

    public ViewBatchInHouseList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewBatchInHouseList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    ChickenPresenter chickenPresenter;
    IotPresenter iotPresenter;

    ViewBatchInHouseListAdapter viewBatchInHouseListAdapter;
    SwipeRecyclerView swipeRecyclerView;

    BatchDetailBean.Data batchDetail;
    BatchDetailBean.Data.Details details;
    List<BatchDetailBean.Data.Details> detailsList = new ArrayList<>();
    List<BreedingVarietyBean.Data> varietyIdList;
    List<HouseLIstBean.Data> deptNameListAll;

    FragmentManager childFragmentManager;
    ToastDialog toastDialog;
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This view is passed twice, once for each ChickenContract callback it implements.
        chickenPresenter = new ChickenPresenter(this, this);
        iotPresenter = new IotPresenter(this);

        ViewTotHeader viewTotHeader = findViewById(R.id.relative1).findViewById(R.id.viewTotHeader);
        rightImg2 = findViewById(R.id.relative1).findViewById(R.id.rightImg2);
        // Runs after rightImg2 is found so that the starting icon matches isDevice.
        isDevice();


        viewTotHeader.into(getResources().getString(R.string.下发至设备), false);

        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A click only flips the flag and redraws the icon through isDevice().
        rightImg2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isDevice = !isDevice;
                isDevice();

            }
        });

    }

    /**
     * Starts true, so the icon first shows ic_kg_k_lv.
     */
    boolean isDevice = true;
    ImageView rightImg2;

    public void isDevice() {
        rightImg2.setImageResource(isDevice ? R.mipmap.ic_kg_k_lv : R.mipmap.ic_kg_g_lv);
    }

    /**
     * Both requests run independently. Rows are built only when the house list returns. If the
     * varieties have not arrived yet, varietyIdList is still null and strain picks are ignored.
     */
    public void into(BatchDetailBean.Data batchDetail, FragmentManager childFragmentManager) {
        this.childFragmentManager = childFragmentManager;
        this.batchDetail = batchDetail;

        new DictionariesModel().getBreedingVariety(batchDetail.getBreedType(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                varietyIdList = (List<BreedingVarietyBean.Data>) dateBean;
            }
        });

        new HouseMode().getHouseList(15, batchDetail.getDeptId(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // A null result becomes an empty list, so into2 still runs and simply builds no
                // rows.
                deptNameListAll = dateBean == null ? new ArrayList<>() : (List<HouseLIstBean.Data>) dateBean;
                if (deptNameListAll.size() != 0) {
                    // Keeps only houses whose parent is the batch's department.
                    deptNameListAll = deptNameListAll.stream().filter(data -> data.getParentId().equals(batchDetail.getDeptId())).collect(Collectors.toList());
                }

                into2(batchDetail);
            }
        });
    }

    /**
     * Builds detailsList in house order, one row per house, or more when several existing details
     * share a house. For example, houses A and B with one detail for A give [A marked "upData"
     * with aBoolean true, new B marked "add"]. Details that match no house are left out.
     * deptNameListAll must already be loaded, which holds when into2 is reached through into.
     */
    public void into2(BatchDetailBean.Data batchDetail) {
        this.batchDetail = batchDetail;
        // Clearing first keeps repeated calls from duplicating rows.
        detailsList.clear();
        if ((batchDetail.getDetails() == null) || (batchDetail.getDetails().size() == 0)) {
            deptNameListAll.forEach(data -> {
                BatchDetailBean.Data.Details details = new BatchDetailBean.Data.Details();
                details.setDeptId(data.getId());
                details.setOrgId(data.getOrgId());
                details.setHouseName(data.getDeptName());
                details.setManage("add");
                detailsList.add(details);
            });

        } else {

            deptNameListAll.forEach(data -> {
                List<BatchDetailBean.Data.Details> details = batchDetail.getDetails().stream().filter(details1 -> details1.getDeptId().equals(data.getId())).map(details1 -> {
                    // The existing detail objects from batchDetail are changed in place, not
                    // copied.
                    details1.setManage("upData");
                    details1.setABoolean(true);
                    return details1;
                }).collect(Collectors.toList());

                if ((details == null || details.size() == 0)) {
                    BatchDetailBean.Data.Details addRow = new BatchDetailBean.Data.Details();
                    addRow.setDeptId(data.getId());
                    addRow.setOrgId(data.getOrgId());
                    addRow.setHouseName(data.getDeptName());
                    addRow.setManage("add");
                    detailsList.add(addRow);
                } else {
                    detailsList.addAll(details);
                }
            });
        }
        setData();
    }

    /**
     * Each call creates a new adapter and registers the click handler again, so any change to
     * detailsList shows up after this call.
     */
    public void setData() {
        viewBatchInHouseListAdapter = new ViewBatchInHouseListAdapter(detailsList, getContext());
        swipeRecyclerView.setAdapter(viewBatchInHouseListAdapter);

        viewBatchInHouseListAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                // index picks the row, and ob is the action key the adapter sends. This row stays
                // in the details field for the later server callbacks, so a click on another row
                // before a reply arrives changes which row they use.
                details = detailsList.get(index);
                switch (ob.toString()) {
                    case "strainName":
                        if (varietyIdList == null) {
                            break;
                        }
                        OptionsPickerView pvOptions1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                details.setStrainId(varietyIdList.get(options1).getId());
                                details.setStrainName(varietyIdList.get(options1).getStrainName());
                                details.setManufacturer(varietyIdList.get(options1).getManufacturer());
                                viewBatchInHouseListAdapter.notifyDataSetChanged();
                            }

                        });
                        // The picker labels are built from varietyIdList in the same order, so
                        // options1 indexes varietyIdList directly.
                        pvOptions1.setPicker(varietyIdList.stream().map(data -> ManufacturerStrainName.getContent(data.getManufacturer(), data.getStrainName())).collect(Collectors.toList()));
                        pvOptions1.show();
                        break;
                    case "add":
                        // manage decides the request. "add" rows are posted as a one-item list,
                        // and "upData" rows are sent with put. The toast tag records which one it
                        // was for the callback.
                        details.setMainId(batchDetail.getId());
                        if (details.getManage().equals("add")) {
                            toastDialog = new ToastDialog();
                            toastDialog.show(childFragmentManager, "add");
                            List<BatchDetailBean.Data.Details> newDetails = new ArrayList<>();
                            newDetails.add(details);
                            chickenPresenter.setBatchDetail(newDetails, "post");
                        } else if (details.getManage().equals("upData")) {
                            toastDialog = new ToastDialog();
                            toastDialog.show(childFragmentManager, "upData");
                            chickenPresenter.setBatchDetailPut(details, "put");
                        }
                        break;
                    case "close":
                        onClickListenerPositionInt.onItemClick(0);
                        break;
                    case "upData":
                        // Setting aBoolean to false lets weight and intoUnified write to this row
                        // as well, and setData redraws it.
                        details.setABoolean(false);
                        details.setManage("upData");
                        setData();
                        break;
                    case "delete":
                        // Only the "affirm" choice sends the delete, by the row's id. Any other
                        // choice sends nothing.
                        HintDialog hintDialog = new HintDialog();
                        hintDialog.setData("", getContext().getString(R.string.是否删除入舍信息格式, details.getHouseName()), true);
                        hintDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... o) {
                                switch (o[0]) {
                                    case "affirm":
                                        hintDialog.dismiss();
                                        toastDialog = new ToastDialog();
                                        toastDialog.show(childFragmentManager, "delete");
                                        chickenPresenter.setBatchDetailPut(details.getId(), "delete");
                                        break;
                                }
                            }
                        });
                        hintDialog.show(childFragmentManager, "");
                        break;
                }
            }
        });

    }

    @Override
    public void batchList(BatchDetail data) {
        if (data.isSucceeded()) {
            if (toastDialog != null && toastDialog.getTag().equals("add")) {
                toastDialog.setType(getContext().getString(R.string.保存成功));
                onClickListenerPositionInt.onItemClick(0);
                if (details.getOrgId() != null) {
                    iotPresenter.getAlive(details.getOrgId(),  "" + details.getHousedNum(), "" + details.getHousedNum());
                }
            }
        }
    }

    /**
     * Serves both delete and update replies, told apart by the toast tag. Only an update then
     * calls getAlive, and it does so without the orgId check that batchList makes.
     */
    @Override
    public void batchDetailPut(BaseResponseBean data) {
        if (data.isSucceeded()) {
            if (toastDialog != null && toastDialog.getTag().equals("delete")) {
                toastDialog.setType(getContext().getString(R.string.删除成功));
                onClickListenerPositionInt.onItemClick(0);
            } else if (toastDialog != null && toastDialog.getTag().equals("upData")) {
                toastDialog.setType(getContext().getString(R.string.保存成功));
                onClickListenerPositionInt.onItemClick(0);
                iotPresenter.getAlive(details.getOrgId(),  "" + details.getHousedNum(), "" + details.getHousedNum());
            }
        }
    }

    /**
     * Called with no null check on close and after a successful save or delete, so it must be set
     * before those actions.
     */
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    /**
     * Changes only rows whose aBoolean is false, meaning new "add" rows and rows opened by the
     * "upData" action, then rebuilds the adapter.
     */
    public void weight(String text) {
        detailsList.forEach(details -> {
            if (!details.isABoolean()) {
                details.setInitBodyWeight(text);
            }
        });
        setData();
    }

    /**
     * Sets the housed date on the same rows that weight changes, then rebuilds the adapter.
     */
    public void intoUnified(String text) {
        detailsList.forEach(details -> {
            if (!details.isABoolean()) {
                details.setHousedDate(text);
            }
        });
        setData();
    }


    /**
     * The getAlive reply is received here and ignored.
     */
    @Override
    public void alive(BaseResponseBean data) {

    }
}
