/*
 * Shows a list of MineBean items as rows, each with a title and an editable field, and writes
 * every edit back into the item's content. Bound text is mapped first: empty content shows "0",
 * content equal to EnumUtils.ILLEGALITY's string shows EnumUtils.ELIDE's string, and any other
 * content shows as it is. The boolean setData switches editing on or off for all rows at once.
 */
package com.garvemex.app.group.parameter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.envm.EnumUtils;

import java.util.List;

public class EnvironmentalAdapter extends RecyclerView.Adapter<EnvironmentalAdapter.ViewHolder> {

    private List<MineBean> list;
    private boolean focusable = false;

    public void setData(List<MineBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a recycled holder is only reused for the
        // same position.
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EnvironmentalAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_environmental, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_title.setText(list.get(position).getName());
        // The old watcher is removed before setText, so filling the field for this item cannot
        // write into the item it was last bound to.
        if (holder.watcher != null) holder.ed_content.removeTextChangedListener(holder.watcher);
        if (!TextUtils.isEmpty(list.get(position).getContent())) {
            if (!list.get(position).getContent().equals("" + EnumUtils.ILLEGALITY.getString())) {
                holder.ed_content.setText(list.get(position).getContent());
            } else {
                holder.ed_content.setText(EnumUtils.ELIDE.getString());
            }
        } else {
            // Set before the new watcher is attached, so the shown "0" is not saved back into the
            // item unless the user edits it.
            holder.ed_content.setText("0");
        }

        holder.ed_content.setFocusable(focusable);
        holder.ed_content.setFocusableInTouchMode(focusable);
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text in the item at the position captured at bind time.
                list.get(position).setContent(holder.ed_content.getText().toString()
                        .trim());
            }
        };
        holder.ed_content.addTextChangedListener(holder.watcher);
    }

    @Override
    public int getItemCount() {
        if (list == null) return 0;
        return list.size();
    }

    public void setData(boolean focusable) {
        this.focusable = focusable;
        // Rebinds every row so the new focus setting applies to rows already on screen.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private EditTextBase ed_content;
        private TextWatcher watcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            ed_content = itemView.findViewById(R.id.ed_content);
        }
    }
}
