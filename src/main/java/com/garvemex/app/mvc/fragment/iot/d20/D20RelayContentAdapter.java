/*
 * Shows exactly four rows of relay settings. Each row has a 1-based number, a mode name, the last
 * update time, two temperature differences and two times. The mode stored in each entry decides
 * which of two field groups is visible. Edits to the four fields are written directly into that
 * entry's main settings object. Taps are not handled here: the mode area reports its row through
 * the one-argument onItemClick, and the two icons report their row with code 3 or 4 through the
 * two-argument form, leaving the action to the registered listener.
 */
package com.garvemex.app.mvc.fragment.iot.d20;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.RelayInfoBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.EnumRelay;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class D20RelayContentAdapter extends RecyclerView.Adapter<D20RelayContentAdapter.ViewHolder> {

    /**
     * Must be set before any row is tapped, because every click handler calls it without a null
     * check.
     */
    public OnClickListenerPosition onClickListenerPosition;
    Context context;
    /**
     * The entries for the area on screen; they are the caller's own objects, so edits made here
     * reach the caller's list.
     */
    List<RelayInfoBean> relayInfoList;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the fan layout and holder whatever the view type, and onBindViewHolder
        // casts on that basis.
        return new ViewHolderFan(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_d20_relay_fan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are marked not recyclable, so a bound row's views and their listeners are not
        // handed to another position.
        holder.setIsRecyclable(false);
        ViewHolderFan fan = (ViewHolderFan) holder;
        // Rows past the end of the data, or all rows while no data is set, keep the layout's
        // default contents and get no listeners.
        if (relayInfoList != null && relayInfoList.size() > position) {
            RelayInfoBean.ParaRelayInfoMain paraRelayInfoMain = relayInfoList.get(position).getMain();

            fan.imgTb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 3 is sent for the imgTb icon and code 4 for imgXf, so the listener can
                    // tell the two icons apart.
                    onClickListenerPosition.onItemClick(3, position);
                }
            });
            fan.imgXf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPosition.onItemClick(4, position);
                }
            });
            fan.tvTime.setText(DateUtils.getUpdateTime(paraRelayInfoMain.getUpdateTime()));

            // The label resource followed by position + 1, so the first row ends in "1" and the
            // last in "4".
            fan.Id.setText(ResourceTool.resString(R.string.风机) + (position + 1));

            // The stored type code is looked up in EnumRelay, both for the name shown here and for
            // the switch below.
            String dataName = EnumRelay.getByCurId(paraRelayInfoMain.getType()).getDataName();
            fan.tv_type.setText(dataName);

            //设置显示效果
            switch (EnumRelay.getByCurId(paraRelayInfoMain.getType())) {
                case stop:
                    fan.line1.setVisibility(View.GONE);
                    fan.line2.setVisibility(View.GONE);
                    break;
                case DELETE:
                    fan.line1.setVisibility(View.VISIBLE);
                    fan.line2.setVisibility(View.GONE);
                    break;
                case time:
                    fan.line1.setVisibility(View.GONE);
                    fan.line2.setVisibility(View.VISIBLE);
                    break;
                case when:
                    fan.line1.setVisibility(View.VISIBLE);
                    fan.line2.setVisibility(View.VISIBLE);
                    break;
            }
            fan.lineType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPosition.onItemClick(position);
                }
            });
            // The text is filled before any watcher is attached in this bind, so setting it does
            // not fire the new watchers.
            fan.onTempDiff.setText(paraRelayInfoMain.getOnTempDiff());
            fan.offTempDiff.setText(paraRelayInfoMain.getOffTempDiff());
            fan.onTime.setText(paraRelayInfoMain.getOnTime());
            fan.offTime.setText(paraRelayInfoMain.getOffTime());

            // Each watcher copies its field's text into the same main object, so edits live in the
            // entry at once with no separate save step.
            fan.offTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    paraRelayInfoMain.setOffTime(s.toString());
                }
            });

            fan.onTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    paraRelayInfoMain.setOnTime(s.toString());
                }
            });

            fan.offTempDiff.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    paraRelayInfoMain.setOffTempDiff(s.toString());
                }
            });

            fan.onTempDiff.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    paraRelayInfoMain.setOnTempDiff(s.toString());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Always four rows whatever the list size; the bind guard covers a shorter list.
        return 4;
    }

    /**
     * Base holder with no views of its own; only the fan subclass is ever created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderFan extends D20RelayContentAdapter.ViewHolder {
        LinearLayout line2, line1;
        TextView Id, tv_type, tvTime;
        RelativeLayout lineType;
        EditTextBase onTempDiff, offTempDiff, onTime, offTime;
        ImageView imgTb, imgXf;

        public ViewHolderFan(View v) {
            super(v);
            tvTime = (TextView) v.findViewById(R.id.tvTime);
            Id = (TextView) v.findViewById(R.id.Id);
            tv_type = (TextView) v.findViewById(R.id.tv_type);
            lineType = (RelativeLayout) v.findViewById(R.id.lineType);
            onTempDiff = (EditTextBase) v.findViewById(R.id.onTempDiff);
            offTempDiff = (EditTextBase) v.findViewById(R.id.offTempDiff);
            onTime = (EditTextBase) v.findViewById(R.id.onTime);
            imgTb = (ImageView) v.findViewById(R.id.imgTb);
            imgXf = (ImageView) v.findViewById(R.id.imgXf);
            line2 = (LinearLayout) v.findViewById(R.id.line2);
            line1 = (LinearLayout) v.findViewById(R.id.line1);
            offTime = (EditTextBase) v.findViewById(R.id.offTime);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so each of the four rows has its own type.
        return position;        //将position返回回去
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public void setDataContext(Context context) {
        this.context = context;
    }

    /**
     * Expects the four-entry slice for one area; it replaces the list and redraws all four rows.
     */
    public void setData(List<RelayInfoBean> relayInfoList) {
        this.relayInfoList = relayInfoList;
        notifyDataSetChanged();
    }
}
