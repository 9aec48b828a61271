/*
 * Lists the receipts inside one group. Each row shows the approval status label and colour, the NC
 * upload state, the total amount and the record id, with a details button and a delete button.
 * PharmacyAdapter creates one of these per bind and sets the remove permission, the click listener
 * and the data, in that order. Both buttons share one listener that tells them apart by view id
 * and reports the row position as the third argument.
 */
package com.garvemex.app.mvc.adapter.pharmacy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.PharmacyBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.XKApprovalStatus;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.YtzhNcFlagType;

import java.util.List;

public class PharmacyItemAdapter extends RecyclerView.Adapter<PharmacyItemAdapter.ViewHolder> {
    List<PharmacyBean.Data> list;
    public OnClickListenerPositionObjectInt onClickListenerPositionObject;
    /**
     * Remove permission passed in by the host; together with the status code it decides whether
     * delete is shown.
     */
    boolean aBoolean;
    public List<String> permissionList;

    public PharmacyItemAdapter() {
        // Permission codes are read once here to decide whether the NC state may be shown.
        permissionList = SPUtils.getList("permissionList");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_pharmacy_item1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PharmacyBean.Data data = list.get(position);
        // Resolved once and used below for both the status label and its colour.
        XKApprovalStatus approvalStatu = XKApprovalStatus.getByCode(data.getApprovalStatus());
        // Delete shows only for status 1 or 4 and only with the remove permission; every other
        // status hides it.
        switch (data.getApprovalStatus()) {
            case 1:
            case 4:
                if (aBoolean) {//是否能删除
                    holder.delete.setVisibility(View.VISIBLE);
                } else {
                    holder.delete.setVisibility(View.GONE);
                }
                break;
            default:
                holder.delete.setVisibility(View.GONE);
                break;

        }

        holder.type.setTextColor(DateUtils.getColor(approvalStatu.getColor()));
        holder.type.setText(approvalStatu.getInfo());

        //是否上传NC
        if (permissionList.contains("ytzh:medicationReceipt:nc")) {
            // The ncFlag code is mapped to a display name through YtzhNcFlagType; without the nc
            // permission the else branch shows "--" instead.
            holder.ncFlag.setText(YtzhNcFlagType.getById(data.getNcFlag()).getName());
        } else {
            holder.ncFlag.setText("--");
        }

        // The divider is hidden on the last row only: with 3 rows, position 2 hides it while
        // positions 0 and 1 show it.
        if (position == list.size() - 1) {
            holder.xian.setVisibility(View.GONE);
        } else {
            holder.xian.setVisibility(View.VISIBLE);
        }
        holder.totalAmount.setText(BigDecimalUtil.stripTrailingZeros(data.getTotalAmount()));
        // Concatenating with "" turns the id into a String, so setText treats it as text rather
        // than as a resource id.
        holder.oddId.setText("" + data.getOddId());
        // One listener serves both buttons and routes by view id; the second argument is always 0
        // and the row position goes third, which PharmacyAdapter relies on when it substitutes the
        // group position.
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.particulars:
                        onClickListenerPositionObject.onItemClick("particulars", 0, position);
                        break;
                    case R.id.delete:
                        onClickListenerPositionObject.onItemClick("delete", 0, position);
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

    public void setData(List<PharmacyBean.Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Stored only and applied when rows are bound, which is why PharmacyAdapter sets it before
     * setData.
     */
    public void setPermission(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObjectInt onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView ncFlag;
        private TextView type;
        private TextView xian;
        private TextView totalAmount;
        private TextView oddId;
        private TextView particulars;
        private TextView delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ncFlag = itemView.findViewById(R.id.ncFlag);
            type = itemView.findViewById(R.id.type);
            xian = itemView.findViewById(R.id.xian);
            totalAmount = itemView.findViewById(R.id.totalAmount);
            oddId = itemView.findViewById(R.id.oddId);
            particulars = itemView.findViewById(R.id.particulars);
            delete = itemView.findViewById(R.id.delete);
        }
    }
}
