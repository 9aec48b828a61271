package com.garvemex.app.jobs.iot;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvemex.app.AppHost;
import com.garvemex.app.AppTestBase;

/** Helpers of the IoT job tests: the screens are long lists, so they are laid out tall before reading. */
public abstract class IotTestBase extends AppTestBase {

    /** The app's request subscribers drop errors silently; print them so a failing screen shows why. */
    @org.junit.Before
    public void showDroppedErrors() {
        rx.plugins.RxJavaHooks.setOnError(Throwable::printStackTrace);
    }

    @org.junit.After
    public void resetHooks() {
        rx.plugins.RxJavaHooks.reset();
    }

    /** Lays the view out 1080 x 30000 px so every row of its lists is bound, as after scrolling through. */
    static View tall(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 30000);
        return v;
    }

    static View screen(Activity a) {
        return tall(a.getWindow().getDecorView());
    }

    /** The first visible text view whose text contains the part, or null. */
    static TextView textWith(View v, String part) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = textWith(((ViewGroup) v).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The rows of a list as the list binds them when scrolled to (its adapter makes and binds a row
     * for each position), laid out; list headers included.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static java.util.List<View> items(androidx.recyclerview.widget.RecyclerView rv) {
        java.util.List<View> out = new java.util.ArrayList<>();
        androidx.recyclerview.widget.RecyclerView.Adapter a = rv.getAdapter();
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder h;
            try {
                h = a.createViewHolder(rv, a.getItemViewType(i));
            } catch (IllegalStateException attachedHeader) {
                continue; // a list header: it is in the screen already
            }
            a.bindViewHolder(h, i);
            out.add(tall(h.itemView));
        }
        return out;
    }

    /** The first row, in the lists under root (rows of rows too), that shows the text; null if none. */
    static View itemWith(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            for (View item : items((androidx.recyclerview.widget.RecyclerView) root)) {
                if (AppHost.withText(item, text) != null) {
                    return item;
                }
            }
            return null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = itemWith(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the next screen the app starts and starts it. */
    static Activity next() throws Exception {
        Intent[] next = new Intent[1];
        if (!AppHost.waitFor(() -> (next[0] = AppHost.nextStarted()) != null)) {
            throw new AssertionError("no screen was opened");
        }
        Activity a = AppHost.follow(next[0]);
        AppHost.pass(1500);
        return a;
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        View m = t.getView() == null ? null : t.getView().findViewById(com.garvemex.app.R.id.message);
        return m != null ? ((TextView) m).getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The window of the dialog shown last. */
    static View dialog() {
        AppHost.pass(300);
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The host finishes loading the page in the web view (its client's onPageFinished), as after a load. */
    static String pageLoaded(android.webkit.WebView page) {
        String url = org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl();
        org.robolectric.Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, url);
        AppHost.pass(100);
        return url;
    }

    /** Waits until the server got a request to the path. */
    void awaitRequest(String path) {
        if (!AppHost.waitFor(() -> server.lastRequest(path) != null)) {
            throw new AssertionError("no request to " + path);
        }
        AppHost.pass(300);
    }
}
