/*
 * Lists key/value rows from GeneralData items, choosing between two row layouts by a type that
 * setList stores together with the data. Each row shows the toString of the item's key in title
 * and of its value in content.
 */
package com.garvemex.app.feeding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;

import java.util.List;

public class FeedingFieldAdapter extends RecyclerView.Adapter<FeedingFieldAdapter.ViewHolder> {
    List<GeneralData> list;
    /**
     * A value of 1 or 2 selects the row layout; only those values produce a holder, so setList
     * must be given one of them.
     */
    int type;


    @Override
    public FeedingFieldAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Every row uses the same layout, chosen by type rather than by viewType.
        switch (type) {
            case 1:
                view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_entering_particulaars, parent, false);
                return new FeedingFieldAdapter.ViewHolder(view);
            case 2:
                view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_entering_particulaars1, parent, false);
                return new FeedingFieldAdapter.ViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(FeedingFieldAdapter.ViewHolder holder, int position) {
        holder.title.setText(list.get(position).getK().toString());
        holder.content.setText(list.get(position).getV().toString());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setList is
        // called.
        return list == null || list.size() == 0 ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, content;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            content = view.findViewById(R.id.content);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<GeneralData> list, int type) {
        this.list = list;
        this.type = type;
        // A full refresh, because setList can replace both the rows and the layout type.
        notifyDataSetChanged();
    }
}
