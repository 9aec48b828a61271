/*
 * Shows a list of VentilateF.ParaResult.DetailList entries in a RecyclerView and picks one of five
 * row kinds from each entry's getType(). getItemViewType stores that type in the type field.
 * onCreateViewHolder then inflates the matching layout from that field rather than from its
 * viewType argument, so it relies on the type lookup for the same row having just run.
 * onBindViewHolder fills each row from its entry and attaches text watchers and RunModeDialog
 * pickers, which write edits straight back into the entry objects of the list given to
 * setDataList. setFragment must supply a FragmentManager before any run-mode picker can be shown.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.data.VentilateF;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.dialog.RunModeDialog;

import java.util.List;

public class VentilateF100ItemAdapter extends RecyclerView.Adapter<VentilateF100ItemAdapter.ViewHolder> {

    /**
     * Held by reference, because setDataList stores the caller's list as given. Edits made in the
     * rows therefore change the caller's DetailList objects directly.
     */
    public List<VentilateF.ParaResult.DetailList> listVentilate;

    int item;
    boolean sortFlag;
    public OptionsPickerView pvOptions;
    /**
     * Used to show every RunModeDialog opened from a row. It stays null until setFragment is
     * called.
     */
    private FragmentManager childFragmentManager;
    /**
     * Holds the last value returned by getItemViewType, and onCreateViewHolder switches on it.
     * Values 0 to 4 have a layout; any other value makes onCreateViewHolder return null.
     */
    private int type;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Row for types 0 and 1, made of a label and an editable run range.
     */
    public static class ViewHolder0 extends ViewHolder {
        private TextView title;
        private EditTextBase edTitle;

        public ViewHolder0(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            edTitle = view.findViewById(R.id.edTitle);
        }
    }

    /**
     * Row for type 2, made of a label and a run-mode icon. Tapping anywhere on the row opens the
     * picker.
     */
    public static class ViewHolder2 extends ViewHolder {
        private TextView title;
        private ImageView img;

        public ViewHolder2(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            img = view.findViewById(R.id.img);
        }
    }

    /**
     * Row for type 3, made of a label, a run-mode icon and an editable run range. Only a tap on
     * the icon opens the picker.
     */
    public static class ViewHolder3 extends ViewHolder {
        private TextView title;
        private ImageView img;
        private EditTextBase edTitle;

        public ViewHolder3(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            img = view.findViewById(R.id.img);
            edTitle = view.findViewById(R.id.edTitle);
        }
    }

    /**
     * Row for type 4. It is inflated from the same layout as ViewHolder3 and also looks up flag,
     * xian and relativeLayout_zntj from it.
     */
    public static class ViewHolderD1000 extends ViewHolder {
        private TextView title;
        private ImageView img;
        private EditTextBase edTitle;
        private ImageView flag;
        private TextView xian;
        private RelativeLayout relativeLayout_zntj;

        public ViewHolderD1000(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            img = view.findViewById(R.id.img);
            edTitle = view.findViewById(R.id.edTitle);
            flag = view.findViewById(R.id.flag);
            xian = view.findViewById(R.id.xian);
            relativeLayout_zntj = view.findViewById(R.id.relativeLayout_zntj);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the field set by getItemViewType, not on viewType. Types 0 and 1 share one
        // layout; types 3 and 4 share another layout but get different holder classes.
        switch (type) {
            case 0:
            case 1:
                return new ViewHolder0(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_f100_0, parent, false));
            case 2:
                return new ViewHolder2(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_f100_2, parent, false));
            case 3:
                return new ViewHolder3(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_f100_3, parent, false));
            case 4:
                return new ViewHolderD1000(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_f100_3, parent, false));
        }
        // Only a type outside 0 to 4 reaches here.
        return null;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Keeps this holder out of RecyclerView's recycled pool, so the watchers and click
        // handlers added below are not carried over to another entry's row.
        holder.setIsRecyclable(false);
        final VentilateF.ParaResult.DetailList betail = listVentilate.get(position);
        // Label text for types 0 to 3. Type 4 builds its own title and does not use it.
        final String s = ResourceTool.resItnToString(betail.getTitle());
        // Switches on the holder's own view type, which matches the holder class that
        // onCreateViewHolder made for it, so each cast below is to that class.
        switch (holder.getItemViewType()){
            case 0:
            case 1: {
                ViewHolder0 holder1 = (ViewHolder0) holder;
                // Shows the run range as text through string concatenation. The watcher below
                // parses edits back with Integer.valueOf.
                holder1.edTitle.setText(betail.getRunRange() + "");
                holder1.title.setText(s);
                // Attached after setText, so loading the stored value into the field does not
                // itself trigger a write-back.
                holder1.edTitle.addTextChangedListener(new TextWatcherTool() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text leaves runRange at its previous value. Text that
                        // Integer.valueOf cannot parse, such as a value beyond int range, also
                        // leaves it at its previous value.
                        if (!TextUtilsTool.isEmpty(s.toString())) {
                            try {
                                betail.setRunRange(Integer.valueOf(s.toString()));
                            } catch (NumberFormatException ignored) {
                            }
                        }

                    }
                });
                break;
            }
            case 2: {
                ViewHolder2 holder2 = (ViewHolder2) holder;
                holder2.title.setText(s);
                // The icon is looked up by name from the run mode. For example, run mode 2 gives
                // the mipmap "icon_g_2".
                holder2.img.setImageResource(ResourceTool.resMipmap("icon_g_" + betail.getRunMode()));
                // For this type the whole row is the tap target. Types 3 and 4 put the handler on
                // the icon only.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RunModeDialog mRunModeDialog = new RunModeDialog();
                        mRunModeDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... s) {
                                // Parses the first value the dialog reports as the new integer run
                                // mode, then redraws the icon from the stored value.
                                betail.setRunMode(Integer.valueOf(s[0]));
                                holder2.img.setImageResource(ResourceTool.resMipmap("icon_g_" + betail.getRunMode()));
                            }
                        });
                        // Needs setFragment to have supplied a FragmentManager first.
                        mRunModeDialog.show(childFragmentManager, "");
                    }
                });
                break;
            }
            case 3: {
                ViewHolder3 viewHolder3 = (ViewHolder3) holder;
                viewHolder3.title.setText(s);

                viewHolder3.img.setImageResource(ResourceTool.resMipmap("icon_g_" + betail.getRunMode()));
                viewHolder3.edTitle.setText(betail.getRunRange() + "");
                // Writes the run range back the same way as for types 0 and 1, and is likewise
                // attached after setText.
                viewHolder3.edTitle.addTextChangedListener(new TextWatcherTool() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!TextUtilsTool.isEmpty(s.toString())) {
                            try {
                                betail.setRunRange(Integer.valueOf(s.toString()));
                            } catch (NumberFormatException ignored) {
                            }
                        }
                    }
                });
                viewHolder3.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RunModeDialog mRunModeDialog = new RunModeDialog();
                        mRunModeDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... s) {
                                betail.setRunMode(Integer.valueOf(s[0]));
                                viewHolder3.img.setImageResource(ResourceTool.resMipmap("icon_g_" + betail.getRunMode()));
                            }
                        });
                        mRunModeDialog.show(childFragmentManager, "");
                    }
                });
                break;
            }
            case 4: {
                final ViewHolderD1000 viewHolderD1000 = (ViewHolderD1000) holder;
                // The title is the R.string text followed by the entry's getItem() value. For
                // example, an item of 3 appends "3".
                viewHolderD1000.title.setText(ResourceTool.resString(R.string.风机组) + listVentilate.get(position).getItem());

                viewHolderD1000.img.setImageResource(ResourceTool.resMipmap("icon_g_" + betail.getRunMode()));
                viewHolderD1000.edTitle.setText(betail.getRunRange() + "");
                viewHolderD1000.edTitle.addTextChangedListener(new TextWatcherTool() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!TextUtilsTool.isEmpty(s.toString())) {
                            try {
                                betail.setRunRange(Integer.valueOf(s.toString()));
                            } catch (NumberFormatException ignored) {
                            }
                        }
                    }
                });
                viewHolderD1000.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RunModeDialog mRunModeDialog = new RunModeDialog();
                        mRunModeDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... s) {
                                // Looks the entry up through the position captured at bind time.
                                // While the list is unchanged this is the same object as betail,
                                // whose run mode the icon then shows.
                                listVentilate.get(position).setRunMode(Integer.valueOf(s[0]));
                                viewHolderD1000.img.setImageResource(ResourceTool.resMipmap("icon_g_" + betail.getRunMode()));
                            }
                        });
                        mRunModeDialog.show(childFragmentManager, "");
                    }
                });
                break;
            }
        }
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public OnClickListenerPosition onClickListenerPosition;

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return listVentilate == null ? 0 : listVentilate.size();
    }

    // Remembers the item's type; onCreateViewHolder and onBindViewHolder read it back.
    @Override
    public int getItemViewType(int position) {
        // For example, an entry of type 3 makes the next onCreateViewHolder build a ViewHolder3
        // from item_ventilate_f100_3.
        return type = listVentilate.get(position).getType();
    }

    public void setDataList(List<VentilateF.ParaResult.DetailList> mList) {
        listVentilate = mList;
        // Rebinds every row. The list is not copied.
        notifyDataSetChanged();
    }

    public void setFragment(FragmentManager childFragmentManager) {
        this.childFragmentManager = childFragmentManager;
    }

    public void setOrder(boolean flag) {
        this.sortFlag = flag;
    }

    public void setItem(int item) {
        this.item = item;
        // Rebinds every row after storing the new item value.
        notifyDataSetChanged();

    }
}
