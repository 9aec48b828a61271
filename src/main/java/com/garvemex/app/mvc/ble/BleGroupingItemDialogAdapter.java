/*
 * Shows one group's weight bands as rows and keeps them consistent while the user types end
 * weights. Each row's start is the previous row's end, or "0" for the first row. The last row is
 * read-only and shows the last valid boundary as an open-ended band. A TextWatcher on each
 * editable end field stores the value, flags an error when it does not exceed an earlier end,
 * blanks the bands between it and the last row, resyncs the last row and rebinds the visible rows
 * below through boundHolders. Rows appear only after setData.
 */
package com.garvemex.app.mvc.ble;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BleGroupDetail;
import com.garvemex.app.global.tool.BleGroupTool;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BleGroupingItemDialogAdapter extends RecyclerView.Adapter<BleGroupingItemDialogAdapter.ViewHolder> {
    private List<BleGroupDetail> bleGroupDetailList;
    /**
     * Maps each position to the holder bound there, so later rows can be rebound directly after an
     * edit without notifying the adapter.
     */
    private final Map<Integer, ViewHolder> boundHolders = new HashMap<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ble_group_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Together with getItemViewType returning the position, this keeps each holder tied to one
        // row, which the position-keyed map and the position captured by each watcher rely on.
        holder.setIsRecyclable(false);
        boundHolders.put(position, holder);

        BleGroupDetail bleGroupDetail = bleGroupDetailList.get(position);
        if (bleGroupDetail == null) {
            return;
        }

        // The old watcher must be detached before the setText calls below. Otherwise filling the
        // field would fire it, mark the row as manual input and clear the rows below.
        if (holder.maxTextWatcher != null) {
            holder.etMax.removeTextChangedListener(holder.maxTextWatcher);
            holder.maxTextWatcher = null;
        }

        if (bleGroupDetailList.size() - 1 == position) {
            bindLastRow(holder, bleGroupDetail);
        } else {
            bindEditableRow(holder, bleGroupDetail, position);
        }

        // Integer.valueOf throws NumberFormatException if the level is not a numeric string.
        holder.tvLevel.setText(BleGroupTool.getByCode(Integer.valueOf(bleGroupDetail.getLevel())).getDesc());
        // Cleared after binding so only later typing counts as manual input.
        bleGroupDetail.setManualInput(false);
    }

    private void bindEditableRow(ViewHolder holder, BleGroupDetail bleGroupDetail, int position) {
        holder.content.setText("  g  ~  ");
        holder.etMax.setFocusable(true);
        holder.etMax.setFocusableInTouchMode(true);
        holder.etMax.setCursorVisible(true);
        holder.etMax.setLongClickable(true);
        holder.etMax.setHint(ResourceTool.resString(R.string.请输入));
        holder.etMax.setBackgroundResource(R.drawable.bg_edittext1);
        holder.etMin.setBackgroundResource(R.drawable.bg_edittext1);

        // The start is recomputed from the previous row on every bind and written back to the
        // detail, so stored starts follow the displayed chain.
        String startWeight = getStartWeightForPosition(position);
        bleGroupDetail.setStartWeight(startWeight);
        holder.etMin.setText(startWeight);
        holder.etMax.setText(bleGroupDetail.getEndWeight());

        holder.maxTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any real change, characters replaced (count) or inserted (after), marks the row
                // as typed; afterTextChanged acts only while this flag is set.
                if (count > 0 || after > 0) {
                    bleGroupDetail.setManualInput(true);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position check also protects the last row, whose end is derived rather than
                // typed.
                if (!bleGroupDetail.isManualInput() || position == bleGroupDetailList.size() - 1) {
                    return;
                }

                String inputValue = s.toString().trim();
                bleGroupDetail.setEndWeight(inputValue);
                bleGroupDetail.setStartWeight(getStartWeightForPosition(position));
                bleGroupDetail.setHasError(hasCurrentError(position, inputValue));
                // Every band after this one is blanked because its start depended on the old
                // value.
                clearSubsequentMaxValues(position);
                updateCurrentRowState(holder, bleGroupDetail);
                // Starts at position + 1; the edited row was refreshed by updateCurrentRowState
                // without resetting the text being typed.
                rebindVisibleRowsFrom(position + 1);
                bleGroupDetail.setManualInput(false);
            }
        };
        holder.etMax.addTextChangedListener(holder.maxTextWatcher);

        updateCurrentRowState(holder, bleGroupDetail);
    }

    private void bindLastRow(ViewHolder holder, BleGroupDetail bleGroupDetail) {
        holder.etMax.setFocusable(false);
        holder.etMax.setFocusableInTouchMode(false);
        holder.etMax.setCursorVisible(false);
        holder.etMax.setLongClickable(false);
        holder.etMax.setHint("");
        holder.content.setText("    >   ");
        holder.etMin.setText("");
        holder.etMax.setBackground(null);
        holder.etMin.setBackground(null);

        // Start and end both hold the boundary, and the field shows it after the " > " marker.
        String lastStartValue = getLastBoundaryValue();
        bleGroupDetail.setStartWeight(lastStartValue);
        bleGroupDetail.setEndWeight(lastStartValue);
        holder.etMax.setText(lastStartValue);
        holder.etMin.setTextColor(Color.BLACK);
        holder.etMax.setTextColor(ResourceTool.resColor(R.color.colorMain));
    }

    private void updateCurrentRowState(ViewHolder holder, BleGroupDetail bleGroupDetail) {
        holder.etMin.setText(bleGroupDetail.getStartWeight());
        // An errored row shows both values in red.
        int startTextColor = bleGroupDetail.isHasError() ? Color.RED : Color.BLACK;
        int endTextColor = bleGroupDetail.isHasError() ? Color.RED : ResourceTool.resColor(R.color.colorMain);
        holder.etMin.setTextColor(startTextColor);
        holder.etMax.setTextColor(endTextColor);
    }

    /**
     * Empty or non-integer input is not flagged. A number is flagged when it is less than or equal
     * to any earlier integer end, errored rows included. Earlier ends 500 and 800 with input 700
     * give 700 <= 800, so it is an error.
     */
    private boolean hasCurrentError(int position, String inputValue) {
        if (!isValidNumber(inputValue)) {
            return false;
        }
        int inputNum = Integer.parseInt(inputValue);
        for (int i = position - 1; i >= 0; i--) {
            BleGroupDetail prevItem = bleGroupDetailList.get(i);
            if (isValidNumber(prevItem.getEndWeight()) && inputNum <= Integer.parseInt(prevItem.getEndWeight())) {
                return true;
            }
        }
        return false;
    }

    private void clearSubsequentMaxValues(int currentPosition) {
        // Stops before the last row, which syncLastGroupDetail recomputes. With 5 rows and an edit
        // at position 1, rows 2 and 3 are cleared.
        for (int i = currentPosition + 1; i < bleGroupDetailList.size() - 1; i++) {
            BleGroupDetail item = bleGroupDetailList.get(i);
            item.setEndWeight("");
            item.setStartWeight("");
            item.setHasError(false);
        }
        syncLastGroupDetail();
    }

    private void rebindVisibleRowsFrom(int startIndex) {
        for (int i = startIndex; i < bleGroupDetailList.size(); i++) {
            ViewHolder visibleHolder = boundHolders.get(i);
            // Rows with no bound holder are skipped, and a row whose end field has focus is left
            // alone so its text is not replaced while being typed.
            if (visibleHolder == null || visibleHolder.etMax.hasFocus()) {
                continue;
            }

            BleGroupDetail item = bleGroupDetailList.get(i);
            if (item == null) {
                continue;
            }

            // Same order as onBindViewHolder: the watcher is detached before rebinding so the new
            // setText calls don't fire it.
            if (visibleHolder.maxTextWatcher != null) {
                visibleHolder.etMax.removeTextChangedListener(visibleHolder.maxTextWatcher);
                visibleHolder.maxTextWatcher = null;
            }

            if (i == bleGroupDetailList.size() - 1) {
                bindLastRow(visibleHolder, item);
            } else {
                bindEditableRow(visibleHolder, item, i);
            }
            visibleHolder.tvLevel.setText(BleGroupTool.getByCode(Integer.valueOf(item.getLevel())).getDesc());
            item.setManualInput(false);
        }
    }

    /**
     * Returns "" when the previous row is null, errored or has no integer end, so a broken chain
     * shows a blank start.
     */
    private String getStartWeightForPosition(int position) {
        if (position <= 0) {
            return "0";
        }
        BleGroupDetail prevItem = bleGroupDetailList.get(position - 1);
        if (prevItem == null || prevItem.isHasError() || !isValidNumber(prevItem.getEndWeight())) {
            return "";
        }
        return prevItem.getEndWeight();
    }

    private String getLastBoundaryValue() {
        // Walks back from the second-to-last row to the first row that is not errored and has an
        // integer end. For ends 500, blank and 900 (errored) before the last row, it returns
        // "500"; if no row qualifies, it returns "".
        for (int i = bleGroupDetailList.size() - 2; i >= 0; i--) {
            BleGroupDetail item = bleGroupDetailList.get(i);
            if (item != null && !item.isHasError() && isValidNumber(item.getEndWeight())) {
                return item.getEndWeight();
            }
        }
        return "";
    }

    private void syncLastGroupDetail() {
        if (bleGroupDetailList == null || bleGroupDetailList.isEmpty()) {
            return;
        }
        BleGroupDetail lastItem = bleGroupDetailList.get(bleGroupDetailList.size() - 1);
        String lastValue = getLastBoundaryValue();
        lastItem.setStartWeight(lastValue);
        lastItem.setEndWeight(lastValue);
        // The last row is never left flagged as an error.
        lastItem.setHasError(false);
    }

    /**
     * Integer.parseInt rejects decimals and values outside int range, such as "9999999999", so
     * these count as not a number.
     */
    private boolean isValidNumber(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        // 0 until setData supplies a list.
        return bleGroupDetailList == null ? 0 : bleGroupDetailList.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Drops the map entry that holds this holder, so rebindVisibleRowsFrom no longer reaches
        // this view.
        boundHolders.values().remove(holder);
        if (holder.maxTextWatcher != null) {
            holder.etMax.removeTextChangedListener(holder.maxTextWatcher);
            holder.maxTextWatcher = null;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLevel;
        /**
         * The start column is display only; its text always comes from the previous row.
         */
        TextView etMin;
        EditText etMax;
        TextView content;
        TextWatcher maxTextWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById(R.id.content);
            tvLevel = (TextView) itemView.findViewById(R.id.level);
            etMin = (TextView) itemView.findViewById(R.id.startWeight);
            etMax = (EditText) itemView.findViewById(R.id.weight);
        }
    }

    //注：提供数据
    public void setData(List<BleGroupDetail> list) {
        // Keeps the caller's list itself, so row edits change its BleGroupDetail objects directly.
        this.bleGroupDetailList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never gives one row's holder to
        // another row.
        return position;
    }
}
