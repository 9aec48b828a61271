/*
 * Adapter for a row of photo and video slots backed by a list of UserViewInfo, where an entry with
 * an empty url is the add tile. Every click goes to the single OnClickListenerPosition with a code
 * and the adapter position: 1 for the add tile, 2 for an existing item, 3 for its delete icon.
 * setData and setType both rebind every row. When type is "examine", the delete icons are hidden.
 * The listener must be set before the user taps, because the handlers call it directly.
 */
package com.garvemex.app.group.photo;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.utitls.ConfigUtils;
import com.garvemex.app.global.utitls.GlideUtitls;

import java.io.Serializable;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> implements Serializable {

    public OnClickListenerPosition onClickListenerPosition;

    /**
     * Stored by reference in setData, so the caller's later changes to the list show up after the
     * next notify.
     */
    List<UserViewInfo> list;
    String type="";//为examine时不显示删除按钮


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private ImageView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            delete = (ImageView) itemView.findViewById(R.id.delete);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_photo, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // TextUtils.isEmpty treats null and "" alike, so either one makes this slot the add tile,
        // with no delete icon.
        if (TextUtils.isEmpty(list.get(position).getUrl())){
            holder.img.setImageResource(R.mipmap.icon_add_photo);
            holder.delete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    onClickListenerPosition.onItemClick(1, position);
                }
            });
        } else {
            // Any url containing ".mp4" counts as video: Glide loads the server base url plus "/"
            // plus the stored url and shows the frame at time 0 as a thumbnail. Other urls go to
            // GlideUtitls as stored.
            if(list.get(position).getUrl().contains(".mp4")){
                Glide.with(holder.img.getContext()).load(ConfigUtils.url1()+"/"+list.get(position).getUrl()).apply(
                        new RequestOptions().frame(0L).centerCrop()
                ).into(holder.img);
            }else {
                GlideUtitls.setGlide(list.get(position).getUrl(),holder.img,true);
            }
            holder.delete.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    onClickListenerPosition.onItemClick(2, position);
                }
            });
        }

        // Runs after both branches so it overrides the VISIBLE set for real items; a null type
        // behaves like the default empty string.
        if(type!=null&&type.equals("examine")){
            holder.delete.setVisibility(View.GONE);
        }
        // The delete listener is attached even when the icon is hidden; a view that is GONE gets
        // no taps.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPosition.onItemClick(3, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list before setData counts as empty, so the RecyclerView can be attached before
        // any data arrives.
        return this.list == null ? 0 : list.size();
    }

    public void setData(List<UserViewInfo> list){
        this.list=list;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }
}
