/*
 * Binds a list of GeneralData entries to key/value rows. The value text is underlined when the
 * entry's boolean flag is set, and a tap on a row reports the entry's diffValue and position to a
 * listener set from outside.
 */
package com.garvemex.app.feeding;

import android.graphics.Paint;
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
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class FeedingFarmItemAdapter extends RecyclerView.Adapter<FeedingFarmItemAdapter.ViewHolder> {

    /**
     * The caller's list is held by reference, not copied.
     */
    public FeedingFarmItemAdapter(List<GeneralData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    List<GeneralData> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the application context from BaseApplication.instance rather
        // than the parent's context. It is not attached to the parent, as RecyclerView requires.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_iot_over_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GeneralData generalData = list.get(position);
        // A null entry leaves the text unset, but the underline is still switched off below.
        if (generalData != null) {
            holder.k.setText(DateUtils.getContent(generalData.getK()));
            holder.v.setText(DateUtils.getContent(generalData.getV()));
        }

        // The underline is set again on every bind because holders are recycled and would
        // otherwise keep a previous row's underline.
        toggleUnderline(holder.v, generalData != null && generalData.isABoolean());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is reported only when a listener is set and the entry is not null. It
                // passes diffValue, a fixed 0 and the position captured when the row was bound.
                if (onClickListenerPositionObjectInt != null && generalData != null)
                    onClickListenerPositionObjectInt.onItemClick(generalData.getDiffValue(), 0, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView typeImg;
        private TextView k, v;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            typeImg = itemView.findViewById(R.id.typeImg);
            k = itemView.findViewById(R.id.k);
            v = itemView.findViewById(R.id.v);
        }
    }


    /**
     * OR-ing the flag turns the underline on, and AND-ing its complement turns it off; other paint
     * flags are kept. invalidate makes the view redraw with the new flags.
     */
    public static void toggleUnderline(TextView textView, boolean isOn) {
        if (isOn) {
            // 添加下划线
            textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            // 移除下划线
            textView.getPaint().setFlags(textView.getPaint().getFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }

        // 刷新TextView
        textView.invalidate();
    }


    /**
     * This is the listener that row taps call; it stays null until the setter is used.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    public OnClickListenerPositionObject onClickListenerPositionObject;

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }
}
