/*
 * Shows feeding field entries, each titled through FeedingFieldNameTool from its afId and
 * fieldList. A row's isABoolean flag marks it as selected and sets its background and text colour.
 * Tapping any row except the one whose afId equals field toggles that flag in place and reports
 * the position to onClickListenerPosition. setList, setField and setFieldList supply the state
 * read during binding.
 */
package com.garvemex.app.feeding.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.feeding.FeedingFieldNameTool;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.FeedingHouseDataBean;
import com.garvemex.app.global.bean.FeedingUnitBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

public class FeedingFieldAdapter extends RecyclerView.Adapter<FeedingFieldAdapter.ViewHolder> {
    List<FeedingHouseDataBean.Data> list;
    List<FeedingUnitBean.FieldList> fieldList;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_feeding_field, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeedingHouseDataBean.Data realAfDateAB = list.get(position);
        holder.title.setText(FeedingFieldNameTool.format(realAfDateAB.getAfId(),fieldList));
        // Selected rows get the highlighted background and the main colour; unselected rows get
        // the plain background and dark text.
        if (realAfDateAB.isABoolean()) {
            //选择
            holder.title.setBackgroundResource(R.mipmap.icon_yjqy_xz);
            holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
        } else {
            //未选择
            holder.title.setBackgroundResource(R.mipmap.icon_yjqy_wxz);
            holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row matching field cannot be toggled. For example, with field 3, tapping the
                // row whose afId is 3 does nothing.
                if (field != realAfDateAB.getAfId()) {
                    // The styling is applied for the state after the toggle, so a selected row is
                    // given the unselected look before its flag is flipped.
                    if (realAfDateAB.isABoolean()) {
                        //选择
                        holder.title.setBackgroundResource(R.mipmap.icon_yjqy_wxz);
                        holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
                    } else {
                        //未选择
                        holder.title.setBackgroundResource(R.mipmap.icon_yjqy_xz);
                        holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
                    }
                    realAfDateAB.setABoolean(!realAfDateAB.isABoolean());
                    // onClickListenerPosition must be set before any row is tapped; it receives
                    // the adapter position, not the afId.
                    onClickListenerPosition.onItemClick(position);
                }
            }
        });
    }


    public void setList(List<FeedingHouseDataBean.Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);

        }
    }

    /**
     * This is the afId of the row that taps must leave alone; it stays 0 until setField is called.
     */
    int field;

    public void setField(int field) {
        this.field = field;
    }

    /**
     * This does not redraw the list, so call it before setList for the first bind to format names
     * with it.
     */
    public void setFieldList(List<FeedingUnitBean.FieldList> fieldList) {
        this.fieldList=fieldList;
    }

    public OnClickListenerPositionInt onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPositionInt onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
