/*
 * Shows a card listing poultry batches from the last six months and opens a report for the batch
 * that is tapped. initView reads the farm id from the arguments and builds an inline adapter over
 * the shared list field, and initData starts the request and wires the "more" link. getData builds
 * the query from the farm id or from stored preferences. On a successful reply it moves to the
 * main thread, adds the rows to the list, hides the card when the list is empty, and refreshes the
 * adapter.
 */
package com.garvemex.app.mvc.fragment.batch;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBatchEndBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.data.BatchBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.SPUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class BatchEndFragment extends BaseFragment<FragmentBatchEndBinding> {
    RecyclerView.Adapter adapter;
    List<RecPoultryBatchRes> list = new ArrayList<>();
    String farmId;

    @Override
    protected void initView() {//recyclerView数据适配器
        // The farm id may be absent or empty; getData then falls back to the stored department id,
        // or to no department filter at all.
        farmId = getArguments().getString("farmId");
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads the outer list field on every call, so rows added in getData appear
        // after notifyDataSetChanged without building a new adapter.
        adapter = new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ViewHolder viewHolder = new ViewHolder(
                        LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_batch_end, parent, false));
                return viewHolder;
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                RecPoultryBatchRes res = list.get(position);
                // Each date loses its first five characters before display. An empty or null date
                // shows as nothing, so a row with only a start date reads "start~".
                holder.time.setText((TextUtils.isEmpty(res.getStartDate()) ? "" : res.getStartDate().substring(5)) + "~" + (TextUtils.isEmpty(res.getEndDate()) ? "" : res.getEndDate().substring(5)));
                holder.batchId.setText(res.getBatchId());
                // Appending "" turns the numeric values into text; a null boxed value would show
                // as "null".
                holder.epi.setText(res.getEpi() + "");
                holder.fcr.setText(res.getFcr() + "");
                // Even positions get a white background and odd ones colorBg, which gives
                // alternating stripes.
                holder.imgBg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBg);
                //item的点击事件
                holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Bundle bundle = new Bundle();
                        // The whole row is passed serialized to the report page, with the farm
                        // name sent separately under "name".
                        bundle.putSerializable("data", res);
                        bundle.putString("name", res.getFarmName());
                        toFragmentPage(VeinRouter.ReportFragment.setBundle(bundle));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return list == null ? 0 : list.size();
            }
        };
        getViewBinding().swipeRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getData();
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (v.getId() == R.id.tv_more) {
                    // The ranking page receives this fragment's own arguments unchanged, so it
                    // sees the same farm id.
                    toFragmentPage(VeinRouter.BatchRankingFragment.setBundle(getArguments()));
                }
            }

        };
        getViewBinding().tvMore.setOnClickListener(clickListener);
    }

    public void getData() {
        RequestParams params = new RequestParams();
        String farmIdDate = SPUtils.getInt(BaseApplication.instance, "deptType", 0) == 3 ? "&deptId=" + SPUtils.getString(BaseApplication.instance, "deptId", "") : "";
        // The range runs from six months before today to today, and LocalDate prints both in ISO
        // form. minusMonths clamps to the last valid day, so from the 31st a target month of 30
        // days gives the 30th. Status is fixed at 99.
        params.url = "report/poultryBatch/gather?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&status=" + 99 + "&startDate=" + LocalDate.now().minusMonths(6) + "&endDate=" + LocalDate.now() + (!TextUtils.isEmpty(farmId) ? "&deptId=" + farmId : farmIdDate);
        params.tag = "获取批次信息";
        AppManager.getInstance().getRequest()
                .get(params, BatchBean.class)
                .subscribe(new NetSubscribe<BatchBean>() {
                    @Override
                    public void onNext(BatchBean dateBean) {
                        if (dateBean != null && dateBean.isSucceeded()) {
                            // Posting to the main looper keeps the list change and the view
                            // updates on the UI thread, whatever thread onNext runs on.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Rows are appended to what the list already holds; nothing
                                    // here clears it first.
                                    list.addAll(dateBean.getData());
                                    if (list == null || list.size() == 0) {
                                        getViewBinding().cardView.setVisibility(View.GONE);
                                    } else {
                                        getViewBinding().cardView.setVisibility(View.VISIBLE);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }

                    }
                });
    }

    //自定义ViewHolder--每个item的子控件
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These view references are looked up once per holder in the constructor, so binding only
         * sets their contents.
         */
        private TextView batchId, epi, time, fcr;
        private ImageView imgBg;

        public ViewHolder(View itemView) {
            super(itemView);
            batchId = ((TextView) itemView.findViewById(R.id.batchId));
            epi = ((TextView) itemView.findViewById(R.id.epi));
            time = ((TextView) itemView.findViewById(R.id.time));
            imgBg = ((ImageView) itemView.findViewById(R.id.imgBg));
            fcr = ((TextView) itemView.findViewById(R.id.fcr));
        }
    }

}
