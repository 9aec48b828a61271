/*
 * Shows a list of ventilation level details in a RecyclerView, choosing one of three layouts per
 * row from the bean's int type and binding its run range text and run mode icon. The list given to
 * setDataList is held by reference, and text edits and mode choices are written straight back into
 * its beans, so the caller reads edits from that same list. The aBoolean flag set by setType
 * controls editing: when it is false, text fields cannot take focus and taps open no dialog.
 * setFragment must be called before a row is tapped in edit mode, because the run mode dialog is
 * shown with that FragmentManager.
 */
package com.garvemex.app.group.building.rank;

import android.text.Editable;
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
import com.garvemex.app.global.bean.SVentLevelBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.group.parameter.ventilate.RunModeDialog;

import java.util.List;

public class VentilateLFItemAdapter extends RecyclerView.Adapter<VentilateLFItemAdapter.ViewHolder> {

    public OptionsPickerView pvOptions;
    /**
     * Beans backing the rows, kept by reference; each row's listeners read and write the bean at
     * the row's bound index.
     */
    List<SVentLevelBean.Data.ParaGetSVentLevel.ParaSVentilateLevelDetailsList> listVentilate;
    public OnClickListenerPosition onClickListenerPosition;
    private FragmentManager childFragmentManager;
    /**
     * Edit-mode flag read at bind time for focusability and at tap time to decide whether the run
     * mode dialog opens.
     */
    public boolean aBoolean;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        // The layout comes from viewType. Types 0 and 1 share one layout, and a type outside 0 to
        // 3 leaves the holder null.
        switch (viewType) {
            case 0:
            case 1:
                holder = new VentilateLFItemAdapter.ViewHolder0(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_f100_0, parent, false));
                break;
            case 2:
                holder = new VentilateLFItemAdapter.ViewHolder2(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_f100_2, parent, false));
                break;
            case 3:
                holder = new VentilateLFItemAdapter.ViewHolder3(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_f100_3, parent, false));
                break;
        }
        return holder;
    }


    /**
     * Stores the edit-mode flag and rebinds every row so focusability matches it; click handlers
     * read the field when tapped, so they follow it even before rebinding.
     */
    public void setType(boolean aBoolean) {
        this.aBoolean = aBoolean;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Keeps this holder out of the recycle pool, so a view carrying watchers and click
        // handlers captured for this position is not handed to another position.
        holder.setIsRecyclable(false);
        // Binding reads the holder's own view type.
        switch (holder.getItemViewType()) {
            case 0:
                ViewHolder0 viewHolder0 = (ViewHolder0) holder;
                viewHolder0.edTitle.setText(listVentilate.get(position).getRunRange());
                viewHolder0.edTitle.setFocusable(aBoolean);
                viewHolder0.edTitle.setFocusableInTouchMode(aBoolean);
                // The watcher is added after setText, so the initial text set on the line above
                // does not trigger a write back into the bean.
                viewHolder0.edTitle.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Writes every edit into the bean at the captured position, keeping the
                        // list current without a rebind.
                        listVentilate.get(position).setRunRange(editable.toString());
                        LogUtils.e(editable.toString());
                        LogUtils.e(listVentilate.get(position).getRunRange());
                    }
                });
                break;
            case 1:
                // Type 1 uses the same holder class as type 0 and binds the same way, except that
                // its watcher does not log.
                ViewHolder0 viewHolder1 = (ViewHolder0) holder;
                viewHolder1.edTitle.setText(listVentilate.get(position).getRunRange());
                viewHolder1.edTitle.setFocusable(aBoolean);
                viewHolder1.edTitle.setFocusableInTouchMode(aBoolean);
                viewHolder1.edTitle.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        listVentilate.get(position).setRunRange(editable.toString());
                    }
                });
                break;
            case 2:
                ViewHolder2 viewHolder2 = (ViewHolder2) holder;
                // The label joins a fixed prefix with the raw item value, so item 2 shows "定速2".
                viewHolder2.title.setText("定速" + listVentilate.get(position).getItem());
                // Run modes 0 to 3 each map to an icon; any other value leaves the image as it
                // was.
                if (listVentilate.get(position).getRunMode() == 0) {
                    viewHolder2.img.setImageResource(R.mipmap.icon_0);
                } else if (listVentilate.get(position).getRunMode() == 1) {
                    viewHolder2.img.setImageResource(R.mipmap.icon_11);
                } else if (listVentilate.get(position).getRunMode() == 2) {
                    viewHolder2.img.setImageResource(R.mipmap.icon_22);
                } else if (listVentilate.get(position).getRunMode() == 3) {
                    viewHolder2.img.setImageResource(R.mipmap.icon_33);
                }
                // For this type the whole row is the tap target, while type 3 listens only on its
                // image.
                viewHolder2.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (aBoolean) {
                            RunModeDialog dialog = new RunModeDialog();
                            dialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... strArr) {
                                    // The dialog's first string must parse as an int;
                                    // Integer.valueOf throws on anything else. The icon is updated
                                    // here directly because no rebind is requested after the
                                    // change.
                                    listVentilate.get(position).setRunMode(Integer.valueOf(strArr[0]));
                                    if (listVentilate.get(position).getRunMode() == 0) {
                                        viewHolder2.img.setImageResource(R.mipmap.icon_0);
                                    } else if (listVentilate.get(position).getRunMode() == 1) {
                                        viewHolder2.img.setImageResource(R.mipmap.icon_11);
                                    } else if (listVentilate.get(position).getRunMode() == 2) {
                                        viewHolder2.img.setImageResource(R.mipmap.icon_22);
                                    } else if (listVentilate.get(position).getRunMode() == 3) {
                                        viewHolder2.img.setImageResource(R.mipmap.icon_33);
                                    }
                                }
                            });
                            // Needs childFragmentManager from setFragment; the dialog is shown
                            // with an empty tag.
                            dialog.show(childFragmentManager, "");
                        }
                    }
                });
                break;
            case 3:
                ViewHolder3 viewHolder = (ViewHolder3) holder;
                // Unlike type 2, this label adds one to the item, so item 2 shows "调速3".
                viewHolder.title.setText("调速" + (listVentilate.get(position).getItem() + 1));
                if (listVentilate.get(position).getRunMode() == 0) {
                    viewHolder.img.setImageResource(R.mipmap.icon_0);
                } else if (listVentilate.get(position).getRunMode() == 1) {
                    viewHolder.img.setImageResource(R.mipmap.icon_11);
                } else if (listVentilate.get(position).getRunMode() == 2) {
                    viewHolder.img.setImageResource(R.mipmap.icon_22);
                } else if (listVentilate.get(position).getRunMode() == 3) {
                    viewHolder.img.setImageResource(R.mipmap.icon_33);
                }
                // Type 3 combines the run mode icon with an editable run range, bound the same way
                // as types 0 and 1.
                viewHolder.edTitle.setText(listVentilate.get(position).getRunRange());
                viewHolder.edTitle.setFocusable(aBoolean);
                viewHolder.edTitle.setFocusableInTouchMode(aBoolean);
                viewHolder.edTitle.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        listVentilate.get(position).setRunRange(editable.toString());
                    }
                });
                // Only the icon opens the run mode dialog here, so taps on the text field still
                // reach the editor.
                viewHolder.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (aBoolean) {
                            RunModeDialog dialog = new RunModeDialog();
                            dialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... strArr) {
                                    // Same update as type 2: the parsed mode is stored in the
                                    // bean, then the icon is chosen again from the stored value.
                                    listVentilate.get(position).setRunMode(Integer.valueOf(strArr[0]));
                                    if (listVentilate.get(position).getRunMode() == 0) {
                                        viewHolder.img.setImageResource(R.mipmap.icon_0);
                                    } else if (listVentilate.get(position).getRunMode() == 1) {
                                        viewHolder.img.setImageResource(R.mipmap.icon_11);
                                    } else if (listVentilate.get(position).getRunMode() == 2) {
                                        viewHolder.img.setImageResource(R.mipmap.icon_22);
                                    } else if (listVentilate.get(position).getRunMode() == 3) {
                                        viewHolder.img.setImageResource(R.mipmap.icon_33);
                                    }
                                }
                            });
                            dialog.show(childFragmentManager, "");
                        }
                    }
                });
                break;
        }
    }

    /**
     * Stores a position listener for callers; the bind code shown does not call it.
     */
    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }


    @Override
    public int getItemCount() {
        // A list that has not been set yet counts as empty, so nothing is bound before
        // setDataList.
        return listVentilate == null ? 0 : listVentilate.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes from the bean's int type; onCreateViewHolder has a layout only for
        // values 0 to 3.
        return listVentilate.get(position).getIntType();
    }

    /**
     * Replaces the held list reference without copying and rebinds all rows.
     */
    public void setDataList(List<SVentLevelBean.Data.ParaGetSVentLevel.ParaSVentilateLevelDetailsList> listVentilate) {
        this.listVentilate = listVentilate;
        notifyDataSetChanged();
    }

    /**
     * Supplies the manager used to show the run mode dialog; it is read at tap time, not at bind
     * time.
     */
    public void setFragment(FragmentManager childFragmentManager) {
        this.childFragmentManager = childFragmentManager;
    }

    /**
     * Common base so onCreateViewHolder can return any of the three holder kinds through one
     * declared type.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View viewInflate) {
            super(viewInflate);
        }
    }

    /**
     * Holder for types 0 and 1; it finds the title and the editable field by id when it is
     * created.
     */
    public static class ViewHolder0 extends ViewHolder {
        private TextView title;
        private BaseEditText edTitle;

        public ViewHolder0(View viewInflate) {
            super(viewInflate);
            title = viewInflate.findViewById(R.id.title);
            edTitle = viewInflate.findViewById(R.id.edTitle);
        }
    }

    /**
     * Holder for type 2, with a label and a tappable run mode icon.
     */
    public static class ViewHolder2 extends ViewHolder {
        private TextView title;
        private ImageView img;

        public ViewHolder2(View viewInflate) {
            super(viewInflate);
            title = viewInflate.findViewById(R.id.title);
            img = viewInflate.findViewById(R.id.img);
        }
    }

    /**
     * Holder for type 3, with a label, a run mode icon and an editable run range field.
     */
    public static class ViewHolder3 extends ViewHolder {
        private TextView title;
        private ImageView img;
        private BaseEditText edTitle;

        public ViewHolder3(View viewInflate) {
            super(viewInflate);
            title = viewInflate.findViewById(R.id.title);
            img = viewInflate.findViewById(R.id.img);
            edTitle = viewInflate.findViewById(R.id.edTitle);
        }
    }
}
