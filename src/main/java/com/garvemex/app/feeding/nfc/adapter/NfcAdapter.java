/*
 * Shows a list of key/value entries in a RecyclerView. setData stores the list and asks for a full
 * rebind, onCreateViewHolder inflates item_nfc rows, and onBindViewHolder writes each entry's key
 * into name and its value into content.
 */
package com.garvemex.app.feeding.nfc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;

import java.util.List;

public class NfcAdapter extends RecyclerView.Adapter<NfcAdapter.ViewHolder> {

    /**
     * Stays null until setData runs; getItemCount reports 0 meanwhile, so no row is bound against
     * a null list.
     */
    List<GeneralData> list;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_nfc, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GeneralData data = list.get(position);
        // The value row is hidden, not emptied, when isABoolean is false; its text is still set,
        // and a null value or key throws on toString.
        holder.content.setVisibility(data.isABoolean() ? View.VISIBLE : View.GONE);
        holder.content.setText(data.getV().toString());
        holder.name.setText(data.getK().toString());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<GeneralData> list) {
        this.list = list;
        // Keeps the caller's list without copying, so later edits to it appear only after another
        // notify call.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView content;
        TextView name;

        public ViewHolder( View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            name = itemView.findViewById(R.id.name);
        }
    }
}
