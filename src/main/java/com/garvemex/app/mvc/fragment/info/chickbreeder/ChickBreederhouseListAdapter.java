/*
 * Shows one card per batch overview: each bind fills the batch code and latest report date, wires
 * four click targets to one shared position callback, and requests that batch's latest report. A
 * successful reply fills the card's nested list, sorted by order number. The breedType string
 * chooses both the column headings and the report endpoint, and setBreedType refreshes every row
 * so both are chosen again. Each ViewHolder keeps its own pending request, so a recycled holder
 * cancels the old request before starting a new one. The click callback must be set before the
 * user taps, because the handlers call it without a null check.
 */
package com.garvemex.app.mvc.fragment.info.chickbreeder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BatchOverviewDataVo;
import com.garvemex.app.global.bean.ProBatchInfoBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ChickBreederhouseListAdapter extends RecyclerView.Adapter<ChickBreederhouseListAdapter.ViewHolder> {
    /**
     * While this is empty, neither breeder branch in onBindViewHolder matches. Cards then show the
     * death and survival headings and load from the non-rearing endpoint.
     */
    String breedType = "";

    public class ViewHolder extends RecyclerView.ViewHolder {
        SwipeRecyclerView swipeRecyclerView;
        public TextView modeName, latestReportDate, batchId;
        private TextView title5, title4, title3;
        private LinearLayout linearNo1Zwsj, lineTitle;

        private ImageView weekReportImg, dayReportImg, analysisImg;

        /**
         * Holds the request for the batch currently bound to this holder. Without it, a slow reply
         * for an earlier position could fill a recycled card with the wrong batch's rows.
         */
        private Subscription reportSubscription;

        public ViewHolder(View itemView) {
            super(itemView);
            title5 = itemView.findViewById(R.id.title5);
            title4 = itemView.findViewById(R.id.title4);
            title3 = itemView.findViewById(R.id.title3);

            linearNo1Zwsj = itemView.findViewById(R.id.linearNo1Zwsj);
            lineTitle = itemView.findViewById(R.id.lineTitle);
            modeName = itemView.findViewById(R.id.modeName);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            batchId = itemView.findViewById(R.id.batchId);
            latestReportDate = itemView.findViewById(R.id.latestReportDate);

            weekReportImg = itemView.findViewById(R.id.weekReportImg);
            dayReportImg = itemView.findViewById(R.id.dayReportImg);
            analysisImg = itemView.findViewById(R.id.analysisImg);
        }
    }

    List<BatchOverviewDataVo> batchOverviewVoList;
    List<String> webConfigList;

    public ChickBreederhouseListAdapter(List<BatchOverviewDataVo> batchOverviewVoList) {

        this.batchOverviewVoList = batchOverviewVoList;

    }

    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    @NonNull
    @Override
    public ChickBreederhouseListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new ChickBreederhouseListAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_chickbreeder_houelist, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChickBreederhouseListAdapter.ViewHolder holder, int position) {
        BatchOverviewDataVo batchOverviewDataVo = batchOverviewVoList.get(position);

        holder.latestReportDate.setText(DateUtils.getUpdateTime4(batchOverviewDataVo.getLatestReportDate()));
        holder.modeName.setText(batchOverviewDataVo.getBatchCode());

        holder.modeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each handler sends a fixed key naming the tapped target, the position captured
                // at bind time and 0. The receiver tells the four targets apart by that key.
                onClickListenerPositionObjectInt.onItemClick("batchId", position, 0);
            }
        });
        holder.dayReportImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("dayReportImg", position, 0);
            }
        });

        holder.weekReportImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("weekReportImg", position, 0);
            }
        });

        holder.analysisImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("analysisImg", position, 0);
            }
        });

        // A new request goes out on every bind, including rebinds after notifyDataSetChanged.
        getReport(batchOverviewDataVo.getBatchUid(), holder);


        // Laying breeders, moulting or not, get egg-rate and qualified-egg-rate headings. Every
        // other value, including rearing and the empty default, gets cumulative cull and
        // survival-rate headings.
        if (breedType.equals(BreedType.CHICK_BREEDER_MOULT.getId() + "") || breedType.equals(BreedType.CHICK_BREEDER.getId() + "")) {
            holder.title4.setText("产蛋率(%)");
            holder.title5.setText("合格蛋率(%)");
        } else {
            holder.title4.setText("累计死淘");
            holder.title5.setText("成活率(%)");
        }

    }

    @Override
    public int getItemCount() {
        return batchOverviewVoList.size();
    }

    public void setWebConfigList(List<String> list) {
        this.webConfigList = list;
        notifyDataSetChanged();
    }

    /**
     * Call this before data arrives if possible. Each change rebinds every row, which fires one
     * report request per visible card.
     */
    public void setBreedType(String breedType) {
        this.breedType = breedType;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    public void getReport(String batchUid, ViewHolder viewHolder) {
        RequestParams params = new RequestParams();
        // For example, when breedType equals the rearing id as text, the path is
        // report/breederBred/pro/list; otherwise it is report/breeder/pro/list. The query adds the
        // stored groupId (empty when unset), today's date in ISO yyyy-MM-dd form, latestFlag=1 and
        // the batch uid.
        params.url = (breedType.equals(BreedType.CHICK_BREEDER_REARING.getId() + "") ? "report/breederBred/pro/list" : "report/breeder/pro/list") + "?" + "groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&reportDate=" + LocalDate.now() + "&latestFlag=" + 1 + "&batchUid=" + batchUid;
        params.tag = "获取日报";

        // Cancels the reply meant for this holder's previous batch before the new request replaces
        // it.
        if (viewHolder.reportSubscription != null) {
            viewHolder.reportSubscription.unsubscribe();
        }
        // Replies are delivered on the main thread because the callback touches views.
        viewHolder.reportSubscription = AppManager.getInstance().getRequest().get(params, ProBatchInfoBean.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new NetSubscribe<ProBatchInfoBean>() {
                @Override
                public void onNext(ProBatchInfoBean batchDetailDate) {

                    // A null or failed reply leaves the card's previous nested list and visibility
                    // unchanged.
                    if (batchDetailDate != null && batchDetailDate.isSucceeded()) {
                        List<BatchOverviewDataVo> list = new ArrayList<>();
                        list.addAll(batchDetailDate.getData());

                        if (list.size() != 0) {
                            // Sorts ascending by orderNum; for example, 3, 1, 2 becomes 1, 2, 3.
                            // Collections.sort is stable, so rows with equal numbers keep the
                            // server's order.
                            Collections.sort(list, Comparator.comparingInt(BatchOverviewDataVo::getOrderNum));
                            viewHolder.linearNo1Zwsj.setVisibility(View.GONE);
                            viewHolder.lineTitle.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.linearNo1Zwsj.setVisibility(View.VISIBLE);
                            viewHolder.lineTitle.setVisibility(View.GONE);

                        }
                        // A new nested adapter and layout manager are built for every reply, so
                        // the inner list always matches the latest response.
                        ChickBreederHouseListItemAdapter chickBreederhouseListItemAdapter = new ChickBreederHouseListItemAdapter(list, breedType);
                        viewHolder.swipeRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.instance));
                        viewHolder.swipeRecyclerView.setAdapter(chickBreederhouseListItemAdapter);
                    }
                }
            });
    }

}
