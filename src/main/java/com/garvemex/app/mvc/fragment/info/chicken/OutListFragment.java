/*
 * Lists the per-house records of one batch and lets the user open a house report or clear a
 * house's out flag. initView builds a ChickenPresenter with this fragment as both callbacks and
 * requests batch details for the "res" batch id. batchGatherDetail refills the list that
 * OutListAdapter shares by reference. initData wires the adapter's two tags: "name" opens the
 * house report page, and "outFlag" asks for confirmation, then sends outFlag 0 for that row. add
 * reloads the list when that update succeeds. initData uses the adapter created in initView, so
 * initView must run first.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.databinding.FragmentOutBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.dialog.HintDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class OutListFragment extends BaseFragment<FragmentOutBinding> implements ChickenContract.getBatchGatherDetail,ChickenContract.setAdd {
    ChickenPresenter chickenPresenter;
    RecPoultryBatchRes res;
    OutListAdapter outListAdapter;
    /**
     * The same instance is handed to OutListAdapter, so it must be cleared and refilled in place,
     * never replaced.
     */
    List<BatchDetailBean.Data.Details> list = new ArrayList<>();

    @Override
    protected void initView() {
        res = (RecPoultryBatchRes) getArguments().getSerializable("res");
        // This fragment is passed twice because it implements both callback interfaces the
        // presenter reports to.
        chickenPresenter = new ChickenPresenter(this, this);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        outListAdapter = new OutListAdapter(list);
        getViewBinding().swipeRecyclerView.setAdapter(outListAdapter);
        // The reply arrives in batchGatherDetail.
        chickenPresenter.getBatchDetail(res.getId(), 1);
    }

    @Override
    protected void initData() {
        outListAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                switch (ob.toString()) {
                    case "name":
                        // Every row is mapped to a GeneralData pair of house name and dept id. The
                        // whole list is passed on, with index pointing at the tapped row inside
                        // it.
                        List<GeneralData> houseList = list.stream().map(details -> {
                            GeneralData generalData = new GeneralData();
                            generalData.setK(details.getHouseName());
                            generalData.setV(details.getDeptId());
                            return generalData;
                        }).collect(Collectors.toList());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("houseList", (Serializable) houseList);
                        bundle.putInt("index", index);
                        bundle.putInt("type", 0);
                        bundle.putSerializable("res", res);
                        // The page title joins the incoming "name" argument and the house name
                        // with a dash. For example, "Batch A" and "House 3" give "Batch A-House
                        // 3".
                        bundle.putString("name", getArguments().getString("name") + "-" + list.get(index).getHouseName());
                        toFragmentPage(VeinRouter.CHICKENREPORTHOUSEFRAGMENT.setBundle(bundle));

                        break;
                    case "outFlag":
                        HintDialog hintDialog1 = new HintDialog();
                        hintDialog1.setData("撤销出栏", "当前栋舍已出栏，是否撤销出栏？", true);
                        hintDialog1.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                // Only the "affirm" result acts; any other result does nothing
                                // here.
                                switch (content[0]) {
                                    case "affirm":
                                        Map<String,Object> map = new HashMap<>();
                                        map.put("id",list.get(index).getId());
                                        // The update goes out with the row id and outFlag 0, and
                                        // its reply comes back through add.
                                        map.put("outFlag", 0);
                                        chickenPresenter.setOutFlag(map);
                                        hintDialog1.dismiss();
                                        break;
                                }
                            }
                        });
                        hintDialog1.show(getChildFragmentManager(), "");
                        break;
                }
            }
        });
    }

    @Override
    public void batchGatherDetail(BatchDetailBean data) {
        // Each reply starts from an empty list with the recycler shown, and then narrows to the
        // empty state if needed.
        line_zwsj.setVisibility(View.GONE);
        list.clear();
        getViewBinding().swipeRecyclerView.setVisibility(View.VISIBLE);
        // A failed reply adds nothing and skips the notify. The list was already cleared, so the
        // size check below still switches to line_zwsj.
        if (data.isSucceeded()) {
            BatchDetailBean.Data rec = data.getData();
            if (rec != null) {
                list.addAll(rec.getDetails());
            } else {
                line_zwsj.setVisibility(View.VISIBLE);
                getViewBinding().swipeRecyclerView.setVisibility(View.GONE);
            }
            outListAdapter.notifyDataSetChanged();
        }
        // This check covers null data, a failed reply and an empty details list alike.
        if (list.size() == 0) {
            line_zwsj.setVisibility(View.VISIBLE);
            getViewBinding().swipeRecyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public void add(ObjectBean data) {
        // Only a successful update reloads the same batch, and the message from the reply is shown
        // either way.
        if (data.isSucceeded()){
            chickenPresenter.getBatchDetail(res.getId(), 1);
        }
        ToastUtils.showToast(data.getMsg());
    }


}
