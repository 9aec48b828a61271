/*
 * Adapter that fills the list built by ShippingDetailsFragment with ten rows, each inflated from
 * item_shipping_details with attachToRoot false. Binding leaves each row's inflated content
 * unchanged.
 */
package com.garvemex.app.breedaquatics.codes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;

public class ShippingDetailsAdapter extends RecyclerView.Adapter<ShippingDetailsAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_shipping_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at ten whatever the data, so positions run from 0 to 9.
        return 10;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

    }
}
