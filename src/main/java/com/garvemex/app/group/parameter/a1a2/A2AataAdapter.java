/*
 * Binds the parameter rows of an environment controller to editable list items, one row for each
 * item of the list passed to setData. Each row shows its 1-based number, a type label looked up in
 * the label list by the item's type index, an envCode field and a virtualCode field. Edits in
 * those fields are written straight back into the item through TextWatchers. setType switches
 * editing for all rows at once. setDeviceType picks which type field is read and must be set
 * before rows are bound, since it does not redraw. Tapping a row reports its position to the
 * registered listener.
 */
package com.garvemex.app.group.parameter.a1a2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.A2DataBean;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

/**
 * 环控器参数设置
 */
public class A2AataAdapter extends RecyclerView.Adapter<A2AataAdapter.ViewHolder> {
    /**
     * Rows shown; the watchers call setters on these items, so edits change the list's own
     * objects.
     */
    List<A2DataBean.Data.ParaGetA2EnvPara.A2EnvParaList> list;
    public OnClickListenerPosition onClickListenerPosition;
    private boolean editable;
    /**
     * Type labels, indexed by the item's type value starting at 0.
     */
    private List<String> listString;
    /**
     * Compared with the A2 device id to choose between getTypeValue and getType.
     */
    int deviceType;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_a2_data, parent, false));
    }

    /**
     * Rebinds every field of a row; each field's old watcher is removed before a new one is
     * attached, so each field keeps one watcher.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Removing the previous watcher before the setText calls below keeps them from copying
        // this row's value into the item that watcher was made for.
        if (holder.virtualCodeWatcher != null) holder.virtualCode.removeTextChangedListener(holder.virtualCodeWatcher);
        // For A2 the virtual code field is hidden but still wired up, and the label comes from
        // getTypeValue.
        if (deviceType== EnumDevType.A2.getDevId()){
            holder.virtualCode.setVisibility(View.GONE);

            // Out-of-range indexes are skipped: with four labels, a type value of 5 leaves the
            // label text untouched.
            if (listString.size()>list.get(position).getTypeValue())
                holder.type.setText(listString.get(list.get(position).getTypeValue()));
            holder.virtualCode.setFocusable(editable);//设置输入框
            holder.virtualCode.setFocusableInTouchMode(editable);

            holder.virtualCode.addTextChangedListener(holder.virtualCodeWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each change goes straight into the item, so the list itself carries the
                    // user's edits.
                    list.get(position).setVirtualCode(editable.toString());
                }
            });
            holder.virtualCode.setText(list.get(position).getVirtualCode()+"");
        }else {
            if (listString.size()>list.get(position).getType())
                holder.type.setText(listString.get(list.get(position).getType()));
            // Types 0 to 3 get a greyed, non-focusable virtual code and no watcher, so their
            // virtual code cannot be changed here; higher types follow the editable flag.
            if (list.get(position).getType()<4){//禁止，环控器，料线，Future X
                holder.virtualCode.setFocusable(false);//设置输入框
                holder.virtualCode.setFocusableInTouchMode(false);
                holder.virtualCode.setTextColor(holder.itemView.getResources().getColor(R.color.color999));
            }else {
                holder.virtualCode.setFocusable(editable);//设置输入框
                holder.virtualCode.setFocusableInTouchMode(editable);

                holder.virtualCode.addTextChangedListener(holder.virtualCodeWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        list.get(position).setVirtualCode(editable.toString());
                    }
                });
                holder.virtualCode.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
            }
        }
        holder.virtualCode.setText(list.get(position).getVirtualCode()+"");

        // Alternating stripes: even positions are white, odd positions login_bg.
        if (position % 2 == 0) {
            holder.lineBg.setBackgroundResource(R.color.white);
        } else {
            holder.lineBg.setBackgroundResource(R.color.login_bg);
        }

        // The edit icon is shown only while editing is on.
        if (editable) {
            holder.font_data.setVisibility(View.VISIBLE);
        } else {
            holder.font_data.setVisibility(View.GONE);
        }
        holder.envCode.setText(list.get(position).getEnvcCode()+"");
        // Rows are numbered from 1, so position 0 shows 1.
        holder.ID.setText((position+1 )+ "");
        // A tap anywhere on the row reports its position; onClickListenerPosition must be set
        // before the first tap.
        holder.relativeLayout_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPosition.onItemClick(position);
            }
        });
        holder.envCode.setFocusable(editable);//设置输入框
        holder.envCode.setFocusableInTouchMode(editable);

        // As with virtualCode, only the newest envCode watcher stays attached to the field.
        if (holder.envCodeWatcher != null) holder.envCode.removeTextChangedListener(holder.envCodeWatcher);
        holder.envCode.addTextChangedListener(holder.envCodeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                list.get(position).setEnvcCode(editable.toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setData.
        return list == null ? 0 : list.size();
    }

    /**
     * Returning the position gives every row its own view type, so a recycled holder is only bound
     * again at the position it was made for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Replaces both the rows and the labels and redraws every row; both lists are kept by
     * reference.
     */
    public void setData(List<A2DataBean.Data.ParaGetA2EnvPara.A2EnvParaList> list,List<String> listString) {
        this.list = list;
        this.listString=listString;
        notifyDataSetChanged();
    }

    /**
     * Turns editing on or off for all rows and redraws them; the fragment sets it to false after
     * each server reply and restores it 400 ms later.
     */
    public void setType(boolean b) {
        this.editable = b;
        notifyDataSetChanged();
    }
    /**
     * Does not redraw, so call it before setData so the first bind reads the right type field.
     */
    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView ID;
        private TextView type;
        private FontIconView font_data;
        private LinearLayout lineBg;
        private EditText envCode;
        private EditText virtualCode;
        private RelativeLayout relativeLayout_data;
        /**
         * The watchers attached last, kept so the next bind can remove them.
         */
        private TextWatcher virtualCodeWatcher;
        private TextWatcher envCodeWatcher;
        public ViewHolder(View itemView) {
            super(itemView);
            ID = (TextView) itemView.findViewById(R.id.ID);
            font_data = (FontIconView) itemView.findViewById(R.id.font_data);
            type = (TextView) itemView.findViewById(R.id.type);
            lineBg = (LinearLayout) itemView.findViewById(R.id.line_bg);
            envCode = (EditText) itemView.findViewById(R.id.envCode);
            virtualCode = (EditText) itemView.findViewById(R.id.virtualCode);
            relativeLayout_data = (RelativeLayout) itemView.findViewById(R.id.relativeLayout_data);
        }
    }
}
