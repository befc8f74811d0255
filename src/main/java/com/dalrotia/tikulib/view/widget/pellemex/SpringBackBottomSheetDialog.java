/*
 * A bottom-sheet dialog on AppCompatDialog that wraps any content in a custom layout holding a
 * CoordinatorLayout, an outside tap area and a sheet container driven by BottomSheetBehavior.
 * setContentView builds this wrapper and fills sheetBehavior, coordinatorLayout and
 * bottomSheetContainer. setupSpringBack and state changes therefore only take effect after content
 * is set. The sheet is collapsed on every start, hiding it cancels the dialog, and the cancelable
 * flag governs hideability, outside taps and the accessibility dismiss action. setupSpringBack
 * snaps the sheet back to collapsed when it is released too high.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SpringBackBottomSheetDialog extends AppCompatDialog {

    public BottomSheetBehavior<FrameLayout> sheetBehavior;
    public CoordinatorLayout coordinatorLayout;
    public FrameLayout bottomSheetContainer;
    /**
     * Mirrors the dialog's cancelable state; the outside-tap handler, the accessibility delegate
     * and the behavior's hideability all read it.
     */
    public boolean cancelable = true;
    /**
     * Trusted only once attrLoaded is true; before that, shouldWindowCloseOnTouchOutside loads it
     * from the theme.
     */
    public boolean canceledOnTouchOutside = true;
    //该矩形包裹了BottomSheet的实际展示区域，当其的top值不大于某个阈值时，则恢复到折叠状态
    public Rect visibleRect = new Rect();

    public SpringBackBottomSheetDialog(@NonNull Context context) {
        this(context, 0);
    }

    public SpringBackBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        // The title feature is requested here, before any content is set, because window features
        // must be requested first.
        super(context, getThemeResId(context, theme));
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public SpringBackBottomSheetDialog(@NonNull Context context, boolean cancelable,
                                          DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.cancelable = cancelable;
    }

    /**
     * A zero theme is resolved from the context theme's bottomSheetDialogTheme attribute, falling
     * back to the light bottom-sheet dialog style. Any other value is returned unchanged.
     */
    public static int getThemeResId(@NonNull Context context, int themeId) {
        if (themeId == 0) {
            // If the provided theme is 0, then retrieve the dialogTheme from our theme
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                // bottomSheetDialogTheme is not provided; we default to our light theme
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    /**
     * Does nothing before setContentView, since it needs coordinatorLayout. A negative offset
     * picks a default threshold one third of the way down a visible area of 0.618 of the screen.
     * For a 2000 px screen that area is 1236 px high and starts at 764, giving 764 + 412 = 1176.
     * Any other offset is used directly as the threshold in screen pixels.
     */
    public void setupSpringBack(final int offset) {
        if (null == coordinatorLayout) {
            return;
        }
        Resources resources = getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        final int screenHeight = metrics.heightPixels;
        final int visibleDialogHeight = (int) ((float)screenHeight*0.618);
        final int topOffset = screenHeight - visibleDialogHeight;

        coordinatorLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        // The sheet's on-screen rect is refreshed only while moving, so a release
                        // uses the position from the last move; before any move the rect's top is
                        // 0.
                        bottomSheetContainer.getGlobalVisibleRect(visibleRect);
                        break;
                    case MotionEvent.ACTION_UP:
                        int dismissThreshold = offset;
                        if (offset < 0) {
                            dismissThreshold = topOffset +visibleDialogHeight/3;
                        }
                        // A top at or above the threshold (a smaller y is higher) means the sheet
                        // was pulled too far up, so it is set back to collapsed.
                        if ( visibleRect.top <= dismissThreshold) {
                            if (sheetBehavior != null) {
                                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the events to the views and the behavior.
                return false;
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window fills the screen and draws the system bar backgrounds itself instead of using
        // a translucent status bar.
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * 展示dialog时会执行
     */
    @Override
    public void onStart() {
        super.onStart();
        // Each time the dialog starts, the sheet returns to collapsed, whatever state it was left
        // in.
        if (sheetBehavior != null) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Hideability changes only when the flag does. wrapInBottomSheet also applies the flag, so
        // the call order relative to setContentView does not matter.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            if (sheetBehavior != null) {
                sheetBehavior.setHideable(cancelable);
            }
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Allowing outside taps implies cancelable. Setting attrLoaded stops the theme attribute
        // from overriding this explicit choice.
        if (cancel && !cancelable) {
            cancelable = true;
        }
        canceledOnTouchOutside = cancel;
        attrLoaded = true;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        // All three setContentView forms go through wrapInBottomSheet, so content always sits
        // inside the sheet container.
        super.setContentView(wrapInBottomSheet(layoutResId, null, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInBottomSheet(0, view, params));
    }

    public BottomSheetBehavior.BottomSheetCallback sheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Swiping the sheet away, possible only while hideable, cancels the dialog, so
                    // its cancel listeners run.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        cancel();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            };

    /**
     * Once true, canceledOnTouchOutside is returned as is instead of being read from the theme.
     */
    public boolean attrLoaded = false;

    /**
     * Reads the theme's windowCloseOnTouchOutside once, defaulting to true, unless
     * setCanceledOnTouchOutside has already chosen a value.
     */
    public final boolean shouldWindowCloseOnTouchOutside() {
        if (!attrLoaded) {
            TypedArray a =
                    getContext()
                            .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
            canceledOnTouchOutside = a.getBoolean(0, true);
            a.recycle();
            attrLoaded = true;
        }
        return canceledOnTouchOutside;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final View wrapInBottomSheet(int layoutResId, View view, ViewGroup.LayoutParams params) {
        // Each call inflates a fresh wrapper and replaces the three fields, so they always refer
        // to the latest content.
        final FrameLayout container =
                (FrameLayout) View.inflate(getContext(), com.dalrotia.tikulib.R.layout.course_custom_sheet_layout, null);
        coordinatorLayout = container.findViewById(com.dalrotia.tikulib.R.id.coordinator_layout);
        if (layoutResId != 0 && view == null) {
            // Inflated against the coordinator without attaching, so the layout's own params are
            // kept.
            view = getLayoutInflater().inflate(layoutResId, coordinatorLayout, false);
        }
        bottomSheetContainer = coordinatorLayout.findViewById(com.dalrotia.tikulib.R.id.sub);
        sheetBehavior = BottomSheetBehavior.from(bottomSheetContainer);
        sheetBehavior.setBottomSheetCallback(sheetCallback);
        sheetBehavior.setHideable(cancelable);
        if (params == null) {
            bottomSheetContainer.addView(view);
        } else {
            bottomSheetContainer.addView(view, params);
        }
        // Treat taps on touch_outside as taps outside the dialog
        coordinatorLayout.findViewById(com.dalrotia.tikulib.R.id.touch_outside).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An outside tap cancels only when the dialog is cancelable and showing
                        // and outside touches are allowed.
                        if (cancelable
                                && isShowing()
                                && shouldWindowCloseOnTouchOutside()) {
                            cancel();
                        }
                    }
                });
        // Handle accessibility events
        ViewCompat.setAccessibilityDelegate(
                bottomSheetContainer,
                new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(
                            View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        // Offers the dismiss action to accessibility services only while
                        // cancelable, matching the rules for outside taps and swipes.
                        if (cancelable) {
                            info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                            info.setDismissable(true);
                        } else {
                            info.setDismissable(false);
                        }
                    }

                    @Override
                    public boolean performAccessibilityAction(View host, int action, Bundle args) {
                        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && cancelable) {
                            cancel();
                            return true;
                        }
                        return super.performAccessibilityAction(host, action, args);
                    }
                });
        // Consumes every touch on the sheet so it does not fall through to views beneath it, such
        // as the outside tap area.
        bottomSheetContainer.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        // Consume the event and prevent it from falling through
                        return true;
                    }
                });
        return container;
    }
}
