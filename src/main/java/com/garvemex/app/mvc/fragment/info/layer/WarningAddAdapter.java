/*
 * Lists warning rules in a RecyclerView, one row per rule with four text labels and a selectable
 * icon. Each label is looked up from a string code in small per-call tables. Tapping a row's icon
 * area flips that row's isABoolean flag in the shared list, swaps the icon to match and then
 * reports the position to the listener set through setOnClickListenerPositionInt. The flag is
 * stored on the row objects themselves, so any holder of the same list sees the current selection.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.WarningRuleListBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarningAddAdapter extends RecyclerView.Adapter<WarningAddAdapter.ViewHolder> {

    /**
     * Rows are kept by reference as passed in, so selection toggles write straight into the
     * caller's objects.
     */
    List<WarningRuleListBean.Rows> list;

    public WarningAddAdapter(List<WarningRuleListBean.Rows> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the application instance rather than the parent's context;
        // attachToRoot is false because RecyclerView attaches the view itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_warning_add, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        WarningRuleListBean.Rows rows = list.get(position);

        holder.warningType.setText(warningType(rows.getWarningType()));
        holder.warningContentType.setText(warningContentType(rows.getWarningContentType()));
        holder.warningDimension.setText(warningDimension(rows.getWarningDimension()));
        // The period code is turned into a string with + "" and the warning time is appended with
        // no separator, e.g. period 1 and time 08:00 gives the "1" label followed directly by
        // 08:00.
        holder.warningPeriod.setText(warningPeriod(rows.getWarningPeriod() + "") + rows.getWarningTime());

        // Set on every bind so a recycled holder shows this row's flag rather than the previous
        // row's.
        holder.icon.setImageResource(list.get(position).isABoolean() ? R.mipmap.ic_xz2 : R.mipmap.ic_wxz);

        holder.iconRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon is picked from the flag before it is flipped on the next line, so it
                // already shows the new state; swapping these two lines would invert the icon.
                holder.icon.setImageResource(list.get(position).isABoolean() ? R.mipmap.ic_wxz : R.mipmap.ic_xz2);
                list.get(position).setABoolean(!list.get(position).isABoolean());

                // Called after the flag changes, so the listener sees the updated selection; it
                // must be set before the first tap.
                onClickListenerPositionInt.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView warningType, warningContentType, warningDimension, warningPeriod;
        private ImageView icon;
        private RelativeLayout iconRelativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            warningType = itemView.findViewById(R.id.warningType);
            warningContentType = itemView.findViewById(R.id.warningContentType);
            warningDimension = itemView.findViewById(R.id.warningDimension);
            warningPeriod = itemView.findViewById(R.id.warningPeriod);
            icon = itemView.findViewById(R.id.icon);
            iconRelativeLayout = itemView.findViewById(R.id.iconRelativeLayout);
        }
    }

    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }


    /**
     * Each lookup method returns "--" for a null or empty code and null for a non-empty code that
     * is not in its table; the table is rebuilt on every call.
     */
    public String warningDimension(String value) {
        if (TextUtils.isEmpty(value)) {
            return "--";
        } else {

            Map<String, String> map = new HashMap<>();

            map.put("0", "批次");
            map.put("1", "栋舍");

            return map.get(value);
        }
    }

    /**
     * Known codes are "0" to "5".
     */
    public String warningType(String value) {
        if (TextUtils.isEmpty(value)) {
            return "--";
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("0", "养殖预警");
            map.put("1", "生产预警");
            map.put("2", "消耗预警");
            map.put("3", "孵化预警");
            map.put("4", "屠宰预警");
            map.put("5", "库存预警");
            return map.get(value);
        }
    }

    /**
     * Known codes are "0" to "10".
     */
    public String warningContentType(String value) {

        if (TextUtils.isEmpty(value)) {
            return "--";
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("0", "死淘");
            map.put("1", "死淘率");
            map.put("2", "均匀度");
            map.put("3", "产蛋率");
            map.put("4", "只产蛋");
            map.put("5", "合格蛋率");
            map.put("6", "料蛋比");
            map.put("7", "料肉比");

            map.put("8", "只耗料");
            map.put("9", "只饮水");
            map.put("10", "只耗料");
            return map.get(value);
        }

    }


    /**
     * Known codes are "0" to "7".
     */
    public String warningPeriod(String value) {
        if (TextUtils.isEmpty(value)) {
            return "--";
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("0", "每天");
            map.put("1", "每周一");
            map.put("2", "每周二");
            map.put("3", "每周三");
            map.put("4", "每周四");
            map.put("5", "每周五");
            map.put("6", "每周六");
            map.put("7", "每周日");
            return map.get(value);
        }


    }
}
