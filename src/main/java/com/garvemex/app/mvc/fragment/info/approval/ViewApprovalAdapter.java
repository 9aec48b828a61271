/*
 * A RecyclerView adapter that renders the merged approval rows built by ViewApproval, one item per
 * row. A level of -1 marks the submission row, which fills only the label, the person and the
 * time. Other rows add the remark and a colored status looked up in ApprovalStatusEnum. The person
 * field is parsed as HTML so that the highlight markup renders.
 */
package com.garvemex.app.mvc.fragment.info.approval;

import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ImsApprovalLog;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class ViewApprovalAdapter extends RecyclerView.Adapter<ViewApprovalAdapter.ViewHolder> {
    List<ImsApprovalLog> list;

    public ViewApprovalAdapter(List<ImsApprovalLog> list) {
        this.list = list;
    }

    /**
     * Returning the position gives every item its own view type, so a holder is never recycled
     * into a different position and no text or visibility carries over from another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_view_approval, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImsApprovalLog data = list.get(position);

        // The submission row leaves the status view untouched.
        if (data.getLevel() == -1) {
            holder.tv_approval_doc.setText("提交单据");
            holder.remark.setVisibility(View.GONE);
        } else {
            holder.tv_approval_doc.setText("审批单据");
            if (!TextUtils.isEmpty(data.getRemark())) {
                holder.remark.setVisibility(View.VISIBLE);
                holder.remark.setText(data.getRemark());
            } else {
                holder.remark.setVisibility(View.GONE);
            }

            // An unknown status code gives null, and the status view is then left as inflated.
            ApprovalStatusEnum approvalStatusEnum = ApprovalStatusEnum.getCodeEnum(data.getApprovalStatus());

            if (approvalStatusEnum != null) {
                holder.approvalStatus.setText(approvalStatusEnum.getRemark());

                // Status 1 or 2 on a row whose index flag is 1 is underlined across the whole
                // label.
                if ((data.getApprovalStatus() == 1 || data.getApprovalStatus() == 2) && data.getIndexFlag() == 1) {
                    SpannableString spanString = new SpannableString(holder.approvalStatus.getText().toString());
                    spanString.setSpan(new UnderlineSpan(), 0, holder.approvalStatus.getText().length(), 0);
                    holder.approvalStatus.setText(spanString);
                }

                holder.approvalStatus.setTextColor(ResourceTool.resColor(approvalStatusEnum.getColor()));
            }

        }
        // 使用Html.fromHtml()解析
        holder.tvPerson.setText(Html.fromHtml(data.getContent(), Html.FROM_HTML_MODE_COMPACT));

        holder.approvalTime.setText(data.getApprovalTime());

    }

    @Override
    public int getItemCount() {

        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_approval_doc;
        public TextView tvPerson;
        public TextView approvalTime;
        public TextView remark;
        public TextView approvalStatus;

        public ViewHolder(View view) {
            super(view);


            tv_approval_doc = (TextView) view.findViewById(R.id.tv_approval_doc);
            tvPerson = (TextView) view.findViewById(R.id.tv_person);
            approvalTime = (TextView) view.findViewById(R.id.approvalTime);
            remark = (TextView) view.findViewById(R.id.remark);
            approvalStatus = (TextView) view.findViewById(R.id.approvalStatus);

        }
    }
}
