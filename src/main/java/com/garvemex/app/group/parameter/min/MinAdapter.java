/*
 * Renders minimum ventilation detail rows from MinBean as editable day age, weight, minimum
 * ventilation and respire fields, each with an on/off switch icon. Each bind writes a row's values
 * into the fields, then attaches watchers and a click listener that write edits straight back into
 * the objects of the list the caller passed in. setData switches every row between read-only and
 * editable and rebinds all of them; while rows are read-only, switch clicks are ignored.
 */
package com.garvemex.app.group.parameter.min;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.bean.MinBean;

import java.util.List;

public class MinAdapter extends RecyclerView.Adapter<MinAdapter.ViewHolder> {

    /**
     * The caller's list is used directly and its items are changed in place by the watchers and
     * the switch.
     */
    private List<MinBean.DataBean.ParaGetMinVentBean.ParaMinVentilateDetailsListBean> list;//用来渲染数据
    /**
     * Starts false; controls focusability and whether switch clicks take effect, and is changed
     * only by setData.
     */
    private boolean editable = false;//修改状态
    private boolean issue = false;//下发状态

    /**
     * 构造函数
     *
     * @param list
     */
    public MinAdapter(List<MinBean.DataBean.ParaGetMinVentBean.ParaMinVentilateDetailsListBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_min, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.line_zxtf.setVisibility(View.VISIBLE);
        // Rows are numbered from 1, so position 0 shows "1".
        holder.tvId.setText(position + 1 + "");
        //判断图片
        if (list.get(position).isFlag()) {
            holder.ivType.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.ivType.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        // Without this removal, the setText calls below would fire the previous bind's watchers,
        // which write into the position they captured.
        holder.minVentilate.removeTextChangedListener(holder.minVentilateWatcher);
        holder.respire.removeTextChangedListener(holder.respireWatcher);
        holder.dayAge.removeTextChangedListener(holder.dayAgeWatcher);
        holder.weight.removeTextChangedListener(holder.weightWatcher);
        holder.dayAge.setText(list.get(position).getDayAge());
        holder.weight.setText(list.get(position).getWeight());
        holder.minVentilate.setText(list.get(position).getMinVentilate());
        holder.respire.setText(list.get(position).getRespire());

        // Both focus flags are set so a read-only field cannot take focus by touch or by key.
        holder.dayAge.setFocusable(editable);
        holder.dayAge.setFocusableInTouchMode(editable);
        holder.weight.setFocusable(editable);
        holder.weight.setFocusableInTouchMode(editable);
        holder.minVentilate.setFocusable(editable);
        holder.minVentilate.setFocusableInTouchMode(editable);
        holder.respire.setFocusable(editable);
        holder.respire.setFocusableInTouchMode(editable);

        holder.ivType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This reads the field when the click happens, so a setData call made after
                // binding still decides whether the click takes effect.
                if (editable) {
                    //更新图片
                    if (list.get(position).isFlag()) {
                        holder.ivType.setImageResource(R.drawable.ic_kaiguanguan_red);
                    } else {
                        holder.ivType.setImageResource(R.drawable.ic_kaiguankai);
                    }
                    //标志位取反
                    list.get(position).setFlag(!list.get(position).isFlag());
                }
            }
        });


        // The previous bind's watchers were removed before the setText calls above, so only
        // these watchers write back into the row.
        holder.minVentilate.addTextChangedListener(holder.minVentilateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                //数据赋值
                list.get(position).setMinVentilate(holder.minVentilate.getText().toString().trim());


            }
        });

        holder.respire.addTextChangedListener(holder.respireWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                //数据赋值
                list.get(position).setRespire(holder.respire.getText().toString().trim());


            }
        });


        holder.dayAge.addTextChangedListener(holder.dayAgeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                //数据赋值
                list.get(position).setDayAge(holder.dayAge.getText().toString().trim());


            }
        });


        holder.weight.addTextChangedListener(holder.weightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                //数据赋值
                list.get(position).setWeight(holder.weight.getText().toString().trim());


            }
        });


    }

    @Override
    public int getItemCount() {
        // One row per list item; an empty list shows nothing.
        return list.size();
    }


    /**
     * 自定义ViewHolder，持有 item_min 中的控件
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The day age, weight and respire inputs are BaseEditText, while minVentilate is a plain
         * TextView.
         */
        private BaseEditText dayAge;//日龄
        private BaseEditText weight;//体重
        private TextView minVentilate;//最小通风
        private BaseEditText respire;//呼吸
        private ImageView ivType;
        private TextView tvId;

        private LinearLayout line_zxtf;
        /**
         * The last attached watchers are kept so that the next bind of this holder can remove
         * them.
         */
        private TextWatcher minVentilateWatcher, respireWatcher, dayAgeWatcher, weightWatcher;

        public ViewHolder(View view) {
            super(view);

            tvId = view.findViewById(R.id.tv_id);
            dayAge = view.findViewById(R.id.ed_dayAge);
            ivType = view.findViewById(R.id.iv_type);
            weight = view.findViewById(R.id.ed_weight);

            minVentilate = view.findViewById(R.id.tv_minVentilate);
            respire = view.findViewById(R.id.ed_respire);

            line_zxtf = view.findViewById(R.id.line_zxtf);

        }
    }

    /**
     * true makes all rows editable; notifyDataSetChanged rebinds every row so the new focus flags
     * and click gate apply.
     */
    public void setData(boolean data) {
        editable = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the same position; onCreateViewHolder ignores the type, so every row
        // still uses item_min.
        return position;
    }



}
