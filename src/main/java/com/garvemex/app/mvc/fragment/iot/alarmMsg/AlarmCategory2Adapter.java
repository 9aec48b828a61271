/*
 * Editing grid for alarm grade configs. Each cell shows a config's name colored by grade, plus
 * three buttons that set grade 1, 2 or 3. A tap writes the grade into the config object itself and
 * recolors the text at once, without notifying the adapter. The change therefore lives in the
 * shared object and appears in any other list holding it the next time that list binds.
 */
package com.garvemex.app.mvc.fragment.iot.alarmMsg;

import android.annotation.SuppressLint;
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

public class AlarmCategory2Adapter extends RecyclerView.Adapter<AlarmCategory2Adapter.ViewHolder> {
    List<AlarmRuleBean.Data.SysWarnGradeConfigs> list;

    public AlarmCategory2Adapter(List<AlarmRuleBean.Data.SysWarnGradeConfigs> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_alarm_category2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AlarmRuleBean.Data.SysWarnGradeConfigs sysWarnGradeConfigs = list.get(position);
        holder.content.setText(ResourceTool.resItnToString(sysWarnGradeConfigs.getName()));
        // Grades 1 to 3 use the same colors the buttons below apply. Any other grade restores the
        // color captured when the holder was created.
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
                holder.content.setTextColor(holder.defaultTextColor);
                break;
        }
        // Listeners are replaced on every bind, so a recycled holder edits the config it currently
        // shows. The captured config object is changed, not the list position.
        holder.grade1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sysWarnGradeConfigs.setGrade(1);
                holder.content.setTextColor(ResourceTool.resColor(R.color.red));
            }
        });
        holder.grade2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sysWarnGradeConfigs.setGrade(2);
                holder.content.setTextColor(ResourceTool.resColor(R.color.colorFFAA00));
            }
        });
        holder.grade3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sysWarnGradeConfigs.setGrade(3);
                holder.content.setTextColor(ResourceTool.resColor(R.color.c4578FF));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        TextView grade1;
        TextView grade2;
        TextView grade3;
        /**
         * A single color int read in the constructor, before any bind. State-dependent colors the
         * layout may define are not kept, unlike a ColorStateList.
         */
        int defaultTextColor;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            grade1 = itemView.findViewById(R.id.grade1);
            grade2 = itemView.findViewById(R.id.grade2);
            grade3 = itemView.findViewById(R.id.grade3);
            defaultTextColor = content.getCurrentTextColor();
        }
    }
}
