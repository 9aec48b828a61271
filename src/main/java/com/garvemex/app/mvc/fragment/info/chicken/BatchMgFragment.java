/*
 * Lists broiler batches for one department in a refreshable list and sends taps on each row to
 * detail, report, weight, outgoing or web pages. initView reads the department id, builds the
 * query string shared by the web pages, asks ChickenPresenter for a page of batches and connects
 * the list to the adapter. The presenter answers through batchList, which appends rows to the list
 * the adapter shares. initData attaches the row and add-icon click handlers. The list, pageNum and
 * deptId are shared by the refresh listener, the row handler and the callback.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentIotFarmOverBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.data.BatchBean;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//养殖管理
public class BatchMgFragment extends BaseFragment<FragmentIotFarmOverBinding> implements ChickenContract.getBatchList {
    BatchMgAdapter batchMgAdapter;
    /**
     * The same instance is given to BatchMgAdapter, so rows are changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<RecPoultryBatchRes> list = new ArrayList<>();
    ChickenPresenter chickenPresenter;
    String deptId, epiQuery;
    /**
     * Page index sent to getBatch; pull-to-refresh sets it to 1, and batchList raises it by one
     * whenever the server reports more rows than are loaded.
     */
    private int pageNum;

    @Override
    protected void initView() {
        // The arguments bundle must be present; a missing "deptId" key gives null, which is then
        // passed to every getBatch call and to the add page.
        deptId = getArguments().getString("deptId");

        String groupId = SPUtils.getString(BaseApplication.instance, "groupId", "");

        // Built once from the stored token, web language and group id, then reused by each "epi"
        // web page, which appends batchUid and farmId to it.
        epiQuery = "?token=" + SPUtils.getString(BaseApplication.instance, "token", "") +
                "&Accept-Language=" + Language.isWebLanguage() + "&groupId=" + groupId;

        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_add);

        chickenPresenter = new ChickenPresenter(this);
        chickenPresenter.getBatch(BreedType.CHICK_BROILER.getId(), pageNum, deptId);


        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh clears the list and notifies the adapter before requesting page 1, so
                // rows from earlier pages are not kept next to the new ones.
                refreshlayout.finishRefresh(1000);
                pageNum = 1;
                list.clear();
                batchMgAdapter.notifyDataSetChanged();
                chickenPresenter.getBatch(BreedType.CHICK_BROILER.getId(), pageNum, deptId);
            }
        });

        batchMgAdapter = new BatchMgAdapter(list);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(batchMgAdapter);

    }

    @Override
    protected void initData() {
        batchMgAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                // index is the tapped row's position in the shared list; ob carries a string key
                // naming which part of the row was tapped, and the switch picks the page from it.
                RecPoultryBatchRes res = list.get(index);

                Bundle bundle = new Bundle();
                bundle.putSerializable("res", res);
                bundle.putString("name", res.getFarmName());

                switch (ob.toString()) {
                    case "name":
                        toFragmentPage(VeinRouter.BATCHDETAILSFRAGMENT.setBundle(bundle));
                        break;
                    case "aliveNum":
                        bundle.putInt("type", 0);
                        toFragmentPage(VeinRouter.CHICKENREPORTFRAGMENT.setBundle(bundle));
                        break;
                    case "root":
                        // The root-house page takes a BatchDetailBean.Data, so the needed fields
                        // are copied from the row and stored under "res", replacing the row object
                        // put there above.
                        BatchDetailBean.Data data = new BatchDetailBean.Data();
                        data.setHousedNum(res.getHousedNum());
                        data.setBatchId(res.getBatchId());
                        data.setId(res.getId());
                        data.setStartDate(res.getStartDate());
                        data.setBreedType(res.getBreedType());
                        data.setStandardStrain(res.getStandardStrain());

                        bundle.putSerializable("res", data);
                        bundle.putString("name", res.getFarmName());

                        toFragmentPage(VeinRouter.BATCHADDROOTHOUSEFRAGMENT.setBundle(bundle));
                        break;
                    case "avgBodyWeight":
                        // The batch's current day age becomes the starting index of the weight
                        // detail page.
                        bundle.putInt("mainIndex", res.getDayAge());
                        toFragmentPage(VeinRouter.CHICKENWEIGHTDETAILSFRAGMENT.setBundle(bundle));
                        break;
                    case "outNum":
                        toFragmentPage(VeinRouter.OUTLISTFRAGMENT.setBundle(bundle));
                        break;
                    case "epi":
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        // Example: for a row with id B and deptId F the page opens h5url() +
                        // "aifarmApp/epi" + epiQuery + "&batchUid=B&farmId=F".
                        intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/epi" + epiQuery + "&batchUid=" +
                                res.getId() + "&farmId=" + res.getDeptId());
                        intent.putExtra("title", "欧指");
                        intent.putExtra("titleName", res.getFarmName());
                        startActivity(intent);
                        break;
                }

            }
        });


        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only the right-hand add icon is handled; it opens batch creation with breed type
                // 202, this department and the current title text.
                if (v.getId() == R.id.core_iv_right) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("breedType", 202);
                    bundle.putString("deptId", deptId);
                    bundle.putString("name", name.getText().toString());
                    toFragmentPage(VeinRouter.BATCHADDFRAGMENT.setBundle(bundle));
                }

            }
        };
        ivRight.setOnClickListener(noDoubleClickListener);

    }

    @Override
    public void batchList( BatchBean data) {
        // Failed responses are ignored, leaving the list, pageNum and the no-more-data flag
        // unchanged.
        if (data.isSucceeded()) {
            list.addAll(data.getRows());
            // Example: a total of 25 with 10 rows loaded leaves more to fetch, so pageNum goes up
            // and loading more stays enabled; once all 25 rows are held, the list is marked
            // complete.
            if (data.getTotal() > list.size()) {
                pageNum++;
                getViewBinding().swipeRefreshLayout.setNoMoreData(false);
            } else {
                getViewBinding().swipeRefreshLayout.setNoMoreData(true);
            }
            batchMgAdapter.notifyDataSetChanged();
        }
    }


}
