/*
 * Binds Fast entries into item_group_fast cells with an image, a name and a badge, and reports
 * taps by adapter position to OnClickListenerPositionInt. For the entry with id 118 the bind also
 * starts a network request for approval records. When the reply arrives on the main thread, the
 * number of records with auditFlag 1 fills the badge, and the business type of the first such
 * record is kept for getBusinessType. A tag token on the badge card ties each reply to the bind
 * that started it, so a recycled cell is not updated by a late reply.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ImsApproval;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.envm.Fast;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ViewInfoFarmChickenFooterAdapter extends RecyclerView.Adapter<ViewInfoFarmChickenFooterAdapter.ViewHolder> {
    List<Fast> list;
    /**
     * Sent in the approval query URL as is, so setDeptId has to be called before the 118 entry is
     * bound, or the text null is sent.
     */
    String deptId;
    /**
     * Null until a reply with at least one auditFlag 1 record arrives. A later reply with rows
     * replaces it, and it becomes null when none of those rows has auditFlag 1.
     */
    Integer firstBusinessType;
    public OnClickListenerPositionInt onClickListenerPosition;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_group_fast, parent, false));
    }

    public ViewInfoFarmChickenFooterAdapter(List<Fast> list) {
        this.list = list;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Fast data = list.get(position);

        // Every bind first hides the badge and clears its tag, so a recycled cell shows no stale
        // count and any reply still pending for its last bind fails the token check.
        holder.cardViewSize.setVisibility(View.GONE);
        holder.cardViewSize.setTag(null);

        // id为118时，查询待审批数量
        if (data.getId() == 118) {
            getApprovalStatusList(holder.size, holder.cardViewSize);
        }

        holder.img.setImageResource(data.getImg());
        holder.name.setText(ResourceTool.resItnToString(data.getName()));

        //设置点击事件
        NoDoubleClickListener onClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                onClickListenerPosition.onItemClick(position);
            }
        };
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickListenerPosition(OnClickListenerPositionInt onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CardView cardViewSize;
        private TextView name;
        private ImageView img;
        private TextView size;

        public ViewHolder(View itemView) {
            super(itemView);
            cardViewSize = itemView.findViewById(R.id.cardViewSize);
            name = itemView.findViewById(R.id.name);
            img = itemView.findViewById(R.id.img);
            size = itemView.findViewById(R.id.size);
        }
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public Integer getBusinessType() {
        return this.firstBusinessType;
    }

    public void getApprovalStatusList(TextView textView, CardView cardViewSize) {
        RequestParams requestParams = new RequestParams();
        final Object token = new Object();
        // A fresh token per request: the reply updates the views only if the card still holds this
        // same object, which no later bind or request can reproduce.
        cardViewSize.setTag(token);
        requestParams.url = "report/ims/approval/pageInfo?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&deptId=" + deptId + "&approvalStatus=2&pageNum=1&pageSize=9999999";
        requestParams.tag = "审批列表";
        AppManager.getInstance().getRequest()
                .<ImsApproval>get(requestParams, ImsApproval.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ImsApproval>() {
                    @Override
                    public void onNext(ImsApproval dateBean) {
                        if (dateBean != null && dateBean.isSucceeded() && dateBean.getRows() != null && dateBean.getRows().size() != 0) {

                            // For example, rows with auditFlag 1, 0, 1 give a count of 2, and the
                            // badge shows 2 and becomes visible; a count of 0 leaves the text
                            // unchanged and hides the badge.
                            long count = dateBean.getRows().stream().filter(data -> data.getAuditFlag() == 1).count();

                            if (cardViewSize.getTag() == token) {
                                if (count != 0) {
                                    textView.setText(count + "");
                                }

                                cardViewSize.setVisibility(count != 0 ? View.VISIBLE : View.GONE);
                            }

                            // 记录第一条待审核记录的业务类型
                            firstBusinessType = dateBean.getRows().stream().filter(data -> data.getAuditFlag() == 1).findFirst().map(data -> data.getBusinessType()).orElse(null);
                        }
                    }
                });

    }
}
