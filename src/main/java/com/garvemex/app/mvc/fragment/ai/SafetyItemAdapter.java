/*
 * Draws a row of indicator dots: setData sets how many there are and setType picks the one
 * highlighted. The dot at the selected position is drawn with colorMain and all the others with
 * xian. Either setter redraws every dot.
 */
package com.garvemex.app.mvc.fragment.ai;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;

public class SafetyItemAdapter extends RecyclerView.Adapter<SafetyItemAdapter.ViewHolder> {
    int size;
    /**
     * Starts at 0, so the first dot is lit before any scroll happens.
     */
    private int  isPosition;


    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_dd, parent, false));
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
       // Every bind compares its position with the selected index, so after setType exactly one
       // dot is lit if that index is within the count.
       if(isPosition==position){
           holder.img.setImageResource(R.color.colorMain);
       }else {
           holder.img.setImageResource(R.color.xian);
       }
    }

    public void setType(int is){
        isPosition=is;
        // A full redraw is used because both the old and the new dot have to change colour.
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return size;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;

        public ViewHolder( View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }

    public void setData(int size){
        // The count is taken as given, and only this method changes it.
        this.size=size;
        notifyDataSetChanged();
    }
}
