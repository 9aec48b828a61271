/*
 * Lists device status entries, each with a title built from its value, id and a name from
 * SensorConfigTool, plus a looping frame animation built from its icon ids. setData replaces the
 * list together with the house id and type that the name lookup needs, then redraws every row.
 * getItemCount returns 0 until setData supplies a list.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.DevMacStatusList.BasicMacStatusList;
import com.garvemex.app.mvc.tool.SensorConfigTool;

import java.util.List;

/*
* 首页 - 滚动背景
* */
public class IotHouseRunningAdapter extends RecyclerView.Adapter<IotHouseRunningAdapter.ViewHolder> {
    List<BasicMacStatusList> list;
    String type;
    String houseId;

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<BasicMacStatusList> list, String houseId, String type) {
        this.list = list;
        this.type = type;
        this.houseId = houseId;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_iot_house_running, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holders, int position) {
        BasicMacStatusList macStatus = list.get(position);
        // The display name depends on the entry's name and id and on the house id and type given
        // to setData.
        String name = SensorConfigTool.getMacConfigAllName(macStatus.getName(), this.houseId, macStatus.getId(), type);

        int value = this.list.get(position).getValue();
        String unit1 = " ";
        // Only values above 1 get a percentage prefix. A value of 45 gives "45% name", and a value
        // of 0 gives " name" with a leading space.
        if (value > 1) {
            unit1 = value + "% ";
        }
        // A value of exactly 1 skips the prefix, so the bare name is shown.
        if (list.get(position).getValue() != 1) {
            name = unit1 + name;
        }

        holders.title.setText(macStatus.getId() +1+" "+ name);
        // A new looping animation is built on every bind, so a recycled view never keeps the
        // frames of the row it showed before.
        AnimationDrawable anim = new AnimationDrawable();
        anim.setOneShot(false);
        if (list.get(position).getIcon() != null && list.get(position).getIcon().size() > 0) {
            for (int drawableId : list.get(position).getIcon()) {
                // Icon ids are added in order, each as a 200 ms frame, until the first 0, which
                // ends the sequence. For [a, b, 0, c] only a and b are used. If the first id is 0,
                // the animation has no frames but is still set and started.
                if (drawableId != 0) {
                    Drawable d = ContextCompat.getDrawable(holders.itemView.getContext(), drawableId);
                    anim.addFrame(d, 200);
                } else {
                    break;
                }
            }
            // With a null or empty icon list the image view is cleared and no animation
            // starts.
            holders.imageView.setImageDrawable(anim);
            anim.start();
        } else {
            holders.imageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return this.list == null ? 0 : this.list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            imageView = itemView.findViewById(R.id.itemView);
        }
    }
}
