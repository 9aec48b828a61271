/*
 * Shows a fixed series of parameter rows, each with a target value and high and low offsets that
 * the user edits in place. Positions 0 to 4 take their titles from EnumContent in a set order, so
 * the list passed to setData is read by position, not by content. Every edit is trimmed and
 * written straight into the shared detail entry. setIssue switches all three fields between
 * editable and read-only.
 */
package com.garvemex.app.group.parameter.sensor;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.S1SensorInfoBean;
import com.garvemex.app.global.envm.EnumContent;

import java.util.List;

public class S1TowAdapter extends RecyclerView.Adapter<S1TowAdapter.ViewHilder> {
    /**
     * Detail entries indexed by row position. The list must be set before the RecyclerView asks
     * for the item count, since a null list is not handled here.
     */
    List<S1SensorInfoBean.Data.ParaGetS1SensorInfo.ParaS1SensorInfoDetailsList> detailsLists;
    private boolean issue;

    /**
     * Replaces the list without notifying; it shows after the next refresh, e.g. setIssue.
     */
    public void setData( List<S1SensorInfoBean.Data.ParaGetS1SensorInfo.ParaS1SensorInfoDetailsList> detailsLists){
        this.detailsLists=detailsLists;
    }
    @Override
    public ViewHilder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHilder holder = new ViewHilder(LayoutInflater.from(
                BaseApplication.instance).inflate(
                R.layout.item_s1_sensor, parent, false));
        return holder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final ViewHilder holder, int position) {
        // The title depends only on position: 0 WD, 1 SD, 2 EYHT, 3 NH3, 4 FY. Positions past 4
        // get no title set here.
        if(position==0){
            holder.title.setText(EnumContent.WD.getName());
        }else if(position==1){
            holder.title.setText(EnumContent.SD.getName());
        }else if(position==2){
            holder.title.setText(EnumContent.EYHT.getName());
        }else if(position==3){
            holder.title.setText(EnumContent.NH3.getName());
        }else if(position==4){
            holder.title.setText(EnumContent.FY.getName());
        }
        // The old watchers come off before the three setText calls, or filling this row would
        // write its values into the entry the holder showed before. On a fresh holder the watcher
        // fields are still null at this point.
        holder.min.removeTextChangedListener(holder.minWatcher);
        holder.max.removeTextChangedListener(holder.maxWatcher);
        holder.mb.removeTextChangedListener(holder.mbWatcher);
        // mb holds the target value, max the high offset and min the low offset.
        holder.mb.setText(detailsLists.get(position).getTarValue());
        holder.max.setText(detailsLists.get(position).getHoffset());
        holder.min.setText(detailsLists.get(position).getLoffset());
        // All six focus calls follow issue, so in read-only mode none of the three fields can take
        // focus.
        holder.mb.setFocusable(issue);
        holder.mb.setFocusableInTouchMode(issue);
        holder.max.setFocusable(issue);
        holder.max.setFocusableInTouchMode(issue);
        holder.min.setFocusable(issue);
        holder.min.setFocusableInTouchMode(issue);
        // Each watcher is stored in its holder field inside the call so the next bind can remove
        // it. Each writes to the entry at this bind's position.
        holder.min.addTextChangedListener(holder.minWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed before storing, e.g. " -2 " is saved as "-2".
                detailsLists.get(position).setLoffset(holder.min.getText().toString().trim());
            }
        });
        holder.max.addTextChangedListener(holder.maxWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                detailsLists.get(position).setHoffset(holder.max.getText().toString().trim());
            }
        });
        holder.mb.addTextChangedListener(holder.mbWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                detailsLists.get(position).setTarValue(holder.mb.getText().toString().trim());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fails if setData has not yet supplied a list.
        return detailsLists.size();
    }

    /**
     * Rebinds every row so all fields pick up the new editable state.
     */
    public void setIssue(boolean issue) {
        this.issue=issue;
        notifyDataSetChanged();
    }

    /**
     * Holds the three edit fields and the watcher currently attached to each.
     */
    public class ViewHilder extends RecyclerView.ViewHolder {
        private TextView title;
        private BaseEditText mb,max,min;
        private TextWatcher mbWatcher,maxWatcher,minWatcher;

        public ViewHilder(View itemView) {
            super(itemView);
            title =  itemView.findViewById(R.id.title);
            mb = itemView.findViewById(R.id.mb);
            max = itemView.findViewById(R.id.max);
            min = itemView.findViewById(R.id.min);
        }
    }
}
