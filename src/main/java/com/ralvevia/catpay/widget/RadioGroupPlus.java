package com.ralvevia.catpay.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class RadioGroupPlus extends LinearLayout {

    // holds the checked id; the selection is empty by default
    private int checkedId = View.NO_ID;
    // tracks children radio buttons checked state
    private CompoundButton.OnCheckedChangeListener    internalCheckedListener;
    // when true, internalCheckedListener discards events
    private boolean                                   ignoreCheckedChange = false;
    private CheckedChangeListener checkedChangeListener;
    private HierarchyForwarder hierarchyForwarder;


    public RadioGroupPlus(Context context) {
        super(context);
        // Only a group built in code is forced vertical; the XML constructor keeps the orientation
        // the attributes give.
        setOrientation(LinearLayout.VERTICAL);
        init();
    }

    public RadioGroupPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        internalCheckedListener = new RadioGroupPlus.InternalCheckedListener();
        hierarchyForwarder = new HierarchyForwarder();
        // Installed through super because the override below only records a delegate.
        super.setOnHierarchyChangeListener(hierarchyForwarder);
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // the user listener is delegated to our pass-through listener
        hierarchyForwarder.delegate = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // checks the appropriate radio button as requested in the XML file
        if (checkedId != View.NO_ID) {
            // The flag keeps the internal listener out while the button is rechecked; then the
            // listener is told of the initial selection.
            ignoreCheckedChange = true;
            setButtonChecked(checkedId, true);
            ignoreCheckedChange = false;
            setCheckedId(checkedId);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only direct RadioButton children are examined, so a checked button inside a nested group
        // does not take the selection on add.
        if (child instanceof RadioButton) {
            final RadioButton button = (RadioButton) child;
            if (button.isChecked()) {
                ignoreCheckedChange = true;
                if (checkedId != View.NO_ID) {
                    setButtonChecked(checkedId, false);
                }
                ignoreCheckedChange = false;
                setCheckedId(button.getId());
            }
        }

        super.addView(child, index, params);
    }

    /**
     * Sets the selection to the radio button whose identifier is passed in
     * parameter. Using -1 as the selection identifier clears the selection;
     * such an operation is equivalent to invoking {@link #clearCheck()}.
     *
     * @param id the unique id of the radio button to select in this group
     *
     * @see #getCheckedRadioButtonId()
     * @see #clearCheck()
     */
    public void check(@IdRes int id) {
        // don't even bother
        if (id != -1 && (id == checkedId)) {
            return;
        }

        // The old button is unchecked before the new one is checked. The flag keeps both changes
        // out of the internal listener, so the listener is told only of the new selection.
        ignoreCheckedChange = true;
        if (checkedId != -1) {
            setButtonChecked(checkedId, false);
        }

        if (id != -1) {
            setButtonChecked(id, true);
        }
        ignoreCheckedChange = false;

        setCheckedId(id);
    }

    /**
     * Notifies on every call, even when id is unchanged.
     */
    private void setCheckedId(@IdRes int id) {
        checkedId = id;
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    private void setButtonChecked(int id, boolean checked) {
        // findViewById also searches nested children. An unknown id or a view that is not a
        // RadioButton is ignored.
        View checkedView = findViewById(id);
        if (checkedView != null && checkedView instanceof RadioButton) {
            ((RadioButton) checkedView).setChecked(checked);
        }
    }

    /**
     * Returns the identifier of the selected radio button in this group.
     * Upon empty selection, the returned value is -1.
     *
     * @return the unique id of the selected radio button in this group
     *
     * @see #check(int)
     * @see #clearCheck()
     */
    @IdRes
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    /**
     * <p>Clears the selection. When the selection is cleared, no radio button
     * in this group is selected and {@link #getCheckedRadioButtonId()} returns
     * -1.</p>
     *
     * @see #check(int)
     * @see #getCheckedRadioButtonId()
     */
    public void clearCheck() {
        check(-1);
    }

    /**
     * <p>Register a callback to be invoked when the checked radio button
     * changes in this group.</p>
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    @Override
    public RadioGroupPlus.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new RadioGroupPlus.LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof RadioGroupPlus.LayoutParams;
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new RadioGroupPlus.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Reported as RadioGroup so accessibility services treat this view as a radio group.
        return RadioGroup.class.getName();
    }

    /**
     * <p>This set of layout parameters defaults the width and the height of
     * the children to {@link #WRAP_CONTENT} when they are not specified in the
     * XML file. Otherwise, this class uses the value read from the XML file.</p>
     *
     */
    public static class LayoutParams extends LinearLayout.LayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int w, int h) {
            super(w, h);
        }

        public LayoutParams(int w, int h, float initWeight) {
            super(w, h, initWeight);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        @Override
        protected void setBaseAttributes(TypedArray a,
                                         int widthAttr, int heightAttr) {

            // A missing layout_width or layout_height falls back to WRAP_CONTENT, so a child may
            // omit it without failing inflation.
            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }

    }

    /**
     * <p>This listener is used to dispatch child view hierarchy change events
     * to both the {@link RadioGroupPlus} and the user's
     * {@link OnHierarchyChangeListener}. This allows the group to set its own
     * internal hierarchy change listener without preventing the user to set up
     * theirs.</p>
     *
     */
    private class HierarchyForwarder implements OnHierarchyChangeListener {
        private OnHierarchyChangeListener delegate;

        /**
         * View.generateViewId needs API 17. The annotation only silences lint and adds no runtime
         * check.
         */
        @android.annotation.SuppressLint("NewApi")
        public void ensureIds(View child) {
            if (child instanceof RadioButton) {
                if (child.getId() == View.NO_ID) {
                    child.setId(child.generateViewId());
                }

                RadioButton childButton = (RadioButton) child;
                childButton.setOnCheckedChangeListener(internalCheckedListener);
            }

            if (!(child instanceof ViewGroup)) { return; }

            ViewGroup groupChild = (ViewGroup) child;

            if ((groupChild.getChildCount() == 0)) { return; }

            for (int i = 0; i < groupChild.getChildCount(); i++) {
                ensureIds(groupChild.getChildAt(i));
            }

        }

        @android.annotation.SuppressLint("NewApi")
        public void onChildViewAdded(View parent, View child) {
            // Runs before the user's delegate, so the delegate sees children already wired.
            ensureIds(child);


            if (parent == RadioGroupPlus.this && child instanceof RadioButton) {
                if (child.getId() == View.NO_ID) {
                    // Generate an id for child radio buttons without id
                    child.setId(View.generateViewId());
                }
                ((RadioButton) child).setOnCheckedChangeListener(internalCheckedListener);
            }

            if (delegate != null) delegate.onChildViewAdded(parent, child);
        }

        public void onChildViewRemoved(View parent, View child) {
            // Only direct RadioButton children are detached; buttons nested in a removed group
            // keep the internal listener.
            if (parent == RadioGroupPlus.this && child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            }
            if (delegate != null) delegate.onChildViewRemoved(parent, child);
        }
    }

    /**
     * <p>Unchecks the previously checked radio button and records the
     * button that has just been checked.</p>
     *
     */
    private class InternalCheckedListener
            implements CompoundButton.OnCheckedChangeListener {
        /**
         * isChecked is not read; whichever button raised the event becomes the recorded selection.
         */
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            // prevents from infinite recursion
            if (ignoreCheckedChange) {
                return;
            }

            // The flag is set while the previous button is unchecked, so its own callback returns
            // early above instead of being recorded.
            ignoreCheckedChange = true;
            if (checkedId != -1) {
                setButtonChecked(checkedId, false);
            }
            ignoreCheckedChange = false;

            int id = buttonView.getId();
            setCheckedId(id);
        }
    }

    /**
     * <p>Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.</p>
     *
     */
    public interface CheckedChangeListener {
        /**
         * <p>Called when the checked radio button has changed. When the
         * selection is cleared, checkedId is {@link #NO_ID}.</p>
         *
         * @param group the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button
         */
        void onCheckedChanged(RadioGroupPlus group, @IdRes int checkedId);
    }

}
