/*
 * Shows a checklist that mixes header rows, whose V is "title", with toggle rows. getItemViewType
 * records the row's kind in the type field for onCreateViewHolder, and returns the position itself
 * as the view type. Tapping a toggle row flips the ABoolean flag on the caller's own GeneralData
 * object, swaps the icon directly on that holder, and reports the position to the listener. The
 * listener is called without a null check, so it has to be set before the first tap.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

public class ListConfigAdapter extends RecyclerView.Adapter<ListConfigAdapter.ViewHolder> {

    /**
     * Kept by reference, so flag changes made by taps are visible to whoever owns the list.
     */
    List<GeneralData> list;

    /**
     * Holds the kind of the row last passed to getItemViewType. onCreateViewHolder reads it, so
     * it depends on that call having just been made for the same position.
     */
    private String type;

    public ListConfigAdapter(List<GeneralData> list) {
        this.list = list;
    }

    @Override
    public ListConfigAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        // Only "title" chooses the header layout, and any other recorded kind gets the toggle
        // layout.
        switch (type) {
            case "title":
                viewHolder = new ViewHolderTitle(LayoutInflater.from(BaseApplication.instance)
                        .inflate(R.layout.item_list_configtitle, parent, false));
                break;
            default:
                viewHolder = new ViewHolderContent(LayoutInflater.from(BaseApplication.instance)
                        .inflate(R.layout.item_list_config, parent, false));
                break;
        }
        return viewHolder;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holders, int position) {
        // The bind decides the row's kind again from the row's own data instead of the type field.
        // "title".equals(...) yields the content branch when V is null.
        switch ("title".equals(list.get(position).getV()) ? "title" : "") {
            case "title":
                // This cast holds while the holder was created for this row's kind.
                ViewHolderTitle holderTitle = (ViewHolderTitle) holders;
                holderTitle.title.setText(list.get(position).getK().toString());
                break;
            default:
                GeneralData data = list.get(position);

                ViewHolderContent holder = (ViewHolderContent) holders;
                holder.title.setText(data.getK().toString());
                // The icon mirrors the flag: true shows ic_xz3 and false shows ic_wxz3.
                holder.icon.setImageResource(data.isABoolean() ? R.mipmap.ic_xz3 : R.mipmap.ic_wxz3);

                holder.linerBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The icon is set to the opposite of the current flag just before the flag
                        // flips, so it already shows the new state. For example, a true flag
                        // switches to ic_wxz3 and then becomes false. No redraw is requested,
                        // because this holder updates its own icon.
                        holder.icon.setImageResource(data.isABoolean() ? R.mipmap.ic_wxz3 : R.mipmap.ic_xz3);
                        data.setABoolean(!data.isABoolean());
                        // Called after the flag flips, so the listener reads the new value.
                        onClickListenerPositionInt.onItemClick(position);
                    }
                });

                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        type = "";
        if (list.get(position).getV().equals("title")) {
            type = "title";
        }
        // Returning the position makes every position a distinct view type. RecyclerView only
        // reuses a holder for the same type, so a holder only returns to its own position and
        // keeps the kind it was created with.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return list == null ? 0 : list.size();
    }

    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    /**
     * Toggle row whose whole background area takes the tap.
     */
    public class ViewHolderContent extends ViewHolder {
        private LinearLayout linerBg;
        private TextView title;
        private ImageView icon;

        public ViewHolderContent(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            linerBg = itemView.findViewById(R.id.linearBg);
            icon = itemView.findViewById(R.id.icon);
        }

    }

    public class ViewHolderTitle extends ViewHolder {

        private TextView title;

        public ViewHolderTitle(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }

    /**
     * Holds no views of its own, so the adapter can create and bind either subclass through one
     * holder type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
