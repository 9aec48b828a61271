/*
 * Shows a list of MineBean entries in one of two row layouts, and the layout is chosen for the
 * whole list by the type passed to setType together with the data. getItemViewType returns that
 * single type for every position. onCreateViewHolder resolves it through EnumUtils.getByCmdType to
 * inflate either a ViewHolderOne or a ViewHolderTow, and onBindViewHolder casts the holder back by
 * checking for the number 1 or 2. setType must run before the adapter is attached, because
 * getItemCount reads list directly. Some marker contents are shown as the ELIDE placeholder
 * instead of their own text.
 */
package com.garvemex.app.group.farmhouse.control;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.envm.EnumUtils;

import java.util.List;

public class EnvironmentAdapterOne extends RecyclerView.Adapter<EnvironmentAdapterOne.ViewHolder> {
    /**
     * Layout selector read by creation, binding and getItemViewType; it is zero until setType is
     * called.
     */
    private int type;
    /**
     * Rows held by reference as passed to setType; the adapter keeps no copy.
     */
    List<MineBean> list;

    public class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(View inflate) {
            super(inflate);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null when the resolved type matches neither case, and that null is what gets
        // returned.
        ViewHolder holder = null;
        switch (EnumUtils.getByCmdType(type)) {
            case ONE:
                holder = new ViewHolderOne(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_environment_one, parent, false));

                break;
            case TOW:
                holder = new ViewHolderTow(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_environment_tow, parent, false));

                break;


        }

        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // Binding checks the raw number while creation uses the enum, so the cast below expects
        // type 1 to have produced a ViewHolderOne; any other number binds nothing.
        if (type == 1) {
            ViewHolderOne holder1 = (ViewHolderOne) holder;
            // A name containing "2.5" hides the secondary title and the xian view. Other names set
            // both back to VISIBLE, since a recycled row may still be GONE from earlier use.
            if (list.get(position).getName().contains("2.5")) {
                holder1.title1.setVisibility(View.GONE);
                holder1.xian.setVisibility(View.GONE);

            } else {
                holder1.title1.setVisibility(View.VISIBLE);
                holder1.xian.setVisibility(View.VISIBLE);
            }
            // Content equal to the ILLEGALITY, TEMPERATURE or HUMIDITY string is shown as the
            // ELIDE string.
            if (list.get(position).getContent().equals(EnumUtils.ILLEGALITY.getString()) || list.get(position).getContent().equals(EnumUtils.TEMPERATURE.getString()) || list.get(position).getContent().equals(EnumUtils.HUMIDITY.getString())) {
                holder1.title.setText(EnumUtils.ELIDE.getString());
            } else {
                holder1.title.setText(list.get(position).getContent());
            }
            // The same substitution applies to the dict label that fills the secondary title.
            if (list.get(position).getDictLabel().equals(EnumUtils.ILLEGALITY.getString()) || list.get(position).getDictLabel().equals(EnumUtils.TEMPERATURE.getString()) || list.get(position).getDictLabel().equals(EnumUtils.HUMIDITY.getString())) {
                holder1.title1.setText(EnumUtils.ELIDE.getString());
            } else {
                holder1.title1.setText(list.get(position).getDictLabel());
            }
            holder1.content.setText(list.get(position).getName());

            holder1.icon.setImageResource(list.get(position).getImg());
        } else if (type == 2) {
            ViewHolderTow holder1 = (ViewHolderTow) holder;
            // In this layout only TEMPERATURE and HUMIDITY are elided; ILLEGALITY content is shown
            // as it is.
            if (list.get(position).getContent().equals(EnumUtils.TEMPERATURE.getString()) || list.get(position).getContent().equals(EnumUtils.HUMIDITY.getString())) {
                holder1.content.setText(EnumUtils.ELIDE.getString());
            } else {
                holder1.content.setText(list.get(position).getContent());
            }

            // colors picks one tint for both the text and the img swatch: -1 gives colord81e06, 1
            // gives blue_bg, and any other value, for example 0, gives colorMain.
            if (list.get(position).getColors() == -1) {
                holder1.content.setTextColor(holder1.itemView.getResources().getColor(R.color.colord81e06));
                holder1.img.setImageResource(R.color.colord81e06);
            } else if (list.get(position).getColors() == 1) {
                holder1.content.setTextColor(holder1.itemView.getResources().getColor(R.color.blue_bg));
                holder1.img.setImageResource(R.color.blue_bg);
            } else {
                holder1.content.setTextColor(holder1.itemView.getResources().getColor(R.color.colorMain));
                holder1.img.setImageResource(R.color.colorMain);
            }
            holder1.title.setText(list.get(position).getName());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces type and data together; refreshing an adapter that is already attached is left to
     * the caller.
     */
    public void setType(int type, List<MineBean> data) {
        this.type = type;
        this.list = data;
    }

    /**
     * Every position reports the same view type, so one adapter instance never mixes the two
     * layouts.
     */
    @Override
    public int getItemViewType(int position) {
        return type;
    }


    /**
     * Holder for the type-one layout: icon, primary and secondary titles, content text and the
     * xian view.
     */
    public class ViewHolderOne extends ViewHolder {
        private TextView title, title1;
        private ImageView icon;
        private TextView content;
        private TextView xian;

        public ViewHolderOne(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            title1 = itemView.findViewById(R.id.title1);
            icon = itemView.findViewById(R.id.icon);
            content = itemView.findViewById(R.id.content);
            xian = itemView.findViewById(R.id.xian);

        }
    }

    /**
     * Holder for the type-two layout: a title, a coloured img swatch and content text.
     */
    public class ViewHolderTow extends ViewHolder {
        private TextView title;
        private ImageView img;
        private TextView content;

        public ViewHolderTow(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            img = itemView.findViewById(R.id.img);
            content = itemView.findViewById(R.id.content);
        }
    }
}
