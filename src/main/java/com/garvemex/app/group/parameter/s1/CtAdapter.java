/*
 * Lists the CT entries as rows, each with a numbered title and a field that edits that entry's
 * unit value. setData swaps in the list and redraws, and setType switches every row between
 * editable and read-only. Rows are bound with a watcher that writes edits straight into the entry
 * at their position.
 */
package com.garvemex.app.group.parameter.s1;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.bean.DevProRegAndBean;

import java.util.List;

public class CtAdapter extends RecyclerView.Adapter<CtAdapter.ViewHolder> {
    List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the application context rather than the parent's context.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ct, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind adds a new watcher bound to this position. Keeping holders out of recycling
        // stops old watchers on a reused row from writing into another entry.
        holder.setIsRecyclable(false);
        holder.ct.setText(list.get(position).getUnit());
        // Titles start at 2: position 0 shows "电表CT2".
        holder.title.setText("电表CT" + (position + 2));
        // Added after setText above, so filling the row does not write back into the entry.
        holder.ct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setUnit(s.toString());
            }
        });
        holder.ct.setFocusable(isEditable);
        holder.ct.setFocusableInTouchMode(isEditable);
    }

    @Override
    public int getItemCount() {
        // With no list set yet, the adapter shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    public void setData(List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private BaseEditText ct;
        private TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ct = itemView.findViewById(R.id.ct);
            title = itemView.findViewById(R.id.title);
        }
    }

    /**
     * Starts false, so rows are read-only until setType(true) is called.
     */
    boolean isEditable;

    public void setType(boolean isEditable) {
        this.isEditable = isEditable;
        // Redraws all rows so that rows already shown pick up the new focus setting.
        notifyDataSetChanged();
    }
}
