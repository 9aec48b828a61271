/*
 * Edits payment detail lines: count, unit price, additions, deductions and remark are typed per
 * row, and each edit recomputes the payable and paid amounts and writes them back into that row's
 * data object. Each holder keeps its text watchers so a recycled row can detach the previous
 * item's watchers before new text is set. One adapter-wide edit flag enables the inputs, shows
 * delete and gates the click actions, which reach the listener as an action constant plus the row
 * position. Changing the list or the edit mode redraws all rows.
 */
package com.garvemex.app.mvc.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ChickPayApplyBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.math.BigDecimal;
import java.util.List;

public class ChickenAddAdapter extends RecyclerView.Adapter<ChickenAddAdapter.ViewHolder> {

    /**
     * Sent as the first listener argument so the receiver can tell which field was tapped.
     */
    public static final String ACTION_CLICK_BATCH = "batchId";
    public static final String ACTION_CLICK_DEPT = "deptName";
    public static final String ACTION_CLICK_VARIETY = "varietyId";
    public static final String ACTION_CLICK_DELETE = "delete";

    private List<ChickPayApplyBean.Data.DetailList> list;
    private OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * False by default, so rows are read-only until setEditMode(true) is called.
     */
    private boolean isEditMode;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_chicken_add, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 1. 获取当前项的数据模型对象
        final ChickPayApplyBean.Data.DetailList item = list.get(position);

        // Watchers must come off before setText below; otherwise setting text would fire the old
        // watcher, which still holds the previous item, and overwrite that item's fields with this
        // row's values.
        if (holder.watcher != null) {
            holder.varietyCount.removeTextChangedListener(holder.watcher);
            holder.unitPrice.removeTextChangedListener(holder.watcher);
            holder.addItem.removeTextChangedListener(holder.watcher);
            holder.deductionItem.removeTextChangedListener(holder.watcher);
        }
        if (holder.remarkWatcher != null) {
            holder.remark.removeTextChangedListener(holder.remarkWatcher);
        }

        // 2. 绑定数据
        holder.tv_id.setText(String.valueOf(position + 1));
        holder.batchId.setText(item.getBatchName());
        holder.addItem.setText(item.getAddItem());
        holder.deptName.setText(item.getDeptName());
        // Numbers go through String.valueOf, so a double like 12 shows as "12.0".
        holder.payAmount.setText(String.valueOf(item.getPayAmount()));
        holder.unitPrice.setText(String.valueOf(item.getUnitPrice()));
        holder.remark.setText(item.getRemark());
        holder.varietyCount.setText(String.valueOf(item.getVarietyCount()));
        holder.accountsPayable.setText(String.valueOf(item.getAccountsPayable()));
        holder.deductionItem.setText(item.getDeductionItem());
        holder.varietyName.setText(item.getVarietyName());

        // 3. 设置编辑模式下的UI状态
        setEditModeUI(holder, isEditMode);

