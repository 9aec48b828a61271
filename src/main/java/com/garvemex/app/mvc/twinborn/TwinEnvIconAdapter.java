/*
 * Draws one row of device icons and animates an icon while its linked device reports an active
 * value. Each Twinborn2Bean's connection type chooses which status list to search: analog, relay
 * or none. A status whose id equals the entry's link id, whose type is nonzero and whose value is
 * above zero gets a looping three-frame fan animation. The status lists are the same objects the
 * row adapter passes to every instance of this adapter.
 */
package com.garvemex.app.mvc.twinborn;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.Twinborn2Bean;
import com.garvemex.app.global.data.DevMacStatusList;

import java.util.ArrayList;
import java.util.List;

public class TwinEnvIconAdapter extends RecyclerView.Adapter<TwinEnvIconAdapter.ViewHolder> {

    List<Twinborn2Bean> list;
    List<DevMacStatusList.BasicMacStatusList> analogList;
    List<DevMacStatusList.BasicMacStatusList> relayList;

    public TwinEnvIconAdapter(List<Twinborn2Bean> list, List<DevMacStatusList.BasicMacStatusList> analogList, List<DevMacStatusList.BasicMacStatusList> relayList) {
        this.list = list;
        this.analogList = analogList;
        this.relayList = relayList;
    }

    @Override
    public TwinEnvIconAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_iot_twin_env_icon, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TwinEnvIconAdapter.ViewHolder viewHolder, int i) {
        Twinborn2Bean conn = list.get(i);
        // Type 1 searches analogList, type 2 searches relayList and type 0 shows plain white. Any
        // other type leaves the icon as it was.
        switch (conn.getConType()) {
            case 1://模拟量
                // When a status list is absent, the icon shows white and the method returns at
                // once, skipping the search.
                if (analogList == null) {
                    viewHolder.icon.setImageResource(R.color.white);
                    return;
                }
                // Every status with a matching id is checked. Type 0 statuses are skipped. Others
                // animate only when the value is above zero: a value of 1 animates, while 0 or -1
                // leave the icon unchanged.
                analogList.forEach(list -> {
                    if (list.getId() == conn.getLinkId()) {
                        if (list.getType() == 0) {

                        } else {
                            if (list.getValue() > 0) {
                                setData(viewHolder.icon);
                            }
                        }
                    }
                });
                break;
            case 2://中继
                if (relayList == null) {
                    viewHolder.icon.setImageResource(R.color.white);
                    return;
                }
                relayList.forEach(list -> {
                    if (list.getId() == conn.getLinkId()) {
                        if (list.getType() == 0) {

                        } else {
                            if (list.getValue() > 0) {
                                setData(viewHolder.icon);
                            }
                        }
                    }
                });
                break;
            case 0:
                viewHolder.icon.setImageResource(R.color.white);
                break;
        }
    }

    /**
     * Builds a new animation on each call: three frames shown for 200 ms each, so one cycle takes
     * 600 ms. setOneShot(false) makes it repeat until it is stopped.
     */
    public void setData(ImageView imageView) {

        AnimationDrawable mAnimationDrawable = new AnimationDrawable();

        mAnimationDrawable.setOneShot(false);

        List<Integer> listPicture = new ArrayList<>();
        listPicture.add(R.mipmap.fengji1);
        listPicture.add(R.mipmap.fengji2);
        listPicture.add(R.mipmap.fengji3);
        if (listPicture.size() > 0) {
            for (int drawableResId : listPicture) {
                // Frames are added in order, and the loop stops at the first resource id equal to
                // zero.
                if (drawableResId != 0x0)
                    mAnimationDrawable.addFrame(ContextCompat.getDrawable(BaseApplication.instance, drawableResId), 200);
                else
                    break;
            }
            // The drawable is set on the ImageView before start(), so the running frames appear in
            // this icon.
            imageView.setImageDrawable(mAnimationDrawable);
            mAnimationDrawable.start();
        }

    }

    @Override
    public int getItemCount() {
        // Unlike the two status lists, the connection list is read without a null check, so it
        // must be supplied.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
