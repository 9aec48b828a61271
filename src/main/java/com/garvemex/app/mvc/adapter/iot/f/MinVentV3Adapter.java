/*
 * A RecyclerView adapter that shows an editable table of ventilation settings, one row per entry.
 * Each row holds a 1-based number, an on/off flag image, an integer day age and six decimal values
 * formatted by BigDecimalUtil.stripTrailingZeros. The minimum-ventilation value is shown read-only
 * and has no watcher. Every other field has a watcher that finds the row's bean by adapter
 * position, with a bounds check, and parses the text leniently. Empty or invalid input is stored
 * as 0, so clearing a field writes zero rather than keeping the old value. The bean list is the
 * one passed to setData, so edits land in the caller's objects.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.MinVentV3Bean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.math.BigDecimal;
import java.util.List;

public class MinVentV3Adapter extends RecyclerView.Adapter<MinVentV3Adapter.ViewHolder> {

    /**
     * Caller's list, mutated in place by the flag handler and the field watchers.
     */
    private List<MinVentV3Bean
            .DetailList> list;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_min_vent_v3, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MinVentV3Bean.DetailList detail = list.get(position);
        holder.tvId.setText(String.valueOf(position + 1));
        boolean isFlag = detail.isFlag();

        holder.flag.setImageResource(isFlag ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        holder.dayAge.setText(String.valueOf(detail.getDayAge()));
        // Setting formatted text fires the watcher, which stores the parsed text back. A value is
        // therefore replaced by the BigDecimal built from its displayed form.
        holder.hotRespire.setText(BigDecimalUtil.stripTrailingZeros(detail.getHotRespire()));
        holder.coldRespire.setText(BigDecimalUtil.stripTrailingZeros(detail.getColdRespire()));
        // This field is read-only and has no watcher, so nothing typed or set here changes the
        // bean.
        holder.minVentilate.setText(BigDecimalUtil.stripTrailingZeros(detail.getMinVentilate()));
        holder.maxVentilate.setText(BigDecimalUtil.stripTrailingZeros(detail.getMaxVentilate()));
        holder.hotRespireTemp.setText(BigDecimalUtil.stripTrailingZeros(detail.getHotRespireTemp()));
        holder.coldRespireTemp.setText(BigDecimalUtil.stripTrailingZeros(detail.getColdRespireTemp()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<MinVentV3Bean.DetailList> detailList) {
        this.list = detailList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Gives each position its own view type, so a holder and its watchers are never reused for
        // another row.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvId;
        private final ImageView flag;
        private final EditTextBase dayAge;
        private final EditTextBase hotRespire;
        private final EditTextBase coldRespire;
        private final EditTextBase minVentilate;
        private final EditTextBase maxVentilate;
        private final EditTextBase hotRespireTemp;
        private final EditTextBase coldRespireTemp;

        ViewHolder(View view) {
            super(view);
            tvId = view.findViewById(R.id.tv_id);
            flag = view.findViewById(R.id.iv_type);
            dayAge = view.findViewById(R.id.dayAge);
            hotRespire = view.findViewById(R.id.hotRespire);
            coldRespire = view.findViewById(R.id.coldRespire);
            minVentilate = view.findViewById(R.id.minVentilate);
            maxVentilate = view.findViewById(R.id.maxVentilate);
            hotRespireTemp = view.findViewById(R.id.hotRespireTemp);
            coldRespireTemp = view.findViewById(R.id.coldRespireTemp);

            // 禁用id TextView的焦点
            tvId.setFocusable(false);
            // Keeps the row number out of the focus chain so it never takes keyboard focus.
            tvId.setFocusableInTouchMode(false);
            // 禁用最小通风率EditText的编辑
            setReadOnly(minVentilate);

            // 设置图标点击监听
            flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION occurs while the row is being removed or not yet laid out, and
                    // the size check covers a list replaced with a shorter one.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION || list == null || position >= list.size()) {
                        return;
                    }

                    MinVentV3Bean.DetailList detail = list.get(position);
                    // The bean is flipped first, and the image is then drawn from the new value:
                    // true shows the "on" drawable.
                    boolean newFlag = !detail.isFlag();
                    detail.setFlag(newFlag);

                    flag.setImageResource(newFlag ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                }
            });

            // 第几日监听
            dayAge.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {
                    MinVentV3Bean.DetailList detail = getCurrentItem();
                    if (detail != null) {
                        // Unlike the decimal fields, "-" or "1.5" here parse to 0, so the day age
                        // becomes 0 while such text is shown.
                        int value = parseInt(editable);
                        detail.setDayAge(value);
                    }
                }
            });

            // 热呼吸量监听
            hotRespire.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {
                    MinVentV3Bean.DetailList detail = getCurrentItem();
                    if (detail != null) {
                        BigDecimal value = parseDecimal(editable);
                        detail.setHotRespire(value);
                    }
                }
            });

            // 冷呼吸量监听
            coldRespire.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {
                    MinVentV3Bean.DetailList detail = getCurrentItem();
                    if (detail != null) {
                        detail.setColdRespire(parseDecimal(editable));
                    }
                }
            });

            // 最大通风率监听
            maxVentilate.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {
                    MinVentV3Bean.DetailList detail = getCurrentItem();
                    if (detail != null) {
                        detail.setMaxVentilate(parseDecimal(editable));
                    }
                }
            });

            // 热呼吸产生的热量监听
            hotRespireTemp.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {
                    MinVentV3Bean.DetailList detail = getCurrentItem();
                    if (detail != null) {
                        detail.setHotRespireTemp(parseDecimal(editable));
                    }
                }
            });

            // 冷呼吸产生的热量监听
            coldRespireTemp.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {
                    MinVentV3Bean.DetailList detail = getCurrentItem();
                    if (detail != null) {
                        detail.setColdRespireTemp(parseDecimal(editable));
                    }
                }
            });
        }

        // 设置TextView为只读
        private void setReadOnly(EditTextBase editText) {
            // Turning off focus, cursor and long-click stops the keyboard and the copy/paste menu
            // from opening. The gray color and null background mark the field as display-only.
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setCursorVisible(false);
            editText.setLongClickable(false);
            editText.setTextColor(itemView.getContext().getResources().getColor(R.color.color666));
            editText.setBackground(null);
        }

        // 获取当前位置的数据项
        private MinVentV3Bean.DetailList getCurrentItem() {
            // Returns null when the holder has no valid position or the list is absent or too
            // short, and callers then skip the write.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && list != null && position < list.size()) {
                return list.get(position);
            }
            return null;
        }

        //整数
        private int parseInt(Editable editable) {
            // A null editable is treated like empty text and yields 0.
            String text = editable == null ? "" : editable.toString().trim();
            if (TextUtils.isEmpty(text)) {
                return 0;
            }
            try {
                return Integer.parseInt(text);
            } catch (NumberFormatException ignored) {
                return 0;
            }
        }

        //小数和负数
        private BigDecimal parseDecimal(Editable editable) {
            String text = editable == null ? "" : editable.toString().trim();
            // The partial inputs seen while typing a negative or fractional number map to zero.
            // Typing "-3.5" stores 0, then 0 again for "-3.", then -3.5 once complete.
            if (TextUtils.isEmpty(text) || "-".equals(text) || ".".equals(text) || "-.".equals(text)) {
                return BigDecimal.ZERO;
            }
            try {
                // Scale is kept as typed, so "1.50" stores 1.50 while "1.5" stores 1.5.
                return new BigDecimal(text);
            } catch (NumberFormatException ignored) {
                return BigDecimal.ZERO;
            }
        }
    }
}
