/*
 * Binds partition entries as a table of rows in alternating colours, each with a one-based index,
 * an image switch for flag and two BaseEditText fields for tempOffset and onRate. The list arrives
 * through setData, which does not notify, so the rows are redrawn only after a later setType or
 * another notify call. Switch taps and text edits write straight into the list's beans. Before
 * setType(true), the switch ignores taps and the fields take no focus.
 */
package com.garvemex.app.group.parameter.simulation;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.bean.SimulationBean.Data.ParaGet_PartitionTrans.ParaPartitionTransDetailsList;

import java.util.List;

public class PartitionTransAdapter extends RecyclerView.Adapter<PartitionTransAdapter.ViewHolder> {

    /**
     * Unset until setData is called. While it is null, getItemCount reports 0 rows.
     */
    List<ParaPartitionTransDetailsList> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with a LayoutInflater taken from the application instance.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.partition_trans, parent, false));
    }

    /**
     * Starts false, so rows are read-only until setType(true).
     */
    private boolean isEditable;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Even positions get white and odd ones get login_bg, so row 0 is white and row 1 is
        // login_bg.
        if (position % 2 == 0) {
            holder.line.setBackgroundResource(R.color.white);
        } else {
            holder.line.setBackgroundResource(R.color.login_bg);
        }
        // One-based label, so position 0 shows 1.
        holder.id.setText((position + 1) + "");
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isEditable) {

                    // 0 becomes 1 and shows ic_kaiguankai. Any other value becomes 0 and shows
                    // ic_kaiguanguan_red.
                    if (list.get(position).getFlag() == 0) {
                        holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                        list.get(position).setFlag(1);
                    } else {
                        holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);

                        list.get(position).setFlag(0);
                    }
                }

            }
        });
        // Only a stored 1 draws ic_kaiguankai. Other values draw ic_kaiguanguan_red.
        if (list.get(position).getFlag() == 1) {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        // Removing the previous bind's watchers before setText keeps the new text from being
        // written into the bean of the row this holder showed earlier.
        holder.tempOffset.removeTextChangedListener(holder.tempOffsetWatcher);
        holder.onRate.removeTextChangedListener(holder.onRateWatcher);
        // Both bean values must be non-null since they are trimmed.
        holder.tempOffset.setText(list.get(position).getTempOffset().trim());
        holder.onRate.setText(list.get(position).getOnRate().trim());
        // Fields take focus only while isEditable is true.
        holder.tempOffset.setFocusable(isEditable);
        holder.tempOffset.setFocusableInTouchMode(isEditable);

        holder.onRate.setFocusable(isEditable);
        holder.onRate.setFocusableInTouchMode(isEditable);
        // Each watcher is kept on the holder so the next bind can remove it. It stores the trimmed
        // text into the bean at the position captured in this bind.
        holder.onRate.addTextChangedListener(holder.onRateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setOnRate(holder.onRate.getText().toString().trim());
            }
        });
        holder.tempOffset.addTextChangedListener(holder.tempOffsetWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setTempOffset(holder.tempOffset.getText().toString().trim());
            }
        });
    }

    /**
     * Stores the mode and rebinds all rows, which also draws any list given earlier through
     * setData.
     */
    public void setType(boolean isEditable) {
        this.isEditable = isEditable;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the reference without notifying the view.
     */
    public void setData(List<ParaPartitionTransDetailsList> list) {
        this.list = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private BaseEditText onRate;
        private BaseEditText tempOffset;
        private TextWatcher onRateWatcher;
        private TextWatcher tempOffsetWatcher;
        private ImageView flag;
        private TextView id;
        private LinearLayout line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.tv_id);
            // tempOffset and onRate are looked up under the onHumidity and offHumidity ids of the
            // partition_trans layout.
            tempOffset = (BaseEditText) itemView.findViewById(R.id.onHumidity);
            onRate = (BaseEditText) itemView.findViewById(R.id.offHumidity);
            flag = itemView.findViewById(R.id.flag);
            line = itemView.findViewById(R.id.line);

        }
    }
}
