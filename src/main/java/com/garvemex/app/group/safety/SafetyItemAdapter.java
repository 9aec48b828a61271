/*
 * Draws size placeholder items from R.layout.item_dd, each an image filled with a colour, as a
 * position indicator: the item at isPosition gets colorMain and every other item gets xian.
 * setData changes the count and setType moves the highlight; both call notifyDataSetChanged so
 * every item is rebound.
 */
package com.garvemex.app.group.safety;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;

public class SafetyItemAdapter extends RecyclerView.Adapter<SafetyItemAdapter.ViewHolder> {

    /**
     * Item count; it starts at 0, so nothing is drawn until setData is called.
     */
    int size;
    /**
     * Highlighted index; it defaults to 0, so the first item is highlighted before any setType
     * call.
     */
    private int isPosition;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_dd, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (isPosition == position) {
            holder.img.setImageResource(R.color.colorMain);
        } else {
            holder.img.setImageResource(R.color.xian);
        }
    }

    public void setType(int position) {
        isPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return size;
    }

    public void setData(int size) {
        this.size = size;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
