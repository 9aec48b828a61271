/*
 * Adapter for an editable list of weighing rows (uniformity, average body weight and bird count)
 * that edits the caller's list in place. Text watchers write each edit back into the item at that
 * row's position. The delete button removes the item directly, and the add button defers to a
 * listener set by the owner. The add button shows only on the last row and delete is hidden on the
 * first, so the UI never removes the last remaining row.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ChickenWeightDetailsBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class ChickenWeightAddAdapter extends RecyclerView.Adapter<ChickenWeightAddAdapter.ViewHolder> {

    /**
     * The same list instance the caller passes in, not a copy. Edits and deletions made here are
     * visible to the caller, which submits this list.
     */
    List<ChickenWeightDetailsBean.Data> dataList;
    /**
     * Must be set before any add button is tapped. The click handler calls it without a null
     * check.
     */
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public ChickenWeightAddAdapter(List<ChickenWeightDetailsBean.Data> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_info_add_weight, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder yhqjViewHolder, int i) {
        // Captured once per bind. Every listener below acts on this index, so each row must be
        // rebound after the list changes shape.
        final int position = i;
        yhqjViewHolder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionInt.onItemClick(position);
            }
        });
        yhqjViewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the item, then rebinds every row. This refreshes the captured positions
                // and which rows show the add and delete buttons.
                dataList.remove(position);
                notifyDataSetChanged();
            }
        });
        // For example, with 3 rows, add appears only on row 2 and delete on rows 1 and 2. A single
        // row shows add and no delete.
        yhqjViewHolder.add.setVisibility(position == dataList.size() - 1 ? View.VISIBLE : View.GONE);
        yhqjViewHolder.delete.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        yhqjViewHolder.uniformity.setText(dataList.get(position).getUniformity());
        yhqjViewHolder.bodyWeight.setText(dataList.get(position).getBodyWeight());
        yhqjViewHolder.pointCount.setText(dataList.get(position).getPointCount());
        // Watchers are added on every bind and never removed. They write to
        // `dataList.get(position)`, so the index must still exist when the user types.
        yhqjViewHolder.uniformity.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setUniformity(s.toString());
            }
        });
        yhqjViewHolder.bodyWeight.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setBodyWeight(s.toString());
            }
        });
        yhqjViewHolder.pointCount.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setPointCount(s.toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    /**
     * Each position gets its own view type, so a holder is only ever rebound at the same position.
     * That keeps its accumulated watchers writing to that index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView add;
        private ImageView delete;
        private TextView uniformity;
        private TextView bodyWeight;
        private TextView pointCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            add = itemView.findViewById(R.id.add);
            delete = itemView.findViewById(R.id.delete);
            uniformity = itemView.findViewById(R.id.uniformity);
            bodyWeight = itemView.findViewById(R.id.bodyWeight);
            pointCount = itemView.findViewById(R.id.pointCount);
        }
    }
}
