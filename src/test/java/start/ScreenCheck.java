package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a user sees of a window: its controls and texts that are 0 px, off the screen, covered or in the
 * colour of their background, a touch at a control's centre, and each view's size and place
 * (&lt;build.dir&gt;/screens/NAME.txt, with a picture NAME.png under native graphics:
 * -Drobolectric.graphicsMode=NATIVE, on x86_64).
 */
public final class ScreenCheck {

    private ScreenCheck() {
    }

    /** The faults of the visible controls and texts of the window that holds root. */
    public static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        root = root.getRootView();
        Rect screen = screen(root);
        collectFaults(root, root, screen, faults);
        return faults;
    }

    private static void collectFaults(View root, View view, Rect screen, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (isControl(view)) {
            String name = name(view);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " is " + view.getWidth() + " x " + view.getHeight() + " px");
            } else if (cutOff(view, screen) != null) {
                faults.add(name + " at " + windowRect(view).toShortString() + " is " + cutOff(view, screen));
            } else {
                View cover = coveredBy(root, view);
                if (cover != null) {
                    faults.add(name + " is covered by " + name(cover));
                }
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0
                    && ((TextView) view).getCurrentTextColor() == backgroundColour(view)) {
                faults.add(name + " has the colour of its background");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectFaults(root, group.getChildAt(i), screen, faults);
            }
        }
    }

    /** Dumps the window that holds root under screenName and answers its faults, each named after the screen. */
    public static List<String> check(String screenName, View root) {
        dump(root, screenName);
        Set<String> faults = new LinkedHashSet<>();
        for (String fault : faults(root)) {
            faults.add(screenName + ": " + fault);
        }
        return new ArrayList<>(faults);
    }

    /** A control, or a text or picture that the code shows. */
    private static boolean isControl(View view) {
        if (view.isClickable() || view instanceof EditText || view instanceof CompoundButton || view instanceof SeekBar) {
            return true;
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().length() > 0;
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        if (view instanceof AdapterView) {
            return ((AdapterView<?>) view).getCount() > 0;
        }
        return view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0;
    }

    /**
     * Where view is cut off: the ancestor whose bounds (or, for a scrolling one, whose part that it scrolls
     * into view) it leaves, or the screen; null when it lies whole on the screen.
     */
    private static String cutOff(View view, Rect screen) {
        Rect rect = windowRect(view);
        for (View parent = parentOf(view); parent != null; parent = parentOf(parent)) {
            Rect bounds = windowRect(parent);
            boolean vertical = parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof AbsListView
                    || parent instanceof RecyclerView && (parent.canScrollVertically(1) || parent.canScrollVertically(-1));
            boolean horizontal = parent instanceof HorizontalScrollView || parent instanceof ViewPager
                    || parent instanceof RecyclerView && (parent.canScrollHorizontally(1) || parent.canScrollHorizontally(-1));
            if (vertical) {
                bounds.top = Math.min(bounds.top, rect.top);
                bounds.bottom = Math.max(bounds.bottom, rect.bottom);
            }
            if (horizontal) {
                bounds.left = Math.min(bounds.left, rect.left);
                bounds.right = Math.max(bounds.right, rect.right);
            }
            if (!bounds.contains(rect)) {
                return "outside " + name(parent) + " " + windowRect(parent).toShortString();
            }
            if (vertical || horizontal) {
                // the scrolling view itself must then be on the screen
                rect = windowRect(parent);
            }
        }
        int[] origin = new int[2];
        view.getRootView().getLocationOnScreen(origin);
        rect.offset(origin[0], origin[1]);
        return screen.contains(rect) ? null : "off the screen " + screen.toShortString();
    }

    /** The screen that holds root's window, in pixels. */
    private static Rect screen(View root) {
        return new Rect(0, 0, root.getResources().getDisplayMetrics().widthPixels, root.getResources().getDisplayMetrics().heightPixels);
    }

    private static View parentOf(View view) {
        return view.getParent() instanceof View ? (View) view.getParent() : null;
    }

    /**
     * The view that takes a touch at the centre of view before it does (one drawn over it that handles
     * touches), or null when the touch reaches it.
     */
    private static View coveredBy(View root, View view) {
        Rect rect = windowRect(view);
        int x = rect.centerX();
        int y = rect.centerY();
        View at = root;
        while (at != view && at instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) at;
            View next = null;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != View.VISIBLE || !windowRect(child).contains(x, y)) {
                    continue;
                }
                if (isAncestorOrSelf(child, view)) {
                    next = child;
                    break;
                }
                if (takesTouch(child, x, y)) {
                    return child;
                }
            }
            if (next == null) {
                return null;
            }
            at = next;
        }
        return null;
    }

    private static boolean takesTouch(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE || !windowRect(view).contains(x, y)) {
            return false;
        }
        if (view.isClickable() || view.isLongClickable()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (takesTouch(group.getChildAt(i), x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isAncestorOrSelf(View ancestor, View view) {
        for (View v = view; v != null; v = parentOf(v)) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static int backgroundColour(View view) {
        for (View v = view; v != null; v = parentOf(v)) {
            if (v.getBackground() instanceof ColorDrawable) {
                return ((ColorDrawable) v.getBackground()).getColor();
            }
        }
        return 0xFFFFFFFF;
    }

    /** The view's place in its window. */
    public static Rect windowRect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * Touches view at its centre as a finger does (after scrolling it into view, as a user swipes; down,
     * then up, through its window's root) and runs the main looper; fails when the view is 0 px, off the
     * screen or covered there.
     */
    public static void touch(View view) {
        View root = view.getRootView();
        Rect screen = screen(root);
        assertTrue(name(view) + " is " + view.getWidth() + " x " + view.getHeight() + " px", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name(view) + " at " + windowRect(view).toShortString() + " is " + cutOff(view, screen), cutOff(view, screen) == null);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect rect = windowRect(view);
        Rect visible = new Rect();
        assertTrue(name(view) + " at " + rect.toShortString() + " does not scroll into view",
                view.getGlobalVisibleRect(visible) && visible.contains(rect.centerX(), rect.centerY()));
        View cover = coveredBy(root, view);
        assertTrue(name(view) + " is covered by " + (cover == null ? "" : name(cover)), cover == null);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY(), 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY(), 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes each view's class, id, visibility, place and text, and a picture under native graphics. */
    public static void dump(View root, String screenName) {
        root = root.getRootView();
        File dir = new File(AppStart.buildDir(), "screens");
        dir.mkdirs();
        try (PrintWriter out = new PrintWriter(new File(dir, screenName + ".txt"), StandardCharsets.UTF_8)) {
            dumpView(root, "", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE && root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            try (FileOutputStream png = new FileOutputStream(new File(dir, screenName + ".png"))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void dumpView(View view, String indent, PrintWriter out) {
        String visibility = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + name(view) + visibility + " " + windowRect(view).toShortString() + text);
        if (view instanceof ViewGroup && view.getVisibility() != View.GONE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dumpView(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    private static String name(View view) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "#" + view.getId();
            }
        }
        return view.getClass().getSimpleName() + id;
    }
}
