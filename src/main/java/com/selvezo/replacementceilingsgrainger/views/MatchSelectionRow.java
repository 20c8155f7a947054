/*
 * Subclass of ConstraintLayout that adds no behaviour. Its three constructors only forward to the
 * superclass, so it can be built in code or inflated from XML with attributes and a default style.
 */
package com.selvezo.replacementceilingsgrainger.views;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

public class MatchSelectionRow extends ConstraintLayout {
    public MatchSelectionRow(Context context) {
        super(context);
    }

    public MatchSelectionRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchSelectionRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
