/*
 * Lists weighing records per house in a RecyclerView with two row kinds, chosen by each row's
 * getType(): 1 gives a header row and any other value gives a content row. Content rows show the
 * house name, body weight, point count and uniformity. They also show a summary of average weight,
 * gain and multiple, which is hidden when the row reports isEmpty(). Taps on a content row's
 * details text and on a header's tvRight both go to the single OnClickListenerPositionInt with the
 * adapter position. The owner tells them apart by the row at that position.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.ChickenWeightHouseBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.List;

public class ChickenWeightdetailsAdapter extends RecyclerView.Adapter<ChickenWeightdetailsAdapter.ViewHolder> {
    /**
     * Must be set through setOnClickListenerPositionInt before any row is tapped, since both click
     * handlers call it directly.
     */
    public OnClickListenerPositionInt onClickListenerPositionInt;
    /**
     * The caller's list is stored as given, so the owner's later edits appear after a notify call.
     */
    List<ChickenWeightHouseBean.Rows> list;
    /**
     * Holds the view type returned by the most recent getItemViewType call.
     */
    int type;

    public ChickenWeightdetailsAdapter(List<ChickenWeightHouseBean.Rows> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 inflates the header layout, and every other value, including 0, inflates the
        // content layout.
        return viewType == 1 ? new ViewHolderTitlle(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.view_chicken_header, parent, false)) :
                new ViewHolderContent(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_info_details_weight, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holderO, final int position) {
        // Only types 0 and 1 are bound here. A row with any other type gets a content holder that
        // keeps its layout defaults.
        switch (holderO.getItemViewType()) {
            case 0:
                ViewHolderContent holder = (ViewHolderContent) holderO;
                holder.houseName.setText(list.get(position).getHouseName());
                // Empty rows switch the action text to the entry prompt and hide the summary.
                // Filled rows show the detail label and build the summary by passing each value
                // through DateUtils.getContent.
                if (list.get(position).isEmpty()) {
                    holder.details.setText("去录入");
                    holder.linearNo.setVisibility(View.GONE);
                    holder.content.setVisibility(View.GONE);
                } else {
                    holder.details.setText("详情");
                    holder.linearNo.setVisibility(View.VISIBLE);
                    holder.content.setVisibility(View.VISIBLE);
                    holder.content.setText("均重(g): " + DateUtils.getContent(list.get(position).getAvgBodyWeight()) + " 增重(g): " + DateUtils.getContent(list.get(position).getWeightGain()) +
                            "   倍数: " + DateUtils.getContent(list.get(position).getTimes()));
                }
                // These three fields are set on both branches, so they show even for empty rows.
                // The string concatenation turns each value into text whatever its type.
                holder.bodyWeight.setText("" + list.get(position).getBodyWeight());
                holder.pointCount.setText("" + list.get(position).getPointCount());
                holder.uniformity.setText("" + list.get(position).getUniformity());

                // The position is captured at bind time. After rows are inserted or removed, the
                // owner must notify the adapter, or clicks report old positions.
                holder.details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListenerPositionInt.onItemClick(position);
                    }
                });

                break;
            case 1:
                ViewHolderTitlle viewHolderTitlle = (ViewHolderTitlle) holderO;
                // Header rows use the row's house name as their title text.
                viewHolderTitlle.viewTotHeader.into(list.get(position).getHouseName(), 0, false);
                viewHolderTitlle.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListenerPositionInt.onItemClick(position);
                    }
                });
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Stores the type in the type field as a side effect before returning it.
        return type = list.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderContent extends ViewHolder {
        private LinearLayout linearNo;
        TextView houseName;
        TextView content;
        TextView details;
        TextView pointCount;
        TextView bodyWeight;
        TextView uniformity;

        public ViewHolderContent(View itemView) {
            super(itemView);
            houseName = itemView.findViewById(R.id.houseName);
            content = itemView.findViewById(R.id.content);
            details = itemView.findViewById(R.id.details);
            pointCount = itemView.findViewById(R.id.pointCount);
            bodyWeight = itemView.findViewById(R.id.bodyWeight);
            uniformity = itemView.findViewById(R.id.uniformity);
            linearNo = itemView.findViewById(R.id.linearNo);
        }
    }


    public class ViewHolderTitlle extends ViewHolder {
        ViewTotHeader viewTotHeader;
        TextView tvRight;


        public ViewHolderTitlle(View itemView) {
            super(itemView);
            viewTotHeader = itemView.findViewById(R.id.viewTotHeader);
            tvRight = itemView.findViewById(R.id.tvRight);

        }
    }
}
