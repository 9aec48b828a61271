/*
 * Shows one row per transducer entry, with a row index, mode, fan type and three editable text
 * fields. Every edit in those fields is written straight back into the bound list entries. The
 * fragment supplies the list through setData and switches between read-only and editable with
 * setType, and both calls rebind every row. In editable mode, taps on the two icons go to the
 * OnClickListenerPosition callback with 0 or 1 and the row position. The fragment then sets the
 * mode or fan type on the same list objects.
 */
package com.garvemex.app.group.building.analog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.STransducerInfoBean;
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

//模拟量界面RC adapter
public class AnalogAdapter extends RecyclerView.Adapter<AnalogAdapter.ViewHolder> {
    /**
     * This list is null until setData is called, and getItemCount treats null as an empty list.
     */
    List<STransducerInfoBean.Data.ParaGetSTransducerInfo.ParaSTransducerInfoList> list;
    /**
     * Controls whether the three fields can take focus and whether the icon taps are wired. It is
     * false by default, so rows start read-only.
     */
    private boolean editable;//文本是否可编辑

    public void setData(List<STransducerInfoBean.Data.ParaGetSTransducerInfo.ParaSTransducerInfoList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_analog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnalogAdapter.ViewHolder holder, final int position) {
        // The holder's previous watchers must be removed before setText. Otherwise, filling in
        // this row's values would fire the old watchers and copy the values into whichever entry
        // the holder showed before.
        holder.maxBlowingRate.removeTextChangedListener(holder.maxWatcher);
        holder.minVol.removeTextChangedListener(holder.minWatcher);
        holder.fanNum.removeTextChangedListener(holder.fanWatcher);
        // Row numbers are one-based, so position 0 shows 1.
        holder.tv_id.setText((position + 1) + "");
        holder.maxBlowingRate.setText(list.get(position).getMaxBlowingRate());
        holder.minVol.setText(list.get(position).getMinVol());
        holder.fanNum.setText(list.get(position).getFanNum());

        // Mode codes 0, 1 and 2 map to the three labels in the same order as the fragment's mode
        // picker. Any other code leaves the text as it was.
        if (list.get(position).getModel() == 0) {
            holder.model.setText("关闭");
        } else if (list.get(position).getModel() == 1) {
            holder.model.setText("变频风机");
        } else if (list.get(position).getModel() == 2) {
            holder.model.setText("补偿风机");
        }


        // Fan type codes 0 to 5 map to the labels 18, 24, 36, 50, 51 and 54, in the same order as
        // the fragment's picker, so code 3 shows "50". Any other code leaves the text unchanged.
        if (list.get(position).getFanType() == 0) {
            holder.fanType.setText("18");
        } else if (list.get(position).getFanType() == 1) {
            holder.fanType.setText("24");
        } else if (list.get(position).getFanType() == 2) {
            holder.fanType.setText("36");
        } else if (list.get(position).getFanType() == 3) {
            holder.fanType.setText("50");
        } else if (list.get(position).getFanType() == 4) {
            holder.fanType.setText("51");
        } else if (list.get(position).getFanType() == 5) {
            holder.fanType.setText("54");
        }

        // Both focus flags of each field follow editable, so the fields take input only in
        // editable mode.
        holder.maxBlowingRate.setFocusable(editable);//EditText设置是否可以获得焦点
        holder.maxBlowingRate.setFocusableInTouchMode(editable);
        holder.minVol.setFocusable(editable);
        holder.minVol.setFocusableInTouchMode(editable);
        holder.fanNum.setFocusable(editable);
        holder.fanNum.setFocusableInTouchMode(editable);

        //通过TextWatch 监听输入内容,对应item
        holder.maxBlowingRate.addTextChangedListener(holder.maxWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                list.get(position).setMaxBlowingRate(holder.maxBlowingRate.getText().toString().trim());
            }
        });

        //通过TextWatch 监听输入内容,对应item
        holder.minVol.addTextChangedListener(holder.minWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                list.get(position).setMinVol(holder.minVol.getText().toString().trim());
            }
        });

        //通过TextWatch 监听输入内容,对应item
        holder.fanNum.addTextChangedListener(holder.fanWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                list.get(position).setFanNum(holder.fanNum.getText().toString().trim());
            }
        });

        // In read-only mode the listeners are cleared, because a recycled holder may still carry
        // listeners that were set while it was editable.
        if (editable) {
            holder.font_view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 0 makes the fragment open the mode picker for this row, and type 1
                    // below opens the fan type picker.
                    onClickListenerPosition.onItemClick(0, position);
                }
            });

            holder.font_view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListenerPosition.onItemClick(1, position);
                }
            });
        } else {
            holder.font_view1.setOnClickListener(null);
            holder.font_view2.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    //切换文本框状态
    public void setType(boolean editable) {
        this.editable = editable;

        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_id;
        private FontIconView font_view1, font_view2;
        private TextView model;//模式
        private TextView fanType;//风机类型
        private EditText maxBlowingRate;//最大送风率
        private EditText minVol;//最小通风率
        private EditText fanNum;//风机数量
        private TextWatcher maxWatcher, minWatcher, fanWatcher;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_id = view.findViewById(R.id.tv_id);
            font_view1 = view.findViewById(R.id.font_view1);
            font_view2 = view.findViewById(R.id.font_view2);
            model = view.findViewById(R.id.model);
            fanType = view.findViewById(R.id.fanType);
            maxBlowingRate = view.findViewById(R.id.maxBlowingRate);
            minVol = view.findViewById(R.id.minVol);
            fanNum = view.findViewById(R.id.fanNum);
        }
    }

    public OnClickListenerPosition getOnClickListenerPosition() {
        return onClickListenerPosition;
    }

    //    创建回调接口
    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition mOI) {
        this.onClickListenerPosition = mOI;
    }
}
