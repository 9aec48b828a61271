/*
 * Adapter that shows a flat list of FastBean entries as rows, each with a name, an icon and an
 * xian divider. Taps pass through NoDoubleClickListener and report the row position to the
 * listener given to setOnClickListenerPositionInt. Set that listener before any row can be tapped.
 */
package com.garvemex.app.mvc.fragment.analyse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.FastBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

public class AnalyseItemAdapter extends RecyclerView.Adapter<AnalyseItemAdapter.ViewHolder> {

    List<FastBean> list;
    OnClickListenerPositionInt onClickListenerPositionInt;

    public AnalyseItemAdapter(List<FastBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_analyse1_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Appending "" turns a null name into the text "null" rather than passing null to setText.
        holder.title.setText(list.get(position).getName() + "");
        holder.icon.setImageResource(list.get(position).getImg());
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The position is the one captured when the row was bound.
                onClickListenerPositionInt.onItemClick(position);
            }
        };
        holder.itemView.setOnClickListener(listener);
        // Hides the divider on the last row only; with three entries, position 2 hides it and
        // positions 0 and 1 show it.
        if (position == list.size() - 1) {
            holder.xian.setVisibility(View.GONE);
        } else {
            holder.xian.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, xian;
        private ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.title);
            this.xian = (TextView) itemView.findViewById(R.id.xian);
            icon = (ImageView) itemView.findViewById(R.id.icon);
        }
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
