/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (not served by any
 * registry).
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    private LegendForm form = LegendForm.SQUARE;
    private float formSize = 8f;
    private boolean wordWrap;
    private float maxSizePercent = 0.95f;
    private LegendEntry[] extra;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public float getFormSize() {
        return formSize;
    }

    /**
     * The flag is only stored and nothing here reads it. The library wraps legend labels when it
     * is on.
     */
    public void setWordWrapEnabled(boolean b) {
        wordWrap = b;
    }

    public void setMaxSizePercent(float percent) {
        maxSizePercent = percent;
    }

    public void setExtra(LegendEntry[] entries) {
        extra = entries;
    }

    public LegendEntry[] getExtraEntries() {
        return extra;
    }
}
