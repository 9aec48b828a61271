/*
 * Adapter for the scan record list. It reports twenty rows, inflates each from
 * item_sweep_code_record, shades them in alternating stripes and forwards row taps to the listener
 * set by the owning fragment. ViewHolder binds line_bg through ButterKnife in its constructor, so
 * the stripe can be set during binding.
 */
package com.garvemex.app.breedaquatics.codes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;

public class SweepCodeRecordAdapter extends RecyclerView.Adapter<SweepCodeRecordAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_sweep_code_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Even positions get white and odd ones get login_bg: position 0 is white, 1 is login_bg,
        // 2 is white.
        if (position % 2 == 0) {
            holder.line_bg.setBackgroundResource(R.color.white);
        } else {
            holder.line_bg.setBackgroundResource(R.color.login_bg);
        }
        // Each bind replaces the row's earlier listener with one holding this position.
        // setOnClickListenerPosition must be called before any tap, because the field is used
        // without a null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPosition.onItemClick(position);
            }
        });
    }

    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    @Override
    public int getItemCount() {
        return 20;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.line_bg)
        LinearLayout line_bg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
