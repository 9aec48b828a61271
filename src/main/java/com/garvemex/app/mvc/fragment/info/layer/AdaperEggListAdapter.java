/*
 * Shows a list of GeneralData rows as a single-choice list. The row at isPosition gets white text
 * on the main colour, and every other row gets dark text on a light background. Tapping a row
 * moves the highlight there, redraws all rows and reports the index to the registered
 * OnClickListenerPositionInt. Callers fill the list with setData and can move the highlight with
 * setPosition.
 */
package com.garvemex.app.mvc.fragment.info.layer;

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
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class AdaperEggListAdapter extends RecyclerView.Adapter<AdaperEggListAdapter.ViewHolder> {
    List<GeneralData> list;

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_iot_setting, parent, false));
    }

    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until a tap or
     * setPosition changes it, and a value outside the list highlights no row.
     */
    private int isPosition;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GeneralData data = list.get(position);
        if (isPosition == position) {
            holder.content.setTextColor(DateUtils.getColor(R.color.white));
            holder.imgBg.setBackgroundResource(R.color.colorMain);
        } else {
            holder.content.setTextColor(DateUtils.getColor(R.color.color333));
            holder.imgBg.setBackgroundResource(R.color.colorBgF8);
        }
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The index is stored before notifyDataSetChanged so that the rebind recolours
                // both the old and the new row. The listener is then called with the same index.
                isPosition = position;
                notifyDataSetChanged();
                onClickListenerPositionInt.onItemClick(position);
            }
        });
        holder.content.setText(data.getK().toString());
    }


    @Override
    public int getItemCount() {
        // A null list, as before setData is first called, counts as empty, so the RecyclerView
        // binds no rows.
        return list != null ? list.size() : 0;
    }

    public void setData(List<GeneralData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setPosition(int isPosition) {
        this.isPosition = isPosition;
        notifyDataSetChanged();
    }

    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView content;
        private ImageView imgBg;

        public ViewHolder(View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById(R.id.content);
            imgBg = (ImageView) itemView.findViewById(R.id.imgBg);
        }
    }

}
