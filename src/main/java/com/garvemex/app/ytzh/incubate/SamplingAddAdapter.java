/*
 * Binds an editable card for each BusinessMeasureDetail in the list passed in. Edits are written
 * straight back into those item objects. A change to the no-count field is capped at measureCount,
 * recalculates passRate and then reports the row position to the registered listener, so
 * setOnClickListenerPositionInt must be called before the user edits that field.
 */
package com.garvemex.app.ytzh.incubate;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BusinessMeasureDetail;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.math.BigDecimal;
import java.util.List;

public class SamplingAddAdapter extends RecyclerView.Adapter<SamplingAddAdapter.ViewHolder> {
    List<BusinessMeasureDetail> list;
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public SamplingAddAdapter(List<BusinessMeasureDetail> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_sampling_add, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Cards are numbered from 1: position 0 shows 回流1.
        holder.viewTotHeader.modeName.setText("回流" + (position + 1));
        holder.viewTotHeader.linerRight.setVisibility(View.GONE);
        BusinessMeasureDetail data = list.get(position);
        // The watchers of the row this holder showed before are removed first.
        if (holder.measureWatcher != null) {
            holder.measureCount.removeTextChangedListener(holder.measureWatcher);
            holder.noCount.removeTextChangedListener(holder.noWatcher);
        }
        holder.eggCount.setText(data.getEggCount() + "");
        // The text is set while no watcher is attached, so filling the field from data does not
        // write back into the item.
        holder.measureCount.setText(data.getMeasureCount() + "");
        // Clearing the field, or text that is not an int-range integer, keeps the previous
        // measureCount.
        holder.measureCount.addTextChangedListener(holder.measureWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                Integer measureCount = DateUtils.parseCount(s.toString());
                if (measureCount == null) return;
                data.setMeasureCount(measureCount);
            }
        });
        holder.passRate.setText(data.getPassRate() + "%");
        // A null noCount leaves the field empty instead of showing the text "null".
        holder.noCount.setText(data.getNoCount() == null ? null : data.getNoCount() + "");
        holder.noCount.addTextChangedListener(holder.noWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                Integer noCount = DateUtils.parseCount(s.toString());
                if (noCount != null) {
                    int no = noCount;
                    // With measureCount 10 and 12 typed, the field is reset to "10" and noCount
                    // becomes 10. That setText fires this watcher again with "10", which then
                    // takes the else branch. setSelection puts the cursor back at the end.
                    if (no > data.getMeasureCount()) {
                        holder.noCount.setText(data.getMeasureCount() + "");
                        holder.noCount.setSelection(holder.noCount.getText().length());
                        data.setNoCount(data.getMeasureCount());
                        ToastUtils.showToast("不合格蛋不能超过抽测数量哦");
                    } else {
                        data.setNoCount(no);
                    }
                    // 计算合格率并更新
                    BigDecimal passRate = BigDecimalUtil.round(data.getMeasureCount() == 0 ? 100d : (data.getMeasureCount() - data.getNoCount()) * 1.0 / data.getMeasureCount() * 100, 2);
                    // passRate is (measureCount − noCount) / measureCount × 100, rounded to 2
                    // places. For example, measureCount 8 and noCount 1 give 87.5. A measureCount
                    // of 0 gives 100 instead of dividing by zero.
                    holder.passRate.setText(passRate.toPlainString() + "%");
                    data.setPassRate(passRate);
                } else {
                    // An empty or non-integer entry clears noCount and resets only the label to
                    // 100%; the item's passRate field is not changed here.
                    data.setNoCount(null);
                    holder.passRate.setText("100%");
                }
                // Runs on every noCount change in both branches. It passes the position captured
                // when this row was bound.
                onClickListenerPositionInt.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewTotHeader viewTotHeader;
        private TextView eggCount;
        private EditText measureCount;
        private TextView passRate;
        private EditText noCount;
        /**
         * The watchers are kept so that the next bind of this holder can detach them before
         * attaching new ones.
         */
        private TextWatcherTool measureWatcher, noWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            viewTotHeader = itemView.findViewById(R.id.viewTotHeader);
            eggCount = itemView.findViewById(R.id.eggCount);
            measureCount = itemView.findViewById(R.id.measureCount);
            passRate = itemView.findViewById(R.id.passRate);
            noCount = itemView.findViewById(R.id.noCount);
        }
    }

}
