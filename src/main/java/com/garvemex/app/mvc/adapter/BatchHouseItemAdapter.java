/*
 * Shows batch rows as cards with a colored approval status, total amount, order number and count,
 * plus delete and detail buttons. setData swaps in the list and redraws every row, and
 * getItemCount treats a null list as empty. The status code sets the status label and decides
 * whether delete may appear, together with a permission list read from saved preferences when the
 * adapter is built. Button taps go to the listener as an action string and the row position, so
 * set the listener with setOnClickListenerPositionObject before rows can be tapped.
 */
package com.garvemex.app.mvc.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BatchHouseBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.XKApprovalStatus;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.SPUtils;

import java.util.List;

public class BatchHouseItemAdapter extends RecyclerView.Adapter<BatchHouseItemAdapter.ViewHolder> {

    List<BatchHouseBean.Rows> list;

    public OnClickListenerPositionObjectInt onClickListenerPositionObject;

    /**
     * Read once when the adapter is created, so permission changes saved later are not seen by
     * this adapter.
     */
    List<String> permissionList = SPUtils.getList("permissionList");//权限

    @NonNull
    @Override
    public BatchHouseItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_batch_house_item, parent, false);
        return new BatchHouseItemAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BatchHouseItemAdapter.ViewHolder holder, final int position) {
        BatchHouseBean.Rows itemData = list.get(position);

        // One lookup feeds both the label color and the label text below.
        XKApprovalStatus byCode = XKApprovalStatus.getByCode(itemData.getApprovalStatus());

        // Delete is shown only for status 1 or 4 when the remove permission is present; with
        // status 1 or 4 and no permission this branch sets nothing, so the button keeps whatever
        // visibility the recycled holder already had.
        if (itemData.getApprovalStatus()==1 || itemData.getApprovalStatus()==4){
            if (permissionList.contains("ytzh:roundingDocument:remove")){
                holder.delete.setVisibility(View.VISIBLE);
            }
        }else {
            holder.delete.setVisibility(View.GONE);
        }

        holder.type.setTextColor(DateUtils.getColor(byCode.getColor()));
        holder.type.setText(byCode.getInfo());

        // The divider is hidden only on the last row, e.g. with 3 rows only position 2 hides it.
        if (position == list.size() - 1) {
            holder.xian.setVisibility(View.GONE);
        } else {
            holder.xian.setVisibility(View.VISIBLE);
        }

        // The amount is shown without trailing zeros.
        holder.totalAmount.setText(BigDecimalUtil.stripTrailingZeros(itemData.getTotalAmount()));
        holder.oddId.setText(itemData.getOddId()+"");//单号
        holder.totalCount.setText(itemData.getTotalCount()+"");//数量


        // One listener serves both buttons and tells them apart by view id; the middle argument is
        // always 0 and the row position goes last.
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()){
                    case R.id.delete: //删除
                        onClickListenerPositionObject.onItemClick("delete",0,position);
                        break;
                    case R.id.particulars://详情
                        onClickListenerPositionObject.onItemClick("particulars",0,position);
                        break;
                }
            }
        };
        holder.delete.setOnClickListener(noDoubleClickListener);
        holder.particulars.setOnClickListener(noDoubleClickListener);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Keeps the caller's list by reference and redraws all rows.
     */
    public void setData(List<BatchHouseBean.Rows> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObjectInt onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView type;//类型
        private TextView xian;//线
        private TextView totalAmount;//金额
        private TextView oddId;//单号
        private TextView particulars;//详情
        private TextView delete;//删除
        private TextView totalCount;//数量

        public ViewHolder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.type);
            xian = itemView.findViewById(R.id.xian);
            totalAmount = itemView.findViewById(R.id.totalAmount);
            oddId = itemView.findViewById(R.id.oddId);
            particulars = itemView.findViewById(R.id.particulars);
            delete = itemView.findViewById(R.id.delete);
            totalCount = itemView.findViewById(R.id.totalCount);
        }

    }
}
