/*
 * Shows each entry of the list given to setDataList as a row built from one of four holder
 * layouts, picked by the entry's own type code. getItemViewType records that code,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it and attaches
 * listeners that write edits straight back into the same entry objects. Two adapter-wide values
 * steer every row: aBoolean, set through setType, decides whether edits and dialog choices take
 * effect, and item, set through setItem, changes how type 5 rows look. setFragment must supply a
 * fragment manager before any row opens its run mode dialog.
 */
package com.garvemex.app.group.parameter.ventilate;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.VentilateBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.tool.LogUtils;

import java.util.List;

public class VentilateF80EItemAdapter extends RecyclerView.Adapter<VentilateF80EItemAdapter.ViewHolder> {
    public OnClickListenerPosition onClickListenerPosition;
    List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listVentilate;
    FragmentManager childFragmentManager;
    public OptionsPickerView pvOptions;
    /**
     * Gate for editing: bound edit fields are focusable only while it is true, and dialog choices
     * and flag taps change an entry only when it is true at the moment the callback runs.
     */
    public boolean aBoolean;
    // 风窗0/1，小窗2，定速3，调速4，D1000风机组5
    private int type;
    /**
     * Read only when binding type 5 rows: 0 shows the period switch, any other value hides that
     * block.
     */
    private int item;

    /**
     * The manager stored here is passed to every RunModeDialog.show call, so it has to be set
     * before the first row click that opens a dialog.
     */
    public void setFragment(FragmentManager childFragmentManager) {
        this.childFragmentManager = childFragmentManager;
    }

    /**
     * The switch reads the type field that getItemViewType last stored, not the viewType
     * parameter. This relies on RecyclerView asking for the view type of the same position just
     * before it creates that row.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // LayoutInflater从上下文环境中获取控件实现
        switch (type) {
            // Types 0, 1 and 2 share one layout and holder class, with a title and one edit field;
            // onBindViewHolder tells them apart only by their title text.
            case 0:
            case 1:
            case 2:
                return new ViewHolder0(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_f100_0, parent, false));
            // Type 3 gets a holder with a title and an icon but no edit field, which is why its
            // bind branch has no text watcher.
            case 3:
                return new ViewHolder2(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_f100_2, parent, false));
            case 4:   //调速
                return new ViewHolder3(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_f100_3, parent, false));
            // Type 5 inflates the richest layout, adding a switch icon and two views that binding
            // may hide.
            case 5:
                return new ViewHolderD1000(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_d1000, parent, false));
        }
        // Reached for any type code outside 0 to 5, in which case no holder is created.
        return null;
    }

    /**
     * Changes only the editing flag; notifyDataSetChanged rebinds every visible row, so
     * focusability is set again from the new value.
     */
    public void setType(boolean fdRunFlag) {
        this.aBoolean = fdRunFlag;
        notifyDataSetChanged();
    }

    @SuppressLint({"WrongConstant", "SetTextI18n"})
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Keeps this holder out of the recycled view pool, so a holder is not handed to another
        // position while it still carries watchers and click listeners that capture this position.
        holder.setIsRecyclable(false);

