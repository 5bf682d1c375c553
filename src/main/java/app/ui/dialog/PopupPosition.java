package app.ui.dialog;

/**
 * Where a popup opens relative to the view it is anchored to (see BasePopup.show).
 */
public final class PopupPosition {

    private PopupPosition() {
    }

    public enum Position {
        /** Below the anchor, left edges aligned. */
        BOTTOM_LEFT,
        /** Below the anchor, centred under it. */
        BOTTOM_CENTER
    }
}
