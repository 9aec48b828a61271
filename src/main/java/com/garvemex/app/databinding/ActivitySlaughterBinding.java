/*
 * Binds the views of the activity_slaughter layout, whose root is a DrawerLayout, to typed final
 * fields so callers reach them without doing their own lookups. The two inflate overloads build
 * the view tree from R.layout.activity_slaughter and hand its root to bind. bind can also be
 * called directly on a tree inflated elsewhere. It looks up each required child id in a fixed
 * order inside a labelled block, and the first lookup that returns null leaves the block with that
 * id still held in id, so the thrown NullPointerException names exactly that view. Only when every
 * lookup succeeds does bind call the private constructor, so a binding never holds a null view.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds one public final reference per required view plus the root; every instance comes from
 * bind, which has checked each reference before construction.
 */
public final class ActivitySlaughterBinding implements ViewBinding {
    /**
     * The top of the bound tree, reachable through getRoot; it is the same object as drawerLayout.
     */
    @NonNull
    private final DrawerLayout rootView;
    @NonNull
    public final TextView affirm;
    @NonNull
    public final ImageView batchArrow;
    @NonNull
    public final ImageView compArrow;
    /**
     * Not found by id: bind casts the root view itself, so this field and rootView always refer to
     * one object.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final LinearLayout drawerPanel;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final ImageView farmArrow;
    @NonNull
    public final ImageView feedArrow;
    @NonNull
    public final ImageView feedMillArrow;
    @NonNull
    public final LinearLayout filterActionLayout;
    @NonNull
    public final ScrollView filterScrollView;
    /**
     * itemAmountEnd is looked up before itemAmountStart, so when both are absent the error names
     * itemAmountEnd.
     */
    @NonNull
    public final EditText itemAmountEnd;
    @NonNull
    public final EditText itemAmountStart;
    @NonNull
    public final ImageView ivDrawerClose;
    @NonNull
    public final EditText oddId;
    /**
     * Bound from the layout id re_endTime, which has an underscore that the field name lacks;
     * reStartTime likewise comes from re_startTime.
     */
    @NonNull
    public final RelativeLayout reEndTime;
    @NonNull
    public final RelativeLayout reStartTime;
    @NonNull
    public final RelativeLayout relativeBatch;
    @NonNull
    public final RelativeLayout relativeCompName;
    @NonNull
    public final RelativeLayout relativeFarm;
    @NonNull
    public final RelativeLayout relativeFeed;
    @NonNull
    public final RelativeLayout relativeFeedMill;
    @NonNull
    public final RelativeLayout relativeType;
    @NonNull
    public final TextView reset;
    @NonNull
    public final LinearLayout selectionEmptyView;
    @NonNull
    public final LinearLayout selectionPanel;
    /**
     * A SwipeRecyclerView from the com.yanzhenjie library; bind only checks that it exists and
     * does no adapter or layout-manager setup on it.
     */
    @NonNull
    public final SwipeRecyclerView selectionRecyclerView;
    @NonNull
    public final EditText selectionSearchInput;
    @NonNull
    public final TextView startTime;
    /**
     * Typed as the app's SmartTableTool; bind does nothing beyond finding it by R.id.table.
     */
    @NonNull
    public final SmartTableTool table;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView tv12;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvBatchName;
    @NonNull
    public final TextView tvCompName;
    @NonNull
    public final TextView tvDrawerBack;
    @NonNull
    public final TextView tvDrawerTitle;
    @NonNull
    public final TextView tvFarmName;
    @NonNull
    public final TextView tvFeed;
    @NonNull
    public final TextView tvFeedMill;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final ImageView typeArrow;
    /**
     * unitPriceEnd is looked up before unitPriceStart, so when both are absent the error names
     * unitPriceEnd.
     */
    @NonNull
    public final EditText unitPriceEnd;
    @NonNull
    public final EditText unitPriceStart;

