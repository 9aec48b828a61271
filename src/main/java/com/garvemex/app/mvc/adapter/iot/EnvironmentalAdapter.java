/*
 * Shows an editable list of GeneralData rows, each with a title and an EditTextBase value, and
 * writes edits straight back into the list items. Each bind first detaches the holder's previous
 * watcher and then sets the text. Only after that does it attach a new watcher tied to the newly
 * bound position. That order keeps the programmatic setText from being written into any item, and
 * keeps reused holders from editing the item they showed before.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class EnvironmentalAdapter extends RecyclerView.Adapter<EnvironmentalAdapter.ViewHolder> {
    /**
     * Null until setData is called. Edits change its elements in place.
     */
    private List<GeneralData> list;

    public void setData(List<GeneralData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new EnvironmentalAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_environmental, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // This must run before setText. Otherwise the old watcher, which may belong to another
        // position, would fire and overwrite that item's value with this row's text.
        if (holder.watcher != null) {
            holder.ed_content.removeTextChangedListener(holder.watcher);
        }
        holder.tv_title.setText(list.get(position).getK().toString());
        // A null value, or one whose text is "null", is displayed as "0".
        if (list.get(position).getV() == null || list.get(position).getV().toString().equals("null")) {
            holder.ed_content.setText("0");
        } else {
            // Any other value goes through BigDecimalUtil.toBigDecimal and stripTrailingZeros
            // before it is shown.
            holder.ed_content.setText(BigDecimalUtil.stripTrailingZeros(BigDecimalUtil
                    .toBigDecimal(list.get(position).getV().toString())));
        }
        holder.watcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text into the item at the position captured by this bind.
                list.get(position).setV(holder.ed_content.getText().toString().trim());
            }
        };
        holder.ed_content.addTextChangedListener(holder.watcher);
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private EditTextBase ed_content;
        /**
         * Kept so that the next bind of this holder can detach it.
         */
        private TextWatcherTool watcher;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            ed_content = (EditTextBase) itemView.findViewById(R.id.ed_content);
        }

    }

}
