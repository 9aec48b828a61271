/*
 * Lists alarm grade configs as text cells and colors each cell's text by the config's grade. The
 * adapter holds the caller's list by reference and reads it on every bind. A caller that changes
 * the list in place and then notifies sees the new items.
 */
package com.garvemex.app.mvc.fragment.iot.alarmMsg;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.AlarmRuleBean;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class AlarmCategory1Adapter extends RecyclerView.Adapter<AlarmCategory1Adapter.ViewHolder> {
    List<AlarmRuleBean.Data.SysWarnGradeConfigs> list;

    public AlarmCategory1Adapter(List<AlarmRuleBean.Data.SysWarnGradeConfigs> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through the application instance means layout styles resolve against the
        // application context, not the hosting activity.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_alarm_category1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AlarmRuleBean.Data.SysWarnGradeConfigs sysWarnGradeConfigs = list.get(position);
        holder.content.setText(ResourceTool.resItnToString(sysWarnGradeConfigs.getName()));
        // Grade 1 is red, 2 is colorFFAA00 and 3 is c4578FF. Any other grade gets the
        // layout's original text color back, so a recycled view does not keep an old color.
        switch (sysWarnGradeConfigs.getGrade()) {
            case 1:
                holder.content.setTextColor(ResourceTool.resColor(R.color.red));
                break;
            case 2:
                holder.content.setTextColor(ResourceTool.resColor(R.color.colorFFAA00));
                break;
            case 3:
                holder.content.setTextColor(ResourceTool.resColor(R.color.c4578FF));
                break;
            default:
                holder.content.setTextColor(holder.defaultColors);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        ColorStateList defaultColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            // Read in the constructor, before any bind has recolored the view, so it holds the
            // layout's own colors. As a ColorStateList it keeps any state-dependent colors too.
            defaultColors = content.getTextColors();
        }
    }
}