        // 4. 设置点击事件：委托给监听器处理
        holder.varietyName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (isEditMode && onClickListenerPositionObjectInt != null) {
                    // Taps are ignored outside edit mode or without a listener; the position is
                    // the second argument and the third is always 0.
                    onClickListenerPositionObjectInt.onItemClick(ACTION_CLICK_VARIETY, position, 0);
                }
            }
        });//品种

        holder.batchId.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (isEditMode && onClickListenerPositionObjectInt != null) {
                    onClickListenerPositionObjectInt.onItemClick(ACTION_CLICK_BATCH, position, 0);
                }
            }
        });//所属批次

        // A plain lambda, so unlike the other buttons this one has no double-tap filter.
        holder.deptName.setOnClickListener(v -> {
            if (isEditMode && onClickListenerPositionObjectInt != null) {
                onClickListenerPositionObjectInt.onItemClick(ACTION_CLICK_DEPT, position, 0);
            }
        });//科室

        holder.delete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (isEditMode && onClickListenerPositionObjectInt != null) {
                    onClickListenerPositionObjectInt.onItemClick(ACTION_CLICK_DELETE, position, 0);
                }
            }
        });//删除

        // 5. 使用TextWatcher实时更新数据模型
        TextWatcherTool watcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // 在用户输入任何内容后，都触发核心计算逻辑
                calculateAndUpdatePayAmount(holder, item);
            }
        };

        // 为所有相关的 EditText 添加监听器
        holder.varietyCount.addTextChangedListener(watcher);
        holder.unitPrice.addTextChangedListener(watcher);
        holder.addItem.addTextChangedListener(watcher);
        holder.deductionItem.addTextChangedListener(watcher);
        // Stored so the next bind of this holder can remove it.
        holder.watcher = watcher;

        // The remark watcher only copies text into the item and triggers no calculation.
        holder.remarkWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setRemark(s.toString());
            }
        };
        holder.remark.addTextChangedListener(holder.remarkWatcher);
    }

    /**
     * 核心计算逻辑：计算应付金额和实付金额
     */
    private void calculateAndUpdatePayAmount(ViewHolder holder, ChickPayApplyBean.Data.DetailList item) {
        // 1. 获取用户输入，使用默认值0
        final BigDecimal varietyCount = getBigDecimalFromEditText(holder.varietyCount, BigDecimal.ZERO);
        // Each field falls back to zero when empty or unparseable, so the totals are always
        // computable.
        final BigDecimal unitPrice = getBigDecimalFromEditText(holder.unitPrice, BigDecimal.ZERO);
        final BigDecimal addItem = getBigDecimalFromEditText(holder.addItem, BigDecimal.ZERO);
        final BigDecimal deductionItem = getBigDecimalFromEditText(holder.deductionItem, BigDecimal.ZERO);

        // 2. 计算应付金额：(主要是只读UI更新)
        BigDecimal accountsPayable = varietyCount.multiply(unitPrice);
        // Payable is count times price and paid is payable plus additions minus deductions, e.g.
        // count 100, price 3.5, addition 20, deduction 5 give payable 350.0 and paid 365.0.
        holder.accountsPayable.setText(accountsPayable.toString());
        // The model keeps amounts as double, so the exact BigDecimal value is kept only in the
        // shown text.
        item.setAccountsPayable(accountsPayable.doubleValue());

        // 3. 计算实付金额：(主要是只读UI更新)
        BigDecimal payAmount = accountsPayable.add(addItem).subtract(deductionItem);
        holder.payAmount.setText(payAmount.toString());
        item.setPayAmount(payAmount.doubleValue());

        // 4. 同步可编辑字段到数据模型
        item.setVarietyCount(varietyCount.intValue());
        // The count above is stored with intValue, so a typed 2.7 is kept as 2 in the item while
        // the payable used 2.7.
        item.setUnitPrice(unitPrice.doubleValue());
        // Additions and deductions are stored as BigDecimal strings, so an empty or unparseable
        // field is saved as "0".
        item.setAddItem(addItem.toString());
        item.setDeductionItem(deductionItem.toString());
    }

    /**
     * 辅助方法：安全地从EditText获取BigDecimal
     */
    private BigDecimal getBigDecimalFromEditText(EditText editText, BigDecimal defaultValue) {
        // Blank or whitespace-only text gives the default; text like "1.2.3" or a lone "-" fails
        // to parse, logs the stack trace and also gives the default.
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return defaultValue;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            // 解析失败，使用默认值
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * 设置可编辑项的available/unavailable状态
     */
    private void setEditModeUI(ViewHolder holder, boolean isEdit) {
        // Only the inputs and delete change here; the tappable text fields stay enabled and their
        // handlers check the edit flag instead.
        holder.varietyCount.setEnabled(isEdit);
        holder.unitPrice.setEnabled(isEdit);
        holder.addItem.setEnabled(isEdit);
        holder.deductionItem.setEnabled(isEdit);
        holder.remark.setEnabled(isEdit);
        holder.delete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<ChickPayApplyBean.Data.DetailList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 更新编辑模式状态
     */
    public void setEditMode(boolean isEditMode) {
        // Redraws all rows so every holder picks up the new enabled state and delete visibility.
        this.isEditMode = isEditMode;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt listener) {
        this.onClickListenerPositionObjectInt = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_id;
        TextView payAmount;
        TextView varietyName;
        TextView deptName;
        TextView batchId;
        TextView delete;
        EditText varietyCount;
        EditText addItem;
        EditText unitPrice;
        TextView accountsPayable;
        EditText deductionItem;
        EditText remark;
        /**
         * Kept per holder so the next bind can detach exactly the watchers added last time.
         */
        TextWatcherTool watcher;
        TextWatcherTool remarkWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            // 初始化所有控件
            tv_id = itemView.findViewById(R.id.tv_id);
            payAmount = itemView.findViewById(R.id.payAmount);
            varietyName = itemView.findViewById(R.id.varietyName);
            deptName = itemView.findViewById(R.id.deptName);
            batchId = itemView.findViewById(R.id.batchId);
            delete = itemView.findViewById(R.id.delete);
            varietyCount = itemView.findViewById(R.id.varietyCount);
            addItem = itemView.findViewById(R.id.addItem);
            unitPrice = itemView.findViewById(R.id.unitPrice);
            accountsPayable = itemView.findViewById(R.id.accountsPayable);
            deductionItem = itemView.findViewById(R.id.deductionItem);
            remark = itemView.findViewById(R.id.remark);
        }
    }
}
