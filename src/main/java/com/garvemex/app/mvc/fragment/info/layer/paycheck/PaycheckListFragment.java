/*
 * Shows a department's salary submissions in a pull-to-refresh list and opens the add and details
 * screens from it. initView builds the adapter over the shared list field, reads the department id
 * and sends the first request through LayerPresenter. paycheckList then receives the response and
 * refills that same list. initData uses the header button and the adapter created in initView, so
 * it must run after it. Both child screens are opened with request code 3000, and onActivityResult
 * reloads the list whenever that code comes back.
 */
package com.garvemex.app.mvc.fragment.info.layer.paycheck;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentPaycheckListBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.PaycheckListBean;
import com.garvemex.app.global.bean.SysSalary;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.fragment.info.layer.LayerController;
import com.garvemex.app.mvc.fragment.info.layer.LayerPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//工资月报列表
public class PaycheckListFragment extends BaseFragment<FragmentPaycheckListBinding> implements LayerController.getPaycheckList {

    /**
     * The header add button is found by id in the fragment's view rather than through the binding.
     */
    ImageView core_tv_right2;
LayerPresenter layerPresenter;
    PaycheckListAdapter paycheckListAdapter;

    /**
     * Read from the "farmId" argument, then forwarded as "deptId" to the add screen and sent as
     * the filter in every list request.
     */
    String deptId;

    /**
     * Reset to 1 by upData and advanced in paycheckList while the server total exceeds the rows
     * held.
     */
    int pageNum = 1;
    List<SysSalary> list = new ArrayList<>();

    @Override
    protected void initView() {
        paycheckListAdapter=new PaycheckListAdapter(list);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(paycheckListAdapter);

        core_tv_right2 = getView().findViewById(R.id.core_tv_right2);
        core_tv_right2.setVisibility(View.VISIBLE);
        core_tv_right2.setImageResource(R.mipmap.ic_add);

        deptId=getArguments().getString("farmId");
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
              // Closes the refresh indicator after a fixed 1000 ms, whenever the reload actually
              // answers.
              refreshlayout.finishRefresh(1000);
              upData();
            }
        });
        layerPresenter=new LayerPresenter(this);
        layerPresenter.getPaycheckList(deptId,pageNum);
    }

    @Override
    protected void initData() {
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.core_tv_right2:
                        Bundle bundle = new Bundle();
                        bundle.putString("deptId", deptId);
                        bundle.putString("type", "submitter-add");
                        // The add screen receives the department and the "submitter-add" type, and
                        // request code 3000 makes its return trigger a reload.
                        toFragmentForResult(VeinRouter.PAYCHECKADDFRAGMENT.setBundle(bundle), 3000);
                        break;
                }
            }
        };

        core_tv_right2.setOnClickListener(noDoubleClickListener);

        paycheckListAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // item is the adapter position, which indexes the same list the adapter reads.
                SysSalary salary = list.get(item);
                Bundle bundle = new Bundle();
                bundle.putString("type", "submitter");
                bundle.putString("name", salary.getBusinessNo());
                bundle.putString("sysSalaryId", salary.getId());
                toFragmentForResult(VeinRouter.PAYCHECKDETAILSFRAGMENT.setBundle(bundle), 3000);
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only requestCode is tested, so every return from either child screen reloads the list,
        // whatever resultCode is.
        if (requestCode == 3000){
            upData();
        }
    }

    public void upData(){
        // Clearing and notifying first empties the list on screen while the new request is
        // pending.
        list.clear();
        paycheckListAdapter.notifyDataSetChanged();
        pageNum = 1;
        layerPresenter.getPaycheckList(deptId,1);
    }

    @Override
    public void paycheckList(PaycheckListBean baseResponseBean) {
        // Every request here fetches page 1, so the rows replace those held and never repeat.
        list.clear();
        list.addAll(baseResponseBean.getRows());
        // For example, a total of 25 with 10 rows received gives 25 > 10, so pageNum becomes 2 and
        // load-more stays enabled; a total of 10 with 10 rows marks that there is no more data.
        if (baseResponseBean.getTotal()>list.size()){
            pageNum++;
            getViewBinding().swipeRefreshLayout.setNoMoreData(false);
        }else {
            getViewBinding().swipeRefreshLayout.setNoMoreData(true);
        }
        paycheckListAdapter.notifyDataSetChanged();
        // line_zwsj is visible only when the response left the list empty.
        line_zwsj.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
