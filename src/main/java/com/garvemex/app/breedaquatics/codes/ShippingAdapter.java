/*
 * Adapter that gives a RecyclerView rows inflated from item_shipping. getItemCount returns 0, so
 * the list asks for no rows, and neither onCreateViewHolder nor onBindViewHolder runs until that
 * count changes.
 */
package com.garvemex.app.breedaquatics.codes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;

public class ShippingAdapter extends RecyclerView.Adapter<ShippingAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the application-wide instance with attachToRoot false, because
        // RecyclerView attaches the returned row itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_shipping, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

    }
}
