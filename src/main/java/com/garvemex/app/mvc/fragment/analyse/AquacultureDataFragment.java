/*
 * Lets the user pick between two and five batches from a chosen recent period and opens a
 * comparison of them. onResume rebuilds four period chips (1, 2, 3 and 6 months back from today),
 * makes the first one current, and loads that period's batches through BatchMode.getBatch2 with
 * the stored deptId. Tapping a chip reloads the list from that chip's start date. The reset button
 * clears every batch's selection flag. The confirm button joins the selected ids into batchStr,
 * checks the count and routes to BatchComparisonFragment with the ids and the current period's
 * start date. dataList and data hold the latest results and the current period, which both buttons
 * read.
 */
package com.garvemex.app.mvc.fragment.analyse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentAquacultureDataBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.analyse.AquacultureDataHeadAdapter;
import com.garvemex.app.mvc.adapter.analyse.AquacultureDataListAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class AquacultureDataFragment extends BaseFragment<FragmentAquacultureDataBinding> {
    AquacultureDataListAdapter aquacultureDataListAdapter;
    List<BatchHouse.Data> dataList = new ArrayList<>();
    GeneralData data;
    List<GeneralData> listHead;
    String batchStr;


    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume, so the start dates always count back from the current day.
        listHead = new ArrayList<>();
        listHead.add(new GeneralData("近1月", LocalDate.now().minusMonths(1), true));
        listHead.add(new GeneralData("近2月", LocalDate.now().minusMonths(2), false));
        listHead.add(new GeneralData("近3月", LocalDate.now().minusMonths(3), false));
        listHead.add(new GeneralData("近半年", LocalDate.now().minusMonths(6), false));
        // The current period goes back to the first chip on each resume, matching the data loaded
        // below.
        data = listHead.get(0);
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        AquacultureDataHeadAdapter adapter = new AquacultureDataHeadAdapter();
        adapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                data = listHead.get(position);
                // Stores the tapped period first so a later confirm sends the matching start date.
                getData(data.getV().toString());
            }
        });
        adapter.setData(listHead);
        getViewBinding().swipeRecyclerView.setAdapter(adapter);

        getViewBinding().swipeRecyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
        aquacultureDataListAdapter = new AquacultureDataListAdapter();
        getViewBinding().swipeRecyclerViewList.setAdapter(aquacultureDataListAdapter);

        // Loads the default period right away.
        getData(listHead.get(0).getV().toString());
    }


    public void getData(String startDate) {
        BatchMode batchMode = new BatchMode();
        batchMode.getBatch2(startDate, SPUtils.getString(getContext(), "deptId", ""), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // Replaces dataList with each result, so reset and confirm act on the latest
                // loaded batches.
                dataList = (List<BatchHouse.Data>) dateBean;
                aquacultureDataListAdapter.setData(dataList);
            }
        });
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int id = v.getId();
                if (id == R.id.reset) {
                    // Sets the flag to false on each batch object in place; map returns the same
                    // objects, so the adapter's rows are cleared and then redrawn.
                    dataList = dataList.stream().map(data -> {
                        data.setABoolean(false);
                        return data;
                    }).collect(Collectors.toList());
                    if (aquacultureDataListAdapter != null) {
                        aquacultureDataListAdapter.notifyDataSetChanged();
                    }
                } else if (id == R.id.confirm) {
                    // Cleared first so ids from an earlier confirm are not joined onto this one.
                    batchStr = null;
                    //获取选中的批次
                    List<BatchHouse.Data> list = null;
                    list = dataList.stream().filter(data -> data.isABoolean()).map(data -> {
                        // Joins the ids in list order; selected ids "a", "b" and "c" give "a,b,c".
                        batchStr = TextUtils.isEmpty(batchStr) ? data.getId() : batchStr + "," + data.getId();
                        return data;
                    }).collect(Collectors.toList());

                    //选中的批次下面小于2条，大于五条时候不能选择
                    if (list != null) {
                        // Zero or one selected shows a toast, six or more shows another, and only
                        // two to five selected proceed.
                        if (list.size() == 0 || list.size() == 1) {
                            ToastUtils.showToast("最少选择两条");
                        } else if (list.size() > 5) {
                            ToastUtils.showToast("最多支持五条");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("batchStr", batchStr);
                            if (data != null) {
                                // The key is spelled "starDate", so the receiving page has to read
                                // that exact name.
                                bundle.putString("starDate", data.getV().toString());
                            }
                            toFragmentPage(VeinRouter.BatchComparisonFragment.setBundle(bundle));
                        }
                    }
                }
            }
        };
        // Both buttons share one listener, which tells them apart by view id.
        getViewBinding().reset.setOnClickListener(listener);
        getViewBinding().confirm.setOnClickListener(listener);
    }
}
