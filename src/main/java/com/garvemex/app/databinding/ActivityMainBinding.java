/*
 * Holds references to 38 views of the activity_main layout, whose root must be a RelativeLayout,
 * including a FragmentContainerView and a MainLinerLayout. The inflate overloads build the tree
 * and hand it to bind, which looks up each ID in a fixed sequence, stops at the first one absent
 * and throws with its resource name, or else passes all 38 to the private constructor. Many IDs
 * come in sets of a LinearLayout, an ImageView and a TextView sharing a prefix, such as breed,
 * breedImg and breedTv, and each member of a set is required on its own. The fields are final, so
 * if views are later removed or replaced in the tree they keep pointing at the originals.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.MainLinerLayout;

/**
 * The private constructor leaves bind as the only way to get an instance, so every field is known
 * to be non-null.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The View given to bind, narrowed to RelativeLayout by the cast before the constructor call.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView analyseImg;

    @NonNull
    public final TextView analyseTv;

    @NonNull
    public final ImageView bleImg;

    @NonNull
    public final LinearLayout bleLinearLayout;

    @NonNull
    public final TextView bleTv;

    @NonNull
    public final LinearLayout breed;

    @NonNull
    public final ImageView breedImg;

    @NonNull
    public final TextView breedTv;

    @NonNull
    public final CardView cardViewUnread;

    @NonNull
    public final LinearLayout circle;

    /**
     * Despite the field's name, this is a FragmentContainerView, and bind's cast requires the view
     * with ID frameLayout to be that type or a subclass.
     */
    @NonNull
    public final FragmentContainerView frameLayout;

    @NonNull
    public final LinearLayout gpsHome;

    @NonNull
    public final ImageView gpsHomeImg;

    @NonNull
    public final TextView gpsHomeTv;

    @NonNull
    public final LinearLayout ioT;

    @NonNull
    public final ImageView ioTImg;

    @NonNull
    public final TextView ioTTv;

    @NonNull
    public final LinearLayout lcDevice;

    @NonNull
    public final ImageView lcDeviceImg;

    @NonNull
    public final TextView lcDeviceTv;

    @NonNull
    public final LinearLayout lcIoT;

    @NonNull
    public final ImageView lcIoTImg;

    @NonNull
    public final TextView lcIoTTv;

    @NonNull
    public final LinearLayout linerAdd;

    /**
     * Typed as the app's own MainLinerLayout, so the layout must declare that class, or a
     * subclass, for this ID; a plain LinearLayout there makes bind throw ClassCastException.
     */
    @NonNull
    public final MainLinerLayout mainLinerLayout;

    @NonNull
    public final LinearLayout mine;

    @NonNull
    public final ImageView mineImg;

    @NonNull
    public final TextView mineTv;

    @NonNull
    public final LinearLayout serve;

    @NonNull
    public final ImageView serveImg;

    @NonNull
    public final TextView serveTv;

    /**
     * A TextView, while cardViewUnread is the CardView; both IDs are looked up separately and both
     * must be present.
     */
    @NonNull
    public final TextView unread;

    @NonNull
    public final LinearLayout ycCentre;

    @NonNull
    public final ImageView ycCentreImg;

    @NonNull
    public final TextView ycCentreTv;

    @NonNull
    public final LinearLayout ycHome;

    @NonNull
    public final ImageView ycHomeImg;

    @NonNull
    public final TextView ycHomeTv;

    /**
     * Takes 38 views plus the root in the same order bind passes them; adding or reordering a view
     * means changing the field, this signature and the call in bind together.
     */
    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView analyseImg,
            @NonNull TextView analyseTv, @NonNull ImageView bleImg, @NonNull LinearLayout bleLinearLayout,
            @NonNull TextView bleTv, @NonNull LinearLayout breed, @NonNull ImageView breedImg, @NonNull TextView breedTv,
            @NonNull CardView cardViewUnread, @NonNull LinearLayout circle, @NonNull FragmentContainerView frameLayout,
            @NonNull LinearLayout gpsHome, @NonNull ImageView gpsHomeImg, @NonNull TextView gpsHomeTv,
            @NonNull LinearLayout ioT, @NonNull ImageView ioTImg, @NonNull TextView ioTTv,
            @NonNull LinearLayout lcDevice, @NonNull ImageView lcDeviceImg, @NonNull TextView lcDeviceTv,
            @NonNull LinearLayout lcIoT, @NonNull ImageView lcIoTImg, @NonNull TextView lcIoTTv,
            @NonNull LinearLayout linerAdd, @NonNull MainLinerLayout mainLinerLayout, @NonNull LinearLayout mine,
            @NonNull ImageView mineImg, @NonNull TextView mineTv, @NonNull LinearLayout serve,
            @NonNull ImageView serveImg, @NonNull TextView serveTv, @NonNull TextView unread,
            @NonNull LinearLayout ycCentre, @NonNull ImageView ycCentreImg, @NonNull TextView ycCentreTv,
            @NonNull LinearLayout ycHome, @NonNull ImageView ycHomeImg, @NonNull TextView ycHomeTv) {
        this.rootView = rootView;
        this.analyseImg = analyseImg;
        this.analyseTv = analyseTv;
        this.bleImg = bleImg;
        this.bleLinearLayout = bleLinearLayout;
        this.bleTv = bleTv;
        this.breed = breed;
        this.breedImg = breedImg;
        this.breedTv = breedTv;
        this.cardViewUnread = cardViewUnread;
        this.circle = circle;
        this.frameLayout = frameLayout;
        this.gpsHome = gpsHome;
        this.gpsHomeImg = gpsHomeImg;
        this.gpsHomeTv = gpsHomeTv;
        this.ioT = ioT;
        this.ioTImg = ioTImg;
        this.ioTTv = ioTTv;
        this.lcDevice = lcDevice;
        this.lcDeviceImg = lcDeviceImg;
        this.lcDeviceTv = lcDeviceTv;
        this.lcIoT = lcIoT;
        this.lcIoTImg = lcIoTImg;
        this.lcIoTTv = lcIoTTv;
        this.linerAdd = linerAdd;
        this.mainLinerLayout = mainLinerLayout;
        this.mine = mine;
        this.mineImg = mineImg;
        this.mineTv = mineTv;
        this.serve = serve;
        this.serveImg = serveImg;
        this.serveTv = serveTv;
        this.unread = unread;
        this.ycCentre = ycCentre;
        this.ycCentreImg = ycCentreImg;
        this.ycCentreTv = ycCentreTv;
        this.ycHome = ycHome;
        this.ycHomeImg = ycHomeImg;
        this.ycHomeTv = ycHomeTv;
    }

    /**
     * Returns the root stored at construction, typed as RelativeLayout to match this layout's
     * root.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the tree is created detached and without
     * LayoutParams from a parent.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true with a null parent fails at parent.addView with a NullPointerException; passing
     * false leaves attaching to the caller.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own
        // RelativeLayout root and not parent, which bind could not cast; parent still supplies the
        // root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Attaching here happens before bind, so the tree is already part of parent even when bind
        // then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // The result of bind is returned directly, so this method has the same failure cases as
        // bind.
        return bind(root);
    }

    /**
     * Makes 38 findViewById calls, each searching rootView and its descendants, and stores the
     * results once so callers never repeat the searches.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup; after a break, it is the one that failed, which the
        // error path turns into a name.
        int id;
        // Every null check breaks out of this block to the throw below, skipping the remaining
        // lookups and the constructor call.
        missingId: {
            id = R.id.analyseImg;
            // The cast is applied to a possible null without throwing, so the following null check
            // catches an absent view, while a present view of another type throws
            // ClassCastException at this cast.
            ImageView analyseImg = (ImageView) rootView.findViewById(id);
            if (analyseImg == null) {
                break missingId;
            }

            id = R.id.analyseTv;
            TextView analyseTv = (TextView) rootView.findViewById(id);
            if (analyseTv == null) {
                break missingId;
            }

            id = R.id.bleImg;
            ImageView bleImg = (ImageView) rootView.findViewById(id);
            if (bleImg == null) {
                break missingId;
            }

            id = R.id.bleLinearLayout;
            LinearLayout bleLinearLayout = (LinearLayout) rootView.findViewById(id);
            if (bleLinearLayout == null) {
                break missingId;
            }

            id = R.id.bleTv;
            TextView bleTv = (TextView) rootView.findViewById(id);
            if (bleTv == null) {
                break missingId;
            }

            // Starts the breed set: the container, then its ImageView, then its TextView, each
            // checked before the next is looked up.
            id = R.id.breed;
            LinearLayout breed = (LinearLayout) rootView.findViewById(id);
            if (breed == null) {
                break missingId;
            }

            id = R.id.breedImg;
            ImageView breedImg = (ImageView) rootView.findViewById(id);
            if (breedImg == null) {
                break missingId;
            }

            id = R.id.breedTv;
            TextView breedTv = (TextView) rootView.findViewById(id);
            if (breedTv == null) {
                break missingId;
            }

            id = R.id.cardViewUnread;
            // If this view and unread were both absent, only cardViewUnread would be named,
            // because lookups stop at the first failure.
            CardView cardViewUnread = (CardView) rootView.findViewById(id);
            if (cardViewUnread == null) {
                break missingId;
            }

            id = R.id.circle;
            LinearLayout circle = (LinearLayout) rootView.findViewById(id);
            if (circle == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            // Same null-then-type handling as the other lookups, but the cast here is to
            // FragmentContainerView.
            FragmentContainerView frameLayout = (FragmentContainerView) rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.gpsHome;
            LinearLayout gpsHome = (LinearLayout) rootView.findViewById(id);
            if (gpsHome == null) {
                break missingId;
            }

            id = R.id.gpsHomeImg;
            ImageView gpsHomeImg = (ImageView) rootView.findViewById(id);
            if (gpsHomeImg == null) {
                break missingId;
            }

            id = R.id.gpsHomeTv;
            TextView gpsHomeTv = (TextView) rootView.findViewById(id);
            if (gpsHomeTv == null) {
                break missingId;
            }

            id = R.id.ioT;
            LinearLayout ioT = (LinearLayout) rootView.findViewById(id);
            if (ioT == null) {
                break missingId;
            }

            id = R.id.ioTImg;
            ImageView ioTImg = (ImageView) rootView.findViewById(id);
            if (ioTImg == null) {
                break missingId;
            }

            id = R.id.ioTTv;
            TextView ioTTv = (TextView) rootView.findViewById(id);
            if (ioTTv == null) {
                break missingId;
            }

            id = R.id.lcDevice;
            LinearLayout lcDevice = (LinearLayout) rootView.findViewById(id);
            if (lcDevice == null) {
                break missingId;
            }

            id = R.id.lcDeviceImg;
            ImageView lcDeviceImg = (ImageView) rootView.findViewById(id);
            if (lcDeviceImg == null) {
                break missingId;
            }

            id = R.id.lcDeviceTv;
            TextView lcDeviceTv = (TextView) rootView.findViewById(id);
            if (lcDeviceTv == null) {
                break missingId;
            }

            id = R.id.lcIoT;
            LinearLayout lcIoT = (LinearLayout) rootView.findViewById(id);
            if (lcIoT == null) {
                break missingId;
            }

            id = R.id.lcIoTImg;
            ImageView lcIoTImg = (ImageView) rootView.findViewById(id);
            if (lcIoTImg == null) {
                break missingId;
            }

            id = R.id.lcIoTTv;
            TextView lcIoTTv = (TextView) rootView.findViewById(id);
            if (lcIoTTv == null) {
                break missingId;
            }

            id = R.id.linerAdd;
            LinearLayout linerAdd = (LinearLayout) rootView.findViewById(id);
            if (linerAdd == null) {
                break missingId;
            }

            id = R.id.mainLinerLayout;
            // Looked up by ID like the others; the cast checks that the view is a MainLinerLayout.
            MainLinerLayout mainLinerLayout = (MainLinerLayout) rootView.findViewById(id);
            if (mainLinerLayout == null) {
                break missingId;
            }

            id = R.id.mine;
            LinearLayout mine = (LinearLayout) rootView.findViewById(id);
            if (mine == null) {
                break missingId;
            }

            id = R.id.mineImg;
            ImageView mineImg = (ImageView) rootView.findViewById(id);
            if (mineImg == null) {
                break missingId;
            }

            id = R.id.mineTv;
            TextView mineTv = (TextView) rootView.findViewById(id);
            if (mineTv == null) {
                break missingId;
            }

            id = R.id.serve;
            LinearLayout serve = (LinearLayout) rootView.findViewById(id);
            if (serve == null) {
                break missingId;
            }

            id = R.id.serveImg;
            ImageView serveImg = (ImageView) rootView.findViewById(id);
            if (serveImg == null) {
                break missingId;
            }

            id = R.id.serveTv;
            TextView serveTv = (TextView) rootView.findViewById(id);
            if (serveTv == null) {
                break missingId;
            }

            id = R.id.unread;
            // unread is looked up before the yc sets, so if unread and ycHomeTv were both missing,
            // the message would name unread.
            TextView unread = (TextView) rootView.findViewById(id);
            if (unread == null) {
                break missingId;
            }

            id = R.id.ycCentre;
            LinearLayout ycCentre = (LinearLayout) rootView.findViewById(id);
            if (ycCentre == null) {
                break missingId;
            }

            id = R.id.ycCentreImg;
            ImageView ycCentreImg = (ImageView) rootView.findViewById(id);
            if (ycCentreImg == null) {
                break missingId;
            }

            id = R.id.ycCentreTv;
            TextView ycCentreTv = (TextView) rootView.findViewById(id);
            if (ycCentreTv == null) {
                break missingId;
            }

            id = R.id.ycHome;
            LinearLayout ycHome = (LinearLayout) rootView.findViewById(id);
            if (ycHome == null) {
                break missingId;
            }

            id = R.id.ycHomeImg;
            ImageView ycHomeImg = (ImageView) rootView.findViewById(id);
            if (ycHomeImg == null) {
                break missingId;
            }

            // The last lookup; passing its null check means all 38 views were found.
            id = R.id.ycHomeTv;
            TextView ycHomeTv = (TextView) rootView.findViewById(id);
            if (ycHomeTv == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after every view lookup has passed, so
            // a missing ID is reported ahead of a wrong root type.
            return new ActivityMainBinding((RelativeLayout) rootView, analyseImg, analyseTv, bleImg,
                    bleLinearLayout, bleTv, breed, breedImg, breedTv, cardViewUnread, circle,
                    frameLayout, gpsHome, gpsHomeImg, gpsHomeTv, ioT, ioTImg, ioTTv,
                    lcDevice, lcDeviceImg, lcDeviceTv, lcIoT, lcIoTImg, lcIoTTv,
                    linerAdd, mainLinerLayout, mine, mineImg, mineTv, serve, serveImg,
                    serveTv, unread, ycCentre, ycCentreImg, ycCentreTv, ycHome,
                    ycHomeImg, ycHomeTv);
        }
        // Converts the numeric ID to its full resource name, for example "com.garvemex.app:id/unread",
        // so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null guarantees callers a binding in which every field
        // refers to a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
