/*
 * Shows rows with an index, an on/off image, a day age, an on and an off time, and an intensity.
 * Edits go straight into the element objects of the list given to the constructor or to setList.
 * Both of those also take the context used for the time dialog. The no-argument constructor leaves
 * list null, so setList must come before the RecyclerView asks for the item count. setType
 * switches editing and rebinds every row. Times are shown through AgeUtiils.getTime and written
 * back as the string of AgeUtiils.getTimes. This happens both from watchers on the time views and
 * from a callback registered with DateUtils.
 */
package com.garvemex.app.group.parameter.simulation;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.bean.SimulationBean;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.utitls.DateUtils;

import java.util.List;

public class IlluminationAdapter extends RecyclerView.Adapter<IlluminationAdapter.ViewHolder> {
    List<SimulationBean.Data.ParaGetIum.IumDetailsList> list;


    /**
     * Rows start locked until setType(true) is called.
     */
    private boolean editable = false;

    Context context;

    /**
     * list and context stay null here until setList supplies them.
     */
    IlluminationAdapter() {

    }

    IlluminationAdapter(List<SimulationBean.Data.ParaGetIum.IumDetailsList> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * The new list's objects receive all later edits, and notifyDataSetChanged rebinds every row
     * against it.
     */
    public void setList(List<SimulationBean.Data.ParaGetIum.IumDetailsList> list, Context context) {
        this.list = list;
        this.context = context;
        notifyDataSetChanged();
    }


    @Override

    public IlluminationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_illumination, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Age and intensity are locked through focusability. The time fields are TextViews that open a
        // dialog on tap.
        holder.age.setFocusable(editable);
        holder.age.setFocusableInTouchMode(editable);
        holder.ed_gzqd.setFocusable(editable);
        holder.ed_gzqd.setFocusableInTouchMode(editable);
        holder.tv_id.setText((position + 1) + "");
        if (list.get(position).isFlag()) {
            holder.font_type.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.font_type.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        // Removing the previous bind's watchers before the setText calls below keeps binding from
        // writing the displayed values back into the row. On a holder's first bind the stored
        // watchers are still null.
        holder.age.removeTextChangedListener(holder.ageWatcher);
        holder.ed_gzqd.removeTextChangedListener(holder.gzqdWatcher);
        holder.onTime.removeTextChangedListener(holder.onTimeWatcher);
        holder.offTime.removeTextChangedListener(holder.offTimeWatcher);
        holder.age.setText(list.get(position).getDayAge());
        holder.onTime.setText(AgeUtiils.getTime(list.get(position).getOnTime()));
        holder.offTime.setText(AgeUtiils.getTime(list.get(position).getOffTime()));
        // The dialog opens only while editing is on. The callback is set after the dialog is
        // shown and stores the picked time for this row.
        holder.onTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!editable) return;
                DateUtils.getTimeDialogBottom(context, holder.onTime);
                // The callback is registered through a static DateUtils method, so every tap
                // registers it again for the row that was tapped.
                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                    @Override
                    public void onItemClick(String text) {
                        // The dialog text is converted by AgeUtiils.getTimes and stored as a
                        // string, in the same form as the watcher below writes.
                        list.get(position).setOnTime(AgeUtiils.getTimes(text) + "");
                    }
                });
            }
        });
        holder.offTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!editable) return;
                DateUtils.getTimeDialogBottom(context, holder.offTime);
                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                    @Override
                    public void onItemClick(String text) {
                        list.get(position).setOffTime(AgeUtiils.getTimes(text) + "");
                    }
                });
            }
        });
        holder.ed_gzqd.setText(list.get(position).getIumIntensity());
        // The image is chosen from the old value before the flip, so an off row shows the on image
        // and becomes true.
        holder.font_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editable) {
                    if (!list.get(position).isFlag()) {
                        holder.font_type.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        holder.font_type.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    list.get(position).setFlag(!list.get(position).isFlag());
                }
            }
        });
        // Intensity and age are stored exactly as typed, without trimming.
        holder.ed_gzqd.addTextChangedListener(holder.gzqdWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setIumIntensity(holder.ed_gzqd.getText().toString());

            }
        });
        // Any change to a time view's text, after this bind, stores the converted shown text.
        // Binding does not trigger it because the watcher is added after setText.
        holder.offTime.addTextChangedListener(holder.offTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                list.get(position).setOffTime(AgeUtiils.getTimes(holder.offTime.getText().toString()) + "");

            }
        });
        holder.onTime.addTextChangedListener(holder.onTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setOnTime(AgeUtiils.getTimes(holder.onTime.getText().toString()) + "");

            }
        });
        holder.age.addTextChangedListener(holder.ageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setDayAge(holder.age.getText().toString());

            }
        });
    }

    @Override
    public int getItemCount() {
        // Requires a list from the constructor or setList.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_id;
        private ImageView font_type;
        BaseEditText age;
        BaseEditText ed_gzqd;
        private TextView onTime;
        private TextView offTime;
        /**
         * Kept per holder so the next bind can remove exactly these four watchers before setting
         * new text.
         */
        private TextWatcher ageWatcher, gzqdWatcher, onTimeWatcher, offTimeWatcher;

        public ViewHolder(View inflate) {
            super(inflate);
            tv_id = inflate.findViewById(R.id.tv_id);
            font_type = inflate.findViewById(R.id.iv_type);
            age = inflate.findViewById(R.id.age);
            ed_gzqd = inflate.findViewById(R.id.ed_gzqd);
            onTime = inflate.findViewById(R.id.onTime);
            offTime = inflate.findViewById(R.id.offTime);

        }
    }

    /**
     * notifyDataSetChanged reapplies focusability to the age and intensity fields of every row.
     * The click handlers read editable at tap time.
     */
    public void setType(boolean isRight) {
        this.editable = isRight;
        notifyDataSetChanged();
    }

    /**
     * One view type per position keeps each holder, and its watchers, tied to a single row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
