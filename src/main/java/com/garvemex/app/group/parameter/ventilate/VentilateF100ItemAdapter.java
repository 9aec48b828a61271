/*
 * Shows one RecyclerView row per entry of a caller-supplied list and writes the user's edits
 * straight back into those entries. getItemViewType stores each entry's type in a field, and
 * onCreateViewHolder reads that field. Types 0 and 1 both use the text-entry layout, type 2 gets a
 * run-mode icon, and type 3 gets both the icon and the text field. The aBoolean flag, set through
 * setType, turns editing on and off: it sets field focusability at bind time and decides whether a
 * tap opens RunModeDialog. setDataList must supply the list, and setFragment must supply the
 * FragmentManager before a tap with editing on can show the dialog.
 */
package com.garvemex.app.group.parameter.ventilate;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.HigherBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.tool.LogUtils;

import java.util.List;

public class VentilateF100ItemAdapter extends RecyclerView.Adapter<VentilateF100ItemAdapter.ViewHolder> {

    /**
     * Held by reference. Binds read from it, and the text watchers and mode dialog write into its
     * entries, so the caller's own objects carry the edits.
     */
    List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listVentilate;
    /**
     * Only used as the manager that RunModeDialog is shown on, and it stays null until setFragment
     * is called.
     */
    private FragmentManager childFragmentManager;
    public OnClickListenerPosition onClickListenerPosition;
    public OptionsPickerView pvOptions;
    /**
     * Edit switch: when false, the range fields cannot take focus and taps on the mode controls do
     * nothing.
     */
    public boolean aBoolean;

