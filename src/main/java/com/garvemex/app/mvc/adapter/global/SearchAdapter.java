/*
 * Shows GeneralData values as a single-choice list in rows inflated from item_search. Each row's
 * imgType shows ic_xz when its index equals isPosition and ic_wxz otherwise. A tap stores the row
 * index, redraws all rows, then calls the listener. setData keeps the caller's list reference, and
 * a null list shows no rows.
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

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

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
    /**
     * -2014 matches no row, so every row starts unmarked until setPosition or a tap.
     */
    int isPosition = -2014;

    public void setPosition(int isPosition) {
        // No redraw happens here, so call it before setData or before the rows are first bound for
        // the mark to appear.
        this.isPosition = isPosition;
    }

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
        GeneralData data = list.get(position);
        // A null value shows as an empty text, and any other value shows its toString.
        holder.content.setText(data.getV() == null ? "" : data.getV().toString());
        if (isPosition == position) {
            holder.imgType.setImageResource(R.mipmap.ic_xz);
        } else {
            holder.imgType.setImageResource(R.mipmap.ic_wxz);
        }

        NoDoubleClickListener onNoDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The index is stored and all rows are redrawn before the callback, so the
                // listener sees the new choice already marked. A listener must be set before any
                // tap, as it is called unchecked.
                isPosition = position;
                notifyDataSetChanged();
                onClickListenerPositionInt.onItemClick(position);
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
