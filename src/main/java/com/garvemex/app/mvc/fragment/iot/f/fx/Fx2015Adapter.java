/*
 * Binds editable vent window partition rows (temperature offset and adjustment range) into the
 * item_fx_0125 layout. setData swaps in the caller's list and redraws. Each edit writes the typed
 * text straight back into that list's element, so the caller reads the edited values from its own
 * list. Only the last row shows delete, and it also shows add unless the row count equals size.
 * Both buttons report through onClickListenerPositionObjectInt, which must be set before they are
 * tapped.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.ParaV2VentWindowPartition;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class Fx2015Adapter extends RecyclerView.Adapter<Fx2015Adapter.ViewHolder> {

    /**
     * Called with the action "add" or "delete", the row position and 0.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    List<ParaV2VentWindowPartition> list;
    String version;
    Context context;
    /**
     * Row limit set by setSize; it stays 0 until then, so add shows on the last row of any
     * non-empty list.
     */
    int size;

    public Fx2015Adapter(Context context, String version) {
        this.version = version;
        this.context = context;
    }


    /**
     * Keeps the caller's reference rather than a copy; a null list is allowed because getItemCount
     * then returns 0.
     */
    public void setData(List<ParaV2VentWindowPartition> detailList) {
        this.list = detailList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_fx_0125, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        ParaV2VentWindowPartition child = list.get(position);

        holder.tempOffset.setText(BigDecimalUtil.stripTrailingZeros(child.getTempOffset()));
        holder.adjustRange.setText(BigDecimalUtil.stripTrailingZeros(child.getAdjustRange()));
        // subId is shown one-based, so subId 0 displays "1".
        holder.ed_id.setText("" + (child.getSubId() + 1));

        holder.delete.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        // With size 4 and three rows, the last index is 2 and 4 != 3, so add shows; with four
        // rows, 4 == 4 and add is hidden.
        holder.add.setVisibility(position == list.size() - 1 && size != position + 1 ? View.VISIBLE : View.GONE);

        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("add", position, 0);
            }
        });


        holder.tempOffset.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // The raw text is stored unvalidated and untrimmed, including an empty string when
                // the field is cleared.
                list.get(position).setTempOffset(text);
            }
        });

        holder.adjustRange.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                list.get(position).setAdjustRange(text);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete clears the bean's flag before notifying; removing the row is left to the
                // listener.
                list.get(position).setFlag(false);
                onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
            }
        });

    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private EditTextBase tempOffset, adjustRange;
        private TextView ed_id;
        private LinearLayout delete, add;

        public ViewHolder(View itemView) {
            super(itemView);
            tempOffset = (EditTextBase) itemView.findViewById(R.id.tempOffset);
            adjustRange = (EditTextBase) itemView.findViewById(R.id.adjustRange);
            delete = (LinearLayout) itemView.findViewById(R.id.delete);
            add = itemView.findViewById(R.id.add);
            ed_id = (TextView) itemView.findViewById(R.id.tv_id);
        }

    }


    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only at the same position.
        return position;
    }

}
