/*
 * Shows a list of measure details as editable rows. Each row has a header labelled "回流" followed
 * by the area index, a hatchery code and an egg-count field. Edits to the count are written
 * straight back into the list item. Taps on the code area and on the hatchery code go to one
 * listener as a tag string with the row position, so that listener must be set before rows are
 * tapped.
 */
package com.garvemex.app.ytzh.incubate;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BusinessMeasureDetail;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.List;

public class EnterAddAdapter extends RecyclerView.Adapter<EnterAddAdapter.ViewHolder> {

    /**
     * The caller's list; count edits change its items in place rather than a copy.
     */
    List<BusinessMeasureDetail> list;
    /**
     * Called directly on click with no null check, so setOnClickListenerPositionInt must be called
     * first.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionInt;

    public EnterAddAdapter(List<BusinessMeasureDetail> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_enter_add, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.viewTotHeader.modeName.setText("回流" + list.get(position).getAreaIndex());
        holder.viewTotHeader.linerRight.setVisibility(View.GONE);
        holder.hatcheryCode.setText(list.get(position).getHatcheryCode());
        // A recycled holder still carries the watcher from its previous row. Removing it before
        // setText stops the new row's text from being written into the old row's item.
        if (holder.eggWatcher != null) {
            holder.eggCount.removeTextChangedListener(holder.eggWatcher);
        }
        // The int count is shown as text, so a count of 0 shows "0".
        holder.eggCount.setText(list.get(position).getEggCount() + "");
        // Writes edits back into the list item. An empty field, or text that is not an int-range
        // integer, leaves the previous count unchanged.
        holder.eggWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        // Uses the position captured at bind time; a text that overflows int or is
                        // not a number throws NumberFormatException and is ignored.
                        list.get(position).setEggCount(Integer.valueOf(s.toString()));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        };
        holder.eggCount.addTextChangedListener(holder.eggWatcher);
        holder.hatcheryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag "hatcheryCode", the bound position, and 0 as the third argument.
                onClickListenerPositionInt.onItemClick("hatcheryCode", position, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return null != list ? list.size() : 0;
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionObjectInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        ViewTotHeader viewTotHeader;
        LinearLayout code;
        private EditText eggCount;
        private TextView hatcheryCode;
        private TextWatcherTool eggWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewTotHeader = (ViewTotHeader) itemView.findViewById(R.id.viewTotHeader);
            code = (LinearLayout) itemView.findViewById(R.id.code);
            eggCount = (EditText) itemView.findViewById(R.id.eggCount);
            hatcheryCode = (TextView) itemView.findViewById(R.id.hatcheryCode);

            // Set once per holder because holders are reused across rows. The position is read at
            // click time through getLayoutPosition instead of being captured at bind time.
            code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPositionInt.onItemClick("code", getLayoutPosition(), 0);
                }
            });
        }
    }
}
