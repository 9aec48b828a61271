/*
 * Shows MineBean name/value pairs as rows of a label and an editable field, and writes each edit
 * straight back into the bean at that row, so the caller reads edited values from the same list it
 * passed in. The enabled flag decides whether the fields can take focus. setType and both setList
 * overloads call notifyDataSetChanged, so any change of list or edit permission rebinds every row.
 */
package com.garvemex.app.group.farmhouse.control.feeding.setting;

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
import com.garvemex.app.global.bean.MineBean;

import java.util.List;

public class FeedingCalibrationAdapter extends RecyclerView.Adapter<FeedingCalibrationAdapter.ViewHolder> {
    /**
     * Held by reference, so edits land in the caller's beans; null until setList, which gives zero
     * rows.
     */
    List<MineBean> list;
    private boolean enabled;    //是否可以编辑

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_feeding_calibration, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // Keeps this holder out of the recycle pool, so a holder whose watcher writes to position
        // i is not rebound to another position.
        viewHolder.setIsRecyclable(false);
        viewHolder.name.setText(list.get(i).getName());
        viewHolder.content.setText(list.get(i).getContent());
        // Attached after setText, so filling the field does not fire it; every later change writes
        // the whole text into list.get(i).
        viewHolder.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(i).setContent(s.toString());
            }
        });

        // With enabled false the field cannot take focus, so it shows the value but cannot be
        // typed into.
        viewHolder.content.setFocusable(enabled);
        viewHolder.content.setFocusableInTouchMode(enabled);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<MineBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The list with the edit permission at once.
     */
    public void setList(List<MineBean> list, boolean enabled) {
        // Set before setList so the single rebind it triggers already uses the new permission.
        this.enabled = enabled;
        setList(list);
    }

    /**
     * Changes only the edit permission; the list stays as it is and every row is rebound.
     */
    public void setType(boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private BaseEditText content;
        private TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            name = itemView.findViewById(R.id.name);
        }
    }
}
