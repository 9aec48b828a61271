/*
 * Binds one card per ventilation grade, labelled G1, G2 and so on, showing its blast volume,
 * update time, main-flag switch, four editable offset and on/off time fields, and a nested
 * two-column grid of device settings. For each grade with details, onBindViewHolder picks entries
 * from that grade's detail list, using device ids from the VentilateBean2 relay and trans maps and
 * the fan-group ids given to setFan. It tags each entry with a type and item number and hands the
 * selection to the row's VentilateF80EItemAdapter. Text edits and flag taps write straight back
 * into the grade beans passed to setDataList. setFragment must be called before holders are
 * created, and setAssist and the click listener before rows with details are bound or clicked.
 */
package com.garvemex.app.group.parameter.ventilate;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.OnClickListenerPositionList;
import com.garvemex.app.global.bean.HelpBean;
import com.garvemex.app.global.bean.VentilateBean;
import com.garvemex.app.global.bean.VentilateBean2;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class VentilateD1Adapter extends RecyclerView.Adapter<VentilateD1Adapter.ViewHolder> {

    /**
     * Selection built for the row bound most recently; each bind replaces it with a new list that
     * the holder and its nested adapter keep.
     */
    List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listVentilate;
    // The list each row's imgNextXf click sends, by position.
    SparseArray<List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean>> rowLists = new SparseArray<>();
    /**
     * Passed to each nested item adapter when its holder is built, so it has to be set before the
     * first onCreateViewHolder.
     */
    FragmentManager childFragmentManager;
    VentilateBean2 ventilateBean2;
    HelpBean.Data.ParaGetParaVentGrade2Help bean;
    /**
     * Set by type(); when false the text fields can't take focus, flag taps do nothing, and the
     * nested adapters get false through setType.
     */
    boolean editable;
    private List<String> groupIdList;
    public OnClickListenerPositionList onClickListenerPositionList;
    /**
     * Shared by all rows and overwritten whenever a row finds a trans-map window or curtain entry.
     */
    String[] transWindowIds;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilater_f100, parent, false));
    }


    /**
     * Same callback as the imgNextXf click of that row, with action 0 and the list it sends.
     */
    public void setPositionList(int list) {
        // Looks up the list that onBindViewHolder stored for that position; a position never bound
        // gives null from the SparseArray.
        onClickListenerPositionList.onItemClick1(rowLists.get(list), list, 0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Keeps this holder out of the recycled pool, so the listeners below, which capture
        // position, are not handed to another row through reuse.
        holder.setIsRecyclable(false);
        holder.imgNextXf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the holder's current selection, so it reflects the latest bind of this
                // row.
                onClickListenerPositionList.onItemClick1(holder.rowVentilate, position, 0);
            }
        });
        holder.imgNextTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Always sends a fresh empty list with action 1; the receiver tells the two
                // buttons apart by that last argument.
                onClickListenerPositionList.onItemClick1(new ArrayList<>(), position, 1);
            }
        });

        // Shared field that the selection code below reads the grade through, so it must be set
        // before the device loops run.
        paraGetVentGradeBean = paraGet_paraVentGrade2List.get(position);
        holder.title.setText("G" + (position + 1));

        if (!TextUtils.isEmpty(paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().getBlast())) {
            holder.blast.setText("(" + paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().getBlast() + " k·m³/h)");
        }
        // Turns an update time shaped like yyyy-MM-ddTHH:mm:ss into MM-dd HH:mm by swapping the T
        // for a space and keeping characters 5 through 15; a string shorter than 16 characters
        // throws.
        holder.time.setText(paraGetVentGradeBean.getParaVentilateLevelMain().getUpdateTime().replace("T", " ").substring(5, 16));
        // Row 0 uses its own drawable pair for the flag, and its flag can't be toggled below.
        if (position == 0) {
            if (paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().isMainFlag()) {
                holder.flag.setImageResource(R.drawable.ic_kaiguankai_hs);
            } else {
                holder.flag.setImageResource(R.drawable.ic_kaiguankai_hs2);
            }
        } else {
            if (paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().isMainFlag()) {
                holder.flag.setImageResource(R.mipmap.icon_k);
            } else {
                holder.flag.setImageResource(R.mipmap.icon_g);
            }
        }
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only rows after the first toggle, and only while editable; the icon is set from
                // the old value first, so it already shows the new state when mainFlag is flipped.
                if (editable) {
                    if (position != 0) {
                        if (!paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().isMainFlag()) {
                            holder.flag.setImageResource(R.mipmap.icon_k);
                        } else {
                            holder.flag.setImageResource(R.mipmap.icon_g);
                        }
                        paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().setMainFlag(!paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().isMainFlag());

                    }

                }
            }
        });


        // Two columns; the lookup reads holder.rowVentilate at layout time, which by then is the
        // selection assigned below.
        GridLayoutManager manager = new GridLayoutManager(holder.itemView.getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // types 4 and 5 take the whole row
                if (holder.rowVentilate.get(position).getType() == 4 || holder.rowVentilate.get(position).getType() == 5) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        holder.swipeRecyclerView.setLayoutManager(manager);

        // A grade with no details keeps its fields as inflated and stores the holder's previous
        // selection, an empty list on a new holder, in rowLists.
        if (paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() != 0) {
            // These setText calls run before this bind's watchers are added, so filling the fields
            // does not write back into the bean.
            holder.ed_pc.setText(paraGetVentGradeBean.getParaVentilateLevelMain().getTempOffset());
            holder.ed_hc.setText(paraGetVentGradeBean.getParaVentilateLevelMain().getTempBackOffset());
            holder.ed_on.setText(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(0).getOnTime());
            holder.ed_off.setText(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(0).getOffTime());
            listVentilate = new ArrayList<>();
            // The holder, the span lookup, the nested adapter and rowLists all share this one
            // list, so the order of the blocks below is the grid's order: main windows, trans
            // windows, quiescent fans, trans fans, then fan groups.
            holder.rowVentilate = listVentilate;

            //窗户主电机
            if (ventilateBean2.getData().getRelayMap().getParaGet_Window() != null || ventilateBean2.getData().getRelayMap().getParaGet_WindowCurtain() != null) {
                String[] windowIds = new String[0];
                //窗户选了没
                if (ventilateBean2.getData().getRelayMap().getParaGet_Window() != null) {
                    // The window list wins when both are present; the curtain list is read only
                    // when the window list is null.
                    windowIds = ventilateBean2.getData().getRelayMap().getParaGet_Window().split(",");
                } else if (ventilateBean2.getData().getRelayMap().getParaGet_WindowCurtain() != null) {
                    windowIds = ventilateBean2.getData().getRelayMap().getParaGet_WindowCurtain().split(",");
                }
                //取出来除掉重复的
                HashSet set = new HashSet();
                set.addAll(Arrays.asList(windowIds));
                for (Object s : set) {
                    // Main window id n sits at detail index n + 2 and gets item n - 5; for example
                    // id 6 goes to index 8 with item 1, and type 1 marks it for the nested
                    // adapter.
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt((String) s) + 2).setType(1);
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt((String) s) + 2).setItem(Integer.parseInt((String) s) - 5);
                    listVentilate.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt((String) s) + 2));
                }
            }

            //循环  窗户副电机
            if (ventilateBean2.getData().getTransMap().getParaGet_Window() != null || ventilateBean2.getData().getTransMap().getParaGet_WindowCurtain() != null) {
                //窗户选了没
                if (ventilateBean2.getData().getTransMap().getParaGet_Window() != null) {
                    // Same window-over-curtain choice as above, but these ids are not
                    // deduplicated, so a repeated id adds the same detail twice.
                    transWindowIds = ventilateBean2.getData().getTransMap().getParaGet_Window().split(",");
                } else if (ventilateBean2.getData().getTransMap().getParaGet_WindowCurtain() != null) {
                    transWindowIds = ventilateBean2.getData().getTransMap().getParaGet_WindowCurtain().split(",");
                }
                for (int i = 0; i < transWindowIds.length; i++) {
                    // Trans window id n maps to detail index n + 10 with item n and type 2; for
                    // example id 3 goes to index 13.
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(transWindowIds[i]) + 10).setType(2);
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(transWindowIds[i]) + 10).setItem(Integer.parseInt(transWindowIds[i]));
                    listVentilate.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(transWindowIds[i]) + 10));
                }
            }

            //循环  静压风机
            if (ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFan() != null) {
                String[] quiescentFanIds = ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFan().split(",");
                for (int i = 0; i < quiescentFanIds.length; i++) {
                    // Runs only when the detail list has more than 16 entries; quiescent fan id n
                    // maps to index n + 16 with item n and type 3, for example id 2 to index 18.
                    if (paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() > 16) {
                        paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(quiescentFanIds[i]) + 16).setType(3);
                        paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(quiescentFanIds[i]) + 16).setItem(Integer.parseInt(quiescentFanIds[i]));
                        listVentilate.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(quiescentFanIds[i]) + 16));
                    }
                }
            }


            //循环  负压风机
            if (ventilateBean2.getData().getTransMap().getParaGet_TransFan() != null) {
                String[] transFanIds = ventilateBean2.getData().getTransMap().getParaGet_TransFan().split(",");
                for (int i = 0; i < transFanIds.length; i++) {
                    // Negative-pressure fan id n is used directly as the detail index; ids beyond
                    // the detail list are skipped.
                    if (paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() > Integer.parseInt(transFanIds[i])) {
                        // Type 4 makes the span lookup give this tile the whole grid row.
                        paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(transFanIds[i])).setType(4);
                        paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(transFanIds[i])).setItem(Integer.parseInt(transFanIds[i]));
                        listVentilate.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(transFanIds[i])));
                    }
                }
            }


            //风机组
            if (groupIdList != null && groupIdList.size() != 0) {
                //循环
                for (int i = 0; i < groupIdList.size(); i++) {
                    // Runs only with more than 34 details; group id n from setFan maps to index n
                    // + 34 with item n and type 5, which also spans both columns.
                    if (paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() > 34) {
                        paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(groupIdList.get(i)) + 34).setType(5);
                        paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(groupIdList.get(i)) + 34).setItem(Integer.parseInt(groupIdList.get(i)));
                        listVentilate.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(groupIdList.get(i)) + 34));
                    }
                }
            }


            // The nested adapter gets the selection, this row's position and the edit flag.
            holder.ventilateF80EItemAdapter.setDataList(listVentilate);
            holder.ventilateF80EItemAdapter.setItem(position);
            holder.ventilateF80EItemAdapter.setType(editable);


            // Row 0's two offset fields stay read-only even in edit mode, while the on and off
            // times follow editable on every row.
            if (position == 0) {
                holder.ed_pc.setFocusable(false);
                holder.ed_pc.setFocusableInTouchMode(false);
                holder.ed_hc.setFocusable(false);
                holder.ed_hc.setFocusableInTouchMode(false);
            } else {
                holder.ed_pc.setFocusable(editable);
                holder.ed_pc.setFocusableInTouchMode(editable);
                holder.ed_hc.setFocusable(editable);
                holder.ed_hc.setFocusableInTouchMode(editable);
            }
            holder.ed_on.setFocusable(editable);
            holder.ed_on.setFocusableInTouchMode(editable);
            holder.ed_off.setFocusable(editable);
            holder.ed_off.setFocusableInTouchMode(editable);


            // Each watcher writes its text back into the grade at the captured position after
            // every change; pc and hc go to the main record, on and off to the first detail entry.
            holder.ed_off.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    paraGet_paraVentGrade2List.get(position).getParaVentilateLevelDetailsList().get(0).setOffTime(s.toString());
                }
            });

            holder.ed_on.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    paraGet_paraVentGrade2List.get(position).getParaVentilateLevelDetailsList().get(0).setOnTime(s.toString());
                }
            });


            holder.ed_hc.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().setTempBackOffset(s.toString());
                }
            });

            holder.ed_pc.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().setTempOffset(s.toString());
                }
            });

        }
        // Records the row's selection for setPositionList; rows not yet bound have no entry.
        rowLists.put(position, holder.rowVentilate);


    }

    /**
     * Switches edit mode and rebinds every row so focus, flag taps and the nested adapters pick it
     * up.
     */
    public void type(boolean b) {
        editable = b;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // No data list yet means no rows.
        if (paraGet_paraVentGrade2List == null) {
            return 0;
        } else {
            return paraGet_paraVentGrade2List.size();
        }
    }

    List<VentilateBean.DataBean.ParaGetVentGradeBean> paraGet_paraVentGrade2List;
    VentilateBean.DataBean.ParaGetVentGradeBean paraGetVentGradeBean;

    /**
     * Keeps a reference to the caller's list, so edits made in the rows land in it.
     */
    public void setDataList(List<VentilateBean.DataBean.ParaGetVentGradeBean> datas) {
        this.paraGet_paraVentGrade2List = datas;
        notifyDataSetChanged();
    }

    /**
     * Holds the relay and trans maps whose ids pick each row's details; rebinds all rows.
     */
    public void setAssist(VentilateBean2 ventilateBean2) {
        this.ventilateBean2 = ventilateBean2;
        notifyDataSetChanged();
    }

    /**
     * Does not rebind; only holders created after this call pass the manager on.
     */
    public void setFragment(FragmentManager childFragmentManager) {
        this.childFragmentManager = childFragmentManager;
    }

    public void setHelp(HelpBean.Data.ParaGetParaVentGrade2Help bean) {
        this.bean = bean;
    }

    /**
     * Fan-group ids, parsed as integers on bind; a null or empty list adds no group tiles.
     */
    public void setFan(List<String> of) {
        this.groupIdList = of;
        notifyDataSetChanged();
    }

    /**
     * Inner class so its constructor can read childFragmentManager from the adapter; each holder
     * builds its own nested adapter once.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SwipeRecyclerView swipeRecyclerView;
        VentilateF80EItemAdapter ventilateF80EItemAdapter;
        private ImageView flag;
        TextView title, blast;
        private BaseEditText ed_pc, ed_hc, ed_on, ed_off;
        private ImageView imgNextXf, imgNextTb;
        private TextView time;
        /**
         * Starts empty; onBindViewHolder replaces it with a new selection when the grade has
         * details.
         */
        List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> rowVentilate = new ArrayList<>();

        public ViewHolder(View view) {
            super(view);

            swipeRecyclerView = view.findViewById(R.id.swipeRecyclerView);
            ventilateF80EItemAdapter = new VentilateF80EItemAdapter();
            ventilateF80EItemAdapter.setFragment(childFragmentManager);
            swipeRecyclerView.setAdapter(ventilateF80EItemAdapter);
            flag = view.findViewById(R.id.flag);
            title = view.findViewById(R.id.title);
            blast = view.findViewById(R.id.blast);

            ed_pc = view.findViewById(R.id.ed_pc);
            ed_hc = view.findViewById(R.id.ed_hc);
            ed_on = view.findViewById(R.id.ed_on);
            ed_off = view.findViewById(R.id.ed_off);

            imgNextXf = view.findViewById(R.id.imgNextXf);
            imgNextTb = view.findViewById(R.id.imgNextTb);
            time = view.findViewById(R.id.time);
        }
    }

    /**
     * Must be set before any arrow click or setPositionList call, since they invoke it directly.
     */
    public void setOnClickListenerPositionList(OnClickListenerPositionList onClickListenerPositionList) {
        this.onClickListenerPositionList = onClickListenerPositionList;
    }
}
