/*
 * Holds a snapshot of a CircularProgressButton's enabled flag and progress taken in the
 * constructor; updateProgress refreshes only the progress, so the enabled flag stays as first
 * captured.
 */
package com.tordetor.tordetor.widget;

class ButtonState {
    private boolean enabled;
    private int progress;

    public ButtonState(CircularProgressButton button){
        this.enabled = button.isEnabled();
        this.progress = button.getProgress();
    }

    public void updateProgress(CircularProgressButton button) {
        this.progress = button.getProgress();
    }

    public boolean isEnabledSaved() {
        return enabled;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Progress is compared first; the enabled flag is only checked when the progress matches the
     * saved value.
     */
    public void restoreState(CircularProgressButton button) {
        if(button.getProgress() != getProgress())
            button.setProgress(button.getProgress());
        else if(button.isEnabled() != isEnabledSaved())
            button.setEnabled(button.isEnabled());
    }
}
