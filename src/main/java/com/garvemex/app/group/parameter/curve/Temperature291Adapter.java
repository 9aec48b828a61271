/*
 * Binds temperature-curve detail beans to editable rows and writes each user edit straight back
 * into the same bean objects, so the page reads the edited list rather than asking the adapter.
 * Each holder attaches its text watchers once, when it is created. A watcher finds its bean
 * through the holder's current adapter position, and the binding_ guard keeps the bind-time
 * setText calls from overwriting beans. setType and setFlag redraw all rows, and subclasses change
 * only showVerTemp to hide the corrected-temperature column.
 */
package com.garvemex.app.group.parameter.curve;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.databinding.ItemCurve291Binding;
import com.garvemex.app.global.base.CurveSBean.DataBean.ParaGetTemp2CurveBean.ParaTempCurve2DetailsListBean;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

/**
 * Rows of a temperature curve (day age, heating, target, corrected temperature, low and high alarm),
 * edited in place in the list the page sends back. setType(true) makes the rows editable.
 */
public class Temperature291Adapter extends RecyclerView.Adapter<Temperature291Adapter.ViewHolder> {
    /**
     * It is protected so subclasses can reach the rows. Because the watchers write into these
     * beans, the list passed in also holds the edited values.
     */
    protected final List<ParaTempCurve2DetailsListBean> list;
    /**
     * True makes the fields focusable and so editable; false leaves them display-only.
     */
    private boolean type;
    /**
     * When true the corrected temperature follows the target temperature and cannot be edited.
     */
    private boolean flag;

    public Temperature291Adapter(List<ParaTempCurve2DetailsListBean> list) {
        this.list = list;
    }

    public void setType(boolean type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
        notifyDataSetChanged();
    }

    /**
     * Whether the corrected-temperature column is shown.
     */
    protected boolean showVerTemp() {
        return true;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCurve291Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ParaTempCurve2DetailsListBean bean = list.get(position);
        ItemCurve291Binding b = holder.binding;
        // The flag is raised before the setText calls because each one fires the watchers; without
        // it, every rebind would write the shown text back into the bean.
        holder.binding_ = true;
        b.edEdAge.setText(bean.getDayAge());
        b.edJrWd.setText(bean.getHeatTemp());
        b.edMbWd.setText(bean.getTarTemp());
        // With flag on, the corrected field mirrors the target temperature: a target of 25 shows
        // 25 even when the bean's corrected value is 23, and the bean's value is left unchanged.
        b.edHxWd.setText(flag ? bean.getTarTemp() : bean.getVerTemp());
        b.edDwBj.setText(bean.getMinTempWarn());
        b.edGwBj.setText(bean.getMaxTempWarn());
        holder.binding_ = false;
        for (EditText e : new EditText[]{b.edEdAge, b.edJrWd, b.edMbWd, b.edDwBj, b.edGwBj}) {
            setEditable(e, type);
        }
        // The corrected field is editable only when editing is on and the field is not mirroring
        // the target.
        setEditable(b.edHxWd, type && !flag);
        int hx = showVerTemp() ? View.VISIBLE : View.GONE;
        b.edHxWd.setVisibility(hx);
        b.tvHxWd.setVisibility(hx);
    }

    private static void setEditable(EditText e, boolean editable) {
        e.setFocusable(editable);
        e.setFocusableInTouchMode(editable);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCurve291Binding binding;
        /**
         * True while onBindViewHolder fills the fields, so that filling writes nothing back.
         */
        boolean binding_;

        public ViewHolder(ItemCurve291Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
            watch(binding.edEdAge, (d, s) -> d.setDayAge(s));
            watch(binding.edJrWd, (d, s) -> d.setHeatTemp(s));
            watch(binding.edMbWd, (d, s) -> d.setTarTemp(s));
            watch(binding.edHxWd, (d, s) -> {
                if (!flag) d.setVerTemp(s);
            });
            watch(binding.edDwBj, (d, s) -> d.setMinTempWarn(s));
            watch(binding.edGwBj, (d, s) -> d.setMaxTempWarn(s));
        }

        private void watch(EditText e, java.util.function.BiConsumer<ParaTempCurve2DetailsListBean, String> set) {
            e.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    int p = getBindingAdapterPosition();
                    // When the holder has no position, as while its row is being removed, the edit
                    // is dropped; stored text is trimmed.
                    if (!binding_ && p != RecyclerView.NO_POSITION) set.accept(list.get(p), s.toString().trim());
                }
            });
        }
    }
}
