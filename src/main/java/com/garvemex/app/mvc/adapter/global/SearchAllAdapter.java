/*
 * Shows GeneralData values as a multi-choice list in rows inflated from item_search. Each entry's
 * own isABoolean flag decides its image, ic_xz when true and ic_wxz when false, and a tap flips
 * that flag and redraws every row. Binding also copies the flag into setName. When row 0 is bound
 * while checked, every entry whose key text is not "-1024" is unchecked. setData keeps the
 * caller's list, so these flag changes are written into the caller's entries.
 */
package com.garvemex.app.mvc.adapter.global;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

public class SearchAllAdapter extends RecyclerView.Adapter<SearchAllAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgType;
        private TextView content;

        public ViewHolder(View view) {
            super(view);
            content = view.findViewById(R.id.content);
            imgType = view.findViewById(R.id.imgType);
        }
    }

    public OnClickListenerPositionInt onClickListenerPositionInt;
    List<GeneralData> list;

    public void setData(List<GeneralData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_search, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        GeneralData generalData = list.get(position);

        holder.content.setText(generalData.getV() == null ? "" : generalData.getV().toString());

        // Each bind copies the checked flag into setName, so the name flag matches the checked
        // flag as of that entry's last bind.
        if (generalData.isABoolean()) {
            generalData.setName(true);
            holder.imgType.setImageResource(R.mipmap.ic_xz);
        } else {
            generalData.setName(false);
            holder.imgType.setImageResource(R.mipmap.ic_wxz);
        }

        // When the first item is checked, uncheck every item whose key is not "-1024"
        if (position == 0) {
            if (generalData.isABoolean()) {
                // Every key must be non-null here, since toString is called on it. With keys
                // "-1024", "3" and "7" and all three entries checked, entries "3" and "7" become
                // unchecked, and entry "-1024" at row 0 stays checked.
                list.forEach(data -> {
                    if (!data.getK().toString().equals("-1024")) {
                        data.setABoolean(false);
                    }
                });
            }
        }

        NoDoubleClickListener onNoDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only this entry's flag changes; the notifyDataSetChanged that follows rebinds
                // row 0, which is where the unchecking rule above takes effect.
                generalData.setABoolean(!generalData.isABoolean());
                notifyDataSetChanged();
            }
        };
        holder.itemView.setOnClickListener(onNoDoubleClickListener);

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

}
