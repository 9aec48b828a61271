/*
 * Binds a list of media path strings to image cells. Entries containing ".mp4" show a video frame
 * loaded from the ConfigUtils.url1() base, other entries go through GlideUtitls, and empty entries
 * are cleared. setData swaps the list and redraws it, and a tap on a cell reports its position to
 * the listener set through setOnClickListenerPosition.
 */
package com.garvemex.app.group.photo;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.utitls.ConfigUtils;
import com.garvemex.app.global.utitls.GlideUtitls;

import java.util.List;

public class PhotoListItemAdapter extends RecyclerView.Adapter<PhotoListItemAdapter.ViewHolder>{
    /**
     * This must be set before any cell is tapped, because the click handler calls it without a
     * null check.
     */
    private OnClickListenerPosition onClickListenerPosition;
    List<String> stringList;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cell is inflated with the application context from BaseApplication.instance.
        // attachToRoot is false so that RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_photo_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!TextUtils.isEmpty(stringList.get(position))) {
            if(stringList.get(position).contains(".mp4")){
                // frame(0) makes Glide decode the frame at time 0 as a still thumbnail. The URL is
                // url1()+"/"+path, so "v.mp4" becomes url1()+"/v.mp4".
                Glide.with(holder.img.getContext())
                        .load(ConfigUtils.url1()+"/"+stringList.get(position))
                        .apply(new RequestOptions()
                                .frame(0)
                                .centerCrop())
                        .into(holder.img);
            }else{
                GlideUtitls.setGlide(stringList.get(position), holder.img, true);
            }

        } else {
            // Clearing both the Glide request and the drawable stops a recycled cell from showing
            // the previous item's picture.
            Glide.with(holder.img.getContext()).clear(holder.img);
            holder.img.setImageDrawable(null);
        }
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the cell was bound, not the holder's current
                // adapter position.
                onClickListenerPosition.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list before the first setData counts as zero items.
        return stringList == null ? 0 : stringList.size();
    }

    public void setData(List<String> stringList) {
        this.stringList = stringList;
        notifyDataSetChanged();
    }
    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
