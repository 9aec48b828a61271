/*
 * Shows one row per ventilation grade, each with its name, air volume, update time, on/off flag,
 * four editable fields and a nested two-column grid of that grade's windows and fans. The setters
 * store the grade list, the relay and trans configuration, the help bean and the window-opening
 * list, and each of them rebinds every row. onBindViewHolder reads all of these to build a row.
 * Edits go straight back into the grade beans through text watchers and the flag click, and type()
 * switches every row between read-only and edit mode. The list built for each row is kept by
 * position, so setPositionList and the next arrow can hand it to the click listener.
 */
package com.garvemex.app.group.parameter.ventilate;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.OnClickListenerPositionList;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.HelpBean;
import com.garvemex.app.global.bean.HigherBean;
import com.garvemex.app.global.bean.ParaGetWindowOpeningBean;
import com.garvemex.app.global.bean.VentilateBean2;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public class VentilateF100Adapter extends RecyclerView.Adapter<VentilateF100Adapter.ViewHolder> {
    /**
     * Grades shown, one per row. The edit watchers change these beans in place. When this is null,
     * the adapter reports zero rows.
     */
    List<HigherBean.DataBean.ParaGetVentGradeBean> paraGet_paraVentGrade2List;
    /**
     * Read by each ViewHolder's constructor and passed to its nested adapter, so it must be set
     * before holders are created.
     */
    FragmentManager childFragmentManager;
    /**
     * Supplies the relay and trans index strings that choose which details go into each row's
     * grid. onBindViewHolder dereferences it without a null check, so setAssist must run before
     * the first bind.
     */
    VentilateBean2 ventilateBean2;
    /**
     * Opening entries used to fill runRange1 for windows named in the Window2_2 strings. When this
     * is null, that lookup is skipped.
     */
    List<ParaGetWindowOpeningBean.Data.ParaGetWindowOpening.ParaWindowOpeningList> paraWindowOpeningList;
    /**
     * Holds the list of the row bound most recently and is overwritten on every bind.
     */
    List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listVentilate;
    // The list each row built when it was last bound, by position.
    SparseArray<List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean>> rowLists = new SparseArray<>();
    /**
     * Receives a row's list, its position and an action code. It must be set before any arrow is
     * clicked or setPositionList is called.
     */
    public OnClickListenerPositionList onClickListenerPositionList;
    /**
     * Read on every bind to decide which fields can take focus, and passed on to the nested
     * adapters. It changes only through type().
     */
    boolean editMode;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row view
        // itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_ventilater_f100, viewGroup, false));
    }

    /**
     * Passes null for a position that has not been bound yet, because rowLists only gets entries
     * in onBindViewHolder.
     */
    public void setPositionList(int item) {
        // Passes the list that row built when it was last bound, with action code 0, as its
        // next-arrow click does.
        onClickListenerPositionList.onItemClick(rowLists.get(item), item, 0);
    }

    /**
     * Builds one grade row in this order: header values, flag, the four fields with their
     * watchers, then the grid list. Values go into the fields before any watcher is attached, so
     * loading them does not write back into the beans. It needs API 24 for the streams used in the
     * opening lookup.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Keeps this holder out of the recycled pool, so its view, with the listeners attached
        // below, is not handed to another position.
        holder.setIsRecyclable(false);
        // A fresh list for each bind, stored under its position. The arrow listener below captures
        // this same object, so by the time of a click it holds the details added at the end of
        // this method.
        final List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> rowVentilate = new ArrayList<>();
        rowLists.put(position, rowVentilate);
        holder.imgNextXf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionList.onItemClick(rowVentilate, position, 0);
            }
        });
        // The second arrow always passes a new empty list, with action code 1.
        holder.imgNextTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionList.onItemClick(new ArrayList<>(), position, 1);
            }
        });
        // A shared field, overwritten on each bind. The opening filters below read it, and since
        // those streams run at once, they see this row's grade.
        paraGetVentGradeBean = paraGet_paraVentGrade2List.get(position);
        List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> paraVentilateLevelDetailsList = paraGetVentGradeBean.getParaVentilateLevelDetailsList();
        HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelMainBean paraVentilateLevelMain = paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain();
        int size = paraGetVentGradeBean.getParaVentilateLevelDetailsList().size();
        // The title is one-based: position 0 shows G1.
        holder.title.setText("G" + (position + 1));
        // When blast is empty, the blast text is left unchanged.
        if (!TextUtils.isEmpty(paraVentilateLevelMain.getBlast())) {
            holder.blast.setText("(" + paraVentilateLevelMain.getBlast() + " k·m³/h)");
        }
        // After turning the T separator into a space, this drops the first five characters and
        // keeps the next eleven. For an ISO-style timestamp, that leaves month-day followed by
        // hour:minute.
        holder.time.setText(paraVentilateLevelMain.getUpdateTime().replace("T", " ").substring(5, 16));
        // The first row uses its own pair of switch drawables. The click handler below never
        // toggles it.
        if (position == 0) {
            if (paraVentilateLevelMain.isMainFlag()) {
                holder.flag.setImageResource(R.drawable.ic_kaiguankai_hs);
            } else {
                holder.flag.setImageResource(R.drawable.ic_kaiguankai_hs2);
            }
        } else {
            if (paraVentilateLevelMain.isMainFlag()) {
                holder.flag.setImageResource(R.mipmap.icon_k);
            } else {
                holder.flag.setImageResource(R.mipmap.icon_g);
            }
        }
        // Only in edit mode and only for rows after the first, a click flips mainFlag in the bean
        // and swaps the icon to match the new value.
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    if (position != 0) {
                        if (!paraVentilateLevelMain.isMainFlag()) {
                            holder.flag.setImageResource(R.mipmap.icon_k);
                        } else {
                            holder.flag.setImageResource(R.mipmap.icon_g);
                        }
                        paraVentilateLevelMain.setMainFlag(!paraVentilateLevelMain.isMainFlag());
                    }
                }
            }
        });
        // Two columns. Details of type 3 take the whole width and all others take one column. The
        // lookup reads rowVentilate, which is the same object handed to the nested adapter at the
        // end.
        final GridLayoutManager manager = new GridLayoutManager(holder.itemView.getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return rowVentilate.get(position).getType() == 3 ? 2 : 1;     //type:0独立窗口1联动窗口2通风机3转运机
            }
        });
        holder.swipeRecyclerView.setLayoutManager(manager);
        // With no details, the fields stay unfilled and without watchers, and the nested adapter
        // gets no data. An empty list is still recorded in rowLists.
        if (size == 0) {
            return;
        }
        // The on and off times come from the first detail only.
        holder.ed_pc.setText(paraVentilateLevelMain.getTempOffset());
        holder.ed_on.setText(paraVentilateLevelDetailsList.get(0).getOnTime());
        holder.ed_hc.setText(paraVentilateLevelMain.getTempBackOffset());
        holder.ed_off.setText(paraVentilateLevelDetailsList.get(0).getOffTime());
        // Without a help bean, ed_hc and ed_off get no watcher, and their focus is not set here.
        if (bean != null) {
            if (bean.isFixedFlag()) {//定值时，调温后均为只读
                holder.ed_hc.setFocusable(false);
                holder.ed_hc.setFocusableInTouchMode(false);
                holder.ed_hc.setBackground(null);
                holder.ed_hc.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color666));
            } else {
                // Editable only in edit mode. Each change is stored in tempBackOffset.
                holder.ed_hc.setFocusable(editMode);
                holder.ed_hc.setFocusableInTouchMode(editMode);
                holder.ed_hc.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorMain));
                holder.ed_hc.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        paraVentilateLevelMain.setTempBackOffset(s.toString());
                    }
                });
            }
            // With a fan cycle set, the off time is read-only because the on-time watcher derives
            // it.
            if (bean.isFanCycleFlag()) {
                holder.ed_off.setFocusable(false);
                holder.ed_off.setFocusableInTouchMode(false);
                holder.ed_off.setBackground(null);
                holder.ed_off.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color666));
            } else {
                // Restores the edit-box background that the read-only branch removes.
                holder.ed_off.setBackgroundResource(R.drawable.bg_edittext);
                holder.ed_off.setFocusable(editMode);
                holder.ed_off.setFocusableInTouchMode(editMode);
                holder.ed_off.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorMain));
                holder.ed_off.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        paraVentilateLevelDetailsList.get(0).setOffTime(s.toString());
                    }
                });
            }
        }
        // Every branch stores the text as the first detail's onTime. Only the fan-cycle branch
        // also derives the off time.
        holder.ed_on.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (bean != null) {
                    if (bean.isFanCycleFlag()) {
                        paraVentilateLevelDetailsList.get(0).setOnTime(s.toString());
                        if (!TextUtils.isEmpty(s.toString())) {
                            // With a fan cycle set, off time is derived as cycle minus on time.
                            // For example, with a cycle of 60 and on = 20, off becomes 40. If on
                            // exceeds the cycle, only a toast is shown and the off field keeps its
                            // old text. That old text is still written to offTime. An on time that
                            // is not a number yet, such as a lone "-" or ".", is left until it parses.
                            int fanCycle = Integer.valueOf(bean.getFanCycle());
                            BigDecimal on;
                            try {
                                on = new BigDecimal(s.toString());
                            } catch (NumberFormatException e) {
                                return;
                            }
                            if (on.compareTo(new BigDecimal(fanCycle)) > 0) {
                                ToastUtils.showToast("当前输入值已超过最大值" + fanCycle + "!");
                            } else {
                                holder.ed_off.setText(new BigDecimal(fanCycle).subtract(on).toPlainString());
                            }
                            // ed_off has no watcher while the fan cycle is set, so setText alone
                            // does not reach the bean. This line copies the field's text into
                            // offTime by hand.
                            paraGet_paraVentGrade2List.get(position).getParaVentilateLevelDetailsList().get(0).setOffTime
                                    (holder.ed_off.getText().toString());
                        }
                    } else {
                        paraVentilateLevelDetailsList.get(0).setOnTime(s.toString());
                    }
                } else {
                    paraVentilateLevelDetailsList.get(0).setOnTime(s.toString());
                }
            }
        });
        // Every branch stores the text as tempOffset. Only the fixed-value branch also derives the
        // back offset.
        holder.ed_pc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (bean != null) {
                    if (bean.isFixedFlag()) {
                        paraVentilateLevelMain.setTempOffset(s.toString());
                        if (!TextUtils.isEmpty(s.toString())) {
                            // With a fixed value set, the back offset is the fixed value minus
                            // this offset, computed as a double. For example, 25 and 3 give
                            // "22.0". The result is written to both the field and the bean. A
                            // partial entry such as "-" or "." is left until it parses.
                            double c;
                            try {
                                c = Double.valueOf(s.toString());
                            } catch (NumberFormatException e) {
                                return;
                            }
                            // ed_hc has no watcher while the fixed value is set, so the next line
                            // copies the computed text into the bean.
                            holder.ed_hc.setText("" + (Double.parseDouble(bean.getFixedValue()) - c));
                            paraVentilateLevelMain.setTempBackOffset(holder.ed_hc.getText().toString());
                        }
                    } else {
                        paraVentilateLevelMain.setTempOffset(s.toString());
                    }
                } else {
                    paraVentilateLevelMain.setTempOffset(s.toString());
                }
            }
        });
        // The field now points at this row's list, so everything added below also fills
        // rowVentilate.
        listVentilate = rowVentilate;
        // A comma-separated list of numbers, deduplicated through a HashSet. The order in which
        // they are added therefore follows the set's iteration, not the string. A number n maps to
        // detail index n - 2, type 0 and item n - 5. For example, "5" gives index 3 and item 0.
        // Indexes at or past the list size are skipped.
        if (ventilateBean2.getData().getRelayMap().getParaGet_Window() != null) {
            String parawindow = ventilateBean2.getData().getRelayMap().getParaGet_Window();
            String[] paraGet_Window = parawindow.split(",");
            HashSet paraGet_window = new HashSet();
            paraGet_window.addAll(Arrays.asList(paraGet_Window));
            Iterator it = paraGet_window.iterator();
            while (it.hasNext()) {
                String s = (String) it.next();
                int j = Integer.parseInt(s) - 2;
                if (size > j) {
                    paraVentilateLevelDetailsList.get(j).setType(0);
                    paraVentilateLevelDetailsList.get(j).setItem(j - 3);
                    listVentilate.add(paraVentilateLevelDetailsList.get(j));
                }
            }
        }
        // These numbers are not deduplicated and keep the string's order. A number n maps to index
        // n + 8, type 1 and item n + 1. For example, "0" gives index 8 and item 1.
        if (ventilateBean2.getData().getTransMap().getParaGet_Window() != null) {
            String paraGet_Window2 = ventilateBean2.getData().getTransMap().getParaGet_Window();
            String[] transWindow = paraGet_Window2.split(",");
            for (int j = 0; j < transWindow.length; j++) {
                int i = Integer.parseInt(transWindow[j]) + 8;
                if (size > i) {
                    paraVentilateLevelDetailsList.get(i).setType(1);
                    paraVentilateLevelDetailsList.get(i).setItem(Integer.parseInt(transWindow[j]) + 1);
                    listVentilate.add(paraVentilateLevelDetailsList.get(i));
                }
            }
        }
        //开度
        if (ventilateBean2.getData().getRelayMap().getParaGet_Window2_2() != null) {
            String parawindow = ventilateBean2.getData().getRelayMap().getParaGet_Window2_2();
            String[] paraGet_Window = parawindow.split(",");
            HashSet paraGet_window = new HashSet();
            paraGet_window.addAll(Arrays.asList(paraGet_Window));
            Iterator it = paraGet_window.iterator();
            while (it.hasNext()) {
                String s = (String) it.next();
                int j = Integer.parseInt(s) - 2;
                if (size > j) {
                    paraVentilateLevelDetailsList.get(j).setType(0);
                    paraVentilateLevelDetailsList.get(j).setItem(j - 3);
                    if (paraWindowOpeningList != null) {
                        List<ParaGetWindowOpeningBean.Data.ParaGetWindowOpening.ParaWindowOpeningList> collect =
                                paraWindowOpeningList.stream().filter(
                                        item -> item.getModeType() == 1 && item.getModeId() == j - 4
                                                && item.getSubId() == paraGetVentGradeBean.getParaVentilateLevelMain().getGradeId() - 1).collect(Collectors.toList());
                        // The first match's opening is stored as runRange1 with a leading minus.
                        // If there is no match or the opening is zero, runRange1 is left as it
                        // was.
                        if (collect.size() != 0) {
                            if (collect.get(0).getOpening() != 0) {
                                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(j).setRunRange1("-" + collect.get(0).getOpening());
                            }
                        }
                    }
                    listVentilate.add(paraVentilateLevelDetailsList.get(j));
                }
            }
        }
        // Same mapping as the trans window string. The opening lookup uses mode type 0, and the
        // number itself as the mode id.
        if (ventilateBean2.getData().getTransMap().getParaGet_Window2_2() != null) {
            String paraGet_Window2 = ventilateBean2.getData().getTransMap().getParaGet_Window2_2();
            String[] transWindow = paraGet_Window2.split(",");
            for (int j = 0; j < transWindow.length; j++) {
                int i = Integer.parseInt(transWindow[j]) + 8;
                if (size > i) {
                    paraVentilateLevelDetailsList.get(i).setType(1);
                    paraVentilateLevelDetailsList.get(i).setItem(Integer.parseInt(transWindow[j]) + 1);
                    if (paraWindowOpeningList != null) {
                        // A copy of j, because the lambda below can only capture an effectively
                        // final variable.
                        int index = j;
                        List<ParaGetWindowOpeningBean.Data.ParaGetWindowOpening.ParaWindowOpeningList> collect =
                                paraWindowOpeningList.stream().filter(
                                        item -> item.getModeType() == 0 && item.getModeId() == Integer.parseInt(transWindow[index])
                                                && item.getSubId() == paraGetVentGradeBean.getParaVentilateLevelMain().getGradeId() - 1).collect(Collectors.toList());
                        if (collect.size() != 0) {
                            if (collect.get(0).getOpening() != 0) {
                                paraVentilateLevelDetailsList.get(i).setRunRange1("-" + collect.get(0).getOpening());
                            }
                        }
                    }
                    listVentilate.add(paraVentilateLevelDetailsList.get(i));
                }
            }
        }
        //至此，窗口数据获取完毕
        if (ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFan() != null) {
            String quietVentilator = ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFan();
            String[] ventilator = quietVentilator.split(",");
            for (int j = 0; j < ventilator.length; j++) {
                int i = size - 19 + Integer.parseInt(ventilator[j]);
                if (size > i) {
                    paraVentilateLevelDetailsList.get(i).setItem(Integer.parseInt(ventilator[j]) + 1);
                    paraVentilateLevelDetailsList.get(i).setType(2);
                    listVentilate.add(paraVentilateLevelDetailsList.get(i));
                }
            }
        }
        // The number is used directly as both index and item. These details get type 3, so they
        // span both grid columns.
        if (ventilateBean2.getData().getTransMap().getParaGet_TransFan() != null) {
            String transVentilator = ventilateBean2.getData().getTransMap().getParaGet_TransFan();
            String[] ventilator = transVentilator.split(",");
            for (int j = 0; j < ventilator.length; j++) {
                int i = Integer.parseInt(ventilator[j]);
                if (size > i) {//防止索引越界
                    paraVentilateLevelDetailsList.get(i).setType(3);
                    paraVentilateLevelDetailsList.get(i).setItem(i);
                    listVentilate.add(paraVentilateLevelDetailsList.get(i));
                }
            }
        }
        //至此，通风机数据获取完毕
        holder.ventilateF100ItemAdapter.setDataList(listVentilate);
        holder.ventilateF100ItemAdapter.setType(editMode);
        // The temperature offset of the first row can never take focus.
        if (position == 0) {
            holder.ed_pc.setFocusable(false);
            holder.ed_pc.setFocusableInTouchMode(false);
        } else {
            holder.ed_pc.setFocusable(editMode);
            holder.ed_pc.setFocusableInTouchMode(editMode);
        }
        holder.ed_on.setFocusable(editMode);
        holder.ed_on.setFocusableInTouchMode(editMode);
    }

    /**
     * Switches every row between read-only and edit mode by rebinding them all. This reapplies
     * field focus and each nested adapter's mode.
     */
    public void type(boolean editMode) {
        this.editMode = editMode;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns zero until setDataList has received a list.
        return paraGet_paraVentGrade2List == null ? 0 : paraGet_paraVentGrade2List.size();
    }

    /**
     * The list is kept by reference, so edits made in the rows change the caller's beans.
     */
    public void setDataList(List<HigherBean.DataBean.ParaGetVentGradeBean> paraGet_paraVentGrade2List) {
        this.paraGet_paraVentGrade2List = paraGet_paraVentGrade2List;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row, because the index strings decide what each grid holds.
     */
    public void setAssist(VentilateBean2 ventilateBean2) {
        this.ventilateBean2 = ventilateBean2;
        notifyDataSetChanged();
    }

    /**
     * Does not rebind. Only holders created after this call pass the manager to their nested
     * adapter.
     */
    public void setFragment(FragmentManager fragment) {
        this.childFragmentManager = fragment;
    }

    /**
     * When this is null, the fixed-value and fan-cycle logic is off. ed_hc and ed_off then get
     * neither watchers nor focus settings, and the on time and offset are stored exactly as typed.
     */
    HelpBean.Data.ParaGetParaVentGrade2Help bean;

    /**
     * Rebinds every row, because the bean decides which fields are read-only and which values are
     * derived.
     */
    public void setHelp(HelpBean.Data.ParaGetParaVentGrade2Help bean) {
        this.bean = bean;//定值，风扇，调温
        notifyDataSetChanged();
    }

    /**
     * Set at the start of each bind and read by the opening filters of that same bind.
     */
    HigherBean.DataBean.ParaGetVentGradeBean paraGetVentGradeBean;

    /**
     * Rebinds every row, because openings are written into the details while each row is bound.
     */
    public void setOpeningList(List<ParaGetWindowOpeningBean.Data.ParaGetWindowOpening.ParaWindowOpeningList> paraWindowOpeningList) {
        this.paraWindowOpeningList = paraWindowOpeningList;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionList(OnClickListenerPositionList onClickListenerPositionList) {
        this.onClickListenerPositionList = onClickListenerPositionList;
    }

    /**
     * Holds the row views and a nested adapter made once per holder. childFragmentManager is read
     * at construction, so later changes to it do not reach this holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView time;
        SwipeRecyclerView swipeRecyclerView;
        VentilateF100ItemAdapter ventilateF100ItemAdapter;
        private ImageView flag;
        TextView title;
        TextView blast;
        private BaseEditText ed_pc;
        private BaseEditText ed_hc;
        private BaseEditText ed_on;
        private BaseEditText ed_off;
        private ImageView imgNextXf;
        private ImageView imgNextTb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            ventilateF100ItemAdapter = new VentilateF100ItemAdapter();
            ventilateF100ItemAdapter.setFragment(childFragmentManager);
            swipeRecyclerView.setAdapter(ventilateF100ItemAdapter);
            flag = itemView.findViewById(R.id.flag);
            title = itemView.findViewById(R.id.title);
            blast = itemView.findViewById(R.id.blast);
            ed_pc = itemView.findViewById(R.id.ed_pc);
            ed_hc = itemView.findViewById(R.id.ed_hc);
            ed_on = itemView.findViewById(R.id.ed_on);
            ed_off = itemView.findViewById(R.id.ed_off);
            imgNextXf = itemView.findViewById(R.id.imgNextXf);
            imgNextTb = itemView.findViewById(R.id.imgNextTb);
        }
    }
}
