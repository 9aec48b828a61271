/*
 * Shows a fixed set of five item_type rows that carry no data and no click handling.
 */
package com.garvemex.app.group.building;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;

public class BuildingTypeAdapter extends RecyclerView.Adapter<BuildingTypeAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_type, parent, false));
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 5 and does not depend on any list, so onBindViewHolder has
        // nothing to fill in.
        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull BuildingTypeAdapter.ViewHolder holder, int position) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
