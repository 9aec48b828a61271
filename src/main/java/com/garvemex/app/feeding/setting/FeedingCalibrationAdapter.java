/*
 * Lists GeneralData pairs as a label plus an editable field. Each edit is written straight back
 * into the same GeneralData object, so whoever passed the list through setList reads the user's
 * values from its own list. A null list shows no rows.
 */
package com.garvemex.app.feeding.setting;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class FeedingCalibrationAdapter extends RecyclerView.Adapter<FeedingCalibrationAdapter.ViewHolder> {
    List<GeneralData> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_feeding_calibration, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Keeping holders out of recycling ties the watcher added below to this one position. A
        // reused holder would gain a second watcher writing into another row.
        holder.setIsRecyclable(false);
        holder.name.setText(list.get(position).getK().toString());
        // The text is set before the watcher is attached, so filling the field does not write back
        // into the list.
        holder.content.setText(list.get(position).getV().toString());
        holder.content.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the edited text as a String, replacing whatever value getV held before.
                list.get(position).setV(editable.toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<GeneralData> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private EditTextBase content;
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            name = itemView.findViewById(R.id.name);

        }

    }
}
