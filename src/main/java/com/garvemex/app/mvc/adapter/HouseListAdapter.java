/*
 * Shows a fixed two-row list in which each row holds a nested four-column grid. The type field
 * picks which row layout is inflated. At its default of 0, every bind gives the row's grid a fresh
 * inner adapter of seven cells, whose images only get a white background.
 */
package com.garvemex.app.mvc.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class HouseListAdapter extends RecyclerView.Adapter<HouseListAdapter.ViewHolder> {
    int type;

    @Override
    public HouseListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both holder subclasses run the ViewHolder constructor, so both layouts must contain a
        // view with the swipeRecyclerView id, or setting the layout manager fails.
        return type != 0 ? new ViewHolderElse(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_house_list1, parent, false)) :
                new ViewHolderNormal(LayoutInflater.from(BaseApplication.instance)
                        .inflate(R.layout.item_house_list, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Only type 0 gets an inner adapter, and a new one is created on every bind.
        if (type == 0) {
            ((ViewHolderNormal) holder).mList.setAdapter(new RecyclerView.Adapter<ViewHolderItem>() {

                @Override
                public ViewHolderItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new ViewHolderItem(LayoutInflater.from(BaseApplication.instance)
                            .inflate(R.layout.item_house_item, parent, false));
                }

                @Override
                public void onBindViewHolder(@NonNull ViewHolderItem holder, int position) {


                }

                @Override
                public int getItemCount() {
                    // Seven cells in four columns fill two grid rows, with four cells in the first
                    // and three in the second.
                    return 7;
                }

            });
        }

    }

    @Override
    public int getItemCount() {

        // The outer list always has two rows, whatever data exists.
        return 2;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SwipeRecyclerView mList;

        public ViewHolder(View rootView) {
            super(rootView);
            this.mList = (SwipeRecyclerView) rootView.findViewById(R.id.swipeRecyclerView);
            // The grid uses the item view's context and four columns, fixed when the holder is
            // created.
            mList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
        }
    }

    public class ViewHolderNormal extends ViewHolder {

        public ViewHolderNormal(View rootView) {
            super(rootView);

        }

    }

    /**
     * The inner cell holder sets its look once at creation, because the inner onBindViewHolder
     * does nothing, so every cell looks the same.
     */
    public class ViewHolderItem extends RecyclerView.ViewHolder {
        private ImageView img;

        public ViewHolderItem(View rootView) {
            super(rootView);
            this.img = (ImageView) rootView.findViewById(R.id.img);
            img.setBackgroundResource(R.color.white);
        }

    }

    /**
     * Adds nothing to ViewHolder; it only marks holders built from the layout used when type is
     * not 0.
     */
    public class ViewHolderElse extends ViewHolder {

        public ViewHolderElse(View rootView) {
            super(rootView);
        }
    }

}