    /**
     * Private, so instances come only from bind after every argument has been checked non-null; it
     * stores the arguments as given and does no other work.
     */
    private ActivitySlaughterBinding(@NonNull DrawerLayout rootView, @NonNull TextView affirm,
                                     @NonNull ImageView batchArrow, @NonNull ImageView compArrow, @NonNull DrawerLayout drawerLayout,
                                     @NonNull LinearLayout drawerPanel, @NonNull TextView endTime, @NonNull ImageView farmArrow, @NonNull ImageView feedArrow,
                                     @NonNull ImageView feedMillArrow, @NonNull LinearLayout filterActionLayout,
                                     @NonNull ScrollView filterScrollView, @NonNull EditText itemAmountEnd, @NonNull EditText itemAmountStart,
                                     @NonNull ImageView ivDrawerClose, @NonNull EditText oddId, @NonNull RelativeLayout reEndTime,
                                     @NonNull RelativeLayout reStartTime, @NonNull RelativeLayout relativeBatch,
                                     @NonNull RelativeLayout relativeCompName, @NonNull RelativeLayout relativeFarm,
                                     @NonNull RelativeLayout relativeFeed, @NonNull RelativeLayout relativeFeedMill,
                                     @NonNull RelativeLayout relativeType, @NonNull TextView reset, @NonNull LinearLayout selectionEmptyView,
                                     @NonNull LinearLayout selectionPanel, @NonNull SwipeRecyclerView selectionRecyclerView,
                                     @NonNull EditText selectionSearchInput, @NonNull TextView startTime, @NonNull SmartTableTool table,
                                     @NonNull TextView tv1, @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv2,
                                     @NonNull TextView tvBatchName, @NonNull TextView tvCompName, @NonNull TextView tvDrawerBack,
                                     @NonNull TextView tvDrawerTitle, @NonNull TextView tvFarmName, @NonNull TextView tvFeed,
                                     @NonNull TextView tvFeedMill, @NonNull TextView tvType, @NonNull ImageView typeArrow,
                                     @NonNull EditText unitPriceEnd, @NonNull EditText unitPriceStart) {
        this.rootView = rootView;
        this.affirm = affirm;
        this.batchArrow = batchArrow;
        this.compArrow = compArrow;
        this.drawerLayout = drawerLayout;
        this.drawerPanel = drawerPanel;
        this.endTime = endTime;
        this.farmArrow = farmArrow;
        this.feedArrow = feedArrow;
        this.feedMillArrow = feedMillArrow;
        this.filterActionLayout = filterActionLayout;
        this.filterScrollView = filterScrollView;
        this.itemAmountEnd = itemAmountEnd;
        this.itemAmountStart = itemAmountStart;
        this.ivDrawerClose = ivDrawerClose;
        this.oddId = oddId;
        this.reEndTime = reEndTime;
        this.reStartTime = reStartTime;
        this.relativeBatch = relativeBatch;
        this.relativeCompName = relativeCompName;
        this.relativeFarm = relativeFarm;
        this.relativeFeed = relativeFeed;
        this.relativeFeedMill = relativeFeedMill;
        this.relativeType = relativeType;
        this.reset = reset;
        this.selectionEmptyView = selectionEmptyView;
        this.selectionPanel = selectionPanel;
        this.selectionRecyclerView = selectionRecyclerView;
        this.selectionSearchInput = selectionSearchInput;
        this.startTime = startTime;
        this.table = table;
        this.tv1 = tv1;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv2 = tv2;
        this.tvBatchName = tvBatchName;
        this.tvCompName = tvCompName;
        this.tvDrawerBack = tvDrawerBack;
        this.tvDrawerTitle = tvDrawerTitle;
        this.tvFarmName = tvFarmName;
        this.tvFeed = tvFeed;
        this.tvFeedMill = tvFeedMill;
        this.tvType = tvType;
        this.typeArrow = typeArrow;
        this.unitPriceEnd = unitPriceEnd;
        this.unitPriceStart = unitPriceStart;
    }

