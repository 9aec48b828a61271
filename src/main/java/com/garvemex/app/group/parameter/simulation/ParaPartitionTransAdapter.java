/*
 * Shows one editable row per partition entry from the list passed in, with a one-based index, a
 * flag that toggles on tap, and two text fields for tempOffset and onRate. Taps and edits are
 * written straight back into the list's beans, so the caller reads the edited values from the same
 * list it supplied. setType switches every row between read-only and editable by rebinding them
 * all. Until setType(true) is called, taps on the flag do nothing and the fields take no focus.
 */
package com.garvemex.app.group.parameter.simulation;

import android.annotation.SuppressLint;
import android.text.Editable;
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
import com.garvemex.app.global.bean.SimulationBean;
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

public class ParaPartitionTransAdapter extends RecyclerView.Adapter<ParaPartitionTransAdapter.ViewHolder> {
    /**
     * Held by reference and not copied, so flag, tempOffset and onRate changes made in the rows
     * land in these beans. A null list shows no rows.
     */
    private List<SimulationBean.Data.ParaGet_PartitionTrans.ParaPartitionTransDetailsList> list;

    /**
     * Starts false, so a fresh adapter is read-only until setType(true).
     */
    private boolean isEditable;

    ParaPartitionTransAdapter(List<SimulationBean.Data.ParaGet_PartitionTrans.ParaPartitionTransDetailsList> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Rows are inflated with a LayoutInflater taken from BaseApplication.instance, not from
        // the parent's context.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_trans, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // One-based index, so position 0 is labelled 1.
        holder.tv_id.setText((position + 1) + "");
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditable) {

                    // A flag of 0 becomes 1 with the kai text in color8cbb19. Any other value,
                    // such as 1 or 2, becomes 0 with guan in colord81e06.
                    if (list.get(position).getFlag() == 0) {
                        holder.flag.setText(R.string.kai);
                        holder.flag.setTextColor(holder.itemView.getResources().getColor(R.color.color8cbb19));
                        list.get(position).setFlag(1);
                    } else {
                        holder.flag.setText(R.string.guan);
                        holder.flag.setTextColor(holder.itemView.getResources().getColor(R.color.colord81e06));
                        list.get(position).setFlag(0);
                    }
                }


            }
        });
        // Only a stored 1 draws kai. Every other value, including 2, is drawn as guan.
        if (list.get(position).getFlag() == 1) {
            holder.flag.setText(R.string.kai);
            holder.flag.setTextColor(holder.itemView.getResources().getColor(R.color.color8cbb19));
        } else {
            holder.flag.setText(R.string.guan);
            holder.flag.setTextColor(holder.itemView.getResources().getColor(R.color.colord81e06));
        }
        // The watchers from this holder's previous binding must be removed before setText.
        // Otherwise setText would fire them and write this row's values into the bean of the row
        // the holder showed before.
        holder.tempOffset.removeTextChangedListener(holder.tempWatcher);
        holder.onRate.removeTextChangedListener(holder.rateWatcher);
        // Both bean values must be non-null because they are trimmed before display.
        holder.tempOffset.setText(list.get(position).getTempOffset().trim());
        holder.onRate.setText(list.get(position).getOnRate().trim());
        // Focus follows isEditable, so read-only rows cannot be typed into.
        holder.tempOffset.setFocusable(isEditable);
        holder.tempOffset.setFocusableInTouchMode(isEditable);
        holder.onRate.setFocusable(isEditable);
        holder.onRate.setFocusableInTouchMode(isEditable);

        // The watcher is kept on the holder so the next bind can remove it. After each change it
        // stores the trimmed text into the bean at the position captured in this bind.
        holder.tempOffset.addTextChangedListener(holder.tempWatcher = new TextWatcher() {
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
        holder.onRate.addTextChangedListener(holder.rateWatcher = new TextWatcher() {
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
    }

    /**
     * Stores the mode and rebinds every row, so flag taps and field focus pick up the new value.
     */
    public void setType(boolean isEditable) {
        this.isEditable = isEditable;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the row views and the two watchers currently attached to its fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private FontIconView flag;
        private EditText tempOffset;
        private EditText onRate;
        private TextView tv_id;
        private TextWatcher tempWatcher;
        private TextWatcher rateWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.flag);
            tempOffset = itemView.findViewById(R.id.tempOffset);
            onRate = itemView.findViewById(R.id.onRate);
            tv_id = itemView.findViewById(R.id.tv_id);
        }
    }
}
