/*
 * Binds a list of fan parameter entries to rows, each with a switch image and three editable
 * fields, and writes every accepted edit straight back into the entry objects, so the caller's
 * list itself holds the edited values. setList supplies the data and setType turns editing on or
 * off; both rebind every row. Recycled rows first drop the old item's text watchers, then get new
 * text, then get new watchers tied to the new item. The group id field rejects values above 20 and
 * restores the value it had when the row was bound.
 */
package com.garvemex.app.group.parameter.d1000;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.NumberBean;

import java.util.List;

public class NumberFanAdapter extends RecyclerView.Adapter<NumberFanAdapter.ViewHolder> {

    /**
     * Shared with the caller by reference rather than copied, so edits made in rows show up in
     * whatever list the caller holds; null counts as zero rows.
     */
    List<NumberBean.Data.ParaGetDFanPara.ParaDFanParaList> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_number,parent,false));
    }

    /**
     * Gates both the switch click and whether the three fields can take focus; changed only
     * through setType, which rebinds so every row picks up the new value.
     */
    boolean enabled;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NumberBean.Data.ParaGetDFanPara.ParaDFanParaList paraDFanParaList = list.get(position);

        // Captured once per bind, so a rejected entry restores the value from bind time, not the
        // last accepted edit.
        String groupId = paraDFanParaList.getGroupId();

        // Rows alternate by position parity, e.g. position 0 gets white and position 1 gets
        // login_bg.
        if (position % 2 == 0){
            holder.line1.setBackgroundResource(R.color.white);
        }else {
            holder.line1.setBackgroundResource(R.color.login_bg);
        }

        // Shows a one-based row number, e.g. position 0 displays "1".
        holder.id.setText(""+(position + 1));

        if (paraDFanParaList.isFlag()){
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        }else {
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }

        // The watchers still point at the item this view showed before recycling; without removing
        // them, the setText calls below would write this item's values into the old item.
        holder.serialPortNum.removeTextChangedListener(holder.serialPortNumWatcher);
        holder.fanAddr.removeTextChangedListener(holder.fanAddrWatcher);
        holder.groupId.removeTextChangedListener(holder.groupIdWatcher);

        holder.serialPortNum.setText(""+paraDFanParaList.getSerialPortNum());

        holder.fanAddr.setText(""+paraDFanParaList.getFanAddr());

        holder.groupId.setText(""+paraDFanParaList.getGroupId());

        // The image is switched before the flag is flipped, so it always shows the state the flag
        // is about to take; clicks while not enabled do nothing.
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (enabled) {
                    if (!paraDFanParaList.isFlag()) {
                        holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    paraDFanParaList.setFlag(!paraDFanParaList.isFlag());
                }
            }
        });

        // Without focus the fields cannot be typed into, which is how a disabled adapter makes
        // rows read-only.
        holder.fanAddr.setFocusable(enabled);//是否能被点击
        holder.fanAddr.setFocusableInTouchMode(enabled);
        holder.groupId.setFocusable(enabled);//是否能被点击
        holder.groupId.setFocusableInTouchMode(enabled);
        holder.serialPortNum.setFocusable(enabled);//是否能被点击
        holder.serialPortNum.setFocusableInTouchMode(enabled);

        // Assigning the new watcher to the holder field here lets the next bind of this holder
        // remove it.
        holder.fanAddr.addTextChangedListener(holder.fanAddrWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change is stored as raw text, including an empty string.
                paraDFanParaList.setFanAddr(editable.toString());
            }
        });

        holder.serialPortNum.addTextChangedListener(holder.serialPortNumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                paraDFanParaList.setSerialPortNum(editable.toString());
            }
        });

        holder.groupId.addTextChangedListener(holder.groupIdWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field is ignored, so clearing it keeps the entry's previous group id.
                // For example, "25" shows the toast and resets the field, while "7" is stored. The
                // reset setText runs this watcher again with the bind-time text, which is then
                // stored if it is 20 or less.
                if (!TextUtils.isEmpty(editable.toString())) {
                    if (Integer.valueOf(editable.toString()) > 20) {
                        ToastUtils.showToast("当前输入值已超过最大值(20)！");
                        holder.groupId.setText(groupId);
                        holder.groupId.selectAll();
                    } else {
                        paraDFanParaList.setGroupId(editable.toString());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the data and rebinds every row.
     */
    public void setList(List<NumberBean.Data.ParaGetDFanPara.ParaDFanParaList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setType(boolean enabled){
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views. The three watcher fields stay unset until the first bind and
     * afterwards always hold the watchers currently attached.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView flag;
        private TextView id;
        private BaseEditText serialPortNum;
        private BaseEditText fanAddr;
        private BaseEditText groupId;
        private LinearLayout line1;
        private TextWatcher serialPortNumWatcher;
        private TextWatcher fanAddrWatcher;
        private TextWatcher groupIdWatcher;
        public ViewHolder(View view) {
            super(view);

            flag = view.findViewById(R.id.flag);
            id = view.findViewById(R.id.id);
            serialPortNum = view.findViewById(R.id.serialPortNum);
            fanAddr = view.findViewById(R.id.fanAddr);
            groupId = view.findViewById(R.id.groupId);
            line1 = view.findViewById(R.id.line1);

        }

    }
}
