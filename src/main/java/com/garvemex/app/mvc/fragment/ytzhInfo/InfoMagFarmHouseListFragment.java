/*
 * Shows the houses of one daily record, either as a table with a fixed first column or as a card
 * list, and flags overdue reporting. initView reads the record from the data argument and counts
 * missed days with the same minus-one rule the farm screen uses. When any day is missed it starts
 * a looping alarm animation, and it fills both the list adapter and the table. initData wires the
 * tap that switches between the two views. setFunction stores a lock flag that the table's
 * first-column click reads at click time, so setting it after initView still takes effect.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFarmHouseListBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ProDailyDetailBean;
import com.garvemex.app.global.bean.RecProDailyBroiler;
import com.garvemex.app.global.bean.RecProDailyBroilerCon;
import com.garvemex.app.global.bean.RecProDailyBroilerEnv;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.HouseAnalyseActivity;
import com.garvemex.app.mvc.adapter.FarmHouseListAdapter;
import com.garvemex.app.mvc.fragment.chicken.WeightValidator;
import com.garvemex.app.mvc.view.ScrollLinearLayoutManager;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

public class InfoMagFarmHouseListFragment extends BaseFragment<FragmentFarmHouseListBinding> {
    /**
     * Starts false, so the first toggle tap switches from the table card to the list.
     */
    private boolean isListMode;
    /**
     * Lock flag from setFunction; while true, a tap on a house name in the table only shows a
     * toast.
     */
    boolean show;

    @Override
    protected void initView() {
        ProDailyDetailBean.Data data = (ProDailyDetailBean.Data) getArguments().getSerializable("data");
        // Without a record nothing is filled and the views keep their layout defaults.
        if (data == null) return;


        LocalDate date = LocalDateTimeUtils.toLocalDate(data.getReportDate());
        LocalDate today = LocalDate.now();
        long day = ChronoUnit.DAYS.between(date, today);
        // E.g. a report dated 3 days ago gives between = 3 and day = 2, so the title shows 2
        // missed days; a report 0 or 1 day ago shows no message and no animation.
        day = day <= 0 ? 0 : day - 1;

        String msg = day > 0 ? "(" + day + getString(R.string.天未录入啦) + ")" : "";

        if (day > 0) {

            // 创建 AnimationDrawable
            AnimationDrawable animationDrawable = new AnimationDrawable();
            // Loops the three 200 ms alarm frames rather than playing them once.
            animationDrawable.setOneShot(false);

            // 添加帧到 AnimationDrawable
            List<Integer> data2 = new ArrayList<>();
            data2.add(R.mipmap.ic_ytzh_alarm1);
            data2.add(R.mipmap.ic_ytzh_alarm2);
            data2.add(R.mipmap.ic_ytzh_alarm3);
            data2.forEach(integer -> {
                Drawable frame = ContextCompat.getDrawable(getContext(), integer);
                animationDrawable.addFrame(frame, 200); // 每帧200毫秒
            });
            getViewBinding().imgAlarm.setImageDrawable(animationDrawable);
            animationDrawable.start();
        }

        getViewBinding().title.setText(getString(R.string.养殖场));
        getViewBinding().titleLeft.setText(msg);
        getViewBinding().img.setImageResource(R.mipmap.ic_title2);

        List<RecProDailyBroiler> broilerList = data.getBroilerList();
        FarmHouseListAdapter adapter = new FarmHouseListAdapter();
        /*栋舍点击事件*/
        adapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // position indexes broilerList directly, the same list the adapter was given, so
                // both must keep the same order.
                RecProDailyBroiler item = broilerList.get(position);
                Intent intent = new Intent(getContext(), HouseAnalyseActivity.class);
                intent.putExtra("title", getString(R.string.日龄分析));
                intent.putExtra("titleName", data.getDeptName() + "-" + data.getBatchName() + "-" + item.getDeptName());
                intent.putExtra("data", item);
                intent.putExtra("batchInfoId", data.getBatchInfoId());
                startActivity(intent);
            }
        });

        adapter.setData(broilerList != null ? broilerList : null);

        ScrollLinearLayoutManager manager = new ScrollLinearLayoutManager(getContext());
        manager.setmCanVerticalScroll(false);
        getViewBinding().swipeRecyclerView.setLayoutManager(manager);
        getViewBinding().swipeRecyclerView.setAdapter(adapter);

        // The table is built only when the list exists; otherwise only the title and the empty
        // adapter are set up.
        if (broilerList != null) {
            for (RecProDailyBroiler broiler : data.getBroilerList()
                    ) {
                RecProDailyBroilerEnv broilerEnv = broiler.getBroilerEnv();
                RecProDailyBroilerCon broilerCon = broiler.getBroilerCon();
                // Copies consumption and environment values onto each house so the table columns
                // below can read them by field name; every house needs non-null consumption and
                // environment parts here.
                broiler.setWaterUsed(broilerCon.getWaterUsed());
                broiler.setFoodUsed(broilerCon.getFoodUsed());
                broiler.setNightMinVent(broilerEnv.getNightMinVent());
                broiler.setDayMinVent(broilerEnv.getDayMinVent());
                broiler.setAvgNp(broilerEnv.getAvgNp());
            }

            // Each column reads the named field of RecProDailyBroiler; this first column stays
            // fixed while the others scroll sideways.
            Column<String> c0 = new Column("栋舍", "deptName");
            c0.setFixed(true);
            c0.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
                @Override
                public void onClick(Column<String> column, String value, String s, int position) {
                    // When locked, the tap only repeats the warning that functions stay locked
                    // until the daily report is entered.
                    if (show) {
                        ToastUtils.showToast("您已经超过5天未录入，将锁定部分功能，只有日报录入完成后，才能解锁!");
                    } else {
                        LogUtils.e("位置:" + value + "值:" + s + "数据:" + position);
                        // The row position matches broilerList order because the table was built
                        // from that same list.
                        RecProDailyBroiler item = broilerList.get(position);
                        Intent intent = new Intent(getContext(), HouseAnalyseActivity.class);
                        intent.putExtra("title", getString(R.string.日龄分析));
                        intent.putExtra("titleName", data.getDeptName() + "-" + data.getBatchName() + "-" + item.getDeptName());
                        intent.putExtra("data", item);
                        intent.putExtra("batchInfoId", data.getBatchInfoId());
                        startActivity(intent);
                    }
                }
            });

            Column<String> c1 = new Column("日龄", "dayAge");
            Column<String> c2 = new Column("品种", "varietyName");
            Column<String> c3 = new Column("成活率(%)", "survivalRate");
            Column<String> c4 = new Column("死亡量", "deadNum");
            Column<String> c5 = new Column("淘汰量", "weedNum");
            Column<String> c6 = new Column("日总死淘", "deadAndWeedNum");
            Column<String> c7 = new Column("总饮水(m³)", "waterUsed");
            Column<String> c8 = new Column("总耗料(kg)", "foodUsed");
            Column<String> c9 = new Column("累计死淘数", "accumDeadAndWeedNum");
            Column<String> c0_ = new Column("累计死淘率(%)", "accumDeadRate");
            Column<String> c11 = new Column("通风.昼(m³/h)", "dayMinVent");
            Column<String> c12 = new Column("通风.夜(m³/h)", "nightMinVent");
            Column<String> c13 = new Column("静压(pa)", "avgNp");
            Column<String> c14 = new Column("体重(g)", "weight");
            Column<String> c15 = new Column("入舍数量", "inHouseNum");
            Column<String> c16 = new Column("当前存栏", "aliveNum");

            // The column order puts weight (c14) right after feed use, ahead of the cumulative
            // columns.
            TableData<RecProDailyBroiler> tData = new TableData<RecProDailyBroiler>("表格名",
                    broilerList,
                    c0, c1, c2, c3, c4, c5, c6, c7, c8, c14, c9, c0_, c11, c12, c13, c15, c16
            );

            BaseCellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {

                @Override
                public int getBackGroundColor(CellInfo cellInfo) {
                    // cellInfo.row indexes broilerList and gives the day age the weight check
                    // depends on.
                    long m = broilerList.get(cellInfo.row).getDayAge();
                    // A weight judged unhealthy for that day age turns red, ahead of every other
                    // rule.
                    if (cellInfo.column.getFieldName().equals("weight") && !WeightValidator.isHealthWeightSafe(m, String.valueOf(cellInfo.data))
                    ) {
                        return ContextCompat.getColor(getContext(), R.color.red);
                    } else {
                        //死亡量或淘汰量达到200时标红，先于隔行背景

                        if (cellInfo.column.getFieldName().equals("deadNum") || cellInfo.column.getFieldName().equals("weedNum")) {//指定字段改变显示背景
                            // The cell text is parsed as an integer. A count of 200 or more
                            // turns red, on odd and even rows alike.
                            if (Integer.valueOf(cellInfo.data.toString()) >= 200) {
                                return ContextCompat.getColor(getContext(), R.color.red);
                            }
                        }
                        if (cellInfo.row % 2 != 0) {//返回行背景色
                            return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                        }
                        return 0;//返回填充0，则取表格通用文本样式的背景颜色：setContentCellBackgroundColor
                    }
                }

                @Override
                public int getTextColor(CellInfo cellInfo) {
                    // The first two columns, house name and day age, use the main color; 0 keeps
                    // the table's default text color.
                    if (cellInfo.col == 0 || cellInfo.col == 1) {
                        return ContextCompat.getColor(getContext(), R.color.colorMain);
                    }
                    return 0;
                }
            };
            getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);

            getViewBinding().table.setTableData(tData);
        }
    }

    @Override
    protected void initData() {
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (v.getId() == R.id.rightImg) {
                    // In table mode a tap hides the card, shows the list and sets the ic_list1
                    // icon; in list mode it restores the card with ic_list2. The flag flips after
                    // either branch.
                    if (!isListMode) {
                        getViewBinding().cardView.setVisibility(View.GONE);
                        getViewBinding().swipeRecyclerView.setVisibility(View.VISIBLE);
                        getViewBinding().rightImg.setImageResource(R.mipmap.ic_list1);
                    } else {
                        getViewBinding().cardView.setVisibility(View.VISIBLE);
                        getViewBinding().swipeRecyclerView.setVisibility(View.GONE);
                        getViewBinding().rightImg.setImageResource(R.mipmap.ic_list2);
                    }
                    isListMode = !isListMode;
                }
            }
        };
        getViewBinding().rightImg.setOnClickListener(noDoubleClickListener);
    }

    /**
     * Only stores the flag, because the table click reads it later, so no redraw is needed.
     */
    public void setFunction(boolean show) {
        this.show = show;
    }

}
