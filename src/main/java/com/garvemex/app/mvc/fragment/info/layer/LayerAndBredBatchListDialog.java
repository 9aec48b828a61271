/*
 * Shows a 4-column grid of actions for one batch, identified by uuId, and runs the action the user
 * taps. Creating the view requests the batch detail at once. batchGatherDetail stores it in data,
 * and action taps are ignored until it arrives. The grid always has RERUN and adds INHOUSE,
 * OFFBATCH and DELETEBATCH only for matching permission strings. Recalculate and delete first ask
 * for confirmation, then show a ToastDialog and call LayerPresenter. warningJob turns the reply
 * into toast text, sends "ok" to onOtherListener on success, and closes the dialog after 700 ms.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.databinding.DialogLayerBatchListBinding;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.Fast;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.fragment.info.chicken.BatchOffDialog;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenContract;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenPresenter;
import com.garvemex.app.mvc.fragment.info.chicken.ViewInfoFarmChickenFooterAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LayerAndBredBatchListDialog extends CenterDialog<DialogLayerBatchListBinding> implements ChickenContract.getBatchGatherDetail, LayerController.setWarningJob {

    /**
     * Backs the grid adapter. An adapter position is an index into this list, so the order of the
     * adds in initView sets both the grid order and the action each tap resolves to.
     */
    List<Fast> list = new ArrayList<>();

    /**
     * Stays null until a successful batchGatherDetail. If the detail request fails, it stays null
     * and every action tap returns early.
     */
    BatchDetailBean.Data data;
    /**
     * Read once, when the dialog object is constructed.
     */
    List<String> permissionList = SPUtils.getList("permissionList");

    ChickenPresenter chickenPresenter;

    LayerPresenter layerPresenter;

    /**
     * dayAge and aliveNum are only forwarded to BatchOffDialog. With the one-argument constructor
     * both stay 0.
     */
    String uuId;
    int dayAge, aliveNum;

    public LayerAndBredBatchListDialog(String uuId) {
        this.uuId = uuId;
    }

    public LayerAndBredBatchListDialog(String uuId, int dayAge, int aliveNum) {
        this(uuId);
        this.dayAge = dayAge;
        this.aliveNum = aliveNum;
    }

    @Override
    protected void initView() {
        layerPresenter = new LayerPresenter(this);
        chickenPresenter = new ChickenPresenter(this);
        // The detail request is sent before the grid is built, so the grid can show while the
        // detail loads.
        chickenPresenter.getBatchGatherDetail(uuId);
        // Example: a user holding only "report:batch:end" gets the list [RERUN, OFFBATCH], so
        // position 1 is the end-batch action.
        if (permissionList.contains("report:batch:house")) {
            list.add(Fast.INHOUSE);
        }
        list.add(Fast.RERUN);
        if (permissionList.contains("report:batch:end")) {
            list.add(Fast.OFFBATCH);
        }
        if (permissionList.contains("report:batchManagement:remove")) {
            list.add(Fast.DELETEBATCH);
        }
        ViewInfoFarmChickenFooterAdapter chickenFooterAdapter = new ViewInfoFarmChickenFooterAdapter(list);
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        getViewBinding().swipeRecyclerView.setAdapter(chickenFooterAdapter);

        chickenFooterAdapter.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                if (data == null) {
                    return;
                }

                // item is the tapped adapter position, mapped back to its action through list.
                switch (list.get(item)) {
                    case INHOUSE:
                        Bundle bundle = new Bundle();
                        bundle.putString("name", data.getFarmName());
                        bundle.putString("uuId", data.getId());
                        toFragmentPage(VeinRouter.BATCHINHOUSEFRAGMENT.setBundle(bundle));
                        // Dismissing after navigation closes the dialog over the new page.
                        dismiss();
                        break;
                    case RERUN:
                        HintDialog dialog = new HintDialog();
                        dialog.setData("是否重算批次当前批次的数据？", "说明：使用重算功能会按照您新修改的报表数据重新计算修改日期之后的报表数据。更新的数据包括：基础养殖数据、生产数据、水料数据、环境辅助数据等信息。", true);
                        dialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                // Only "affirm" acts; any other content leaves the hint dialog to
                                // handle itself.
                                switch (content[0]) {
                                    case "affirm":
                                        // The request body is a raw Map with four keys. breedType
                                        // is also passed separately as a string so the presenter
                                        // can choose its call.
                                        Map reCalculate = new HashMap<>();
                                        reCalculate.put("batchId", data.getBatchId());
                                        reCalculate.put("batchUid", data.getId());
                                        reCalculate.put("breedType", data.getBreedType());
                                        reCalculate.put("deptId", data.getDeptId());
                                        // Stored in the inherited toastDialog field so warningJob
                                        // can later set its result text.
                                        toastDialog = new ToastDialog();
                                        toastDialog.show(getChildFragmentManager(), "");
                                        layerPresenter.setLayerProCalculation(reCalculate, "" + data.getBreedType());
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        });
                        dialog.show(getChildFragmentManager(), "");
                        break;
                    case OFFBATCH:
                        Intent intent = new Intent(getContext(), BatchOffDialog.class);
                        intent.putExtra("data", data);
                        intent.putExtra("dayAge", dayAge);
                        intent.putExtra("aliveNum", aliveNum);
                        // Starts BatchOffDialog as an Activity with request code 3000, passing the
                        // batch detail, day age and alive count as extras.
                        startActivityForResult(intent, 3000);
                        dismiss();
                        break;
                    case DELETEBATCH:
                        HintDialog hintDialogDe = new HintDialog();
                        // The message shows the batch's batchId, but the delete call below uses
                        // data.getId() as its key.
                        hintDialogDe.setData("", "是否确认删除名称为" + data.getBatchId() + "的数据项?", true);
                        hintDialogDe.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {

                                switch (content[0]) {
                                    case "affirm":
                                        toastDialog = new ToastDialog();
                                        toastDialog.show(getChildFragmentManager(), "");
                                        // "delete" is the action string sent with the batch uid;
                                        // the result comes back through warningJob.
                                        layerPresenter.setDeleteBatch(data.getId(), "delete");
                                        hintDialogDe.dismiss();
                                        break;
                                }
                            }
                        });
                        hintDialogDe.show(getChildFragmentManager(), "");
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        getViewBinding().close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then notifies with an empty string, unlike the "ok" sent after
                // a successful action, so listeners can tell the two apart.
                dismiss();
                if (onOtherListener != null) {
                    onOtherListener.onOther("");
                }
            }
        });
    }

    @Override
    public void batchGatherDetail(BatchDetailBean batchDetailBean) {
        // A failed response leaves data as it was.
        if (batchDetailBean.isSucceeded()) {
            data = batchDetailBean.getData();
        }
    }

    @Override
    public void warningJob(BaseResponseBean layerBatch) {
        // On success the listener hears "ok". On failure only the toast changes, showing the
        // server message.
        if (layerBatch.isSucceeded()) {
            if (toastDialog != null) {
                toastDialog.setType("操作成功");
            }
            if (onOtherListener != null) {
                onOtherListener.onOther("ok");
            }
        } else {
            if (toastDialog != null) {
                toastDialog.setType(layerBatch.getMsg());
            }
        }
        // The dialog closes after 700 ms whatever the outcome, which leaves the toast text on
        // screen briefly. The Handler uses the current thread's Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 700);
    }
}
