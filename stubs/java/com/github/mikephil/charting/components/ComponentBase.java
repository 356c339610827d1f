// Stand-in for the MPAndroidChart chart component base (description, legend, axes): keeps the enabled flag.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
