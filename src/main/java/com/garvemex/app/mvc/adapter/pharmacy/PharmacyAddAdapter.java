/*
 * Edits the detail lines of a medication receipt. Each row shows specs, name and unit, plus an
 * editable count and, only with the unitPrice permission, an editable price. Valid edits are
 * parsed into BigDecimal and written straight back into the list items. The host sets the receipt
 * status with setType(int) and the editable flag with setType(boolean) before calling setData,
 * since both are read only while binding. Taps on the name and the delete button go to
 * onClickListenerPositionObjectInt with a string tag and the row position.
 */
package com.garvemex.app.mvc.adapter.pharmacy;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.PharmacyParBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.SPUtils;

import java.math.BigDecimal;
import java.util.List;

public class PharmacyAddAdapter extends RecyclerView.Adapter<PharmacyAddAdapter.ViewHolder> {
    List<PharmacyParBean.Data.DetailList> list;
    private Context context;
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * Receipt status code; it is read only to decide whether the delete button is shown.
     */
    int approvalStatus;
    boolean aBoolean;//是否可编辑
    List<String> permissionList;

    /**
     * Using the position as the view type gives every row its own holder pool, so a holder is only
     * ever rebound to the same position and its captured callbacks stay valid.
     */
    @Override
    public int getItemViewType(int position) {
        // 返回每个Item的类型（可以根据position返回不同的类型值）
        return position;
    }

    public PharmacyAddAdapter(Context context) {
        // Permission codes are loaded once, when the adapter is built, and consulted on every
        // bind.
        permissionList= SPUtils.getList("permissionList");
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_pharmacy_add, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PharmacyParBean.Data.DetailList detailList = list.get(position);
        holder.specs.setText(detailList.getSpecs());
        holder.dicName.setText(detailList.getDicName());
        holder.mainUnit.setText(detailList.getMainUnit());
        // Watchers from the previous bind are detached before setText, otherwise the programmatic
        // text would fire them and write into the item they were attached for.
        holder.unitPrice.removeTextChangedListener(holder.priceWatcher);
        holder.mainCount.removeTextChangedListener(holder.countWatcher);
        holder.unitPrice.setText(BigDecimalUtil.stripTrailingZeros(detailList.getUnitPrice()));
        holder.mainCount.setText(BigDecimalUtil.stripTrailingZeros(detailList.getMainCount()));
        detailList.setMainCount(detailList.getMainCount());

        // The new watcher is kept in the holder so the next bind can detach it; typing "2.5", for
        // example, replaces the item's mainCount with new BigDecimal("2.5").
        holder.mainCount.addTextChangedListener(holder.countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field, a lone "." or a lone "-" is skipped because new BigDecimal would
                // throw on any of them. The item keeps its last parsed value in that case.
                if (!TextUtils.isEmpty(s.toString()) && !s.toString().equals(".") && !s.toString().equals("-")) {
                    detailList.setMainCount(new BigDecimal(s.toString()));
                }
            }
        });


        // Without the unitPrice permission the price field is made non-focusable and gets no
        // watcher, so the shown price never changes the item.
        if (permissionList.contains("ytzh:medicationReceipt:unitPrice")) {//单价
            //可以编辑
            holder.unitPrice.setFocusable(true);
            holder.unitPrice.addTextChangedListener(holder.priceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    if (!TextUtils.isEmpty(s.toString()) && !s.toString().equals(".") && !s.toString().equals("-")) {
                        detailList.setUnitPrice(new BigDecimal(s.toString()));
                    }
                }
            });
        } else {
            holder.unitPrice.setFocusable(false);
        }

        // Name taps are reported as "dicName" only while editing is enabled, whereas delete taps
        // below are reported whatever the flag.
        holder.dicName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aBoolean) {
                    onClickListenerPositionObjectInt.onItemClick("dicName", position, 0);
                }
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
            }
        });

        // Delete is shown for status 0, 1 and 4 and hidden for 2, 3 and 5; any other code leaves
        // the visibility as it already was.
        switch (approvalStatus) {
            case 0:
            case 1:
                holder.delete.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.delete.setVisibility(View.GONE);
                break;
            case 3:
                holder.delete.setVisibility(View.GONE);
                break;
            case 4:
                holder.delete.setVisibility(View.VISIBLE);
                break;
            case 5:
                holder.delete.setVisibility(View.GONE);
                break;
        }

        // Both calls follow the editable flag, so the count field can take focus by touch only
        // while editing is enabled.
        holder.mainCount.setFocusable(aBoolean);
        holder.mainCount.setFocusableInTouchMode(aBoolean);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * The list reference is kept as is, and the watchers write into its items, so the caller's
     * list ends up holding the edited values.
     */
    public void setData(List<PharmacyParBean.Data.DetailList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Read only at bind time; set it before setData, or refresh afterwards, for it to show.
     */
    public void setType(int type) {//单据状态
        this.approvalStatus = type;
    }

    /**
     * Boolean overload: enables count editing and name taps.
     */
    public void setType(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView specs;
        TextView dicName;
        EditText unitPrice;
        EditText mainCount;
        TextView mainUnit;
        TextView delete;
        TextWatcher countWatcher;
        TextWatcher priceWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            specs = itemView.findViewById(R.id.specs);
            dicName = itemView.findViewById(R.id.dicName);
            mainUnit = itemView.findViewById(R.id.mainUnit);
            delete = itemView.findViewById(R.id.delete);
            unitPrice = itemView.findViewById(R.id.unitPrice);
            mainCount = itemView.findViewById(R.id.mainCount);
        }
    }
}
