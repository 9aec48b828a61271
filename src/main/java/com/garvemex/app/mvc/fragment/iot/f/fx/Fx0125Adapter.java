/*
 * Lists ParaV2WindowSameOpen rows, each drawn as a title header or a content row. getItemViewType
 * records the row's typeName in typeStr, and onCreateViewHolder reads typeStr to pick the layout.
 * onBindViewHolder picks its branch from the holder's class. Content rows with type "fenqu" show
 * windowId + 1 and a partition flag icon. Other content rows show subId + 1 and sameOpenNum.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ParaV2WindowSameOpen;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.List;

public class Fx0125Adapter extends RecyclerView.Adapter<Fx0125Adapter.ViewHolder> {
    List<ParaV2WindowSameOpen> list;

    public void setVersion(String version) {
        this.version = version;
    }

    String version;


    /**
     * Holds the typeName of the position most recently passed to getItemViewType.
     */
    String typeStr;

    public Fx0125Adapter(List<ParaV2WindowSameOpen> list) {
        this.list = list;
    }


    public class ViewHolderTitle extends ViewHolder {
        ViewTotHeader viewTotHeader;

        public ViewHolderTitle(View view) {
            super(view);
            viewTotHeader = view.findViewById(R.id.viewTotHeader);
        }
    }

    public class ViewHolderContent extends ViewHolder {
        private TextView title;
        private ImageView flag;
        TextView id;

        public ViewHolderContent(View view) {
            super(view);
            id = view.findViewById(R.id.id);
            title = view.findViewById(R.id.title);
            flag = view.findViewById(R.id.flag);
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        ViewHolder holder;
        // default sits above "content", so any value other than "title", including "", inflates
        // item_fx_0145.
        switch (typeStr) {
            default:
            case "content":
                view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_fx_0145, parent, false);
                holder = new ViewHolderContent(view);
                break;
            case "title":
                view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.view_chicken_header, parent, false);
                holder = new ViewHolderTitle(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The branch follows the holder's class, so binding always matches the layout that was
        // inflated for it.
        switch (holder instanceof ViewHolderTitle ? "title" : "content") {
            case "title":
                ViewHolderTitle viewHolderTitle = (ViewHolderTitle) holder;
                viewHolderTitle.viewTotHeader.into(list.get(position).getName().toString(), 0, false);
                break;
            default:
            case "content":
                ViewHolderContent viewHolderContent = (ViewHolderContent) holder;
                viewHolderContent.title.setText(list.get(position).getSameOpenNum() + "");
                // The numeric sum is computed before the string is appended. For example, windowId
                // 0 gives "1", not "01". Rows of type "fenqu" use windowId; all other rows use
                // subId.
                viewHolderContent.id.setText(list.get(position).getType() != null && list.get(position).getType().equals("fenqu") ? list.get(position).getWindowId() + 1 + "" : list.get(position).getSubId() + 1 + "");

                // The flag icon is visible only for "fenqu" rows, and the sameOpenNum title only
                // for other rows, so each content row shows one of the two.
                viewHolderContent.flag.setImageResource(list.get(position).isPartitionFlag() ? R.drawable.ic_kaiguankai_hs : R.drawable.ic_kaiguankai_hs2);
                viewHolderContent.flag.setVisibility(list.get(position).getType() != null && list.get(position).getType().equals("fenqu") ? View.VISIBLE : View.GONE);
                viewHolderContent.title.setVisibility(list.get(position).getType() != null && list.get(position).getType().equals("fenqu") ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Sets typeStr, which onCreateViewHolder reads right after RecyclerView calls this for a
        // new holder; onBindViewHolder follows the holder's class. A null typeName becomes "",
        // which falls through to content. Returning the position gives every row its own view type.
        typeStr = list.get(position).getTypeName() == null ? "" : list.get(position).getTypeName();
        return position;
    }

    public void setOnClickListenerPosition(OnClickListenerPositionInt onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public OnClickListenerPositionInt onClickListenerPosition;


    /**
     * Common base class so that both holder types fit the adapter's single generic type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