        // Uses the view type the holder was created with rather than the shared type field, so the
        // cast below always matches the holder class even if getItemViewType has since been called
        // for other rows.
        switch (holder.getItemViewType()) {
            case 0:
            // Types 0 and 1 label the row with the entry's item number unchanged, while the other
            // window and speed types below add one to it.
            case 1:
                ((ViewHolder0) holder).edTitle.setText(listVentilate.get(position).getRunRange());
                ((ViewHolder0) holder).title.setText("风窗" + listVentilate.get(position).getItem() + "(%)");
                ((ViewHolder0) holder).edTitle.setFocusable(aBoolean);
                ((ViewHolder0) holder).edTitle.setFocusableInTouchMode(aBoolean);
                ((ViewHolder0) holder).edTitle.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // Runs after every edit, including each keystroke, so the entry's run range
                    // always holds the field's current text as a string.
                    @Override
                    public void afterTextChanged(Editable s) {
                        listVentilate.get(position).setRunRange(s.toString());
                        // Logs both the typed text and the value read back from the entry, which
                        // should match after the set above.
                        LogUtils.e(s.toString());
                        LogUtils.e(listVentilate.get(position).getRunRange());
                    }
                });
                break;
            // Same layout as types 0 and 1, but the label uses item plus one, so an entry with
            // item 0 is shown as number 1.
            case 2: //小窗
                ((ViewHolder0) holder).edTitle.setText(listVentilate.get(position).getRunRange());
                ((ViewHolder0) holder).title.setText("小窗" + (listVentilate.get(position).getItem() + 1) + "(%)");
                ((ViewHolder0) holder).edTitle.setFocusable(aBoolean);
                ((ViewHolder0) holder).edTitle.setFocusableInTouchMode(aBoolean);
                ((ViewHolder0) holder).edTitle.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Copies the text into the entry captured by position at bind time, not
                        // into whatever entry later sits at that index.
                        listVentilate.get(position).setRunRange(s.toString());
                    }
                });

                break;
            // Here the whole row is clickable, whereas for types 4 and 5 only the icon opens the
            // dialog.
            case 3:  //定速
                ((ViewHolder2) holder).title.setText("定速" + (listVentilate.get(position).getItem() + 1));

                // Run modes 0 to 3 each map to one icon; any other value leaves the icon from the
                // inflated layout untouched.
                if (listVentilate.get(position).getRunMode() == 0) {
                    ((ViewHolder2) holder).img.setImageResource(R.mipmap.icon_0);
                } else if (listVentilate.get(position).getRunMode() == 1) {
                    ((ViewHolder2) holder).img.setImageResource(R.mipmap.icon_11);
                } else if (listVentilate.get(position).getRunMode() == 2) {
                    ((ViewHolder2) holder).img.setImageResource(R.mipmap.icon_22);
                } else if (listVentilate.get(position).getRunMode() == 3) {
                    ((ViewHolder2) holder).img.setImageResource(R.mipmap.icon_33);
                }

                ((ViewHolder2) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new dialog is shown on every click, whatever the editing flag; the
                        // flag is checked only when a choice comes back.
                        RunModeDialog dialog = new RunModeDialog();
                        dialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... msg) {
                                // Read when the choice arrives, so a setType call made while the
                                // dialog is open decides whether the choice is kept.
                                if (aBoolean) {
                                    // The first message string must be a decimal integer;
                                    // Integer.valueOf throws NumberFormatException otherwise and
                                    // the run mode is not changed.
                                    listVentilate.get(position).setRunMode(Integer.valueOf(msg[0]));

                                    // The icon is refreshed directly on this holder instead of
                                    // through a rebind, using the same mode-to-icon mapping as
                                    // binding.
                                    if (listVentilate.get(position).getRunMode() == 0) {
                                        ((ViewHolder2) holder).img.setImageResource(R.mipmap.icon_0);
                                    } else if (listVentilate.get(position).getRunMode() == 1) {
                                        ((ViewHolder2) holder).img.setImageResource(R.mipmap.icon_11);
                                    } else if (listVentilate.get(position).getRunMode() == 2) {
                                        ((ViewHolder2) holder).img.setImageResource(R.mipmap.icon_22);
                                    } else if (listVentilate.get(position).getRunMode() == 3) {
                                        ((ViewHolder2) holder).img.setImageResource(R.mipmap.icon_33);
                                    }
                                }
                            }
                        });
                        // Shown through the fragment manager from setFragment with an empty tag.
                        dialog.show(childFragmentManager, "");
                    }
                });
                break;

            // Combines the icon of type 3 with the edit field of types 0 to 2; the run range and
            // run mode are edited separately, by typing and by the dialog.
            case 4:  //调速
                ((ViewHolder3) holder).title.setText("调速" + (listVentilate.get(position).getItem() + 1));
                if (listVentilate.get(position).getRunMode() == 0) {
                    ((ViewHolder3) holder).img.setImageResource(R.mipmap.icon_0);
                } else if (listVentilate.get(position).getRunMode() == 1) {
                    ((ViewHolder3) holder).img.setImageResource(R.mipmap.icon_11);
                } else if (listVentilate.get(position).getRunMode() == 2) {
                    ((ViewHolder3) holder).img.setImageResource(R.mipmap.icon_22);
                } else if (listVentilate.get(position).getRunMode() == 3) {
                    ((ViewHolder3) holder).img.setImageResource(R.mipmap.icon_33);
                }
                ((ViewHolder3) holder).edTitle.setText(listVentilate.get(position).getRunRange());
                ((ViewHolder3) holder).edTitle.setFocusable(aBoolean);
                ((ViewHolder3) holder).edTitle.setFocusableInTouchMode(aBoolean);
                ((ViewHolder3) holder).edTitle.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        listVentilate.get(position).setRunRange(s.toString());
                    }
                });

                ((ViewHolder3) holder).img.setOnClickListener(new View.OnClickListener() {
                    // Unlike type 3, only the icon opens the dialog, so taps elsewhere in the row
                    // reach the edit field instead.
                    @Override
                    public void onClick(View v) {
                        RunModeDialog dialog = new RunModeDialog();
                        dialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... msg) {
                                // Choices made while editing is off are dropped without any change
                                // to the entry or the icon.
                                if (aBoolean) {
                                    listVentilate.get(position).setRunMode(Integer.valueOf(msg[0]));

                                    if (listVentilate.get(position).getRunMode() == 0) {
                                        ((ViewHolder3) holder).img.setImageResource(R.mipmap.icon_0);
                                    } else if (listVentilate.get(position).getRunMode() == 1) {
                                        ((ViewHolder3) holder).img.setImageResource(R.mipmap.icon_11);
                                    } else if (listVentilate.get(position).getRunMode() == 2) {
                                        ((ViewHolder3) holder).img.setImageResource(R.mipmap.icon_22);
                                    } else if (listVentilate.get(position).getRunMode() == 3) {
                                        ((ViewHolder3) holder).img.setImageResource(R.mipmap.icon_33);
                                    }
                                }
                            }
                        });
                        dialog.show(childFragmentManager, "");
                    }

                });
                break;

            // The holder is cast once into a local so the listeners below can keep using it.
            case 5:  //d1000风机组
                ViewHolderD1000 viewHolderD1000 = (ViewHolderD1000) holder;
                // The adapter-wide item value, not the entry's own item, picks between the two
                // looks, so setItem changes every fan group row at once.
                if (this.item == 0) {
                    // Only period 1 shows the on icon; 0 and any other value show the red off
                    // icon, so a period of 2 displays as off.
                    if (listVentilate.get(position).getPeriod() == 1) {
                        viewHolderD1000.flag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        viewHolderD1000.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }

                    // Tapping the switch toggles the entry's period in place and updates the icon
                    // without a rebind.
                    viewHolderD1000.flag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (aBoolean) {
                                // Only 0 becomes 1; any other value, including 1 and out-of-range
                                // values such as 2, becomes 0.
                                if (listVentilate.get(position).getPeriod() == 0) {
                                    listVentilate.get(position).setPeriod(1);
                                    viewHolderD1000.flag.setImageResource(R.drawable.ic_kaiguankai);
                                } else {
                                    viewHolderD1000.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                                    listVentilate.get(position).setPeriod(0);
                                }
                            }
                        }
                    });
                } else {
                    // With a nonzero item the switch block and the view beside it are removed from
                    // layout, and no flag listener is attached.
                    viewHolderD1000.relativeLayout_zntj.setVisibility(View.GONE);
                    viewHolderD1000.xian.setVisibility(View.GONE);
                }
                // Fan group rows show the entry's item number unchanged, like types 0 and 1.
                viewHolderD1000.title.setText("风机组" + listVentilate.get(position).getItem());

                if (listVentilate.get(position).getRunMode() == 0) {
                    viewHolderD1000.img.setImageResource(R.mipmap.icon_0);
                } else if (listVentilate.get(position).getRunMode() == 1) {
                    viewHolderD1000.img.setImageResource(R.mipmap.icon_11);
                } else if (listVentilate.get(position).getRunMode() == 2) {
                    viewHolderD1000.img.setImageResource(R.mipmap.icon_22);
                } else if (listVentilate.get(position).getRunMode() == 3) {
                    viewHolderD1000.img.setImageResource(R.mipmap.icon_33);
                }
                viewHolderD1000.edTitle.setText(listVentilate.get(position).getRunRange());
                // Like the other edit fields, focusability follows the editing flag at bind time,
                // so setType has to rebind for a change to reach rows already on screen.
                viewHolderD1000.edTitle.setFocusable(aBoolean);
                viewHolderD1000.edTitle.setFocusableInTouchMode(aBoolean);
                viewHolderD1000.edTitle.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        listVentilate.get(position).setRunRange(s.toString());
                    }
                });

                // Same dialog flow as type 4, updating this holder's icon and the entry's run
                // mode.
                viewHolderD1000.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RunModeDialog dialog = new RunModeDialog();
                        dialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... msg) {
                                // As for the other types, the flag is checked at callback time,
                                // and a non-integer first message throws before the mode changes.
                                if (aBoolean) {
                                    listVentilate.get(position).setRunMode(Integer.valueOf(msg[0]));

                                    if (listVentilate.get(position).getRunMode() == 0) {
                                        viewHolderD1000.img.setImageResource(R.mipmap.icon_0);
                                    } else if (listVentilate.get(position).getRunMode() == 1) {
                                        viewHolderD1000.img.setImageResource(R.mipmap.icon_11);
                                    } else if (listVentilate.get(position).getRunMode() == 2) {
                                        viewHolderD1000.img.setImageResource(R.mipmap.icon_22);
                                    } else if (listVentilate.get(position).getRunMode() == 3) {
                                        viewHolderD1000.img.setImageResource(R.mipmap.icon_33);
                                    }
                                }
                            }
                        });
                        dialog.show(childFragmentManager, "");
                    }

                });
                break;

        }
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    /**
     * A list that was never set counts as empty, so the adapter can be attached before setDataList
     * is called.
     */
    @Override
    public int getItemCount() {
        return listVentilate == null ? 0 : listVentilate.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Stores this row's type in the shared field read by onCreateViewHolder. Every row can
        // carry its own type, so the field always holds the type of the position queried last.
        this.type = listVentilate.get(position).getType();
        return type;
    }

    /**
     * Keeps the given list itself, so edits made in the rows change the caller's entries directly
     * and can be read back from the caller's list.
     */
    public void setDataList(List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listVentilate) {
        this.listVentilate = listVentilate;
        notifyDataSetChanged();

    }

    /**
     * Triggers a full rebind because type 5 rows read this value only while binding.
     */
    public void setItem(int item) {
        this.item = item;
        notifyDataSetChanged();

    }

    /**
     * Holder for types 0, 1 and 2: a label plus the edit field that feeds the entry's run range.
     */
    public static class ViewHolder0 extends ViewHolder {

        private TextView title;
        private BaseEditText edTitle;

        public ViewHolder0(View inflate) {
            super(inflate);
            title = inflate.findViewById(R.id.title);
            edTitle = inflate.findViewById(R.id.edTitle);
        }
    }

    /**
     * Holder for type 3: a label plus the run mode icon, with no text input.
     */
    public static class ViewHolder2 extends ViewHolder {

        private TextView title;
        private ImageView img;

        public ViewHolder2(View inflate) {
            super(inflate);
            title = inflate.findViewById(R.id.title);
            img = inflate.findViewById(R.id.img);

        }
    }

    /**
     * Holder for type 4: label, run mode icon and run range edit field.
     */
    public static class ViewHolder3 extends ViewHolder {

        private TextView title;
        private ImageView img;
        private BaseEditText edTitle;


        public ViewHolder3(View inflate) {
            super(inflate);
            title = inflate.findViewById(R.id.title);
            img = inflate.findViewById(R.id.img);
            edTitle = inflate.findViewById(R.id.edTitle);
        }
    }


    /**
     * Holder for type 5: the type 4 views plus the period switch and the two views hidden when the
     * adapter's item value is nonzero.
     */
    public static class ViewHolderD1000 extends ViewHolder {

        private TextView title;
        private ImageView img;
        private BaseEditText edTitle;
        private ImageView flag;
        private TextView xian;
        private RelativeLayout relativeLayout_zntj;


        public ViewHolderD1000(View inflate) {
            super(inflate);
            title = inflate.findViewById(R.id.title);
            img = inflate.findViewById(R.id.img);
            edTitle = inflate.findViewById(R.id.edTitle);
            flag = inflate.findViewById(R.id.flag);
            xian = inflate.findViewById(R.id.xian);
            relativeLayout_zntj = inflate.findViewById(R.id.relativeLayout_zntj);
        }
    }


    /**
     * Common base so onCreateViewHolder can return any of the four row holders under one adapter
     * type; binding downcasts by view type.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View inflate) {
            super(inflate);
        }
    }


}
