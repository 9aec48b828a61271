/*
 * Lists selectable options, each with a tick icon and a title, and toggles an option's selection
 * when its row is tapped. The selection lives in each GeneralData's boolean, so the caller reads
 * choices from the list it passed in. Each tap is also reported to onClickListenerPositionInt,
 * which must be set first. With type "deleted", rows only show their state and taps do nothing.
 */
package com.garvemex.app.mvc.adapter.iot.f;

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
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

public class VentilateDialogAdapter extends RecyclerView.Adapter<VentilateDialogAdapter.ViewHolder> {
    /**
     * Must not be null, since getItemCount reads its size directly.
     */
    List<GeneralData> list;
    /**
     * Only "deleted" has an effect; null or any other value leaves rows tappable.
     */
    String type;
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public VentilateDialogAdapter(List<GeneralData> list, String type) {
        this.list = list;
        this.type = type;
        notifyDataSetChanged();
    }

    public VentilateDialogAdapter(List<GeneralData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder vh;
        vh = new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_dialog_ventilate1, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GeneralData generalData = list.get(position);
        // ic_sel marks a selected option and ic_wxz1 an unselected one.
        holder.img.setImageResource(generalData.isABoolean() ? R.mipmap.ic_sel : R.mipmap.ic_wxz1);
        holder.title.setText(generalData.getK().toString());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type != null && type.equals("deleted")) {
                        return;
                    }
                    // The icon is picked from the old state before the flag is negated, so it
                    // shows the new state. The listener is told only after the flag has changed.
                    img.setImageResource(list.get(getLayoutPosition()).isABoolean() ? R.mipmap.ic_wxz1 : R.mipmap.ic_sel);
                    list.get(getLayoutPosition()).setABoolean(!list.get(getLayoutPosition()).isABoolean());
                    onClickListenerPositionInt.onItemClick(getLayoutPosition());
                }
            });
        }
    }
}