    /**
     * Narrows ViewBinding's View return type to DrawerLayout and returns the root that bind
     * received.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; with a null parent, the
     * LayoutInflater cannot resolve the root's layout_ attributes against any container.
     */
    @NonNull
    public static ActivitySlaughterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is then called on it
     * directly.
     */
    @NonNull
    public static ActivitySlaughterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot as false even when attaching: the parent still supplies layout
        // params for the root, and inflate returns the layout root rather than the parent, so the
        // root is what reaches bind.
        View root = inflater.inflate(R.layout.activity_slaughter, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child, using the layout params the inflater built
            // from parent.
            parent.addView(root);
        }
        // If a view is missing, bind throws here, and by then the root may already have been added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySlaughterBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; each break comes right after an assignment, so
        // id is always set when it is read after the block.
        int id;
        // A break out of this labelled block skips the return and reaches the throw below; the
        // block cannot end normally because its last statement is a return.
        missingId:
        {
            // Lookups run in this fixed order, which decides which id is reported when several
            // views are missing: with both affirm and reset absent, the message names affirm.
            id = R.id.affirm;
            TextView affirm = rootView.findViewById(id);
            if (affirm == null) {
                break missingId;
            }

            id = R.id.batchArrow;
            ImageView batchArrow = rootView.findViewById(id);
            if (batchArrow == null) {
                break missingId;
            }

            id = R.id.compArrow;
            ImageView compArrow = rootView.findViewById(id);
            if (compArrow == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root of another type throws
            // ClassCastException here, but only after affirm, batchArrow and compArrow were found;
            // if one of those is missing, the NullPointerException comes first.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.drawerPanel;
            LinearLayout drawerPanel = rootView.findViewById(id);
            if (drawerPanel == null) {
                break missingId;
            }

            id = R.id.endTime;
            TextView endTime = rootView.findViewById(id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.farmArrow;
            ImageView farmArrow = rootView.findViewById(id);
            if (farmArrow == null) {
                break missingId;
            }

            id = R.id.feedArrow;
            ImageView feedArrow = rootView.findViewById(id);
            if (feedArrow == null) {
                break missingId;
            }

            id = R.id.feedMillArrow;
            ImageView feedMillArrow = rootView.findViewById(id);
            if (feedMillArrow == null) {
                break missingId;
            }

            id = R.id.filterActionLayout;
            LinearLayout filterActionLayout = rootView.findViewById(id);
            if (filterActionLayout == null) {
                break missingId;
            }

            id = R.id.filterScrollView;
            ScrollView filterScrollView = rootView.findViewById(id);
            if (filterScrollView == null) {
                break missingId;
            }

            id = R.id.itemAmountEnd;
            EditText itemAmountEnd = rootView.findViewById(id);
            if (itemAmountEnd == null) {
                break missingId;
            }

            id = R.id.itemAmountStart;
            EditText itemAmountStart = rootView.findViewById(id);
            if (itemAmountStart == null) {
                break missingId;
            }

            id = R.id.ivDrawerClose;
            ImageView ivDrawerClose = rootView.findViewById(id);
            if (ivDrawerClose == null) {
                break missingId;
            }

            id = R.id.oddId;
            EditText oddId = rootView.findViewById(id);
            if (oddId == null) {
                break missingId;
            }

            // The lookup uses the underscored id re_endTime while the local variable is reEndTime,
            // so renaming one side does not rename the other.
            id = R.id.re_endTime;
            RelativeLayout reEndTime = rootView.findViewById(id);
            if (reEndTime == null) {
                break missingId;
            }

            id = R.id.re_startTime;
            RelativeLayout reStartTime = rootView.findViewById(id);
            if (reStartTime == null) {
                break missingId;
            }

            id = R.id.relativeBatch;
            RelativeLayout relativeBatch = rootView.findViewById(id);
            if (relativeBatch == null) {
                break missingId;
            }

            id = R.id.relativeCompName;
            RelativeLayout relativeCompName = rootView.findViewById(id);
            if (relativeCompName == null) {
                break missingId;
            }

            id = R.id.relativeFarm;
            RelativeLayout relativeFarm = rootView.findViewById(id);
            if (relativeFarm == null) {
                break missingId;
            }

            id = R.id.relativeFeed;
            RelativeLayout relativeFeed = rootView.findViewById(id);
            if (relativeFeed == null) {
                break missingId;
            }

            id = R.id.relativeFeedMill;
            RelativeLayout relativeFeedMill = rootView.findViewById(id);
            if (relativeFeedMill == null) {
                break missingId;
            }

            id = R.id.relativeType;
            RelativeLayout relativeType = rootView.findViewById(id);
            if (relativeType == null) {
                break missingId;
            }

            id = R.id.reset;
            TextView reset = rootView.findViewById(id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.selectionEmptyView;
            LinearLayout selectionEmptyView = rootView.findViewById(id);
            if (selectionEmptyView == null) {
                break missingId;
            }

            id = R.id.selectionPanel;
            LinearLayout selectionPanel = rootView.findViewById(id);
            if (selectionPanel == null) {
                break missingId;
            }

            // findViewById's generic result is cast to the declared type on assignment, so a view
            // with this id but of another class throws ClassCastException instead of the
            // missing-view NullPointerException.
            id = R.id.selectionRecyclerView;
            SwipeRecyclerView selectionRecyclerView = rootView.findViewById(id);
            if (selectionRecyclerView == null) {
                break missingId;
            }

            id = R.id.selectionSearchInput;
            EditText selectionSearchInput = rootView.findViewById(id);
            if (selectionSearchInput == null) {
                break missingId;
            }

            id = R.id.startTime;
            TextView startTime = rootView.findViewById(id);
            if (startTime == null) {
                break missingId;
            }

            // The same cast rule applies here: the view at R.id.table must be a SmartTableTool or
            // bind fails with ClassCastException.
            id = R.id.table;
            SmartTableTool table = rootView.findViewById(id);
            if (table == null) {
                break missingId;
            }

            // tv1, tv11, tv12 and tv2 are checked in this order, not in numeric order: with tv2
            // and tv11 both missing, tv11 is reported.
            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv11;
            TextView tv11 = rootView.findViewById(id);
            if (tv11 == null) {
                break missingId;
            }

            id = R.id.tv12;
            TextView tv12 = rootView.findViewById(id);
            if (tv12 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tvBatchName;
            TextView tvBatchName = rootView.findViewById(id);
            if (tvBatchName == null) {
                break missingId;
            }

            id = R.id.tvCompName;
            TextView tvCompName = rootView.findViewById(id);
            if (tvCompName == null) {
                break missingId;
            }

            id = R.id.tvDrawerBack;
            TextView tvDrawerBack = rootView.findViewById(id);
            if (tvDrawerBack == null) {
                break missingId;
            }

            id = R.id.tvDrawerTitle;
            TextView tvDrawerTitle = rootView.findViewById(id);
            if (tvDrawerTitle == null) {
                break missingId;
            }

            id = R.id.tvFarmName;
            TextView tvFarmName = rootView.findViewById(id);
            if (tvFarmName == null) {
                break missingId;
            }

            id = R.id.tvFeed;
            TextView tvFeed = rootView.findViewById(id);
            if (tvFeed == null) {
                break missingId;
            }

            id = R.id.tvFeedMill;
            TextView tvFeedMill = rootView.findViewById(id);
            if (tvFeedMill == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.typeArrow;
            ImageView typeArrow = rootView.findViewById(id);
            if (typeArrow == null) {
                break missingId;
            }

            id = R.id.unitPriceEnd;
            EditText unitPriceEnd = rootView.findViewById(id);
            if (unitPriceEnd == null) {
                break missingId;
            }

            id = R.id.unitPriceStart;
            EditText unitPriceStart = rootView.findViewById(id);
            if (unitPriceStart == null) {
                break missingId;
            }

            // Passes the root twice, once cast as rootView and once as drawerLayout, so getRoot()
            // and drawerLayout return the same object. Argument order must match the constructor's
            // parameter order, because many neighbouring parameters share a type and a swap would
            // still compile.
            return new ActivitySlaughterBinding((DrawerLayout) rootView, affirm, batchArrow, compArrow,
                    drawerLayout, drawerPanel, endTime, farmArrow, feedArrow, feedMillArrow,
                    filterActionLayout, filterScrollView, itemAmountEnd, itemAmountStart, ivDrawerClose,
                    oddId, reEndTime, reStartTime, relativeBatch, relativeCompName, relativeFarm,
                    relativeFeed, relativeFeedMill, relativeType, reset, selectionEmptyView,
                    selectionPanel, selectionRecyclerView, selectionSearchInput, startTime, table, tv1,
                    tv11, tv12, tv2, tvBatchName, tvCompName, tvDrawerBack, tvDrawerTitle, tvFarmName,
                    tvFeed, tvFeedMill, tvType, typeArrow, unitPriceEnd, unitPriceStart);
        }
        // getResourceName returns the full package:type/entry form, for example
        // "com.garvemex.app:id/affirm" when affirm is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means inflate and bind never hand back a partly filled binding; the
        // message is the fixed prefix joined with the resource name of the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
