/*
 * Binds a list of relay rows, each showing its one-based number, start type, fan size label and an
 * editable maximum volume kept in the bean's maxHumi. The enabled flag, set through setData, makes
 * the volume field focusable and wires three taps that report a code and the row position to the
 * OnClickListenerPosition listener: the ONE and TOW enum values for the two lines and 3 for the
 * action text. The start type decides which sections show and what the action text says, and
 * hideFontView1 keeps the first icon hidden. Edits go straight into the list handed to the
 * constructor.
 */
package com.garvemex.app.group.parameter.ventilatefx;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

public class RelayAdapterFx extends RecyclerView.Adapter<RelayAdapterFx.ViewHolder> {
    //设置装载数据的容器
    private List<RelayDataBean.DataBean.RelayInfoBean> listRelay;

    /**
     * Off by default, so rows are read-only until setData(true) is called.
     */
    private boolean enabled = false;
    private boolean hideFontView1 = false;
    //点击监听
    public OnClickListenerPosition onClickListenerPosition;

    /**
     * The list must not be null, since getItemCount reads its size; it is kept, not copied, so
     * edits reach the caller's beans.
     */
    public RelayAdapterFx(List<RelayDataBean.DataBean.RelayInfoBean> listRelay) {
        this.listRelay = listRelay;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not read here.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(
                R.layout.item_relay, parent, false)
        );
    }

    //设置当前布局数据
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {



        // The enabled block further down keeps font_view1 hidden too while this flag is set.
        if (hideFontView1){
            holder.font_view1.setVisibility(View.GONE);
        }
        holder.ed_zdfl.setFocusable(enabled);
        holder.ed_zdfl.setFocusableInTouchMode(enabled);

        // A null start type leaves the section visibilities as the layout had them. For "停用" the
        // action row is hidden here, and enabled mode keeps it hidden below.
        if (listRelay.get(position).getStartType() != null) {
            if (listRelay.get(position).getStartType().equals("定速风机")) { //定速风机
                holder.line_fj_fl.setVisibility(View.VISIBLE);
                holder.tv_cz_type.setText("下发");
            } else if (listRelay.get(position).getStartType().equals("停用")) { //停用
                holder.line_fj_fl.setVisibility(View.GONE);
                holder.line_cz.setVisibility(View.GONE);
                holder.tv_cz_type.setText("下发");
            } else {
                holder.line_fj_fl.setVisibility(View.GONE);
                // Any other non-null start type shows 详细设置 and hides the volume section, but
                // leaves line_cz as it was.
                holder.tv_cz_type.setText("详细设置");
            }
        }

        holder.tv_type.setText(listRelay.get(position).getStartType());
        // Because getItemViewType keeps each holder to one position, a watcher left from an
        // earlier bind only writes this row's own value back here.
        holder.ed_zdfl.setText(listRelay.get(position).getMaxHumi());

        // Row numbers are one-based: position 0 shows 1.
        holder.tv_id.setText((position + 1)+"");
        //设置风机规格
        if (listRelay.get(position).getFanType() == 0){
            holder.tv_fjxh.setText("18");
        }else if (listRelay.get(position).getFanType() == 1){
            holder.tv_fjxh.setText("24");
        }else if (listRelay.get(position).getFanType() == 2){
            holder.tv_fjxh.setText("36");
        }else if (listRelay.get(position).getFanType() == 3){
            holder.tv_fjxh.setText("50");
        }else if (listRelay.get(position).getFanType() == 4){
            holder.tv_fjxh.setText("51");
        }else if (listRelay.get(position).getFanType() == 5){
            holder.tv_fjxh.setText("54");
        }

        //最大风量修改
        holder.ed_zdfl.removeTextChangedListener(holder.zdflWatcher);
        holder.ed_zdfl.addTextChangedListener(holder.zdflWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text, so " 12 " is saved as "12".
                listRelay.get(position).setMaxHumi(holder.ed_zdfl.getText().toString().trim());
            }
        });

        // These listeners need onClickListenerPosition set first; in read-only mode they are
        // cleared so a tap does nothing.
        if (enabled) {
            holder.line1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPosition.onItemClick(EnumUtils.ONE.getValue(), position);
                }
            });
            holder.line2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPosition.onItemClick(EnumUtils.TOW.getValue(), position);
                }
            });
            holder.font_view1.setVisibility(hideFontView1 ? View.GONE : View.VISIBLE);
            holder.font_view2.setVisibility(View.VISIBLE);

            holder.tv_cz_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action tap passes 3 as a plain number, unlike the two enum codes above.
                    onClickListenerPosition.onItemClick(3, position);
                }
            });
            holder.line_cz.setVisibility("停用".equals(listRelay.get(position).getStartType()) ? View.GONE : View.VISIBLE);
        } else {
            holder.line1.setOnClickListener(null);
            holder.line2.setOnClickListener(null);
            holder.tv_cz_type.setOnClickListener(null);
            holder.font_view1.setVisibility(View.GONE);
            holder.font_view2.setVisibility(View.GONE);
            holder.line_cz.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return listRelay.size();
    }

    //调用此方法，设置参数是否可被修改
    public void setData(boolean b) {
        // Rebinds all rows so focus, listeners and icon visibility follow the new mode.
        this.enabled = b;
        notifyDataSetChanged();
    }

    //设置是否隐藏font_view1
    public void setType(boolean b) {
        // No rebind is triggered, so the flag reaches rows only at their next bind, such as after
        // setData.
        this.hideFontView1 = b;
    }

    //设置点击
    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only ever reused for the row it was
        // made for, never passed between rows.
        return position;
    }

    //内部类
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_id;
        private TextView tv_type;
        private TextView tv_fjxh;
        private EditText ed_zdfl;//最大风量
        private LinearLayout line1;
        private LinearLayout line2;
        private FontIconView font_view1;
        private FontIconView font_view2;
        private LinearLayout line_fj_fl;//最大风量
        private LinearLayout line_cz;//操作类型
        private TextView tv_cz_type;//操作类型
        /**
         * The last watcher added to ed_zdfl, kept so the next bind can remove it before adding a
         * new one.
         */
        private TextWatcher zdflWatcher;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_type = itemView.findViewById(R.id.tv_type);
            ed_zdfl = itemView.findViewById(R.id.ed_zdfl);
            tv_fjxh = itemView.findViewById(R.id.tv_fjxh);
            line1 = itemView.findViewById(R.id.line1);
            line2 = itemView.findViewById(R.id.line2);
            line_fj_fl = itemView.findViewById(R.id.line_fj_fl);
            line_cz = itemView.findViewById(R.id.line_cz);
            font_view1 = itemView.findViewById(R.id.font_view1);
            font_view2 = itemView.findViewById(R.id.font_view2);
            tv_cz_type = itemView.findViewById(R.id.tv_cz_type);
        }
    }
}
