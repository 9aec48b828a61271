/*
 * Lists price records from the list given to the constructor, one row per PriceRecordBean.Rows,
 * numbered from 1, with each price field passed through DateUtils.getContent0 before display.
 * Delete and edit buttons appear only when the list from setPermission contains the matching
 * permission string. Taps on them are forwarded to the registered listener as an action name plus
 * the row index. Both setPermission and setOnClickListenerPositionObjectInt must be called before
 * rows are bound or tapped, because the bind and click code uses those fields directly.
 */
package com.garvemex.app.mvc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.PriceRecordBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class PriceRecordAdapter extends RecyclerView.Adapter<PriceRecordAdapter.ViewHolder> {

    List<PriceRecordBean.Rows> list;
    List<String> permissionList;

    /**
     * The list is kept by reference; a null list gives zero rows rather than an error.
     */
    public PriceRecordAdapter(List<PriceRecordBean.Rows> list){
        this.list = list;
    }

    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    @Override
    public PriceRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PriceRecordAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_price_record, parent, false));
    }


    /**
     * Returning the position makes every row its own view type, so RecyclerView never recycles a
     * holder from one position into another. onCreateViewHolder ignores the type and inflates the
     * same layout each time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public void onBindViewHolder(PriceRecordAdapter.ViewHolder holder, int position) {

        // Final copy, so the anonymous click listeners below capture the index this row was bound
        // at.
        final int itemPosition = position;

        // The addition runs before the string concatenation because evaluation is left to right,
        // so position 0 shows "1", not "01".
        holder.tv_id.setText(itemPosition+1+"");

        PriceRecordBean.Rows rows = list.get(itemPosition);

        holder.recordDate.setText(DateUtils.getContent0(rows.getRecordDate()));
        holder.chickenPrice.setText(DateUtils.getContent0(rows.getChickenPrice()));
        holder.hedgingPrice.setText(DateUtils.getContent0(rows.getHedgingPrice()));
        holder.chickPrice.setText(DateUtils.getContent0(rows.getChickPrice()));
        holder.soybeanPrice.setText(DateUtils.getContent0(rows.getSoybeanPrice()));
        holder.cornPrice.setText(DateUtils.getContent0(rows.getCornPrice()));
        holder.measureBzPrice.setText(DateUtils.getContent0(rows.getMeasureBzPrice()));

        // Visibility is decided per row from the permission strings; a missing permission removes
        // the button from layout entirely (GONE) instead of leaving a gap.
        holder.delete.setVisibility(permissionList.contains("ytzh:priceRecord:remove") ? View.VISIBLE : View.GONE);
        holder.update.setVisibility(permissionList.contains("ytzh:priceRecord:edit") ? View.VISIBLE : View.GONE);

        holder.delete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The action name tells the shared listener which button fired. The third argument
                // is 0 for both buttons.
                onClickListenerPositionObjectInt.onItemClick("delete",itemPosition,0);
            }
        });

        holder.update.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("update",itemPosition,0);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView recordDate;
        private TextView chickenPrice;
        private TextView hedgingPrice;
        private TextView chickPrice;
        private TextView soybeanPrice;
        private TextView cornPrice;
        private TextView delete;
        private TextView update;
        private TextView tv_id;
        private TextView measureBzPrice;

        public ViewHolder(View itemView) {
            super(itemView);
                    recordDate = (TextView) itemView.findViewById(R.id.recordDate);
            chickenPrice = (TextView) itemView.findViewById(R.id.chickenPrice);
            hedgingPrice = (TextView) itemView.findViewById(R.id.hedgingPrice);
            chickPrice = (TextView) itemView.findViewById(R.id.chickPrice);
            soybeanPrice = (TextView) itemView.findViewById(R.id.soybeanPrice);
            cornPrice = (TextView) itemView.findViewById(R.id.cornPrice);
            delete = (TextView) itemView.findViewById(R.id.delete);
            update = (TextView) itemView.findViewById(R.id.update);
            tv_id  = (TextView) itemView.findViewById(R.id.tv_id);
            measureBzPrice = (TextView) itemView.findViewById(R.id.measureBzPrice);
        }
    }

    /**
     * Stores the permissions without refreshing; rows that are already bound keep their button
     * visibility until they are rebound.
     */
    public void setPermission(List<String> list) {
        this.permissionList = list;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }


}
