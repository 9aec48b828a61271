/*
 * Binds a list of GeneralData items as a strip of selectable header cells. isPosition holds the
 * selected index, and that cell is drawn with swapped colours. A tap changes the selection,
 * redraws every cell and reports the index to the registered listener. setData replaces the list
 * and setPosition sets the selection from outside, and both refresh the whole list.
 */
package com.garvemex.app.ytzh.incubate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class IncubateHeadAdapter extends RecyclerView.Adapter<IncubateHeadAdapter.ViewHolder> {
    List<GeneralData> list;
    /**
     * This starts at 0, so the first item shows as selected until a tap or setPosition changes it.
     */
    private int isPosition;
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView content;

        public ViewHolder(View v) {
            super(v);
            content = (TextView) v.findViewById(R.id.content);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated through the application instance rather than the parent's context.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_incubate_head, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GeneralData data = list.get(position);
        // The selected cell uses the main colour as its background with light text. Other cells
        // use dark text on the light background.
        if (isPosition == position) {
            holder.content.setTextColor(DateUtils.getColor(R.color.colorBgF8));
            holder.content.setBackgroundResource(R.color.colorMain);
        } else {
            holder.content.setTextColor(DateUtils.getColor(R.color.color333));
            holder.content.setBackgroundResource(R.color.colorBgF8);
        }
        // When the key is null the text is not set, so a reused holder keeps its earlier text.
        if (data.getK() != null) {
            holder.
                    content.setText(data.getK().toString());
        }
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Uses the position from bind time. notifyDataSetChanged then rebinds every cell,
                // which clears the old highlight.
                isPosition = position;
                notifyDataSetChanged();
                // The listener is called without a null check, so setOnClickListenerPositionInt
                // must be called before any tap.
                onClickListenerPositionInt.onItemClick(position);
            }
        };
        holder.itemView.setOnClickListener(noDoubleClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so the adapter can be attached before setData.
        return list != null ? list.size() : 0;
    }

    public void setData(List<GeneralData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setPosition(int position) {
        isPosition = position;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

}
