/*
 * Binds K-series curve beans (day age and target temperature) to two-field rows and writes user
 * edits back into those same beans, so the page can send back the list it passed in. Each holder
 * installs one watcher per field when it is created. The watcher finds its bean by the holder's
 * current position, and the filling flag stops the bind-time setText calls from writing back.
 */
package com.garvemex.app.group.parameter.curve;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.databinding.ItemCurveKBinding;
import com.garvemex.app.global.bean.ParaGet_TempCurveBean.Data.ParaGetTempCurve.ParaTempCurveKList;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

/**
 * Rows of a K-series temperature curve (day age and target temperature), edited in place in the
 * list the page sends back. setData(true) makes the rows editable.
 */
public class TemperatureAdapterK extends RecyclerView.Adapter<TemperatureAdapterK.ViewHolder> {
    private final List<ParaTempCurveKList> list;
    /**
     * Set by setData; when false, both fields stay unfocusable and only show their values.
     */
    private boolean editable;
    /**
     * The controller type of the page; the rows are the same for every type.
     */
    private int devType;

    public TemperatureAdapterK(List<ParaTempCurveKList> list) {
        this.list = list;
    }

    public void setData(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    public void setDevType(int devType) {
        // Unlike setData, this does not redraw the rows, since binding never reads the type.
        this.devType = devType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCurveKBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ParaTempCurveKList bean = list.get(position);
        // The flag is raised around the setText calls because each one fires afterTextChanged;
        // otherwise every bind would write the trimmed shown text back into the bean.
        holder.filling = true;
        holder.binding.edEdAge.setText(bean.getDayAge());
        holder.binding.edMbWd.setText(bean.getTemp());
        holder.filling = false;
        // Focusability is set on every bind so that a recycled row takes the current editable
        // state, not the one it was last bound with.
        for (EditText e : new EditText[]{holder.binding.edEdAge, holder.binding.edMbWd}) {
            e.setFocusable(editable);
            e.setFocusableInTouchMode(editable);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCurveKBinding binding;
        /**
         * True while onBindViewHolder fills the fields, so that filling writes nothing back.
         */
        boolean filling;

        public ViewHolder(ItemCurveKBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.edEdAge.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    int p = getBindingAdapterPosition();
                    // Edits are stored trimmed, so typing " 12 " stores "12". When the holder has
                    // no position, as during removal, the edit is dropped.
                    if (!filling && p != RecyclerView.NO_POSITION) list.get(p).setDayAge(s.toString().trim());
                }
            });
            binding.edMbWd.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    int p = getBindingAdapterPosition();
                    if (!filling && p != RecyclerView.NO_POSITION) list.get(p).setTemp(s.toString().trim());
                }
            });
        }
    }
}
