/*
 * A farm-then-batch selector in which both cards share one global option picker. The type field
 * records which list the picker was last filled with, so the single selection callback knows how
 * to read the chosen index. On load, the fragment fetches farms, shows the farm card, picks the
 * first farm and calls setting. setting fetches that farm's batches and picks the first one. Each
 * batch choice or empty result goes to the registered listener with the farm id, so the listener
 * must be set before results arrive to get the initial pick.
 */
package com.garvemex.app.mvc.fragment.global;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFarmBatchBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DeptAndWithReportVo;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObject;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FarmBatchFragment extends BaseFragment<FragmentFarmBatchBinding> {

    /**
     * type must be set before the picker is shown. Otherwise options1 would be read against the
     * wrong list.
     */
    String type = "farm", farmDeptId;
    List<DeptAndWithReportVo.Data> farmNameList;
    List<RecPoultryBatchRes> batchList;
    OnClickListenerPositionObjectObject onClickListenerPositionObjectObject;

    @Override
    protected void initView() {

        // The picker is set up once with this callback. Both cards later refill it with their own
        // items before showing it.
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (type) {
                    case "farm":
                        // options1 is the row index within the list the picker was last filled
                        // with.
                        DeptAndWithReportVo.Data data = farmNameList.get(options1);
                        getViewBinding().tvFarmName.setText(data.getDeptName());
                        farmDeptId = data.getFarmId();
                        setting();
                        break;
                    case "batch":
                        RecPoultryBatchRes res = batchList.get(options1);
                        getViewBinding().tvBatchName.setText(res.getBatchId());
                        if (onClickListenerPositionObjectObject != null) {
                            onClickListenerPositionObjectObject.onItemClick(farmDeptId, res);
                        }
                        break;
                }
            }
        });

        new FarmModel().getFarmList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // farmNameList starts empty so a null result still leaves a list for the farm
                // card's stream. The card becomes visible even when there are no farms. In that
                // case no farm id is set and no batches are requested.
                farmNameList = new ArrayList<>();
                getViewBinding().cardView.setVisibility(View.VISIBLE);
                if (dateBean != null)
                    farmNameList = (List<DeptAndWithReportVo.Data>) dateBean;
                if (farmNameList.size() == 0)
                    return;
                DeptAndWithReportVo.Data data = farmNameList.get(0);
                getViewBinding().tvFarmName.setText(data.getDeptName());
                farmDeptId = data.getFarmId();
                setting();
            }
        });


    }

    @Override
    protected void initData() {
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int id = v.getId();
                if (id == R.id.cardView) {
                    type = "farm";
                    // The picker items are rebuilt on every open from the current farm list, so
                    // the rows match farmNameList's indexes.
                    PvOptions.pvOptions.setPicker(farmNameList.stream().map(DeptAndWithReportVo.Data::getDeptName).collect(Collectors.toList()));
                    PvOptions.pvOptions.show();
                } else if (id == R.id.cardViewBatch) {
                    // Taps are ignored until setting has run. setting starts the list empty, but a
                    // null result from the request sets it back to null.
                    if (batchList == null)
                        return;
                    type = "batch";
                    PvOptions.pvOptions.setPicker(batchList.stream().map(RecPoultryBatchRes::getBatchId).collect(Collectors.toList()));
                    PvOptions.pvOptions.show();
                }
            }
        };

        getViewBinding().cardView.setOnClickListener(listener);
        getViewBinding().cardViewBatch.setOnClickListener(listener);

    }


    public void setting() {
        // The list is cleared before the request so the previous farm's batches aren't offered
        // while the new one is pending.
        batchList = new ArrayList<>();
        new BatchMode().getPoultryBatch(farmDeptId, 0, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // The result is posted to the main looper so the view updates run on the UI
                // thread, whichever thread delivers it.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        batchList = (List<RecPoultryBatchRes>) dateBean;
                        // With no batches, the label shows the no-data text and the listener gets
                        // the farm id with a null batch so it can clear its state.
                        if (batchList == null || batchList.size() == 0) {
                            getViewBinding().tvBatchName.setText(getString(R.string.暂无数据));
                            if (onClickListenerPositionObjectObject != null) {
                                onClickListenerPositionObjectObject.onItemClick(farmDeptId, null);
                            }
                            return;
                        }
                        // The first batch is chosen by default, just as the first farm is on load.
                        RecPoultryBatchRes res = batchList.get(0);
                        getViewBinding().tvBatchName.setText(res.getBatchId());
                        if (onClickListenerPositionObjectObject != null) {
                            onClickListenerPositionObjectObject.onItemClick(farmDeptId, res);
                        }

                    }
                });

            }
        });
    }

    public void setOnClickListenerPositionObjectObject(OnClickListenerPositionObjectObject onClickListenerPositionObjectObject) {
        this.onClickListenerPositionObjectObject = onClickListenerPositionObjectObject;
    }
}
