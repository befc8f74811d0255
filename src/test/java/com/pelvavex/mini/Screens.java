package com.pelvavex.mini;

import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The screens a test opens, closed after it (paused, stopped and destroyed, last opened first), so that none of their
 * timers or listeners reach the next test; and what the tests look up on screens.
 */
public final class Screens extends ExternalResource {
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** TYPE started with INTENT (null: none) and resumed, as the system starts it. */
    public <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    /** The next activity of TYPE the app started (the pages between, such as a first-use guide, are passed over), opened. */
    public <A extends Activity> A openNext(Class<A> type) {
        Intent started = await(() -> {
            for (Intent i = next(); i != null; i = next()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return i;
            }
            return null;
        });
        assertNotNull(type.getSimpleName() + " opens", started);
        assertNotNull(type.getSimpleName() + " is in the manifest", RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0));
        return open(type, started);
    }

    /** The controller of SCREEN, one this rule opened: a test leaves it (pause, stop, destroy) or comes back to it as its user does. */
    @SuppressWarnings("unchecked")
    public <A extends Activity> ActivityController<A> controllerOf(A screen) {
        for (ActivityController<? extends Activity> c : opened) if (c.get() == screen) return (ActivityController<A>) c;
        throw new AssertionError(screen + " was not opened here");
    }

    @Override
    protected void after() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).close();
        opened.clear();
    }

    /** The next activity the app started that no test has taken yet (null: none). */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Puts on the phone an app NAME whose activity takes FILTER's intents (of its default category), as a phone has an
     * album, a camera, a dialer, a browser, a viewer and the system's chooser; Robolectric's has none, and with the check
     * of started activities a start that no activity takes throws.
     */
    public static void installApp(String name, IntentFilter filter) {
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName app = new ComponentName(name, name + ".Main");
        apps.addActivityIfNotPresent(app);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        apps.addIntentFilterForActivity(app, filter);
    }

    /** The app NAME that takes ACTION on SCHEME's data (tel, http …), put on the phone. */
    public static void installApp(String name, String action, String scheme) {
        IntentFilter filter = new IntentFilter(action);
        filter.addDataScheme(scheme);
        installApp(name, filter);
    }

    /** The next activity of TYPE that FROM started (those it started before are passed over). */
    public static Intent next(Activity from, Class<?> type) {
        Intent started = await(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return i;
            }
            return null;
        });
        assertNotNull(type.getSimpleName() + " opens", started);
        return started;
    }

    /** VIEW measured and laid out on a phone-sized screen (1080 by 1920), as a window would; Robolectric lays out none. */
    public static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /**
     * A finger's tap on VIEW: its window (dialogs and popups included) laid out on the 1080 by 1920 screen, VIEW shown,
     * with a size, its centre inside the screen, under no dialog (a loading dialog over it is waited out, as a user does)
     * and on no other control; a touch (down, up) at that centre goes to the window, whose view under the finger takes
     * it, then the main looper runs what it started.
     */
    public static void tap(View view) {
        View root = view.getRootView();
        // A user waits while a loading dialog lies over the page (up to 5 s, the server's threads running), then taps.
        for (int wait = 0; ; wait++) {
            if (root.getParent() == null) laidOut(root);
            else {
                root.requestLayout();
                shadowOf(Looper.getMainLooper()).idle();
                for (int frame = 0; frame < 5 && root.isLayoutRequested(); frame++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
            if (wait == 50 || !loading(dialogOver(root))) break;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(name(view) + " is shown", view.isShown());
        assertTrue(name(view) + " has a size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        int[] inWindow = new int[2];
        int[] onScreen = new int[2];
        view.getLocationInWindow(inWindow);
        view.getLocationOnScreen(onScreen);
        float x = inWindow[0] + view.getWidth() / 2f;
        float y = inWindow[1] + view.getHeight() / 2f;
        float screenX = onScreen[0] + view.getWidth() / 2f;
        float screenY = onScreen[1] + view.getHeight() / 2f;
        assertTrue(name(view) + " lies on the screen at " + screenX + "," + screenY,
                screenX >= 0 && screenX < 1080 && screenY >= 0 && screenY < 1920 && x < root.getWidth() && y < root.getHeight());
        Dialog over = dialogOver(root);
        assertTrue(name(view) + " lies under no dialog, not under " + (over == null ? "" : texts(over.getWindow().getDecorView())), over == null);
        View under = controlAt(root, x, y);
        assertTrue(name(view) + " is under the finger, not " + name(under),
                under == null || under == view || isWithin(under, view) || isWithin(view, under));
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's pull down on LIST at its top: touch down near its top, moves down half the screen, up, through its window. */
    public static void pull(View list) {
        drag(list, 20, 960);
    }

    /** A finger's drag on LIST: touch down FROM px below its top, moves BY px (up when negative) in 30 steps, up, through its window. */
    public static void drag(View list, int from, int by) {
        View root = list.getRootView();
        if (root.getParent() == null) laidOut(root);
        assertTrue(name(list) + " is shown", list.isShown());
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + from;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y + by * i / 30f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * 31, MotionEvent.ACTION_UP, x, y + by, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** VIEW scrolled into the screen, as the user scrolls the page to it once the page's components have their sizes. */
    public static View scrolledTo(View view) {
        int[] at = new int[2];
        // The page settles once the view keeps its place for half a second (5 laid-out frames 100 ms apart), in real
        // time too: what the page loads on its threads (a section, a picture) may still move it.
        for (int i = 0, last = -1, still = 0; i < 100 && still < 5; i++) {
            last = at[1];
            view.getRootView().requestLayout();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            view.getLocationOnScreen(at);
            still = at[1] == last ? still + 1 : 0;
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** A bar: CONTROLS lie in this order on one row under ABOVE, each apart from the one before. */
    public static void assertBarUnder(View above, View... controls) {
        for (int i = 0; i < controls.length; i++) {
            assertTrue(name(controls[i]) + " under " + name(above), controls[i].getTop() >= above.getBottom());
            if (i > 0) assertTrue(name(controls[i]) + " apart from " + name(controls[i - 1]), controls[i].getLeft() > controls[i - 1].getRight());
        }
    }

    /** CONTROL is a fingertip's size (48dp, 144 px) each way; MESSAGE names it when it is not. */
    public static void assertFingertip(String message, View control) {
        assertTrue(message + " " + control.getWidth() + "x" + control.getHeight() + " px", control.getWidth() >= 144 && control.getHeight() >= 144);
    }

    /** The letters of FIRST end at least 8dp (24 px) before those of SECOND begin, so a user reads two words (NATIVE graphics: real widths). */
    public static void assertApart(View first, View second) {
        int gap = onScreen(second, true).left - onScreen(first, true).right;
        assertTrue(name(first) + " " + gap + " px from " + name(second), gap >= 24);
    }

    /**
     * A question page as its user sees it (texts as wide as on a phone: GraphicsMode NATIVE): one 答题卡 and one 标记
     * shown, each apart from every other text, and nothing that shows or takes a tap lying over PAGER (the question).
     */
    public static void assertOneCardAndMark(View pager) {
        List<View> shown = new ArrayList<>();
        shownOutside(laidOut(pager.getRootView()), pager, shown);
        Rect question = onScreen(pager);
        for (View v : shown) assertTrue(name(v) + " lies over the question", !Rect.intersects(onScreen(v), question));
        for (String word : new String[]{"答题卡", "标记"}) {
            List<View> with = new ArrayList<>();
            for (View v : shown) if (v instanceof TextView && word.contentEquals(((TextView) v).getText())) with.add(v);
            assertEquals(word + " shown once: " + with.stream().map(Screens::name).toList(), 1, with.size());
            Rect apart = onScreen(with.get(0), true);
            apart.inset(-1, -1);
            for (View v : shown) {
                assertTrue(word + " runs into " + name(v), v == with.get(0) || !(v instanceof TextView) || !Rect.intersects(apart, onScreen(v, true)));
            }
        }
    }

    /**
     * Taps 标记 on PAGE, which marks the question (the control then reads MARKED, its icon lit), and taps it again, which
     * unmarks it through the server: once its loading closes the control reads 标记, with no 取消标记失败.
     */
    public static void markAndUnmark(View page, String marked) {
        tap(Waits.shown(page, "标记"));
        View icon = shownWithId(page, com.dalrotia.exercise.R.id.iv_mark_for_mock); // the mock bar's, where the page shows it
        assertTrue("the mark icon lights up with a size: " + (icon == null ? "" : icon.isActivated() + " " + icon.getWidth() + "x" + icon.getHeight()),
                icon == null || icon.isActivated() && icon.getWidth() > 0 && icon.getHeight() > 0);
        tap(Waits.shown(page, marked));
        assertNotNull(await(() -> dialogOver(page.getRootView()) == null && shownWithText(page, "标记") != null || ShadowToast.showedToast("取消标记失败") ? true : null));
        assertTrue("no 取消标记失败; shown: " + texts(page), !ShadowToast.showedToast("取消标记失败") && shownWithText(page, "标记") != null);
    }

    /** The first view of ID in the tree of VIEW that is shown (a marked question's flag on an answer card), or null. */
    public static View shownWithId(View view, int id) {
        List<View> found = new ArrayList<>();
        shownWithId(view, id, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void shownWithId(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) shownWithId(((ViewGroup) view).getChildAt(i), id, found);
    }

    /** The answer card CARD shows one flag (its cells' view FLAG): with a size, on the top right corner of the cell of question NUMBER, clear of the number; and CARD reads as a card (assertCard). */
    public static void assertFlagOn(View card, int flag, String number) {
        List<View> flags = new ArrayList<>();
        shownWithId(laidOut(card), flag, flags);
        assertEquals("flags shown on the card", 1, flags.size());
        View shown = flags.get(0), cell = (View) shown.getParent(), numberView = withText(cell, number);
        assertTrue("the flag has a size: " + shown.getWidth() + "x" + shown.getHeight(), shown.getWidth() > 0 && shown.getHeight() > 0);
        assertNotNull("the flag is on the cell of " + number + ", not of " + texts(cell), numberView);
        assertTrue("the flag " + onScreen(shown) + " lies clear of " + number + " " + onScreen(numberView, true), !Rect.intersects(onScreen(shown), onScreen(numberView, true)));
        Rect on = onScreen(shown), box = onScreen(numberView);
        on.inset(-1, -1);
        assertTrue("the flag " + onScreen(shown) + " lies on the corner of " + number + "'s cell " + box, on.contains(box.right - 1, box.top));
        assertCard(card);
    }

    /**
     * The answer card CARD as a user reads it: its counts (where it shows them) apart, each after its word (已完成,
     * 未作答); each block's title (answer_type) above its first cell, its cells side by side, several to a row.
     */
    public static void assertCard(View card) {
        View done = laidOut(card).findViewById(com.dalrotia.exercise.R.id.tv_done_count), notDone = card.findViewById(com.dalrotia.exercise.R.id.tv_not_done_count);
        if (notDone != null) {
            assertApart(done, notDone);
            assertBeside(shownWithText(card, "已完成"), done);
            assertBeside(shownWithText(card, "未作答"), notDone);
        }
        List<View> grids = new ArrayList<>();
        shownWithId(card, com.dalrotia.exercise.R.id.answer_card_grid, grids);
        assertTrue("the card shows its blocks", !grids.isEmpty());
        for (View grid : grids) {
            View first = ((ViewGroup) grid).getChildAt(0), title = ((View) grid.getParent()).findViewById(com.dalrotia.exercise.R.id.answer_type);
            assertTrue(name(title) + " " + onScreen(title) + " lies above its first cell " + onScreen(first), onScreen(title).bottom <= onScreen(first).top);
            assertSideBySide(first, ((ViewGroup) grid).getChildCount() > 1 ? ((ViewGroup) grid).getChildAt(1) : null);
        }
    }

    /**
     * On the answer card CARD the cell of the ANSWERED question and that of the OPEN one tell apart: each on a plain
     * ground of its own colour, each number reading on its ground.
     */
    public static void assertAnsweredApart(View card, String answered, String open) {
        TextView done = cellOf(card, answered), notDone = cellOf(card, open);
        int ground = groundOf(done), openGround = groundOf(notDone);
        assertTrue("answered and open cells' grounds: " + Integer.toHexString(ground) + " " + Integer.toHexString(openGround), ground != openGround);
        assertReads(done, ground);
        assertReads(notDone, openGround);
    }

    /** CONTROL reads as a button: a fingertip's size (MESSAGE names it when not), its text on a plain ground of its own. */
    public static void assertButton(String message, TextView control) {
        assertFingertip(message, control);
        assertReads(control, groundOf(control));
    }

    /** TEXT's letters read on the opaque GROUND: their luminances lie at least 0.5 apart. */
    public static void assertReads(TextView text, int ground) {
        assertTrue(name(text) + " reads: " + Integer.toHexString(text.getCurrentTextColor()) + " on " + Integer.toHexString(ground),
                Color.alpha(ground) == 255 && Math.abs(Color.luminance(text.getCurrentTextColor()) - Color.luminance(ground)) >= 0.5f);
    }

    /** TEXT's letters read on the ground drawn at its top left corner, beside them: opaque, and at least 4.5:1. */
    public static void assertReadsOnDrawn(TextView text) {
        int ground = drawnAt(text, 0, 0), ink = text.getCurrentTextColor();
        assertTrue(text.getText() + " " + Integer.toHexString(ink) + " on " + Integer.toHexString(ground), Color.alpha(ground) == 255 && contrast(ink, ground) >= 4.5);
    }

    /**
     * The image of MARK (a control's mark, such as a back) shows on the screen: its colour drawn at its middle stands at
     * least 3:1 from the opaque ground the window draws there without it. WHAT names it; its colour drawn is returned.
     */
    public static int assertMarkShows(String what, ImageView mark) {
        int drawn = drawnAt(mark, mark.getWidth() / 2, mark.getHeight() / 2), alpha = mark.getImageAlpha();
        mark.setImageAlpha(0);
        int ground = drawnAt(mark, mark.getWidth() / 2, mark.getHeight() / 2);
        mark.setImageAlpha(alpha);
        assertTrue(what + " shows: " + Integer.toHexString(drawn) + " on " + Integer.toHexString(ground) + ", " + mark.getWidth() + "x" + mark.getHeight() + " px",
                Color.alpha(ground) == 255 && contrast(drawn, ground) >= 3);
        return drawn;
    }

    /**
     * The image of IMAGE, drawn as on a screen, shows a word (NAME) that reads: on the opaque ground at its top left
     * corner, ink at 4.5:1 or more covers at least one pixel in a hundred of it, as a word's letters do. That ground is returned.
     */
    public static int assertWordOnImage(String name, ImageView image) {
        Bitmap drawn = drawn(image);
        RectF shown = new RectF(image.getDrawable().getBounds());
        image.getImageMatrix().mapRect(shown);
        int[] at = new int[2];
        image.getLocationInWindow(at);
        shown.offset(at[0] + image.getPaddingLeft(), at[1] + image.getPaddingTop());
        Rect box = new Rect();
        shown.round(box);
        return assertWordIn(name, drawn, box);
    }

    /**
     * BOX of PIXELS shows a word (NAME) that reads: on the opaque ground at its top left corner, ink at 4.5:1 or more
     * covers at least one pixel in a hundred of it. That ground is returned.
     */
    public static int assertWordIn(String name, Bitmap pixels, Rect box) {
        int ground = pixels.getPixel(box.left + 1, box.top + 1), ink = inked(pixels, box, ground, 4.5);
        assertTrue(name + "'s word: " + ink + " px of " + box.width() + "x" + box.height() + " read at 4.5:1 on " + Integer.toHexString(ground),
                Color.alpha(ground) == 255 && ink * 100 >= box.width() * box.height());
        return ground;
    }

    /** The pixels of BOX in PIXELS that stand at RATIO or more from GROUND. */
    public static int inked(Bitmap pixels, Rect box, int ground, double ratio) {
        int ink = 0;
        for (int x = box.left; x < box.right; x++) {
            for (int y = box.top; y < box.bottom; y++) if (contrast(pixels.getPixel(x, y), ground) >= ratio) ink++;
        }
        return ink;
    }

    /** VIEW's whole window drawn as on a screen. */
    public static Bitmap drawn(View view) {
        View window = view.getRootView();
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        return drawn;
    }

    /** The colour at X, Y px of VIEW (from its top left corner), its whole window drawn as on a screen. */
    public static int drawnAt(View view, int x, int y) {
        Bitmap drawn = drawn(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return drawn.getPixel(at[0] + x, at[1] + y);
    }

    /** The contrast ratio of INK on GROUND (opaque colours): 1 for the same colour up to 21 for black on white. */
    public static double contrast(int ink, int ground) {
        return (Math.max(Color.luminance(ground), Color.luminance(ink)) + 0.05) / (Math.min(Color.luminance(ground), Color.luminance(ink)) + 0.05);
    }

    /** The colour of VIEW's plain ground: a colour, or a shape's solid fill. */
    private static int groundOf(View view) {
        if (view.getBackground() instanceof GradientDrawable && ((GradientDrawable) view.getBackground()).getColor() != null) {
            return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
        }
        assertTrue(name(view) + " has a plain ground: " + view.getBackground(), view.getBackground() instanceof ColorDrawable);
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** The number (view index) of the cell of question NUMBER on the answer card CARD. */
    private static TextView cellOf(View card, String number) {
        List<View> cells = new ArrayList<>();
        shownWithId(laidOut(card), com.dalrotia.exercise.R.id.index, cells);
        for (View cell : cells) if (number.contentEquals(((TextView) cell).getText())) return (TextView) cell;
        throw new AssertionError("no cell of " + number + " on the card: " + texts(card));
    }

    /** FIRST, a cell of an answer card, and the next cell SECOND (null: none) side by side on one row, apart, each at most a quarter of the screen's width, so that several stand to a row. */
    public static void assertSideBySide(View first, View second) {
        Rect a = onScreen(first), b = second == null ? new Rect(a.right, a.top, a.right + a.width(), a.bottom) : onScreen(second);
        assertTrue("cells " + a + " and " + b + " stand side by side, several to a row", a.width() > 0 && a.width() * 4 <= first.getRootView().getWidth()
                && b.width() > 0 && a.top == b.top && a.right <= b.left);
    }

    /** LABEL reads before VALUE on their line (the one's middle within the other's height): VALUE's letters begin after LABEL's, at most 24dp (72 px) on (NATIVE graphics: real widths). */
    public static void assertBeside(View label, View value) {
        assertNotNull("a word before " + name(value), label);
        Rect l = onScreen(label, true), v = onScreen(value, true);
        assertTrue(name(label) + " " + l + " reads before " + name(value) + " " + v, v.left > l.right && v.left - l.right <= 72
                && (l.top < v.centerY() && v.centerY() < l.bottom || v.top < l.centerY() && l.centerY() < v.bottom));
    }

    /** CONTROL, its window laid out, lies over nothing else that shows or takes a tap, and nothing such lies over it. */
    public static void assertAlone(View control) {
        List<View> shown = new ArrayList<>();
        shownOutside(laidOut(control.getRootView()), control, shown);
        for (View v : shown) assertTrue(name(v) + " and " + name(control) + " lie over each other", isWithin(control, v) || !Rect.intersects(onScreen(v), onScreen(control)));
    }

    /** The shown views in the tree of VIEW, but for PAGER's, that show a text or an image or take a tap. */
    private static void shownOutside(View view, View pager, List<View> shown) {
        if (view == pager || view.getVisibility() != View.VISIBLE) return;
        if (view.getWidth() > 0 && view.getHeight() > 0
                && (view instanceof TextView ? ((TextView) view).length() > 0 : view instanceof ImageView ? ((ImageView) view).getDrawable() != null : view.isClickable())) {
            shown.add(view);
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownOutside(((ViewGroup) view).getChildAt(i), pager, shown);
    }

    /** Where VIEW lies on the screen. */
    public static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Where VIEW lies on the screen; for a text view with TEXT, where its letters lie. */
    private static Rect onScreen(View view, boolean text) {
        Rect r = onScreen(view);
        if (text && view instanceof TextView && ((TextView) view).getLayout() != null) {
            TextView t = (TextView) view;
            r.left += t.getTotalPaddingLeft() + (int) t.getLayout().getLineLeft(0);
            r.right = r.left + (int) Math.ceil(t.getLayout().getLineWidth(0));
        }
        return r;
    }

    /**
     * The item TEXT of the menu that a finger's swipe to the left across ROW of a swipe-menu list opens, through its
     * window, once the list's refresh has sprung back.
     */
    public static View swipeMenu(View row, String text) {
        waitFor(() -> refreshClosed(row));
        View window = row.getRootView();
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float y = at[1] + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300, y, 0));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the swipe opens the row's menu", menu);
        return withText(menu.getContentView(), text);
    }

    /** Whether every refresh layout around VIEW has closed: while one opens or springs back, a finger's touch only stops it. */
    public static boolean refreshClosed(View view) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof SmartRefreshLayout && ((SmartRefreshLayout) p).getState() != RefreshState.None) return false;
        }
        return true;
    }

    /**
     * The last dialog shown over the window of ROOT (over the activity whose window it is, or over the dialog whose
     * window it is, after it; taking touches), or null.
     */
    private static Dialog dialogOver(View root) {
        Activity screen = null;
        Dialog over = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A hidden dialog (hide(): its window's view gone) keeps isShowing but neither shows nor takes touches.
            if (!dialog.isShowing() || dialog.getWindow() == null || dialog.getWindow().getDecorView().getVisibility() != View.VISIBLE) continue;
            Activity of = activityOf(dialog.getContext());
            if (dialog.getWindow().getDecorView() == root) {
                screen = of;
                over = null;
            } else if (of != null && (of == screen || of.getWindow().peekDecorView() == root)
                    && (dialog.getWindow().getAttributes().flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) over = dialog;
        }
        return over;
    }

    /** Whether DIALOG is one a user waits out: a loading dialog, showing no control to tap (a prompt shows its buttons). */
    private static boolean loading(Dialog dialog) {
        return dialog != null && (dialog.getClass().getName().contains("Loading") || !hasControl(dialog.getWindow().getDecorView()));
    }

    private static boolean hasControl(View view) {
        if (!view.isShown()) return false;
        if (view.isClickable() && view.getParent() instanceof View) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) if (hasControl(((ViewGroup) view).getChildAt(i))) return true;
        return false;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The topmost shown view that takes clicks at X, Y of the window of ROOT (null: none). */
    private static View controlAt(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE || !inside(view, x, y)) return null;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = controlAt(((ViewGroup) view).getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean inside(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return x >= at[0] && x < at[0] + view.getWidth() && y >= at[1] && y < at[1] + view.getHeight();
    }

    private static boolean isWithin(View view, View ancestor) {
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) if (p == ancestor) return true;
        return false;
    }

    private static String name(View view) {
        if (view == null) return "nothing";
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + " ";
        return id + view.getClass().getSimpleName() + (view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "");
    }

    /** The row at the position of the list, scrolled to, with the list's window laid out on a phone-sized screen (null until it is there). */
    public static View rowAt(RecyclerView list, int position) {
        if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) return null;
        list.scrollToPosition(position);
        laidOut(list.getRootView());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The first row of the list that shows TEXT, each scrolled to and laid out in turn (null until one does). */
    public static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; rowAt(list, i) != null; i++) if (withText(rowAt(list, i), text) != null) return rowAt(list, i);
        return null;
    }

    /** The first view of TYPE in the tree of VIEW (VIEW itself included), or null. */
    public static <V extends View> V firstOf(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first text view showing TEXT in the tree of VIEW (VIEW itself included), or null. */
    public static View withText(View view, String text) {
        return withText(view, text, v -> true);
    }

    /** The same among the views that are shown (visible, and their parents with them). */
    public static View shownWithText(View view, String text) {
        return withText(view, text, View::isShown);
    }

    /** The same among the shown views whose middle lies across the screen's width (a pager's page in view, not those beside it). */
    public static View onScreenWithText(View view, String text) {
        return withText(view, text, v -> v.isShown() && onScreen(v).centerX() >= 0 && onScreen(v).centerX() < 1080);
    }

    /** The texts shown in the tree of VIEW, each followed by "|" (what a failed look-up saw). */
    public static String texts(View view) {
        if (view instanceof TextView && view.isShown()) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static View withText(View view, String text, java.util.function.Predicate<View> taken) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && taken.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text, taken);
                if (found != null) return found;
            }
        }
        return null;
    }
}
