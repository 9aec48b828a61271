/*
 * Edits a table of fan parameter rows. Each row shows a 1-based index, a status label looked up in
 * statusList by the item's status code, and three editable numbers: serial port, fan address and
 * group id. Text watchers, attached once per holder, write edits straight back into the items of
 * the list given to setList, so that list is changed in place. Tapping the status area reports the
 * row position to the listener. getItemViewType returns the position, so each row has its own view
 * type and holders are not reused across positions.
 */
package com.garvemex.app.mvc.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.D1FanBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.List;

public class D1NumberFanAdapter extends RecyclerView.Adapter<D1NumberFanAdapter.ViewHolder> {
    List<D1FanBean.ParaList> list;
    List<String> statusList;

    @NonNull
    @Override
    public D1NumberFanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_number, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull D1NumberFanAdapter.ViewHolder holder, int position) {
        D1FanBean.ParaList item = list.get(position);

        // Alternates row backgrounds: even positions are white, odd positions use login_bg.
        holder.line1.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.login_bg);
        // Display index is 1-based, so position 0 shows "1".
        holder.id.setText(position + 1 + "");

        // The label is set only when the status code is an index within statusList. Otherwise the
        // text view keeps its previous text.
        if (statusList != null && statusList.size() > item.getStatus()) {
            holder.status.setText(statusList.get(item.getStatus()));
        }

        holder.serialPortNum.setText(item.getSerialPortNum() + "");
        holder.fanAddr.setText(item.getFanAddr() + "");
        holder.groupId.setText(item.getGroupId() + "");

        holder.statusLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPosition.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<D1FanBean.ParaList> list, List<String> statusList) {
        this.list = list;
        this.statusList = statusList;
        notifyDataSetChanged();
    }

    /**
     * A distinct type per position stops RecyclerView from sharing a holder, and the watchers tied
     * to it, between different rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout statusLinearLayout, line1;
        private TextView status, id;
        private EditTextBase serialPortNum, fanAddr, groupId;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            statusLinearLayout = itemView.findViewById(R.id.statusLinearLayout);
            status = itemView.findViewById(R.id.status);
            id = itemView.findViewById(R.id.id);
            serialPortNum = itemView.findViewById(R.id.serialPortNum);
            fanAddr = itemView.findViewById(R.id.fanAddr);
            groupId = itemView.findViewById(R.id.groupId);
            line1 = itemView.findViewById(R.id.line1);

            // Watchers are added in the constructor rather than in the bind step, so rebinding
            // never stacks extra listeners. Each watcher finds its item at edit time through
            // getLayoutPosition.
            fanAddr.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setFanAddr(DateUtils.stringToInt(s.toString()));
                }
            });

            serialPortNum.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setSerialPortNum(DateUtils.stringToInt(s.toString()));
                }
            });

            groupId.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {

                    // Empty text is ignored, so clearing the field leaves the stored group id
                    // unchanged.
                    if (!TextUtils.isEmpty(s.toString())) {

                        // Group id is capped at 20; larger input reverts to the stored value
                        int stored = list.get(getLayoutPosition()).getGroupId();
                        // Text that does not fit a long, such as twenty nines, becomes
                        // Long.MAX_VALUE in the catch and so counts as over the cap.
                        long value;
                        try {
                            value = Long.parseLong(s.toString());
                        } catch (NumberFormatException e) {
                            value = Long.MAX_VALUE;
                        }
                        // A value equal to the stored one is accepted even above 20. The setText
                        // below fires this watcher again with the stored value, so this avoids
                        // showing the toast a second time. Example: stored 5, typed "25", toast
                        // shown, text reset to "5", and the re-entry stores 5.
                        if (value > 20 && value != stored) {
                            ToastUtils.showToast(ResourceTool.resString(R.string.当前输入值已超过最大值20));
                            groupId.setText(stored + "");
                            // Selecting the restored text lets the next keystroke replace it.
                            groupId.selectAll();
                        } else {
                            // Any value up to 20 is cast to int and stored.
                            list.get(getLayoutPosition()).setGroupId((int) value);
                        }

                    }

                }
            });

        }
    }

    /**
     * Must be set before the status area is tapped, since the click handler calls it directly.
     */
    public OnClickListenerPositionInt onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPositionInt onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
