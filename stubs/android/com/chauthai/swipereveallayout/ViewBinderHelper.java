// Stand-in for com.chauthai.swipereveallayout (swipe-reveal-layout), which no registry here serves:
// only what the app calls. Keeps each row's open state by key across recycling, and with
// setOpenOnlyOne(true) closes the other rows when one opens.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final Set<String> opened = new HashSet<>();
    private final Set<String> locked = new HashSet<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    /** A locked row cannot be swiped open. */
    public void lockSwipe(String... ids) {
        for (String id : ids) {
            locked.add(id);
            SwipeRevealLayout layout = layouts.get(id);
            if (layout != null) layout.setLockDrag(true);
        }
    }

    public void unlockSwipe(String... ids) {
        for (String id : ids) {
            locked.remove(id);
            SwipeRevealLayout layout = layouts.get(id);
            if (layout != null) layout.setLockDrag(false);
        }
    }

    public void bind(SwipeRevealLayout layout, String id) {
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.setLockDrag(locked.contains(id));
        layout.stateListener = null;
        if (opened.contains(id)) layout.open(false);
        else layout.close(false);
        layout.stateListener = (l, open) -> {
            if (!open) {
                opened.remove(id);
                return;
            }
            opened.add(id);
            if (openOnlyOne) {
                for (SwipeRevealLayout other : layouts.values()) {
                    if (other != l && other.isOpened()) other.close(true);
                }
            }
        };
    }
}
