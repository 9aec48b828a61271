/*
 * Shows FxInstall0144 rows in a list, each drawn either as a section title with a ViewTotHeader or
 * as a content row with a name and a 1-based id. getItemViewType records the row's typeName in
 * typeStr, onCreateViewHolder picks the holder class from it, and onBindViewHolder fills the
 * holder according to its class. Taps on content rows are reported to onClickListenerPosition with
 * the row position.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.FxInstall0144;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.List;

public class FxInstallAdapter extends RecyclerView.Adapter<FxInstallAdapter.ViewHolder> {

    List<FxInstall0144> list;
    /**
     * Type name of the row last passed to getItemViewType. "title" gives a title holder, and any
     * other value gives a content holder.
     */
    String typeStr;

    public OnClickListenerPositionInt onClickListenerPosition;
    String version;


    public FxInstallAdapter(List<FxInstall0144> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // typeStr is set as a side effect of getItemViewType. This switch follows the row whose
        // type was looked up last; onBindViewHolder follows the holder's class.
        switch (typeStr) {
            // A null typeName has already become an empty string, which lands here and builds a
            // content row.
            case "content":
            default:
                return new ViewHolderContent(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_fx_install, parent, false));

            case "title":
                return new ViewHolderTitle(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.view_chicken_header, parent, false));

        }
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        switch (holder instanceof ViewHolderTitle ? "title" : "content") {
            case "content":
            default:

                ViewHolderContent viewHolderContent = (ViewHolderContent) holder;

                if (list.get(position).getName() == null) {
                    viewHolderContent.title.setText(null);
                } else {
                    viewHolderContent.title.setText(list.get(position).getName());//名称

                }

                // Rows with port type 2 and device type 2 show subId, and all others show portId,
                // each plus 1. The addition runs before the string join, so subId 3 shows "4", not
                // "31".
                if (list.get(position).getPortType() == 2 && list.get(position).getDevType() == 2) {
                    viewHolderContent.id.setText(list.get(position).getSubId() + 1 + "");

                } else {
                    viewHolderContent.id.setText(list.get(position).getPortId() + 1 + "");
                }

                viewHolderContent.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position captured at bind time. onClickListenerPosition must
                        // be set before any tap, or the call throws.
                        onClickListenerPosition.onItemClick(position);
                    }
                });

                break;
            case "title":
                ViewHolderTitle viewHolderTitle = (ViewHolderTitle) holder;

                // Title rows must have a non-null name, unlike content rows, which accept a null
                // name.
                viewHolderTitle.viewTotHeader.into(list.get(position).getName().toString(), 0, false);

                break;


        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public int getItemViewType(int position) {

        // Returning the position as the view type gives every row its own type, so RecyclerView
        // never reuses a holder made for one position at another position.
        typeStr = list.get(position).getTypeName();
        if (typeStr == null) {
            // Null becomes an empty string because a switch on a null String throws, and the empty
            // value falls to the content case.
            typeStr = "";
        }
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    public class ViewHolderContent extends FxInstallAdapter.ViewHolder {

        private TextView title;
        TextView id;

        public ViewHolderContent(View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.id);

            title = itemView.findViewById(R.id.title);

        }
    }


    public class ViewHolderTitle extends FxInstallAdapter.ViewHolder {

        ViewTotHeader viewTotHeader;

        public ViewHolderTitle(View itemView) {
            super(itemView);
            viewTotHeader = itemView.findViewById(R.id.viewTotHeader);

        }
    }

    public void setVersion(String version) {
        this.version = version;
    }


    public void setOnClickListenerPosition(OnClickListenerPositionInt onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
