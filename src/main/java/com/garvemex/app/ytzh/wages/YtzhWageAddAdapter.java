/*
 * Shows an editable list of wage rows, one per Details item, and keeps each row's attendance and
 * total salary in step with what the user types. onBindViewHolder fills a row from its bean, then
 * attaches watchers that write each edited field back into the same bean, recompute both salaries
 * with getItemSalary and getItemAllSalary, store them on the bean and report the row position
 * through onClickListenerPositionInt. The constructor keeps the caller's list reference, so edits
 * and deletions made here show up in that list. setOnClickListenerPositionInt must be called
 * before the user edits or deletes, since the numeric watchers and the delete icon call the
 * listener without a null check.
 */
package com.garvemex.app.ytzh.wages;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.YtzhWageDetailsBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class YtzhWageAddAdapter extends RecyclerView.Adapter<YtzhWageAddAdapter.ViewHolder> {
    public OnClickListenerPositionInt onClickListenerPositionInt;
    List<YtzhWageDetailsBean.Data.Details> dataList;
    /**
     * Shared by all rows to parse reportDate; text not in yyyy-MM-dd form makes parse throw, which
     * onBindViewHolder catches.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    public YtzhWageAddAdapter(List<YtzhWageDetailsBean.Data.Details> list) {
        dataList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ytzh_wage_add, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        YtzhWageDetailsBean.Data.Details data = dataList.get(position);
        // Attendance salary is recomputed from monthly salary and account days on every bind,
        // overwriting whatever the bean carried.
        data.setAttendanceSalary(new BigDecimal(getItemSalary(data)));
        try {
            // Work age is the years since reportDate, e.g. a date 548 days ago gives 1.5; a null
            // or malformed date is caught below and leaves both the text and the bean's work age
            // unchanged.
            holder.warkAge.setText(calculateWorkYears(DATE_FORMAT.parse(data.getReportDate())) + "");
            data.setWarkAge(calculateWorkYears(DATE_FORMAT.parse(data.getReportDate())) + "");
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        // Order numbers are 1-based and follow the current list position, so they renumber when a
        // deletion rebinds the list.
        data.setOrderNum(position + 1);
        holder.reportDate.setText(data.getReportDate());
        holder.postName.setText(data.getPostName());
        holder.ename.setText(data.getEname());
        holder.attendanceSalary.setText(getItemSalary(data));
        holder.totalSalary.setText(getItemAllSalary(data));
        holder.tv_id.setText((position + 1) + "");
        // Old watchers come off before setText so that filling the fields from the bean does not
        // fire them and push stale values or listener calls.
        holder.monthlySalary.removeTextChangedListener(holder.monthlySalaryWatcher);
        holder.accountDays.removeTextChangedListener(holder.accountDaysWatcher);
        holder.exponent.removeTextChangedListener(holder.exponentWatcher);
        holder.bonus.removeTextChangedListener(holder.bonusWatcher);
        holder.remark.removeTextChangedListener(holder.remarkWatcher);
        // Null fields show as empty text rather than the word null.
        holder.monthlySalary.setText(data.getMonthlySalary() == null ? "" : data.getMonthlySalary() + "");
        holder.accountDays.setText(data.getAccountDays() == null ? "" : data.getAccountDays() + "");
        holder.exponent.setText(data.getExponent() == null ? "" : data.getExponent() + "");
        holder.bonus.setText(data.getBonus() == null ? "" : data.getBonus() + "");
        holder.remark.setText(data.getRemark() == null ? "" : data.getRemark() + "");
        // Each numeric watcher follows the same steps: store the parsed field (empty text becomes
        // 0, unparseable text also 0 via toBigDecimal), redraw both salary texts, save both
        // salaries on the bean, then notify the listener with this row's position.
        holder.monthlySalary.addTextChangedListener(holder.monthlySalaryWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    data.setMonthlySalary(new BigDecimal(0));
                } else {
                    data.setMonthlySalary(toBigDecimal(s.toString()));
                }
                holder.attendanceSalary.setText(getItemSalary(data));
                holder.totalSalary.setText(getItemAllSalary(data));
                data.setAttendanceSalary(new BigDecimal(getItemSalary(data)));
                data.setTotalSalary(new BigDecimal(getItemAllSalary(data)));
                onClickListenerPositionInt.onItemClick(position);
            }
        });
        holder.accountDays.addTextChangedListener(holder.accountDaysWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    data.setAccountDays(new BigDecimal(0));
                } else {
                    data.setAccountDays(toBigDecimal(s.toString()));
                }
                holder.attendanceSalary.setText(getItemSalary(data));
                holder.totalSalary.setText(getItemAllSalary(data));
                data.setAttendanceSalary(new BigDecimal(getItemSalary(data)));
                data.setTotalSalary(new BigDecimal(getItemAllSalary(data)));
                onClickListenerPositionInt.onItemClick(position);
            }
        });
        holder.exponent.addTextChangedListener(holder.exponentWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(s.toString())) {
                    data.setExponent(new BigDecimal(0));
                    // Empty exponent text is replaced with 0; this setText fires this watcher
                    // again, which then takes the else branch with 0 and stops.
                    holder.exponent.setText("0");
                } else {
                    data.setExponent(toBigDecimal(s.toString()));
                }

                holder.attendanceSalary.setText(getItemSalary(data));
                holder.totalSalary.setText(getItemAllSalary(data));
                data.setAttendanceSalary(new BigDecimal(getItemSalary(data)));
                data.setTotalSalary(new BigDecimal(getItemAllSalary(data)));
                onClickListenerPositionInt.onItemClick(position);
            }
        });
        holder.bonus.addTextChangedListener(holder.bonusWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    data.setBonus(new BigDecimal(0));
                } else {
                    data.setBonus(toBigDecimal(s.toString()));
                }
                holder.attendanceSalary.setText(getItemSalary(data));
                holder.totalSalary.setText(getItemAllSalary(data));
                data.setAttendanceSalary(new BigDecimal(getItemSalary(data)));
                data.setTotalSalary(new BigDecimal(getItemAllSalary(data)));
                onClickListenerPositionInt.onItemClick(position);
            }
        });
        holder.remark.addTextChangedListener(holder.remarkWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Remark only updates the bean; it plays no part in salary and notifies no
                // listener.
                data.setRemark(s.toString());
            }
        });
        holder.iv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the row bound at this position, tells the listener, then redraws the
                // whole list so later rows shift up and take new order numbers.
                dataList.remove(position);
                onClickListenerPositionInt.onItemClick(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        EditText remark, bonus,  exponent, accountDays, monthlySalary;
        TextWatcherTool monthlySalaryWatcher, accountDaysWatcher, exponentWatcher, bonusWatcher, remarkWatcher;
        private ImageView iv_type;
        private TextView tv_id,warkAge,totalSalary, attendanceSalary, reportDate, ename, postName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            remark = itemView.findViewById(R.id.remark);
            bonus = itemView.findViewById(R.id.bonus);
            exponent = itemView.findViewById(R.id.exponent);
            accountDays = itemView.findViewById(R.id.accountDays);
            monthlySalary = itemView.findViewById(R.id.monthlySalary);
            totalSalary = itemView.findViewById(R.id.totalSalary);
            attendanceSalary = itemView.findViewById(R.id.attendanceSalary);
            reportDate = itemView.findViewById(R.id.reportDate);
            ename = itemView.findViewById(R.id.ename);
            postName = itemView.findViewById(R.id.postName);
            warkAge = itemView.findViewById(R.id.warkAge);
            tv_id = itemView.findViewById(R.id.tv_id);
            iv_type = itemView.findViewById(R.id.iv_type);
            iv_type.setImageResource(R.mipmap.ic_delete);
        }
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    /**
     * Returns the time from firstHireDate to now in 365-day years rounded to one decimal; Math.abs
     * makes a future date count the same as a past one, and null gives 0.0.
     */
    public static Double calculateWorkYears(Date firstHireDate) {
        if (firstHireDate == null) {
            return Double.valueOf(0);
        }

        long diff = Math.abs(new Date().getTime() - firstHireDate.getTime());
        double years = diff / (1000.0 * 60.0 * 60.0 * 24.0 * 365.0);
        // Locale.ROOT keeps the dot as decimal separator, so Double.parseDouble can read the
        // formatted text back.
        return Double.parseDouble(String.format(Locale.ROOT, "%.1f", years));
    }

    /**
     * Prorates the monthly salary over a 30-day month, with null fields counted as 0: 15 days at
     * 3000 gives 1500, rounded to 0 places by BigDecimalUtil.round.
     */
    public String getItemSalary(YtzhWageDetailsBean.Data.Details data) {
        double monthlySalary = data.getMonthlySalary() == null ? 0 : data.getMonthlySalary().doubleValue();
        double accountDays = data.getAccountDays() == null ? 0 : data.getAccountDays().doubleValue();
        return BigDecimalUtil.round((accountDays / 30) * monthlySalary, 0) + "";
    }

    /**
     * Same prorated pay plus bonus, rounded once at the end: 15 days at 3000 with a bonus of 200
     * gives 1700.
     */
    public String getItemAllSalary(YtzhWageDetailsBean.Data.Details data) {
        double monthlySalary = data.getMonthlySalary() == null ? 0 : data.getMonthlySalary().doubleValue();
        double attendanceDays = data.getAccountDays() == null ? 0 : data.getAccountDays().doubleValue();
        double bonus = data.getBonus() == null ? 0 : data.getBonus().doubleValue();
        return BigDecimalUtil.round(((attendanceDays / 30) * monthlySalary) + bonus, 0) + "";
    }

    /**
     * Text BigDecimal cannot parse, such as a lone minus sign or dot while the user is typing,
     * becomes 0 instead of throwing out of the watcher.
     */
    private static BigDecimal toBigDecimal(String s) {
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return new BigDecimal(0);
        }
    }
}
