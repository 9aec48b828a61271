/*
 * Binds a task item's photos as thumbnails. An entry whose itemState is "add" shows the add-photo
 * icon and no delete button. Every other entry loads its URL and shows delete only when setType
 * has enabled it. Taps go to one listener as ("add", position, 0) from the image and ("delete",
 * position, 0) from the delete icon.
 */
package com.garvemex.app.yc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.GlideUtils;

import java.util.List;

/**
 * 巡场任务任务照片
 */

public class YcTaskDetailImgAdapter extends RecyclerView.Adapter<YcTaskDetailImgAdapter.ViewHolder> {
    /**
     * Not copied; rows show whatever the caller's list holds at bind time.
     */
    List<FilesList> list;
    OnClickListenerPositionObjectInt onClickListenerPositionInt;
    /**
     * False until setType is called, so photos start without a delete button.
     */
    boolean showDelete;

    public YcTaskDetailImgAdapter(List<FilesList> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_yc_task_detail_img, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        FilesList bean = list.get(position);
        // The "add" entry never offers deletion, whatever showDelete is.
        if (bean.getItemState() != null && bean.getItemState().equals("add")) {
            holder.img.setImageResource(R.mipmap.icon_add_photo);
            holder.delete.setVisibility(View.GONE);
        } else {
            holder.delete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
            GlideUtils.setGlide(list.get(position).getUrl(), holder.img, true);
        }
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenerPositionInt != null) {
                    // A tap on the image of any entry reports "add", and the third argument is 0
                    // here.
                    onClickListenerPositionInt.onItemClick("add", position, 0);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenerPositionInt != null) {
                    onClickListenerPositionInt.onItemClick("delete", position, 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing instead of failing.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img, delete;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            delete = itemView.findViewById(R.id.delete);
        }
    }

    public void setType(boolean type) {
        // Rebinds every row so the delete buttons appear or hide at once.
        this.showDelete = type;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionObjectInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
