/*
 * Shows one row per NpControlDetailList entry, with an editable temp field, an editable tarNp
 * field and an on/off switch, and writes edits back into the entry. On each bind the previous
 * watchers are detached, the fields are filled from the model, and new watchers are attached that
 * clamp input: temp to -99.9..99.9 and tarNp to -99..100. Out-of-range input shows a toast,
 * rewrites the field with the limit, stores the limit and moves the cursor to the end.
 */
package com.garvemex.app.mvc.fragment.iot.D100;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.D100Bean;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.List;

public class D100NPControlAdapter extends RecyclerView.Adapter<D100NPControlAdapter.ViewHolder> {

    List<D100Bean.NpControlDetailList> list;

    public D100NPControlAdapter(List<D100Bean.NpControlDetailList> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(
                R.layout.item_d100_contorl_np, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        D100Bean.NpControlDetailList data = list.get(position);
        // Both watchers come off before the setText calls, so filling the fields neither runs the
        // clamping logic nor writes into the previously bound entry; on a holder's first bind
        // these watchers are still null.
        holder.temp.removeTextChangedListener(holder.tempWatcher);
        holder.tarNp.removeTextChangedListener(holder.tarNpWatcher);
        holder.title.setText((position + 1) + "");
        holder.temp.setText(data.getTemp() + "");
        holder.tarNp.setText(data.getTarNp() + "");
        holder.flag.setImageResource(data.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.linear_bg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBg);

        // 给各控件设置监听器
        holder.tempWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {

                // When parsing yields null, the stored temp is left unchanged. For example, 120
                // takes the upper branch, the field becomes 99.9 and temp is stored as 99.9.
                Double temp = D100NumberUtils.parseDoubleOrNull(editable.toString());
                if (temp != null) {
                    if (temp < -99.9) {
                        ToastUtils.showToast("最小值为-99.9");
                        // setText re-enters this watcher with -99.9, which falls into the else
                        // branch and stores the same value, so the re-entry stops after one level.
                        holder.temp.setText("-99.9");
                        data.setTemp(-99.9);
                        holder.temp.setSelection(holder.temp.getText().length());
                    } else if (temp > 99.9) {
                        ToastUtils.showToast("最大值为99.9");
                        holder.temp.setText("99.9");
                        holder.temp.setSelection(holder.temp.getText().length());
                        data.setTemp(99.9);
                    } else {
                        data.setTemp(temp);
                    }
                }

            }
        };
        holder.temp.addTextChangedListener(holder.tempWatcher);

        // Same pattern as the temp watcher, with integer bounds.
        holder.tarNpWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                Integer tarNp = D100NumberUtils.parseIntegerOrNull(editable.toString());
                if (tarNp != null) {
                    // The upper bound is checked first. For example, 150 becomes 100, -120 becomes
                    // -99, and 50 is stored as is.
                    if (tarNp > 100) {
                        ToastUtils.showToast("最大值为100");
                        holder.tarNp.setText("100");
                        data.setTarNp(100);
                        holder.tarNp.setSelection(holder.tarNp.getText().length());
                    } else if (tarNp < -99) {
                        ToastUtils.showToast("最小值为-99");
                        holder.tarNp.setText("-99");
                        data.setTarNp(-99);
                        holder.tarNp.setSelection(holder.tarNp.getText().length());
                    } else {
                        data.setTarNp(tarNp);
                    }
                }
            }
        };
        holder.tarNp.addTextChangedListener(holder.tarNpWatcher);

        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon is picked from the pre-toggle value so it shows the new state;
                // notifyDataSetChanged then rebinds every row from the model.
                holder.flag.setImageResource(data.isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                data.setFlag(!data.isFlag());

                // 更新数据
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is only reused for the row it was created for.
        return position;
    }

    /**
     * Keeps the current watchers so the next bind can detach them before refilling the fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linear_bg;
        TextView title;
        private ImageView flag;
        private EditTextBase temp;
        private EditTextBase tarNp;
        private TextWatcherTool tempWatcher;
        private TextWatcherTool tarNpWatcher;

        public ViewHolder(View view) {
            super(view);
            flag = (ImageView) view.findViewById(R.id.flag);
            temp = (EditTextBase) view.findViewById(R.id.temp);
            linear_bg = (LinearLayout) view.findViewById(R.id.linear_bg);
            title = (TextView) view.findViewById(R.id.title);
            tarNp = (EditTextBase) view.findViewById(R.id.tarNp);
        }
    }

}
