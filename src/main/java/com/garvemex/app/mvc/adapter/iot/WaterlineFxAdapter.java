/*
 * Shows one editable row per water-line collector with a 1-based number, an editable count and an
 * on/off switch icon. Edits and switch taps write straight into the collector objects of the list
 * that setData installs. Each position has its own view type, so every holder stays tied to a
 * single entry and its watcher and click handler update that entry.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.data.ParaAwBasicInfoFx;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

//水线采集器适配器

public class WaterlineFxAdapter extends RecyclerView.Adapter<WaterlineFxAdapter.ViewHolder> {

    //数据源
    List<ParaAwBasicInfoFx.ParaAwCollector> list;

    //加载布局
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_water_line_fx, parent, false));
    }

    //绑定数据源
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //上色
        holder.line.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.login_bg);

        //取实体类
        ParaAwBasicInfoFx.ParaAwCollector paraAwCollector = list.get(position);

        //赋值
        holder.awCount.setText(paraAwCollector.getAwCount() + "");
        // The row number is position plus one; setting the count text just above also fires the
        // holder's text watcher, which stores the same number again.
        holder.id.setText((position + 1) + "");

        //图片赋值
        holder.status.setImageResource(paraAwCollector.isStatus() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

    }

    //数据源长度
    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    //修改数据源
    public void setData(List<ParaAwBasicInfoFx.ParaAwCollector> list) {
        this.list = list;
        // Full rebind after the reference swap; the objects in this list are the ones later edits
        // and taps modify.
        notifyDataSetChanged();
    }


    //绑定viewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView id;
        private ImageView status;
        /**
         * Typed text is parsed with Integer.valueOf and written into the entry at the holder's
         * position; an empty field leaves the stored count unchanged.
         */
        private EditTextBase awCount;
        LinearLayout line;

        public ViewHolder(View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.id);
            status = itemView.findViewById(R.id.status);
            awCount = itemView.findViewById(R.id.awCount);
            line = itemView.findViewById(R.id.line);

            //文本
            awCount.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    //非空时写回数据
                    if (!TextUtils.isEmpty(s.toString())) {
                        //赋值
                        list.get(getLayoutPosition()).setAwCount(Integer.valueOf(s.toString()));
                    }
                }
            });


            status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The icon comes from the negated current flag before the flag itself flips,
                    // so both end up agreeing: a true status shows the red off icon and then
                    // becomes false.
                    status.setImageResource(!list.get(getLayoutPosition()).isStatus() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                    list.get(getLayoutPosition()).setStatus(!list.get(getLayoutPosition()).isStatus());
                }
            });

        }
    }


    //每个位置使用独立的视图类型
    @Override
    public int getItemViewType(int position) {
        // No two rows share a type, so a holder is created for each position.
        return position;
    }
}
