/*
 * Shows a grid of work-clothes colour entries. Each entry has a selected or unselected icon and a
 * swatch whose colour WorkColourTypeEnum gives for the entry's numeric name. The owner passes the
 * list through setData and enables tapping through setType. Taps then flip the selected flag
 * inside each MineBean, so the owner reads the selections straight from the list it passed in.
 */
package com.garvemex.app.group.safety.set;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.group.safety.WorkColourTypeEnum;

import java.util.List;

public class PersonnelAdapter extends RecyclerView.Adapter<PersonnelAdapter.ViewHolder> {
    /**
     * Owned by the caller; the adapter changes the beans' flags in place.
     */
    List<MineBean> list;

    FragmentActivity activity;
    /**
     * When false, taps leave the selection as it is.
     */
    boolean aBoolean;

    @Override
    public PersonnelAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new PersonnelAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_personnel, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(PersonnelAdapter.ViewHolder holder, final int position) {
        if (list.get(position).isaBoolean()){
            holder.type.setImageResource(R.mipmap.icon_xz);
        }else{
            holder.type.setImageResource(R.mipmap.icon_wxz);

        }
        // The name must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException; for example, the name "6" looks up id 6.
        String colourString = WorkColourTypeEnum.getById(Integer.valueOf(list.get(position).getName())).getColour();
        holder.colour.setBackgroundColor(Color.parseColor(colourString));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is set from the old flag before the flag is flipped, so the view shows
                // the new state without a rebind.
                if (aBoolean){
                    if (!list.get(position).isaBoolean()) {
                        holder.type.setImageResource(R.mipmap.icon_xz);
                    }else{
                        holder.type.setImageResource(R.mipmap.icon_wxz);
                    }
                    list.get(position).setaBoolean(!list.get(position).isaBoolean());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Zero until setData supplies a list.
        return list == null ? 0 : list.size();
    }


    public void setData(List<MineBean> list, FragmentActivity activity) {
        this.list = list;
        this.activity = activity;
        notifyDataSetChanged();
    }

    public void setType(boolean aBoolean){
        this.aBoolean=aBoolean;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView colour;
        private ImageView type;

        public ViewHolder(View itemView) {
            super(itemView);
            colour = itemView.findViewById(R.id.colour);
            type = itemView.findViewById(R.id.type);
        }
    }
}
