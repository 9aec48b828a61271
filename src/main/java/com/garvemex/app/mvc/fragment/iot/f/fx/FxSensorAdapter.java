/*
 * Shows a flat list of DetailList rows in a RecyclerView. Entries whose calibration is "title" get
 * a header cell, and all other entries get a numbered content cell. getItemViewType stores the
 * row's calibration in typeStr just before onCreateViewHolder reads it, so holder creation depends
 * on that call order. Binding then chooses a branch by the holder's class. Taps on content cells
 * pass their position to the listener given through setOnClickListenerPosition. The list is kept
 * by reference, so the owner changes it in place and then calls notifyDataSetChanged.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.FxInstall0140;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.List;

public class FxSensorAdapter extends RecyclerView.Adapter<FxSensorAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy; the fragment clears and refills this same instance.
     */
    List<FxInstall0140.DetailList> list;
    String version;
    public OnClickListenerPositionInt onClickListenerPosition;
    /**
     * Written by getItemViewType and read by onCreateViewHolder; it holds the calibration of the
     * row whose view type was requested last.
     */
    String typeStr;

    public FxSensorAdapter(List<FxInstall0140.DetailList> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        // Relies on getItemViewType having just run for this row. A "title" calibration inflates
        // the header layout, and anything else inflates the content cell.
        switch (typeStr) {
            case "title":
                holder = new ViewHolderTitle(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.view_chicken_header, parent, false));
                break;
            default:
                holder = new ViewHolderContent(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_fx_install, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Branches on the holder's class rather than on typeStr, because by bind time typeStr may
        // hold another row's calibration.
        switch (holder instanceof ViewHolderTitle ? "title" : "") {
            case "title":
                ViewHolderTitle viewHolderTitle = (ViewHolderTitle) holder;
                viewHolderTitle.viewTotHeader.into(list.get(position).getName().toString(), 0, false);
                break;
            default:
                ViewHolderContent viewHolderContent = (ViewHolderContent) holder;
                // portType 100 hides the inner layout, leaving an empty grid cell. portType 2
                // shows the name with the fixed label "IN". Other types show the 1-based index,
                // and the name only when one is set, so unmatched slots show just their number.
                if (list.get(position).getPortType() == 100) {
                    viewHolderContent.relativeLayout.setVisibility(View.GONE);
                } else if (list.get(position).getPortType() == 2) {
                    viewHolderContent.title.setText(list.get(position).getName());
                    viewHolderContent.id.setText("IN");
                } else {
                    viewHolderContent.id.setText(list.get(position).getIndex() + "");
                    if (list.get(position).getName() != null) {
                        viewHolderContent.title.setText(list.get(position).getName());
                    }
                }
                // Reports the position given to this bind, so onClickListenerPosition must be set
                // before the user taps a content cell.
                viewHolderContent.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickListenerPosition.onItemClick(position);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each row gets its own view type, its position, so a holder is only reused for the row it was
     * created for. A header holder is therefore never bound as a content cell. As a side effect,
     * this stores the row's calibration in typeStr, which onCreateViewHolder reads; onBindViewHolder
     * follows the holder's class. A null calibration becomes "" and falls to the content branch.
     */
    @Override
    public int getItemViewType(int position) {
        typeStr = list.get(position).getCalibration();
        if (typeStr == null) typeStr = "";
        return position;
    }

    public void setVersion(String version) {
        this.version = version;
    }


    public class ViewHolderContent extends ViewHolder {
        TextView id;
        private TextView title;
        RelativeLayout relativeLayout;

        public ViewHolderContent(View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.id);
            title = itemView.findViewById(R.id.title);
            relativeLayout = itemView.findViewById(R.id.relative1);
        }
    }

    public class ViewHolderTitle extends ViewHolder {

        ViewTotHeader viewTotHeader;

        public ViewHolderTitle(View itemView) {
            super(itemView);
            viewTotHeader = itemView.findViewById(R.id.viewTotHeader);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnClickListenerPosition(OnClickListenerPositionInt onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;

    }
}
