/*
 * Shows a grid of head images built from dictionary entries and highlights exactly one row by
 * making its background view visible. The selection is a single index, and each bind copies it
 * into every bound entry's boolean flag, so a caller holding the same list can find the chosen
 * entry by filtering on that flag. A tap moves the index, fixes both flags in the list and rebinds
 * everything; setData replaces the list and also forces a full rebind.
 */
package com.garvemex.app.mvc.fragment.mine.userinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.DictionariesBean;
import com.garvemex.app.global.tool.GlideUtils;

import java.util.List;

public class DefaultHeadAdapter extends RecyclerView.Adapter<DefaultHeadAdapter.ViewHolder> {

    List<DictionariesBean.DataBean> list;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).
                inflate(R.layout.item_head, parent, false));
    }

    /**
     * Defaults to 0, so the first entry is highlighted and flagged on first bind before any tap.
     */
    private int isPosition;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideUtils.setGlide(list.get(position).getCssClass(), holder.img, true, false);
        // The flag is written on every bind, not only on click, so each visible row's flag always
        // agrees with the highlighted index.
        if (isPosition == position) {
            holder.imgBg.setVisibility(View.VISIBLE);
            list.get(position).setABoolean(true);
        } else {
            holder.imgBg.setVisibility(View.GONE);
            list.get(position).setABoolean(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear the old selection's flag in the list even if its row is off screen, and
                // set the new one; a full refresh then rebinds the visible highlights.
                list.get(isPosition).setABoolean(false);
                // position was captured at bind time; the full refresh below rebinds every row, so
                // each listener gets a current position again.
                isPosition = position;
                list.get(isPosition).setABoolean(true);

                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setData is called the list is null and the grid shows no rows.
        return null == list ? 0 : list.size();
    }

    public void setData(List<DictionariesBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img, imgBg;

        public ViewHolder(@NonNull android.view.View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            imgBg = itemView.findViewById(R.id.imgBg);
        }

    }


}