    /**
     * Last value written by getItemViewType, so it reflects whichever position RecyclerView asked
     * about most recently.
     */
    private int type;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0 and 1 share one layout and are told apart only at bind time by their title
        // prefix. Any other type falls through to the return of null below.
        switch (type) {
            case 0:
            case 1:
                return new ViewHolder0(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_f100_0, parent, false));
            case 2:
                return new ViewHolder2(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_f100_2, parent, false));
            case 3:
                return new ViewHolder3(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_f100_3, parent, false));
            default:
        }
        return null;
    }

    /**
     * Despite its name and parameter, this sets the edit switch. notifyDataSetChanged rebinds
     * every row so focusability picks up the new value.
     */
    public void setType(boolean type) {
        aBoolean = type;
        notifyDataSetChanged();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Keeps this holder out of the recycled pool, so the listeners attached below, which
        // capture this position, are not carried onto a row at another position.
        holder.setIsRecyclable(false);
        // This is the type recorded when the holder was created, which matched the entry's type at
        // that moment.
        switch (holder.getItemViewType()) {
            case 0:
                ViewHolder0 holder0 = (ViewHolder0) holder;
                holder0.edTitle.setText(listVentilate.get(position).getRunRange());
                // runRange1 is appended only when it is non-empty. For example, item 2 with
                // runRange1 "A" gives 风窗2A(%), and with it empty gives 风窗2(%).
                if (!TextUtils.isEmpty(listVentilate.get(position).getRunRange1())) {
                    holder0.title.setText("风窗" + listVentilate.get(position).getItem() + listVentilate.get(position).getRunRange1() + "(%)");
                } else {
                    holder0.title.setText("风窗" + listVentilate.get(position).getItem() + "(%)");
                }
                // setFocusable(false) already clears touch focus, but setFocusable(true) does not
                // restore it, so both flags are set from aBoolean.
                holder0.edTitle.setFocusable(aBoolean);
                holder0.edTitle.setFocusableInTouchMode(aBoolean);

                // The watcher is added after setText above, so that initial fill does not trigger
                // a write-back.
                holder0.edTitle.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each completed edit replaces the entry's runRange with the field's full
                        // text, using the position captured at bind time.
                        listVentilate.get(position).setRunRange(s.toString());
                        // Logs the typed text and then the value read back from the entry after
                        // the write.
                        LogUtils.e(s.toString());
                        LogUtils.e(listVentilate.get(position).getRunRange());
                    }
                });
                break;
            case 1:
                // Same steps as type 0, with the 小窗 prefix and no logging in the watcher.
                ViewHolder0 holder01 = (ViewHolder0) holder;
                holder01.edTitle.setText(listVentilate.get(position).getRunRange());
                if (!TextUtils.isEmpty(listVentilate.get(position).getRunRange1())) {
                    holder01.title.setText("小窗" + listVentilate.get(position).getItem() + listVentilate.get(position).getRunRange1() + "(%)");
                } else {
                    holder01.title.setText("小窗" + listVentilate.get(position).getItem() + "(%)");
                }
                holder01.edTitle.setFocusable(aBoolean);
                holder01.edTitle.setFocusableInTouchMode(aBoolean);

                holder01.edTitle.addTextChangedListener(new TextWatcher() {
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
                break;
            case 2:
                ViewHolder2 holder2 = (ViewHolder2) holder;
                // The item number is shown as it is here, while type 3 adds one to it.
                holder2.title.setText("定速" + listVentilate.get(position).getItem());
                // Run modes 0 to 3 each pick an icon. Any other value leaves whatever image the
                // layout itself sets.
                if (listVentilate.get(position).getRunMode() == 0) {
                    holder2.img.setImageResource(R.mipmap.icon_0);
                } else if (listVentilate.get(position).getRunMode() == 1) {
                    holder2.img.setImageResource(R.mipmap.icon_11);
                } else if (listVentilate.get(position).getRunMode() == 2) {
                    holder2.img.setImageResource(R.mipmap.icon_22);
                } else if (listVentilate.get(position).getRunMode() == 3) {
                    holder2.img.setImageResource(R.mipmap.icon_33);
                }

                // The whole row opens the mode dialog here, unlike type 3, where only the icon
                // does.
                holder2.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is read at tap time, so a change made through setType also
                        // applies to rows not yet rebound.
                        if (aBoolean) {
                            RunModeDialog runModeDialog = new RunModeDialog();
                            runModeDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... str) {
                                    // Parses the first string the dialog hands back. A non-numeric
                                    // value throws NumberFormatException, and an empty array
                                    // throws ArrayIndexOutOfBoundsException, both before the entry
                                    // changes.
                                    listVentilate.get(position).setRunMode(Integer.valueOf(str[0]));
                                    // The icon is refreshed directly on the captured holder rather
                                    // than through a notify call, using the same 0 to 3 mapping as
                                    // the bind.
                                    if (listVentilate.get(position).getRunMode() == 0) {
                                        holder2.img.setImageResource(R.mipmap.icon_0);
                                    } else if (listVentilate.get(position).getRunMode() == 1) {
                                        holder2.img.setImageResource(R.mipmap.icon_11);
                                    } else if (listVentilate.get(position).getRunMode() == 2) {
                                        holder2.img.setImageResource(R.mipmap.icon_22);
                                    } else if (listVentilate.get(position).getRunMode() == 3) {
                                        holder2.img.setImageResource(R.mipmap.icon_33);
                                    }
                                }
                            });
                            // A new dialog is built on every tap. childFragmentManager must
                            // already have been set through setFragment.
                            runModeDialog.show(childFragmentManager, "");
                        }
                    }
                });
                break;
            case 3:
                ViewHolder3 holder3 = (ViewHolder3) holder;
                // The parentheses make the +1 apply before concatenation, so for a numeric item 0
                // the title reads 调速1.
                holder3.title.setText("调速" + (listVentilate.get(position).getItem() + 1));

                if (listVentilate.get(position).getRunMode() == 0) {
                    holder3.img.setImageResource(R.mipmap.icon_0);
                } else if (listVentilate.get(position).getRunMode() == 1) {
                    holder3.img.setImageResource(R.mipmap.icon_11);
                } else if (listVentilate.get(position).getRunMode() == 2) {
                    holder3.img.setImageResource(R.mipmap.icon_22);
                } else if (listVentilate.get(position).getRunMode() == 3) {
                    holder3.img.setImageResource(R.mipmap.icon_33);
                }

                // The range field is bound exactly like types 0 and 1: text from runRange, focus
                // from aBoolean, and write-back on every change.
                holder3.edTitle.setText(listVentilate.get(position).getRunRange());
                holder3.edTitle.setFocusable(aBoolean);
                holder3.edTitle.setFocusableInTouchMode(aBoolean);

                holder3.edTitle.addTextChangedListener(new TextWatcher() {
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

                // Only the icon opens the dialog for this type, which leaves taps on the rest of
                // the row to the range field.
                holder3.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (aBoolean) {
                            RunModeDialog runModeDialog = new RunModeDialog();
                            runModeDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... str) {
                                    // Same parse and icon mapping as type 2, applied to this
                                    // holder's icon.
                                    listVentilate.get(position).setRunMode(Integer.valueOf(str[0]));
                                    if (listVentilate.get(position).getRunMode() == 0) {
                                        holder3.img.setImageResource(R.mipmap.icon_0);
                                    } else if (listVentilate.get(position).getRunMode() == 1) {
                                        holder3.img.setImageResource(R.mipmap.icon_11);
                                    } else if (listVentilate.get(position).getRunMode() == 2) {
                                        holder3.img.setImageResource(R.mipmap.icon_22);
                                    } else if (listVentilate.get(position).getRunMode() == 3) {
                                        holder3.img.setImageResource(R.mipmap.icon_33);
                                    }
                                }
                            });
                            runModeDialog.show(childFragmentManager, "");
                        }
                    }
                });
                break;
            default:

        }
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }


    @Override
    public int getItemCount() {
        // A null list, as before setDataList is called, shows no rows.
        return listVentilate == null ? 0 : listVentilate.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Side effect: the type is kept in a field that onCreateViewHolder reads instead of its own
        // argument. It therefore relies on this method having just run for the same position.
        type = listVentilate.get(position).getType();
        return type;
    }

    /**
     * Replaces the reference without copying and rebinds every row, so later edits go into the new
     * list's entries.
     */
    public void setDataList(List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> data) {
        listVentilate = data;
        notifyDataSetChanged();
    }

    /**
     * Needed before any tap that opens RunModeDialog while editing is on.
     */
    public void setFragment(FragmentManager childFragmentManager) {
        this.childFragmentManager = childFragmentManager;
    }

    /**
     * Common base type so the adapter can return all three holder kinds. It adds nothing of its
     * own.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * 风窗、小窗
     */
    public static class ViewHolder0 extends VentilateF100ItemAdapter.ViewHolder {
        private TextView title;
        private BaseEditText edTitle;

        public ViewHolder0(View itemView) {
            super(itemView);
            // Both views are looked up once, when the holder is created, and bind code then reads
            // these fields.
            this.title = itemView.findViewById(R.id.title);
            this.edTitle = itemView.findViewById(R.id.edTitle);
        }
    }

    /**
     * 定速
     */
    public static class ViewHolder2 extends VentilateF100ItemAdapter.ViewHolder {
        private TextView title;
        private ImageView img;

        public ViewHolder2(View itemView) {
            super(itemView);
            // The image view here is the target of both the bind-time icon and the dialog's later
            // update.
            this.title = itemView.findViewById(R.id.title);
            this.img = itemView.findViewById(R.id.img);
        }
    }


    /**
     * 调速
     */
    public static class ViewHolder3 extends VentilateF100ItemAdapter.ViewHolder {
        private TextView title;
        private ImageView img;
        private BaseEditText edTitle;

        public ViewHolder3(View itemView) {
            super(itemView);
            // Holds both the icon and the range field, since type 3 binds both.
            this.title = itemView.findViewById(R.id.title);
            this.img = itemView.findViewById(R.id.img);
            this.edTitle = itemView.findViewById(R.id.edTitle);
        }
    }


}
