/*
 * Binds a list of grade assist control rows into table rows and writes edits straight back into
 * those same list objects, so the caller reads the changed values from the list it passed in. Each
 * row shows a 1-based index, a day age whose display and storage format depend on mode, a flag
 * icon, and min and max grades. The editable flag gates every write: when it is false, the inputs
 * cannot take focus and clicks on the icon and time text do nothing. Mode and context should be
 * set before rows bind, because mode is read during binding and context is used to build the time
 * picker.
 */
package com.garvemex.app.group.assist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.bean.AssistBean;
import com.garvemex.app.global.tool.AgeUtiils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AssistItemAdapter extends RecyclerView.Adapter<AssistItemAdapter.ViewHolder> {


    /**
     * Rows are shown and edited in place. They must be supplied through setDataList before the
     * list is laid out, because getItemCount reads the size directly.
     */
    private List<AssistBean.Data.ParaGetGradeAssistControl.GradeAssistControlDetailsList> list;

    /**
     * Gates every edit path: focusability of the three inputs, the flag toggle and the time
     * picker.
     */
    private boolean editable;

    //设置时间
    private boolean timeEnabled;

    /**
     * Context the time picker is built with; it is only used on mode 1 clicks.
     */
    private Context content;

    /**
     * Selects the day age format. With 1, a time is shown and edited with a picker; with 2, the
     * stored value is shown divided by ten; with any other value, it is shown as is. Changing it
     * does not rebind rows.
     */
    private int mode;

    public void setDataList(List<AssistBean.Data.ParaGetGradeAssistControl.GradeAssistControlDetailsList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setType(boolean flag) {             //设置是否可编辑
        this.editable = flag;
        notifyDataSetChanged();
    }

    public void setContent(Context content) {
        this.content = content;
        notifyDataSetChanged();
    }

    public void setItem(int mode) {
        this.mode = mode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_item_assist, parent, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Even rows get white and odd rows get login_bg, giving alternating stripes.
        if (position % 2 == 0) {
            holder.line1.setBackgroundResource(R.color.white);
        } else {
            holder.line1.setBackgroundResource(R.color.login_bg);
        }

        if (mode == 1) {
            holder.tv_age1.setText(AgeUtiils.getTime(list.get(position).getDayAge()));
        } else if (mode == 2) {
            // Mode 2 stores ten times the shown value: a stored "35" shows as 3.5, and typing 3.5
            // back stores "35.0".
            holder.tvAge.setText("" + (Double.parseDouble(list.get(position).getDayAge()) / 10));
        } else {
            holder.tvAge.setText(list.get(position).getDayAge());
        }

        // The shown index is 1-based.
        holder.tvId.setText("" + (position + 1));
        if (list.get(position).isFlag()) {
            holder.ivType.setImageResource(R.mipmap.icon_k);
        } else {
            holder.ivType.setImageResource(R.mipmap.icon_g);
        }
        holder.tvMin.setText("" + list.get(position).getMinGrade());
        holder.tvMax.setText("" + list.get(position).getMaxGrade());


        // Mode 1 swaps the age input for the clickable time view, so only the picker can change
        // the value.
        if (mode == 1) {
            holder.tv_age1.setVisibility(View.VISIBLE);
            holder.tvAge.setVisibility(View.GONE);
            holder.tv_age1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editable) {
                        // The picked time is formatted as hours and minutes and shown. It is then
                        // converted through AgeUtiils.getTimes into the stored day age, so the
                        // list holds the converted form rather than the displayed text.
                        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(content, (Date date, View v) -> {//选中事件回调
                            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                            String format = formatter.format(date);
                            holder.tv_age1.setText(format);
                            list.get(position).setDayAge("" + AgeUtiils.getTimes(holder.tv_age1.getText().toString().trim()));
                        });
                        TimePickerBuilder timePickerBuilder1 = timePickerBuilder.setContentTextSize(18);
                        // In the picker's year, month, day, hour, minute, second order, only the
                        // hour and minute wheels are enabled, and labels are given for those two
                        // only.
                        TimePickerBuilder timePickerBuilder2 = timePickerBuilder1.setType(new boolean[]{false, false, false, true, true, false});
                        TimePickerBuilder timePickerBuilder3 = timePickerBuilder2.setLabel(null, null, null, "时", "分", null);
                        TimePickerBuilder timePickerBuilder4 = timePickerBuilder3.setLineSpacingMultiplier(1.2f);
                        TimePickerBuilder timePickerBuilder5 = timePickerBuilder4.setTextXOffset(0, 0, 0, 0, 0, 0);
                        TimePickerBuilder timePickerBuilder6 = timePickerBuilder5.isCenterLabel(false);
                        TimePickerView build = timePickerBuilder6.build();
                        build.show();  //弹出选中框

                    }
                }
            });
        } else {
            holder.tv_age1.setVisibility(View.GONE);
            holder.tvAge.setVisibility(View.VISIBLE);
            // Non-editable rows cannot take focus, so their text cannot be typed over.
            holder.tvAge.setFocusable(editable);
            holder.tvAge.setFocusableInTouchMode(editable);
        }


        holder.tvMin.setFocusable(editable);
        holder.tvMin.setFocusableInTouchMode(editable);
        holder.tvMax.setFocusable(editable);
        holder.tvMax.setFocusableInTouchMode(editable);

        holder.ivType.setOnClickListener(new View.OnClickListener() {     //切换标志及其图标
            @Override
            public void onClick(View v) {
                if (editable) {
                    // The icon is chosen from the value before it is flipped, so it ends up
                    // matching the new flag: true shows icon_k, false shows icon_g.
                    if (!list.get(position).isFlag()) {
                        holder.ivType.setImageResource(R.mipmap.icon_k);
                    } else {
                        holder.ivType.setImageResource(R.mipmap.icon_g);
                    }
                    list.get(position).setFlag(!list.get(position).isFlag());
                }
            }
        });

        holder.tvMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change writes the trimmed text back as the max grade, including an empty
                // string.
                list.get(position).setMaxGrade(holder.tvMax.getText().toString().trim());
            }
        });

        holder.tvMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                list.get(position).setMinGrade(holder.tvMin.getText().toString().trim());
            }
        });

        holder.tvAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text leaves the stored day age unchanged, so clearing the field does not
                // erase it.
                if (!TextUtils.isEmpty(holder.tvAge.getText().toString().trim())) {
                    if (mode == 1) {
                        list.get(position).setDayAge("" + AgeUtiils.getTimes(holder.tvAge.getText().toString().trim()));
                    } else if (mode == 2) {
                        try {
                            list.get(position).setDayAge("" + Double.parseDouble(holder.tvAge.getText().toString().trim()) * 10);
                        } catch (NumberFormatException e) {
                            // Text that is not yet a number keeps the last stored value.
                        }
                    } else {
                        list.get(position).setDayAge("" + holder.tvAge.getText().toString().trim());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setTime(boolean enabled) {
        timeEnabled = enabled;
        notifyDataSetChanged();
    }

    /**
     * Each position gets its own view type, so a holder is recycled only for the same position
     * whose index its listeners captured.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivType;

        private TextView tvId;

        private TextView tv_age1;

        private BaseEditText tvAge;

        private BaseEditText tvMin;

        private BaseEditText tvMax;

        private LinearLayout line1;

        public ViewHolder(View view) {
            super(view);
            ivType = view.findViewById(R.id.iv_type);
            tvId = view.findViewById(R.id.tv_id);
            tvAge = view.findViewById(R.id.tv_age);
            tvMin = view.findViewById(R.id.tv_min);
            tvMax = view.findViewById(R.id.tv_max);
            line1 = view.findViewById(R.id.line1);
            tv_age1 = view.findViewById(R.id.tv_age1);
        }
    }
}
