/*
 * Shows a grid of FilesList photos. An entry whose itemState is add draws the add-photo icon, and
 * every other entry loads its URL with Glide. Taps on the image report add, and taps on the delete
 * icon report delete, each with the position, to the OnClickListenerPositionObjectInt, which
 * decides what to do. setType switches the delete icons on or off for all photo cells.
 */
package com.garvemex.app.mvc.fragment.info.clockin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.GlideUtils;

import java.util.List;

public class ClockInAdapter extends RecyclerView.Adapter<ClockInAdapter.ViewHolder> {
    List<FilesList> list;
    boolean editable;
    /**
     * Optional; both click handlers check it for null before calling it.
     */
    OnClickListenerPositionObjectInt onClickListenerPositionInt;

    public ClockInAdapter(List<FilesList> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_yc_task_detail_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FilesList filesList = list.get(position);

        // The placeholder never shows a delete button, whatever editable says.
        if (filesList.getItemState() != null && list.get(position).getItemState().equals("add")) {
            holder.img.setImageResource(R.mipmap.icon_add_photo);
            holder.delete.setVisibility(View.GONE);

        } else {

            holder.delete.setVisibility(editable ? View.VISIBLE : View.GONE);
            GlideUtils.setGlide(list.get(position).getUrl(), holder.img);
        }

        //添加、删除
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListenerPositionInt != null)
                    onClickListenerPositionInt.onItemClick("add", position, 0);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListenerPositionInt != null)
                    onClickListenerPositionInt.onItemClick("delete", position, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid can be built before any data exists.
        return list == null ? 0 : list.size();
    }

    //编辑模式
    public void setType(boolean type) {
        editable = type;
        // Rebinds every cell so each delete icon picks up the new mode.
        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionObjectInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public ImageView delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img);
            delete = itemView.findViewById(R.id.delete);
        }
    }
}
